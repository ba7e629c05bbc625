/*
 * One recurring-payment record, as found in the "recurringPayment" lists of both payment responses
 * in this package. It holds 29 string fields, each mapped by Gson from an abbreviated JSON key, so
 * amounts, counts and timestamps arrive as text and are never parsed here. The class is
 * Parcelable: writeToParcel writes the 29 fields with writeValue in declaration order, and the
 * Parcel constructor reads them back in that same order. Alias getters getPaymentType, getAmount,
 * getPaymentDate and getReferenceId return the same fields as getPaymentSourceCode,
 * getTotalAmount, getNextPaymentTimestamp and getPaymentAccountKey.
 */
package payment.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RecurringPaymentObject implements Parcelable {
    /**
     * Parcel uses this to rebuild records through the protected Parcel constructor, including
     * records inside the lists of the two response classes.
     */
    public static final Creator<RecurringPaymentObject> CREATOR = new Creator<RecurringPaymentObject>() {
        @Override
        public RecurringPaymentObject createFromParcel(Parcel in) {
            return new RecurringPaymentObject(in);
        }

        @Override
        public RecurringPaymentObject[] newArray(int size) {
            return new RecurringPaymentObject[size];
        }
    };
    /**
     * First value in the parcel stream. This field and many that follow have no getter in this
     * class and travel only through Gson, parceling and toString.
     */
    @Expose
    @SerializedName("blSchdldIn")
    private String billScheduled;
    @Expose
    @SerializedName("pymntIntrvlDyNb")
    private String paymentIntervalDays;
    @Expose
    @SerializedName("pymntStsTx")
    private String paymentStatusText;
    @Expose
    @SerializedName("amTypNm")
    private String amountTypeName;
    /**
     * Fifth in parcel order; returned by both getPaymentAccountKey and getReferenceId.
     */
    @Expose
    @SerializedName("paymentAcntKy")
    private String paymentAccountKey;
    @Expose
    @SerializedName("usrId")
    private String userId;
    @Expose
    @SerializedName("maxPymntNm")
    private String maxPaymentNumber;
    @Expose
    @SerializedName("lstPymntTs")
    private String lastPaymentTimestamp;
    @Expose
    @SerializedName("pymntIntrvlTx")
    private String paymentIntervalText;
    @Expose
    @SerializedName("fnclAcntId")
    private String fundingAccountId;
    @Expose
    @SerializedName("lstPrcsTs")
    private String lastPROCESSTimestamp;
    @Expose
    @SerializedName("pymntIntrvlMnthNb")
    private String paymentIntervalMonths;
    /**
     * Kept as the raw JSON text; getNextPaymentTimestamp and getPaymentDate both return it
     * unchanged, so any date parsing happens in callers.
     */
    @Expose
    @SerializedName("nxtPymntTs")
    private String nextPaymentTimestamp;
    @Expose
    @SerializedName("endTs")
    private String endTimestamp;
    @Expose
    @SerializedName("crntPymntNb")
    private String currentPaymentNumber;
    @Expose
    @SerializedName("flexClmn1Tx")
    private String flexColumn1Text;
    @Expose
    @SerializedName("pymntTypNm")
    private String paymentTypeName;
    @Expose
    @SerializedName("flexClmn2Tx")
    private String flexColumn2Text;
    /**
     * Text, not a number: getTotalAmount and getAmount hand back the string as received, so an
     * empty or missing amount reaches callers unconverted.
     */
    @Expose
    @SerializedName("totalAmount")
    private String totalAmount;
    @Expose
    @SerializedName("maturityDate")
    private String maturityDate;
    /**
     * Read from the key "principleOnly", and toString prints it under that spelling too.
     */
    @Expose
    @SerializedName("principleOnly")
    private String principalOnly;
    @Expose
    @SerializedName("schDate")
    private String scheduleDate;
    @Expose
    @SerializedName("emlIn")
    private String emailIndicator;
    @Expose
    @SerializedName("nextDueAmount")
    private String nextDueAmount;
    @Expose
    @SerializedName("acntId")
    private String accountId;
    /**
     * Twenty-sixth in parcel order; served by both getPaymentSourceCode and getPaymentType.
     */
    @Expose
    @SerializedName("pymntSrcCd")
    private String paymentSourceCode;
    @Expose
    @SerializedName("objectKey")
    private String objectKey;
    @Expose
    @SerializedName("pymntDelMnthYr")
    private String paymentDeleteMonthYear;
    @Expose
    @SerializedName("otherAmount")
    private String otherAmount;

    public RecurringPaymentObject() {
    }

    /**
     * Each readValue takes the next value that writeToParcel wrote, so the line order here is the
     * parcel format. Swapping the first two reads would put the paymentIntervalDays text into
     * billScheduled with no error raised. A field written as null comes back as null, because
     * writeValue and readValue both carry nulls.
     */
    protected RecurringPaymentObject(Parcel in) {
        this.billScheduled = (String) in.readValue(String.class.getClassLoader());
        this.paymentIntervalDays = (String) in.readValue(String.class.getClassLoader());
        this.paymentStatusText = (String) in.readValue(String.class.getClassLoader());
        this.amountTypeName = (String) in.readValue(String.class.getClassLoader());
        this.paymentAccountKey = (String) in.readValue(String.class.getClassLoader());
        this.userId = (String) in.readValue(String.class.getClassLoader());
        this.maxPaymentNumber = (String) in.readValue(String.class.getClassLoader());
        this.lastPaymentTimestamp = (String) in.readValue(String.class.getClassLoader());
        this.paymentIntervalText = (String) in.readValue(String.class.getClassLoader());
        this.fundingAccountId = (String) in.readValue(String.class.getClassLoader());
        this.lastPROCESSTimestamp = (String) in.readValue(String.class.getClassLoader());
        this.paymentIntervalMonths = (String) in.readValue(String.class.getClassLoader());
        this.nextPaymentTimestamp = (String) in.readValue(String.class.getClassLoader());
        this.endTimestamp = (String) in.readValue(String.class.getClassLoader());
        this.currentPaymentNumber = (String) in.readValue(String.class.getClassLoader());
        this.flexColumn1Text = (String) in.readValue(String.class.getClassLoader());
        this.paymentTypeName = (String) in.readValue(String.class.getClassLoader());
        this.flexColumn2Text = (String) in.readValue(String.class.getClassLoader());
        this.totalAmount = (String) in.readValue(String.class.getClassLoader());
        this.maturityDate = (String) in.readValue(String.class.getClassLoader());
        this.principalOnly = (String) in.readValue(String.class.getClassLoader());
        this.scheduleDate = (String) in.readValue(String.class.getClassLoader());
        this.emailIndicator = (String) in.readValue(String.class.getClassLoader());
        this.nextDueAmount = (String) in.readValue(String.class.getClassLoader());
        this.accountId = (String) in.readValue(String.class.getClassLoader());
        this.paymentSourceCode = (String) in.readValue(String.class.getClassLoader());
        this.objectKey = (String) in.readValue(String.class.getClassLoader());
        this.paymentDeleteMonthYear = (String) in.readValue(String.class.getClassLoader());
        this.otherAmount = (String) in.readValue(String.class.getClassLoader());
    }

    public String getAccountId() {
        return accountId;
    }

    public String getFundingAccountId() {
        return fundingAccountId;
    }

    public String getNextDueAmount() {
        return nextDueAmount;
    }

    public String getNextPaymentTimestamp() {
        return nextPaymentTimestamp;
    }

    /**
     * None of the fields is a file descriptor, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getOtherAmount() {
        return otherAmount;
    }

    public String getPaymentAccountKey() {
        return paymentAccountKey;
    }

    public String getPrincipalOnly() {
        return principalOnly;
    }

    /*
     * Other names under which the account overview reads the fields of this class.
     */

    /** The payment source code: 'S'/'R' recurring, 'P' payoff, 'M' mileage. */
    public String getPaymentType() {
        return paymentSourceCode;
    }

    /**
     * Alias of getTotalAmount; both read totalAmount, so they can never disagree.
     */
    public String getAmount() {
        return totalAmount;
    }

    /**
     * Alias of getNextPaymentTimestamp, reading the same field.
     */
    public String getPaymentDate() {
        return nextPaymentTimestamp;
    }

    /** The key of the bank account the payment draws on. */
    public String getReferenceId() {
        // The same field getPaymentAccountKey returns.
        return paymentAccountKey;
    }

    public String getPaymentSourceCode() {
        return paymentSourceCode;
    }

    public String getScheduleDate() {
        return scheduleDate;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    @Override
    public String toString() {
        // Labels are the JSON keys rather than the field names, so lastPROCESSTimestamp prints as
        // lstPrcsTs. All 29 fields appear, each in single quotes, so a null field prints as
        // 'null'.
        return "RecurringPaymentObject{" +
                "blSchdldIn='" + billScheduled + '\'' +
                ", pymntIntrvlDyNb='" + paymentIntervalDays + '\'' +
                ", pymntStsTx='" + paymentStatusText + '\'' +
                ", amTypNm='" + amountTypeName + '\'' +
                ", paymentAcntKy='" + paymentAccountKey + '\'' +
                ", usrId='" + userId + '\'' +
                ", maxPymntNm='" + maxPaymentNumber + '\'' +
                ", lstPymntTs='" + lastPaymentTimestamp + '\'' +
                ", pymntIntrvlTx='" + paymentIntervalText + '\'' +
                ", fnclAcntId='" + fundingAccountId + '\'' +
                ", lstPrcsTs='" + lastPROCESSTimestamp + '\'' +
                ", pymntIntrvlMnthNb='" + paymentIntervalMonths + '\'' +
                ", nxtPymntTs='" + nextPaymentTimestamp + '\'' +
                ", endTs='" + endTimestamp + '\'' +
                ", crntPymntNb='" + currentPaymentNumber + '\'' +
                ", flexClmn1Tx='" + flexColumn1Text + '\'' +
                ", pymntTypNm='" + paymentTypeName + '\'' +
                ", flexClmn2Tx='" + flexColumn2Text + '\'' +
                ", totalAmount='" + totalAmount + '\'' +
                ", maturityDate='" + maturityDate + '\'' +
                ", principleOnly='" + principalOnly + '\'' +
                ", schDate='" + scheduleDate + '\'' +
                ", emlIn='" + emailIndicator + '\'' +
                ", nextDueAmount='" + nextDueAmount + '\'' +
                ", acntId='" + accountId + '\'' +
                ", pymntSrcCd='" + paymentSourceCode + '\'' +
                ", objectKey='" + objectKey + '\'' +
                ", pymntDelMnthYr='" + paymentDeleteMonthYear + '\'' +
                ", otherAmount='" + otherAmount + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in declaration order, matching the Parcel constructor read for read. A new field
        // must go at the same position in both methods, or every later field shifts by one on
        // read. The flags argument is not used.
        dest.writeValue(this.billScheduled);
        dest.writeValue(this.paymentIntervalDays);
        dest.writeValue(this.paymentStatusText);
        dest.writeValue(this.amountTypeName);
        dest.writeValue(this.paymentAccountKey);
        dest.writeValue(this.userId);
        dest.writeValue(this.maxPaymentNumber);
        dest.writeValue(this.lastPaymentTimestamp);
        dest.writeValue(this.paymentIntervalText);
        dest.writeValue(this.fundingAccountId);
        dest.writeValue(this.lastPROCESSTimestamp);
        dest.writeValue(this.paymentIntervalMonths);
        dest.writeValue(this.nextPaymentTimestamp);
        dest.writeValue(this.endTimestamp);
        dest.writeValue(this.currentPaymentNumber);
        dest.writeValue(this.flexColumn1Text);
        dest.writeValue(this.paymentTypeName);
        dest.writeValue(this.flexColumn2Text);
        dest.writeValue(this.totalAmount);
        dest.writeValue(this.maturityDate);
        dest.writeValue(this.principalOnly);
        dest.writeValue(this.scheduleDate);
        dest.writeValue(this.emailIndicator);
        dest.writeValue(this.nextDueAmount);
        dest.writeValue(this.accountId);
        dest.writeValue(this.paymentSourceCode);
        dest.writeValue(this.objectKey);
        dest.writeValue(this.paymentDeleteMonthYear);
        dest.writeValue(this.otherAmount);
    }
}
