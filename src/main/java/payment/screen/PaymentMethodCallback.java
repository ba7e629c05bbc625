/*
 * Receives a result label and a list of payment status responses.
 */
package payment.screen;

import java.util.List;

import payment5.PaymentStatusResponse;

public interface PaymentMethodCallback {
    void onPaymentMethodsLoaded(String result, List<PaymentStatusResponse> resultsList);
}
