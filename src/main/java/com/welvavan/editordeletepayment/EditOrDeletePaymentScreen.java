/*
 * Shows one saved bank payment account so the user can edit or delete it. onCreate binds the
 * views, reads the account and the full account list from intent JSON, fills the form and attaches
 * focus and text listeners. Pressing update sends a request through the PaymentAccountController
 * in presenter10. When the controller answers through the PaymentView success callback, the form
 * is read again, the routing number checks are recomputed, and validateAndSave either shows the
 * first failing rule in a dialog or sends an edit request. Delete hands the serialized account to
 * a confirmation fragment. Cancel, the tick button and a pending result close the screen after
 * raising AppConfig.isRefreshing.
 */
package com.welvavan.editordeletepayment;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.nissan.welvavan.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import payment.request.AddAccountRequest;
import payment.request.AccountDetails;

import app.config.AppConfig;

import app.payment.PaymentAccount;

import app.payment.account.PaymentAccountController;
import app.payment.account.PaymentView;

import app.session2.SessionActivity;

import payment.model.AccountDraft;
import paymentaccount.EditPaymentAccountRequest;

import com.google.gson.reflect.TypeToken;

/**
 * Serves as the PaymentView for its own controller, so controller results arrive here as calls to
 * displaySuccess, displayError, displayPending and showDialog.
 */
public class EditOrDeletePaymentScreen extends SessionActivity implements PaymentView {

    @BindView(R.id.left_arrow)
    ImageView imgLeftArrow;

    @BindView(R.id.screen_title)
    TextView txt_screen_title;

    @BindView(R.id.edit_or_delete_routing_number_txt)
    TextInputLayout txtinp_edit_or_delete_routing_number_txt;
    @BindView(R.id.edit_or_delete_account_number_txtinp)
    TextInputLayout txtinp_edit_or_delete_account_number_txtinp;
    @BindView(R.id.edit_or_delete_account_nickname_txtinp)
    TextInputLayout txtinp_edit_or_delete_account_nickname_txtinp;
    @BindView(R.id.edit_or_delete_account_bankname_txt)
    TextInputLayout txtinp_edit_or_delete_account_bankname_txt;
    @BindView(R.id.edit_or_delete_account_verifyaccnt_txtinptlayout)
    TextInputLayout txtinp_edit_or_delete_account_verifyaccnt_txtinptlayout;
    /**
     * Each account type has a larger button that marks it as selected and a smaller one that
     * selects it; populateFields and both click handlers keep exactly one button of each pair
     * visible.
     */
    @BindView(R.id.edit_or_delete_saving_btn_bigger)
    Button btn_edit_or_delete_saving_btn_bigger;
    @BindView(R.id.edit_or_delete_saving_btn)
    Button btn_edit_or_delete_saving_btn;  // smaller
    @BindView(R.id.edit_or_delete_checking_btn)
    Button btn_edit_or_delete_checking_btn;
    @BindView(R.id.edit_or_delete_checking_btn_bigger)
    Button btn_edit_or_delete_checking_btn_bigger;
    @BindView(R.id.edit_or_delete_routing_number_ed)
    EditText ed_edit_or_delete_routing_number;
    @BindView(R.id.edit_or_delete_account_number_ed)
    EditText ed_edit_or_delete_account_number;
    @BindView(R.id.edit_or_delete_account_nickname_ed)
    EditText ed_edit_or_delete_account_nickname;
    @BindView(R.id.edit_or_delete_account_bankname_ed)
    EditText ed_edit_or_delete_account_bankname;
    @BindView(R.id.tv_default_account_toggle_switch_label)
    TextView tv_default_account_toggle_switch_label;
    @BindView(R.id.edit_or_delete_default_account_toggle_btn)
    Switch switch_edit_or_delete_default_account;
    @BindView(R.id.edit_or_delete_verifyaccountno_edtext)
    EditText ed_edit_or_delete_verifyaccountno_edtext;

    @BindView(R.id.edit_or_delete_update_btn)
    Button btn_edit_or_delete_update;

