/*
 * Lets a signed-in user view and edit their profile. onCreate binds and styles the views, then
 * asks ProfileEditScreen to load the profile with the session token, and onProfileSaved fills the
 * form and keeps the loaded UserProfile. Submitting builds a request from the edited fields plus
 * the unedited address, phone and similar values of that profile, and passes it to
 * validateAndSave. The presenter reports back through the field error callbacks, showDialog,
 * onRefreshed or onCompleted. The showError dialog's button starts a logout through
 * LogoutPresenter, and onLogout clears caches and session state before opening the login screen.
 */
package com.welvavan.myprofile;

import app.config.AppConfig;
import app.config.StatusCodes;
import app.payment.PaymentAccount;
import app.profile.edit.ProfileEditScreen;
import app.profile.edit.ProfileEditView;
import app.session.SessionStore;
import app.session2.SessionActivity;
import app.user2.UserProfile;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.nissan.welvavan.R;
import com.welvavan.login.LoginActivity;

import java.util.List;

import logout.LogoutPresenter;
import logout.LogoutView;

public class MyProfileScreenActivity extends SessionActivity implements ProfileEditView, LogoutView {

    /**
     * Loads the profile and validates and saves edits; it is created in onCreate before the load
     * call.
     */
    ProfileEditScreen presenter;

    Typeface boldTypeface;

    Typeface regularTypeface;

    /**
     * The last profile delivered to onProfileSaved; it stays null until then, and
     * createUserProfile will not submit while it is null.
     */
    UserProfile profile;

    /**
     * Email from the loaded profile, or empty, passed to validateAndSave alongside the edited
     * email.
     */
    String userEmail;
    /**
     * Holds the loaded profile's username, or empty, and is passed to validateAndSave in the
     * security-question position.
     */
    String securityQuestion;
    LogoutPresenter logoutPresenter;
    AlertDialog.Builder dialogBuilder;
    /**
     * Assigned in showError just before the dialog is shown; that dialog's button listener reads
     * this field to dismiss it.
     */
    Dialog dialog;
    @BindView(R.id.left_arrow)
    ImageView left_arrow;

    @BindView(R.id.ed_profile_first_name)
    EditText profileFirstNameEditText;

    @BindView(R.id.ed_profile_last_name)
    EditText profileLastNameEditText;

    @BindView(R.id.ed_profile_user_name)
    EditText profileUserNameEditText;

    @BindView(R.id.ed_password)
    EditText profilePasswordEditText;

    @BindView(R.id.ed_confirm_password)
    EditText profileConfirmPasswordEditText;

    @BindView(R.id.passwordDisclaimerTextView)
    TextView passwordDisclaimerTextView;

    @BindView(R.id.ed_profile_email)
    EditText profileEmailEditText;

    @BindView(R.id.ed_profile_confirm_email)
    EditText profileConfirmEmailEditText;

    @BindView(R.id.myprofilesecurityQuestionTextView)
    TextView profileSecurityQuestionTextView;

    @BindView(R.id.myprofilesecurityQuestionSpinner)
    Spinner securityQuestionSpinner;

    @BindView(R.id.ed_security_answer)
    EditText profileSecurityAnswerEditText;

    @BindView(R.id.emailAlertText)
    TextView emailAlertText;

    @BindView(R.id.profile_first_name)
    TextInputLayout txtinp_profile_first_name;

    @BindView(R.id.profile_last_name)
    TextInputLayout txtinp_profile_last_name;

    @BindView(R.id.profile_user_name)
    TextInputLayout txt_profile_user_name;

    @BindView(R.id.profile_password)
    TextInputLayout txt_profile_password;

    @BindView(R.id.profile_confirm_password)
    TextInputLayout txt_profile_confirm_password;

    @BindView(R.id.profile_email)
    TextInputLayout txt_profile_email;

    @BindView(R.id.profile_confirm_email)
    TextInputLayout txt_profile_confirm_email;

