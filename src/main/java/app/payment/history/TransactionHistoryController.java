/*
 * Connects a transaction-history view to TransactionHistoryPresenter. The view calls one of the
 * two request methods, and the presenter runs a chain of network calls. The presenter then reports
 * back through the DataView and MessageView methods here, which pass the rows or a fixed alert to
 * TransactionHistoryView. The controller passes itself to the presenter in three roles.
 */
package app.payment.history;

import android.content.Context;

import payment.model.RecurringPaymentAccountRequest;
import payment.model.RecurringPaymentInputRequest;

import app.account.AccountDetails;
import app.api.DataView;
import app.api.MessageView;
import app.billing.BillingStatement;
import app.session2.BaseDialogFragment;

import java.util.List;

public class TransactionHistoryController extends BaseDialogFragment implements DataView, MessageView {

    private Context context;
    TransactionHistoryView view;
    TransactionHistoryPresenter presenter;
    AccountDetails session;

    public TransactionHistoryController(Context context, TransactionHistoryView view, AccountDetails account) {
        this.context = context;
        this.view = view;
        session = account;
        presenter = new TransactionHistoryPresenter(context, this, this, this, account);
    }

    public void requestRecurringPayments(RecurringPaymentInputRequest requestBody) {
        presenter.fetchRecurringPayments(requestBody);
    }

    public void requestRecurringPaymentsDefi(RecurringPaymentAccountRequest requestBody) {
        presenter.fetchRecurringPaymentsDefi(requestBody);
    }

    @Override
    public void showMessage(Object errorCode, String message) {
        // The error code and message are ignored, so every failure reported by the presenter ends
        // in this same fixed alert.
        view.showAlert("", "No Records Found", "OK");
    }

    @Override
    public void showData(String key, Object data) {
        // Only the presenter's grouped-payment branch calls this; the cast holds because it always
        // passes its BillingStatement list, and the key is not read.
        List<BillingStatement> transactions = (List<BillingStatement>) data;
        view.showDefiTransactions(transactions);
    }

    @Override
    public void onResponse(Object transactions) {
        List<BillingStatement> transactions1 = (List<BillingStatement>) transactions;
        // Receives the transaction-list and order-history results, and any scheduled rows
        // delivered after a later step fails.
        view.showTransactions(transactions1);
    }
}
