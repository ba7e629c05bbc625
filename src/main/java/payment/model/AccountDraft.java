package payment.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the create-payment-account call: a new bank account (number, routing number, bank,
 * type, nickname) for the user whose hash id is the owner id.
 */
public class AccountDraft {

    @Expose
    @SerializedName("userId")
    private String ownerId;
    @Expose
    @SerializedName("routingNumber")
    private String routingNumber;
    @Expose
    @SerializedName("bankName")
    private String bankName;
    @Expose
    @SerializedName("nickName")
    private String nickName;
    @Expose
    @SerializedName("accountNumber")
    private String accountNumber;
    @Expose
    @SerializedName("accountType")
    private String accountType;
    @Expose
    @SerializedName("paymentId")
    private String paymentId;
    @Expose
    @SerializedName("requester")
    private String channelCode;

    /** The owner's hash id, as set by setOwnerId. */
    public String getHashId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setRoutingNumber(String routingNumber) {
        this.routingNumber = routingNumber;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }
}
