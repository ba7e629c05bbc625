package paymentaccount;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import payment.model.StatusObject;

/**
 * Answer to the delete-payment-account call; its status carries the return code ("200" when the
 * account was removed).
 */
public class DeletePaymentAccountResponse {

    @Expose
    @SerializedName("status")
    private StatusObject status;

    public StatusObject getStatus() {
        return status;
    }
}
