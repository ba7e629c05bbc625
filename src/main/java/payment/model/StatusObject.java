/*
 * Status block of RecurringPaymentDetailsResponse: returnCode, returnMessage and uniqueId, read by
 * Gson or set through the three-argument constructor when built in code. It is Parcelable, writing
 * the three strings in field order, and the Parcel constructor reads them back in that same order.
 */
package payment.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StatusObject implements Parcelable {
    public static final Parcelable.Creator<StatusObject> CREATOR = new Parcelable.Creator<StatusObject>() {
        @Override
        public StatusObject createFromParcel(Parcel source) {
            return new StatusObject(source);
        }

        @Override
        public StatusObject[] newArray(int size) {
            return new StatusObject[size];
        }
    };
    @Expose
    @SerializedName("returnCode")
    private String returnCode;
    @Expose
    @SerializedName("returnMessage")
    private String returnMessage;
    @Expose
    @SerializedName("uniqueId")
    private String uniqueId;

    public StatusObject() {
    }

    protected StatusObject(Parcel in) {
        this.returnCode = (String) in.readValue(String.class.getClassLoader());
        this.returnMessage = (String) in.readValue(String.class.getClassLoader());
        this.uniqueId = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Arguments go to fields in the order code, message, id. uniqueId has no setter, so only this
     * constructor, the Parcel constructor and Gson can fill it.
     */
    public StatusObject(String returnCode, String returnMessage, String uniqueId) {
        this.returnCode = returnCode;
        this.returnMessage = returnMessage;
        this.uniqueId = uniqueId;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public String getReturnMessage() {
        return returnMessage;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public void setReturnMessage(String returnMessage) {
        this.returnMessage = returnMessage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // Includes uniqueId, which no getter here exposes.
        return "StatusObject{" +
                "returnCode='" + returnCode + '\'' +
                ", returnMessage='" + returnMessage + '\'' +
                ", uniqueId='" + uniqueId + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Code, message, then id; must match the Parcel constructor read for read.
        dest.writeValue(this.returnCode);
        dest.writeValue(this.returnMessage);
        dest.writeValue(this.uniqueId);
    }
}
