/*
 * Shows the overview screen for a lease or retail account whose status no longer calls for
 * payments. onCreate reads the account, the account list and the user data from the launching
 * Intent, fills the views, decides which actions are visible, and asks the PaymentController for
 * static notice content. Results come back through the PaymentView callbacks, and only
 * showStaticContent and showLeases do any work. Click handlers pass the account JSON, the account
 * list, the user data and either the saved bundle or a session refresh token on to the next
 * screens. onCreate must set timestampFormat before showLeaseEndAlert runs, because
 * parseAndNormalizeDate depends on it.
 */
package com.welvavan.leasesatisfied;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import api.model.MessageCenterDetail;

import app.account.AccountDetails;
import app.config.AppConfig;
import app.login.UserDetails;
import app.payment.PaymentAccount;
import app.session.SessionStore;
import app.session2.SessionActivity;
import app.statement.model.ContentBlock;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.adobe.mobile.Config;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nissan.welvavan.R;
import com.welvavan.accountdetails.lease.AccountDetailsLeaseScreen;
import com.welvavan.accountdetails.retail.AccountDetailsRetailScreen;
import com.welvavan.activitiesscreen.ActivitiesScreenActivity;
import com.welvavan.endoflease.EndOfLeaseOptionScreen;
import com.welvavan.settingsscreen.SettingsScreenActivity;
import com.welvavan.vehicleaccounts.AddAnDalreLorActivity;

import payment.PaymentController;
import payment.PaymentView;
import payment.model.RecPaymentInput;
import payment.model.RecurringPaymentInputRequest;
import payment.model.RecurringPaymentObject;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * ButterKnife.bind in onCreate injects the bound views through the generated binding class, so
 * every view field is null until that call.
 */
public class LeaseSatisfiedScreen extends SessionActivity implements PaymentView {
    /**
     * Set in onCreate and read there only, for the session fallback of userData; the other methods
     * create their own local Gson.
     */
    Gson gson;

    @BindView(R.id.screen_title)
    TextView titleTextView;
    @BindView(R.id.left_image_icon)
    ImageView left_image_icon;
    @BindView(R.id.right_image_icon)
    ImageView right_image_icon;
    @BindView(R.id.primaryTextPaymentRemainingTV)
    TextView primaryTextPaymentRemainingTV;
    @BindView(R.id.goToAccountDetailsButton)
    Button goToAccountDetailsButton;
    @BindView(R.id.addAccountLL)
    LinearLayout addAccountLL;
    @BindView(R.id.newCarTextView)
    TextView newCarTextView;
    @BindView(R.id.addAnAccountBtn)
    TextView addAnAccountBtn;
    @BindView(R.id.leaseClosedIV)
    ImageView leaseClosedIV;
    @BindView(R.id.llact_overview_activity)
    LinearLayout llact_overview_activity;
    @BindView(R.id.emerNotif_LL)
    LinearLayout emerNotif_LL;
    /**
     * The field is bound from an id named like a text view, but it is a WebView that renders the
     * HTML notice from showStaticContent.
     */
    @BindView(R.id.emerNotif_textview)
    WebView emerNotif_webview;
    @BindView(R.id.global_alerts_LL_EOL)
    LinearLayout global_alerts_LL_EOL;
    @BindView(R.id.global_alerts_EOL_textview)
    TextView global_alerts_EOL_textview;
    @BindView(R.id.GbAlertPayNowBtnEOL)
    TextView GbAlertPayNowBtnEOL;
    /**
     * onCreate replaces this with the account decoded from the launching Intent, and every later
     * method reads that instance.
     */
    AccountDetails accountDetails = new AccountDetails();
    /**
     * Holds the userSsnKey extra; it is passed on under the same key, and through setSnnNumber, to
     * each screen opened from here.
     */
    String accountNumber;
    /**
     * Holds the hashIdKey extra; it is sent to loadMessages and becomes the user id and unique id
     * of the activities request.
     */
    private String accountKey;
    PaymentController presenter11;
    /**
     * Stays null until onCreate. Its size decides whether the home icon shows, and it is
     * serialized to JSON again for each outgoing Intent.
     */
    List<AccountDetails> accountList = null;
    UserDetails userData;
    /**
     * calculatePaymentPercentage fills exactly one of these two fields with a whole-number percent
     * string, depending on the account type.
     */
    String retailPercentagePaid;
    String leasePaymentsRemaining;
    /**
     * openActivities sets this only for 11- or 17-character account numbers; it is null until
     * then.
     */
    String productType;
    /**
     * May be null when the launching Intent has no "BUNDLE" extra; the open methods then send a
     * refresh token instead.
     */
    private Bundle savedBundle;
    private DateFormat timestampFormat;


