/*
 * Dialog fragment that acts as both DataView and MessageView for its own ChatSettingsPresenter.
 * Each submit method shows a non-cancelable progress dialog and starts a request. The presenter
 * answers through showMessage, showData or onResponse; each of these closes the progress dialog,
 * and the last two then call listener.onDismissed.
 */
package chat.settings;

import android.app.ProgressDialog;
import android.content.Context;

import com.nissan.welvavan.R;

import payment.PaymentView;

import app.account.AccountDetails;
import app.api.DataView;
import app.api.MessageView;
import app.config.AppConfig;
import app.config.StatusCodes;
import app.session2.BaseDialogFragment;

public class ProfileUpdateDialog extends BaseDialogFragment implements DataView, MessageView {


    ChatSettingsPresenter presenter;
    ChatSettingsListener listener;
    private Context context;
    private PaymentView resultCallback;
    private ProgressDialog progressDialog;

    public ProfileUpdateDialog(Context context, ChatSettingsListener listener, AccountDetails accountDetails, String userId, String email) {
        this.context = context;
        this.listener = listener;
        presenter = new ChatSettingsPresenter(context, this, this, accountDetails, userId, email);
        progressDialog = new ProgressDialog(context, R.style.AppCompatAlertDialogStyle);
    }

    private void dismissProgress() {
        progressDialog.cancel();

    }

    private void showProgress() {
        progressDialog.setMessage("Please wait...");
        progressDialog.setIndeterminate(true);
        // Not cancelable, so the dialog stays up until a presenter callback calls dismissProgress.
        progressDialog.setCancelable(false);
        progressDialog.show();

    }


    public void submitAccountUpdate(String accountNmber, String email) {
        showProgress();
        // An account number of exactly 10 characters enrolls the email through the borrower
        // update. Any other length, for example 12 characters, goes to disassociateAccount, and a
        // null number throws NullPointerException.
        if (accountNmber.length() != 10) {
            presenter.disassociateAccount(accountNmber, email);


        } else {

            presenter.enrollEmail(email);


        }
    }

    public void submitProfileUpdate(String accountNmber, String optinEmail, String notifyEmail, String payDueInd, String payDueDates, String paymentAlerts) {
        showProgress();
        presenter.updateProfile(accountNmber, optinEmail, notifyEmail, payDueInd, payDueDates, paymentAlerts);
    }

    @Override
    public void showMessage(Object status, String msg) {
        dismissProgress();
        // Every message reaches the listener with an OK button before the optional failure
        // callback runs.
        listener.showDialog("", msg, "OK");
        if (resultCallback != null && status.equals(StatusCodes.codeLowerF))
            resultCallback.showResult("FAILED");

    }

    @Override
    public void showData(String status, Object msg) {
        dismissProgress();
        status.equalsIgnoreCase("updated");

        listener.onDismissed();

    }

    @Override
    public void onResponse(Object pageName) {
        // Clears the global pending email message once a disassociation returns success.
        AppConfig.emailUpdatePendingMessage = "";
        dismissProgress();
        listener.onDismissed();
    }
}
