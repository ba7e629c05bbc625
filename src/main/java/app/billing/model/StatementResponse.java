/*
 * Gathers a billing statement reply: a list of AccountSummary, a list of PaymentTransaction, a
 * nested MailPaymentInfo, a recurring payment status, and a return code, message and unique id.
 * Gson binds all of it, and it is passed as a Parcelable. The parcel holds the two lists first,
 * then the nested object, then the strings, and the constructor reads them back in exactly that
 * order. Each nested type is rebuilt through its own class loader and CREATOR.
 */
package app.billing.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StatementResponse implements Parcelable {

    public static final Creator<StatementResponse> CREATOR = new Creator<StatementResponse>() {
        @Override
        public StatementResponse createFromParcel(Parcel in) {
            return new StatementResponse(in);
        }
        @Override
        public StatementResponse[] newArray(int size) {
            return (new StatementResponse[size]);
        }
    };
    /**
     * The JSON key is the shortened recurringPayStat, while the field and getter use the full
     * word, so payload changes must be matched against the key.
     */
    @Expose
    @SerializedName("recurringPayStat")
    private String recurringPayStatus;
    @Expose
    @SerializedName("returnCode")
    private String returnCode;
    @Expose
    @SerializedName("returnMessage")
    private String returnMessage;
    @Expose
    @SerializedName("mailMonthlyPaymentTo")
    private MailPaymentInfo mailMonthlyPaymentTo;
    @Expose
    @SerializedName("uniqueId")
    private String uniqueId;
    /**
     * The keys billingStatement and transaction are singular, yet each holds a JSON array, which
     * Gson maps into the list.
     */
    @Expose
    @SerializedName("billingStatement")
    private List<AccountSummary> billingStatements = null;
    @Expose
    @SerializedName("transaction")
    private List<PaymentTransaction> transactions = null;

    public StatementResponse() {
    }

    /**
     * Both lists are created before readList fills them, so a null list that was written comes
     * back empty. mailMonthlyPaymentTo is read with readValue, and because writeValue tags a null,
     * it comes back as null when null was written.
     */
    protected StatementResponse(Parcel in) {
        this.billingStatements = new ArrayList<>();
        in.readList(this.billingStatements, AccountSummary.class.getClassLoader());
        this.transactions = new ArrayList<>();
        in.readList(this.transactions, PaymentTransaction.class.getClassLoader());
        this.mailMonthlyPaymentTo = ((MailPaymentInfo) in.readValue(MailPaymentInfo.class.getClassLoader()));
        this.returnCode = ((String) in.readValue(String.class.getClassLoader()));
        this.returnMessage = ((String) in.readValue(String.class.getClassLoader()));
        this.uniqueId = ((String) in.readValue(String.class.getClassLoader()));
        this.recurringPayStatus = ((String) in.readValue(String.class.getClassLoader()));
    }

    /**
     * @return The billingStatements
     */
    public List<AccountSummary> getBillingStatements() {
        return billingStatements;
    }

    public String getRecurringPayStatus() {
        return recurringPayStatus;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public String getReturnMessage() {
        return returnMessage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * @return The transactions
     */
    public List<PaymentTransaction> getTransactions() {
        return transactions;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(billingStatements);
        dest.writeList(transactions);
        dest.writeValue(mailMonthlyPaymentTo);
        dest.writeValue(returnCode);
        dest.writeValue(returnMessage);
        dest.writeValue(uniqueId);
        dest.writeValue(recurringPayStatus);
    }

}
