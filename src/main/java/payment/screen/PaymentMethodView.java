/*
 * Screen contract the presenters drive: on top of SessionView it takes payment-method results, an
 * account list that can be null, and a success object.
 */
package payment.screen;

import java.util.List;

import app.session2.SessionView;
import app.payment.PaymentAccount;
import payment5.PaymentStatusResponse;

public interface PaymentMethodView extends SessionView {

    void showPaymentMethodsResult(String accountData, List<PaymentStatusResponse> paymentMethods);

    void showPaymentAccounts(String accountData, List<PaymentAccount> paymentAccounts);

    void showSuccess(Object o);



}
