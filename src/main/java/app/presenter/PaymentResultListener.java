/*
 * Receives a result label and the list of payment status responses gathered so far.
 */
package app.presenter;

import java.util.List;

import payment5.PaymentStatusResponse;

public interface PaymentResultListener {
   void onPaymentsResult(String result, List<PaymentStatusResponse> payments);
}
