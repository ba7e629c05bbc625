/*
 * Checks profile edits on the device and runs ProfileUpdatePresenter, turning its callbacks into
 * calls on ProfileEditView. loadProfile and validateAndSave each show a blocking progress dialog
 * and then start a presenter request. The presenter answers through the callback methods here, and
 * most of them dismiss that dialog. Each validator returns either an error message or the
 * device_side_validation_success string, and validateAndSave runs the validators in a fixed order,
 * stopping at the first failure. Comparing the edited email with the original one decides which
 * presenter save call runs.
 */
package app.profile.edit;

import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;

import com.nissan.welvavan.R;

import java.util.regex.Pattern;

import app.api.DataView;
import app.api.MessageView;
import app.api.TwoStringCallback;
import app.config.AppConfig;
import app.config.StatusCodes;
import app.session2.BaseDialogFragment;
import app.user2.UserProfile;

/**
 * Implements all four callback interfaces the presenter constructor takes, so every presenter
 * result comes back to this class.
 */
public class ProfileEditScreen extends   BaseDialogFragment  implements  ProfileRefreshListener, DataView, MessageView, TwoStringCallback {
    ProfileEditView view;
    ProfileUpdatePresenter presenter;
    /**
     * Only showProgress creates this dialog, so the callbacks that dismiss it expect an earlier
     * loadProfile or validateAndSave call. Each showProgress call replaces the field, so dismiss
     * reaches only the latest dialog.
     */
    private ProgressDialog progressDialog;
    private Context context;


