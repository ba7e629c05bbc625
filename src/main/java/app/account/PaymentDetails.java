/*
 * Carries the payment figures of one account (due date, amounts due and the last payment) from
 * JSON into the app and between components as a Parcelable. Gson fills the annotated fields,
 * setters allow building one by hand, and the overview reads through getters that include second
 * names for the same fields. writeToParcel and the Parcel constructor share one order of six
 * values.
 */
package app.account;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentDetails implements Parcelable {
    /**
     * Android locates this field by the name CREATOR to rebuild instances; createFromParcel
     * delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<PaymentDetails> CREATOR = new Parcelable.Creator<PaymentDetails>() {
        @Override
        public PaymentDetails createFromParcel(Parcel source) {
            return new PaymentDetails(source);
        }

        @Override
        public PaymentDetails[] newArray(int size) {
            return new PaymentDetails[size];
        }
    };

    @Expose
    @SerializedName("paymentDueDate")
    private String paymentDueDate;
    @Expose
    @SerializedName("paymentAmount")
    private String paymentAmount;
    @Expose
    @SerializedName("lastPayment")
    @Nullable
    private String lastPayment;
    @Expose
    @SerializedName("lastPaymentReceivedDate")
    @Nullable
    private String lastPaymentReceivedDate;
    @Expose
    @SerializedName("currentDueAmount")
    private String currentDueAmount;
    @Expose
    @SerializedName("delinquentAmount")
    private String delinquentAmount;

    public PaymentDetails() {
    }

    /**
     * Reads in the order writeToParcel writes. Swapping two lines in only one method would swap
     * those values, for example lastPayment and lastPaymentReceivedDate.
     */
    protected PaymentDetails(Parcel in) {
        paymentDueDate = (String) in.readValue(String.class.getClassLoader());
        paymentAmount = (String) in.readValue(String.class.getClassLoader());
        lastPayment = (String) in.readValue(String.class.getClassLoader());
        lastPaymentReceivedDate = (String) in.readValue(String.class.getClassLoader());
        currentDueAmount = (String) in.readValue(String.class.getClassLoader());
        delinquentAmount = (String) in.readValue(String.class.getClassLoader());
    }

    public String getCurrentDueAmount() {
        return currentDueAmount;
    }

    public String getDelinquentAmount() {
        return delinquentAmount;
    }

    public String getLastPayment() {
        // Can be null when the JSON omits the key.
        return lastPayment;
    }

    public String getPaymentAmount() {
        return paymentAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /*
     * Other names under which the account overview reads the fields of this class.
     */

    public String getDueDate() {
        // getDueDate, getPastDueDate and getPaymentDueDate all return paymentDueDate; no separate
        // past-due date is stored.
        return paymentDueDate;
    }

    /** The due date that was missed, when the account is past due. */
    public String getPastDueDate() {
        return paymentDueDate;
    }

    public String getTotalDue() {
        // The total due is paymentAmount; the current and delinquent amounts have fields of their
        // own.
        return paymentAmount;
    }

    public String getCurrentDue() {
        return currentDueAmount;
    }

    public String getPastDueAmount() {
        return delinquentAmount;
    }

    public String getPaymentDueDate() {
        return paymentDueDate;
    }

    public void setCurrentDueAmount(String currentDueAmount) {
        this.currentDueAmount = currentDueAmount;
    }

    public void setDelinquentAmount(String delinquentAmount) {
        this.delinquentAmount = delinquentAmount;
    }

    public void setLastPayment(String lastPayment) {
        this.lastPayment = lastPayment;
    }

    public void setLastPaymentReceivedDate(String lastPaymentReceivedDate) {
        // lastPaymentReceivedDate has no getter in this class; its value is kept on the object and
        // in the parcel.
        this.lastPaymentReceivedDate = lastPaymentReceivedDate;
    }

    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public void setPaymentDueDate(String paymentDueDate) {
        this.paymentDueDate = paymentDueDate;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must keep the constructor's order; flags is not consulted.
        dest.writeValue(paymentDueDate);
        dest.writeValue(paymentAmount);
        dest.writeValue(lastPayment);
        dest.writeValue(lastPaymentReceivedDate);
        dest.writeValue(currentDueAmount);
        dest.writeValue(delinquentAmount);
    }
}
