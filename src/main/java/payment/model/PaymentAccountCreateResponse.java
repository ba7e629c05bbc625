/*
 * Gson fills status and message from the create-account reply. The Parcelable methods copy the
 * same two strings into and out of a Parcel so the object can pass between screens. writeToParcel
 * and the Parcel constructor must keep the same field order.
 */
package payment.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the create-payment-account call: a status word ("FAILED" when the account was not
 * created) and a message. Parcelable, since it is handed on to the make-payment screen.
 */
public class PaymentAccountCreateResponse implements Parcelable {

    /**
     * Android looks up this static field by name to rebuild instances; createFromParcel hands the
     * Parcel to the protected constructor.
     */
    public static final Parcelable.Creator<PaymentAccountCreateResponse> CREATOR = new Parcelable.Creator<PaymentAccountCreateResponse>() {
        @Override
        public PaymentAccountCreateResponse createFromParcel(Parcel source) {
            return new PaymentAccountCreateResponse(source);
        }

        @Override
        public PaymentAccountCreateResponse[] newArray(int size) {
            return new PaymentAccountCreateResponse[size];
        }
    };

    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("message")
    private String message;

    public PaymentAccountCreateResponse() {
    }

    /**
     * Reads status before message, the order writeToParcel writes them in; swapping either side
     * would exchange the two values.
     */
    protected PaymentAccountCreateResponse(Parcel in) {
        status = in.readString();
        message = in.readString();
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeString(message);
    }
}
