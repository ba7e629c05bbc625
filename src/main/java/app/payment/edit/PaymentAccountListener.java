/*
 * Callback contract through which the presenter returns fetched payment accounts and added payment
 * statuses.
 */
package app.payment.edit;

import java.util.List;

import app.payment.PaymentAccount;
import payment5.PaymentStatusResponse;

public interface PaymentAccountListener {
    void onAccountsUpdated(List<PaymentAccount> result);

    void onPaymentSuccess(String message, List<PaymentStatusResponse> responseList);
}
