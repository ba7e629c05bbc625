/*
 * Wraps a JSON reply that lists payment accounts under the key paymentAccount, together with a
 * return code and message. Gson fills it. The parcel form writes the list first and then the two
 * strings, and the Parcel constructor reads them back in that order.
 */
package app.payment;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentAccountList implements Parcelable {

    public final static Parcelable.Creator<PaymentAccountList> CREATOR = new Creator<PaymentAccountList>() {
        @SuppressWarnings({ "unchecked" })
        public PaymentAccountList createFromParcel(Parcel in) {
            return new PaymentAccountList(in);
        }

        public PaymentAccountList[] newArray(int size) {
            return (new PaymentAccountList[size]);
        }

    };

    /**
     * Stays null when the JSON has no paymentAccount key. The getter returns this same list, not a
     * copy, so changes through it affect this object.
     */
    @Expose
    @SerializedName("paymentAccount")
    private List<PaymentAccount> paymentAccounts = null;
    @Expose
    @SerializedName("returnCode")
    private String returnCode;
    @Expose
    @SerializedName("returnMessage")
    private String returnMessage;

    public PaymentAccountList() {
    }

    /**
     * A null list is written as a count of -1, which readList reads as no items. So a null list
     * comes back as an empty ArrayList, not null.
     */
    protected PaymentAccountList(Parcel in) {
        // readList adds into the given list, so it must exist first
        this.paymentAccounts = new ArrayList<>();
        in.readList(this.paymentAccounts, (app.payment.PaymentAccount.class.getClassLoader()));
        this.returnCode = ((String) in.readValue((String.class.getClassLoader())));
        this.returnMessage = ((String) in.readValue((String.class.getClassLoader())));
    }

    public List<PaymentAccount> getPaymentAccounts() {
        return paymentAccounts;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public String getReturnMessage() {
        return returnMessage;
    }

    public int describeContents() {
        return (0);
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(paymentAccounts);
        dest.writeValue(returnCode);
        dest.writeValue(returnMessage);
    }

}
