/*
 * Holds a single tokenId string, which Gson writes under the tokenId key and which is copied
 * through a Parcel to move between Android components.
 */
package api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TokenIdRequest implements Parcelable {

    @Expose
    @SerializedName("tokenId")
    private String tokenId;

    public TokenIdRequest() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records a type tag even for null, so an unset tokenId reads back as null.
        dest.writeValue(this.tokenId);
    }

    protected TokenIdRequest(Parcel in) {
        // This is the only field, so the read mirrors the single write above.
        this.tokenId = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Android uses createFromParcel to rebuild the request from the bytes writeToParcel produced.
     */
    public static final Creator<TokenIdRequest> CREATOR = new Creator<TokenIdRequest>() {
        @Override
        public TokenIdRequest createFromParcel(Parcel source) {
            return new TokenIdRequest(source);
        }

        @Override
        public TokenIdRequest[] newArray(int size) {
            return new TokenIdRequest[size];
        }
    };
}
