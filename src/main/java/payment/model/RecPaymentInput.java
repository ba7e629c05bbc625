/*
 * Gson-mapped item of a RecurringPaymentInputRequest's recPayInputList, shaped like PaymentAccount
 * except that its one-time flag goes out under "isOneTimeRec". Each of the four string fields has
 * both a getter and a setter, and the four-argument constructor fills them all at once.
 */
package payment.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RecPaymentInput {
    @Expose
    @SerializedName("isOneTimeRec")
    private String oneTimeRec;
    @Expose
    @SerializedName("objectKey")
    private String objectKey;
    @Expose
    @SerializedName("accountNumber")
    private String accountNumber;
    @Expose
    @SerializedName("userId")
    private String userId;

    public RecPaymentInput() {
    }

    /**
     * Arguments map to fields in declared order: flag, object key, account number, user id.
     */
    public RecPaymentInput(String oneTimeRec, String objectKey, String accountNumber, String userId) {
        this.oneTimeRec = oneTimeRec;
        this.objectKey = objectKey;
        this.accountNumber = accountNumber;
        this.userId = userId;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getOneTimeRec() {
        return oneTimeRec;
    }

    public String getObjectKey() {
        return objectKey;
    }

    public String getUserId() {
        return userId;

    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setOneTimeRec(String oneTimeRec) {
        this.oneTimeRec = oneTimeRec;
    }

    public void setObjectKey(String objectKey) {
        this.objectKey = objectKey;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
