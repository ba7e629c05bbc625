/*
 * Holds a payment reply from Gson: a return code and message, a nested PaymentDetails, an account
 * number and a ptpIndicator string. It implements Parcelable so the whole reply, including the
 * nested details, can be passed between Android components.
 */
package payment5;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentResponse implements Parcelable {
    public static final Creator<PaymentResponse> CREATOR = new Creator<PaymentResponse>() {
        @Override
        public PaymentResponse createFromParcel(Parcel source) {
            return new PaymentResponse(source);
        }

        @Override
        public PaymentResponse[] newArray(int size) {
            return new PaymentResponse[size];
        }
    };
    @Expose
    @SerializedName("returnCode")
    private String returnCode;
    @Expose
    @SerializedName("returnMessage")
    private String returnMessage;
    @Expose
    @SerializedName("payment")
    private PaymentDetails payment;
    @Expose
    @SerializedName("accountNumber")
    private String accountNumber;
    @Expose
    @SerializedName("ptpIndicator")
    private String ptpIndicator;

    public PaymentResponse() {
    }

    /**
     * The read order must match writeToParcel field for field, or values land in the wrong fields
     * or the casts fail.
     */
    protected PaymentResponse(Parcel in) {
        returnCode = (String) in.readValue(String.class.getClassLoader());
        returnMessage = (String) in.readValue(String.class.getClassLoader());
        // writeValue stores the nested PaymentDetails as a Parcelable. Reading with its class
        // loader lets the framework find its CREATOR; a null payment round-trips as null.
        payment = (PaymentDetails) in.readValue(PaymentDetails.class.getClassLoader());
        accountNumber = (String) in.readValue(String.class.getClassLoader());
        ptpIndicator = (String) in.readValue(String.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(returnCode);
        dest.writeValue(returnMessage);
        dest.writeValue(payment);
        dest.writeValue(accountNumber);
        dest.writeValue(ptpIndicator);
    }
}
