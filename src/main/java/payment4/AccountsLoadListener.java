/*
 * Callback that receives a response message and a list of payment status results.
 */
package payment4;

import java.util.List;

import payment5.PaymentStatusResponse;

public interface AccountsLoadListener {

    void onAccountsLoaded(String responseMessage, List<PaymentStatusResponse> payUserId);

}
