/*
 * Dialog fragment that drives one validation run. startValidation shows a blocking progress dialog
 * and starts the boss lookup through its presenter. The presenter reports back to this object,
 * which serves as both its DataView and its MessageView. A result or message dismisses the dialog
 * and goes to the callback.
 */
package account.validation;

import android.app.ProgressDialog;
import android.content.Context;

import com.nissan.welvavan.R;

import lookup.AccountDetails;
import app.account3.UserProfileResponse;
import app.api.DataView;
import app.api.MessageView;
import app.config.StatusCodes;
import app.session2.BaseDialogFragment;

public class AccountValidationView extends BaseDialogFragment implements DataView, MessageView {
    private Context context;
    AccountValidationPresenter presenter;
    private AccountValidationCallback callback;
    private ProgressDialog progressDialog;

    /**
     * Passing this for both presenter views makes every presenter result land in the methods
     * below.
     */
    public AccountValidationView(Context context, AccountValidationCallback callback) {
        this.context = context;
        this.callback = callback;
        presenter = new AccountValidationPresenter(context, this, this);
    }

    /**
     * Not cancelable, so only the result methods below close it.
     */
    private void showProgress(Context context) {
        progressDialog = new ProgressDialog(context, R.style.AppCompatAlertDialogStyle);
        progressDialog.setMessage("Please wait...");
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Must run before any result arrives, since those methods dismiss progressDialog, which stays
     * null until showProgress runs. The user lookup runs only as the presenter's fallback.
     */
    public void startValidation(AccountDetails accountDetails) {
        showProgress(context);
        presenter.validateBossAccount(accountDetails);
    }

    /**
     * The message text goes to callback.showDialog as its second argument, with "OK" as the third.
     */
    @Override
    public void showMessage(Object tag, String extras) {
        progressDialog.dismiss();
        callback.showDialog("", extras, "OK");
        tag.equals(StatusCodes.messageTagCode);
    }

    @Override
    public void showData(String extras, Object tag) {
        progressDialog.dismiss();
    }

    /**
     * The cast assumes the presenter always passes a UserProfileResponse here.
     */
    @Override
    public void onResponse(Object data) {
        progressDialog.dismiss();
        UserProfileResponse User = (UserProfileResponse) data;
        callback.onValidated(User);
    }
}
