/*
 * Shows a blocking progress dialog, asks AccountPresenter for a liability statement, messages or
 * payment accounts, and passes each result to StatementView or AccountView. The presenter calls
 * back into this fragment through four listener roles. Every callback dismisses progressDialog, so
 * it expects one of the fetch methods to have created that dialog first.
 */
package app.payment2;

import android.app.ProgressDialog;
import android.content.Context;

import com.nissan.welvavan.R;

import java.util.List;

import api.model.MessageCenterDetail;
import app.api.DataView;
import app.api.MessageView;
import app.config.StatusCodes;
import app.payment.AccountBalanceDetails;
import app.payment.PaymentAccount;
import app.session2.BaseDialogFragment;

public class AccountFragment extends BaseDialogFragment implements ResultListener, DataView, MessageView, StatementListener {


    AccountPresenter presenter;
    private ProgressDialog progressDialog;
    private Context context;
    StatementView statementView;
    AccountView accountView;
    /**
     * The presenter receives this fragment as DataView, MessageView, StatementListener and
     * ResultListener, in that parameter order.
     */
    public AccountFragment(Context context, StatementView statementView, AccountView accountView) {
        this.context = context;
        this.statementView = statementView;
        this.accountView = accountView;
        presenter = new AccountPresenter(context, this,this,this,this);
    }

    /**
     * The dialog cannot be cancelled, so it stays until a callback dismisses it. Each call
     * dismisses any earlier dialog and replaces the progressDialog reference.
     */
    private void showWaitDialog(Context context) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        progressDialog = new ProgressDialog(context, R.style.AppCompatAlertDialogStyle);
        progressDialog.setMessage("Please wait...");
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Builds the same non-cancelable dialog as showWaitDialog. Only fetchMessages uses it.
     */
    private void showWaitingDialog(Context context) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        progressDialog = new ProgressDialog(context, R.style.AppCompatAlertDialogStyle);
        progressDialog.setMessage("Please wait...");
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public void fetchLiabilityStatement(String accountNo) {
        // The dialog is shown before the request is enqueued, so it already exists when the
        // callback dismisses it.
        showWaitDialog(context);
        presenter.requestLiabilityStatement(accountNo);
    }

    public void fetchMessages(String user_Id) {
        showWaitingDialog(context);
        presenter.requestMessages(user_Id);
    }

    public void fetchPaymentAccount(String user_Id) {
        showWaitDialog(context);
        presenter.requestPaymentAccount(user_Id);
    }


    @Override
    public void showMessages(List<MessageCenterDetail> list) {
        progressDialog.dismiss();
        accountView.showLeases(list);
    }

    @Override
    public void showMessage(Object aKey, String aMessage) {
        progressDialog.dismiss();
        // Only the failure key produces a "FAILED" result. Any other key just closes the dialog
        // without telling the view.
        if (aKey.equals(StatusCodes.failureKey)) {
            statementView.showResult("FAILED");
        }
    }

    @Override
    public void showData(String aKey, Object aObject) {
        progressDialog.dismiss();
        // Any key other than "payment", compared without case, is taken as liability-statement
        // data. A different object type under such a key fails the cast.
        if (!aKey.equalsIgnoreCase("payment")) {
            AccountBalanceDetails balanceDetails = (AccountBalanceDetails) aObject;
            statementView.showLiabilityStatement("SUCCESS", balanceDetails);
        }

    }

    /**
     * Does nothing, and it leaves the progress dialog open.
     */
    @Override
    public void onResponse(Object result) {

    }

    @Override
    public void showPaymentAccounts(List<PaymentAccount> paymentAccounts) {
        progressDialog.dismiss();
        accountView.showPaymentAccountsWithStatus("SUCCESS", paymentAccounts);
    }

    /**
     * This is the path the presenter uses when a statement is found.
     */
    @Override
    public void onLiabilityStatement(AccountBalanceDetails details) {
        progressDialog.dismiss();
        statementView.showLiabilityStatement("SUCCESS", details);
    }
}
