package paymentaccount;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the edit-payment-account call: the new details of a saved bank account (number, type,
 * bank, nickname and routing number), the account's key, and the session and user it is sent for.
 */
public class EditPaymentAccountRequest {

    @Expose
    @SerializedName("paymentAccountKey")
    private String paymentAccountKey;
    @Expose
    @SerializedName("accountNumber")
    private String accountNumber;
    @Expose
    @SerializedName("accountType")
    private String accountType;
    @Expose
    @SerializedName("bankName")
    private String bankName;
    @Expose
    @SerializedName("nickName")
    private String nickName;
    @Expose
    @SerializedName("routingNumber")
    private String routingNumber;
    @Expose
    @SerializedName("sessionId")
    private String sessionId;
    @Expose
    @SerializedName("userId")
    private String customerId;
    @Expose
    @SerializedName("requester")
    private String channelCode;

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickname(String nickName) {
        this.nickName = nickName;
    }

    public String getRoutingNumber() {
        return routingNumber;
    }

    public void setRoutingNumber(String routingNumber) {
        this.routingNumber = routingNumber;
    }

    public void setPaymentAccountKey(String paymentAccountKey) {
        this.paymentAccountKey = paymentAccountKey;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /** The user's hash id. */
    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    /** The user's hash id, as set through {@link #setCustomerId(String)}. */
    public String getHashId() {
        return customerId;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }
}
