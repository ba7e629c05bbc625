package app.payoff;

import java.util.List;

import app.payment.PaymentAccount;
import app.payoff.model2.PayOffQuote;
import app.session2.SessionView;
import api.model.MessageCenterDetail;

/**
 * Screen methods called by PayoffController. The controller passes "SUCCESS" as the first argument
 * of onPaymentAccountsLoaded.
 */
public interface PayoffView extends SessionView {

    void onNoPaymentAccounts(String message);

    void onPayoffQuoteLoaded(PayOffQuote quote);

    void onPaymentAccountsLoaded(String success, List<PaymentAccount> payments);

    void onMessagesLoaded(List<MessageCenterDetail> messages);

    @Override
    void showDialog(String title, String message, String action);

    void showAlert(String title, String message, String action);

    /** Shows the screen's loading state until hideLoading. */
    void showLoading(String state);

}
