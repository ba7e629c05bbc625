/*
 * Holds one account's billing summary as raw strings that Gson binds from the annotated JSON keys,
 * and passes it between Android components as a Parcelable. Gson fills the private fields by
 * reflection because the class has no setters, and callers read them through getters. Some fields,
 * such as regionCode and the vehicle fields, have no getter and travel only through Gson and the
 * parcel. writeToParcel and the Parcel constructor must list the fields in the same order, because
 * a Parcel stores values by position and not by name.
 */
package app.billing.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Every value, including amounts, rates and dates, is kept as the string the payload held, so
 * parsing and formatting are up to the caller. A key missing from the JSON leaves its field null.
 */
public class AccountSummary implements Parcelable {
    /**
     * Android finds this public static CREATOR by name when unparcelling. createFromParcel hands
     * off to the protected Parcel constructor, and newArray lets Parcel build typed arrays; for
     * example, a size of 3 gives an array of three nulls.
     */
    public static final Creator<AccountSummary> CREATOR = new Creator<AccountSummary>() {
        @Override
        public AccountSummary createFromParcel(Parcel in) {
            return new AccountSummary(in);
        }
        @Override
        public AccountSummary[] newArray(int size) {
            return (new AccountSummary[size]);
        }
    };
    @Expose
    @SerializedName("currentBalanceAmount")
    private String currentBalanceAmount;
    @Expose
    @SerializedName("interestRate")
    private String interestRate;
    @Expose
    @SerializedName("lastChrgDueAmount")
    private String lastChrgDueAmount;
    @Expose
    @SerializedName("maturityDate")
    private String maturityDate;
    @Expose
    @SerializedName("msclnsChrgAmount")
    private String msclnsChrgAmount;
    @Expose
    @SerializedName("pastDueAmount")
    private String pastDueAmount;
    @Expose
    @SerializedName("paymentDueDate")
    private String paymentDueDate;
    @Expose
    @SerializedName("pyOffAmount")
    private String pyOffAmount;
    @Expose
    @SerializedName("pyoffDate")
    private String pyoffDate;
    @Expose
    @SerializedName("rtlFnclAccountId")
    private String rtlFnclAccountId;
    @Expose
    @SerializedName("statementDate")
    private String statementDate;
    @Expose
    @SerializedName("totalAmountDue")
    private String totalAmountDue;
    @Expose
    @SerializedName("achIndicator")
    private String achIndicator;
    @Expose
    @SerializedName("statementEmailIndicator")
    private String statementEmailIndicator;
    /**
     * Gson binds this field by the annotated key, which is spelled differently from the field
     * name. Renaming the field leaves the JSON mapping unchanged, but changing the key changes
     * which payload entry fills it.
     */
    @Expose
    @SerializedName("leaseFinancialccountId")
    private String leaseFinancialAccountId;
    @Expose
    @SerializedName("priorBalanceAmount")
    private String priorBalanceAmount;
    @Expose
    @SerializedName("regionCode")
    private String regionCode;
    @Expose
    @SerializedName("vehicleYear")
    private String vehicleYear;
    @Expose
    @SerializedName("vehicleMake")
    private String vehicleMake;
    @Expose
    @SerializedName("vehicleModel")
    private String vehicleModel;


