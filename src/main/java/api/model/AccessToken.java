/*
 * Holds an access token string and its expiresIn number as Gson reads them from JSON under the
 * annotated keys, and lets the pair move between Android components through a Parcel.
 */
package api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccessToken implements Parcelable {

    @Expose
    @SerializedName("accessToken")
    private String accessToken;
    @Expose
    @SerializedName("expiresIn")
    private Integer expiresIn;

    public AccessToken() {
    }

    public String getAccessToken() {
        return accessToken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type before writing it, so a null token or a null
        // expiresIn comes back as null.
        dest.writeValue(this.accessToken);
        dest.writeValue(this.expiresIn);
    }

    protected AccessToken(Parcel in) {
        // Reads must follow the order in writeToParcel. Reading expiresIn first would cast a
        // String to Integer and throw.
        this.accessToken = (String) in.readValue(String.class.getClassLoader());
        this.expiresIn = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android calls createFromParcel to rebuild a token from the bytes written above, and newArray
     * to get a typed array.
     */
    public static final Creator<AccessToken> CREATOR = new Creator<AccessToken>() {
        @Override
        public AccessToken createFromParcel(Parcel source) {
            return new AccessToken(source);
        }

        @Override
        public AccessToken[] newArray(int size) {
            return new AccessToken[size];
        }
    };
}
