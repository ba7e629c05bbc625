/*
 * The screen-side contract for payoff results: a dialog, an accounts list and a payoff quote.
 * PayoffView also calls showMessage and hideLoading, which are not declared here, so they come
 * from SessionView.
 */
package payoff.quote;

import java.util.List;

import app.payment.PaymentAccount;
import app.payoff.model2.PayoffQuoteOnlineResponse;
import app.session2.SessionView;

public interface PayoffViewContract extends SessionView {
    @Override
    void showDialog(String title, String message, String positiveButton);

    void showAccounts(String title, List<PaymentAccount> accounts);

    void showPayoffQuote(PayoffQuoteOnlineResponse externalResponse);
}
