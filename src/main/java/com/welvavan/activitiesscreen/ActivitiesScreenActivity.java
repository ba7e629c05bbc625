/*
 * Shows one account's activity as two swipeable tabs, statements and payment history, plus a
 * bottom action button whose label and tap behaviour depend on the account's balance detail and
 * action table. The account, the account list and a recurring-payment request arrive as JSON
 * strings in the launching Intent; onCreate parses them into fields, then sets the title and the
 * button, and copies state into SessionStore. A button tap asks the PaymentController for payment
 * accounts or recurring payments, and its answers come back through the PaymentView callbacks.
 * Those callbacks pick the next screen from payOffMode, liabilityMode and the static
 * AppConfig.pendingDisplayField, so those flags must be set before the controller request goes
 * out.
 */
package com.welvavan.activitiesscreen;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nissan.welvavan.R;
import com.welvavan.activitiesscreen.fragment.statementfragment.StatementActivityFragment;
import com.welvavan.confirmpayoff.ConfirmPayOffScreen;
import com.welvavan.dashboard.DashboardScreen;
import com.welvavan.editapayment.EditAPaymentScreen;
import com.welvavan.liabilitypayscreen.LiabilityPayScreenActivity;
import com.welvavan.makepayment.MakePaymentScreen;
import com.welvavan.settingsscreen.SettingsScreenActivity;

import app.account.AccountDetails;
import account.dashboard.FragmentTabAdapter;
import app.session2.SessionActivity;
import app.config.AppConfig;
import app.statement.model.ContentBlock;
import history.PaymentHistoryFragment;
import api.model.MessageCenterDetail;
import payment.PaymentController;
import payment.PaymentView;
import app.payment.PaymentAccount;
import app.payoff.model2.PayOffSummary;
import payment.model.RecPaymentInput;
import payment.model.RecurringPaymentAccountRequest;
import payment.model.RecurringPaymentInputRequest;
import payment.model.RecurringPaymentObject;
import app.session.SessionStore;
import app.login.UserDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Receives PaymentController results through the PaymentView callbacks, because the controller is
 * built with this activity as its view.
 */
public class ActivitiesScreenActivity extends SessionActivity implements PaymentView {

    @BindView(R.id.detailsButtonActivitiesScreen)
    ImageView detailsButtonActivitiesScreen;
    @BindView(R.id.activityButtonActivitiesScreen)
    ImageView activityButtonActivitiesScreen;
    private Typeface boldTypeface;
    private Typeface regularTypeface;
    ViewPager viewPager;
    TabLayout tabLayout;
    private Bundle bundleExtras;

    String paymentsRemaining;
    String percentagePaymentsPaid;

    /**
     * Parsed in readIntentExtras from the navActivityScreenAccountData JSON extra; the title, the
     * button logic and every screen launch dereference it.
     */
    AccountDetails paymentDetails;
    List<RecPaymentInput> scheduledPayments = new ArrayList<>();
    /**
     * Filled in readIntentExtras from the requester, unique id and first input of
     * recurringPaymentRequest.
     */
    public RecurringPaymentAccountRequest accountSummary = new RecurringPaymentAccountRequest();
    ArrayList<AccountDetails> detailsList = null;
    /**
     * Account list parsed from the navDashboardAccountList extra; it is turned back into JSON for
     * SessionStore and for the settings screen.
     */
    List<AccountDetails> paymentList = null;

    UserDetails settings;

    /**
     * Set by the button handler just before requestPayOff so the later callback knows which screen
     * to open; nothing here clears them, so once set they stay true for this activity instance.
     */
    boolean payOffMode = false;
    boolean liabilityMode = false;

    /**
     * Read from the userSsnKey extra and copied into each UserDetails this class builds.
     */
    public String accounts;

    @BindView(R.id.screen_title)
    TextView txt_titleHeader;

    @BindView(R.id.left_image_icon)
    ImageView imgHome;

    @BindView(R.id.right_image_icon)
    ImageView right_image_icon;

    @BindView(R.id.bottomMenuLL)
    LinearLayout bottomMenuLL;

    @BindView(R.id.payNowBottomLL)
    LinearLayout payNowBottomLL;

