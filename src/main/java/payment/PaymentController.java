/*
 * Connects a PaymentView to a PaymentDataLoader. Each public load method opens a non-cancelable
 * progress dialog and then starts the matching request on the loader. The controller passes itself
 * to the loader as DataView, MessageView and PaymentCallback, so every response comes back here.
 * Each callback dismisses the current dialog and then hands the data to the view, so a callback
 * expects showProgress to have run before it. showData is empty, so the loader's showData calls
 * have no effect.
 */
package payment;

import android.app.ProgressDialog;
import android.content.Context;

import com.nissan.welvavan.R;

import app.api.DataView;
import app.api.MessageView;
import app.billing.model.UserProfile;
import app.config.StatusCodes;
import app.payment.PaymentAccount;
import app.session2.BaseDialogFragment;
import app.statement.model.ContentBlock;
import api.model.MessageCenterDetail;
import payment.model.RecurringPaymentAccountRequest;
import payment.model.RecurringPaymentInputRequest;
import payment.model.RecurringPaymentObject;

import java.util.List;

public class PaymentController extends BaseDialogFragment implements PaymentCallback, DataView, MessageView {
    PaymentDataLoader paymentDataLoader;
    private Context context;
    private PaymentView view;
    private ProgressDialog progressDialog;

    public PaymentController(Context context, PaymentView view) {
        this.context = context;
        this.view = view;
        // The same object fills all three callback roles, so results, messages and navigation
        // responses all come back to this controller.
        paymentDataLoader = new PaymentDataLoader(context, this, this, this);
    }

    /**
     * Each call dismisses any earlier dialog, creates a new one and overwrites the field, so
     * callbacks dismiss only the most recent one.
     */
    private void showProgress(Context context) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        progressDialog = new ProgressDialog(context, R.style.AppCompatAlertDialogStyle);
        progressDialog.setMessage("Please wait...");
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    public void showData(String action, Object result) {

    }

    @Override
    public void showMessage(Object responseCode, String responseMessage) {
        progressDialog.dismiss();
        // Only the failure status code reaches the view. For any other code the dialog closes and
        // the view is told nothing.
        if (responseCode.equals(StatusCodes.failureCode)) {
            view.showResult("FAILED");
        }
    }

    @Override
    public void onStaticContentLoaded(List<ContentBlock> message) {
        progressDialog.dismiss();
        view.showStaticContent(message);
    }

    @Override
    public void onResponse(Object action) {
        progressDialog.dismiss();
        // The loader calls onResponse after a successful profile update, and here that only clears
        // the screen through showEmpty.
        view.showEmpty();
    }

    @Override
    public void onPaymentAccountsLoaded(List<PaymentAccount> paymentAccounts) {
        progressDialog.dismiss();
        // The loader calls this only when the account load was not part of a recurring-payment
        // load. The view receives a fixed "SUCCESS" key with the list.
        view.showPaymentAccounts("SUCCESS",paymentAccounts);
    }

    @Override
    public void onMessagesLoaded(List<MessageCenterDetail> messages) {
        progressDialog.dismiss();

        // Message center details are shown through the view's showLeases.
        view.showLeases(messages);
    }

    @Override
    public void onRecurringPaymentsLoaded(List<PaymentAccount> paymentAccounts,  List<RecurringPaymentObject> recurringPaymentObjects) {
        progressDialog.dismiss();

        // The lists arrive together after the loader's chained account load that follows a
        // recurring-payment or definition response.
        view.showRecurringPayments("SUCCESS",paymentAccounts,recurringPaymentObjects);
    }

    public void updateProfile(UserProfile user) {
        showProgress(context);
        // An empty access token is passed, and the loader's updateProfile does not use that
        // argument.
        paymentDataLoader.updateProfile("", user);
    }

    public void loadMessages(String userUUID) {
        showProgress(context);
        paymentDataLoader.loadMessages(userUUID);
    }

    public void loadStaticContent(String org, String userUUID) {
        showProgress(context);
        paymentDataLoader.loadStaticContent(org, userUUID);
    }
    public void loadPaymentAccount(String userUUID) {
        showProgress(context);
        paymentDataLoader.loadPaymentAccount(userUUID);
    }
    /**
     * One call causes two requests: the recurring payments, then the payment accounts. The dialog
     * stays open until onRecurringPaymentsLoaded arrives or an error is shown.
     */
    public void loadRecurringPayments(String userUUID, RecurringPaymentInputRequest request) {
        showProgress(context);
        paymentDataLoader.loadRecurringPayments(userUUID, request);
    }

    public void loadRecurringPaymentDefinitions(String userUUID, RecurringPaymentAccountRequest request) {
        showProgress(context);
        paymentDataLoader.loadRecurringPaymentDefinitions(userUUID, request);
    }
}
