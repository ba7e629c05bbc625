/*
 * A response that Gson parses into a return code and a return message. Only the code has a getter;
 * the message is reachable only through the parcel. Parcelable support lets it travel between
 * components.
 */
package paymentaccount.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReturnCodeResponse implements Parcelable {

    @Expose
    @SerializedName("returnCode")
    private String returnCode;
    @Expose
    @SerializedName("returnMessage")
    private String returnMessage;


    public ReturnCodeResponse() {
    }

    public String getReturnCode() {
        return returnCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here, code then message, must match the Parcel constructor.
        dest.writeValue(returnCode);
        dest.writeValue(returnMessage);
    }

    protected ReturnCodeResponse(Parcel in) {
        // Reads the fields in the order writeToParcel wrote them.
        this.returnCode = ((String) in.readValue((String.class.getClassLoader())));
        this.returnMessage = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * Android requires this static CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ReturnCodeResponse> CREATOR = new Parcelable.Creator<ReturnCodeResponse>() {
        @Override
        public ReturnCodeResponse createFromParcel(Parcel source) {
            return new ReturnCodeResponse(source);
        }

        @Override
        public ReturnCodeResponse[] newArray(int size) {
            return new ReturnCodeResponse[size];
        }
    };

}
