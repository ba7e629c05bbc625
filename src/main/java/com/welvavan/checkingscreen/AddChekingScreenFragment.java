/*
 * Collects bank account details for a new checking or savings account, checks them on the device
 * and passes a draft to PaymentFlowController. onCreateView binds the views, reads the existing
 * accounts and ids from the arguments, styles the screen and starts in checking mode. The add
 * button checks the routing length and sends a routing and account request through
 * presenter.getReport. finish() runs submitForm, which sets the two routing flags and then calls
 * the checking or savings validator according to accountType, which the tab handlers set. After a
 * save, openActivityWithParcel refreshes or pops the host screen chosen by origin.
 */
package com.welvavan.checkingscreen;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nissan.welvavan.R;
import com.welvavan.confirmpayoff.ConfirmPayOffScreen;
import com.welvavan.editapayment.EditAPaymentScreen;
import com.welvavan.liabilitypayscreen.LiabilityPayScreenActivity;
import com.welvavan.privatro.PrivaTroBaseActivity;
import com.welvavan.makepayment.MakePaymentScreen;
import com.welvavan.settingsscreen.SettingsScreenActivity;

import payment.model.StatusObject;

import payment.screen.PaymentMethodView;

import java.util.ArrayList;
import java.util.List;

import payment3.AccountAlertView;
import payment3.AccountListView;
import payment3.AccountResultView;
import payment3.PaymentFlowController;

import app.config.AppConfig;

import app.payment.PaymentAccount;

import payment.model.AccountDraft;
import payment.model.PaymentAccountCreateResponse;

import payment5.PaymentStatusResponse;

import payment.request.AccountDetails;
import payment.request.AddAccountRequest;

/**
 * One fragment serves as all four views passed to PaymentFlowController, so the presenter's
 * callbacks for payment methods, account lists, alerts and results all land here. Several of those
 * callbacks are empty.
 */
public class AddChekingScreenFragment extends Fragment implements PaymentMethodView, AccountListView, AccountAlertView, AccountResultView {
    /**
     * Picks the post-save path in openActivityWithParcel. It stays empty only when the fragment
     * has no arguments; otherwise it holds the string read from the arguments in onCreateView.
     */
    private String origin = "";
    PaymentFlowController presenter;
    /**
     * Set by submitForm from isValidRoutingChecksum. It is read together with routingKnown, and
     * both must be true before the validators look at the account fields.
     */
    private boolean routingValid = false;
    private String accountType = AppConfig.checkingAccountType;
    /**
     * Set by submitForm to the result of isRoutingNumberUnlisted, so it is true when the routing
     * number is absent from that method's list.
     */
    private boolean routingKnown = false;
    /**
     * Set by the account-number watcher and read by the routing-number watcher; accountTyped below
     * works the other way round. The add button is disabled only when a field is emptied after the
     * other field's watcher has set its flag.
     */
    private boolean routingTyped = false;
    private boolean accountTyped = false;
    /**
     * Each Clearable flag lets its field be wiped on its first focus only. The focus listener sets
     * the flag to false before calling setText, so later focus changes keep what the user typed.
     */
    private boolean verifyClearable = true;
    private boolean bankNameClearable = true;
    private boolean accountNumberClearable = true;
    private boolean routingClearable = true;
    private boolean nicknameClearable = true;
    /**
     * Accounts parsed from the arguments JSON, used only for the nickname uniqueness check. It can
     * become null if the argument string is missing, and hasDuplicateNickname accepts null.
     */
    private List<PaymentAccount> existingAccounts = new ArrayList<PaymentAccount>();
    /**
     * Turns true on any text change in the nickname field, including the one caused by the
     * first-focus clear. The duplicate check is skipped while it is false.
     */
    private boolean nicknameEdited = false;
    @BindView(R.id.add_checking_screen_checking_btn)
    Button btn_add_checking_screen_checking;
    @BindView(R.id.add_checking_screen_savings_big_btn)
    Button btn_savingsAccnt_big;
    @BindView(R.id.add_checking_screen_checking_big_btn)
    Button btn_checkingAccnt_big;
    @BindView(R.id.add_checking_screen_savings_btn)
    Button btn_add_checking_screen_savings;
    @BindView(R.id.add_checking_screen_other_btn)
    Button btn_add_checking_screen_other;
    @BindView(R.id.add_checking_screen_addaccount_btn)
    Button btn_add_checking_screen_addaccount;
    @BindView(R.id.screen_header_tv)
    TextView txt_headerTitle;
    @BindView(R.id.add_checking_screen_routingnumber_txtinptlayout)
    TextInputLayout txtinplyt_add_checking_screen_routingnumber;
    @BindView(R.id.add_checking_screen_routingnumber_edtext)
    EditText edadd_checking_screen_routingnumber;
    @BindView(R.id.add_checking_screen_accountnickname_txtinptlayout)
    TextInputLayout txtinplyt_add_checking_screen_accountnickname;
    @BindView(R.id.add_checking_screen_accountnickname_edtext)
    EditText ed_add_checking_screen_accountnickname;
    @BindView(R.id.add_checking_screen_accountnumber_edtext)
    EditText ed_add_checking_screen_accountnumber;
    @BindView(R.id.add_checking_screen_bankname_edtext)
    EditText ed_add_checking_screen_bankname;
    @BindView(R.id.add_checking_screen_bankname_txtinptlayout)
    TextInputLayout txt_add_checking_screen_bankname;
    @BindView(R.id.fragment_addchecking_ll)
    LinearLayout ll_fragment_addchecking;
    @BindView(R.id.add_checking_screen_accountnumber_txtinptlayout)
    TextInputLayout txtinplyt_add_checking_screen_accountnumber;
    @BindView(R.id.add_checking_screen_verifyaccnt_txtinptlayout)
    TextInputLayout txtinplyt_add_checking_screen_verifyaccnt;
    @BindView(R.id.add_checking_screen_verifyaccountno_edtext)
    EditText ed_add_checking_screen_verifyaccountno;
    View rootView;

