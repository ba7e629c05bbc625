/*
 * Receives the two successful payoff presenter outcomes: a quote or a list of payment accounts.
 */
package payoff.quote;

import java.util.List;

import app.payment.PaymentAccount;
import app.payoff.model2.PayoffQuoteOnlineResponse;

public interface PayoffResultListener {
    void onPayoffQuote(PayoffQuoteOnlineResponse payoffQuoteOnlineResponse);

    void onAccountsLoaded(List<PaymentAccount> accounts);
}
