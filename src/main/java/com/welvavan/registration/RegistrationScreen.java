/*
 * Runs the sign-up form. It forces the English locale, builds state, language and
 * security-question lists, styles every field with one regular font and fills three spinners from
 * those lists. The create button shows a loading overlay and passes a UserProfileRequest built
 * from the trimmed fields to RegistrationPresenter2. The confirm-email text, the re-entered
 * password and the state and question spinners go along with it. Most RegistrationView callbacks
 * here put an error on one field and focus it, or show a toast or dialog; clearFields hides the
 * overlay and opens EmailVerificationScreen.
 */
package com.welvavan.registration;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.nissan.welvavan.R;
import com.welvavan.registration.emailverification.EmailVerificationScreen;

import java.util.ArrayList;
import java.util.Locale;

import app.api.ApiEndpoints;
import app.config.StatusCodes;
import model.UserProfileRequest;
import app.session2.SessionActivity;
import app.registration2.RegistrationPresenter2;
import signup.RegistrationView;

public class RegistrationScreen extends SessionActivity implements RegistrationView {
    @BindView(R.id.ll_linear_spinner_registration)
    LinearLayout ll_linear_spinner_registration;

    @BindView(R.id.linear_spinner_security)
    LinearLayout linear_spinner_security;
    @BindView(R.id.linear_lang_spinner_registration)
    LinearLayout linear_lang_spinner_registration;
    @BindView(R.id.state_spinner)
    Spinner stateSpinner;

    @BindView(R.id.language_spinner)
    Spinner languageSpinner;

    @BindView(R.id.security_question_spinner)
    Spinner securityQuestionSpinner;

    @BindView(R.id.txt_ceteurProfile)
    TextView txt_ceteurProfile;

    @BindView(R.id.parent_rl_registration)
    RelativeLayout parentRL;
    @BindView(R.id.password_disc)
    TextView passwordDiscTextView;

    @BindView(R.id.first_name_et)
    EditText firstNameEt;

    @BindView(R.id.first_name_til)
    TextInputLayout firstNameTIL;

    @BindView(R.id.last_name_et)
    EditText lastNameEt;

    @BindView(R.id.user_name_til)
    TextInputLayout  userNameTIL;

    @BindView(R.id.last_name_til)
    TextInputLayout  lastNameTIL;

    @BindView(R.id.email_et)
    EditText emailEt;

    @BindView(R.id.email_til)
    TextInputLayout emailTIL;

    @BindView(R.id.user_name_et)
    EditText userNameEt;

    @BindView(R.id.password_til)
    TextInputLayout passwordTextInputLayout;

    @BindView(R.id.password_et)
    EditText passwordEt;

    @BindView(R.id.address_et)
    EditText addressEt;

    @BindView(R.id.address_til)
    TextInputLayout addressTIL;

    @BindView(R.id.city_et)
    EditText cityEt;

    @BindView(R.id.city_til)
    TextInputLayout cityTIL;

    @BindView(R.id.zipcode_til)
    TextInputLayout zipTIL;

    @BindView(R.id.zipcode_et)
    EditText zipCodeEt;

    @BindView(R.id.lang_txt_tv)
    TextView langTextView;

    @BindView(R.id.security_question_tv)
    TextView securityQuestionTextView;

    @BindView(R.id.secret_answer_til)
    TextInputLayout secretAnswerTIL;

    @BindView(R.id.progress_bar_layout)
    RelativeLayout progressLayout;

    @BindView(R.id.progress_bar_message_tv)
    TextView progressBarMessageTv;

    @BindView(R.id.txtState)
    TextView stateTv;

    @BindView(R.id.et_securityans)
    EditText securityAnswerEt;

    @BindView(R.id.iv_logo_inf)
    ImageView iv_logo_inf;

    @BindView(R.id.iv_logo_nissan)
    ImageView iv_logo_nissan;

    @BindView(R.id.et_email_confirm)
    EditText emailConfirmEt;

    @BindView(R.id.email_confirm_til)
    TextInputLayout confirmEmailTIL;

    @BindView(R.id.et_reEnterpwd)
    EditText et_reEnterPassword;

    @BindView(R.id.btn_create_profile)
    Button btn_create_profile;

    @BindView(R.id.re_enter_password_til)
    TextInputLayout reEnterPasswordTextInputLayout;

