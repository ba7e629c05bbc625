/*
 * Loads a user's payment accounts behind a blocking progress dialog and hands the outcome to a
 * PaymentMethodView. It passes itself as every callback of a PaymentMethodPresenter, which answers
 * asynchronously through onAccountsLoaded, showMessage or onResponse; each of those dismisses the
 * dialog first.
 */
package payment.screen;

import android.app.ProgressDialog;
import android.content.Context;

import com.nissan.welvavan.R;

import java.util.List;

import app.api.AccountsCallback;
import app.api.DataView;
import app.api.MessageView;
import app.session2.BaseDialogFragment;
import app.config.AppConfig;
import app.payment.PaymentAccount;
import payment5.PaymentStatusResponse;

public class PaymentAccountPresenter extends BaseDialogFragment implements DataView, MessageView, PaymentMethodCallback, AccountsCallback {

    PaymentMethodPresenter presenter;
    PaymentMethodView view;
    private final Context context;
    private ProgressDialog progressDialog;

    public PaymentAccountPresenter(Context context, PaymentMethodView view) {
        this.context = context;
        this.view = view;
        // The four this arguments make this object the data, message, payment-method and accounts
        // receiver at once.
        presenter = new PaymentMethodPresenter(context, this, this, this, this);
    }

    private void showProgressDialog(Context context) {
        progressDialog = new ProgressDialog(context, R.style.AppCompatAlertDialogStyle);
        progressDialog.setMessage("Please wait...");
        progressDialog.setIndeterminate(true);
        // Not cancelable, so it stays up until one of the callbacks below dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public void loadAccountsWithProgress(String userId) {
        showProgressDialog(context);
        presenter.fetchPaymentAccounts(userId);
    }

    @Override
    public void onAccountsLoaded(List<PaymentAccount> accounts) {
        // progressDialog is only created in loadAccountsWithProgress, so the callbacks expect that
        // method to have run first.
        progressDialog.dismiss();
        view.showPaymentAccounts("SUCCESS_UPDATE_PAY_ACC_USERID", accounts);
    }

    @Override
    public void onPaymentMethodsLoaded(String result, List<PaymentStatusResponse> resultsList) {

    }

    @Override
    public void showMessage(Object model, String message) {
        progressDialog.dismiss();
        view.showConfirmDialog("", message, "OK", "OK");
    }

    @Override
    public void showData(String key, Object resultObject) {

    }

    @Override
    public void onResponse(Object object) {
        progressDialog.dismiss();
        // Only the dashboard navigation value reaches the view; any other object just closes the
        // dialog.
        if (object.equals(AppConfig.navDashboard)) {
            view.showSuccess(object);
        }
    }
}
