/*
 * Models one row of the Payments array in a transaction-history reply, and keeps every value as a
 * string, amounts and dates included. Gson fills it from JSON, and Parcelable lets it travel
 * through a Parcel, including as an element of TransactionHistoryResponse's payment list.
 * writeToParcel and the Parcel constructor must keep the same field order, because a Parcel stores
 * values by position, not by name.
 */
package app.transaction;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentEntry implements Parcelable {

    @Expose
    @SerializedName("Amount")
    private String amount;
    @Expose
    @SerializedName("DocumentNumber")
    private String documentNumber;
    @Expose
    @SerializedName("EffectiveDate")
    private String effectiveDate;
    @Expose
    @SerializedName("JournalType")
    private String journalType;
    @Expose
    @SerializedName("PaymentSource")
    private String paymentSource;
    @Expose
    @SerializedName("PostingCode")
    private String postingCode;
    /**
     * totalAmount is declared seventh but parcelled last; only its position in writeToParcel and
     * the Parcel constructor matters.
     */
    @Expose
    @SerializedName("TotalAmount")
    private String totalAmount;
    @Expose
    @SerializedName("RecordType")
    private String recordType;
    @Expose
    @SerializedName("TransactionDate")
    private String transactionDate;
    @Expose
    @SerializedName("TransactionTime")
    private String transactionTime;

    public PaymentEntry() {
    }

    /**
     * Reads the ten strings back in exactly the order writeToParcel wrote them, and readString
     * returns null wherever a null was written. A new field must be added at the same position in
     * both methods, or every later value shifts into the wrong member.
     */
    protected PaymentEntry(Parcel in) {
        this.amount = in.readString();
        this.documentNumber = in.readString();
        this.effectiveDate = in.readString();
        this.journalType = in.readString();
        this.paymentSource = in.readString();
        this.postingCode = in.readString();
        this.recordType = in.readString();
        this.transactionDate = in.readString();
        this.transactionTime = in.readString();
        this.totalAmount = in.readString();
    }

    public String getAmount() {
        return amount;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public String getJournalType() {
        return journalType;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getPaymentSource() {
        return paymentSource;
    }

    public String getPostingCode() {
        return postingCode;
    }

    public String getRecordType() {
        return recordType;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public String getTransactionTime() {
        return transactionTime;
    }

    public String getTotalAmount() {
        return totalAmount;
    }



    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.amount);
        dest.writeString(this.documentNumber);
        dest.writeString(this.effectiveDate);
        dest.writeString(this.journalType);
        dest.writeString(this.paymentSource);
        dest.writeString(this.postingCode);
        dest.writeString(this.recordType);
        dest.writeString(this.transactionDate);
        dest.writeString(this.transactionTime);
        dest.writeString(this.totalAmount);
    }

    /**
     * Required by Parcelable: the platform uses it to rebuild single entries and arrays, and
     * TransactionHistoryResponse locates it through PaymentEntry's class loader when it reads its
     * payment list.
     */
    public static final Parcelable.Creator<PaymentEntry> CREATOR = new Parcelable.Creator<PaymentEntry>() {
        @Override
        public PaymentEntry createFromParcel(Parcel source) {
            return new PaymentEntry(source);
        }

        @Override
        public PaymentEntry[] newArray(int size) {
            return new PaymentEntry[size];
        }
    };

    /**
     * Only amount, postingCode and totalAmount have setters; the other fields are set by Gson or
     * by the Parcel constructor.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setPostingCode(String postingCode) {
        this.postingCode = postingCode;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }
}
