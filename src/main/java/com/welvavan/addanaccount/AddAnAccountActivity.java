/*
 * Runs the screen where a signed-in user enters an account number, SSN, nickname and a PIN twice,
 * agrees to the terms, and submits them. onCreate binds the views, styles them and builds a
 * ProfileUpdateController, then loads the starting UserDetails from the launch extras or the
 * session store. The add button stays disabled until the terms screen returns "agree". Tapping it
 * copies the trimmed fields into the shared account object and hands it to the controller, which
 * answers through the ProfileUpdateView methods here: errors, field clearing, dialogs and moving
 * on to the dashboard. Two child screens return results by request code, 10 for the terms and 390
 * for account number lookup.
 */
package com.welvavan.addanaccount;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.nissan.welvavan.R;
import com.welvavan.accountnumberlookup.AccountNumberLookUpActivity;
import com.welvavan.dashboard.DashboardScreen;
import com.welvavan.termsandconditions.TermsAndConditionActivity;

import app.api.ApiEndpoints;
import app.session2.SessionActivity;
import app.config.AppConfig;
import app.config.StatusCodes;
import app.login.UserDetails;
import app.profileupdate.ProfileUpdateController;
import app.profileupdate.ProfileUpdateView;
import app.session.SessionStore;

public class AddAnAccountActivity extends SessionActivity implements ProfileUpdateView {

    @BindView(R.id.addAnAccountTextView)
    TextView addAnAccountTextView;

    @BindView(R.id.termsConditionTextView)
    TextView termsConditionTextView;
    @BindView(R.id.profileCreatedTextView)
    TextView profileCreatedTextView;
    @BindView(R.id.iAgreeTextView)
    TextView iAgreeTextView;
    @BindView(R.id.accountNumberEditText)
    EditText accountNumberEditText;
    @BindView(R.id.ssnEditText)
    EditText ssnEditText;
    @BindView(R.id.accountNickNameEditText)
    EditText accountNickNameEditText;
    @BindView(R.id.pinEditText)
    EditText pinEditText;
    @BindView(R.id.reEnterPinEditText)
    EditText reEnterPinEditText;
    @BindView(R.id.addAccountButton)
    Button addAccountButton;
    @BindView(R.id.check_image)
    ImageView checkImage;

    @BindView(R.id.pinTextInputLayout)
    TextInputLayout pinTextInputLayout;
    @BindView(R.id.reEnterPinTextInputLayout)
    TextInputLayout reEnterPinTextInputLayout;
    @BindView(R.id.ssnTextInputLayout)
    TextInputLayout ssnTextInputLayout;
    @BindView(R.id.linear_profilelayout)
    LinearLayout linear_profilelayout;
    @BindView(R.id.layout_loading_progress)
    RelativeLayout progressLayout;
    @BindView(R.id.addAnAccountTopRL)
    RelativeLayout addAnAccountTopRL;

    @BindView(R.id.tv_progress_label)
    TextView progressBarMessageTv;

    @BindView(R.id.accountNumberTIL)
    TextInputLayout accountNumberTIL;
    @BindView(R.id.accountNicknameTIL)
    TextInputLayout accountNicknameTIL;
    @BindView(R.id.lookUpAccNumber)
    TextView lookUpAccNumber;

    /**
     * Created in onCreate after setUpViews. The initial account and every submission go through
     * it, so it must exist before loadAccountFromIntent runs.
     */
    private ProfileUpdateController presenter6;
    /**
     * The one UserDetails object shared with the controller: filled at start, changed in place on
     * each submit, and passed to the dashboard. It can stay null until the add button is tapped if
     * neither source yields one.
     */
    private UserDetails account;

    /**
     * Built in setUpViews, so loadAccountFromIntent must run after setUpViews or the fromJson
     * calls would find it null.
     */
    Gson gson;

    /**
     * Prefers a Parcelable stored under AppConfig.customModelKey. When there are no extras, or
     * they hold nothing under that key, it parses the string from SessionStore's getLanguage as
     * JSON into UserDetails. The result, which may be null, is pushed to the controller either
     * way.
     */
    private void loadAccountFromIntent() {
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            account = bundle.getParcelable(AppConfig.customModelKey);

            if (account==null){
                account = gson.fromJson(SessionStore.getInstance().getLanguage(), UserDetails.class);
            }
        } else {
            account = gson.fromJson(SessionStore.getInstance().getLanguage(),
                    UserDetails.class);
        }

