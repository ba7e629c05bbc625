package paymentaccount;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the delete-payment-account call: which saved bank account to remove, for which user
 * (the user's hash id) and from which channel.
 */
public class DeletePaymentAccountRequest {

    @Expose
    @SerializedName("paymentAccountKey")
    private String paymentAccountKey;
    @Expose
    @SerializedName("requester")
    private String channelCode;
    @Expose
    @SerializedName("userId")
    private String paymentMethodId;

    public void setPaymentAccountKey(String paymentAccountKey) {
        this.paymentAccountKey = paymentAccountKey;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    /** The owner of the payment method: the user's hash id. */
    public void setPaymentMethodId(String paymentMethodId) {
        this.paymentMethodId = paymentMethodId;
    }

    /** The user's hash id, as set through {@link #setPaymentMethodId(String)}. */
    public String getHashId() {
        return paymentMethodId;
    }
}
