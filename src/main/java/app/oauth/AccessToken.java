/*
 * OAuth access-token response parsed by Gson from its snake_case keys and passed between Android
 * components as a Parcelable; only the token string has a getter.
 */
package app.oauth;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccessToken implements Parcelable {

  @Expose
  @SerializedName("access_token")
  private String accessToken;
  @Expose
  @SerializedName("scope")
  private String scope;
  @Expose
  @SerializedName("token_type")
  private String tokenType;
  /**
   * Kept as text exactly as received; nothing here turns it into a time or a number.
   */
  @Expose
  @SerializedName("expires_in")
  private String expiresIn;

  /**
   * Reads the four strings in the order writeToParcel writes them; readString returns null for a
   * null that was written.
   */
  protected AccessToken(Parcel in) {
    accessToken = in.readString();
    scope = in.readString();
    tokenType = in.readString();
    expiresIn = in.readString();
  }

  public static final Creator<AccessToken> CREATOR = new Creator<AccessToken>() {
    @Override
    public AccessToken createFromParcel(Parcel in) {
      return new AccessToken(in);
    }

    @Override
    public AccessToken[] newArray(int size) {
      return new AccessToken[size];
    }
  };

  public String getAccessToken() {
    return accessToken;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(accessToken);
    dest.writeString(scope);
    dest.writeString(tokenType);
    dest.writeString(expiresIn);
  }
}