    /**
     * Gson creates the object through this no-argument constructor and then sets fields
     * reflectively, so every field starts out null.
     */
    public AccountSummary() {
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them, and that order differs from the
     * declaration order. A field added or moved must go into both methods at the same position, or
     * every later value lands in the wrong field. readValue gives back null for a field that was
     * null when written.
     */
    protected AccountSummary(Parcel in) {
        this.currentBalanceAmount = ((String) in.readValue(String.class.getClassLoader()));
        this.achIndicator = ((String) in.readValue(String.class.getClassLoader()));
        this.paymentDueDate = ((String) in.readValue(String.class.getClassLoader()));
        this.statementDate = ((String) in.readValue(String.class.getClassLoader()));
        this.totalAmountDue = ((String) in.readValue(String.class.getClassLoader()));
        this.statementEmailIndicator = ((String) in.readValue(String.class.getClassLoader()));
        this.maturityDate = ((String) in.readValue(String.class.getClassLoader()));
        this.rtlFnclAccountId = ((String) in.readValue(String.class.getClassLoader()));
        this.pastDueAmount = ((String) in.readValue(String.class.getClassLoader()));
        this.msclnsChrgAmount = ((String) in.readValue(String.class.getClassLoader()));
        this.pyOffAmount = ((String) in.readValue(String.class.getClassLoader()));
        this.pyoffDate = ((String) in.readValue(String.class.getClassLoader()));
        this.lastChrgDueAmount = ((String) in.readValue(String.class.getClassLoader()));
        this.interestRate = ((String) in.readValue(String.class.getClassLoader()));
        this.regionCode = ((String) in.readValue(String.class.getClassLoader()));
        this.priorBalanceAmount = ((String) in.readValue(String.class.getClassLoader()));
        this.leaseFinancialAccountId = ((String) in.readValue(String.class.getClassLoader()));
        this.vehicleYear = ((String) in.readValue(String.class.getClassLoader()));
        this.vehicleModel = ((String) in.readValue(String.class.getClassLoader()));
        this.vehicleMake = ((String) in.readValue(String.class.getClassLoader()));
    }

    /**
     * @return The currentBalanceAmount
     */
    public String getCurrentBalanceAmount() {
        return currentBalanceAmount;
    }

    public String getInterestRate() {
        return interestRate;
    }

    /**
     * @return The lastChrgDueAmount
     */
    public String getLastChargeDueAmount() {
        // The getter name spells out Charge, while the field and JSON key keep the short form. The
        // value returned is the unparsed payload string.
        return lastChrgDueAmount;
    }

    public String getLeaseFinancialAccountId() {
        return leaseFinancialAccountId;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * @return The maturityDate
     */
    public String getMaturityDate() {
        return maturityDate;
    }

    /**
     * @return The msclnsChrgAmount
     */
    public String getMsclnsChargeAmount() {
        return msclnsChrgAmount;
    }

    /**
     * @return The pastDueAmount
     */
    public String getPastDueAmount() {
        return pastDueAmount;
    }

    /**
     * @return The paymentDueDate
     */
    public String getPaymentDueDate() {
        return paymentDueDate;
    }

    /**
     * @return The pyOffAmount
     */
    public String getPyOffAmount() {
        return pyOffAmount;
    }

    /**
     * @return The pyoffDate
     */
    public String getPyoffDate() {
        return pyoffDate;
    }

    /**
     * @return The rtlFnclAccountId
     */
    public String getRtlFnclAccountId() {
        return rtlFnclAccountId;
    }

    /**
     * @return The statementDate
     */
    public String getStatementDate() {
        return statementDate;
    }

    /**
     * @return The totalAmountDue
     */
    public String getTotalAmountDue() {
        return totalAmountDue;
    }

    /**
     * writeValue tags each value with its type, so a null string round-trips as null. This
     * sequence is the contract the Parcel constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(currentBalanceAmount);
        dest.writeValue(achIndicator);
        dest.writeValue(paymentDueDate);
        dest.writeValue(statementDate);
        dest.writeValue(totalAmountDue);
        dest.writeValue(statementEmailIndicator);
        dest.writeValue(maturityDate);
        dest.writeValue(rtlFnclAccountId);
        dest.writeValue(pastDueAmount);
        dest.writeValue(msclnsChrgAmount);
        dest.writeValue(pyOffAmount);
        dest.writeValue(pyoffDate);
        dest.writeValue(lastChrgDueAmount);
        dest.writeValue(interestRate);
        dest.writeValue(regionCode);
        dest.writeValue(priorBalanceAmount);
        dest.writeValue(leaseFinancialAccountId);
        dest.writeValue(vehicleYear);
        dest.writeValue(vehicleModel);
        dest.writeValue(vehicleMake);
    }

}