    @BindView(R.id.fragmentaddchecking_viewinstructions_txt)
    TextView txt_fragmentaddchecking_viewinstructions;
    @BindView(R.id.fragmentaddchecking_paybybill_txt)
    TextView txt_fragmentaddchecking_paybybill;
    @BindView(R.id.fragmentaddchecking_titlethirdParty_txt)
    TextView txt_fragmentaddchecking_titlethirdParty;
    @BindView(R.id.fragmentaddchecking_thirdtab_comment_text)
    TextView txt_fragmentaddchecking_thirdtab_comment;

    @BindView(R.id.left_arrow)
    ImageView imgBackArrowBtn;
    @BindView(R.id.fragmentaddchecking_thirdtab_ll)
    LinearLayout llfragmentaddchecking_thirdtab;
    @BindView(R.id.addcheckingscreen_scrollview)
    ScrollView scrollview_addcheckingscreen;
    @BindView(R.id.add_checking_screen_toggle_btn)
    ToggleButton tglBtn_add_checking_screen;
    /**
     * ownerId and paymentId come from the arguments and are copied into the AccountDraft on save.
     */
    private String ownerId;
    private String paymentId;
    /**
     * Read from the argument stored under accountNumberKey and passed unchanged to
     * presenter.createPaymentAccount.
     */
    private String requestId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Views must be bound before the presenter is built and before the styling, tab and
        // listener setup below, all of which touch the bound fields.
        rootView = inflater.inflate(R.layout.fragment_add_checking_screen, container, false);
        ButterKnife.bind(this, rootView);
        // The fragment is passed three times because it implements each listener type the
        // controller takes.
        presenter = new PaymentFlowController(getContext(), this, this, this);
        if (getArguments() != null) {
            // The account list arrives as a JSON string. Gson turns it into List<PaymentAccount>
            // through an anonymous TypeToken, because the generic type is erased at runtime.
            String strArgs = getArguments().getString(AppConfig.navAddBankAccount);
            existingAccounts = new Gson().fromJson(strArgs, new TypeToken<List<PaymentAccount>>() {
            }.getType());

            ownerId = getArguments().getString(AppConfig.hashIdKey);
            paymentId = getArguments().getString(AppConfig.objectKey);

            // origin and requestId are read only when arguments exist. Otherwise origin keeps its
            // empty default and requestId stays null.
            origin = getArguments().getString(AppConfig.paymentPageTypeKey);
            requestId = getArguments().getString(AppConfig.accountNumberKey);

        }

        // checking() runs here as setup, not from a click. The screen opens on the checking tab
        // with the add button disabled until a text watcher enables it.
        applyTypefaces();
        checking();
        applyLabels();

        setupFieldListeners();

