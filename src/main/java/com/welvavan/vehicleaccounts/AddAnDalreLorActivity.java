/*
 * Lets the user add a vehicle account by typing an account number, or fetching one from a lookup
 * screen, plus an optional nickname. onCreate binds the views and builds DalreLorController, then
 * loadIntentData fills accounts and dalreLor from the intent. getData checks that the nickname is
 * unique and runs validateInputs, which sets accountNumberValid and nicknameValid. Only when both
 * flags hold does it pass the first account, the user, the number and the nickname to
 * startValidation. showSuccess, the DalreLorView callback, starts DashboardScreen, and
 * onActivityResult copies a number returned by the lookup screen into the number field.
 */
package com.welvavan.vehicleaccounts;

import app.session.SessionStore;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;

import app.account.AccountDetails;
import app.api.ApiEndpoints;
import app.config.AppConfig;
import app.login.UserDetails;
import app.session2.SessionActivity;
import app.dalrelor.DalreLorController;
import app.dalrelor.DalreLorView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nissan.welvavan.R;
import com.welvavan.accountnumberlookup.AccountNumberLookUpActivity;
import com.welvavan.dashboard.DashboardScreen;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Screen for adding a vehicle account. It validates the typed number and nickname, then hands them
 * to DalreLorController. On success, showSuccess opens the dashboard.
 */
public class AddAnDalreLorActivity extends SessionActivity implements DalreLorView {

    @BindView(R.id.accountNumberEditText)
    EditText accountNumberEditText;
    @BindView(R.id.accountNichnameEditText)
    EditText accountNichnameEditText;
    @BindView(R.id.addAccountButton)
    Button addAccountButton;
    @BindView(R.id.screen_header_tv)
    TextView screen_header_tv;
    @BindView(R.id.left_arrow)
    ImageView left_arrow;
    @BindView(R.id.lookUpAccNumber)
    TextView lookUpAccNumber;


    Gson gson = new Gson();
    /**
     * Written by validateInputs and read by getData straight afterwards, so these flags only mean
     * something after a validateInputs call.
     */
    boolean accountNumberValid = false;
    boolean nicknameValid = true;
    /**
     * Null when the intent carries no extras. getData, showSuccess and isNicknameUnique
     * dereference it without a check, and getData and showSuccess also need at least one element
     * for accounts.get(0).
     */
    List<AccountDetails> accounts = null;
    private UserDetails dalreLor;
    /**
     * Set true by any text change in the nickname field and never reset; getData reads it in its
     * uniqueness check.
     */
    private boolean nicknameEdited = false;
    private DalreLorController presenter23;

    private void setupNicknameWatcher() {
        accountNichnameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence charSequence, final int i, final int i1, final int i2) {
            }

            @Override
            public void onTextChanged(final CharSequence charSequence, final int i, final int i1, final int i2) {
                nicknameEdited = true;
            }