    public ProfileEditScreen(Context context, ProfileEditView view) {
        this.context = context;
        this.view = view;
        // The screen passes itself as DataView, MessageView, TwoStringCallback and
        // ProfileRefreshListener. The presenter sets up its settings services inside its
        // constructor.
        presenter = new ProfileUpdatePresenter(context, this, this, this, this);
    }
    private void showProgress(Context context) {
        progressDialog = new ProgressDialog(context, R.style.AppCompatAlertDialogStyle);
        progressDialog.setMessage("Please wait...");
        progressDialog.setIndeterminate(true);
        // The dialog cannot be cancelled, so only a presenter callback that calls dismiss closes
        // it.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    private static boolean isValidEmail(String target) {
        // Null or empty text fails before the Android email pattern is tried.
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    private static boolean isStrongPassword(String password) {
        // The password needs at least 8 non-whitespace characters, with a digit, a lowercase
        // letter, an uppercase letter and one of !@#$%^*()?+=. Example: "Abcdef1!" passes, while
        // "abcdef1!" fails because it has no uppercase letter, and '&' does not count as a special
        // character.
        String pattern = "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[!@#$%^*()?+=])(?=\\S+$).{8,}$";
        return Pattern.compile(pattern).matcher(password).matches();
    }
    // false when the second string contains any three consecutive characters of the first
    private boolean containsNoEmailChunk(String first, String second) {
        boolean result = true;
        // The loop runs only when first has at least three characters; a shorter first returns
        // true. Example: first "john", second "xjohx": "joh" is found at i=0, so the method
        // returns false.
        for (int i = 0; i + 2 < first.length(); ++i) {
            String ss = first.substring(i, i + 3);
            if (second.contains(ss)) {
                result = false;
                break;
            }
        }

        return result;
    }
    /**
     * The checks run in order: not empty, then the email pattern, then an exact case-sensitive
     * match with the re-entered text. The message from the first failed check is returned.
     */
    private String validateEmail(String enteredEmail, String reEnteredEmail) {
        if (TextUtils.isEmpty(enteredEmail)) {
            return "Please enter Email address";
        } else if (!isValidEmail(enteredEmail)) {
            return "Invalid Email format";
        } else if (!TextUtils.equals(enteredEmail, reEnteredEmail)) {
            return "Email did not match";
        } else {
            return context.getString(R.string.device_side_validation_success);
        }
    }
    private String validateFirstName(String name) {
        // The pattern allows only ASCII letters, hyphen, apostrophe, comma and space. Example:
        // "O'Brien-Smith" passes and "Anne2" fails. The caller detects success by comparing the
        // result with the same resource string.
        String pattern = "^[a-zA-Z\\-', ]+$";
        if (TextUtils.isEmpty(name)) {
            return "Please enter First Name or Business Name";
        } else if (!name.matches(pattern)) {
            return "Please enter without special characters/numbers";
        } else {
            return context.getString(R.string.device_side_validation_success);
        }
    }
    private String validateLastName(String name) {
        // Uses the same pattern as validateFirstName; only the empty-name message differs.
        String pattern = "^[a-zA-Z\\-', ]+$";
        if (TextUtils.isEmpty(name)) {
            return "Please enter Last Name or Business Name";
        } else if (!name.matches(pattern)) {
            return "Please enter without special characters/numbers";
        } else {
            return context.getString(R.string.device_side_validation_success);
        }
    }
    /**
     * An empty entered password passes. Otherwise the password must be strong, share no
     * three-character run with the email's local part, and equal the fourth argument.
     * validateAndSave passes its confirmation password as that fourth argument.
     */
    private String validatePassword(String enteredPassword, String reEnteredPassword, String emailAddress, String userName) {
        if (!TextUtils.isEmpty(enteredPassword)) {
            if (!isStrongPassword(enteredPassword)) {
                return context.getString(R.string.not_valid_password_error);
            } else if (!containsNoEmailChunk(TextUtils.split(emailAddress, "@")[0], enteredPassword)) {
                return context.getString(R.string.not_valid_password_error);
            } else if (!TextUtils.equals(enteredPassword, userName)) {
                return context.getString(R.string.password_not_matched);
            } else {
                return context.getString(R.string.device_side_validation_success);
            }
        } else {
            return context.getString(R.string.device_side_validation_success);
        }
    }

    private boolean isSameIgnoreCase(String oldEmail, String newEmail) {
        if (oldEmail.equalsIgnoreCase(newEmail))
            return true;
        else return false;
    }

    public void loadProfile(String profileId) {
        // The dialog is shown before the request, so the showData or showMessage reply has a
        // dialog to dismiss.
        showProgress(context);
        presenter.beginEdit(profileId);
    }

    /**
     * On the first validation failure, loading is hidden, the matching field error is shown and no
     * request is sent. confirmEmail must match the profile email exactly, and password acts as the
     * confirmation of profile.getPassword().
     */
    public void validateAndSave(app.user.UserProfile profile, String password, String accountNo, String confirmEmail, String originalEmail) {
        String status;
        status = validateFirstName(profile.getFirstName());
        if (status.equals(context.getString(R.string.device_side_validation_success))) {
            status = validateLastName(profile.getLastName());
            if (status.equals(context.getString(R.string.device_side_validation_success))) {
                status = validateEmail(profile.getEmail(), confirmEmail);
                if (status.equals(context.getString(R.string.device_side_validation_success))) {
                    status = validatePassword(profile.getPassword(), "", profile.getEmail(), password);
                    if (status.equals(context.getString(R.string.device_side_validation_success))) {
                        // If the edited email equals the original one ignoring case, saveProfile
                        // runs; if it is a different address, saveProfileNoEmailCheck runs.
                        boolean sameEmail = isSameIgnoreCase(profile.getEmail(), originalEmail);
                        if (!sameEmail) {
                            showProgress(context);
                            presenter.saveProfileNoEmailCheck(profile);
                        } else {
                            showProgress(context);
                            presenter.saveProfile(profile);
                        }
                    } else {
                        view.hideLoading();
                        view.showPasswordError(status);
                    }
                } else {
                    view.hideLoading();
                    view.showEmailError(status);
                }
            } else {
                view.hideLoading();
                view.showLastNameError(status);
            }
        } else {
            view.hideLoading();
            view.showFirstNameError(status);
        }
    }
    @Override
    public void showMessage(Object code, String error) {
        String message = "";
        // All seven registration codes share one general message; each code in the branches below
        // maps to its own string resource.
        if (code.equals(StatusCodes.aasRegistrationError1) || code.equals(StatusCodes.aasRegistrationError2) || code.equals(StatusCodes.aasRegistrationError3) || code.equals(StatusCodes.aasRegistrationError4) || code.equals(StatusCodes.aasRegistrationError5) || code.equals(StatusCodes.aasRegistrationError6)|| code.equals(StatusCodes.aasRegistrationError7)) {
            message = context.getString(R.string.registration_error_aas_general);
            code.toString();
        } else if (code.equals(StatusCodes.aasError619)) {
            message = context.getString(R.string.error_aas_619);
            code.toString();
        } else if (code.equals(StatusCodes.aasError620)) {
            message = context.getString(R.string.error_aas_620);
            code.toString();
        } else if (code.equals(StatusCodes.aasError621)) {
            message = context.getString(R.string.error_aas_621);
            code.toString();
        } else if (code.equals(StatusCodes.aasError622)) {
            message = context.getString(R.string.error_aas_622);
            code.toString();
        } else if (code.equals(StatusCodes.aasError624)) {
            message = context.getString(R.string.error_aas_624);
            code.toString();
        } else if (code.equals(StatusCodes.aasError629)) {
            message = context.getString(R.string.error_aas_629);
            code.toString();
        } else if (code.equals(StatusCodes.aasError630)) {
            message = context.getString(R.string.error_aas_630);
            code.toString();
        } else if (code.equals(StatusCodes.aasError660)) {
            message = context.getString(R.string.error_aas_660);
            code.toString();
        } else if (code.equals(StatusCodes.aasError661)) {
            message = context.getString(R.string.error_aas_661);
            code.toString();
        } else if (code.equals(StatusCodes.aasError625)) {
            message = context.getString(R.string.error_aas_625);
            code.toString();
        } else if (code.equals(StatusCodes.aasError626)) {
            message = context.getString(R.string.error_aas_626);
            code.toString();
        } else if (code.equals(StatusCodes.aasError663)) {
            message = context.getString(R.string.error_aas_663);
            code.toString();
        } else {
            String defaultCode = StatusCodes.defaultCode;
            // When error is null, the generic message is used instead.
            message = error != null ? error : context.getString(R.string.generic_error_message);
        }
        // Dismisses the progress dialog and shows the message mapped from the code, or for any
        // other code the error text passed in.
        progressDialog.dismiss();
        view.showDialog("", message, "OK");
    }

    @Override
    public void showData(String key, Object data) {
        // The dialog is dismissed before the key is checked, so a reply with any other key still
        // closes it.
        progressDialog.dismiss();

        if (key.equals(AppConfig.userOldProfileFetchedKey)) {
            UserProfile up = (UserProfile) data;
            // A freshly loaded profile is reported through onProfileSaved with status SUCCESS, the
            // same call that onResponse makes.
            view.onProfileSaved("SUCCESS", up);
        } else if (key.equals(AppConfig.navSettingsScreen)) {
            view.onCompleted();
        }
    }

    @Override
    public void refresh() {
        // The presenter fires this right after a profile load and before showData, so onRefreshed
        // runs before onProfileSaved.
        view.onRefreshed();
    }

    @Override
    public void onResponse(Object obj) {
        progressDialog.dismiss();
        // The cast expects app.user2.UserProfile; any other type throws ClassCastException.
        UserProfile up = (UserProfile) obj;
        view.onProfileSaved("SUCCESS", up);
    }

    @Override
    public void onRequestComplete(String code, String error) {
        progressDialog.dismiss();
        // The presenter's onError passes the update_email_error text as code and "ERROR" as error,
        // so they arrive here as the title and the message.
        view.showError(code, error);
    }
}