    @BindView(R.id.profile_security_answer)
    TextInputLayout txt_profile_security_answer;

    /**
     * Flips to true on the first change to the email field; see the watcher in onCreate.
     */
    boolean emailEdited = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_profile_screen);
        ButterKnife.bind(this);
        applyTypefaces();
        presenter = new ProfileEditScreen(this, this);
        logoutPresenter = new LogoutPresenter((Context) this, (LogoutView) this);
        // The session's user-agent value is the token used both to load the profile and to log
        // out.
        String token = SessionStore.getInstance().getUserAgent();
        presenter.loadProfile(token);

        // The first change to the email field, such as the loaded email written by onProfileSaved,
        // only sets emailEdited; each later change shows emailAlertText. For example, loading
        // fills the field and sets the flag to true, and then typing one character makes the alert
        // visible. The watcher is attached only to the email field, so filling the confirm field
        // does not count.
        profileEmailEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (emailEdited) {
                    emailAlertText.setVisibility(View.VISIBLE);
                } else {
                    emailEdited = true;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Must run after ButterKnife.bind; it applies the regular face to the edit texts, labels and
     * TextInputLayouts.
     */
    private void applyTypefaces() {
        boldTypeface = Typeface.createFromAsset(getAssets(), "fonts/Nissan_Brand_Bold_master_rev_one.otf");
        regularTypeface = Typeface.createFromAsset(getAssets(), "fonts/Nissan_Brand_Regular_master_rev_one.otf");
        passwordDisclaimerTextView.setTypeface(regularTypeface);
        emailAlertText.setTypeface(regularTypeface);
        profileFirstNameEditText.setTypeface(regularTypeface);
        profileLastNameEditText.setTypeface(regularTypeface);
        profileUserNameEditText.setTypeface(regularTypeface);
        profilePasswordEditText.setTypeface(regularTypeface);
        profileConfirmPasswordEditText.setTypeface(regularTypeface);
        profileEmailEditText.setTypeface(regularTypeface);
        profileConfirmEmailEditText.setTypeface(regularTypeface);
        profileSecurityQuestionTextView.setTypeface(regularTypeface);
        profileSecurityAnswerEditText.setTypeface(regularTypeface);
        txtinp_profile_first_name.setTypeface(regularTypeface);
        txtinp_profile_last_name.setTypeface(regularTypeface);
        txt_profile_user_name.setTypeface(regularTypeface);
        txt_profile_password.setTypeface(regularTypeface);
        txt_profile_confirm_password.setTypeface(regularTypeface);
        txt_profile_email.setTypeface(regularTypeface);
        txt_profile_confirm_email.setTypeface(regularTypeface);
        txt_profile_security_answer.setTypeface(regularTypeface);
    }

    /**
     * The catch repeats the same steps, so an exception anywhere in the try still clears the
     * cache, state and session and opens the login screen. CLEAR_TOP removes any activities above
     * an existing login activity.
     */
    @Override
    public void onLogout() {
        try {

            AppConfig.clearCacheDirectory(MyProfileScreenActivity.this);
            AppConfig.resetState();
            AppConfig.pendingStateField = "";
            SessionStore.getInstance().clear();
            Intent intent = new Intent(MyProfileScreenActivity.this, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } catch (Exception e) {
            AppConfig.clearCacheDirectory(MyProfileScreenActivity.this);
            AppConfig.resetState();
            AppConfig.pendingStateField = "";
            SessionStore.getInstance().clear();
            Intent intent = new Intent(MyProfileScreenActivity.this, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    @Override
    public void onProfileSaved(String message, UserProfile result) {
        // Each text field is set from the profile or cleared when the value is null, and both
        // email fields get the same email.
        profile = result;
        if (profile.getFirstName() != null) {
            profileFirstNameEditText.setText(profile.getFirstName());
        } else {
            profileFirstNameEditText.getText().clear();
        }

        if (profile.getLastName() != null) {
            profileLastNameEditText.setText(profile.getLastName());
        } else {
            profileLastNameEditText.getText().clear();
        }

        if (profile.getEmail() != null) {
            profileEmailEditText.setText(profile.getEmail());
        } else {
            profileEmailEditText.getText().clear();
        }

        if (profile.getEmail() != null) {
            profileConfirmEmailEditText.setText(profile.getEmail());
        } else {
            profileConfirmEmailEditText.getText().clear();
        }

        if (profile.getEmail() != null) {
            userEmail = profile.getEmail();
        } else {
            userEmail = "";
        }

        // securityQuestion takes the username, and that value is what validateAndSave later
        // receives.
        if (profile.getUsername() != null) {
            securityQuestion = profile.getUsername();
        } else {
            securityQuestion = "";
        }
    }

    @Override
    public void onCompleted() {
        finish();
    }

    @Override
    public void onRefreshed() {
        // Both password fields are emptied after a refresh.
        profilePasswordEditText.getText().clear();
        profileConfirmPasswordEditText.getText().clear();
    }

    @Override
    public void showDialog(String title, String message, String okButtonText) {
        // Every path assigns code exactly once, which keeps it effectively final so the click
        // listener below can read it; a second assignment would not compile.
        String code;
        // A message of the form "CODE_text" is split. For "A_b_c", the code is "A" and the message
        // is "b", so text after a second underscore is dropped. A message like "A_" gives an
        // empty message.
        if (message != null && !message.equals("")) {
            if (message.contains("_")) {
                String[] response = message.split("_", -1);
                code = response[0];
                message = response[1];
            } else {
                code = StatusCodes.codeUpperY;
            }
        } else {
            // A null or empty message falls back to codeUpperY and the generic error text.
            code = StatusCodes.codeUpperY;
            message = getString(R.string.generic_error_message);
        }
        // The only button is the negative one. Dismissing the dialog with back skips onClick, so
        // no field is cleared.
        new AlertDialog.Builder(MyProfileScreenActivity.this, android.R.style.Theme_Material_Dialog_Alert
        )
                .setMessage(message)
                .setNegativeButton(okButtonText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // codeUpperK clears only the password, and codeLowerV, codeUpperH and
                        // codeUpperT clear the username. Any other code, including the default
                        // codeUpperY, changes nothing.
                        if (code.equals(StatusCodes.codeLowerU) || code.equals(StatusCodes.codeUpperI) || code.equals(StatusCodes.codeUpperJ)) {
                            // these codes leave the fields as they are
                        } else if (code.equals(StatusCodes.codeUpperK)) {
                            profilePasswordEditText.getText().clear();
                        } else if (code.equals(StatusCodes.codeLowerV) || code.equals(StatusCodes.codeUpperH) || code.equals(StatusCodes.codeUpperT)) {
                            profileUserNameEditText.getText().clear();
                        }
                    }
                })
                .show();
    }

    @OnClick
    public void cancelUserProfileUpdate() {
        finish();
    }

    @Override
    public void onListLoaded(String userCode, List<PaymentAccount> result) {

    }

    /**
     * Takes the edited fields trimmed and copies address, state, city, postal code, phone,
     * provider and language unchanged from the loaded profile, so profile must be non-null. The
     * result is an app.user.UserProfile, a different class from the loaded app.user2.UserProfile.
     */
    public app.user.UserProfile buildProfileRequest() {
        app.user.UserProfile request = new app.user.UserProfile();
        request.setFirstName(profileFirstNameEditText.getText().toString().trim());
        request.setLastName(profileLastNameEditText.getText().toString().trim());
        request.setPassword(profilePasswordEditText.getText().toString().trim());
        request.setEmail(profileEmailEditText.getText().toString().trim());
        request.setAddress(profile.getAddress());
        request.setState(profile.getState());
        request.setCity(profile.getCity());
        request.setPostalCode(profile.getPostalCode());
        request.setPhone(profile.getPhone());
        request.setProvider(profile.getProvider());
        request.setLanguage(profile.getLanguage());
        return request;
    }

    @Override
    public void onDataLoaded(Object result) {
    }

    @OnClick
    public void createUserProfile() {
        // Nothing is submitted until a profile has loaded, because buildProfileRequest copies
        // fields from it.
        if (profile == null) {
            return;
        }
        showMessage("Loading...");
        presenter.validateAndSave(buildProfileRequest(), getConfirmPassword(), securityQuestion, getConfirmEmail(), userEmail);

    }

    /**
     * Builds a dialog from a custom layout that cannot be cancelled; its OK button dismisses it,
     * hides the layout and starts logout. A NullPointerException, such as one from a view missing
     * in that layout, is printed, and no dialog is shown if it happens before show.
     */
    @Override
    public void showError(String dialogMessage, String dialogTitle) {
        try {
            dialogBuilder = new AlertDialog.Builder(this);
            View layoutview = getLayoutInflater().inflate(R.layout.custom_dialog_app_update, null);

            TextView title = (TextView) layoutview.findViewById(R.id.title);
            title.setText(dialogTitle);
            TextView message = (TextView) layoutview.findViewById(R.id.message);
            message.setText(dialogMessage);
            TextView dialogButton = (TextView) layoutview.findViewById(R.id.update_button);
            dialogButton.setText("OK");


            Typeface regularTypeface = Typeface.createFromAsset(getAssets(), "fonts/Nissan_Brand_Regular_master_rev_one.otf");
            message.setTypeface(regularTypeface);
            title.setTypeface(regularTypeface);

            dialogButton.setTypeface(regularTypeface);
            dialogButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // dialog is the field assigned below before show, so it is already set by the
                    // time the button can be tapped.
                    dialog.dismiss();
                    layoutview.setVisibility(View.GONE);
                    logoutCall();
                }
            });

            dialogBuilder.setView(layoutview);
            dialogBuilder.setCancelable(false);
            dialog = dialogBuilder.create();
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams wlp = window.getAttributes();

            wlp.gravity = Gravity.CENTER;
            // The bitwise AND with the complement clears FLAG_DIM_BEHIND and keeps every other
            // window flag.
            wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            window.setAttributes(wlp);
            dialog.show();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }


    @OnClick
    public void leftArrowClicked() {
        finish();
    }

    /**
     * Logs out only when a session token exists.
     */
    public void logoutCall() {

        String accessToken = SessionStore.getInstance().getUserAgent();
        if (accessToken != null) {
            logoutPresenter.logout(accessToken);
        }
    }

    /**
     * Marks the email field with the error and moves focus to it; the first-name and last-name
     * variants below follow the same pattern.
     */
    @Override
    public void showEmailError(String errorMessage) {
        profileEmailEditText.setError(errorMessage);
        profileEmailEditText.requestFocus();
    }

    /**
     * Clears both password fields before showing the error on the first one, and reveals the
     * disclaimer if it was hidden.
     */
    @Override
    public void showPasswordError(String errorMessage) {
        profilePasswordEditText.getText().clear();
        profileConfirmPasswordEditText.getText().clear();
        profilePasswordEditText.setError(errorMessage);
        profilePasswordEditText.requestFocus();
        if (passwordDisclaimerTextView.getVisibility() == View.GONE) {
            passwordDisclaimerTextView.setVisibility(View.VISIBLE);
        }
    }

    public String getConfirmEmail() {
        return profileConfirmEmailEditText.getText().toString().trim();
    }

    @Override
    public void showFirstNameError(String firstNameError) {
        profileFirstNameEditText.setError(firstNameError);
        profileFirstNameEditText.requestFocus();
    }

    public String getConfirmPassword() {
        return profileConfirmPasswordEditText.getText().toString().trim();
    }

    @Override
    public void showLastNameError(String lastNameError) {
        profileLastNameEditText.setError(lastNameError);
        profileLastNameEditText.requestFocus();
    }

    /**
     * Resets AppConfig state each time the screen returns to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        AppConfig.resetState();
    }
}
