package payment2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One recurring payment entry. Every field is held as a String, including amounts, counts,
 * intervals and timestamps, so callers must parse before doing arithmetic or date comparisons.
 * Only the financial account id and the payment source code have getters.
 */
public class RecurringPaymentRecord implements Parcelable {

    @v2.a_2
    @v2.c("blSchdldIn")
    private String billScheduleIn;

    @v2.a_2
    @v2.c("pymntIntrvlDyNb")
    private String paymentIntervalDays;

    @v2.a_2
    @v2.c("pymntStsTx")
    private String paymentStatus;

    @v2.a_2
    @v2.c("adtRsnTx")
    private String adjustmentReason;

    @v2.a_2
    @v2.c("jobKy")
    private String jobKey;

    @v2.a_2
    @v2.c("jobNum")
    private String jobNumber;

    @v2.a_2
    @v2.c("amTypNm")
    private String amountTypeName;

    @v2.a_2
    @v2.c("payeKy")
    private String payeeKey;

    @v2.a_2
    @v2.c("paymentAcntKy")
    private String paymentAccountKey;

    @v2.a_2
    @v2.c("adtOprtnCd")
    private String adjustmentOperationCode;

    @v2.a_2
    @v2.c("adtStsCd")
    private String adjustmentStatusCode;

    @v2.a_2
    @v2.c("usrId")
    private String userId;

    @v2.a_2
    @v2.c("maxPymntNm")
    private String maxPaymentNumber;

    @v2.a_2
    @v2.c("lstPymntTs")
    private String lastPaymentTime;

    @v2.a_2
    @v2.c("pymntIntrvlTx")
    private String paymentIntervalText;

    @v2.a_2
    @v2.c("fnclAcntId")
    private String financialAccountId;

    @v2.a_2
    @v2.c("lstPrcsTs")
    private String lastProcessTime;

    @v2.a_2
    @v2.c("pymntIntrvlMnthNb")
    private String paymentIntervalMonths;

    @v2.a_2
    @v2.c("nxtPymntTs")
    private String nextPaymentTime;

    @v2.a_2
    @v2.c("endTs")
    private String endTime;

    @v2.a_2
    @v2.c("crntPymntNb")
    private String currentPaymentNumber;

    @v2.a_2
    @v2.c("flexClmn1Tx")
    private String flexColumn1Text;

    @v2.a_2
    @v2.c("adtTimeStamp")
    private String adjustmentTimeStamp;

    @v2.a_2
    @v2.c("pymntTypNm")
    private String paymentTypeName;

    @v2.a_2
    @v2.c("flexClmn2Tx")
    private String flexColumn2Text;

    @v2.a_2
    @v2.c("lateCharge")
    private String lateCharge;

    @v2.a_2
    @v2.c("additionalCharge")
    private String additionalCharge;

    @v2.a_2
    @v2.c("totalAmount")
    private String totalAmount;

    @v2.a_2
    @v2.c("maturityDate")
    private String maturityDate;

    @v2.a_2
    @v2.c("principleOnly")
    private String principalOnly;

    @v2.a_2
    @v2.c("schDate")
    private String scheduleDate;

    @v2.a_2
    @v2.c("miscFees")
    private String miscFees;

    @v2.a_2
    @v2.c("emlIn")
    private String emailIn;

    @v2.a_2
    @v2.c("nextDueAmount")
    private String nextDueAmount;

    @v2.a_2
    @v2.c("toBePaidAmount")
    private String toBePaidAmount;

    @v2.a_2
    @v2.c("acntId")
    private String accountId;

    @v2.a_2
    @v2.c("pymntSrcCd")
    private String paymentSourceCode;

    @v2.a_2
    @v2.c("pymntDelMnthYr")
    private String paymentDeleteMonthYear;

    public String getFinancialAccountId() {
        return financialAccountId;
    }

    public String getPaymentSourceCode() {
        return paymentSourceCode;
    }

    /**
     * Leaves all 38 fields null.
     */
    public RecurringPaymentRecord() {

    }

    /**
     * Values are read back purely by position, with no name or tag. Reordering, adding or removing
     * a field on one side only shifts every later value into the wrong field. readValue reads the
     * type marker that writeValue stored, so a null field comes back as null.
     */
    protected RecurringPaymentRecord(Parcel in) {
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

    public static final Parcelable.Creator<RecurringPaymentRecord> CREATOR = new Parcelable.Creator<RecurringPaymentRecord>() {
        @Override
        public RecurringPaymentRecord createFromParcel(Parcel in) {
            return new RecurringPaymentRecord(in);
        }

        @Override
        public RecurringPaymentRecord[] newArray(int size) {
            return new RecurringPaymentRecord[size];
        }
    };

    /**
     * 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Mirror of the Parcel constructor. Any field added here needs a read at the same position
     * there. There are 38 values in all: financialAccountId is the 16th, accountId the 36th and
     * paymentSourceCode the 37th. Each writeValue stores a type marker before the string, so null
     * fields need no special handling.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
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
        // financialAccountId and accountId are separate values at positions 16 and 36. Keep both
        // in step with the constructor.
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