    /**
     * Created in onCreate with this activity passed for both constructor arguments;
     * createUserProfile forwards every submit to it.
     */
    private RegistrationPresenter2 presenter18;
    /**
     * Loaded in applyFontsAndListeners; the spinner adapters read regularTypeface each time they
     * build a row, so it must be set before setupSpinners runs.
     */
    Typeface boldTypeface, regularTypeface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration_screen);
        ButterKnife.bind(this);
        // The locale is switched before the presenter and lists are built, so resources read
        // afterwards resolve against the English configuration.
        setLocaleToEnglish();
        ApiEndpoints.clearServiceCache();

        this.presenter18 = new RegistrationPresenter2(this, this);
        // The three init calls come before setupSpinners, which reads the lists through
        // getStateNames, getLanguageNames and getSecretQuestionTexts.
        initStates();
        initLanguageNames();
        initSecretQuestions();
        applyFontsAndListeners();
        setupSpinners();
    }

    /**
     * Sets the JVM default locale to English and pushes a configuration carrying that locale into
     * the application's resources. Any exception is printed and onCreate carries on with whatever
     * locale was already in effect.
     */
    private void setLocaleToEnglish() {
        try {
            Resources res;
            Configuration conf;
            res = getApplicationContext().getResources();
            Locale myLocale_en = new Locale("en");
            Locale.setDefault(myLocale_en);
            conf = new Configuration();
            conf.locale = myLocale_en;
            res.updateConfiguration(conf, res.getDisplayMetrics());
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Applies the regular font to the edit texts, their input layouts, the labels and the create
     * button; shows one logo and hides the other; sets the background and disclosure text colors;
     * then attaches the two password watchers.
     */
    private void applyFontsAndListeners() {
        boldTypeface = Typeface.createFromAsset(this .getAssets(), "fonts/Nissan_Brand_Bold_master_rev_one.otf");
        regularTypeface = Typeface.createFromAsset(this .getAssets(), "fonts/Nissan_Brand_Regular_master_rev_one.otf");

        parentRL.setBackgroundColor(getResources().getColor(R.color.new_login_light_grey));
        passwordDiscTextView.setTextColor(Color.BLACK);
        iv_logo_nissan.setVisibility(View.VISIBLE);
        iv_logo_inf.setVisibility(View.GONE);
        txt_ceteurProfile.setTypeface(regularTypeface);
        firstNameEt.setTypeface(regularTypeface);
        lastNameEt.setTypeface(regularTypeface);
        emailEt.setTypeface(regularTypeface);
        userNameEt.setTypeface(regularTypeface);
        passwordEt.setTypeface(regularTypeface);
        addressEt.setTypeface(regularTypeface);
        cityEt.setTypeface(regularTypeface);
        stateTv.setTypeface(regularTypeface);
        zipCodeEt.setTypeface(regularTypeface);
        langTextView.setTypeface(regularTypeface);
        securityQuestionTextView.setTypeface(regularTypeface);
        securityAnswerEt.setTypeface(regularTypeface);
        emailConfirmEt.setTypeface(regularTypeface);
        et_reEnterPassword.setTypeface(regularTypeface);
        btn_create_profile.setTypeface(regularTypeface);
        secretAnswerTIL.setTypeface(regularTypeface);
        zipTIL.setTypeface(regularTypeface);
        cityTIL.setTypeface(regularTypeface);
        addressTIL.setTypeface(regularTypeface);
        reEnterPasswordTextInputLayout.setTypeface(regularTypeface);
        passwordDiscTextView.setTypeface(regularTypeface);
        passwordTextInputLayout.setTypeface(regularTypeface);
        userNameTIL.setTypeface(regularTypeface);
        confirmEmailTIL.setTypeface(regularTypeface);
        emailTIL.setTypeface(regularTypeface);
        lastNameTIL.setTypeface(regularTypeface);
        firstNameTIL.setTypeface(regularTypeface);

        // The eye toggle is shown only while the field has text: typing the first character
        // enables it, and deleting the last one disables it again.
        passwordEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0){
                    passwordTextInputLayout.setPasswordVisibilityToggleEnabled(false);
                }else{
                    passwordTextInputLayout.setPasswordVisibilityToggleEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Same rule for the re-entry field, applied to its own input layout.
        et_reEnterPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0){
                    reEnterPasswordTextInputLayout.setPasswordVisibilityToggleEnabled(false);
                }else{
                    reEnterPasswordTextInputLayout.setPasswordVisibilityToggleEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    /**
     * Runs last in onCreate, after the fonts and the name lists are in place.
     */
    private void setupSpinners() {
        setupStateSpinner();
        setupLanguageSpinner();
        setupSecurityQuestionSpinner();
    }

    private void setupSecurityQuestionSpinner() {
        // The new ArrayList copies the question texts, so the adapter works on its own list.
        ArrayList<String> certificationYearsArrayList = new ArrayList<> (getSecretQuestionTexts());
        // Both overrides set the font on every row the adapter builds: getView for the closed
        // spinner and getDropDownView for the open list. The casts hold because both platform
        // layouts used here are a single TextView.
        ArrayAdapter<String> adapter = new ArrayAdapter<String> (this, android.R.layout.simple_spinner_item, certificationYearsArrayList){
            @Override
            public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent){
                View view = super .getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                tv.setTypeface(regularTypeface);
                return view;
            }

            @Override
            @NonNull
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView tv = (TextView) view;
                tv.setTypeface(regularTypeface);
                return view;
            }
        };
        // Open-list rows use the platform dropdown item layout, while the closed spinner keeps
        // simple_spinner_item.
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        securityQuestionSpinner.setAdapter(adapter);
        securityQuestionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Child 0 is the view showing the current choice, and it is turned black on every
            // selection.
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                ((TextView) arg0.getChildAt(0)).setTextColor(Color.BLACK);
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
    }

    private void setupStateSpinner() {
        ArrayList<String> stateList = new ArrayList<> (getStateNames());
        // Same font overrides as the question spinner, applied to the state names.
        ArrayAdapter<String> adapter = new ArrayAdapter<String> (this, android.R.layout.simple_spinner_item, stateList) {
            @Override
            public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent){
                View view = super .getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                tv.setTypeface(regularTypeface);
                return view;
            }

            @Override
            @NonNull
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView tv = (TextView) view;
                tv.setTypeface(regularTypeface);
                return view;
            }
        };
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        stateSpinner.setAdapter(adapter);
        stateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Same black recoloring as the other spinners, guarded against a null parent view.
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                if (arg0 != null) {
                    ((TextView) arg0.getChildAt(0)).setTextColor(Color.BLACK);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
    }

    private void setupLanguageSpinner() {
        ArrayList<String> languageList = new ArrayList<> (getLanguageNames());
        // Same font overrides again, applied to the language names.
        ArrayAdapter<String> adapter = new ArrayAdapter<String> (this, android.R.layout.simple_spinner_item, languageList) {
            @Override
            public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent){
                View view = super .getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                tv.setTypeface(regularTypeface);
                return view;
            }

            @Override
            @NonNull
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView tv = (TextView) view;
                tv.setTypeface(regularTypeface);
                return view;
            }
        };
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        languageSpinner.setAdapter(adapter);
        languageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                ((TextView) arg0.getChildAt(0)).setTextColor(Color.BLACK);
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
    }

    /**
     * Puts the message on the security answer field as an inline error and moves focus there.
     */
    @Override
    public void showTitle(String message) {
        securityAnswerEt.setError(message);
        securityAnswerEt.requestFocus();
    }

    /**
     * Concatenating with the empty string turns a null message into the text "null" instead of
     * throwing.
     */
    @Override
    public void showSubtitle(String message) {
        Toast.makeText(this, "" + message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the full-screen overlay with the given text; it stays visible until hideLoading runs.
     */
    @Override
    public void showMessage(String message) {
        progressBarMessageTv.setText(message);
        progressLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Toast like showSubtitle; a null message likewise shows as the text "null".
     */
    @Override
    public void showDate(String message) {
        Toast.makeText(this, "" + message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showDialog(String title, String statusCode, String buttonText) {
        String message;

        // A status code may carry its message as "<code>_<message>"; otherwise the text itself is shown
        if (statusCode != null && !statusCode.equals("")) {
            if (statusCode.contains("_")) {
                // With limit -1, trailing empty parts are kept, so "X_" gives code "X" and an
                // empty message. "X_a_b" gives message "a" and drops the text after the second
                // underscore.
                String[] dataToBeDisplayed = statusCode.split("_", -1);
                statusCode = dataToBeDisplayed[0];
                message = dataToBeDisplayed[1];
            } else {
                // Text without an underscore is shown whole, and the code falls back to
                // codeUpperY.
                message = statusCode;
                statusCode = StatusCodes.codeUpperY;
            }
        } else {
            // Null or empty input shows the generic error string with the same fallback code.
            statusCode = StatusCodes.codeUpperY;
            message = getString(R.string.generic_error_message);
        }
        // Copied to a final local because the anonymous button listener captures it.
        final String finalStatusCode = statusCode;
        new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert)
                .setMessage(message)
                .setNegativeButton(buttonText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Clear the field the error code refers to
                        if (finalStatusCode.equals(StatusCodes.codeLowerU)
                                || finalStatusCode.equals(StatusCodes.codeUpperI)
                                || finalStatusCode.equals(StatusCodes.codeUpperJ)) {
                            emailEt.getText().clear();
                        } else {
                            // A code outside the email, password and user name groups clears no
                            // field; the overlay is hidden in every case.
                            if (finalStatusCode.equals(StatusCodes.codeUpperK)) {
                                passwordEt.getText().clear();
                            } else {
                                if (finalStatusCode.equals(StatusCodes.codeLowerV)
                                        || finalStatusCode.equals(StatusCodes.codeUpperH)
                                        || finalStatusCode.equals(StatusCodes.codeUpperT)) {
                                    userNameEt.getText().clear();
                                }
                            }
                        }
                        // hideLoading runs from this button's handler, not when the dialog is
                        // dismissed in some other way.
                        hideLoading();
                    }
                }).show();
    }

    @Override
    public void showAmount(String message) {
        // Puts the message on the user name field as an error and focuses it.
        userNameEt.setError(message);
        userNameEt.requestFocus();
    }

    @OnClick(R.id.btn_create_profile)
    public void createUserProfile() {
        // The overlay goes up before submitting; clearFields or the dialog button takes it down.
        showMessage("Loading...");
        // The confirm-email and re-entered password strings are passed beside the request, not
        // inside it. The state and question spinners themselves and this activity are passed along
        // with them.
        presenter18.submitProfile(buildProfileRequest(),
                getConfirmEmail(), getReEnteredPassword(), securityQuestionSpinner, stateSpinner, this);
    }

    /**
     * Puts the message on the city field as an error and focuses it.
     */
    @Override
    public void showHint(String message) {
        cityEt.setError(message);
        cityEt.requestFocus();
    }

    @Override
    public void clearFields() {
        // Hides the overlay, then opens EmailVerificationScreen with null passed as the bundle.
        hideLoading();

        openActivityWithBundle(RegistrationScreen.this, EmailVerificationScreen.class, null);
    }

    @Override
    public void hideLoading() {
        progressLayout.setVisibility(View.GONE);
    }

    /**
     * Puts the message on the address field as an error and focuses it.
     */
    @Override
    public void showLabel(String message) {
        addressEt.setError(message);
        addressEt.requestFocus();
    }

    /**
     * Wipes both password entries so they must be typed again and puts the error on the first. It
     * also reveals the password disclosure text if that text was gone.
     */
    @Override
    public void showPhone(String message) {
        passwordEt.getText().clear();
        et_reEnterPassword.getText().clear();
        passwordEt.setError(message);
        passwordEt.requestFocus();
        if(passwordDiscTextView.getVisibility() == View.GONE) {
            passwordDiscTextView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Puts the message on the last name field as an error and focuses it.
     */
    @Override
    public void showUrl(String message) {
        lastNameEt.setError(message);
        lastNameEt.requestFocus();
    }

    /**
     * Trimmed, so "  x  " becomes "x", matching the trimming buildProfileRequest applies to the
     * email field.
     */
    public String getConfirmEmail() {
        return emailConfirmEt.getText().toString().trim();
    }

    /**
     * Puts the message on the first name field as an error and focuses it.
     */
    @Override
    public void showWarning(String message) {
        firstNameEt.setError(message);
        firstNameEt.requestFocus();
    }

    /**
     * Trimmed the same way as passwordEt in buildProfileRequest, so leading and trailing spaces
     * are dropped from both entries alike.
     */
    public String getReEnteredPassword() {
        return et_reEnterPassword.getText().toString().trim();
    }

    /**
     * Puts the message on the zip code field as an error and focuses it.
     */
    @Override
    public void showNotice(String message) {
        zipCodeEt.setError(message);
        zipCodeEt.requestFocus();
    }

    /**
     * Puts the message on the email field as an error and focuses it.
     */
    @Override
    public void showName(String message) {
        emailEt.setError(message);
        emailEt.requestFocus();
    }

    /**
     * Every text field is trimmed, and the three spinner choices are turned from their shown text
     * into codes through getStateCode, getLanguageCode and getSecretQuestionCode. Middle name and
     * suffix are always sent as empty strings. Each spinner needs a selected item:
     * getSelectedItem() returns null when the list is empty, and toString would then throw.
     */
    public UserProfileRequest buildProfileRequest() {
        UserProfileRequest userProfileRequest = new UserProfileRequest();
        userProfileRequest.setFirstName(this.firstNameEt.getText().toString().trim());
        userProfileRequest.setLastName(this.lastNameEt.getText().toString().trim());
        userProfileRequest.setEmail(this.emailEt.getText().toString().trim());
        userProfileRequest.setUserName(this.userNameEt.getText().toString().trim());
        userProfileRequest.setPassword(this.passwordEt.getText().toString().trim());
        userProfileRequest.setAddress(this.addressEt.getText().toString().trim());
        userProfileRequest.setCity(this.cityEt.getText().toString().trim());
        userProfileRequest.setState(getStateCode(stateSpinner.getSelectedItem().toString()));
        userProfileRequest.setZipCode(this.zipCodeEt.getText().toString().trim());
        userProfileRequest.setLanguage(getLanguageCode(this.languageSpinner.getSelectedItem().toString()));
        userProfileRequest.setMiddleName("");
        userProfileRequest.setSuffix("");
        userProfileRequest.setSecurityQuestion(getSecretQuestionCode(securityQuestionSpinner.getSelectedItem().toString()));
        userProfileRequest.setSecurityAnswer(securityAnswerEt.getText().toString().trim());
        return userProfileRequest;
    }
}