    @BindView(R.id.edit_or_delete_cancel_btn)
    Button btn_edit_or_delete_cancel;

    @BindView(R.id.pinButton)
    ImageView img_pinButton;

    @BindView(R.id.confirmDeleteRL)
    RelativeLayout confirmDeleteRL;
    @BindView(R.id.confirmDeleteDescText)
    TextView confirmDeleteDescText;
    @BindView(R.id.cancelButton)
    TextView cancelButton;
    @BindView(R.id.confirmButton)
    TextView confirmButton;

    /**
     * Created in onCreate with this activity as both context and view; submitUpdate and
     * validateAndSave both go through it.
     */
    PaymentAccountController presenter10;
    /**
     * accountType holds AppConfig.checkingAccountType or AppConfig.savingAccountType; it is set
     * from the stored account, changed by the type buttons and read when the edit request is
     * built. sessionId and customerId come from the intent and are forwarded unchanged.
     */
    private String accountType, sessionId;
    private String accountTypeLabel;
    /**
     * Parsed from the EDITPAYMENT_GETPAYMENT extra; its payment account key identifies the record
     * being edited, both in the request and in the duplicate-nickname check.
     */
    PaymentAccount paymentMethod;
    String paymentJson;
    private String customerId;
    /**
     * Static, so it is shared by every instance of this screen; onDestroy clears it only while it
     * still points at this activity's own manager.
     */
    public static FragmentManager fragmentManager;
    // The list to hold the accounts
    List<PaymentAccount> paymentMethods = new ArrayList<>();

    /**
     * Both flags stay false until the first success callback computes them; validateAndSave
     * rejects the routing number unless both are true.
     */
    private boolean routingListed = false;
    private boolean routingChecksumValid = false;

    private boolean nicknameUntouched = true;
    /**
     * Becomes true on the first text change after the listener is attached, and turns on the
     * nickname uniqueness check.
     */
    private boolean nicknameChanged = false;
    private String vehicleNumber;
    private String dalreLorNumber;


    /**
     * Builds an AddAccountRequest from the trimmed account and routing numbers and passes it to
     * the controller; the form is validated later, in displaySuccess, from whatever the fields
     * hold at that time.
     */
    private void submitUpdate(){

        String routingNumber = ed_edit_or_delete_routing_number.getText().toString().trim();
        String accountNumber = ed_edit_or_delete_account_number.getText().toString().trim();
        AccountDetails accountDetails = new AccountDetails(accountNumber, routingNumber);
        AddAccountRequest addAccountRequest = new AddAccountRequest(accountDetails);
        presenter10.getReport(addAccountRequest);

    }

    /**
     * Loads a bold typeface for the title and a regular one for every other bound view; it must
     * run after ButterKnife.bind, because before that the view fields are null.
     */
    private void applyFonts() {
        Typeface defaultfnt = Typeface.createFromAsset(getAssets(),"fonts/Nissan_Brand_Bold_master_rev_one.otf");
        Typeface defaultfnt1 = Typeface.createFromAsset(getAssets(),"fonts/Nissan_Brand_Regular_master_rev_one.otf");
        txt_screen_title.setTypeface(defaultfnt);
        txtinp_edit_or_delete_routing_number_txt.setTypeface(defaultfnt1);
        txtinp_edit_or_delete_account_number_txtinp.setTypeface(defaultfnt1);
        txtinp_edit_or_delete_account_nickname_txtinp.setTypeface(defaultfnt1);
        txtinp_edit_or_delete_account_bankname_txt.setTypeface(defaultfnt1);
        txtinp_edit_or_delete_account_verifyaccnt_txtinptlayout.setTypeface(defaultfnt1);
        btn_edit_or_delete_saving_btn_bigger.setTypeface(defaultfnt1);
        btn_edit_or_delete_saving_btn.setTypeface(defaultfnt1);
        btn_edit_or_delete_checking_btn.setTypeface(defaultfnt1);
        btn_edit_or_delete_checking_btn_bigger.setTypeface(defaultfnt1);
        ed_edit_or_delete_routing_number.setTypeface(defaultfnt1);
        ed_edit_or_delete_account_number.setTypeface(defaultfnt1);
        ed_edit_or_delete_account_nickname.setTypeface(defaultfnt1);
        ed_edit_or_delete_account_bankname.setTypeface(defaultfnt1);
        tv_default_account_toggle_switch_label.setTypeface(defaultfnt1);
        ed_edit_or_delete_verifyaccountno_edtext.setTypeface(defaultfnt1);
        btn_edit_or_delete_update.setTypeface(defaultfnt1);
        btn_edit_or_delete_cancel.setTypeface(defaultfnt1);
        cancelButton.setTypeface(defaultfnt1);
        confirmButton.setTypeface(defaultfnt1);
        confirmDeleteDescText.setTypeface(defaultfnt1);

    }

