/*
 * Checks the account number, SSN and PIN held in a UserDetails object on the device. When all
 * three pass, it hands submission to ProfileUpdatePresenter, which calls back into this class as
 * both its DataView and its MessageView. setAccountInfo must run before validateAndSubmit, and it
 * gives the same object to the presenter. validateAndSubmit opens a blocking progress dialog at
 * its start. The dialog is dismissed on a local validation failure, or later when the presenter
 * reports a message or a response. Errors are shown through ProfileUpdateView.
 */
package app.profileupdate;

import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;

import com.nissan.welvavan.R;

import app.api.DataView;
import app.api.MessageView;
import app.session2.BaseDialogFragment;
import app.login.UserDetails;

public class ProfileUpdateController extends BaseDialogFragment implements DataView, MessageView {
    private Context context;
    private ProfileUpdateView view;
    private ProgressDialog progressDialog;
    private ProfileUpdatePresenter presenter;
    private UserDetails accountInfo;


    public ProfileUpdateController(Context context, ProfileUpdateView view) {
        this.context = context;
        this.view = view;
        // The presenter receives this instance for both callback roles. Its navigation therefore
        // lands in showData or onResponse, and its errors land in showMessage.
        this.presenter = new ProfileUpdatePresenter(context,this,this);
    }

    public void setAccountInfo(UserDetails accountInfo) {
        this.accountInfo = accountInfo;
        presenter.setAccountInfo(accountInfo);
    }

    public void showLoading(Context context) {
        // The dialog cannot be cancelled by the user, so it stays up until validateAndSubmit,
        // showMessage or onResponse dismisses it.
        progressDialog = new ProgressDialog(context, R.style.AppCompatAlertDialogStyle);
        progressDialog.setMessage("Loading...");
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Each validator returns a message string rather than a boolean, and the
     * device_side_validation_success string means the input passed. An account number passes only
     * when it is all digits with a length of 10, 11 or 17. For example, "12345" gets
     * enter_valid_acc_no_error, while an empty value gets account_number_empty_error.
     */
    private String validateAccountNumber(String accountNum) {
        if (TextUtils.isEmpty(accountNum))
            return context.getString(R.string.account_number_empty_error);
        else if (!TextUtils.isDigitsOnly(accountNum))
            return context.getString(R.string.enter_valid_acc_no_error);
        else if (accountNum.length() == 10 || accountNum.length() == 11 || accountNum.length() == 17)
            return context.getString(R.string.device_side_validation_success);
        else
            return context.getString(R.string.enter_valid_acc_no_error);

    }

    /**
     * An SSN passes only as exactly four digits; empty, non-digit and wrong-length input all
     * return the same error string.
     */
    private String validateSsn(String ssn) {
        if (TextUtils.isEmpty(ssn))
            return context.getString(R.string.enter_valid_ssn_no_error);
        else if (!TextUtils.isDigitsOnly(ssn))
            return context.getString(R.string.enter_valid_ssn_no_error);
        else if (ssn.length() == 4)
            return context.getString(R.string.device_side_validation_success);
        else
            return context.getString(R.string.enter_valid_ssn_no_error);
    }

    /**
     * Checks run in order, so "12ab56" fails the digit check before the length check. A six-digit
     * PIN passes only if it equals the confirmation PIN read from the view; otherwise
     * reenter_pin_error is returned.
     */
    private String validatePin(String pin) {
        if (TextUtils.isEmpty(pin))
            return context.getString(R.string.enter_valid_pin_error_not_empty);
        else if (!TextUtils.isDigitsOnly(pin))
            return context.getString(R.string.enter_valid_pin_error);
        else if (pin.length() != 6)
            return context.getString(R.string.enter_valid_pin_error_min_char);
        else if (pin.equals(view.getConfirmPin()))
            return context.getString(R.string.device_side_validation_success);
        else
            return context.getString(R.string.reenter_pin_error);
    }

    public void validateAndSubmit() {
        showLoading(context);
        // Validation stops at the first failing field, so the SSN and PIN are checked only after
        // the account number passes. accountInfo must already be set.
        String validateAccountNumberResult = validateAccountNumber(accountInfo.getAccountNumber());
        if (context.getString(R.string.device_side_validation_success).equals(validateAccountNumberResult)) {
            String validateSSN = validateSsn(accountInfo.getSnnNumber());
            if (context.getString(R.string.device_side_validation_success).equals(validateSSN)) {
                String valid_pin = validatePin(accountInfo.getPin());
                if (context.getString(R.string.device_side_validation_success).equals(valid_pin)) {
                    // The progress dialog stays open here. The presenter's request chain ends in
                    // showMessage or onResponse, and both of those dismiss it.
                    presenter.submitProfile();
                } else {
                    progressDialog.dismiss();
                    view.clearAccountErrors();
                    view.clearPinErrors();
                    view.clearPinField();
                    view.showPinError(valid_pin);
                }
            } else {
                progressDialog.dismiss();
                view.clearSsnField();
                view.showSsnError(validateSSN);
                view.clearSsnErrors();
            }
        } else {
            progressDialog.dismiss();
            view.showAccountError(validateAccountNumberResult);
            view.clearAccountField();
        }
    }

    @Override
    public void showMessage(Object code, String message) {
        progressDialog.dismiss();
        // The code and message are joined with an underscore, so code 500 with "Failed" is shown
        // as "500_Failed".
        String stringBuffer = code + "_" + message;
        view.showDialog("", stringBuffer, "OK");
    }

    @Override
    public void showData(String key, Object value) {
        view.proceedToNextScreen();
    }

    @Override
    public void onResponse(Object response) {
        progressDialog.dismiss();
        view.proceedToNextScreen();
    }

}
