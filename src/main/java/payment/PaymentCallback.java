/*
 * Lets PaymentDataLoader hand parsed payment accounts, messages, static content and recurring
 * payments to a listener; PaymentController implements it and forwards each result to its
 * PaymentView.
 */
package payment;

import app.payment.PaymentAccount;
import api.model.MessageCenterDetail;
import app.statement.model.ContentBlock;
import payment.model.RecurringPaymentObject;

import java.util.List;

public interface PaymentCallback {
    void onPaymentAccountsLoaded(List<PaymentAccount> paymentAccounts);
    void onMessagesLoaded(List<MessageCenterDetail> messages);
    void onStaticContentLoaded(List<ContentBlock> messageCenterDetails);
    void onRecurringPaymentsLoaded(List<PaymentAccount> paymentAccounts, List<RecurringPaymentObject> recurringPaymentObjects);
}
