/*
 * Runs the account number lookup screen: it reads VIN, zip code and the last four SSN digits,
 * checks them on the device, and hands the request to AccountValidationView only when all three
 * pass. onCreate sets the layout, binds views, applies fonts, creates the presenter, reads the
 * intent extras and then sets view visibility. The extras decide whether the SSN comes from the
 * text field or from a value passed in by the caller. On success onValidated returns the profile's
 * unique id to the caller as a result intent. Cancel returns RESULT_CANCELED, and the back arrow
 * simply finishes.
 */
package com.welvavan.accountnumberlookup;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.nissan.welvavan.R;

import account.validation.AccountValidationCallback;
import account.validation.AccountValidationView;

import app.account3.UserProfileResponse;
import app.config.AppConfig;
import app.session2.SessionActivity;

import lookup.AccountDetails;

/**
 * This class represents the Account lookup screen
 */
public class AccountNumberLookUpActivity extends SessionActivity implements AccountValidationCallback {

    /**
     * Ui components and other variables
     */
    @BindView(R.id.et_cust_ssn)
    EditText custSSN;
    @BindView(R.id.et_cust_zip)
    EditText custZipcode;
    @BindView(R.id.et_cust_vin)
    EditText custVIN;
    @BindView(R.id.customerSSNTIL)
    TextInputLayout custSSNTIL;
    @BindView(R.id.customerZipCodeTIL)
    TextInputLayout custZipcodeTIL;
    @BindView(R.id.customerVINTIL)
    TextInputLayout custVINTIL;
    @BindView(R.id.searchButton)
    Button searchButton;
    @BindView(R.id.cancelButton)
    Button cancelButton;
    @BindView(R.id.screen_header_tv)
     TextView screen_header_tv;
    @BindView(R.id.left_arrow)
     ImageView left_arrow;

     /**
      * Both typefaces are loaded in applyFonts and then applied to the bound views.
      */
     Typeface boldTypeface;
     Typeface regularTypeface;

    /**
     * Created once in onCreate and reused for every search. performSearch overwrites all three
     * fields each time, so no value from an earlier attempt remains.
     */
    AccountDetails lookUpRequest;
    /**
     * Read from the intent extras. When true, the SSN field is hidden and prefilledValue is sent
     * in its place.
     */
    private boolean fromOtherScreen = false;
    /**
     * getStringExtra returns null when the key is absent from a non-null extras bundle.
     * validateSsn then treats the SSN as empty.
     */
    private String prefilledValue = "";

    /**
     * Created in onCreate with this activity as both context and callback, so a successful check
     * arrives in onValidated.
     */
    private AccountValidationView presenter3;

    /**
     * Validation methods
     * SSN validation
     * @param ssn
     * @return String:  Returns success or failure messages depending on validation
     */
    private String validateSsn(final String ssn) {

        // Each validator returns either an error message or the device_side_validation_success
        // string, which validateAndSubmit compares against. For example, "12a4" fails the digit
        // check, "123" passes it but fails the length check, and "1234" returns the success
        // string.
        if (TextUtils.isEmpty(ssn)) {
            return "Please enter last four digits of SSN";
        } else if (!ssn.matches("[0-9]*")) {
            return "SSN entered is invalid, Please enter the last four digits of SSN";
        } else if (ssn.length() != 4) {
            return "SSN entered is invalid, Please enter the last four digits of SSN";

        } else {
            return this.getString(R.string.device_side_validation_success);
        }
    }

    /**
     * Vin Validation
     * @param vin
     * @return String:  Returns success or failure messages depending on validation
     */
    private String validateVin(final String vin) {
        if (TextUtils.isEmpty(vin)) {
            return "Please enter 17 digit VIN";
        } else if (!vin.matches("[a-zA-Z0-9]+$")) {
            return "VIN entered is invalid, Please enter 17 digit VIN";
        } else if (vin.length() != 17) {
            return "VIN entered is invalid, Please enter 17 digit VIN";
        }
        return this.getString(R.string.device_side_validation_success);
    }

    /**
     * ZipCode Validation
     * @param zipcode
     * @return String:  Returns success or failure messages depending on validation
     */
    private String validateZipCode(final String zipcode) {
        if (TextUtils.isEmpty(zipcode)) {
            return "Please enter 5 digit Zip code";
        } else if (!zipcode.matches("[0-9]*")) {
            return "Please enter 5 digit Zip code";
        } else if (zipcode.length() != 5) {
            return "Zip code entered is invalid, Please enter 5 digit Zip code";
        }
        return this.getString(R.string.device_side_validation_success);
    }

    /**
     * Validate and submit action
     * @param accountDetails:  The user account details object
     */
    public void validateAndSubmit(final AccountDetails accountDetails) {
        // Checks are nested in the order SSN, VIN, zip. The first field that fails gets the error
        // and the focus, and later fields are not checked. With a bad SSN and a bad VIN, only the
        // SSN error is shown.
        String ssnValidationErrorMsg = validateSsn(accountDetails.getSsn());
        android.view.View focusField = null;
        if (ssnValidationErrorMsg.equals(this.getString(R.string.device_side_validation_success))) {
            String vinvalidationErrorMsg = validateVin(accountDetails.getVin());
            if (vinvalidationErrorMsg.equals(this.getString(R.string.device_side_validation_success))) {
                String zipcodeValidationErrorMsg = validateZipCode(accountDetails.getZipCode());
                if (zipcodeValidationErrorMsg
                        .equals(this.getString(R.string.device_side_validation_success))) {
                    // On the success path focusField stays null, so focus does not move while the
                    // server check runs.
                    presenter3.startValidation(accountDetails);

                } else {
                    custZipcode.setError(zipcodeValidationErrorMsg);
                    focusField = custZipcode;

                }
            } else {
                custVIN.setError(vinvalidationErrorMsg);
                focusField = custVIN;
            }
        } else {
            custSSN.setError(ssnValidationErrorMsg);
            focusField = custSSN;
        }
        if (focusField != null) {
            focusField.requestFocus();
        }
    }

