/*
 * Models one payment transaction, with amounts, codes and dates held as raw strings. Gson binds it
 * from the annotated keys, it travels between components as a Parcelable, and StatementResponse
 * keeps a list of these. sequenceNo, rtlFnclAccountId and leaseFinancialAccountId have no getter
 * and move only through Gson and the parcel. The parcel order set by writeToParcel matches the
 * order in which the fields are declared.
 */
package app.billing.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentTransaction implements Parcelable
{

    /**
     * Parcel uses this creator directly, and StatementResponse's readList uses it through
     * PaymentTransaction's class loader to rebuild each transaction in the list.
     */
    public static final Creator<PaymentTransaction> CREATOR = new Creator<PaymentTransaction>() {
        @Override
        public PaymentTransaction createFromParcel(Parcel in) {
            return new PaymentTransaction(in);
        }
        @Override
        public PaymentTransaction[] newArray(int size) {
            return (new PaymentTransaction[size]);
        }
    };
    /**
     * paymentAmount, paymentTaxAmount and paymentTotalAmount are separate strings, and nothing in
     * this class checks that amount plus tax equals total.
     */
    @Expose
    @SerializedName("paymentAmount")
    private String paymentAmount;
    @Expose
    @SerializedName("statementDate")
    private String statementDate;
    @Expose
    @SerializedName("sequenceNo")
    private String sequenceNo;
    @Expose
    @SerializedName("rtlFnclAccountId")
    private String rtlFnclAccountId;
    @Expose
    @SerializedName("pymntCode")
    private String pymntCode;
    @Expose
    @SerializedName("pymntDate")
    private String pymntDate;
    @Expose
    @SerializedName("paymentTotalAmount")
    private String paymentTotalAmount;
    @Expose
    @SerializedName("leaseFinancialAccountId")
    private String leaseFinancialAccountId;
    @Expose
    @SerializedName("paymentTaxAmount")
    private String paymentTaxAmount;
    @Expose
    @SerializedName("pymntds")
    private String pymntds;

    /**
     * Gson builds the object through this constructor and then sets fields reflectively. Any field
     * missing from the JSON stays null.
     */
    public PaymentTransaction() {
    }

    /**
     * Reads the ten values in write order. Inserting a field in only one of the two methods would
     * move every later value into the wrong field.
     */
    protected PaymentTransaction(Parcel in) {
        this.paymentAmount = ((String) in.readValue(String.class.getClassLoader()));
        this.statementDate = ((String) in.readValue(String.class.getClassLoader()));
        this.sequenceNo = ((String) in.readValue(String.class.getClassLoader()));
        this.rtlFnclAccountId = ((String) in.readValue(String.class.getClassLoader()));
        this.pymntCode = ((String) in.readValue(String.class.getClassLoader()));
        this.pymntDate = ((String) in.readValue(String.class.getClassLoader()));
        this.paymentTotalAmount = ((String) in.readValue(String.class.getClassLoader()));
        this.leaseFinancialAccountId = ((String) in.readValue(String.class.getClassLoader()));
        this.paymentTaxAmount = ((String) in.readValue(String.class.getClassLoader()));
        this.pymntds = ((String) in.readValue(String.class.getClassLoader()));
    }

    /**
     * @return The paymentAmount
     */
    public String getPaymentAmount() {
        return paymentAmount;
    }

    /**
     * @return The paymentTaxAmount
     */
    public String getPaymentTaxAmount() {
        return paymentTaxAmount;
    }

    /**
     * @return The paymentTotalAmount
     */
    public String getPaymentTotalAmount() {
        return paymentTotalAmount;
    }

    /**
     * @return The pymntCode
     */
    public String getPymntCode() {
        return pymntCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * @return The pymntDate
     */
    public String getPymntDate() {
        return pymntDate;
    }

    /**
     * @return The pymntds
     */
    public String getPymntds() {
        return pymntds;
    }

    /**
     * @return The statementDate
     */
    public String getStatementDate() {
        return statementDate;
    }

    /**
     * Each writeValue adds a type tag, so a null field comes back as null and not as an empty
     * string.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(paymentAmount);
        dest.writeValue(statementDate);
        dest.writeValue(sequenceNo);
        dest.writeValue(rtlFnclAccountId);
        dest.writeValue(pymntCode);
        dest.writeValue(pymntDate);
        dest.writeValue(paymentTotalAmount);
        dest.writeValue(leaseFinancialAccountId);
        dest.writeValue(paymentTaxAmount);
        dest.writeValue(pymntds);
    }


}
