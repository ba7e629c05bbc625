/*
 * Error status of DefiRecurringPaymentDetailsResponse, read by Gson from the capitalized keys
 * "ErrorDesc" and "ErrorCode". It is Parcelable so it travels inside that response's parcel. The
 * parcel holds errorDesc first, then errorCode, and the Parcel constructor reads them back in that
 * order.
 */
package payment.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StatusDetail implements Parcelable {
    public static final Parcelable.Creator<StatusDetail> CREATOR = new Parcelable.Creator<StatusDetail>() {
        @Override
        public StatusDetail createFromParcel(Parcel source) {
            return new StatusDetail(source);
        }

        @Override
        public StatusDetail[] newArray(int size) {
            return new StatusDetail[size];
        }
    };
    @Expose
    @SerializedName("ErrorDesc")
    private String errorDesc;
    @Expose
    @SerializedName("ErrorCode")
    private String errorCode;

    public StatusDetail() {
    }

    protected StatusDetail(Parcel in) {
        this.errorDesc = (String) in.readValue(String.class.getClassLoader());
        this.errorCode = (String) in.readValue(String.class.getClassLoader());
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorDesc() {
        return errorDesc;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // Prints the code before the description, though the parcel stores the description first;
        // the two orders are independent.
        return "Status{" +
                "ErrorCode='" + errorCode + '\'' +
                ", ErrorDesc='" + errorDesc + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor.
        dest.writeValue(this.errorDesc);
        dest.writeValue(this.errorCode);
    }
}
