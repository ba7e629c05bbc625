/*
 * Holds the recurring-payment history and its StatusDetail, which Gson reads from the capitalised
 * keys RecurringPaymentHistory and Status, and lets the pair cross an Android Parcel. The Parcel
 * order matches PaymentHistoryPayload, but the JSON keys and the status type differ. The two
 * classes therefore cannot read the same JSON interchangeably.
 */
package payment2;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import payment.model.StatusDetail;

import java.util.ArrayList;
import java.util.List;

public class PaymentHistoryResponse implements Parcelable {

    /**
     * Stays null when the JSON has no such key, so callers of getHistory must check for null.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("RecurringPaymentHistory")
    @Nullable
    private List<RecurringPaymentRecord> history = null;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("Status")
    private StatusDetail status;

    public PaymentHistoryResponse() {

    }

    public List<RecurringPaymentRecord> getHistory() {
        return history;
    }

    public StatusDetail getStatus() {
        return status;
    }

    protected PaymentHistoryResponse(Parcel in) {
        // Created fresh because readList only appends into the list it is given.
        history = new ArrayList<>();
        in.readList(history, RecurringPaymentRecord.class.getClassLoader());
        status = (StatusDetail) in.readValue(StatusDetail.class.getClassLoader());
    }

    public static final Parcelable.Creator<PaymentHistoryResponse> CREATOR = new Parcelable.Creator<PaymentHistoryResponse>() {
        @Override
        public PaymentHistoryResponse createFromParcel(Parcel in) {
            return new PaymentHistoryResponse(in);
        }

        @Override
        public PaymentHistoryResponse[] newArray(int size) {
            return new PaymentHistoryResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeList(history);
        parcel.writeValue(status);
    }
}
