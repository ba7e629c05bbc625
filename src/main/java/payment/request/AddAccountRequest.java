package payment.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the bank-account report call (GET_REPORT), sent before a new bank account is saved.
 */
public class AddAccountRequest {

    @Expose
    @SerializedName("accountDetails")
    private final AccountDetails accountDetails;

    public AddAccountRequest(AccountDetails accountDetails) {
        this.accountDetails = accountDetails;
    }
}
