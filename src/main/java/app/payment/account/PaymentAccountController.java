/*
 * Sits between a screen and PaymentAccountPresenter. Each request method opens a blocking progress
 * dialog and then hands the call to the presenter, which answers through the four listener
 * interfaces this class implements. Every callback dismisses the dialog before passing its outcome
 * on. The outcome goes to either the PaymentView or the MessageListener, whichever the constructor
 * supplied, and the other stays null. The progressDialog field is replaced on each request, so
 * only the latest dialog is dismissed.
 */
package app.payment.account;

import android.app.ProgressDialog;
import android.content.Context;

import app.api.DataView;
import app.api.MessageView;
import paymentaccount.DeletePaymentAccountRequest;
import paymentaccount.EditPaymentAccountRequest;
import app.config.AppConfig;
import payment.request.AddAccountRequest;
import app.payment.PaymentAccount;

import com.nissan.welvavan.R;

public class PaymentAccountController implements DataView, MessageView, PaymentStatusListener, PaymentResultListener {

    private final Context context;
    PaymentView view;
    MessageListener callback;
    public ProgressDialog progressDialog;
    PaymentAccountPresenter presenter;

    public PaymentAccountController(Context context, MessageListener listener) {
        this.context = context;
        callback = listener;
        // Passes itself for all four listener roles, so every presenter outcome comes back to the
        // callbacks below.
        presenter = new PaymentAccountPresenter(context, this, this, this,this);
    }

    public PaymentAccountController(Context context, PaymentView paymentView) {
        this.context = context;
        this.view = paymentView;
        presenter = new PaymentAccountPresenter(context, this, this,this,this);
    }

    public void deleteAccount(DeletePaymentAccountRequest request,String emailAddress,PaymentAccount providedbank_account,String uniqueReference) {
        showProgress(context);
        // The presenter stores this same dialog instance together with the delete request.
        presenter.deletePaymentAccount(request,emailAddress,providedbank_account,uniqueReference,progressDialog);
    }

    // API edit payment Account
    public void editAccount(EditPaymentAccountRequest request,String emailAddress) {
        showProgress(context);
        presenter.editPaymentAccount(request,emailAddress);
    }
    // get MicroBilt Report
    public void getReport(AddAccountRequest request) {
        showProgress(context);
        presenter.getMicroBiltReport(request);
    }
    /**
     * The dialog is not cancelable, so the user cannot close it; only one of the callbacks below
     * dismisses it.
     */
    public void showProgress(Context context) {
        progressDialog = new ProgressDialog(context, R.style.AppCompatAlertDialogStyle);
        progressDialog.setMessage("Please wait...");
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }


    /**
     * The presenter calls this just before onPending or showSuccess, so both calls dismiss the
     * same dialog.
     */
    @Override
    public void onResponse(Object response) {
        progressDialog.dismiss();

    }

    @Override
    public void showData(String key, Object data) {

    }

    @Override
    public void showError(String errorMsg) {
        progressDialog.dismiss();
        if (view != null) {
            view.displayError(errorMsg);
        }
    }

    @Override
    public void onSuccess(String message) {
        progressDialog.dismiss();
        view.displaySuccess(message);
    }
    @Override
    public void onFailure(String message) {
        progressDialog.dismiss();
    }
    @Override
    public void showFailure(String message) {
        progressDialog.dismiss();
        if (view != null) {
            // The message argument is ignored, and the generic error string resource is shown
            // instead.
            view.displayError(context.getString(R.string.generic_error_message));
        }
    }
    @Override
    public void showSuccess(String message) {
        progressDialog.dismiss();
        callback.showMessage(message);
    }


    /**
     * Only errorCode055 (compared case-sensitively) and infoCodeI05 (case-insensitively) reach the
     * callback, which receives the code text rather than errorMsg. Any other type only closes the
     * dialog. The presenter sends errorCode055 for both the 055 and 058 delete replies.
     */
    @Override
    public void showMessage(Object messageType, String errorMsg) {

        if(messageType.toString().equals(AppConfig.errorCode055)||messageType.toString().equalsIgnoreCase(AppConfig.infoCodeI05)) {
            progressDialog.dismiss();
            callback.showMessage(messageType.toString());
        }
        else{
           progressDialog.dismiss();
        }

    }
    @Override
    public void onPending(String message) {
        progressDialog.dismiss();
        view.displayPending(message);
    }

}
