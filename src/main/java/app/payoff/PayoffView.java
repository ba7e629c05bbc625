package app.payoff;

import java.util.List;

import app.payment.PaymentAccount;
import app.payoff.model2.PayOffQuote;
import app.session2.SessionView;
import api.model.MessageCenterDetail;

/**
 * Screen methods called by PayoffController. The controller passes "SUCCESS" as the first argument
 * of showPaymentAccounts.
 */
public interface PayoffView extends SessionView {

    void showStatus(String message);

    void showPayoff(PayOffQuote quote);

    void showPaymentAccounts(String success, List<PaymentAccount> payments);

    void showMessages(List<MessageCenterDetail> messages);

    @Override
    void showDialog(String title, String message, String action);

}
