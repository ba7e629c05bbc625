/*
 * Carries the returnCode, returnMessage and uniqueId strings that Gson fills from a JSON reply,
 * and copies all three through a Parcel so the reply can be passed between Android components.
 */
package api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BaseResponse implements Parcelable {

    @Expose
    @SerializedName("returnCode")
    private String returnCode;
    @Expose
    @SerializedName("returnMessage")
    private String returnMessage;
    @Expose
    @SerializedName("uniqueId")
    private String uniqueId;

    /**
     * Every field starts null, and keys missing from the JSON stay null after Gson fills the
     * object.
     */
    public BaseResponse() {
    }

    public String getReturnCode() {
        return returnCode;
    }

    public String getReturnMessage() {
        return returnMessage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is returnCode, returnMessage, uniqueId, and the Parcel constructor reads in
        // that same order. A new field must go in at the same position in both places.
        dest.writeValue(this.returnCode);
        dest.writeValue(this.returnMessage);
        dest.writeValue(this.uniqueId);
    }

    protected BaseResponse(Parcel in) {
        // All three values are Strings, so an order mismatch would not throw: it would silently
        // swap the code, message and id.
        this.returnCode = (String) in.readValue(String.class.getClassLoader());
        this.returnMessage = (String) in.readValue(String.class.getClassLoader());
        this.uniqueId = (String) in.readValue(String.class.getClassLoader());
    }

    public static final Creator<BaseResponse> CREATOR = new Creator<BaseResponse>() {
        @Override
        public BaseResponse createFromParcel(Parcel source) {
            return new BaseResponse(source);
        }

        @Override
        public BaseResponse[] newArray(int size) {
            return new BaseResponse[size];
        }
    };
}
