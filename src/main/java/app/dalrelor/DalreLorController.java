/*
 * Runs the account-validation chain from a dialog fragment. startValidation shows a progress
 * dialog and hands its inputs to a DalreLorPresenter, which is built with this object as both its
 * data listener and its message listener. Each callback below dismisses that dialog before it
 * reports to DalreLorView, so startValidation must run before any callback arrives.
 */
package app.dalrelor;

import android.app.ProgressDialog;
import android.content.Context;

import com.nissan.welvavan.R;

import java.util.List;

import app.account.AccountDetails;
import app.api.DataView;
import app.api.MessageView;
import app.config.StatusCodes;
import app.login.UserDetails;
import app.session2.BaseDialogFragment;

/**
 * Connects presenter callbacks to DalreLorView and owns the progress dialog for the whole
 * chain.
 */
public class DalreLorController extends BaseDialogFragment implements DataView, MessageView {

    private Context context;
    private ProgressDialog mProgressDialog;
    DalreLorView view;
    DalreLorPresenter presenter;

    public DalreLorController(Context context, DalreLorView view){
        this.context = context;
        this.view = view;
        presenter = new DalreLorPresenter(context,this,this);
    }

    /**
     * The dialog cannot be cancelled by the user, so it stays on screen until a callback dismisses
     * it.
     */
    private void showProgress(Context paymentHistoryActivity) {
        mProgressDialog = new ProgressDialog(paymentHistoryActivity,R.style.AppCompatAlertDialogStyle);
        mProgressDialog.setMessage("Please wait...");
        mProgressDialog.setIndeterminate(true);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    /**
     * Progress is shown before the presenter enqueues its first request, so mProgressDialog is set
     * by the time any callback dismisses it.
     */
    public void startValidation(AccountDetails selectedAccount,UserDetails userDetails,String acc,String lastFour){
        showProgress(context);
        presenter.validateAccount(selectedAccount,userDetails,acc,lastFour);
    }

    @Override
    public void showMessage(Object messageCode, String message) {
        mProgressDialog.dismiss();

        // Errors appear in a dialog with an empty title and a single OK button.
        view.showDialog("",message,"OK");

        if (messageCode.equals(StatusCodes.codeSessionExpired)) {
        }
    }

    @Override
    public void showData(String type, Object data) {
        mProgressDialog.dismiss();
        List<AccountDetails> accounts = (List<AccountDetails>) data;
        type.equalsIgnoreCase("success");
        view.showSuccess();
    }

    /**
     * Both success callbacks end in showSuccess, whichever one the presenter uses.
     */
    @Override
    public void onResponse(Object data) {
        mProgressDialog.dismiss();
        view.showSuccess();
    }
}
