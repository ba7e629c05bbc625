/*
 * Screen operations the payment edit controller calls: view state changes, account list updates
 * and deletion notices.
 */
package app.payment.edit;

import java.util.List;

import app.payment.PaymentAccount;
import app.session2.SessionView;

public interface PaymentEditView extends SessionView {

    void setViewState(int state);

    void showAccountUpdate(String message, List<PaymentAccount> result);

    void onPaymentDeleted();
}