    @Override
    public void onValidated(UserProfileResponse response) {
        String uniqueID = response.getUniqueId();
        Intent returnIntent = new Intent();
        returnIntent.putExtra(AppConfig.backNavAccountLookupData, uniqueID);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    @SuppressWarnings("UnusedDeclaration")
    @OnClick(R.id.cancelButton)
    public
    void handleCancelBtnClick() {
        // Sends an intent with no extras, so the caller can tell a cancel from a successful lookup
        // by the result code.
        Intent returnIntent = new Intent();
        setResult(RESULT_CANCELED, returnIntent);
        finish();
    }

    @SuppressWarnings("UnusedDeclaration")
    @OnClick(R.id.left_arrow)
     void navigateBack() {
        this.finish();
    }


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If any setup step throws, the error is logged and the screen closes. The early return
        // also keeps the SSN text watcher below from being attached.
        try {
            setContentView(R.layout.activity_account_number_look_up);
            // Order matters: views are bound before initViews, because applyFonts uses them.
            // Extras are read before updateViewState, because visibility depends on
            // fromOtherScreen.
            lookUpRequest = new AccountDetails();
            ButterKnife.bind(this);

            initViews();
            presenter3 = new AccountValidationView(AccountNumberLookUpActivity.this, AccountNumberLookUpActivity.this);
            readIntentExtras();
            updateViewState();
        }
        catch(Exception e){
            android.util.Log.e("AccountNumberLookUp", "Screen setup failed", e);
            finish();
            return;
        }

        // This sits outside the try block and runs only once setup above succeeded. The password
        // visibility toggle is shown only while the SSN field holds text and turns off again when
        // the field is emptied.
        custSSN.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // onTextChanged sees the new text, so clearing the field to length 0 turns the
                // toggle off, and typing the first character turns it back on.
                if(charSequence.length() == 0){
                    custSSNTIL.setPasswordVisibilityToggleEnabled(false);
                }
                else{
                    custSSNTIL.setPasswordVisibilityToggleEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    void readIntentExtras() {
        // getExtras is null when the launching intent carried no extras. In that case
        // fromOtherScreen stays false and the SSN is taken from the field.
        Bundle intent = getIntent().getExtras();
        if (intent != null) {
            prefilledValue = getIntent().getStringExtra(AppConfig.lookupSsnKey);
            fromOtherScreen = getIntent().getBooleanExtra(AppConfig.existingAcctLookupKey, false);
        }
    }

    /**
     * Performs the search
     */
    @OnClick(R.id.searchButton)
    public void validateUserDetails() {
        performSearch();
    }

    public void performSearch() {
        // Input is trimmed first, so " 12345 " is checked as the five digits "12345".
        lookUpRequest.setVin(custVIN.getText().toString().trim());
        lookUpRequest.setZipCode(custZipcode.getText().toString().trim());

        if (!fromOtherScreen) {
            lookUpRequest.setSsn(custSSN.getText().toString().trim());
        } else {
            lookUpRequest.setSsn(prefilledValue);
        }
        validateAndSubmit(lookUpRequest);
    }

    /**
     * Initiates Views on screen
     */
    public void initViews() {
        applyFonts();
    }

    /**
     * Updates views state depending on whether the SSN was passed in by the calling screen
     */
    public void updateViewState() {

        if(fromOtherScreen) {
            custSSNTIL.setVisibility(View.GONE);
        }
        else {
            custSSNTIL.setVisibility(View.VISIBLE);
        }

        // The search button colour is set in code on every updateViewState call, whatever the SSN
        // mode.
        searchButton.setBackgroundColor(getResources().getColor(R.color.splash_bg_color));
    }


    /**
     * Applies fonts to fields
     */
    public void applyFonts() {

        // Typeface.createFromAsset throws if the asset is missing, and that exception is caught by
        // the try block in onCreate, which closes the screen.
        boldTypeface = Typeface.createFromAsset(getAssets(), "fonts/Nissan_Brand_Bold_master_rev_one.otf");
        regularTypeface = Typeface.createFromAsset(getAssets(), "fonts/Nissan_Brand_Regular_master_rev_one.otf");
        custSSN.setTypeface(regularTypeface);
        custVIN.setTypeface(regularTypeface);
        custZipcode.setTypeface(regularTypeface);
        custSSNTIL.setTypeface(regularTypeface);
        custVINTIL.setTypeface(regularTypeface);
        custZipcodeTIL.setTypeface(regularTypeface);
        cancelButton.setTypeface(regularTypeface);
        searchButton.setTypeface(regularTypeface);
        screen_header_tv.setTypeface(boldTypeface);
        // The header text is set in code here, after its bold typeface.
        screen_header_tv.setText("ACCOUNT NUMBER LOOK UP");
    }
}