    @BindView(R.id.activities_screen_paynowbtn)
    Button activities_screen_paynowbtn;

    @BindView(R.id.showlabel)
    TextView txtshowlabel;

    @BindView(R.id.white_pencil)
    ImageView white_pencil;

    /**
     * Created in onCreate; the click handlers call it, so no tap may reach them before onCreate
     * finishes.
     */
    PaymentController presenter5;

    RecurringPaymentInputRequest recurringPaymentRequest;

    private TextView tabView;

    public RecurringPaymentInputRequest getRecurringPaymentRequest() {
        return recurringPaymentRequest;
    }

    /**
     * The response arrives in showPaymentAccounts, where payOffMode and liabilityMode decide
     * between the payoff, liability and make-payment screens.
     */
    public void requestPayOff() {
        presenter5.loadPaymentAccount(paymentDetails.getUserId());
    }

    List<payment.model.PaymentAccount> paymentItems = new ArrayList<>();

    /**
     * The left icon also triggers onHomeButtonClicked; the binder calls this first, so the
     * activity finishes and the dashboard then opens on a cleared task.
     */
    @OnClick({R.id.left_image_icon})
    public void GoHome() {
        finish();
    }

    /**
     * Uses the store setters as they stand: setPostalCode receives the account-list JSON and
     * setLanguage the UserDetails JSON carrying accounts. Also sets pendingNoteField to a fixed
     * marker string.
     */
    void savePaymentState() {
        settings = new UserDetails();
        String contactPreferenceJson =  new Gson().toJson(paymentList);
        SessionStore.getInstance().setPostalCode(contactPreferenceJson);
        AppConfig.pendingNoteField = "readyforpayment";
        settings.setSnnNumber(accounts);
        String settingsjson = new Gson().toJson(settings);
        SessionStore.getInstance().setLanguage(settingsjson);
    }

    /**
     * Must run after ButterKnife.bind because it styles bound text views; the pager and tabs are
     * looked up by hand here. regularTypeface is also needed later by setupTabs.
     */
    private void initViews() {
        viewPager = (ViewPager) this.findViewById(R.id.viewpager);
        tabLayout = (TabLayout) this.findViewById(R.id.tabs);

        boldTypeface = Typeface.createFromAsset(this.getAssets(),"fonts/Nissan_Brand_Bold_master_rev_one.otf");
        regularTypeface = Typeface.createFromAsset(this.getAssets(),"fonts/Nissan_Brand_Regular_master_rev_one.otf");

        txt_titleHeader.setTypeface(boldTypeface);
        txtshowlabel.setTypeface(boldTypeface);
        activities_screen_paynowbtn.setTypeface(regularTypeface);
    }

    /**
     * The message list comes back in showLeases, which opens the settings screen.
     */
    @OnClick ({R.id.right_image_icon})
    public void handleSettingsBtnClick() {
        presenter5.loadMessages(paymentDetails.getUserId());
    }

    @Override
    public void showLeases(List<MessageCenterDetail> messageCenterDetailList) {
        UserDetails userSettings = new UserDetails();
        Intent intent = new Intent(this, SettingsScreenActivity.class);
        intent.putExtra(AppConfig.navSettings, "dashboard");
        if(messageCenterDetailList != null) {
            int i = 0;
            for (MessageCenterDetail messageCenterDetailModel : messageCenterDetailList) {
                if (messageCenterDetailModel.getOpeningDateTime() == null || messageCenterDetailModel.getOpeningDateTime()
                        .equalsIgnoreCase(""))
                    i++;
            }

            String unreadMessgaeCount = String.valueOf(i);
            intent.putExtra(AppConfig.navMessageCenterList, unreadMessgaeCount);
        }
        String accountJsonString =  new Gson().toJson(paymentList);
        intent.putExtra(AppConfig.navDashboardAccountList, accountJsonString);
        userSettings.setSnnNumber(accounts);
        intent.putExtra(AppConfig.customModelKey, userSettings);
        startActivity(intent);
    }

    @OnClick ({R.id.detailsButtonActivitiesScreen})
    public void navigateToAccountdetails() {
        finish();
    }