    /**
     * Loads a bold and a regular typeface from the app assets and applies them to the headline,
     * buttons and alert text. It also makes the notice WebView background transparent so the
     * layout behind it shows through. It must run after ButterKnife.bind because it touches the
     * bound views.
     */
    private void applyFonts(){
        Typeface tfbold = Typeface.createFromAsset(getAssets(), "fonts/Nissan_Brand_Bold_master_rev_one.otf");
        Typeface tfregular = Typeface.createFromAsset(getAssets(), "fonts/Nissan_Brand_Regular_master_rev_one.otf");
        primaryTextPaymentRemainingTV.setTypeface(tfbold);
        goToAccountDetailsButton.setTypeface(tfregular);
        global_alerts_EOL_textview.setTypeface(tfregular);
        GbAlertPayNowBtnEOL.setTypeface(tfregular);
        addAnAccountBtn.setTypeface(tfregular);
        newCarTextView.setTypeface(tfregular);
        emerNotif_webview.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Parses a month/day/two-digit-year string to midnight in the default time zone. On a
     * ParseException it prints the stack trace and returns null instead of throwing.
     */
    public static Date parseDate(String date) {

        SimpleDateFormat inputFormat = new SimpleDateFormat("MM/dd/yy");
        Date parsedDate = null;

        try {
            parsedDate = inputFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parsedDate;

    }
        /**
         * For a lease account, shows the end-of-lease banner when the lease end date is 1 to 90
         * whole days from the date taken from the session store. The difference is made absolute,
         * so dates past the end count the same as dates before it. The adjusted maturity date is
         * used when present, and otherwise the original maturity date.
         */
        public void showLeaseEndAlert() {
        Date phoneDate = parseDate(SessionStore.getInstance().getPhone());
        Date leaseEndDate;
        String leaseEndDateAnalytics;
        if (accountDetails.getAccountType().equalsIgnoreCase("Lease")) {
            if (accountDetails.getLeaseContractDetail().getAdjustedMaturityDate() != null) {
                leaseEndDate = parseAndNormalizeDate(accountDetails.getLeaseContractDetail().getAdjustedMaturityDate());
                leaseEndDateAnalytics = accountDetails.getLeaseContractDetail().getAdjustedMaturityDate();
            } else {
                leaseEndDate = parseAndNormalizeDate(accountDetails.getLeaseContractDetail().getMaturityDate());
                leaseEndDateAnalytics = accountDetails.getLeaseContractDetail().getMaturityDate();
            }
            // Integer division by 86,400,000 ms truncates to whole days. Dates 90.5 days apart
            // give 90, which shows the banner; dates less than a full day apart give 0, which does
            // not.
            long difference = (phoneDate.getTime() - leaseEndDate.getTime()) / (1000 * 60 * 60 * 24);
            difference = Math.abs(difference);
            if (difference <= 90 && difference > 0) {
                global_alerts_LL_EOL.setVisibility(View.VISIBLE);
                SimpleDateFormat timestampFormat =new SimpleDateFormat("MM/dd/yy");
                String date1 = timestampFormat.format(leaseEndDate);
                global_alerts_EOL_textview.setText("Your lease ends on " + date1 + ".\nView your lease end options.");
            }
        }
    }



    @Override
    public void showRecurringPayments(String result, List<PaymentAccount> tempPaymentAccounts, List<RecurringPaymentObject> recurringPayments) {
    }

    @Override
    public void showPaymentAccounts(String result, List<PaymentAccount> accounts) {
    }

    /**
     * PaymentController calls this after loadMessages, which the settings icon triggers. It opens
     * the settings screen with the unread count, the account list JSON and a new UserDetails that
     * carries only accountNumber. When messages is null, the count extra is left out.
     */
    @Override
    public void showLeases(List<MessageCenterDetail> messages) {
        UserDetails userData = new UserDetails();
        Intent settingIntent = new Intent(LeaseSatisfiedScreen.this, SettingsScreenActivity.class);
        settingIntent.putExtra(AppConfig.navSettings, "dashboard");

        if (null != messages) {
            // counts the messages that have not been read yet
            int mgCount = 0;
            // For example, three messages with one opening time set give a count of "2".
            for (MessageCenterDetail md : messages) {
                // A null or empty opening time counts as unread.
                if (md.getOpeningDateTime() == null || md.getOpeningDateTime().equalsIgnoreCase("")) {
                    mgCount = mgCount + 1;
                }
            }

            String msgSize = String.valueOf(mgCount);
            settingIntent.putExtra(AppConfig.navMessageCenterList, msgSize);
        }

        Gson gson = new Gson();
        String accountListString = gson.toJson(accountList);

        settingIntent.putExtra(AppConfig.navDashboardAccountList, accountListString);
        userData.setSnnNumber(accountNumber);
        settingIntent.putExtra(AppConfig.customModelKey, userData);
        startActivity(settingIntent);

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showStaticContent(List<ContentBlock> contentBlock) {
       // Only the first content block is shown, and only when its HTML is non-empty. An empty list
       // shows nothing.
       if(contentBlock != null && !contentBlock.isEmpty() && contentBlock.get(0).getContent() != null && !contentBlock.get(0).getContent().isEmpty()){
            emerNotif_LL.setVisibility(View.VISIBLE);
            // The base URL and the history URL are both empty, and the HTML is loaded as UTF-8
            // text.
            emerNotif_webview.loadDataWithBaseURL("",contentBlock.get(0).getContent(),"text/html","UTF-8", "");
        }
    }

    /**
     * onCreate can make this layout unclickable from the action table flags, and then this handler
     * does not fire.
     */
    @OnClick(R.id.llact_overview_activity)
    public void gotoActivitiesScreen() {
       openActivities();
    }

    @Override
    public void showResult(String result) {
    }

    @OnClick(R.id.add_an_account_btn_layout_satisfied_screen)
    public void handleAddAnAccountBtnClick() {
        navigateToAddDalreLor();
    }

    /**
     * The home icon is hidden and unclickable when accountList holds exactly one account.
     */
    @OnClick(R.id.left_image_icon)
    public void handleHomeBtnClick() {
        finish();
    }

    @OnClick(R.id.right_image_icon)
    public void handleSettingsBtnClick() {
        // The settings screen opens from showLeases once the messages have loaded, not from this
        // click.
        presenter11.loadMessages(accountKey);
    }

    /**
     * Sends the account list JSON and the user data to AddAnDalreLorActivity. An existing userData
     * is changed in place to carry accountNumber. Without one, a fresh UserDetails holding only
     * accountNumber is sent.
     */
    void navigateToAddDalreLor() {
        Gson gson = new Gson();
        Intent vehicleIntent = new Intent(LeaseSatisfiedScreen.this, AddAnDalreLorActivity.class);

        String accountListString = gson.toJson(accountList);
        vehicleIntent.putExtra(AppConfig.navDashboardAccountList, accountListString);

        if (null != userData) {
            userData.setSnnNumber(accountNumber);
            vehicleIntent.putExtra(AppConfig.customModelKey, userData);
        } else {
            UserDetails userData = new UserDetails();
            userData.setSnnNumber(accountNumber);
            vehicleIntent.putExtra(AppConfig.customModelKey, userData);
        }
        startActivity(vehicleIntent);
    }

    @OnClick(R.id.goToAccountDetailsButton)
    public void onAccountDetailsClicked() {
        openAccountDetails();
    }


    @Override
    public void onBackPressed() {
        // back navigation is disabled on this screen
    }

    @SuppressLint("LongLogTag")
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_lease_satisfied_screen);
        ButterKnife.bind(this);
        applyFonts();
        // The field must be set before the session fallback below, which reads this.gson rather
        // than the local of the same name.
        gson = new Gson();
        presenter11 = new PaymentController(this, this);
        accountNumber = getIntent().getStringExtra(AppConfig.userSsnKey);
        accountKey = getIntent().getStringExtra(AppConfig.hashIdKey);
        // The code below dereferences ac without a null check, so the launching Intent must carry
        // this extra with status info and an action table.
        String account_details = getIntent().getStringExtra("DABRDADPTER");
        Gson gson = new Gson();
        AccountDetails ac = gson.fromJson(account_details, AccountDetails.class);
        accountDetails = ac;
        // This local reuses the field's name but holds the account list JSON from
        // navDashboardAccountList; the accountNumber field keeps the userSsnKey value.
        String accountNumber = getIntent().getStringExtra(AppConfig.navDashboardAccountList);
        Type type = new TypeToken<List<AccountDetails>>() {
        }.getType();
        accountList = gson.fromJson(accountNumber, type);
        // The parcelable extra is preferred. With no extras, or no such parcelable, userData is
        // decoded from the session store's activity JSON.
        if (getIntent().getExtras() == null
                || (userData = getIntent().getExtras().getParcelable(AppConfig.customModelKey)) == null) {
            userData = this.gson.fromJson(SessionStore.getInstance().getActivityJson(), UserDetails.class);
        }
        titleTextView.setText(ac.getAccountLabel());
        if (null != accountList && accountList.size() == 1) {
            left_image_icon.setVisibility(View.INVISIBLE);
            left_image_icon.setClickable(false);
        }
        else {
            left_image_icon.setVisibility(View.VISIBLE);
            left_image_icon.setClickable(true);
        }
        // The action id picks the headline. "20" and the group "4", "5", "10", "15" each set their
        // own string, white text and a hidden closed image. "3" sets a third string and leaves the
        // colour and image as they are. Any other id keeps the layout defaults.
        if (ac.getStatusInfo().getActionTable().getActionId().equalsIgnoreCase("20")) {
            primaryTextPaymentRemainingTV.setTextColor(Color.WHITE);
            primaryTextPaymentRemainingTV.setText(this.getString(R.string.dashbrd_adapter_actionidtwenty_nmac));
            leaseClosedIV.setVisibility(View.GONE);
        } else if (ac.getStatusInfo().getActionTable().getActionId().equalsIgnoreCase("4") || ac.getStatusInfo().getActionTable().getActionId().equalsIgnoreCase("5") || ac.getStatusInfo().getActionTable().getActionId().equalsIgnoreCase("10")|| ac.getStatusInfo().getActionTable().getActionId().equalsIgnoreCase("15")) {
            primaryTextPaymentRemainingTV.setText(this.getString(R.string.dashbrd_adapter_actionidfour_five_ten_fifteen_nmac_ifs));
            leaseClosedIV.setVisibility(View.GONE);
            primaryTextPaymentRemainingTV.setTextColor(Color.WHITE);
        }
        else if(ac.getStatusInfo().getActionTable().getActionId().equalsIgnoreCase("3")) {
            primaryTextPaymentRemainingTV.setText(this.getString(R.string.dashbord_adapter_actionId_three));
        }
        savedBundle = getIntent().getBundleExtra("BUNDLE");
        // The reply arrives in showStaticContent.
        presenter11.loadStaticContent(ac.getUserId(), ac.getAccountNumber());
        // Only the exact string "No" hides the add-account section, because this check is
        // case-sensitive; the account-details check below ignores case.
        if (accountDetails.getStatusInfo().getActionTable().getAddVehicle().equals("No")) {
            addAccountLL.setVisibility(View.GONE);
        } else {
            addAccountLL.setVisibility(View.VISIBLE);
        }
        if (accountDetails.getStatusInfo().getActionTable().getAccountDetails().equalsIgnoreCase("No")) {
            goToAccountDetailsButton.setVisibility(View.GONE);
        } else {
            goToAccountDetailsButton.setVisibility(View.VISIBLE);
        }
        // Both flags exactly "No" make the activity layout unclickable, and each of the other
        // three Yes/No pairs makes it clickable. Any other values leave the layout's default.
        if (accountDetails.getStatusInfo().getActionTable().getPaymentHistory().equals("No") && accountDetails.getStatusInfo().getActionTable().getInProgressPayments().equals("No")) {
            llact_overview_activity.setClickable(false);
        }
        else if(accountDetails.getStatusInfo().getActionTable().getPaymentHistory().equals("Yes") && accountDetails.getStatusInfo().getActionTable().getInProgressPayments().equals("Yes")){
            llact_overview_activity.setClickable(true);
        }
        else if(accountDetails.getStatusInfo().getActionTable().getPaymentHistory().equals("Yes") && accountDetails.getStatusInfo().getActionTable().getInProgressPayments().equals("No")){
            llact_overview_activity.setClickable(true);
        }
        else if(accountDetails.getStatusInfo().getActionTable().getPaymentHistory().equals("No") && accountDetails.getStatusInfo().getActionTable().getInProgressPayments().equals("Yes")){
            llact_overview_activity.setClickable(true);
        }
        // This must be set before showLeaseEndAlert, whose date parsing reads this format.
        timestampFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S");
        showLeaseEndAlert();
        calculatePaymentPercentage();
        // The banner's button opens the end-of-lease options screen with no extras.
        GbAlertPayNowBtnEOL.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                startActivity(new Intent(LeaseSatisfiedScreen.this, EndOfLeaseOptionScreen.class));

            }


        });

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses lifecycle data collection in the analytics library's Config while the screen is
        // not in front.
        Config.pauseCollectingLifecycleData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // An empty string replaces a null account number in the page-tracking call.
        AppConfig.trackPage("Account Overview", null != accountDetails.getAccountNumber() ?
                accountDetails.getAccountNumber() : "", "", "", "", "", "", "myapp.mobaccountoverview", "");
    }
    /**
     * Divides payments made by the contract term and formats the ratio as a whole percent: 18 of a
     * 36 term gives "50", and 2 of 3 gives "67". If any needed value is null, the ratio stays 0
     * and the result is "0". Retail accounts use the original term and fill retailPercentagePaid;
     * every other type uses the lease term and fills leasePaymentsRemaining. parseDouble throws
     * NumberFormatException on non-numeric strings.
     */
    public void calculatePaymentPercentage()

    {   boolean isRetail = accountDetails.getAccountType().equalsIgnoreCase("retail") ;
        Double termRemainPercent = 0.0;

        if (isRetail)
        {
            if(accountDetails.getRetailContractDetail() != null && accountDetails.getNumberOfPaymentsMade() != null && accountDetails.getRetailContractDetail().getOriginalTerm() != null)
            {
                String paymentMade = accountDetails.getNumberOfPaymentsMade();
                String paymentAmount = accountDetails.getRetailContractDetail().getOriginalTerm();
                termRemainPercent = Double.parseDouble(paymentMade) / Double.parseDouble(paymentAmount);
            }

            DecimalFormat df = new DecimalFormat();
            df.setMaximumFractionDigits(0);
            retailPercentagePaid = String.valueOf(df.format(termRemainPercent * 100));

        }

        else
        {

            if(accountDetails.getLeaseContractDetail() != null &&  accountDetails.getNumberOfPaymentsMade() != null && accountDetails.getLeaseContractDetail().getTerm()!= null) {
                String paymentMade = accountDetails.getNumberOfPaymentsMade();
                String paymentAmount = accountDetails.getLeaseContractDetail().getTerm();
                termRemainPercent = Double.parseDouble(paymentMade) / Double.parseDouble(paymentAmount);
            }

            DecimalFormat df = new DecimalFormat();
            df.setMaximumFractionDigits(0);
            leasePaymentsRemaining = String.valueOf(df.format(termRemainPercent * 100));

        }


    }

    /**
     * Parses a timestamp in timestampFormat's pattern, then formats and parses it again as
     * MM/dd/yy to drop the time of day, so both dates in showLeaseEndAlert compare at midnight. It
     * returns null when parsing fails.
     */
    public Date  parseAndNormalizeDate(String originalTimestamp)
    {
        Date dateObj = null;
        try {
            dateObj = timestampFormat.parse(originalTimestamp);
            SimpleDateFormat dateNoTimeFormat=new SimpleDateFormat("MM/dd/yy");
            String dateOnly = dateNoTimeFormat.format(dateObj);
            dateObj = new SimpleDateFormat("MM/dd/yy").parse(dateOnly);
        } catch (ParseException e) {
            e.printStackTrace();
            dateObj = null;
        }
        return dateObj;
    }


    /**
     * Opens the retail details screen for a retail account and the lease details screen for every
     * other type. Each gets the account JSON, the matching percent string, the account list and
     * the user data.
     */
    public void openAccountDetails() {
        Gson gson;
        Intent intent;
        if (accountDetails.getAccountType().equalsIgnoreCase("retail")) {
            intent = new Intent(this, AccountDetailsRetailScreen.class);
            gson = new Gson();
            intent.putExtra("AccountDetailScreenRetail", gson.toJson(this.accountDetails));
            intent.putExtra("PercentagePaymentsPaid", retailPercentagePaid);
            intent.putExtra(AppConfig.userSsnKey, accountNumber);
            intent.putExtra(AppConfig.comingFromLiabilityDueKey, true);
            String accountLista = gson.toJson(accountList);
            intent.putExtra(AppConfig.navDashboardAccountList, accountLista);
            intent.putExtra(AppConfig.customModelKey, userData);
            // With no saved bundle, the refresh token goes under hashIdKey; otherwise the bundle
            // is sent instead.
            if (null == savedBundle || savedBundle.isEmpty()) {
                intent.putExtra(AppConfig.hashIdKey, SessionStore.getInstance().getRefreshToken());
            } else {
                intent.putExtra("BUNDLE", savedBundle);
            }
        } else {
            intent = new Intent(this, AccountDetailsLeaseScreen.class);

            gson = new Gson();
            intent.putExtra("AccountDetailScreenLease", gson.toJson(this.accountDetails));
            intent.putExtra("PaymentsRemaining", leasePaymentsRemaining);
            intent.putExtra(AppConfig.userSsnKey, accountNumber);
            intent.putExtra(AppConfig.comingFromLiabilityDueKey, true);

            String accountLista = gson.toJson(accountList);
            intent.putExtra(AppConfig.navDashboardAccountList, accountLista);
            intent.putExtra(AppConfig.customModelKey, userData);
            // The person hash id from userData is preferred over the session refresh token.
            if (null != userData && null != userData.getPersonHashId()) {
                intent.putExtra(AppConfig.hashIdKey, userData.getPersonHashId());
            } else {
                intent.putExtra(AppConfig.hashIdKey, SessionStore.getInstance().getRefreshToken());
            }
            // With no saved bundle, this put replaces the value set just above with the refresh
            // token, because an Intent keeps one value per extra key.
            if (null == savedBundle || savedBundle.isEmpty()) {
                intent.putExtra(AppConfig.hashIdKey, SessionStore.getInstance().getRefreshToken());
            } else {
                intent.putExtra("BUNDLE", savedBundle);
            }

        }
        startActivity(intent);
    }

    /**
     * Builds a single-entry recurring-payment request for this account and opens the activities
     * screen with it and the account data. Nothing happens when accountDetails is null.
     */
    public void openActivities() {
        RecurringPaymentInputRequest req = new RecurringPaymentInputRequest();
        RecPaymentInput recPaymentInput = new RecPaymentInput();
        List<RecPaymentInput> recPaymentInputs = new ArrayList<>();
        if (accountDetails != null) {
            if (null != accountDetails.getAccountNumber()) {
                recPaymentInput.setAccountNumber(accountDetails.getAccountNumber());
                // the product type is derived from the account number's length and prefix
                if (accountDetails.getAccountNumber().length() == 11) {
                    // An 11-character number starting with 08, 07 or 29 maps to one lease type,
                    // and any other 11-character number to the second. A 17-character number
                    // starting with 008 or 009 maps to one retail type, and any other to the
                    // second. Other lengths leave productType unchanged.
                    if (accountDetails.getAccountNumber().startsWith("08") || accountDetails.getAccountNumber().startsWith("07") || accountDetails.getAccountNumber().startsWith("29")) {
                        productType = "INFINITI_LEASE";
                    } else {
                        productType = "NISSAN_LEASE";
                    }
                } else if (accountDetails.getAccountNumber().length() == 17) {
                    if (accountDetails.getAccountNumber().startsWith("008") || accountDetails.getAccountNumber().startsWith("009")) {
                        productType = "INFINITI_RETAIL";
                    } else {
                        productType = "NISSAN_RETAIL";
                    }
                }
                recPaymentInput.setObjectKey(productType);
            }

            recPaymentInput.setOneTimeRec("B");
            recPaymentInputs.add(recPaymentInput);
            // The user id is set only for a non-null key, while the unique id below is set to
            // accountKey even when it is null.
            if (null !=  accountKey) {
                recPaymentInput.setUserId(accountKey);
            }
                req.setRecPayInputs(recPaymentInputs);
            req.setRequester("MOB");
            req.setUniqueId(accountKey);
            Intent intent = new Intent(this, ActivitiesScreenActivity.class);

            Gson gson = new Gson();

            String json = gson.toJson(req);
            String activitiesAccountModel = gson.toJson(accountDetails);

            intent.putExtra(AppConfig.navActivityScreenAccountData, activitiesAccountModel);
            intent.putExtra("GetRecurringPaymentDetailsRequestObject", json);

            String accountLista = gson.toJson(accountList);
            intent.putExtra(AppConfig.navDashboardAccountList, accountLista);
            intent.putExtra(AppConfig.customModelKey, userData);
            // The activities screen gets empty percent strings rather than the computed values.
            intent.putExtra("PaymentsRemaining","");
            intent.putExtra("PercentagePaymentsPaid","");
            // The saved bundle is sent when present and non-empty; otherwise the refresh token
            // goes under hashIdKey.
            if (null != savedBundle && !savedBundle.isEmpty()) {
                intent.putExtra("BUNDLE", savedBundle);
            } else {
                intent.putExtra(AppConfig.hashIdKey, SessionStore.getInstance().getRefreshToken());
            }
            intent.putExtra(AppConfig.userSsnKey, accountNumber);
            startActivity(intent);
        }
    }

}
