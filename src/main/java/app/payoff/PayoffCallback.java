/*
 * Receives the lists a PayoffPresenter request produces: payment accounts or message center
 * entries.
 */
package app.payoff;

import java.util.List;

import app.payment.PaymentAccount;
import api.model.MessageCenterDetail;

public interface PayoffCallback {
    void onPaymentAccounts(List<PaymentAccount> payPaymentAccounts);
    void onMessages(List<MessageCenterDetail> messages);
}
