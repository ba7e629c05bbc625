/*
 * Gson-mapped item of a RecurringPaymentAccountRequest's recPayInputList, carrying a one-time flag
 * under "isOneTimePayment" plus object key, account number and user id, all as strings. It is
 * filled through the four-argument constructor or the setters, and only the account number has a
 * getter.
 */
package payment.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentAccount {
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

    public PaymentAccount() {
    }

    /**
     * Arguments map to fields in declared order: flag, object key, account number, user id.
     */
    public PaymentAccount(String oneTimePayment, String objectKey, String accountNumber, String userId) {
        this.oneTimePayment = oneTimePayment;
        this.objectKey = objectKey;
        this.accountNumber = accountNumber;
        this.userId = userId;

    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setOneTimePayment(String oneTimePayment) {
        this.oneTimePayment = oneTimePayment;
    }

    public void setObjectKey(String objectKey) {
        this.objectKey = objectKey;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