    /**
     * Requires readIntentExtras to have set paymentMethod, including a non-null account type,
     * because every step here reads from it.
     */
    private void populateFields() {
        txt_screen_title.setText(R.string.edit_payment_method_action_bar_title);
        ed_edit_or_delete_routing_number.setText(paymentMethod.getRoutingTransit());
        ed_edit_or_delete_account_number.setText(paymentMethod.getAccountNumber());
        ed_edit_or_delete_verifyaccountno_edtext.setText(paymentMethod.getAccountNumber());
        // The nickname field is filled from the account's last name and the bank name field from
        // its first name, matching how the edit request uses these two fields.
        ed_edit_or_delete_account_nickname.setText(paymentMethod.getLastName());
        ed_edit_or_delete_account_bankname.setText(paymentMethod.getFirstName());

        accountTypeLabel = paymentMethod.getAccountType();
        // The match is case-insensitive, and any value other than CHECKING, for example SAVINGS or
        // an unknown type, selects the saving layout.
        if(accountTypeLabel.equalsIgnoreCase("CHECKING")){
            accountType = AppConfig.checkingAccountType;
            btn_edit_or_delete_checking_btn_bigger.setVisibility(View.VISIBLE);
            btn_edit_or_delete_checking_btn.setVisibility(View.GONE);
            btn_edit_or_delete_saving_btn.setVisibility(View.VISIBLE);
            btn_edit_or_delete_saving_btn_bigger.setVisibility(View.GONE);

        }else{
            accountType = AppConfig.savingAccountType;
            btn_edit_or_delete_saving_btn.setVisibility(View.GONE);
            btn_edit_or_delete_saving_btn_bigger.setVisibility(View.VISIBLE);
            btn_edit_or_delete_checking_btn_bigger.setVisibility(View.GONE);
            btn_edit_or_delete_checking_btn.setVisibility(View.VISIBLE);
        }

        // Each focus listener shows the field's label hint while the field has focus and restores
        // a placeholder hint when focus leaves an empty field.
        ed_edit_or_delete_routing_number.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    txtinp_edit_or_delete_routing_number_txt.setHint(getString(R.string.payment_addaccount_routingno));
                } else {
                    if (ed_edit_or_delete_routing_number.length() == 0)
                        txtinp_edit_or_delete_routing_number_txt.setHint(getString(R.string.fragment_add_checking_edText_input));
                }
            }
        });

        ed_edit_or_delete_account_number.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    txtinp_edit_or_delete_account_number_txtinp.setHint(getString(R.string.payment_addaccount_accountno));
                } else {
                    if (ed_edit_or_delete_account_number.length() == 0)
                        txtinp_edit_or_delete_account_number_txtinp.setHint(getString(R.string.fragment_add_checking_edText_renter_input));
                }
            }
        });

        // Account Verify Number Textfield
        ed_edit_or_delete_verifyaccountno_edtext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus ) {
                    txtinp_edit_or_delete_account_verifyaccnt_txtinptlayout.setHint(getString(R.string.payment_addaccount_verifyaccno));
                } else {
                    if (ed_edit_or_delete_verifyaccountno_edtext.length() == 0)
                        txtinp_edit_or_delete_account_verifyaccnt_txtinptlayout.setHint(getString(R.string.payment_addaccount_verifyaccno));
                }
            }
        });

        // Attached after the setText calls above, so filling in the stored nickname does not count
        // as a change; only later edits set nicknameChanged.
        ed_edit_or_delete_account_nickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                nicknameChanged = true;
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Account Nickname Textfield
        ed_edit_or_delete_account_nickname.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                // nicknameUntouched is cleared on the first focus, and the field's label hint is
                // shown.
                if (hasFocus) {
                    if (nicknameUntouched)
                        nicknameUntouched = false;
                    txtinp_edit_or_delete_account_nickname_txtinp.setHint(getString(R.string.payment_addaccount_nickname));
                } else {
                    if (ed_edit_or_delete_account_nickname.length() == 0)
                        txtinp_edit_or_delete_account_nickname_txtinp.setHint(getString(R.string.fragment_add_checking_edText_input));
                }
            }
        });

        ed_edit_or_delete_account_bankname.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus) {
                    txtinp_edit_or_delete_account_bankname_txt.setHint(getString(R.string.payment_addaccount_bank_name));
                } else {
                    if(ed_edit_or_delete_account_bankname.length() == 0)
                        txtinp_edit_or_delete_account_bankname_txt.setHint(getString(R.string.fragment_add_checking_edText_input));
                }
            }
        });
    }

    /**
     * When the intent has no extras, every field keeps its default, leaving paymentMethod null for
     * populateFields.
     */
    public void readIntentExtras() {
        if (getIntent().getExtras() != null) {
            paymentJson = getIntent().getStringExtra("EDITPAYMENT_GETPAYMENT");
            String paymentMethodsJson = getIntent().getStringExtra("NAVIGATE_EDITPAY");
            Gson gson = new Gson();
            // Gson returns null for a null JSON string, so paymentMethods can end up null;
            // isNicknameTaken allows for that.
            paymentMethods = gson.fromJson(paymentMethodsJson, new TypeToken<List<PaymentAccount>>(){}.getType());
            customerId = getIntent().getStringExtra(AppConfig.hashIdKey);
            sessionId = getIntent().getStringExtra(AppConfig.objectKey);
            vehicleNumber=getIntent().getStringExtra("VEHACCNUM");
            dalreLorNumber = getIntent().getStringExtra(AppConfig.paymentPageTypeKey);
            paymentMethod = new Gson().fromJson(paymentJson, PaymentAccount.class);
        }
    }

    /**
     * Applies the weighted checksum: digit positions 0, 3 and 6 are weighted 3, positions 1, 4 and
     * 7 are weighted 7, and positions 2, 5 and 8 are weighted 1. The number is valid when the sum
     * is a multiple of 10. Any length other than 9 returns false, and a non-digit character makes
     * Integer.parseInt throw NumberFormatException.
     */
    public boolean isValidRoutingChecksum(String routing) {

        if(routing.length() == 9) {
            int r1 = Integer.parseInt(""+routing.charAt(0));
            int r2 = Integer.parseInt(""+routing.charAt(3));
            int r3 = Integer.parseInt(""+routing.charAt(6));
            int r4 = Integer.parseInt(""+routing.charAt(1));
            int r5 = Integer.parseInt(""+routing.charAt(4));
            int r6 = Integer.parseInt(""+routing.charAt(7));
            int r7 = Integer.parseInt(""+routing.charAt(2));
            int r8 = Integer.parseInt(""+routing.charAt(5));
            int r9 = Integer.parseInt(""+routing.charAt(8));
            // For 123456780 the sum is 3×(1+4+7) + 7×(2+5+8) + (3+6+0) = 36 + 105 + 9 = 150, and
            // 150 % 10 is 0, so the method returns true.
            int sum = (3 * (r1+r2+r3)) + (7 * (r4+r5+r6)) + (1 * (r7+r8+r9));
            int md10 = sum % 10;
            if(md10 == 0)
                return true;
            return false;
        }
        return false;
    }

    // Returns false when one of the listed codes contains the given routing number, true otherwise.
    public boolean isKnownBankRoutingNumber(String routingCode) {

        ArrayList<String> bankRoutingCodes = new ArrayList<String>();
        bankRoutingCodes.add("011000015");
        bankRoutingCodes.add("021001208");
        bankRoutingCodes.add("031000040");
        bankRoutingCodes.add("041000014");
        bankRoutingCodes.add("051000033");
        bankRoutingCodes.add("051099992");
        bankRoutingCodes.add("052000278");
        bankRoutingCodes.add("053000206");
        bankRoutingCodes.add("061000146");
        bankRoutingCodes.add("062000190");
        bankRoutingCodes.add("063000199");
        bankRoutingCodes.add("065000210");
        bankRoutingCodes.add("066000109");
        bankRoutingCodes.add("071000301");
        bankRoutingCodes.add("081000045");
        bankRoutingCodes.add("101000048");
        bankRoutingCodes.add("091000080");
        bankRoutingCodes.add("102000199");
        bankRoutingCodes.add("111000038");
        bankRoutingCodes.add("112000011");
        bankRoutingCodes.add("114000721");
        bankRoutingCodes.add("113000049");
        bankRoutingCodes.add("121000374");
        bankRoutingCodes.add("051736158");
        bankRoutingCodes.add("021050466");
        bankRoutingCodes.add("124071889");
        bankRoutingCodes.add("051050009");
        bankRoutingCodes.add("073000338");
        bankRoutingCodes.add("051050339");


        // With a non-empty list, reaching the end of the loop always leaves knownCode true, so the
        // result is false only through the early return.
        boolean knownCode = false;
        for (String code : bankRoutingCodes) {
            // The match is a substring test, so an input that forms part of a listed code also
            // returns false, for example 0110 inside 011000015.
            if (code.contains(routingCode)){
                return false;
            }
            knownCode = true;
        }
        return knownCode;
    }

    @Override
    public void displaySuccess(String message) {

        // Recomputed from the current field text on every callback, so the flags always describe
        // the routing number about to be validated, not the stored one.
        routingListed = isKnownBankRoutingNumber(ed_edit_or_delete_routing_number.getText().toString().trim());
        routingChecksumValid = isValidRoutingChecksum(ed_edit_or_delete_routing_number.getText().toString().trim());




        String routingNumber = ed_edit_or_delete_routing_number.getText().toString().trim();
        String bankName = ed_edit_or_delete_account_bankname.getText().toString().trim();
        String bankAccountNumber = ed_edit_or_delete_account_number.getText().toString().trim();
        String nickName = ed_edit_or_delete_account_nickname.getText().toString().trim();
        String bankAccountNumberVerify = ed_edit_or_delete_verifyaccountno_edtext.getText().toString().trim();

        // Reads all five fields again after the controller call, so edits made while the request
        // was in flight are the ones that get validated and saved.
        validateAndSave(routingNumber, bankAccountNumber, bankName, nickName, bankAccountNumberVerify);

    }


    @Override
    public void showDialog(String title, String message, String onPositiveAction) {
        // Uses the same themed, non-cancelable style as displayError; the user must press the
        // positive button to dismiss the dialog. The title argument is not applied.
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.MyAlertDialogTheme));
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(onPositiveAction, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

            }
        });

        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Marks checking as selected by showing the larger checking button and the smaller saving
     * button; btnSavingClick mirrors this for saving.
     */
    @OnClick
    public void btnCheckingClick(){
        accountType = AppConfig.checkingAccountType;
        btn_edit_or_delete_checking_btn_bigger.setVisibility(View.VISIBLE);
        btn_edit_or_delete_saving_btn.setVisibility(View.VISIBLE);
        btn_edit_or_delete_checking_btn.setVisibility(View.GONE);
        btn_edit_or_delete_saving_btn_bigger.setVisibility(View.GONE);


    }

    @OnClick
    public void btnSavingClick(){
        accountType = AppConfig.savingAccountType;
        btn_edit_or_delete_checking_btn_bigger.setVisibility(View.GONE);
        btn_edit_or_delete_checking_btn.setVisibility(View.VISIBLE);
        btn_edit_or_delete_saving_btn_bigger.setVisibility(View.VISIBLE);
        btn_edit_or_delete_saving_btn.setVisibility(View.GONE);
    }

    @OnClick
    public void callDeleteButton() {
        // The confirmation fragment receives the account as JSON together with the customer,
        // session, page-type and vehicle values that this screen got from its intent.
        Bundle bundle = new Bundle();
        bundle.putString("EDITPAYMENT_CONFIRM_DELTE", new Gson().toJson(paymentMethod));
        bundle.putString(AppConfig.hashIdKey, customerId);
        bundle.putString(AppConfig.objectKey, sessionId);
        bundle.putString(AppConfig.paymentPageTypeKey, dalreLorNumber);
        bundle.putString("VEHNUM", vehicleNumber);

        fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        ConfirmDeletePaymentMethodScreen cdt = new ConfirmDeletePaymentMethodScreen();
        cdt.setArguments(bundle);
        // Replaces whatever is in delete_container, and addToBackStack lets the back button return
        // to this form instead of closing the screen.
        fragmentTransaction.replace(R.id.delete_container, cdt, "ConfirmDeletePaymentMethodScreen");
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();

        paymentMethod.getAccountNumber();
    }

    @Override
    protected void onDestroy() {
        // Only clears the shared static reference when it still belongs to this activity, so a
        // newer instance that has taken it over keeps its own.
        if (fragmentManager == getSupportFragmentManager()) {
            fragmentManager = null;
        }
        super.onDestroy();
    }

   @OnClick
   public void callUpdateButton() {
       submitUpdate();
    }

    @OnClick
    public void cancelBtn(){
        // Sets the shared refresh flag before finishing, so whichever screen checks
        // AppConfig.isRefreshing can reload the account list.
        AppConfig.isRefreshing = true;
        this.finish();
    }

    @Override
    public void displayError(String message) {

        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.MyAlertDialogTheme));
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_or_delete_payment_screen);
        ButterKnife.bind(this);
        // The controller must exist before any click can reach submitUpdate. readIntentExtras must
        // run before populateFields, which reads the parsed account.
        presenter10 = new PaymentAccountController(this, this);
        applyFonts();
        readIntentExtras();
        populateFields();

    }

    @OnClick
    public void rightTick() {
        AppConfig.isRefreshing = true;
        this.finish();
    }

    @Override
    public void displayPending(String message) {
        // A pending result is treated like completion: the flag is raised and the screen closes
        // without validating anything.
        AppConfig.isRefreshing = true;
        this.finish();
    }

    /**
     * Compares nicknames case-insensitively and skips the account being edited, matched by payment
     * account key, so keeping its own nickname is never a duplicate; a null list yields false.
     */
    boolean isNicknameTaken(List<PaymentAccount> accounts, String bankAccountNickname) {
        boolean nicknameTaken = false;
        if (accounts != null) {
            for (PaymentAccount account : accounts) {
                if (account.getLastName().equalsIgnoreCase(bankAccountNickname)
                        && !Objects.equals(account.getPaymentAccountKey(), paymentMethod.getPaymentAccountKey())) {
                    nicknameTaken = true;
                    break;
                }
            }
        }
        return nicknameTaken;
    }

    /**
     * Checks rules in a fixed order and stops at the first one that fails, so only one warning is
     * shown per attempt. The routing checks depend on the flags set in displaySuccess rather than
     * on the routingNumber argument.
     */
    public void validateAndSave(String routingNumber, String accountNumber, String bankName, String nickName, String verifyAccNumber) {

        new AccountDraft();

        final String MESSAGE_BANK_NAME_EMPTY = "Bank Name is required";
        final String MESSAGE_ROUTING_NUMBER_EMPTY = "The routing number is required";
        final String MESSAGE_ROUTING_NUMBER_FORMAT = "The routing number must be 9 digits";
        final String MESSAGE_ROUTING_NUMBER_INVALID = "The routing number you have entered is not valid. " +
                "Please check the number and enter it again.";
        final String MESSAGE_BANK_ACC_NUM_EMPTY = "A Bank Account number is required";
        final String MESSAGE_BANK_ACC_NUM_LENGTH = "Please enter valid Account Number";
        final String MESSAGE_VERIFY_BANK_ACC_NUM_EMPTY = "Verify Bank Account number is required";
        final String MESSAGE_VERIFY_BANK_ACC_NUM = "Bank Account number and verify Bank Account number should be same";
        final String MESSAGE_BANK_ACC_NICKNAME_EMPTY = "A bank account nickname is required";
        final String MESSAGE_BANK_ACC_NICKNAME_DUPLICATE = "Bank account nickname should be unique";

        String warning = null;
        if (bankName.isEmpty()) {
            warning = MESSAGE_BANK_NAME_EMPTY;
        } else if (ed_edit_or_delete_routing_number.getText().toString().trim().isEmpty()) {
            warning = MESSAGE_ROUTING_NUMBER_EMPTY;
        } else if (ed_edit_or_delete_routing_number.getText().toString().trim().length() < 9) {
            warning = MESSAGE_ROUTING_NUMBER_FORMAT;
        } else if (!routingChecksumValid || !routingListed) {
            warning = MESSAGE_ROUTING_NUMBER_INVALID;
        } else if (accountNumber.isEmpty()) {
            warning = MESSAGE_BANK_ACC_NUM_EMPTY;
        } else if (accountNumber.length() > 17) {
            warning = MESSAGE_BANK_ACC_NUM_LENGTH;
        } else if (ed_edit_or_delete_verifyaccountno_edtext.getText().toString().isEmpty()) {
            warning = MESSAGE_VERIFY_BANK_ACC_NUM_EMPTY;
        } else if (!verifyAccNumber.equalsIgnoreCase(accountNumber)) {
            warning = MESSAGE_VERIFY_BANK_ACC_NUM;
        } else if (nickName.isEmpty()) {
            warning = MESSAGE_BANK_ACC_NICKNAME_EMPTY;
        } else {
            // The uniqueness check runs only when the nickname text has changed since the form was
            // filled; an unchanged nickname is never flagged.
            if (nicknameChanged && isNicknameTaken(paymentMethods, nickName)) {
                warning = MESSAGE_BANK_ACC_NICKNAME_DUPLICATE;
            }
        }

        if (warning == null) {
            EditPaymentAccountRequest ar = new EditPaymentAccountRequest();
            ar.setAccountNumber(accountNumber);
            // Any selected type other than checking is sent as saving, so the request always
            // carries one of the two AppConfig constants.
            if (accountType.equalsIgnoreCase(AppConfig.checkingAccountType))
                ar.setAccountType(AppConfig.checkingAccountType);
            else
                ar.setAccountType(AppConfig.savingAccountType);
            ar.setBankName(bankName);
            ar.setNickname(nickName);
            ar.setRoutingNumber(routingNumber);
            // The key taken from the stored account, not from the form, tells the controller which
            // saved record to update.
            ar.setPaymentAccountKey(paymentMethod.getPaymentAccountKey());
            ar.setSessionId(sessionId);
            ar.setCustomerId(customerId);
            ar.setChannelCode(AppConfig.channelType);


            // Passes the vehicle number from the intent together with the request; the
            // controller's answer comes back through the PaymentView callbacks.
            presenter10.editAccount(ar,vehicleNumber);



        }
        else {
            // The failing rule's message goes to the same non-cancelable dialog, with OK as the
            // only button.
            showDialog("",warning,"OK");
        }


    }

}
