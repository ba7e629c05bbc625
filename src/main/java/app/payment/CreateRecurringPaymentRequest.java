package app.payment;

import android.os.Parcel;
import android.os.Parcelable;

import v2.a_2;
import v2.c;

public class CreateRecurringPaymentRequest implements Parcelable {

    /**
     * Rebuilds instances through the Parcel constructor. newArray returns an array of the
     * requested size.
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

    @a_2
    @c("isOneTimePayment")
    private String oneTimePayment;

    @a_2
    @c("objectKey")
    private String objectKey;

    @a_2
    @c("accountNumber")
    private String accountNumber;

    @a_2
    @c("userId")
    private String userId;

    @a_2
    @c("schDate")
    private String scheduleDate;

    @a_2
    @c("dueDate")
    private String dueDate;

    @a_2
    @c("maturityDate")
    private String maturityDate;

    @a_2
    @c("paymentAccountKey")
    private String paymentAccountKey;

    @a_2
    @c("nextDueAmount")
    private String nextDueAmount;

    @a_2
    @c("totalAmount")
    private String totalAmount;

    @a_2
    @c("otherAmount")
    private String otherAmount;

    @a_2
    @c("principleOnly")
    private String principleOnly;

    @a_2
    @c("requester")
    private String requester;

    /**
     * Leaves every field null until it is set.
     */
    public CreateRecurringPaymentRequest() {

    }

    /**
     * Reads values in exactly the order writeToParcel writes them. Adding, removing or reordering
     * a field must change both methods, or every later value lands in the wrong field.
     */
    protected CreateRecurringPaymentRequest(Parcel in) {
        // readValue pairs with writeValue, which writes a type tag first, so null fields come back
        // as null.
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
     * Returns 0 because no file descriptors are among the contents.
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

    @Override
    public String toString() {
        // Labels use the @c keys. accountNumber and userId are printed verbatim.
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
     * This order defines the parcel layout that the Parcel constructor reads back. flags is not
     * used.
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
