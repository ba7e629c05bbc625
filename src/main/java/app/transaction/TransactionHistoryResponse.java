/*
 * Holds the parsed transaction-history reply: a list of PaymentEntry rows, the account number, an
 * untyped errors value and a HasErrors flag. Gson fills it from JSON, and the object can be
 * parcelled, with the four fields written and read in the same order.
 */
package app.transaction;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TransactionHistoryResponse implements Parcelable {

    /**
     * Stays null if the reply has no Payments key, so getPayments may return null.
     */
    @Expose
    @SerializedName("Payments")
    private List<PaymentEntry> payments = null;
    @Expose
    @SerializedName("AccountNumber")
    private String accountNumber;
    /**
     * Typed Object, so Gson fills it with whatever shape the JSON holds, such as a map, a list, a
     * string or null.
     */
    @Expose
    @SerializedName("Errors")
    private Object errors;
    @Expose
    @SerializedName("HasErrors")
    private Boolean hasErrors;

    public TransactionHistoryResponse() {
    }

    /**
     * readArrayList uses PaymentEntry's class loader to find the CREATOR of each element. errors
     * goes through readValue, so it comes back only as a type writeValue can record; a map, for
     * example, returns as a HashMap.
     */
    protected TransactionHistoryResponse(Parcel in) {
        this.payments = in.readArrayList(PaymentEntry.class.getClassLoader());
        this.accountNumber = (String) in.readValue(String.class.getClassLoader());
        this.errors = in.readValue(TransactionHistoryResponse.class.getClassLoader());
        this.hasErrors = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public List<PaymentEntry> getPayments() {
        return payments;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "TransactionHistoryResponseObject{" +
                "transactionList=" + payments +
                ", accountNumber='" + accountNumber + '\'' +
                ", Errors='" + errors + '\'' +
                ", HasErrors='" + hasErrors + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.payments);
        dest.writeValue(this.accountNumber);
        dest.writeValue(this.errors);
        dest.writeValue(this.hasErrors);
    }

    public static final Parcelable.Creator<TransactionHistoryResponse> CREATOR = new Parcelable.Creator<TransactionHistoryResponse>() {
        @Override
        public TransactionHistoryResponse createFromParcel(Parcel source) {
            return new TransactionHistoryResponse(source);
        }

        @Override
        public TransactionHistoryResponse[] newArray(int size) {
            return new TransactionHistoryResponse[size];
        }
    };
}
