/*
 * Holds an account number and a routing number, both fixed at construction. Gson writes them as
 * "accountNumber" and "routingNumber" when AddAccountRequest is serialized.
 */
package payment.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The bank account a report request asks about.
 */
public class AccountDetails {

    @Expose
    @SerializedName("accountNumber")
    private final String accountNumber;
    @Expose
    @SerializedName("routingNumber")
    private final String routingNumber;

    public AccountDetails(String accountNumber, String routingNumber) {
        this.accountNumber = accountNumber;
        this.routingNumber = routingNumber;
    }
}
