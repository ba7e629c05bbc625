/*
 * Holds a recurring-payment history list and a StatusObject, which Gson reads from the keys
 * recurringPaymentHistory and status, and lets the pair pass through an Android Parcel.
 * writeToParcel and the Parcel constructor must handle the two fields in the same order, list
 * first.
 */
package payment2;

import android.os.Parcel;
import android.os.Parcelable;

import payment.model.StatusObject;

import java.util.ArrayList;
import java.util.List;

public class PaymentHistoryPayload implements Parcelable {

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("recurringPaymentHistory")
    private List<RecurringPaymentRecord> history = null;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("status")
    private StatusObject status;

    public PaymentHistoryPayload() {

    }

    /**
     * Assigns a fresh ArrayList before calling readList, because readList adds into an existing
     * list rather than creating one.
     */
    protected PaymentHistoryPayload(Parcel in) {
        history = new ArrayList<>();
        in.readList(history, RecurringPaymentRecord.class.getClassLoader());
        status = (StatusObject) in.readValue(StatusObject.class.getClassLoader());
    }

    public static final Creator<PaymentHistoryPayload> CREATOR = new Creator<PaymentHistoryPayload>() {
        @Override
        public PaymentHistoryPayload createFromParcel(Parcel in) {
            return new PaymentHistoryPayload(in);
        }

        @Override
        public PaymentHistoryPayload[] newArray(int size) {
            return new PaymentHistoryPayload[size];
        }
    };

    public List<RecurringPaymentRecord> getHistory() {
        return history;
    }

    public void setHistory(List<RecurringPaymentRecord> history) {
        this.history = history;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeList(history);
        // status goes through writeValue, so StatusObject must be a type that Parcel.writeValue
        // can write, such as a Parcelable.
        parcel.writeValue(status);
    }
}
