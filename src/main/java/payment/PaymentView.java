/*
 * Display callbacks through which PaymentController hands results to the screen. The controller
 * passes the fixed key "SUCCESS" to the two list methods and "FAILED" to showResult.
 */
package payment;

import app.payment.PaymentAccount;
import api.model.MessageCenterDetail;
import app.session2.SessionView;
import app.statement.model.ContentBlock;
import payment.model.RecurringPaymentObject;

import java.util.List;

public interface PaymentView {
    void showLeases(List<MessageCenterDetail> message);
    void showRecurringPayments(String key,List<PaymentAccount> paymentAccounts, List<RecurringPaymentObject> recurringPaymentObjects);
    void showStaticContent(List<ContentBlock> message);
    void showEmpty();
    void showPaymentAccounts(String key,List<PaymentAccount> paymentAccounts);
    void showResult(String result);
}
