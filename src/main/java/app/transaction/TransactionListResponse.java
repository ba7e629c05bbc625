/*
 * Holds a transaction-list reply: a list of TransactionRecord entries from app.billing, plus a
 * return code, a return message and an account number. Gson fills it from camelCase JSON, and the
 * object can be parcelled, with writeToParcel and the Parcel constructor keeping the list first
 * and the three strings after it in the same order.
 */
package app.transaction;

import android.os.Parcel;
import android.os.Parcelable;

import app.billing.TransactionRecord;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TransactionListResponse implements Parcelable {

    /**
     * Null until Gson finds a transactionList key. After unparcelling it is never null, because
     * the constructor always creates a list, which stays empty when a null list was written.
     */
    @Expose
    @SerializedName("transactionList")
    private List<TransactionRecord> transactionList = null;
    @Expose
    @SerializedName("returnMessage")
    private String returnMessage;
    @Expose
    @SerializedName("returnCode")
    private String returnCode;
    @Expose
    @SerializedName("accountNumber")
    private String accountNumber;

    public TransactionListResponse() {
    }

    protected TransactionListResponse(Parcel in) {
        // readList needs a list to add the entries to
        this.transactionList = new ArrayList<>();
        // readList appends each element it reads, and rebuilds Parcelable elements through their
        // CREATOR, found with the given class loader.
        in.readList(this.transactionList, TransactionListItem.class.getClassLoader());
        this.returnMessage = (String) in.readValue(String.class.getClassLoader());
        this.returnCode = (String) in.readValue(String.class.getClassLoader());
        this.accountNumber = (String) in.readValue(String.class.getClassLoader());
    }

    public String getReturnCode() {
        return returnCode;
    }

    public String getReturnMessage() {
        return returnMessage;
    }

    public List<TransactionRecord> getTransactionList() {
        return transactionList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Prints each field; the list prints through its own toString, which calls each element's
     * toString.
     */
    @Override
    public String toString() {
        return "TransactionHistoryResponseObject{" +
                "transactionList=" + transactionList +
                ", returnMessage='" + returnMessage + '\'' +
                ", returnCode='" + returnCode + '\'' +
                ", accountNumber='" + accountNumber + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.transactionList);
        dest.writeValue(this.returnMessage);
        dest.writeValue(this.returnCode);
        dest.writeValue(this.accountNumber);
    }

    public static final Parcelable.Creator<TransactionListResponse> CREATOR = new Parcelable.Creator<TransactionListResponse>() {
        @Override
        public TransactionListResponse createFromParcel(Parcel source) {
            return new TransactionListResponse(source);
        }

        @Override
        public TransactionListResponse[] newArray(int size) {
            return new TransactionListResponse[size];
        }
    };


}