    /**
     * The input must be non-null and non-empty: an empty string throws
     * StringIndexOutOfBoundsException. For "SCH" the result is "S".
     */
    public String firstCharOf(String input){
        char ans = input.charAt(0);
        return String.valueOf(ans);
    }

    /**
     * Sets the process-wide default Locale to English and updates the application resources'
     * configuration; any exception is printed and ignored.
     */
    private void setEnglishLocale() {
        try {
            Resources res = getApplicationContext().getResources();
            Locale locale = new Locale("en");
            Locale.setDefault(locale);
            Configuration cfg = new Configuration();
            cfg.locale = locale;
            res.updateConfiguration(cfg, res.getDisplayMetrics());
        } catch(Exception es) {
            es.printStackTrace();
        }
    }

    /**
     * pendingDisplayField is a static value shared with other screens. It becomes "YES" only when
     * the first balance item's account id matches the action table's account number, and the tap
     * handler and showResult read it later.
     */
    private void updatePayNowButton() {
        try {
            // The action table's account number is compared with the funding account id of the
            // first recurring payment in the balance detail.
            String statusString = paymentDetails.getStatusInfo().getActionTable().getAccountNumber();
            if (paymentDetails.getBalanceDetail() != null) {
                AppConfig.pendingDisplayField = "";
                // Case-insensitive match; with no match the button keeps its layout state and
                // pendingDisplayField stays empty.
                if (statusString
                        .equalsIgnoreCase(paymentDetails.getBalanceDetail().getRecurringPayments().get(0).getFundingAccountId())) {
                    activities_screen_paynowbtn.setVisibility(View.VISIBLE);

                    // A source code starting with "P" gets the view-scheduled-payoff label without
                    // the pencil; any other first letter gets "EDIT" with the pencil shown.
                    if(firstCharOf(paymentDetails.getBalanceDetail().getRecurringPayments().get(0).getPaymentSourceCode()).contains("P")){
                        activities_screen_paynowbtn.setText(getString(R.string.view_sch_payoff));
                        white_pencil.setVisibility(View.GONE);
                    } else {
                        activities_screen_paynowbtn.setText("EDIT");
                        white_pencil.setVisibility(View.VISIBLE);
                    }

                    AppConfig.pendingDisplayField = "YES";
                }
            } else {
                // With no balance detail, a "Yes" in either the recurring or the one-time flag
                // enables plain payment.
                if (paymentDetails.getStatusInfo().getActionTable().getRecurringPayments().contains("Yes")
                        || paymentDetails.getStatusInfo().getActionTable().getOneTimePayment().contains("Yes")) {
                    if (paymentDetails.getBalanceDetail() != null) {
                        AppConfig.pendingDisplayField = "";
                        LinearLayout.LayoutParams params =
                                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                        LinearLayout.LayoutParams.MATCH_PARENT);
                        params.weight = 1.5f;
                        detailsButtonActivitiesScreen.setLayoutParams(params);
                        activityButtonActivitiesScreen.setLayoutParams(params);

                    } else {

                        // Returns early so payNowBottomLL stays visible with a Pay Now label;
                        // pendingTextField is set to "YES" only on this path.
                        AppConfig.pendingDisplayField = "";
                        activities_screen_paynowbtn.setVisibility(View.VISIBLE);
                        activities_screen_paynowbtn.setText(getString(R.string.pay_now));
                        white_pencil.setVisibility(View.GONE);
                        AppConfig.pendingTextField = "YES";
                        return;
                    }
                } else {
                    // Neither flag allows payment: both bottom buttons widen to weight 1.5 and the
                    // pay-now bar is then hidden.
                    AppConfig.pendingDisplayField = "";
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.MATCH_PARENT);
                    params.weight = 1.5f;
                    detailsButtonActivitiesScreen.setLayoutParams(params);
                    activityButtonActivitiesScreen.setLayoutParams(params);
                }
                payNowBottomLL.setVisibility(View.GONE);
            }
        }
        catch(Exception ex){
            // incomplete account data leaves the button in its current state
        }
    }

    /**
     * Tap handler for the bottom button; it chooses a flow from pendingDisplayField and the first
     * letter of the first recurring payment's source code.
     */
    @OnClick ({R.id.activities_screen_paynowbtn})
    public void callMakeAPaymentScreen() {
        if (paymentDetails == null) {
            return;
        }

        // "YES" means updatePayNowButton found the account matching its first recurring payment;
        // since the field is static, its current value is read, not one stored by this instance.
        if (AppConfig.pendingDisplayField
                .equalsIgnoreCase("YES")) {
            activities_screen_paynowbtn.setVisibility(View.VISIBLE);
            activities_screen_paynowbtn.setText(getString(R.string.edit_pay_text));
            white_pencil.setVisibility(View.VISIBLE);

            if (paymentDetails.getBalanceDetail() != null) {
                if ((paymentDetails.getBalanceDetail().getRecurringPayments().get(0).getPaymentSourceCode() != null)) {

                    String BalanceHashed = firstCharOf(paymentDetails.getBalanceDetail().getRecurringPayments().get(0).getPaymentSourceCode());

                    // "S" or "R" leads to the recurring-payment edit flow, "P" to payoff, "L" to
                    // liability, and any other letter to the error dialog.
                    if (BalanceHashed.contains("S")
                      || BalanceHashed.contains("R")) {

                        String typeCode = AppConfig.typeCodeB;
                        String accountType = AppConfig.getAccountTypeFromNumber(paymentDetails.getAccountNumber());
                        String accountNumber = paymentDetails.getAccountNumber();
                        String userId = paymentDetails.getUserId();

                        // Both lists are rebuilt with a single entry, so repeated taps never send
                        // more than one account.
                        scheduledPayments = new ArrayList<>();
                        paymentItems = new ArrayList<>();
                        scheduledPayments.add(new RecPaymentInput(
                                typeCode,
                                accountType,
                                accountNumber,
                                userId
                                ));

                        RecurringPaymentInputRequest recurringRequest = new RecurringPaymentInputRequest(
                                scheduledPayments,
                                paymentDetails.getUserId(),
                                AppConfig.channelType);

                       paymentItems.add(new payment.model.PaymentAccount(
                                typeCode,
                                accountType,
                                accountNumber,
                                userId));

                        RecurringPaymentAccountRequest accountRequest = new RecurringPaymentAccountRequest(
                                paymentItems,
                                paymentDetails.getUserId(),
                                AppConfig.channelType);

                        // A 10-character account number, such as "0123456789", goes to
                        // loadRecurringPaymentDefinitions with the account request; any other
                        // length goes to loadRecurringPayments with the input request.
                        boolean isLease = (accountNumber.length() == 10);

                        if (isLease) {
                            presenter5.loadRecurringPaymentDefinitions(paymentDetails.getUserId(), accountRequest);
                        } else {
                            presenter5.loadRecurringPayments(paymentDetails.getUserId(), recurringRequest);
                        }

                    } else if (BalanceHashed.contains("P")) {
                        white_pencil.setVisibility(View.GONE);
                        activities_screen_paynowbtn.setText(getString(R.string.view_sch_payoff));
                        activities_screen_paynowbtn.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        // Must be set before requestPayOff so showPaymentAccounts opens the payoff
                        // confirmation.
                        payOffMode = true;
                        requestPayOff();

                    } else if (BalanceHashed.contains("L")) {
                        liabilityMode = true;
                        requestPayOff();
                    } else {
                        showErrorDialog(getString(R.string.generic_error_message));
                    }
                } else {
                    showErrorDialog(getString(R.string.generic_error_message));
                }

                // Returns after every balance-detail case, so the plain pay-now path below only
                // runs when the flag is not "YES" or there is no balance detail.
                return;
            }
        }

        // Plain payment needs "Yes" in either action flag; otherwise only the error dialog
        // appears.
        if (paymentDetails == null || ((!paymentDetails.getStatusInfo().getActionTable().getRecurringPayments().contains("Yes")
                && !paymentDetails.getStatusInfo().getActionTable().getOneTimePayment().contains("Yes")))) {
            showErrorDialog(getString(R.string.generic_error_message));
            return;
        }

        activities_screen_paynowbtn.setVisibility(View.VISIBLE);
        activities_screen_paynowbtn.setText(getString(R.string.pay_now));
        white_pencil.setVisibility(View.GONE);

        // With both mode flags false, the answer in showPaymentAccounts opens MakePaymentScreen.
        presenter5.loadPaymentAccount(paymentDetails.getUserId());
    }

    /**
     * Needs a balance detail with at least one recurring payment. The payoff amount is that
     * payment's total amount and the good-through date is its next payment timestamp. items may be
     * null when called from showResult, but a non-null list must be an ArrayList or the cast
     * throws ClassCastException.
     */
    private void openConfirmPayOffScreen(List<PaymentAccount> items) {

        String payOffAmount = paymentDetails.getBalanceDetail().getRecurringPayments().get(0).getTotalAmount();
        String goodThruDate = paymentDetails.getBalanceDetail().getRecurringPayments().get(0).getNextPaymentTimestamp();
        PayOffSummary payoffSummary = new PayOffSummary();
        payoffSummary.setPayOffBalance(payOffAmount);
        payoffSummary.setGoodThroughDate(goodThruDate);

        Intent intent = new Intent(this, ConfirmPayOffScreen.class);
        Gson gson = new Gson();
        String jsonPaymentAccountInfo = gson.toJson(paymentDetails);
        String jsonPaymentPayOffSummary = gson.toJson(payoffSummary);
        intent.putParcelableArrayListExtra(AppConfig.navMakePayment, (ArrayList<? extends Parcelable>) items);
        intent.putExtra(AppConfig.navPaymentAccntDataObj, jsonPaymentAccountInfo);
        intent.putExtra(AppConfig.navEditPayoff, "editpayoff");
        intent.putExtra(AppConfig.hashIdKey, paymentDetails.getUserId());
        intent.putExtra(AppConfig.navPayoffObject, jsonPaymentPayOffSummary);
        startActivity(intent);
    }

    /**
     * Does nothing when the balance detail is null. The account's own liability amount replaces
     * the argument when it is non-null, and the date sent is the schedule date rather than the
     * next payment timestamp.
     */
    private void openLiabilityPayScreen(List<PaymentAccount> items, String liabilityAmount) {
        Intent intent = new Intent(this, LiabilityPayScreenActivity.class);
        Gson gson = new Gson();
        String jsonPaymentAccountInfo = gson.toJson(paymentDetails);
        if (paymentDetails.getBalanceDetail() != null) {
            String payOffAmount = paymentDetails.getBalanceDetail().getRecurringPayments().get(0).getTotalAmount();
            String goodThruDate = paymentDetails.getBalanceDetail().getRecurringPayments().get(0).getScheduleDate();
            if (paymentDetails.getLiabilityAmount() != null) {
                liabilityAmount = paymentDetails.getLiabilityAmount();
            }

            intent.putParcelableArrayListExtra(AppConfig.navMakePayment, (ArrayList<? extends Parcelable>) items);
            intent.putExtra(AppConfig.navPaymentAccntDataObj, jsonPaymentAccountInfo);

            intent.putExtra(AppConfig.hashIdKey, paymentDetails.getUserId());
            intent.putExtra(AppConfig.liabilityObjectKey, liabilityAmount);
            intent.putExtra(AppConfig.navLiabilitySchDate, goodThruDate);
            intent.putExtra(AppConfig.navLiabilitySchAmount, payOffAmount);
            startActivity(intent);
        }
    }

    /**
     * The receiving screen reads the list under navMakePayment and the account JSON under
     * navPaymentAccntDataObj.
     */
    private void openMakePaymentScreen(List<PaymentAccount> items) {
        Intent intent = new Intent(this, MakePaymentScreen.class);
        Gson gson = new Gson();
        String jsonPaymentAccountInfo = gson.toJson(paymentDetails);

        intent.putParcelableArrayListExtra(AppConfig.navMakePayment, (ArrayList<? extends Parcelable>) items);
        intent.putExtra(AppConfig.navPaymentAccntDataObj, jsonPaymentAccountInfo);
        intent.putExtra(AppConfig.hashIdKey, paymentDetails.getUserId());
        startActivity(intent);
    }

    /**
     * Uses navEditPayment and navPaymentAccountData, keys that differ from the make-payment
     * screen's, so the receiver must read these.
     */
    private void openEditPaymentScreen(List<PaymentAccount> items) {

        Intent intent = new Intent(ActivitiesScreenActivity.this, EditAPaymentScreen.class);
        Gson gson = new Gson();
        String jsonPaymentAccountInfo = gson.toJson(paymentDetails);
        intent.putParcelableArrayListExtra(AppConfig.navEditPayment, (ArrayList<? extends Parcelable>) items);
        intent.putExtra(AppConfig.navPaymentAccountData, jsonPaymentAccountInfo);
        intent.putExtra(AppConfig.hashIdKey, paymentDetails.getUserId());
        startActivity(intent);
    }

    /**
     * Clearing the task leaves the dashboard as the only activity in it.
     */
    @OnClick(R.id.left_image_icon)
    public void onHomeButtonClicked() {
        Intent intent = new Intent(this, DashboardScreen.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    public AccountDetails getPaymentDetails() {
        return paymentDetails;
    }

    /**
     * Settings come from the parcelable extra when present, otherwise from the activity JSON in
     * SessionStore. The account list is parsed with a TypeToken; a missing extra gives a null
     * list.
     */
    void loadExtrasFromIntent() {
        Gson gson = new Gson();
        if (this.getIntent().hasExtra(AppConfig.customModelKey)) {
            Bundle data = getIntent().getExtras();
            settings = data.getParcelable(AppConfig.customModelKey);
        } else {
            String accountsCache = SessionStore.getInstance().getActivityJson();
            settings = gson.fromJson(accountsCache, UserDetails.class);
        }

        paymentsRemaining = this.getIntent().getStringExtra("PaymentsRemaining");
        percentagePaymentsPaid = this.getIntent().getStringExtra("PercentagePaymentsPaid");
        bundleExtras = this.getIntent().getBundleExtra("BUNDLE");

        String paymentObject = this.getIntent().getStringExtra(AppConfig.navDashboardAccountList);
        paymentList = new Gson().fromJson(paymentObject,
                new TypeToken<List<AccountDetails>>(){}.getType());
    }

    @Override
    public void showRecurringPayments(String errorMessage, List<PaymentAccount> items, List<RecurringPaymentObject> rItems) {
        Intent intent = new Intent(this, EditAPaymentScreen.class);
        Gson gson = new Gson();
        String jsonPaymentAccountInfo = gson.toJson(paymentDetails);
        intent.putParcelableArrayListExtra(AppConfig.navEditPaymentPay, (ArrayList<? extends Parcelable>) items);
        intent.putParcelableArrayListExtra(AppConfig.navEditPaymentScreen, (ArrayList<? extends Parcelable>) rItems);

        intent.putExtra(AppConfig.navPaymentAccountData, jsonPaymentAccountInfo);
        intent.putExtra(AppConfig.hashIdKey, paymentDetails.getUserId());
        startActivity(intent);
    }

    @Override
    public void showPaymentAccounts(String errorMsg, List<PaymentAccount> items) {
        if (items != null) {
            if (payOffMode) {
                openConfirmPayOffScreen(items);
            } else if (liabilityMode) {
                String liabilityAmount = "";

                if (paymentDetails.getLiabilityAmount() != null) {
                    liabilityAmount = paymentDetails.getLiabilityAmount();
                }

                openLiabilityPayScreen(items, liabilityAmount);
            } else {
                openMakePaymentScreen(items);
            }
        }
    }

    @Override
    public void showResult(String errorMessage) {
        if (AppConfig.pendingDisplayField
                .equalsIgnoreCase("YES")) {
            AppConfig.pendingDisplayField = "";
            openEditPaymentScreen(null);
        } else {
            if (payOffMode) {
                openConfirmPayOffScreen(null);
            } else if (liabilityMode) {
                String liabilityAmount = "";

                if (paymentDetails.getLiabilityAmount() != null) {
                    liabilityAmount = paymentDetails.getLiabilityAmount();
                }

                openLiabilityPayScreen(null, liabilityAmount);
            } else {
                openMakePaymentScreen(null);
            }
        }
    }

    @Override
    public void showStaticContent(List<ContentBlock> content) {

    }

    @Override
    public void showEmpty() {
    }

    /**
     * The OK button only dismisses the dialog.
     */
    void showErrorDialog(String message) {
        AlertDialog.Builder errorDialog = new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert);
        errorDialog
                .setMessage(message)
                .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activities_screen);
        ButterKnife.bind(this);

        initViews();
        // Must come before setTitleText and updatePayNowButton, which both dereference
        // paymentDetails.
        readIntentExtras();

        setEnglishLocale();
        setTitleText();

        setupViewPager(viewPager);

        presenter5 = new PaymentController(this, this);
        updatePayNowButton();
        // Runs after readIntentExtras because it serializes paymentList and accounts set there.
        savePaymentState();

        // Creates tabs from the adapter's page titles, so it must follow setupViewPager; setupTabs
        // then replaces each tab's view.
        tabLayout.setupWithViewPager(viewPager);
        setupTabs();

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) { }

            @Override
            public void onTabReselected(TabLayout.Tab tab) { }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Inflates one custom TextView per existing tab in the regular typeface; the tabView field
     * ends up holding the last one.
     */
    private void setupTabs() {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            tabView = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
            tabView.setTypeface(regularTypeface);
            tabLayout.getTabAt(i).setCustomView(tabView);
        }
    }

    /**
     * Expects a GetRecurringPaymentDetailsRequestObject JSON with at least one recurring input;
     * the first input's fields are copied into a single PaymentAccount for accountSummary.
     */
    private void readIntentExtras() {
        if (this.getIntent().getExtras() != null) {
            String jsonData = this.getIntent().getStringExtra("GetRecurringPaymentDetailsRequestObject");
            String jsonPaymentAccountInfo = this.getIntent().getStringExtra(AppConfig.navActivityScreenAccountData);
            this.accounts = this.getIntent().getStringExtra(AppConfig.userSsnKey);

            recurringPaymentRequest = new Gson().fromJson(jsonData, RecurringPaymentInputRequest.class);
            paymentDetails = new Gson().fromJson(jsonPaymentAccountInfo, AccountDetails.class);

            accountSummary.setRequester(recurringPaymentRequest.getRequester());
            accountSummary.setUniqueId(recurringPaymentRequest.getUniqueId());

            RecPaymentInput recurringPaymentRequest2 = recurringPaymentRequest.getRecPayInputs().get(0);
            List<payment.model.PaymentAccount> paymentAccountList = new ArrayList<>();
            payment.model.PaymentAccount account2 = new payment.model.PaymentAccount();

            account2.setOneTimePayment(recurringPaymentRequest2.getOneTimeRec());
            account2.setAccountNumber(recurringPaymentRequest2.getAccountNumber());
            account2.setObjectKey(recurringPaymentRequest2.getObjectKey());
            account2.setUserId(recurringPaymentRequest2.getUserId());

            paymentAccountList.add(account2);
            accountSummary.setRecPayInputs(paymentAccountList);
            loadExtrasFromIntent();
        }
    }

    /**
     * The AllCaps filter applies to later setText calls. The label wins when present; otherwise
     * year and model are joined with no space, so 2020 and "Van" show as "2020VAN".
     */
    private void setTitleText() {
        txt_titleHeader.setFilters(new InputFilter[] {
                    new InputFilter.AllCaps()
        });

        if (paymentDetails.getAccountLabel() != null) {
            txt_titleHeader.setText(String.valueOf("") +
                    paymentDetails.getAccountLabel());
            return;
        }

        if (paymentDetails.getVehicleDetail() == null) return;

        txt_titleHeader.setText(String.valueOf("") +
                paymentDetails.getVehicleDetail().getYear() +
                paymentDetails.getVehicleDetail().getVehicleModel());
    }

    /**
     * The order of addFragment sets the tab order: statements at index 0, payments at index 1.
     */
    private void setupViewPager(ViewPager viewPager) {
        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager());
        adapter.addFragment(new StatementActivityFragment(), "STATEMENTS");
        adapter.addFragment(new PaymentHistoryFragment(), "PAYMENTS");

        viewPager.setAdapter(adapter);
    }
}
