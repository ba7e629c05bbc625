/*
 * A dialog fragment that sits between a payment account screen and a PaymentRecurringController.
 * Each public action shows a blocking progress dialog and forwards its arguments to the
 * controller. Answers come back through the listener interfaces this class implements, and each
 * handler closes the dialog before passing results to the PaymentAccountCallback. Several handlers
 * also set the shared static flag AppConfig.isEmailVerified when the origin matches
 * AppConfig.navDashboard. The dialog handlers expect showProgressDialog to have run first, because
 * they dismiss progressDialog without checking it.
 */
package payment4;

import android.app.ProgressDialog;
import android.content.Context;

import com.nissan.welvavan.R;

import java.util.List;

import app.api.AccountsCallback;
import app.api.DataView;
import app.api.MessageView;
import app.api.SaveCallback;
import app.config.AppConfig;
import app.payment.CreateRecurringPaymentRequest;
import app.payment.PaymentAccount;
import app.payment.RecurringPaymentRecord;
import app.session2.BaseDialogFragment;
import payment5.PaymentStatusResponse;

public class PaymentAccountView extends BaseDialogFragment implements DataView, MessageView, AccountsLoadListener, AccountsCallback, SaveCallback {

    /**
     * The screen that receives every result, message and navigation request from this view.
     */
    PaymentAccountCallback callback;
    PaymentRecurringController presenter;
    private final Context context;
    private ProgressDialog progressDialog;


    public PaymentAccountView(Context context, PaymentAccountCallback callback) {
        this.context = context;
        this.callback = callback;
        // This view fills all five listener slots, so every controller answer comes back to one of
        // this object's handlers.
        presenter = new PaymentRecurringController(context, this, this, this, this, this);
    }

    /**
     * Shows the blocking dialog, then asks the controller to delete the given record. The dialog
     * stays up until a handler dismisses it.
     */
    public void updateAccountDetails(RecurringPaymentRecord account, String requesterSystem, String requesterUserName, String requesterPassword, String requesterLoc, String currentUser, String pin) {
        showProgressDialog(context);
        presenter.deleteRecurringPayment(account, requesterSystem, requesterUserName, requesterPassword, requesterLoc, currentUser, pin);
    }

    /**
     * Shows the blocking dialog, then hands the request to the controller's
     * createRecurringPayment.
     */
    public void verifyAccount(CreateRecurringPaymentRequest account, String requesterSystem, String requesterUserName, String requesterPassword, String requesterLoc) {
        showProgressDialog(context);
        presenter.createRecurringPayment(account, requesterSystem, requesterUserName, requesterPassword, requesterLoc);
    }

    /**
     * Shows the blocking dialog, then has the controller load payment accounts for the given
     * requester system.
     */
    public void discardAccount(String requesterSystem) {
        showProgressDialog(context);
        presenter.loadPaymentAccount(requesterSystem);
    }

    /**
     * Only passes the origin to the controller as its key. It shows no dialog and starts no
     * request here.
     */
    public void fetchAccount(String origin) {
        presenter.setKey(origin);
    }

    /**
     * Each call closes any open dialog and replaces progressDialog with a new non-cancelable
     * dialog, and only the latest one is kept for dismissal. Let one request answer before
     * starting another.
     */
    public void showProgressDialog(Context context) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = new ProgressDialog(context, R.style.AppCompatAlertDialogStyle);
        progressDialog.setMessage("Please wait...");
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Closes the dialog and forwards the PaymentAccount list under a fixed title.
     */
    @Override
    public void onAccountsLoaded(List<PaymentAccount> accounts) {
        progressDialog.dismiss();
        callback.showUpdatedAccounts("SUCCESS_UPDATE_PAY_ACC_USERID", accounts);
    }

    @Override
    public void onAccountsLoaded(String origin, List<PaymentStatusResponse> accounts) {
        progressDialog.dismiss();
        callback.showAccounts("Success", accounts);

    }

    @Override
    public void showMessage(Object messageTitle, String message) {
        progressDialog.dismiss();
        callback.showDialog("", message, "OK");
    }

    @Override
    public void showData(String origin, Object response) {
        progressDialog.dismiss();
        if (origin.equals(AppConfig.navDashboard)) {
            AppConfig.isEmailVerified = true;
            callback.finishAccountUpdate();
        }
    }

    @Override
    public void onResponse(Object result) {
        progressDialog.dismiss();
        // Here the result object itself, rather than an origin string, is compared with
        // navDashboard.
        if (result.equals(AppConfig.navDashboard)) {
            AppConfig.isEmailVerified = true;
            callback.finishAccountUpdate();
        }

    }

    @Override
    public void onSaved(String origin, String messageTitle) {
        if (messageTitle.equalsIgnoreCase("delete")) {
            progressDialog.dismiss();
            if (origin.equals(AppConfig.navDashboard)) {
                AppConfig.isEmailVerified = true;
                callback.finishAccountUpdate();
            }
        } else {
            progressDialog.dismiss();
            if (origin.equals(AppConfig.navDashboard)) {
                AppConfig.isEmailVerified = true;
                callback.navigate(2);
            }
        }
    }
}
