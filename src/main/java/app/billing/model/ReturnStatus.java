/*
 * Holds a server return code and message, bound by Gson, passed as a Parcelable and exposed
 * through two getters. The parcel stores the code first and the message second, and the Parcel
 * constructor reads them back in that order.
 */
package app.billing.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReturnStatus implements Parcelable {

    /**
     * Android looks up this static CREATOR when unparcelling a ReturnStatus, and newArray lets
     * Parcel allocate typed arrays of it.
     */
    public static final Creator<ReturnStatus> CREATOR = new Creator<ReturnStatus>() {
        @Override
        public ReturnStatus createFromParcel(Parcel in) {
            return new ReturnStatus(in);
        }
        @Override
        public ReturnStatus[] newArray(int size) {
            return (new ReturnStatus[size]);
        }
    };
    @Expose
    @SerializedName("returnCode")
    private String returnCode;
    @Expose
    @SerializedName("returnMessage")
    private String returnMessage;

    /**
     * Gson creates the object here, and both fields stay null until the payload supplies them.
     */
    public ReturnStatus() { }

    protected ReturnStatus(Parcel in) {
        this.returnCode = ((String) in.readValue(String.class.getClassLoader()));
        this.returnMessage = ((String) in.readValue(String.class.getClassLoader()));
    }

    /**
     * @return The returnCode
     */
    public String getReturnCode() {
        return returnCode;
    }

    /**
     * @return The returnMessage
     */
    public String getReturnMessage() {
        return returnMessage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(returnCode);
        dest.writeValue(returnMessage);
    }

}
