/*
 * Holds thirteen String values that Gson maps to and from JSON by their @SerializedName keys and
 * that callers fill through setters. The Java names oneTimePayment and scheduleDate go out as
 * isOneTimePayment and schDate. Flags and amounts are Strings too, so nothing is parsed here. The
 * class is also Parcelable, using writeValue and readValue in a fixed order, and toString prints
 * every value under its JSON key name.
 */
package app.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateRecurringPaymentRequest implements Parcelable {

    /**
     * Android requires this exact name; createFromParcel hands the Parcel to the protected
     * constructor, and newArray returns a null-filled array.
     */
    public final static Parcelable.Creator<CreateRecurringPaymentRequest> CREATOR = new Creator<CreateRecurringPaymentRequest>() {
        @SuppressWarnings({ "unchecked" })
        public CreateRecurringPaymentRequest createFromParcel(Parcel in) {
            return new CreateRecurringPaymentRequest(in);
        }

        public CreateRecurringPaymentRequest[] newArray(int size) {
            return (new CreateRecurringPaymentRequest[size]);
        }

    };

    /**
     * The JSON key is isOneTimePayment, while the field and its accessors drop the is prefix; the
     * value is a String, not a boolean.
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
     * Serialized under the short key schDate, not the field name.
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
     * Empty instance for Gson and for callers that then use the setters.
     */
    public CreateRecurringPaymentRequest() {

    }

    /**
     * Reads the values in the same order writeToParcel writes them. readValue first reads the type
     * tag that writeValue stored, so a null written there comes back as null. The class loader
     * argument is consulted only for parcelable or serializable values, so it has no effect for
     * these strings. If the stream ever held a non-string value at one of these positions, the
     * cast would throw.
     */
    protected CreateRecurringPaymentRequest(Parcel in) {
        this.oneTimePayment = ((String) in.readValue((String.class.getClassLoader())));
        this.objectKey = ((String) in.readValue((String.class.getClassLoader())));
        this.accountNumber = ((String) in.readValue((String.class.getClassLoader())));
        this.userId = ((String) in.readValue((String.class.getClassLoader())));
        this.scheduleDate = ((String) in.readValue((String.class.getClassLoader())));
        this.dueDate = ((String) in.readValue((String.class.getClassLoader())));
        this.maturityDate = ((String) in.readValue((String.class.getClassLoader())));
        this.paymentAccountKey = ((String) in.readValue((String.class.getClassLoader())));
        this.nextDueAmount = ((String) in.readValue((String.class.getClassLoader())));
        this.totalAmount = ((String) in.readValue((String.class.getClassLoader())));
        this.otherAmount = ((String) in.readValue((String.class.getClassLoader())));
        this.principleOnly = ((String) in.readValue((String.class.getClassLoader())));
        this.requester = ((String) in.readValue((String.class.getClassLoader())));
    }

    public String getOneTimePayment() {
        return oneTimePayment;
    }

    public String getOtherAmount() {
        return otherAmount;
    }

    public String getPrincipleOnly() {
        return principleOnly;
    }

    public String getScheduleDate() {
        return scheduleDate;
    }

    /**
     * 0: the parceled data holds no file descriptors.
     */
    public int describeContents() {
        return (0);
    }

    public String getTotalAmount() {
        return totalAmount;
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
     * Labels each value with its JSON key rather than its field name, so scheduleDate shows as
     * schDate. A null field prints as the text null inside the quotes, for example dueDate='null'.
     */
    @Override
    public String toString() {
        return "CreateRecurringPaymentRequestObject{" +
                "isOneTimePayment='" + oneTimePayment + '\'' +
                ", objectKey='" + objectKey + '\'' +
                ", accountNumber='" + accountNumber + '\'' +
                ", userId='" + userId + '\'' +
                ", schDate='" + scheduleDate + '\'' +
                ", dueDate='" + dueDate + '\'' +
                ", maturityDate='" + maturityDate + '\'' +
                ", paymentAccountKey='" + paymentAccountKey + '\'' +
                ", nextDueAmount='" + nextDueAmount + '\'' +
                ", totalAmount='" + totalAmount + '\'' +
                ", otherAmount='" + otherAmount + '\'' +
                ", principleOnly='" + principleOnly + '\'' +
                ", requester='" + requester + '\'' +
                '}';
    }

    /**
     * Each writeValue stores a type tag followed by the string, unlike the writeString format of
     * RecurringPaymentDetails. A Parcel from one class therefore cannot be read by the other, even
     * though their JSON keys match. Keep this order in step with the Parcel constructor.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(oneTimePayment);
        dest.writeValue(objectKey);
        dest.writeValue(accountNumber);
        dest.writeValue(userId);
        dest.writeValue(scheduleDate);
        dest.writeValue(dueDate);
        dest.writeValue(maturityDate);
        dest.writeValue(paymentAccountKey);
        dest.writeValue(nextDueAmount);
        dest.writeValue(totalAmount);
        dest.writeValue(otherAmount);
        dest.writeValue(principleOnly);
        dest.writeValue(requester);
    }
}
