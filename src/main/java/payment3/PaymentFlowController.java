/*
 * Runs the add-bank-account screen flow. It shows a blocking progress dialog and hands the work to
 * a PaymentAccountPresenter that it builds with itself as every callback. Each callback dismisses
 * the dialog and then ends the screen, opens MakePaymentScreen with the create response, shows a
 * dialog, or shows an error. createPaymentAccount or getReport must run first, because only
 * showProgress sets progressDialog, which every callback dismisses.
 */
package payment3;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import app.api.DataView;
import app.api.MessageView;

import com.nissan.welvavan.R;
import com.welvavan.makepayment.MakePaymentScreen;

import payment.model.AccountDraft;
import payment.model.PaymentAccountCreateResponse;
import payment.request.AddAccountRequest;
import payment.screen.PaymentMethodView;
import payment.model.StatusObject;

public class PaymentFlowController implements DataView, MessageView, AccountListView, MessageCallback {
    private final Context context;
    PaymentAccountPresenter paymentPresenter;
    private ProgressDialog progressDialog;

    PaymentMethodView navigator;
    AccountAlertView errorCallback;
    AccountResultView finishCallback;

    public PaymentFlowController(Context context, PaymentMethodView navigator, AccountAlertView errorCallback, AccountResultView finishCallback) {
        this.context = context;
        this.navigator = navigator;
        this.errorCallback = errorCallback;
        this.finishCallback = finishCallback;
        // The same object is passed as DataView, MessageView, AccountListView and MessageCallback.
        paymentPresenter = new PaymentAccountPresenter(context,
                this, this, this, this);
    }

    /**
     * Builds a new dialog on each call; it cannot be cancelled, so it stays up until a presenter
     * callback dismisses it.
     */
    private void showProgress(Context context) {
        progressDialog = new ProgressDialog(context, R.style.AppCompatAlertDialogStyle);
        progressDialog.setMessage("Please wait...");
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }
    @Override
    public void onResponse(Object response) {
        progressDialog.dismiss();
    }

    @Override
    public void showData(String resultCode, Object value) {
        progressDialog.dismiss();
    }

    @Override
    public void showMessage(Object error, String message) {
        // The passed message is not used; the toast always shows generic_error_message.
        Toast.makeText(context, context.getString(R.string.generic_error_message), Toast.LENGTH_LONG).show();
        progressDialog.dismiss();
    }

    @Override
    public void onSuccess(String msg) {
        progressDialog.dismiss();
        finishCallback.finish();
    }
    @Override
    public void onCreateResponse(String msg,
                                 PaymentAccountCreateResponse paymentAccountCreateResponse,
                                 StatusObject status) {
        progressDialog.dismiss();
        // The create response is passed as a parcel extra under the key "CREATEPAYMENTRESPONSE".
        navigator.openActivityWithParcel(context, MakePaymentScreen.class,
                "CREATEPAYMENTRESPONSE", paymentAccountCreateResponse);
    }

    @Override
    public void onPaymentFailed(String msg) {
        progressDialog.dismiss();
        // Shows the failure text in a dialog with an empty title and an "Ok" button.
        navigator.showDialog("", msg, "Ok");
    }

    public void createPaymentAccount(AccountDraft accountDraft,
                                     String  accountHolderName,
                                     String  routingNumber, String amount,
                                     String bankAccountNumber, String accountType) {
        showProgress(context);
        paymentPresenter.createAccount(accountDraft, accountHolderName,
                routingNumber, amount, bankAccountNumber, accountType);
    }

    public void getReport(AddAccountRequest requestPayload) {
        showProgress(context);
        paymentPresenter.getReport(requestPayload);
    }

    @Override
    public void onMessage(String message) {
        progressDialog.dismiss();
        // Receives the transaction_failed_i05 text sent by the presenter.
        errorCallback.showError(message);
    }
}
