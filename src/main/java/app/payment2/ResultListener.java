/*
 * Receives the payment accounts and message-center details that AccountPresenter parses from
 * service responses.
 */
package app.payment2;

import java.util.List;

import api.model.MessageCenterDetail;
import app.payment.PaymentAccount;

public interface ResultListener {

void showMessages(List<MessageCenterDetail> list);
    void showPaymentAccounts(List<PaymentAccount> paymentAccounts);
}
