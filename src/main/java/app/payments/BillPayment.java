/*
 * JSON body for one scheduled bill payment: bank details, schedule and due dates and total amount,
 * all kept as strings and sent as given with no parsing or checks. It is built either in one call
 * through the full constructor or step by step with the no-arg constructor and setters.
 */
package app.payments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BillPayment {

    @Expose
    @SerializedName("templateName")
    private String templateName;

    @Expose
    @SerializedName("bankNickName")
    private String bankNickName;

    @Expose
    @SerializedName("accountType")
    private String accountType;

    @Expose
    @SerializedName("bankAccountNumber")
    private String bankAccountNumber;

    @Expose
    @SerializedName("bankRoutingNumber")
    private String bankRoutingNumber;

    @Expose
    @SerializedName("schDate")
    private String schDate;

    /**
     * The JSON key is spelled paymntDueDate, unlike the field; the field can be renamed freely but
     * changing the key changes the JSON.
     */
    @Expose
    @SerializedName("paymntDueDate")
    private String paymentDueDate;

    public BillPayment() {
    }

    @Expose
    @SerializedName("totalAmount")
    private String totalAmount;

    /**
     * super() only runs Object's constructor; the eight arguments are stored as-is, nulls
     * included.
     */
    public BillPayment(String templateName, String bankNickName, String accountType, String bankAccountNumber, String bankRoutingNumber, String schDate, String paymentDueDate, String totalAmount) {
        super();
        this.templateName = templateName;
        this.bankNickName = bankNickName;
        this.accountType = accountType;
        this.bankAccountNumber = bankAccountNumber;
        this.bankRoutingNumber = bankRoutingNumber;
        this.schDate = schDate;
        this.paymentDueDate = paymentDueDate;
        this.totalAmount = totalAmount;
    }

    /**
     * The only getter, so totalAmount is the only value readable back from an instance.
     */
    public String getTotalAmount() {
        return totalAmount;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setBankAccountNumber(String bankAccountNumber) {
        this.bankAccountNumber = bankAccountNumber;
    }

    public void setBankNickName(String bankNickName) {
        this.bankNickName = bankNickName;
    }

    public void setBankRoutingNumber(String bankRoutingNumber) {
        this.bankRoutingNumber = bankRoutingNumber;
    }

    public void setPaymentDueDate(String paymentDueDate) {
        this.paymentDueDate = paymentDueDate;
    }

    public void setSchDate(String schDate) {
        this.schDate = schDate;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }
}