        return rootView;
    }

    /**
     * Reads all five fields trimmed, refreshes the two routing flags, then lets the validator
     * chosen by accountType show an error or create the account. Any exception is caught and
     * printed, so a failure shows no dialog.
     */
    private void submitForm() {
        try {
            String routingNumber = edadd_checking_screen_routingnumber.getText()
                    .toString().trim();
            String bankName = ed_add_checking_screen_bankname.getText()
                    .toString().trim();
            String accountNumber = ed_add_checking_screen_accountnumber.getText()
                    .toString().trim();
            String nickName = ed_add_checking_screen_accountnickname.getText()
                    .toString().trim();
            String verifyAccountno = ed_add_checking_screen_verifyaccountno.getText()
                    .toString().trim();
            // Check validation of routing number
            routingKnown = isRoutingNumberUnlisted(routingNumber);
            // isValidRoutingChecksum parses each character as a digit. A 9-character routing
            // number with a non-digit throws NumberFormatException, which the catch below absorbs,
            // and neither validator runs.
            routingValid = isValidRoutingChecksum(routingNumber);
            // Any accountType other than the checking value, including the savings value set by
            // saving(), goes to saveSavingsAccount.
            if (accountType.equalsIgnoreCase(AppConfig.checkingAccountType)) {
                saveCheckingAccount(routingNumber, accountNumber, bankName, nickName, verifyAccountno);
            } else {
                saveSavingsAccount(routingNumber, accountNumber, bankName, nickName, verifyAccountno);
            }

        } catch (Exception e) {
            // Errors are only printed here; the user sees no message.
            e.printStackTrace();
        }
    }

    /**
     * Builds AddAccountRequest from the untrimmed-then-trimmed account and routing fields and
     * hands it to presenter.getReport. What happens next is up to the presenter's callbacks on
     * this fragment.
     */
    private void checkRoutingWithServer() {
        String routingNumber = edadd_checking_screen_routingnumber.getText()
                .toString().trim();
        String accountNumber = ed_add_checking_screen_accountnumber.getText()
                .toString().trim();
        // AccountDetails takes the account number first and the routing number second.
        AddAccountRequest request = new AddAccountRequest(new AccountDetails(accountNumber,routingNumber));
        presenter.getReport(request);
    }

    /**
     * Adds text watchers to the routing, account and nickname fields and focus listeners to all
     * five inputs. Each focus listener sets the same hint on gain and on loss, and on the first
     * gain clears the field once through its Clearable flag.
     */
    private void setupFieldListeners() {

        edadd_checking_screen_routingnumber.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

                // Disables the add button only if the routing field is blank and routingTyped, set
                // by the account watcher, is already true. Any other change marks accountTyped and
                // enables the button.
                if (s.toString().trim().length() == 0 && routingTyped) {
                    btn_add_checking_screen_addaccount.setEnabled(false);
                } else {
                    accountTyped = true;
                    btn_add_checking_screen_addaccount.setEnabled(true);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        ed_add_checking_screen_accountnumber.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

                // Mirror of the routing watcher. A blank account field disables the button only
                // once accountTyped is true; otherwise this sets routingTyped and enables it.
                if (s.toString().trim().length() == 0 && accountTyped) {
                    btn_add_checking_screen_addaccount.setEnabled(false);
                } else {
                    routingTyped = true;
                    btn_add_checking_screen_addaccount.setEnabled(true);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //Bank Name
        ed_add_checking_screen_bankname.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {

                    txt_add_checking_screen_bankname.setHint(getString(R.string.payment_addaccount_bank_name));

                    // The flag is cleared before setText so the clear happens on the first focus
                    // only; it also fires the field's text watchers.
                    if (bankNameClearable) {
                        bankNameClearable = false;
                        ed_add_checking_screen_bankname.setText("");
                    }
                } else {
                    txt_add_checking_screen_bankname.setHint(getString(R.string.payment_addaccount_bank_name));
                }
            }
        });

        //Account Number
        ed_add_checking_screen_accountnumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {

                    txtinplyt_add_checking_screen_accountnumber.setHint(getString(R.string.payment_addaccount_accountno));

                    if (accountNumberClearable) {
                        accountNumberClearable = false;
                        ed_add_checking_screen_accountnumber.setText("");
                    }
                } else {
                    txtinplyt_add_checking_screen_accountnumber.setHint(getString(R.string.payment_addaccount_accountno));
                }
            }
        });

        //Routing Number

        edadd_checking_screen_routingnumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {

                    txtinplyt_add_checking_screen_routingnumber.setHint(getString(R.string.payment_addaccount_routingno));
                    if (routingClearable) {
                        routingClearable = false;
                        edadd_checking_screen_routingnumber.setText("");
                    }
                } else {
                    txtinplyt_add_checking_screen_routingnumber.setHint(getString(R.string.payment_addaccount_routingno));
                }
            }
        });

        //Account Nick name
        ed_add_checking_screen_accountnickname.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {

                    txtinplyt_add_checking_screen_accountnickname.setHint(getString(R.string.payment_addaccount_nickname));
                    if (nicknameClearable) {
                        nicknameClearable = false;
                        ed_add_checking_screen_accountnickname.setText("");
                    }
                } else {
                    txtinplyt_add_checking_screen_accountnickname.setHint(getString(R.string.payment_addaccount_nickname));
                }
            }
        });
        ed_add_checking_screen_accountnickname.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

                // Any change, including the first-focus clear, counts as an edit, which turns on
                // the duplicate-nickname check in both validators.
                nicknameEdited = true;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //Verify Account Number

        ed_add_checking_screen_verifyaccountno.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {

                    txtinplyt_add_checking_screen_verifyaccnt.setHint(getString(R.string.payment_addaccount_verifyaccno));
                    if (verifyClearable) {
                        verifyClearable = false;
                        ed_add_checking_screen_verifyaccountno.setText("");
                    }
                } else {
                    txtinplyt_add_checking_screen_verifyaccnt.setHint(getString(R.string.payment_addaccount_verifyaccno));
                }
            }
        });

    }

    /**
     * Loads a bold and a regular font from the app assets on each call and applies them to the
     * header, tab buttons, inputs and third-tab texts. It needs an attached activity for
     * getAssets().
     */
    private void applyTypefaces() {
        final Typeface robotoBlack = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Nissan_Brand_Bold_master_rev_one.otf");
        final Typeface robotoRegular = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Nissan_Brand_Regular_master_rev_one.otf");
        txt_headerTitle.setTypeface(robotoBlack);
        btn_add_checking_screen_checking.setTypeface(robotoBlack);
        btn_savingsAccnt_big.setTypeface(robotoBlack);
        btn_checkingAccnt_big.setTypeface(robotoBlack);
        btn_add_checking_screen_savings.setTypeface(robotoBlack);
        btn_add_checking_screen_other.setTypeface(robotoRegular);
        txtinplyt_add_checking_screen_routingnumber.setTypeface(robotoRegular);
        edadd_checking_screen_routingnumber.setTypeface(robotoRegular);
        txtinplyt_add_checking_screen_accountnumber.setTypeface(robotoRegular);
        ed_add_checking_screen_accountnumber.setTypeface(robotoRegular);
        txtinplyt_add_checking_screen_accountnickname.setTypeface(robotoRegular);
        ed_add_checking_screen_accountnickname.setTypeface(robotoRegular);
        ed_add_checking_screen_bankname.setTypeface(robotoRegular);
        txt_add_checking_screen_bankname.setTypeface(robotoRegular);
        btn_add_checking_screen_addaccount.setTypeface(robotoRegular);
        txtinplyt_add_checking_screen_verifyaccnt.setTypeface(robotoRegular);
        ed_add_checking_screen_verifyaccountno.setTypeface(robotoRegular);
        txt_fragmentaddchecking_thirdtab_comment.setTypeface(robotoRegular);
        txt_fragmentaddchecking_titlethirdParty.setTypeface(robotoRegular);
        txt_fragmentaddchecking_paybybill.setTypeface(robotoRegular);
        txt_fragmentaddchecking_viewinstructions.setTypeface(robotoRegular);
        txt_headerTitle.setText(R.string.title_addcheckingscreen);
    }

    /**
     * Sets the floating hints of the five input layouts and the four third-tab texts from string
     * resources. The focus listeners reset the same hints later.
     */
    private void applyLabels() {
        txt_add_checking_screen_bankname.setHint(getString(R.string.payment_addaccount_bank_name));
        txtinplyt_add_checking_screen_accountnumber.setHint(getString(R.string.payment_addaccount_accountno));
        txtinplyt_add_checking_screen_routingnumber.setHint(getString(R.string.payment_addaccount_routingno));
        txtinplyt_add_checking_screen_accountnickname.setHint(getString(R.string.payment_addaccount_nickname));
        txtinplyt_add_checking_screen_verifyaccnt.setHint(getString(R.string.payment_addaccount_verifyaccno));
        txt_fragmentaddchecking_titlethirdParty.setText(getActivity().getString(R.string.fragment_add_checking_othertab_thirdpartytexttitle));
        txt_fragmentaddchecking_thirdtab_comment.setText(getActivity().getString(R.string.fragment_add_checking_othertab_comment_text));
        txt_fragmentaddchecking_viewinstructions.setText(getActivity().getString(R.string.fragment_add_checking_othertab_viewinstructions));
        txt_fragmentaddchecking_paybybill.setText(getActivity().getString(R.string.fragment_add_checking_othertab_paybymail));

    }


    /**
     * A PaymentMethodView callback. Its only effect is to run submitForm, which is the path from
     * the presenter to the field validation and account creation.
     */
    @Override
    public void finish() {
        this.submitForm();

    }

    @Override
    public void onSuccess(String message) {

    }

    /**
     * The parameters are not used. The method sets two global AppConfig flags and then, based on
     * origin, asks the host activity to refresh, resume or pop this fragment off the back stack.
     * Each branch acts only if the host activity is the expected class.
     */
    @Override
    public void openActivityWithParcel(Context context, Class activityClass, String key, Object model) {
        // These static flags are shared app-wide and stay set after this fragment is gone.
        AppConfig.isDeviceRegistered = true;
        AppConfig.isRefreshing = true;

        // origin is compared case-insensitively. An origin that matches none of the keys,
        // including an empty one, falls to the final branch.
        if(origin.equalsIgnoreCase(AppConfig.makePaymentKey)){
            if(getActivity() instanceof  MakePaymentScreen){
                ((MakePaymentScreen) getActivity()).refreshScreen();

            }
        }
       else if(origin.equalsIgnoreCase(AppConfig.editPaymentKey)){
            if(getActivity() instanceof  EditAPaymentScreen){
                ((EditAPaymentScreen) getActivity()).resumeScreen();

            }
        }
       else if(origin.equalsIgnoreCase(AppConfig.confirmPayoffPaymentKey)){
            if(getActivity() instanceof  ConfirmPayOffScreen){
                ((ConfirmPayOffScreen) getActivity()).refresh();

            }
        }
       else if(origin.equalsIgnoreCase(AppConfig.settingsPaymentKey)){
            // Settings and the base activity both pop the back stack instead of refreshing, which
            // returns to the previous fragment.
            if(getActivity() instanceof  SettingsScreenActivity){
                getFragmentManager().popBackStack();
            }
        }
        else if(origin.equalsIgnoreCase(AppConfig.privaTroPaymentPage)){
            if(getActivity() instanceof  PrivaTroBaseActivity){
                getFragmentManager().popBackStack();
            }
        }
        else {
            // Default path: only a LiabilityPayScreenActivity host is refreshed; any other host
            // gets no action.
            if(getActivity() instanceof  LiabilityPayScreenActivity){
                ((LiabilityPayScreenActivity) getActivity()).refresh();
            }

        }
    }

    @Override
    public void showMessage(String message) {

    }


    @Override
    public void showConfirmDialog(String title, String message, String okTitle, String offTitle) {

    }

    @Override
    public void onCreateResponse(String transactionId, PaymentAccountCreateResponse data, StatusObject status) {

    }

    /**
     * Returns true on the first account whose getLastName() equals nickName ignoring case, and
     * false for a null list or no match. For example, an existing value "Home" blocks the nickname
     * "home".
     */
    boolean hasDuplicateNickname(List<PaymentAccount> accounts, String nickName) {
        boolean result = false;
        if (accounts != null) {

            for (PaymentAccount account : accounts) {
                // The nickname is compared with getLastName(), not with any other field of
                // PaymentAccount.
                if (account.getLastName().equalsIgnoreCase(nickName)) {
                    return true;
                }
            }
        }
        return result;
    }

    /**
     * The title argument is not shown; only the message and one button are. setCancelable(false)
     * means the dialog closes only through that button.
     */
    @Override
    public void showDialog(String title, String message, String okBtn) {
        ContextThemeWrapper ctw = new ContextThemeWrapper(getActivity(), R.style.MyAlertDialogTheme);
        AlertDialog.Builder dialogBox = new AlertDialog.Builder(ctw);
        dialogBox.setMessage(message)
                .setCancelable(false)
                .setPositiveButton(okBtn, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        dialogBox.create().show();
    }

    /**
     * Checks only that the raw, untrimmed routing text has exactly 9 characters. For example,
     * "12345678" fails here, while a 9-character value with a space passes here and is judged
     * again after trimming in the validators.
     */
    @OnClick
    public void addAccount() {
        if (edadd_checking_screen_routingnumber.getText().toString().isEmpty() || (edadd_checking_screen_routingnumber.getText().toString().length() != 9)) {
            showDialog("Alert", "The routing number must be 9 digits", "OK");

            return;
        }
        // The form is not validated here; that happens in submitForm when finish() is called.
        checkRoutingWithServer();
    }


    @Override
    public void showPaymentMethodsResult(String message, List<PaymentStatusResponse> data) {

    }

    /**
     * Shows the third tab in place of the form and hides the verify field. saving() and
     * checking() show that field again.
     */
    @OnClick
    protected void btn_other(TextView btn) {
        // Hides the form and shows the third tab without changing accountType, so the last chosen
        // account type still applies if the form is shown again.
        scrollview_addcheckingscreen.setVisibility(View.GONE);
        llfragmentaddchecking_thirdtab.setVisibility(View.VISIBLE);
        btn_add_checking_screen_other.setBackgroundColor(getResources().getColor(R.color.grey_button_back));
        btn_add_checking_screen_other.setTextColor(getResources().getColor(R.color.white));
        btn_add_checking_screen_savings.setBackgroundColor(getResources().getColor(R.color.white));
        btn_add_checking_screen_savings.setTextColor(getResources().getColor(R.color.black));
        btn_add_checking_screen_checking.setBackgroundColor(getResources().getColor(R.color.white));
        btn_add_checking_screen_checking.setTextColor(getResources().getColor(R.color.black));
        txtinplyt_add_checking_screen_verifyaccnt.setVisibility(View.GONE);
    }

    /**
     * Switches to checking mode. It sets accountType, swaps the small and big tab buttons, shows
     * the form and verify field, hides the third tab and disables the add button. onCreateView
     * also calls it for the initial state.
     */
    @OnClick
    protected void checking() {
        accountType = AppConfig.checkingAccountType;
        // Each switch to checking disables the add button again, and only a text change re-enables
        // it. Switching to savings does not do this.
        btn_add_checking_screen_addaccount.setEnabled(false);
        btn_add_checking_screen_checking.setVisibility(View.GONE);
        btn_checkingAccnt_big.setVisibility(View.VISIBLE);
        btn_savingsAccnt_big.setVisibility(View.GONE);
        btn_add_checking_screen_savings.setVisibility(View.VISIBLE);
        scrollview_addcheckingscreen.setVisibility(View.VISIBLE);
        llfragmentaddchecking_thirdtab.setVisibility(View.GONE);
        btn_add_checking_screen_other.setBackgroundColor(getResources().getColor(R.color.white));
        btn_add_checking_screen_other.setTextColor(getResources().getColor(R.color.black));
        llfragmentaddchecking_thirdtab.setVisibility(View.GONE);
        txtinplyt_add_checking_screen_verifyaccnt.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPaymentAccounts(String s, List<PaymentAccount> data) {

    }

    /**
     * Runs the checks in a fixed order and shows the first failing message in one dialog. The
     * order is bank name, routing presence and length, routing flags, then account number presence
     * and length, verify presence and match, nickname presence and uniqueness. When all pass, it
     * sends the draft and returns without a dialog.
     */
    public void saveCheckingAccount(String routingNumber, String accountNumber, String bankName, String nickName, String verifyAccountno) {

        AccountDraft accountRequest = new AccountDraft();

        String errorMessage = "";
        // Bank name is checked before the routing number here. The savings validator also checks
        // it first, but through an outer if.
        if (bankName.isEmpty()) {
            errorMessage = "Bank Name is required";
        } else if (edadd_checking_screen_routingnumber.getText().toString()
                .trim().isEmpty()) {
            errorMessage = "The routing number is required";

        } else if (edadd_checking_screen_routingnumber.getText().toString()
                .trim().length() < 9) {
            errorMessage = "The routing number must be 9 digits";
        } else if (!(!routingValid || !routingKnown)) {
            // Reached only when routingValid and routingKnown are both true. Otherwise the else
            // below shows the invalid-routing message. For example, a 9-digit number with a bad
            // checksum never reaches the account checks.
            if (ed_add_checking_screen_accountnumber.getText().toString().isEmpty()) {

                errorMessage = "A Bank Account number is required";
            } else if (accountNumber.length() > 17) {
                errorMessage = "Please enter valid Account Number";
            } else if (ed_add_checking_screen_verifyaccountno.getText().toString().isEmpty()) {

                errorMessage = "Verify Bank Account number is required";
            } else if (!verifyAccountno.equalsIgnoreCase(accountNumber)) {
                errorMessage = "Bank Account number and verify Bank Account number should be same";
            } else if (nickName.isEmpty()) {
                errorMessage = "A bank account nickname is required";

            } else if (nicknameEdited
                    && hasDuplicateNickname(existingAccounts, nickName)) {
                errorMessage = "Bank account nickname should be unique";

            } else {

                // The draft carries the ids from the arguments, the trimmed field values, the
                // account type and AppConfig.channelType.
                accountRequest.setOwnerId(ownerId);
                accountRequest.setRoutingNumber(routingNumber);
                accountRequest.setBankName(bankName);
                accountRequest.setNickName(nickName);
                accountRequest.setAccountNumber(accountNumber);
                // Starts from the savings value and switches to the checking value when
                // accountType is checking. Through submitForm this method is reached only in
                // checking mode, so it sends the checking value.
                String strConfig = AppConfig.savingAccountType;
                if (accountType.equalsIgnoreCase(AppConfig.checkingAccountType)) {
                    strConfig = AppConfig.checkingAccountType;
                }
                accountRequest.setAccountType(strConfig);
                accountRequest.setPaymentId(paymentId);
                accountRequest.setChannelCode(AppConfig.channelType);
                // The account number, nickname and routing number are passed again next to the
                // draft, along with requestId and the raw accountType.
                presenter.createPaymentAccount(accountRequest, accountNumber,
                        nickName, requestId, routingNumber, accountType);
                // Returning here skips the shared showDialog at the end, which runs only for error
                // paths.
                return;
            }
        } else {
            // Used when the checksum fails or when the number appears in the
            // isRoutingNumberUnlisted list.
            errorMessage = "The routing number you have entered is not valid. Please check the number and enter it again.";
        }
        // errorMessage always holds one of the messages above here, because every path that leaves
        // it empty has already returned.
        showDialog("", errorMessage, "OK");

    }

    /**
     * Same checks and draft as saveCheckingAccount, but the bank name is checked in an outer if.
     * An over-long account number shows its own dialog, clears the account field and returns,
     * instead of using the shared message.
     */
    public void saveSavingsAccount(String routingNumber, String accountNumber, String bankName, String nickName, String verifyAccountno) {
        AccountDraft accountRequest = new AccountDraft();
        String errorMessage = "";

        // An empty bank name skips all other checks and goes straight to the else at the end.
        if(!bankName.isEmpty()) {
            if (edadd_checking_screen_routingnumber.getText().toString()
                    .trim().isEmpty()) {
                errorMessage = "The routing number is required";

            } else if (edadd_checking_screen_routingnumber.getText().toString()
                    .trim().length() < 9) {
                errorMessage = "The routing number must be 9 digits";
            } else if (!(!routingValid || !routingKnown)) {
                // Like the checking path, the account checks run only when the checksum passes and
                // the number is not in the list.
                if (ed_add_checking_screen_accountnumber.getText().toString().isEmpty()) {
                    errorMessage = "A Bank Account number is required";
                } else if (accountNumber.length() > 17) {
                    // Clears only the account field. The verify field keeps its text, so the next
                    // attempt can fail on the mismatch check.
                    showDialog("", "Please enter valid Account Number", "OK");
                    ed_add_checking_screen_accountnumber.getText().clear();
                    return;
                } else if (ed_add_checking_screen_verifyaccountno.getText().toString().isEmpty()) {
                    errorMessage = "Verify Bank Account number is required";
                } else if (!verifyAccountno.equalsIgnoreCase(accountNumber)) {
                    errorMessage = "Bank Account number and verify Bank Account number should be same";

                } else if (bankName.isEmpty()) {
                    showDialog("", "Bank Name is required", "OK");
                    return;
                } else if (nickName.isEmpty()) {
                    errorMessage = "A bank account nickname is required";

                } else if (nicknameEdited
                        && hasDuplicateNickname(existingAccounts, nickName)) {
                    errorMessage = "Bank account nickname should be unique";

                } else {
                    accountRequest.setOwnerId(ownerId);
                    accountRequest.setRoutingNumber(routingNumber);
                    accountRequest.setBankName(bankName);
                    accountRequest.setNickName(nickName);
                    accountRequest.setAccountNumber(accountNumber);
                    String strConfig = AppConfig.savingAccountType;
                    if (accountType.equalsIgnoreCase(AppConfig.checkingAccountType)) {
                        strConfig = AppConfig.checkingAccountType;
                    }
                    accountRequest.setAccountType(strConfig);
                    accountRequest.setPaymentId(paymentId);
                    accountRequest.setChannelCode(AppConfig.channelType);
                    presenter.createPaymentAccount(accountRequest, accountNumber,
                            nickName, requestId, routingNumber, accountType);
                    return;
                }
            } else {
                errorMessage = "The routing number you have entered is not valid. Please check the number and enter it again.";
            }
            // Shows whichever message the inner chain set; the success branch has already
            // returned.
            showDialog("", errorMessage, "OK");
        }
        else
        {
            errorMessage = "Bank Name is required";
            showDialog("", errorMessage, "OK");
        }
    }


    /**
     * Switches to savings mode. It sets accountType to the savings value, shows the form and
     * verify field, swaps the tab buttons and hides the third tab, but leaves the add button's
     * enabled state as it is.
     */
    @OnClick
    protected void saving(TextView btn) {
        accountType = AppConfig.savingAccountType;

        scrollview_addcheckingscreen.setVisibility(View.VISIBLE);

        llfragmentaddchecking_thirdtab.setVisibility(View.GONE);

        btn_add_checking_screen_checking.setVisibility(View.VISIBLE);
        btn_checkingAccnt_big.setVisibility(View.GONE);
        btn_savingsAccnt_big.setVisibility(View.VISIBLE);

        btn_add_checking_screen_savings.setVisibility(View.GONE);
        btn_add_checking_screen_other.setBackgroundColor(getResources().getColor(R.color.white));
        btn_add_checking_screen_other.setTextColor(getResources().getColor(R.color.black));
        txtinplyt_add_checking_screen_verifyaccnt.setVisibility(View.VISIBLE);

    }

    /**
     * Same non-cancelable dialog as showDialog, but with a fixed "Ok" button and a theme built on
     * getContext() instead of the activity.
     */
    @Override
    public void showError(String errorMessage) {
        ContextThemeWrapper ctw = new ContextThemeWrapper(getContext(), R.style.MyAlertDialogTheme);
        AlertDialog.Builder dialogBox = new AlertDialog.Builder(ctw);
        dialogBox.setMessage(errorMessage)
                .setCancelable(false)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        dialogBox.create().show();
    }


    /**
     * Hands back navigation to the host activity, so the result depends on its back stack or
     * override.
     */
    @OnClick
    public void switchTOPrevious() {
        getActivity().onBackPressed();
    }

    @Override
    public void hideLoading() {

    }

    /**
     * ABA-style weighted checksum. Digits in positions 0, 3 and 6 are weighted 3, those in 1, 4
     * and 7 are weighted 7, and those in 2, 5 and 8 are weighted 1. The number passes when the
     * total is a non-zero multiple of 10. Any length other than 9 returns false before parsing.
     */
    public boolean isValidRoutingChecksum(String routingNumber) {
        if (routingNumber.length() != 9)
            return false;

        boolean sumIsZero = false;
        // Each character is parsed on its own, so a non-digit throws NumberFormatException out of
        // this method. For example, "111000025": (1+0+0)×3=3, (1+0+2)×7=21 and 1+0+5=6 give 30, so
        // it passes.
        int sum = Integer.parseInt(routingNumber.charAt(0) + "")
                + Integer.parseInt(routingNumber.charAt(3) + "")
                + Integer.parseInt(routingNumber.charAt(6) + "");

        // For "123456789": (1+4+7)×3=36, (2+5+8)×7=105 and 3+6+9=18 give 159. The remainder is 9,
        // so it fails.
        sum *= 3;

        int mSum = Integer.parseInt(routingNumber.charAt(1) + "")
                + Integer.parseInt(routingNumber.charAt(4) + "")
                + Integer.parseInt(routingNumber.charAt(7) + "");

        mSum *= 7;
        sum += mSum;

        int lSum = Integer.parseInt(routingNumber.charAt(2) + "")
                + Integer.parseInt(routingNumber.charAt(5) + "")
                + Integer.parseInt(routingNumber.charAt(8) + "");

        sum += lSum;

        int remainder = sum % 10;

        // The sum != 0 test makes nine zeros fail even though 0 % 10 is 0.
        if ((remainder == 0) && (sum != 0)) {
            sumIsZero = true;
        }

        return sumIsZero;
    }

    /**
     * Returns false when the input is found in a fixed list and true otherwise, so submitForm
     * treats a listed number as not valid. The list is rebuilt on every call.
     */
    public boolean isRoutingNumberUnlisted(String input) {
        ArrayList<String> array = new ArrayList<String>();
        array.add("011000015");
        array.add("021001208");
        array.add("031000040");
        array.add("041000014");
        array.add("051000033");
        array.add("051099992");
        array.add("052000278");
        array.add("053000206");
        array.add("061000146");
        array.add("062000190");
        array.add("063000199");
        array.add("065000210");
        array.add("066000109");
        array.add("071000301");

        array.add("081000045");
        array.add("101000048");
        array.add("091000080");
        array.add("102000199");
        array.add("111000038");
        array.add("112000011");
        array.add("114000721");
        array.add("113000049");
        array.add("121000374");

        array.add("051736158");

        array.add("021050466");
        array.add("124071889");

        array.add("051050009");
        array.add("073000338");
        array.add("051050339");


        boolean routingExists = false;
        boolean routingCompare = false;
        // Stops at the first entry that contains the input. Once the loop finishes without a
        // match, routingCompare is true because the list is never empty, so the method returns
        // true.
        for (String element : array) {
            // contains tests for a substring, not equality. A 9-digit input matches only an
            // identical entry, but a shorter input matches any entry in which it appears.
            if (element.contains(input)) {
                return false;
            } else {
                routingCompare = true;
            }
        }
        if (routingCompare == false) {
            routingExists = false;
        } else if (routingCompare == true) {
            routingExists = true;
        }
        return routingExists;
    }

    /**
     * Shows the failure text from the presenter in the same non-cancelable single-button dialog
     * used by showError; nothing on the form is reset.
     */
    @Override
    public void onPaymentFailed(String s) {
        ContextThemeWrapper ctw = new ContextThemeWrapper(getContext(), R.style.MyAlertDialogTheme);
        AlertDialog.Builder dialogBox = new AlertDialog.Builder(ctw);
        dialogBox.setMessage(s)
                .setCancelable(false)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        dialogBox.create().show();
    }

    @Override
    public void showSuccess(Object data) {

    }

}
