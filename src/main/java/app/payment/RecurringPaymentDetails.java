/*
 * Holds the same thirteen String values under the same JSON keys as CreateRecurringPaymentRequest,
 * for Gson to map and for callers to fill through setters. Getters cover only oneTimePayment,
 * principleOnly, scheduleDate, totalAmount and userId. Its Parcel form uses writeString and
 * readString, so the bytes differ from CreateRecurringPaymentRequest's writeValue form even though
 * the fields match.
 */
package app.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RecurringPaymentDetails implements Parcelable {

    /**
     * Android locates this by name. createFromParcel builds through the protected Parcel
     * constructor, and newArray gives a null-filled array.
     */
    public final static Parcelable.Creator<RecurringPaymentDetails> CREATOR = new Creator<RecurringPaymentDetails>() {
        @SuppressWarnings({ "unchecked" })
        public RecurringPaymentDetails createFromParcel(Parcel in) {
            return new RecurringPaymentDetails(in);
        }

        public RecurringPaymentDetails[] newArray(int size) {
            return (new RecurringPaymentDetails[size]);
        }

    };

    /**
     * The key isOneTimePayment maps to a field without the is prefix, and it holds a String rather
     * than a boolean.
     */
    @Expose
    @SerializedName("isOneTimePayment")
    private String oneTimePayment;

    @Expose
    @SerializedName("objectKey")
    private String objectKey;

    @Expose
    @SerializedName("accountNumber")
    private String accountNumber;

    @Expose
    @SerializedName("userId")
    private String userId;

    /**
     * Serialized under the short key schDate.
     */
    @Expose
    @SerializedName("schDate")
    private String scheduleDate;

    @Expose
    @SerializedName("dueDate")
    private String dueDate;

    @Expose
    @SerializedName("maturityDate")
    private String maturityDate;

    @Expose
    @SerializedName("paymentAccountKey")
    private String paymentAccountKey;

    @Expose
    @SerializedName("nextDueAmount")
    private String nextDueAmount;

    @Expose
    @SerializedName("totalAmount")
    private String totalAmount;

    @Expose
    @SerializedName("otherAmount")
    private String otherAmount;

    @Expose
    @SerializedName("principleOnly")
    private String principleOnly;

    @Expose
    @SerializedName("requester")
    private String requester;

    /**
     * Empty instance for Gson and for callers using the setters.
     */
    public RecurringPaymentDetails() {

    }

    /**
     * Reads thirteen strings in the same order writeToParcel writes them. A Parcel carries no
     * names, so only position ties each value to its field. readString gives back null where
     * writeString wrote null, so unset fields stay null.
     */
    protected RecurringPaymentDetails(Parcel in) {
        this.oneTimePayment = in.readString();
        this.objectKey = in.readString();
        this.accountNumber = in.readString();
        this.userId = in.readString();
        this.scheduleDate = in.readString();
        this.dueDate = in.readString();
        this.maturityDate = in.readString();
        this.paymentAccountKey = in.readString();
        this.nextDueAmount = in.readString();
        this.totalAmount = in.readString();
        this.otherAmount = in.readString();
        this.principleOnly = in.readString();
        this.requester = in.readString();
    }

    public String getOneTimePayment() {
        return oneTimePayment;
    }

    public String getPrincipleOnly() {
        return principleOnly;
    }

    public String getScheduleDate() {
        return scheduleDate;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    /**
     * 0: the parceled data holds no file descriptors.
     */
    public int describeContents() {
        return (0);
    }

    public String getUserId() {
        return userId;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public void setOneTimePayment(String oneTimePayment) {
        this.oneTimePayment = oneTimePayment;
    }

    public void setMaturityDate(String maturityDate) {
        this.maturityDate = maturityDate;
    }

    public void setNextDueAmount(String nextDueAmount) {
        this.nextDueAmount = nextDueAmount;
    }

    public void setObjectKey(String objectKey) {
        this.objectKey = objectKey;
    }

    public void setOtherAmount(String otherAmount) {
        this.otherAmount = otherAmount;
    }

    public void setPaymentAccountKey(String paymentAccountKey) {
        this.paymentAccountKey = paymentAccountKey;
    }

    public void setPrincipleOnly(String principleOnly) {
        this.principleOnly = principleOnly;
    }

    public void setRequester(String requester) {
        this.requester = requester;
    }

    public void setScheduleDate(String scheduleDate) {
        this.scheduleDate = scheduleDate;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Writes each field with writeString in declaration order. A change here needs the same change
     * in the Parcel constructor. For example, writing userId before accountNumber here alone would
     * swap those two values on read.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(oneTimePayment);
        dest.writeString(objectKey);
        dest.writeString(accountNumber);
        dest.writeString(userId);
        dest.writeString(scheduleDate);
        dest.writeString(dueDate);
        dest.writeString(maturityDate);
        dest.writeString(paymentAccountKey);
        dest.writeString(nextDueAmount);
        dest.writeString(totalAmount);
        dest.writeString(otherAmount);
        dest.writeString(principleOnly);
        dest.writeString(requester);
    }

}
