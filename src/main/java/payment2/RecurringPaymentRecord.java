/*
 * Holds one recurring-payment history entry as Gson fills it from abbreviated JSON keys, and
 * copies it through an Android Parcel. All 38 fields are Strings, including the ones named as
 * amounts and timestamps, so no value is parsed or checked here. Gson sets the fields by
 * reflection, and Java code reads back only the job key, the two account identifiers and the
 * payment source code. The Parcel constructor and writeToParcel walk the same fixed field order,
 * and that order alone links each written value to the field it is read into.
 */
package payment2;

import android.os.Parcel;
import android.os.Parcelable;

public class RecurringPaymentRecord implements Parcelable {

    /**
     * Each serialized name is the exact JSON key. The Java field can be renamed freely, but
     * changing the string would leave the field null on every parse.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("blSchdldIn")
    private String billScheduleIn;

    /**
     * Interval values stay as text. A JSON number 30 arrives as the String "30", so any arithmetic
     * needs the caller to parse it.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("pymntIntrvlDyNb")
    private String paymentIntervalDays;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("pymntStsTx")
    private String paymentStatus;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("adtRsnTx")
    private String adjustmentReason;

    /**
     * jobKey and jobNumber come from separate keys, and only jobKey has a getter.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("jobKy")
    private String jobKey;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("jobNum")
    private String jobNumber;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("amTypNm")
    private String amountTypeName;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("payeKy")
    private String payeeKey;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("paymentAcntKy")
    private String paymentAccountKey;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("adtOprtnCd")
    private String adjustmentOperationCode;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("adtStsCd")
    private String adjustmentStatusCode;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("usrId")
    private String userId;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("maxPymntNm")
    private String maxPaymentNumber;

    /**
     * Timestamps are kept as the server's text, and no format is assumed anywhere in this class.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("lstPymntTs")
    private String lastPaymentTime;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("pymntIntrvlTx")
    private String paymentIntervalText;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("fnclAcntId")
    private String financialAccountId;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("lstPrcsTs")
    private String lastProcessTime;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("pymntIntrvlMnthNb")
    private String paymentIntervalMonths;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("nxtPymntTs")
    private String nextPaymentTime;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("endTs")
    private String endTime;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("crntPymntNb")
    private String currentPaymentNumber;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("flexClmn1Tx")
    private String flexColumn1Text;

    /**
     * Unlike the other timestamp keys, which end in Ts, this key is spelled adtTimeStamp.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("adtTimeStamp")
    private String adjustmentTimeStamp;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("pymntTypNm")
    private String paymentTypeName;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("flexClmn2Tx")
    private String flexColumn2Text;

    /**
     * The charge and amount fields are Strings too, so a value such as 12.50 is never rounded or
     * turned into floating point here.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("lateCharge")
    private String lateCharge;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("additionalCharge")
    private String additionalCharge;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("totalAmount")
    private String totalAmount;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("maturityDate")
    private String maturityDate;

    /**
     * The JSON key is spelled principleOnly while the field is principalOnly. The key must keep
     * the server's spelling.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("principleOnly")
    private String principalOnly;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("schDate")
    private String scheduleDate;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("miscFees")
    private String miscFees;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("emlIn")
    private String emailIn;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("nextDueAmount")
    private String nextDueAmount;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("toBePaidAmount")
    private String toBePaidAmount;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("acntId")
    private String accountId;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("pymntSrcCd")
    private String paymentSourceCode;

    /**
     * This is the last field in both Parcel sequences. A new field is easiest to keep aligned when
     * it is appended after this one in the declarations, the Parcel constructor and writeToParcel.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("pymntDelMnthYr")
    private String paymentDeleteMonthYear;

    /** The record's job key, which identifies one history record. */
    public String getJobKey() {
        return jobKey;
    }

    /** The finance account the payment is for. */
    public String getAccountId() {
        return accountId;
    }

    /**
     * Distinct from getAccountId: this returns the fnclAcntId value, while getAccountId returns
     * acntId.
     */
    public String getFinancialAccountId() {
        return financialAccountId;
    }

    /**
     * Returns the raw pymntSrcCd text, or null when the key was absent.
     */
    public String getPaymentSourceCode() {
        return paymentSourceCode;
    }

    /**
     * No-argument constructor. When it is present, Gson uses it to create the instance before
     * setting fields from the JSON.
     */
    public RecurringPaymentRecord() {

    }

