/*
 * A dialog fragment that connects a payoff screen to PayoffPresenter. Quote requests show the
 * screen's loading message, and the accounts request shows a cancelable progress dialog. The
 * presenter reports back through this object, because it fills all four listener roles. For
 * accounts, the presenter calls showData before onAccountsLoaded, so loading is hidden first, then
 * the dialog is closed and the list shown. For a quote, showData hides loading before
 * onPayoffQuote passes the result on.
 */
package payoff.quote;

import android.app.ProgressDialog;
import android.content.Context;

import com.nissan.welvavan.R;

import java.util.List;

import app.api.DataView;
import app.api.MessageView;
import app.payment.PaymentAccount;
import app.payoff.model2.PayOffRequest;
import app.payoff.model2.PayoffQuoteOnlineResponse;
import app.payoff2.PayoffRequest;
import app.session2.BaseDialogFragment;

public class PayoffView extends BaseDialogFragment implements PayoffAccountsCallback, PayoffResultListener, DataView, MessageView {
    PayoffViewContract callback;
    PayoffPresenter presenter;
    private final Context context;
    private ProgressDialog progressDialog;

    public PayoffView(Context context, PayoffViewContract callback) {
        this.context = context;
        this.callback = callback;
        // Passing this as all four presenter arguments routes every result and error back into
        // this class.
        presenter = new PayoffPresenter(context, this, this, this, this);
    }

    /**
     * Unlike the payment account view, this does not close an earlier dialog, and the user can
     * cancel it.
     */
    private void showProgressDialog(Context context) {
        progressDialog = new ProgressDialog(context, R.style.AppCompatAlertDialogStyle);
        progressDialog.setMessage("Please wait...");
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(true);
        progressDialog.show();
    }

    /**
     * Quote requests use the screen's loading message rather than the progress dialog. showData,
     * onResponse or showMessage hides it again.
     */
    public void requestDefiPayoff(PayoffRequest payoffRequest) {
        presenter.requestDefiPayoff(payoffRequest);
        callback.showMessage("Loading...");
    }

    /**
     * Follows the same loading-message path as requestDefiPayoff.
     */
    public void requestPayoffQuote(PayOffRequest payoffRequest) {
        presenter.requestPayoffQuote(payoffRequest);
        callback.showMessage("Loading...");
    }

    public void requestPaymentAccounts(String userId) {
        // The progress dialog must exist before the presenter can answer, because onAccountsLoaded
        // dismisses it without a null check.
        showProgressDialog(context);
        presenter.requestPaymentAccounts(userId);
    }

    @Override
    public void onAccountsLoaded(List<PaymentAccount> paymentAccounts) {
        progressDialog.dismiss();
        callback.showAccounts("SUCCESS", paymentAccounts);
    }

    @Override
    public void showMessage(Object code, String message) {
        if(progressDialog!=null)
        progressDialog.dismiss();
        // A failed quote must also take down the screen's loading overlay.
        callback.hideLoading();
        callback.showDialog("", message, "OK");
    }

    @Override
    public void showData(String messageTitle, Object response) {
        callback.hideLoading();
    }

    @Override
    public void onResponse(Object result) {
        callback.hideLoading();
    }

    @Override
    public void onPayoffQuote(PayoffQuoteOnlineResponse payoffQuoteOnlineResponse) {
        callback.showPayoffQuote(payoffQuoteOnlineResponse);
    }
}