        presenter6.setAccountInfo(account);
    }

    private void setUpViews() {
        initLocales();
        gson = new Gson();
        // The span runs from 0 to the text's length, so every character of the terms label is
        // underlined.
        SpannableString content = new SpannableString(getString(R.string.terms_condition));
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        termsConditionTextView.setText(content);

        // Each font is loaded from the app's assets every time setUpViews runs, and
        // createFromAsset throws if a file is missing.
        Typeface fonts_medium = Typeface.createFromAsset(getAssets(), "fonts/BentonSans_Medium.otf");
        Typeface fonts_bold = Typeface.createFromAsset(getAssets(), "fonts/Nissan_Brand_Bold_master_rev_one.otf");
        Typeface fonts_regular = Typeface.createFromAsset(getAssets(), "fonts/Nissan_Brand_Regular_master_rev_one.otf");

        profileCreatedTextView.setTypeface(fonts_regular);
        addAnAccountTextView.setTypeface(fonts_bold);


        accountNumberEditText.setTypeface(fonts_regular);
        ssnEditText.setTypeface(fonts_regular);
        accountNickNameEditText.setTypeface(fonts_regular);
        pinEditText.setTypeface(fonts_regular);
        reEnterPinEditText.setTypeface(fonts_regular);
        iAgreeTextView.setTypeface(fonts_regular);
        termsConditionTextView.setTypeface(fonts_regular);
        profileCreatedTextView.setTypeface(fonts_regular);
        addAnAccountTextView.setTypeface(fonts_bold);

        accountNumberTIL.setTypeface(fonts_regular);
        ssnTextInputLayout.setTypeface(fonts_regular);
        accountNicknameTIL.setTypeface(fonts_regular);
        pinTextInputLayout.setTypeface(fonts_regular);
        reEnterPinTextInputLayout.setTypeface(fonts_regular);
        iAgreeTextView.setTypeface(fonts_regular);
        termsConditionTextView.setTypeface(fonts_regular);
        addAccountButton.setTypeface(fonts_regular);
        lookUpAccNumber.setTypeface(fonts_regular);
        // An unchecked box and a button at 0.3 alpha mark the not-yet-agreed state.
        // onActivityResult and checkImageClicked switch between this look and full alpha.
        checkImage.setImageResource(R.drawable.not_check);
        checkImage.setAlpha(0.3f);


        addAccountButton.setTypeface(fonts_regular);
        addAccountButton.setEnabled(false);
        addAccountButton.setAlpha(0.3f);

        // Each of the three masked fields shows its visibility toggle only while it has text. The
        // toggle is switched off again once the field is cleared to empty.
        pinEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() == 0) {
                    pinTextInputLayout.setPasswordVisibilityToggleEnabled(false);
                } else {
                    pinTextInputLayout.setPasswordVisibilityToggleEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        reEnterPinEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() == 0) {
                    reEnterPinTextInputLayout.setPasswordVisibilityToggleEnabled(false);
                } else {
                    reEnterPinTextInputLayout.setPasswordVisibilityToggleEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        ssnEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() == 0) {
                    ssnTextInputLayout.setPasswordVisibilityToggleEnabled(false);
                } else {
                    ssnTextInputLayout.setPasswordVisibilityToggleEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void showSsnError(String error) {
        ssnEditText.setError(error);
    }

    @Override
    public void clearPinField() {
        // Clears only the confirmation field; the first PIN keeps its text.
        reEnterPinEditText.getText().clear();
    }

    @Override
    public void clearSsnField() {
        ssnEditText.getText().clear();
    }

    public void clearAccountNumber(){
        accountNumberEditText.getText().clear();
    }

    @Override
    public void showAccountError(String error) {
        accountNumberEditText.setError(error);
    }

    @Override
    public void showPinError(String error) {
        pinEditText.setError(error);
    }



    /**
     * Moves focus to the PIN field; no error text is cleared here.
     */
    @Override
    public void clearAccountErrors() {
        pinEditText.requestFocus();
    }

    @Override
    public void clearPinErrors() {
        pinEditText.getText().clear();
    }

    @Override
    public void clearSsnErrors() {
        ssnEditText.requestFocus();
    }

    @Override
    public void clearAccountField() {
        accountNumberEditText.requestFocus();
    }

    @Override
    public void showDialog(String title, String typeAndMessage, String okBtnText) {
        // typeAndMessage has the form "<action>_<message>"
        String[] parts = typeAndMessage.split("_", -1);
        // Splitting with limit -1 keeps empty trailing parts. For example, "A_Try again" gives
        // action "A" and message "Try again", and "A_" gives action "A" and an empty message.
        final String action = parts[0];
        final String message = parts[1];

        new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert)
                .setMessage(message)
                .setNegativeButton(okBtnText, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the SSN and account-number codes clear a field when the dialog is
                        // dismissed; any other action just closes it.
                        if(action.equals(StatusCodes.SSN_ERROR)){
                            clearSsnField();
                        }else if(action.equals(StatusCodes.ACCOUNT_NUMBER_ERROR)){
                            clearAccountNumber();
                        }
                    }
                }).show();
    }

    @Override
    public void proceedToNextScreen() {
        // Sends the person hash id separately under HASH_ID along with the whole account, so
        // account must be non-null by this point.
        Intent intent = new Intent(this, DashboardScreen.class);
        intent.putExtra("HASH_ID", account.getPersonHashId());
        intent.putExtra(AppConfig.customModelKey, account);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A null data intent or a missing tacKey extra throws inside the try and is caught, which
        // leaves the screen as it was.
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // Request code 10 matches both launches of the terms screen below, and 390 matches the
            // lookup screen.
            if (requestCode == 10 && resultCode == RESULT_OK) {
                if (data.getStringExtra("tacKey").equalsIgnoreCase("agree")) {
                    addAccountButton.setEnabled(true);
                    addAccountButton.setAlpha(1.0f);
                    // This static flag records agreement. checkImageClicked decides from the
                    // button state whether a tap unticks the box or reopens the terms.
                    AppConfig.isOtpRequired = true;
                    checkImage.setImageResource(R.drawable.check_right);
                    checkImage.setAlpha(1.0f);
                } else if (data.getStringExtra("tacKey").equalsIgnoreCase("not_now")) {
                    addAccountButton.setEnabled(false);
                    addAccountButton.setAlpha(0.3f);
                    checkImage.setImageResource(R.drawable.not_check);
                    checkImage.setAlpha(0.3f);
                }
            }else if (requestCode == 390 && resultCode == RESULT_OK) {
                // The value returned by the lookup screen replaces whatever account number was
                // typed.
                String backNavData = data.getStringExtra(AppConfig.backNavAccountLookupData);
                accountNumberEditText.setText(backNavData);
            }
        } catch (Exception e) {

        }
    }

    @OnClick(R.id.addAccountButton)
    public void onAddAnAccountButtonClicked() {
        // Falls back to an empty UserDetails when loading found none, so the setters below never
        // run on null.
        if(account==null){
            account = new UserDetails();
        }
        // The stored language is replaced by the code that getLocaleCode maps it to before the
        // account is sent.
        String lang = getLocaleCode(account.getLanguage());
        account.setLanguage(lang);
        account.setAccountNumber(accountNumberEditText.getText().toString().trim());
        account.setSnnNumber(ssnEditText.getText().toString().trim());
        account.setAccountNickName(accountNickNameEditText.getText().toString().trim());
        account.setPin(pinEditText.getText().toString().trim());



        // Re-sets the same object so the controller has the latest values. Validation and
        // submission then happen in the controller, which calls back into the view methods above.
        presenter6.setAccountInfo(account);
        presenter6.validateAndSubmit();
    }


    @OnClick(R.id.termsConditionTextView)
    public void onTermsAndConditionClicked() {
        Intent intent = new Intent(this, TermsAndConditionActivity.class);
        startActivityForResult(intent, 10);
    }

    @OnClick(R.id.check_image)
    public void checkImageClicked() {
        // An enabled button means agreement was given, so a tap withdraws it. Otherwise the terms
        // screen opens and its result comes back under request code 10.
        if (addAccountButton.isEnabled()) {
            addAccountButton.setEnabled(false);
            addAccountButton.setAlpha(0.3f);
            checkImage.setImageResource(R.drawable.not_check);
            checkImage.setAlpha(0.3f);
            AppConfig.isOtpRequired = false;
        } else {
            Intent intent = new Intent(this, TermsAndConditionActivity.class);
            startActivityForResult(intent, 10);
        }
    }

    @OnClick(R.id.lookUpAccNumber)
    public void callLookUpActivity() {
        Intent intent = new Intent(this, AccountNumberLookUpActivity.class);
        startActivityForResult(intent, 390);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_add_an_account);
        ButterKnife.bind(this);
        ApiEndpoints.clearServiceCache();
        // Order matters here: views must be bound before setUpViews touches them, and gson and the
        // controller must both exist before loadAccountFromIntent uses them.
        setUpViews();
        presenter6 = new ProfileUpdateController(this, this);
        loadAccountFromIntent();
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen
    }

    @Override
    public String getConfirmPin() {
        return reEnterPinEditText.getText().toString().trim();
    }
}