    /**
     * Reads the 38 values in exactly the order writeToParcel writes them. Every field has the same
     * String type, so a mismatch would not throw. For example, swapping the jobKey and jobNumber
     * lines would silently put the job number into jobKey.
     */
    protected RecurringPaymentRecord(Parcel in) {
        // readValue returns null for a value written as null, so absent JSON keys survive the
        // round trip as null.
        billScheduleIn = (String) in.readValue(String.class.getClassLoader());
        paymentIntervalDays = (String) in.readValue(String.class.getClassLoader());
        paymentStatus = (String) in.readValue(String.class.getClassLoader());
        adjustmentReason = (String) in.readValue(String.class.getClassLoader());
        jobKey = (String) in.readValue(String.class.getClassLoader());
        jobNumber = (String) in.readValue(String.class.getClassLoader());
        amountTypeName = (String) in.readValue(String.class.getClassLoader());
        payeeKey = (String) in.readValue(String.class.getClassLoader());
        paymentAccountKey = (String) in.readValue(String.class.getClassLoader());
        adjustmentOperationCode = (String) in.readValue(String.class.getClassLoader());
        adjustmentStatusCode = (String) in.readValue(String.class.getClassLoader());
        userId = (String) in.readValue(String.class.getClassLoader());
        maxPaymentNumber = (String) in.readValue(String.class.getClassLoader());
        lastPaymentTime = (String) in.readValue(String.class.getClassLoader());
        paymentIntervalText = (String) in.readValue(String.class.getClassLoader());
        financialAccountId = (String) in.readValue(String.class.getClassLoader());
        lastProcessTime = (String) in.readValue(String.class.getClassLoader());
        paymentIntervalMonths = (String) in.readValue(String.class.getClassLoader());
        nextPaymentTime = (String) in.readValue(String.class.getClassLoader());
        endTime = (String) in.readValue(String.class.getClassLoader());
        currentPaymentNumber = (String) in.readValue(String.class.getClassLoader());
        flexColumn1Text = (String) in.readValue(String.class.getClassLoader());
        adjustmentTimeStamp = (String) in.readValue(String.class.getClassLoader());
        paymentTypeName = (String) in.readValue(String.class.getClassLoader());
        flexColumn2Text = (String) in.readValue(String.class.getClassLoader());
        lateCharge = (String) in.readValue(String.class.getClassLoader());
        additionalCharge = (String) in.readValue(String.class.getClassLoader());
        totalAmount = (String) in.readValue(String.class.getClassLoader());
        maturityDate = (String) in.readValue(String.class.getClassLoader());
        principalOnly = (String) in.readValue(String.class.getClassLoader());
        scheduleDate = (String) in.readValue(String.class.getClassLoader());
        miscFees = (String) in.readValue(String.class.getClassLoader());
        emailIn = (String) in.readValue(String.class.getClassLoader());
        nextDueAmount = (String) in.readValue(String.class.getClassLoader());
        toBePaidAmount = (String) in.readValue(String.class.getClassLoader());
        accountId = (String) in.readValue(String.class.getClassLoader());
        paymentSourceCode = (String) in.readValue(String.class.getClassLoader());
        paymentDeleteMonthYear = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Android looks up this public static field by the name CREATOR when unparcelling, so it must
     * keep that name and type.
     */
    public static final Parcelable.Creator<RecurringPaymentRecord> CREATOR = new Parcelable.Creator<RecurringPaymentRecord>() {
        @Override
        public RecurringPaymentRecord createFromParcel(Parcel in) {
            return new RecurringPaymentRecord(in);
        }

        @Override
        public RecurringPaymentRecord[] newArray(int size) {
            // Returns an array of null slots for Parcel to fill.
            return new RecurringPaymentRecord[size];
        }
    };

    /**
     * Returns zero, since the record holds only Strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is unused. Each field is written with writeValue, which tags its type and
     * also accepts null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // A field added to the class needs a writeValue here and a readValue at the same position
        // in the Parcel constructor. Otherwise every later field would be read into the wrong
        // slot.
        parcel.writeValue(billScheduleIn);
        parcel.writeValue(paymentIntervalDays);
        parcel.writeValue(paymentStatus);
        parcel.writeValue(adjustmentReason);
        parcel.writeValue(jobKey);
        parcel.writeValue(jobNumber);
        parcel.writeValue(amountTypeName);
        parcel.writeValue(payeeKey);
        parcel.writeValue(paymentAccountKey);
        parcel.writeValue(adjustmentOperationCode);
        parcel.writeValue(adjustmentStatusCode);
        parcel.writeValue(userId);
        parcel.writeValue(maxPaymentNumber);
        parcel.writeValue(lastPaymentTime);
        parcel.writeValue(paymentIntervalText);
        parcel.writeValue(financialAccountId);
        parcel.writeValue(lastProcessTime);
        parcel.writeValue(paymentIntervalMonths);
        parcel.writeValue(nextPaymentTime);
        parcel.writeValue(endTime);
        parcel.writeValue(currentPaymentNumber);
        parcel.writeValue(flexColumn1Text);
        parcel.writeValue(adjustmentTimeStamp);
        parcel.writeValue(paymentTypeName);
        parcel.writeValue(flexColumn2Text);
        parcel.writeValue(lateCharge);
        parcel.writeValue(additionalCharge);
        parcel.writeValue(totalAmount);
        parcel.writeValue(maturityDate);
        parcel.writeValue(principalOnly);
        parcel.writeValue(scheduleDate);
        parcel.writeValue(miscFees);
        parcel.writeValue(emailIn);
        parcel.writeValue(nextDueAmount);
        parcel.writeValue(toBePaidAmount);
        parcel.writeValue(accountId);
        parcel.writeValue(paymentSourceCode);
        parcel.writeValue(paymentDeleteMonthYear);
    }
}
