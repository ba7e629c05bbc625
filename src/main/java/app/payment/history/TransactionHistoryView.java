package app.payment.history;

import java.util.List;

import app.billing.BillingStatement;
import app.session2.SessionView;

/**
 * Screen side of the payment history: receives the gathered rows (standard or defi) or an alert
 * when there are none.
 */
public interface TransactionHistoryView extends SessionView {

    void showAlert(String title, String message, String button);

    void showTransactions(List<BillingStatement> transactions);

    void showDefiTransactions(List<BillingStatement> transactions);
}
