/*
 * Callbacks for the outcome of creating a payment account.
 */
package payment3;

import payment.model.PaymentAccountCreateResponse;
import payment.model.StatusObject;

public interface AccountListView {
    void onSuccess(String msg);
    void onCreateResponse(String msg, PaymentAccountCreateResponse paymentAccountCreateResponse,
                          StatusObject status);
    void onPaymentFailed(String msg);
}