            @Override
            public void afterTextChanged(final Editable editable) {
            }
        });

    }



    /**
     * Runs only when the intent has extras; otherwise accounts and dalreLor keep their null
     * defaults. The parcelable user wins, and the session JSON is parsed only when it is absent.
     */
    private void loadIntentData() {
        if (this.getIntent().getExtras() != null) {
            String accountJsonArray = getIntent().getStringExtra(AppConfig.navDashboardAccountList);
            accounts = new Gson().fromJson(accountJsonArray, new TypeToken<List<AccountDetails>>() {
            }.getType());
            // Matches the parcelable that DalreLorMethodsFragment.navigateToAddAccount puts under
            // customModelKey.
            dalreLor = this.getIntent().getExtras().getParcelable(AppConfig.customModelKey);
            if (dalreLor == null) {
                // Fall back to the user details stored in the session
                String userJsonString = SessionStore.getInstance().getCountry();
                Type type = new TypeToken<UserDetails>() {
                }.getType();
                dalreLor = gson.fromJson(userJsonString, type);
            }
        }
    }

    private void setupViews() {
        initLocales();
        SpannableString spannableString = new SpannableString(this.getString(R.string.terms_condition));
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);

        Typeface bold = Typeface.createFromAsset(getAssets(), "fonts/Nissan_Brand_Bold_master_rev_one.otf");
        Typeface regular = Typeface.createFromAsset(getAssets(), "fonts/Nissan_Brand_Regular_master_rev_one.otf");
        accountNumberEditText.setTypeface(regular);
        accountNichnameEditText.setTypeface(regular);
        addAccountButton.setTypeface(regular);
        screen_header_tv.setTypeface(bold);
        lookUpAccNumber.setTypeface(regular);
        screen_header_tv.setText("ADD A NEW ACCOUNT");

        // Starts disabled and light grey; the watcher below turns it on, in black, once the number
        // field has text.
        addAccountButton.setEnabled(false);
        addAccountButton.setBackgroundColor(Color.parseColor("#E6E6E6"));
        accountNumberEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Handles only the characters inserted by this edit, so deleting text gives count
                // 0 and disables the button even if text remains.
                if (count > 0) {
                    addAccountButton.setEnabled(true);
                    addAccountButton.setBackgroundColor(Color.parseColor("#000000"));
                } else {
                    addAccountButton.setEnabled(false);
                    addAccountButton.setBackgroundColor(Color.parseColor("#E6E6E6"));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // afterTextChanged runs after onTextChanged for the same edit, so the final state
                // follows the whole field length. Example: deleting one character from "12" gives
                // count 0, which disables the button, then length 1 here enables it again.
                if (s.length() > 0) {
                    addAccountButton.setEnabled(true);
                    addAccountButton.setBackgroundColor(Color.parseColor("#000000"));
                } else {
                    addAccountButton.setEnabled(false);
                    addAccountButton.setBackgroundColor(Color.parseColor("#E6E6E6"));
                }
            }
        });

    }


    /**
     * Non-cancelable, so a back press or an outside tap does not close it; only OK dismisses it.
     */
    void showAlert(String title) {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.MyAlertDialogTheme));
        builder1.setMessage(title);
        builder1.setCancelable(false);
        builder1.setPositiveButton(
                "OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

        AlertDialog alert11 = builder1.create();
        alert11.show();
    }




    /**
     * Resets both flags so each call judges fresh input. The trimmed number must have 10, 11 or 17
     * characters. The empty check reads the raw field, so "   " passes it (length 3) but trims to
     * 0 and gets the enter_valid_acc_no_error alert. A nickname over 20 characters clears
     * nicknameValid, and both checks can alert in one call.
     */
    void validateInputs(String accountNumber,String nickName){
        accountNumberValid = false;
        nicknameValid = true;
        if(accountNumberEditText.length() == 0){
            String title="Please enter valid Account Number";
            showAlert(title);
        }
       else if(accountNumber.length() == 11 || accountNumber.length() == 17 || accountNumber.length() == 10){
            accountNumberValid = true;
        }
        else{
            String title=this.getString(R.string.enter_valid_acc_no_error);
            showAlert(title);
        }
       if (nickName.length() > 20) {
           nicknameValid = false;
           showAlert("Please Enter the detail");

       }
    }

    /**
     * Sends only the last four characters of the user's number: a 9-character value sends
     * characters 6 to 9, and a value shorter than four is sent whole. dalreLor must be non-null.
     * Request code 390 must match the check in onActivityResult.
     */
    @OnClick
    public void callLookUpActivity()
    {
        Intent intent =new Intent(AddAnDalreLorActivity.this, AccountNumberLookUpActivity.class);
        String ssn = dalreLor.getSnnNumber();
        if(ssn.length() >= 4)
        {
            ssn = ssn.substring(ssn.length() - 4);
        }

        intent.putExtra(AppConfig.lookupSsnKey, ssn);
        intent.putExtra(AppConfig.existingAcctLookupKey, true);
        startActivityForResult(intent, 390);
    }

    @OnClick
    void getData() {
        try {
            String accountNumber = accountNumberEditText.getText().toString().trim();
            String nickName = accountNichnameEditText.getText().toString().trim();
            // A blank nickname becomes a single space, so the uniqueness check compares " "
            // against the account labels.
            if(nickName.isEmpty()){
                nickName=" ";
            }
            // Alerts when isNicknameUnique finds a label that matches ignoring case, or when a
            // non-blank nickname is present while nicknameEdited is still false.
            if((!nickName.equals(" ") && !nicknameEdited) || !isNicknameUnique(accounts,nickName)){
                showAlert("Vehicle account nickname should be unique");
                return;
            }

            validateInputs(accountNumber,nickName);
            if(nickName.length() >20){
                nickName = nickName.substring(0,20);
            }
            // Both flags come from the validateInputs call just above. accounts.get(0) needs a
            // non-empty list, and any exception in this method is caught and printed.
            if(accountNumberValid && nicknameValid){
                presenter23.startValidation(accounts.get(0),dalreLor,accountNumber,nickName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void showSuccess() {
        Intent dashboardScreen = new Intent(AddAnDalreLorActivity.this, DashboardScreen.class);
        // HASH_ID carries the first account's user id; the user travels on under customModelKey,
        // as in the incoming intent.
        dashboardScreen.putExtra("HASH_ID", accounts.get(0).getUserId());
        dashboardScreen.putExtra(AppConfig.customModelKey, dalreLor);
        startActivity(dashboardScreen);
    }

    @OnClick
    public void leftArrowClicked()
    {
        finish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try
        {
            // Only a result for request 390 with RESULT_OK fills the field. setText also fires the
            // number watcher, which enables the add button when the returned value is non-empty.
            // Null data throws, and the empty catch drops the exception.
            if(requestCode == 390 && resultCode == RESULT_OK)
            {
                String accountLookUpData = data.getStringExtra(AppConfig.backNavAccountLookupData);
                accountNumberEditText.setText(accountLookUpData);
            }
        }
        catch(Exception e)
        {

        }
    }



    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must come before setupViews, because the watchers and typefaces there
        // use the bound fields. setupNicknameWatcher runs last, after the intent data is loaded.
        setContentView(R.layout.addan_vehicle_account_activity);
        ButterKnife.bind(this);
        ApiEndpoints.clearServiceCache();
        setupViews();
        presenter23 = new DalreLorController(this,AddAnDalreLorActivity.this);
        loadIntentData();
        setupNicknameWatcher();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Compares each account label ignoring case and returns false at the first match; an empty
     * list gives true, and a null label throws.
     */
    boolean isNicknameUnique(List<AccountDetails> accountList, String nickName){
        for(AccountDetails account : accountList){
            if(account.getAccountLabel().equalsIgnoreCase(nickName)){
                return false;

            }
        }
        return true;
    }
}
