/*
 * Shows one retail or lease account and routes the user on to payment, payoff, activity, details,
 * settings and add-account screens. onCreate reads the account JSON, payment history and
 * identifiers from the launching intent or the session store. It then fills the amounts, dates and
 * progress ring, picks a status panel through refreshPaymentStatus and sets up the pay or edit
 * buttons through configurePayNowButtons. Button taps ask the PaymentController for data, and its
 * PaymentView callbacks start the next screen. The static AppConfig.scheduledPaymentFlag and the
 * payoffRequested field carry the chosen mode from button setup to click to callback.
 */
package com.welvavan.accountoverview;

import app.session.SessionStore;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nissan.welvavan.R;
import com.welvavan.accountdetails.lease.AccountDetailsLeaseScreen;
import com.welvavan.accountdetails.retail.AccountDetailsRetailScreen;
import com.welvavan.activitiesscreen.ActivitiesScreenActivity;
import com.welvavan.confirmpayoff.ConfirmPayOffScreen;
import com.welvavan.dashboard.DashboardScreen;
import com.welvavan.editapayment.EditAPaymentScreen;
import com.welvavan.endoflease.EndOfLeaseOptionScreen;
import com.welvavan.login.LoginActivity;
import com.welvavan.privatro.PrivaTroBaseActivity;
import com.welvavan.makepayment.MakePaymentScreen;
import com.welvavan.settingsscreen.SettingsScreenActivity;
import com.welvavan.tools.CircleProgressBar;
import com.welvavan.vehicleaccounts.AddAnDalreLorActivity;

import api.model.MessageCenterDetail;

import app.account.AccountDetails;
import app.api.ApiEndpoints;
import app.billing.model.UserProfile;
import app.config.AppConfig;
import app.dashboard.VehicleImageResolver;
import app.login.UserDetails;
import app.mileage.MileageUtils;
import app.odometer.LowMilesDefaults;
import app.payment.PaymentAccount;
import app.payoff.model2.PayOffSummary;
import app.session2.SessionActivity;
import app.statement.model.ContentBlock;

import logout.LogoutPresenter;
import logout.LogoutView;

import payment.PaymentController;
import payment.PaymentView;
import payment.model.RecPaymentInput;
import payment.model.RecurringPaymentAccountRequest;
import payment.model.RecurringPaymentInputRequest;
import payment.model.RecurringPaymentObject;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Implements PaymentView so the PaymentController built in onCreate can hand results back to it,
 * and LogoutView so the LogoutPresenter can reach onLogout.
 */
public class AccountOverviewScreen extends SessionActivity implements PaymentView , LogoutView {

    /**
     * User details forwarded to the details, activities and settings screens. onCreate fills it
     * from the EXTRA_USER_DETAILS parcelable or from the session store's activity JSON.
     * applyTypefaces, which runs before that, sets it to an empty UserDetails.
     * navigateToAddDalreLor later replaces it with one that carries only the account number.
     */
    UserDetails accountInfo;
    @BindView(R.id.dueDateTextView)
    TextView dueDateTextView;

    @BindView(R.id.dueDateValueTextView)
    TextView dueDateValueTextView;

    @BindView(R.id.currentPaymentDueTextView)
    TextView currentPaymentDueTextView;

    @BindView(R.id.currentPaymentDueValueTextView)
    TextView currentPaymentDueValueTextView;

    @BindView(R.id.Current_amount_Text)
    TextView Current_amount_Text;

    @BindView(R.id.Current_amount_value)
    TextView Current_amount_value;

    @BindView(R.id.Past_amount_text)
    TextView Past_amount_text;

    @BindView(R.id.Past_amount_value)
    TextView Past_amount_value;

    @BindView(R.id.totalDueTextView)
    TextView totalDueTextView;

    @BindView(R.id.totalDueValueTextView)
    TextView totalDueValueTextView;

    @BindView(R.id.pastDuePaymentTextView)
    TextView pastDuePaymentTextView;

    @BindView(R.id.pastDuePaymentValueTextView)
    TextView pastDuePaymentValueTextView;

    @BindView(R.id.lateFeesTextView)
    TextView lateFeesTextView;

    @BindView(R.id.lateFeesValueTextView)
    TextView lateFeesValueTextView;

    @BindView(R.id.miscFeesTextView)
    TextView miscFeesTextView;

    @BindView(R.id.miscFeesValueTextView)
    TextView miscFeesValueTextView;

    @BindView(R.id.paidToDateTextView)
    TextView paidToDateTextView;

    @BindView(R.id.paidToDateValueTextView)
    TextView paidToDateValueTextView;

    @BindView(R.id.percentageSignTv)
    TextView percentageSignTv;

    @BindView(R.id.textUnderPercentageTv)
    TextView textUnderPercentageTv;

    @BindView(R.id.actualPercentageTv)
    TextView actualPercentageTv;

    @BindView(R.id.progressBar)
    CircleProgressBar progressBar;

    @BindView(R.id.progressBarRL)
    RelativeLayout progressBarRL;

    @BindView(R.id.projectedPayoffTextView)
    TextView projectedPayoffTextView;

    @BindView(R.id.projectedPayoffValueTextView)
    TextView projectedPayoffValueTextView;

    @BindView(R.id.screenTitleTv)
    TextView screenTitleTv;

    @BindView(R.id.btn_activity_account_overview_paynow)
    Button btn_activity_account_overview_paynow;

    @BindView(R.id.goToAccountDetailsButton)
    Button goToAccountDetailsButton;

    @BindView(R.id.ll_global_alert)
    LinearLayout ll_global_alert;

    @BindView(R.id.llact_overview_car)
    LinearLayout llact_overview_car;

    @BindView(R.id.llact_overview_activity)
    LinearLayout llact_overview_activity;

    @BindView(R.id.white_pencil)
    ImageView white_pencil;

    @BindView(R.id.pastDueImage)
    ImageView pastDueImage;

    @BindView(R.id.linearLayout_Current)
    LinearLayout linearLayout_Current;

    @BindView(R.id.linearLayout_past)
    LinearLayout linearLayout_past;

    @BindView(R.id.linearLayout_Siebel)
    LinearLayout linearLayout_Siebel;

    @BindView(R.id.Linear_defiView)
    LinearLayout Linear_defiView;

    @BindView(R.id.scrollview)
    ScrollView scrollview;

    @BindView(R.id.textView_disclaimer)
    TextView textView_disclaimer;

    @BindView(R.id.addAnAccountBtnTV)
    TextView addAnAccountBtnTV;

    @BindView(R.id.addAnAccountLayout)
    LinearLayout addAnAccountLayout;

    @BindView(R.id.emerNotif_LL)
    LinearLayout emerNotif_LL;

    @BindView(R.id.emerNotif_webview)
    WebView emerNotif_webview;

    @BindView(R.id.global_alerts_EOL_textview)
    TextView global_alerts_EOL_textview;

    @BindView(R.id.global_alerts_LL_EOL)
    LinearLayout global_alerts_LL_EOL;

    @BindView(R.id.GbAlertPayNowBtnEOL)
    TextView GbAlertPayNowBtnEOL;

    @BindView(R.id.global_alerts_textview)
    TextView global_alerts_textview;

    @BindView(R.id.GbAlertPayNowBtn)
    TextView GbAlertPayNowBtn;

    @BindView(R.id.detailsactivity)
    TextView detailsactivity;

    @BindView(R.id.add_an_account_btn_layout)
    LinearLayout add_an_account_btn_layout;

    @BindView(R.id.payNowButtonPaymentRemainingLL)
    LinearLayout payNowButtonPaymentRemainingLL;

    @BindView(R.id.payNowButtonPastDueLL)
    LinearLayout payNowButtonPastDueLL;

    @BindView(R.id.payNowButtonPaymentScheduleLL)
    LinearLayout payNowButtonPaymentScheduleLL;

    @BindView(R.id.primaryTextPaymentSchedule)
    TextView primaryTextPaymentSchedule;

    @BindView(R.id.secondaryTextPaymentSchedule)
    TextView secondaryTextPaymentSchedule;

    @BindView(R.id.rl_paymentSubmitted)
    RelativeLayout rl_paymentSubmitted;

    @BindView(R.id.rl_item1)
    RelativeLayout rl_item1;

    @BindView(R.id.rl_paymentCompleted)
    RelativeLayout rl_paymentCompleted;

    @BindView(R.id.payNowBottomLL)
    LinearLayout payNowBottomLL;

    @BindView(R.id.ll_paymentremaining)
    LinearLayout ll_paymentremaining;

    @BindView(R.id.rl_paymentLate)
    RelativeLayout rl_paymentLate;

    @BindView(R.id.rl_paymentScheduled)
    RelativeLayout rl_paymentScheduled;

    @BindView(R.id.rl_pastDue)
    RelativeLayout rl_pastDue;

    @BindView(R.id.paymentSubmittedIV)
    ImageView paymentSubmittedIV;

    @BindView(R.id.paymentSubmittedImage)
    ImageView paymentSubmittedImage;

    @BindView(R.id.carImagePaymentSubmittedIV)
    ImageView carImagePaymentSubmittedIV;

    @BindView(R.id.img_carImagePaymentCompleted)
    ImageView img_carImagePaymentCompleted;

    @BindView(R.id.img_carImagePaymentLate)
    ImageView img_carImagePaymentLate;

    @BindView(R.id.img_carImagePastDue)
    ImageView img_carImagePastDue;

    @BindView(R.id.img_carImagePaymentScheduled)
    ImageView img_carImagePaymentScheduled;

    @BindView(R.id.img_carImagePaymentRemaining)
    ImageView img_carImagePaymentRemaining;

    @BindView(R.id.txt_primaryTextPaymentSubmitted)
    TextView txt_primaryTextPaymentSubmitted;

    @BindView(R.id.txt_secondaryTextPaymentSubmitted)
    TextView txt_secondaryTextPaymentSubmitted;

    @BindView(R.id.txt_primaryTextPaymentLate)
    TextView txt_primaryTextPaymentLate;

    @BindView(R.id.txt_secondaryTextPaymentLate)
    TextView txt_secondaryTextPaymentLate;

    @BindView(R.id.txt_primaryTextPaymentCompleted)
    TextView txt_primaryTextPaymentCompleted;

    @BindView(R.id.txt_secondaryTextPaymentCompleted)
    TextView txt_secondaryTextPaymentCompleted;

    @BindView(R.id.txt_primaryTextPastDue)
    TextView txt_primaryTextPastDue;

    @BindView(R.id.payNow_PaymentRemainingtextbtn)
    TextView payNow_PaymentRemainingtextbtn;

    @BindView(R.id.payNow_PastDuetextbtn)
    TextView payNow_PastDuetextbtn;

    @BindView(R.id.payNow_PaymentScheduletextbtn)
    TextView payNow_PaymentScheduletextbtn;

    @BindView(R.id.txt_secondaryTextPastDue)
    TextView txt_secondaryTextPastDue;

    @BindView(R.id.txtprimaryTextPaymentRemaining)
    TextView txtprimaryTextPaymentRemaining;

    @BindView(R.id.txtecondaryTextPaymentRemaining)
    TextView txtecondaryTextPaymentRemaining;

    @BindView(R.id.duedateshowPastDue)
    TextView duedateshowPastDue;

    @BindView(R.id.txt_titlePaymentSubmitted)
    TextView txt_titlePaymentSubmitted;

    @BindView(R.id.txt_titlePaymentScheduled)
    TextView txt_titlePaymentScheduled;

    @BindView(R.id.txt_titlePaymentlate)
    TextView txt_titlePaymentlate;

    @BindView(R.id.txt_titlePaymentCompleted)
    TextView txt_titlePaymentCompleted;

    @BindView(R.id.txt_titlePastDue)
    TextView txt_titlePastDue;

    @BindView(R.id.txttitlePaymentRemaining)
    TextView txttitlePaymentRemaining;

    @BindView(R.id.leftImageIcon)
    ImageView leftImageIcon;

    @BindView(R.id.layLowMileGlobalAlert)
    LinearLayout layLowMileGlobalAlert;

    @BindView(R.id.layPrivaTroInfo)
    ConstraintLayout layPrivaTroInfo;

    @BindView(R.id.btnLowMileGlobalAlert)
    TextView btnLowMileGlobalAlert;

    @BindView(R.id.lblInfoLowMileGlobalAlert)
    TextView lblInfoLowMileGlobalAlert;

    @BindView(R.id.lblLowMileInfoValues)
    TextView lblLowMileInfoValues;

    @BindView(R.id.footerLayout)
    LinearLayout footerLayout;

    /**
     * Set by the status methods: true only while a past-due panel is the one being shown, false
     * for the other panels they draw.
     */
    Boolean pastDue;
    private String currentDate;
    /**
     * Issues the payment-account, recurring-payment, message, profile and static-content loads;
     * each answer comes back through this activity's PaymentView methods.
     */
    PaymentController presenter4 ;
    /**
     * Logout presenter bound to this activity as its LogoutView; its outcome reaches onLogout.
     */
    LogoutPresenter paymentService ;

    /**
     * paymentsRemaining holds the lease progress percent as text and percentagePaid the retail
     * percent, both built in populateAccountDetails and forwarded as extras. paymentStatus comes
     * from EXTRA_PAYMENT_STATUS and decides whether refreshPaymentStatus uses the fixed status
     * switch or derives a status.
     */
    String paymentsRemaining, percentagePaid,paymentStatus;
    /**
     * Paid-instalment count as text, used for the retail paid ratio in populateAccountDetails.
     */
    String paidPayments;

    Gson gson;
    /**
     * Holds the single parsed account at index 0, the same object as account. Nearly every read in
     * this class goes through accountList.get(0), so the list must hold one element before
     * populateAccountDetails or the status methods run.
     */
    ArrayList<AccountDetails> accountList = null;
    /**
     * Parsed from the EXTRA_PAYMENT_HISTORY JSON and serialised again with Gson for each screen
     * that receives the history.
     */
    List<AccountDetails> paymentHistory = null;
    /**
     * Request lists reused by callMakeAPaymentScreen: each call clears them and adds exactly one
     * entry, so an earlier tap's entry never reaches a later request.
     */
    List<RecPaymentInput> scheduleEntries = new ArrayList<>();
    List<payment.model.PaymentAccount> scheduleItems = new ArrayList<>();

    /**
     * Vehicle image from VehicleImageResolver, looked up again at the start of each status method
     * and placed into the status panel being shown.
     */
    Drawable statusIcon;
    /**
     * Replaced in onCreate by the account parsed from the intent; the empty default only exists
     * until then.
     */
    AccountDetails account = new AccountDetails();

    /**
     * The "BUNDLE" extra from the launching intent, forwarded unchanged; when it is missing or
     * empty, the receiving screens get the session refresh token under EXTRA_CUSTOMER_ID instead.
     */
    private Bundle bundleExtras;
    /**
     * The four formats are built in onCreate after the default locale is set to English:
     * shortDateFormat (MM/dd/yy) for display and for cutting off times, longDateFormat
     * (dd-MMM-yyyy), isoDateTimeFormat (yyyy-MM-dd HH:mm:ss.S) for maturity dates, and
     * dateTimeFormat (yyyy-MM-dd hh:mm:ss, 12-hour field) for due and payment dates.
     */
    private DateFormat shortDateFormat;
    private DateFormat longDateFormat;
    private DateFormat isoDateTimeFormat;
    private DateFormat dateTimeFormat;
    /**
     * Customer id sent with the PaymentController calls and passed to the payment screens. It is
     * taken from the intent only when both the account-number and customer-id extras are present,
     * otherwise from the session refresh token.
     */
    private String customerId;
    String accountNumber;
    /**
     * Either "paymentremaining" or "pastdue" once a matching status panel is shown, empty
     * otherwise; the pay-button code uses it to pick which inline pay button to reveal.
     */
    String paymentCategory = "";
    /**
     * Set only by startPayOffFlow and kept for the rest of this activity's life; while true,
     * showResult and showPaymentAccounts open the payoff confirmation instead of the make-payment
     * screen.
     */
    boolean payoffRequested = false;
    /**
     * Today's date as MM/dd/yy text, read from the session store's getPhone value in onCreate;
     * getToday and the day-count code parse it.
     */
    private String todayString;
    String pendingMessage = "",pendingTitle = "",pendingLabel = "";

    /**
     * PaymentView callback. The flag is cleared before opening the edit screen, so a second result
     * goes to the make-payment or payoff path instead of editing again. All three targets get a
     * null account list here.
     */
    @Override
    public void showResult(String results) {
        if(AppConfig.scheduledPaymentFlag.equalsIgnoreCase("YES")){
            AppConfig.scheduledPaymentFlag = "";
            openEditPayment(null);
        } else {
            if (!payoffRequested) {
                openMakePayment(null);
            } else {
                openConfirmPayOff(null);
            }
        }
    }

    /**
     * Opens the make-payment screen with the account as JSON, the customer id and the given
     * accounts; because of the cast, the list must be an ArrayList or null.
     */
    private void  openMakePayment(List <PaymentAccount> accounts)
    {
        Intent makePayment = new Intent(this, MakePaymentScreen.class);
        Gson gson = new Gson();
        String accoun = gson.toJson(account);
        makePayment.putParcelableArrayListExtra(AppConfig.EXTRA_PAYMENT_ACCOUNTS,(ArrayList<PaymentAccount>)accounts);
        makePayment.putExtra(AppConfig.EXTRA_PAYMENT_ACCOUNT_DETAILS,accoun);
        makePayment.putExtra(AppConfig.EXTRA_CUSTOMER_ID,customerId);
        startActivity(makePayment);
    }

    /**
     * Reached through loadMessages from the settings button. Messages whose opening time is null
     * or empty count as unread; for example, three messages with one opened give the extra "2".
     * With a null list the unread-count extra is left out, but the settings screen still opens.
     */
    @Override
    public void showLeases(List <MessageCenterDetail> leases)
    {

        // Carries only the account number to the settings screen.
        UserDetails activity = new UserDetails();
        Intent settings = new Intent(this, SettingsScreenActivity.class);
        settings.putExtra(AppConfig.EXTRA_SOURCE_SCREEN, "dashboard");
        if (leases != null)
        {
            // counts the messages without a read status
            int leaseCount = 0;
            for (MessageCenterDetail lease : leases)
            {
                if (lease.getOpeningDateTime() == null || lease.getOpeningDateTime().equalsIgnoreCase(""))
                {
                    leaseCount++;
                }

            }

            String count = String.valueOf(leaseCount);
            settings.putExtra(AppConfig.EXTRA_UNREAD_COUNT, count);


        }

        Gson g = new Gson();
        String paid = g.toJson(paymentHistory);
        settings.putExtra(AppConfig.EXTRA_PAYMENT_HISTORY, paid);
        activity.setAccountNumber(accountNumber);
        SessionStore.getInstance().setAppVersion(account.getAccountNumber());
        settings.putExtra(AppConfig.EXTRA_USER_DETAILS, activity);
        startActivity(settings);
    }

    /**
     * Builds the request that the activities screen uses to load recurring payments for this
     * account. It opens that screen with the request, the account JSON, the history and the
     * progress values. Nothing happens when account is null.
     */
    public void openActivities()
    {
        RecurringPaymentInputRequest recurringPaymentInputRequest = new RecurringPaymentInputRequest();
        RecPaymentInput recPaymentInput = new RecPaymentInput();
        List <RecPaymentInput> aList = new ArrayList <>();
        if (account != null)
        {

            if (account.getAccountNumber() != null)
            {
                recPaymentInput.setAccountNumber(account.getAccountNumber());
                // The object key is derived from the account number by
                // AppConfig.getAccountTypeFromNumber; both values are skipped when the number is
                // null.
                recPaymentInput.setObjectKey(AppConfig.getAccountTypeFromNumber(account.getAccountNumber()));
            }

            recPaymentInput.setOneTimeRec("B");
            aList.add(recPaymentInput);
            // The input is already in aList, but the list holds the same object, so the user id
            // set here still reaches the request.
            if (customerId != null)
            {
                recPaymentInput.setUserId(customerId);
            }

            recurringPaymentInputRequest.setRecPayInputs(aList);
            recurringPaymentInputRequest.setRequester("MOB");
            recurringPaymentInputRequest.setUniqueId(customerId);
            Intent activitiesScreen = new Intent(this, ActivitiesScreenActivity.class);
            Gson gson = new Gson();
            String activity = gson.toJson(recurringPaymentInputRequest);
            String accoun = gson.toJson(account);
            activitiesScreen.putExtra(AppConfig.EXTRA_ACTIVITIES_ACCOUNT, accoun);
            activitiesScreen.putExtra("GetRecurringPaymentDetailsRequestObject", activity);
            String paid = gson.toJson(paymentHistory);
            activitiesScreen.putExtra(AppConfig.EXTRA_PAYMENT_HISTORY, paid);
            activitiesScreen.putExtra(AppConfig.EXTRA_USER_DETAILS, accountInfo);
            activitiesScreen.putExtra("PaymentsRemaining", paymentsRemaining);
            activitiesScreen.putExtra("PercentagePaymentsPaid", percentagePaid);
            // Either the whole incoming bundle or, when there is none, the session refresh token
            // as customer id is forwarded, not both.
            if (bundleExtras != null && !bundleExtras.isEmpty())
            {
                activitiesScreen.putExtra("BUNDLE", bundleExtras);

            }
            else
                activitiesScreen.putExtra(AppConfig.EXTRA_CUSTOMER_ID, SessionStore.getInstance().getRefreshToken());


            activitiesScreen.putExtra(AppConfig.EXTRA_ACCOUNT_NUMBER, accountNumber);
            startActivity(activitiesScreen);
        }

    }

    /**
     * The flag must be set before the load, because showPaymentAccounts reads it when the accounts
     * arrive to choose the payoff confirmation.
     */
    public void startPayOffFlow()
    {
        payoffRequested = true;
        presenter4.loadPaymentAccount(customerId);
    }

    /**
     * Only accounts whose number has exactly 10 characters get these labels; other lengths keep
     * the layout's text. It runs last in onCreate, after the amounts are filled.
     */
    public void setDueDateLabels()
    {
        if (account.getAccountNumber().length() == 10)
        {

            dueDateTextView.setText(getString(R.string.next_due_date));
            totalDueTextView.setText(getString(R.string.due_today));
            Current_amount_Text.setText(getString(R.string.next_due));
            Past_amount_text.setText(getString(R.string.past_due_credit));
        }



    }

    /**
     * Opens the edit-payment screen with the loaded accounts and schedule. The parameter named
     * account hides the field, so this.account is what gets serialised. Both lists must be
     * ArrayList instances or null for the casts.
     */
    @Override
    public void showRecurringPayments(String result, List <PaymentAccount> account, List <RecurringPaymentObject> schedule)
    {

        Intent showRecurringPayments = new Intent(this, EditAPaymentScreen.class);
        Gson gson = new Gson();
        String accoun = gson.toJson(this.account);
        showRecurringPayments.putParcelableArrayListExtra(AppConfig.EXTRA_RECURRING_ACCOUNTS,(ArrayList<PaymentAccount>)account);
        showRecurringPayments.putParcelableArrayListExtra(AppConfig.EXTRA_RECURRING_SCHEDULE,(ArrayList<RecurringPaymentObject>)schedule);
        showRecurringPayments.putExtra(AppConfig.EXTRA_EDIT_ACCOUNT_DETAILS,accoun);
        showRecurringPayments.putExtra(AppConfig.EXTRA_CUSTOMER_ID,customerId);
        startActivity(showRecurringPayments);
    }

    @OnClick
    public void gotoActivitiesScreen()
    {
        openActivities();
    }

    /**
     * Empty and without a super call, so the back key does not close this screen; the home button
     * or another screen is the way out.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Lease accounts only. It uses the maturity date, or the scheduled maturity date when that is
     * null, and the session's today. The gap is taken as an absolute value and cut to whole days
     * (86400000 ms each), so the alert shows from 1 to 90 days on either side of maturity. For
     * example, 30 days before gives 30 and shows it; the same day gives 0 and a gap of 91 gives
     * 91, and both leave it hidden.
     */
    public void checkLeaseEndAlert() {
        Date currentDates = parseDate(SessionStore.getInstance().getPhone());
        if (this.account.getAccountType().equalsIgnoreCase("Lease")) {
            Date dueDate;
            if (this.account.getLeaseDetails().getMaturityDate() != null) {
                dueDate = this.parseDateNoTime(this.account.getLeaseDetails().getMaturityDate());
            } else {
                dueDate = this.parseDateNoTime(this.account.getLeaseDetails().getScheduledMaturityDate());
            }

            long diff;
            diff = Math.abs(currentDates.getTime() - dueDate.getTime());
            long diffDays = diff / 86400000;
            if (diffDays <= 90 && diffDays > 0) {
                this.global_alerts_LL_EOL.setVisibility(View.VISIBLE);

                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yy");
                // The alert text carries an MM/dd/yy rendering of the maturity date.
                this.global_alerts_EOL_textview.setText("Your lease ends on " + simpleDateFormat.format(dueDate) + ".\nView your lease end options.");
            }
        }
    }

    /**
     * The first scheduled payment supplies both the payoff balance and the good-through date, so
     * the account must have a schedule with at least one payment. The screen opens in "editpayoff"
     * mode.
     */
    private void openConfirmPayOff(List<PaymentAccount> accounts){
        String amount = accountList.get(0).getSchedule().getPayments().get(0).getAmount();
        String date = accountList.get(0).getSchedule().getPayments().get(0).getPaymentDate();

        PayOffSummary payOffSummary = new PayOffSummary();
        payOffSummary.setPayOffBalance(amount);
        payOffSummary.setGoodThroughDate(date);

        Intent confirmPayOff = new Intent(this, ConfirmPayOffScreen.class);
        Gson gson = new Gson();
        String account = gson.toJson(accountList.get(0));
        String payoff = gson.toJson(payOffSummary);
        confirmPayOff.putParcelableArrayListExtra(AppConfig.EXTRA_PAYMENT_ACCOUNTS, (ArrayList<PaymentAccount>)accounts);
        confirmPayOff.putExtra(AppConfig.EXTRA_PAYMENT_ACCOUNT_DETAILS, account);
        confirmPayOff.putExtra(AppConfig.EXTRA_PAYOFF_MODE, "editpayoff");
        confirmPayOff.putExtra(AppConfig.EXTRA_CUSTOMER_ID, customerId);
        confirmPayOff.putExtra(AppConfig.EXTRA_PAYOFF_SUMMARY, payoff);
        startActivity(confirmPayOff);
    }

    /**
     * Opens the edit-payment screen with the account JSON and customer id; showResult passes null
     * for the account list.
     */
    private void openEditPayment(List<PaymentAccount> accounts){
        Intent editPayments = new Intent(this, EditAPaymentScreen.class);
        Gson g = new Gson();
        String accoun = g.toJson(this.account);

        editPayments.putParcelableArrayListExtra(AppConfig.EXTRA_EDIT_PAYMENT_ACCOUNTS, (ArrayList<PaymentAccount>)accounts);
        editPayments.putExtra(AppConfig.EXTRA_EDIT_ACCOUNT_DETAILS, accoun);
        editPayments.putExtra(AppConfig.EXTRA_CUSTOMER_ID, customerId);
        startActivity(editPayments);
    }

    /**
     * A status named in the intent wins; without one, the status is derived from the account data.
     * Exceptions from either path go to the caller.
     */
    private void refreshPaymentStatus() throws Exception
    {
        if (paymentStatus!=null)
        {
            showPaymentStatus();
        }
        else
        {
            showPaymentStatusFallback();

        }
    }

    @OnClick
    void callMakAPaymentScreenFromPast() {

        callMakeAPaymentScreen();

    }
    /**
     * Returns the first character as a String; the argument must be non-empty.
     */
    public String firstChar(String str) {
        return String.valueOf(str.charAt(0));
    }
    @OnClick
    void callMakAPaymentScreenFromRemaining() {

        callMakeAPaymentScreen();

    }
    @OnClick
    void callMakAPaymentScreenFromSchedule() {
        callMakeAPaymentScreen();

    }

    /**
     * The OK listener is empty; clicking a dialog button dismisses the dialog on its own.
     */
    void showErrorDialog(String msg) {

        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert);
        builder.setMessage(msg)
                .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .show();
    }


    /**
     * Entry point for every pay button. It never opens a screen itself: it sets the button state
     * and starts a PaymentController load, and the callback for that load opens the next screen.
     * Any case that does not return early ends in the generic error dialog.
     */
    @OnClick
    public void callMakeAPaymentScreen() {

        // A null due date skips everything and shows the error; a null accountList returns without
        // any dialog.
        if (account.getPaymentDue().getDueDate() != null) {
            if (accountList == null) {
                return;
            }

            // "YES" is set by configurePayNowButtons when the schedule is funded from this account
            // and is not a single mileage-type source, so the button acts as edit or payoff view.
            if (AppConfig.scheduledPaymentFlag.equalsIgnoreCase("YES")) {
                btn_activity_account_overview_paynow.setVisibility(View.VISIBLE);
                payNowButtonPaymentScheduleLL.setVisibility(View.VISIBLE);

                btn_activity_account_overview_paynow.setText("EDIT");
                payNow_PaymentScheduletextbtn.setText(R.string.edit_pay_text);
                Drawable img = getResources().getDrawable(R.drawable.white_pencil);
                payNow_PaymentScheduletextbtn.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
                white_pencil.setVisibility(View.VISIBLE);
                if (account.getSchedule() != null) {
                    // Entries whose source counts as mileage are filtered out first, so the type
                    // checked below belongs to the first remaining payment; at least one must
                    // remain.
                    ArrayList<RecurringPaymentObject> sch = (ArrayList<RecurringPaymentObject>) MileageUtils.filterOutMPaymentSources(account.getSchedule().getPayments());
                    String f = sch.get(0).getPaymentType();
                    if (f != null) {
                        String g = firstChar(f);
                        // A type starting with S or R is a regular scheduled payment and goes
                        // through the recurring-payment loads.
                        if (g.contains("S") || g.contains("R")) {

                            accountList.get(0).getVehicle().getMake();
                            String recPaymentType = AppConfig.typeCodeB;
                            String objId = AppConfig.getAccountTypeFromNumber(accountList.get(0).getAccountNumber());
                            String accountNU = accountList.get(0).getAccountNumber();
                            RecPaymentInput payInput = new RecPaymentInput(recPaymentType, objId, accountNU, customerId);
                            scheduleEntries.clear();
                            scheduleEntries.add(payInput);

                            // Both request shapes carry the same four values; only one is sent,
                            // chosen by the length of the account number.
                            RecurringPaymentInputRequest payRequest = new RecurringPaymentInputRequest(scheduleEntries, customerId, AppConfig.channelType);

                            payment.model.PaymentAccount paymentAccount = new payment.model.PaymentAccount(recPaymentType, objId, accountNU, customerId);
                            scheduleItems.clear();
                            scheduleItems.add(paymentAccount);

                            RecurringPaymentAccountRequest req3 = new RecurringPaymentAccountRequest(scheduleItems, customerId, AppConfig.channelType);

                            // 10-character account numbers load recurring payment definitions,
                            // other numbers load recurring payments.
                            if (accountNU.length() == 10) {
                                presenter4.loadRecurringPaymentDefinitions(customerId, req3);
                                return;
                            }
                            presenter4.loadRecurringPayments(customerId, payRequest);
                            return;
                        }
                        // A type starting with P is a scheduled payoff: the labels change to the
                        // view-payoff text and the payoff flow starts. A null type or any other
                        // first letter falls through to the error dialog.
                        if (g.contains("P")) {
                            btn_activity_account_overview_paynow.setText(getString(R.string.view_sch_payoff));
                            payNow_PaymentScheduletextbtn.setText(R.string.view_sch_payoff);
                            payNow_PaymentScheduletextbtn.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                            white_pencil.setVisibility(View.GONE);

                            startPayOffFlow();
                            return;
                        }
                    }

                } else {
                    // With the flag set but no schedule, the action table must still allow
                    // one-time or recurring payments ("Yes"). In that case the pay-now state is
                    // restored, the inline button for the current category is shown, and payment
                    // accounts are loaded.
                    if (accountList != null && (accountList.get(0).getStatusInfo().getActionTable().getOneTimePayment().contains("Yes") || accountList.get(0).getStatusInfo().getActionTable().getRecurringPayments().contains("Yes"))) {
                        btn_activity_account_overview_paynow.setVisibility(View.VISIBLE);
                        btn_activity_account_overview_paynow.setText(getString(R.string.pay_now));
                        white_pencil.setVisibility(View.GONE);
                        if (paymentCategory.equalsIgnoreCase("paymentremaining")) {
                            payNowButtonPaymentRemainingLL.setVisibility(View.VISIBLE);
                            payNow_PaymentRemainingtextbtn.setText(getString(R.string.pay_now));
                            white_pencil.setVisibility(View.GONE);
                            payNow_PaymentRemainingtextbtn.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        } else if (paymentCategory.equalsIgnoreCase("pastdue")) {
                            payNowButtonPastDueLL.setVisibility(View.VISIBLE);
                            payNow_PastDuetextbtn.setText(getString(R.string.pay_now));
                            white_pencil.setVisibility(View.GONE);
                            payNow_PastDuetextbtn.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        }
                        presenter4.loadPaymentAccount(customerId);
                        return;
                    }
                }

            }

            else if (accountList != null && (accountList.get(0).getStatusInfo().getActionTable().getOneTimePayment().contains("Yes") || accountList.get(0).getStatusInfo().getActionTable().getRecurringPayments().contains("Yes"))) {
                // Without the flag, the same action-table test decides; when it passes, payment
                // accounts are loaded and showPaymentAccounts opens the next screen.
                btn_activity_account_overview_paynow.setVisibility(View.VISIBLE);
                btn_activity_account_overview_paynow.setText(getString(R.string.pay_now));
                white_pencil.setVisibility(View.GONE);
                presenter4.loadPaymentAccount(customerId);
                return;
            }
        }
        // Reached when the due date is null, when the action table allows neither payment kind, or
        // when a scheduled payment's type is null or starts with a letter other than S, R or P.
        showErrorDialog(getString(R.string.generic_error_message));

    }

    /**
     * Callback that opens the PrivaTro screen with the account JSON under the
     * "AccountDetailScreenRetail" key; it uses the gson field created in applyTypefaces.
     */
    @Override
    public void showEmpty()
    {
        Intent privaTroScreen = new Intent(this, PrivaTroBaseActivity.class);
        privaTroScreen.putExtra("AccountDetailScreenRetail", gson.toJson(account));
        startActivity(privaTroScreen);
    }

    /**
     * Used when the intent named a status. The switch has no default, so an unknown value leaves
     * every panel as it was. Each case hides the other status panels and shows its own, together
     * with the vehicle image.
     */
    @SuppressLint("ResourceType")
    public void showPaymentStatus() throws Exception
    {
        // Resolved from the account number, model and year each time a status is drawn.
        statusIcon =  new VehicleImageResolver(this).getVehicleDrawable(account.getAccountNumber(), account.getVehicle().getModel(), account.getVehicle().getYear());

        switch (paymentStatus)
        {

            case "Payment_Due":
                pastDue = false;
                rl_paymentSubmitted.setVisibility(View.GONE);
                rl_paymentCompleted.setVisibility(View.GONE);
                rl_paymentScheduled.setVisibility(View.GONE);
                rl_paymentLate.setVisibility(View.GONE);
                rl_pastDue.setVisibility(View.GONE);
                ll_paymentremaining.setVisibility(View.VISIBLE);
                String s1, s2;
                // Today is taken from the session string and cut to midnight by formatting and
                // reparsing with MM/dd/yy, while the due date keeps its time. The millisecond gap
                // is converted to whole days by truncation, so a due moment 12 days and 5 hours
                // after today's midnight reads "12". Any gap over 99 days reads "99+".
                Date today = parseDate(todayString);
                s1 = shortDateFormat.format(today);
                today = shortDateFormat.parse(s1);
                s2 = accountList.get(0).getPaymentDue().getDueDate().toString();
                Date payment = dateTimeFormat.parse(s2);
                long difference = payment.getTime() - today.getTime();
                if(TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS)>99)
                {
                    txtprimaryTextPaymentRemaining.setText("99+");
                }
                else {
                    txtprimaryTextPaymentRemaining.setText(String.valueOf(TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS)));
                }
                txtecondaryTextPaymentRemaining.setText("Days until your Payment is due");
                paymentCategory = "paymentremaining";
                img_carImagePaymentRemaining.setImageDrawable(statusIcon);
                img_carImagePaymentRemaining.setVisibility(View.VISIBLE);
                ll_paymentremaining.setBackgroundColor(getResources().getColor(R.color.grey_button_back));

                break;

            case "Payment_Scheduled":
                pastDue = false;
                ll_paymentremaining.setVisibility(View.GONE);
                rl_paymentLate.setVisibility(View.GONE);
                rl_pastDue.setVisibility(View.GONE);
                rl_paymentSubmitted.setVisibility(View.GONE);
                rl_paymentCompleted.setVisibility(View.GONE);
                rl_paymentScheduled.setVisibility(View.VISIBLE);
                primaryTextPaymentSchedule.setText("Payment\nScheduled");
                String scheduleText = "";
                // Each non-M entry adds one line. Its amount is trimmed, parsed as a float and
                // shown in US dollars, so " 350.5 " becomes $350.50, and its payment date is shown
                // as MM/dd/yy.
                for (int i = 0; i < accountList.get(0).getSchedule().getPayments().size(); i++)
                {
                    // mileage entries are not listed as payments
                    if (accountList.get(0).getSchedule().getPayments().get(i).getPaymentType().charAt(0) != 'M') {
                        String g = accountList.get(0).getSchedule().getPayments().get(i).getAmount().trim();
                        float z = Float.parseFloat(g);
                        String s = accountList.get(0).getSchedule().getPayments().get(i).getPaymentDate();
                        scheduleText = scheduleText + "You will pay " + formatCurrency(z) + " on " + formatDueDate(s) + "\n";
                    }
                }
                secondaryTextPaymentSchedule.setText(scheduleText);
                img_carImagePaymentScheduled.setImageDrawable(statusIcon);
                img_carImagePaymentScheduled.setVisibility(View.VISIBLE);
                rl_paymentScheduled.setBackgroundColor(getResources().getColor(R.color.grey_button_back));

                break;

            // The past-due date, not the due date, supplies the date in the message, and the panel
            // uses the splash background colour instead of grey.
            case "Past_Due":
                pastDue = true;
                rl_paymentSubmitted.setVisibility(View.GONE);
                rl_paymentCompleted.setVisibility(View.GONE);
                ll_paymentremaining.setVisibility(View.GONE);
                rl_paymentScheduled.setVisibility(View.GONE);
                rl_paymentLate.setVisibility(View.GONE);
                duedateshowPastDue.setVisibility(View.GONE);
                rl_pastDue.setVisibility(View.VISIBLE);
                txt_primaryTextPastDue.setText("Past Due");
                String str = accountList.get(0).getPaymentDue().getPastDueDate().toString();
                Date date = dateTimeFormat.parse(str);
                paymentCategory = "pastdue";
                txt_secondaryTextPastDue.setText("Your payment was due " + shortDateFormat.format(date));
                img_carImagePastDue.setImageDrawable(statusIcon);
                img_carImagePastDue.setVisibility(View.VISIBLE);
                rl_pastDue.setBackgroundColor(getResources().getColor(R.color.splash_bg_color));


                break;
            // This case and Payment_Scheduled leave paymentCategory untouched, so the inline
            // pay-button choice keeps whatever value it had before.
            case "Payment_Submitted":
                pastDue = false;
                rl_paymentCompleted.setVisibility(View.GONE);
                ll_paymentremaining.setVisibility(View.GONE);
                rl_paymentScheduled.setVisibility(View.GONE);
                rl_paymentLate.setVisibility(View.GONE);
                rl_pastDue.setVisibility(View.GONE);
                rl_paymentSubmitted.setVisibility(View.VISIBLE);
                txt_primaryTextPaymentSubmitted.setText("Payment\nSubmitted");
                txt_secondaryTextPaymentSubmitted.setText("Please allow 24-48 hours to process your payment");
                carImagePaymentSubmittedIV.setImageDrawable(statusIcon);
                carImagePaymentSubmittedIV.setVisibility(View.VISIBLE);
                rl_paymentSubmitted.setBackgroundColor(getResources().getColor(R.color.grey_button_back));


        }
    }

    /**
     * Pay-now state for the buttons. It clears the scheduled flag so a later tap takes the payment
     * path, shows the main pay-now button and the inline button that matches paymentCategory, and
     * sets AppConfig.pendingTextField to "YES". With an empty category no inline button is
     * revealed.
     */
    private void showPayNowButton() {
        AppConfig.scheduledPaymentFlag = "";
        btn_activity_account_overview_paynow.setVisibility(View.VISIBLE);
        btn_activity_account_overview_paynow.setText(getString(R.string.pay_now));
        white_pencil.setVisibility(View.GONE);

        if (paymentCategory.equalsIgnoreCase("paymentremaining")) {
            payNowButtonPaymentRemainingLL.setVisibility(View.VISIBLE);
            payNow_PaymentRemainingtextbtn.setText(getString(R.string.pay_now));
            white_pencil.setVisibility(View.GONE);
            payNow_PaymentRemainingtextbtn.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            white_pencil.setPadding(0, 0, 10, 0);

        } else if (paymentCategory.equalsIgnoreCase("pastdue")) {
            payNowButtonPastDueLL.setVisibility(View.VISIBLE);
            payNow_PastDuetextbtn.setText(getString(R.string.pay_now));
            white_pencil.setVisibility(View.GONE);
            payNow_PastDuetextbtn.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        AppConfig.pendingTextField = "YES";
    }


    /**
     * Derives the status when the intent carried none. The order matters. The past-due flag is
     * checked first, and only for 10-character accounts. Then today is compared with the due date:
     * on or before it shows days remaining, after it shows past due. An account status of
     * AppConfig.recurringDetailType lists the schedule. STATUS_SUBMITTED only shows while today is
     * still strictly before the due date. Any other status leaves the panels as they were.
     */
    public void showPaymentStatusFallback() throws Exception
    {
        // Same image lookup as showPaymentStatus; the branches below mostly check it for null
        // before use.
        statusIcon =  new VehicleImageResolver(this).getVehicleDrawable(account.getAccountNumber(), account.getVehicle().getModel(), account.getVehicle().getYear());

        // s is the raw due date. The first block only applies the image when s is null, and the
        // branches below test s again before parsing it.
        String s = accountList.get(0).getPaymentDue().getDueDate();
        if (s == null)
        {
            if (statusIcon != null)
            {
                img_carImagePaymentRemaining.setImageDrawable(statusIcon);
                ll_paymentremaining.setBackgroundColor(getResources().getColor(R.color.grey_button_back));
            }
        }

        // With no status, the action table's past-due alert counts only for 10-character accounts.
        // Other accounts are judged by comparing today with the due date, both cut to midnight.
        String status = accountList.get(0).getPaymentStatus();
        if (status == null)
        {
            if (accountList.get(0).getStatusInfo().getActionTable().getPastDueAlert().equalsIgnoreCase("Yes") && accountList.get(0).getAccountNumber().length() == 10)
            {
                // Past due
                rl_paymentSubmitted.setVisibility(View.GONE);
                rl_paymentCompleted.setVisibility(View.GONE);
                ll_paymentremaining.setVisibility(View.GONE);
                rl_paymentScheduled.setVisibility(View.GONE);
                rl_paymentLate.setVisibility(View.GONE);
                duedateshowPastDue.setVisibility(View.GONE);
                rl_pastDue.setVisibility(View.VISIBLE);
                txt_primaryTextPastDue.setText("Past Due");
                String str = accountList.get(0).getPaymentDue().getPastDueDate().toString();
                Date date = dateTimeFormat.parse(str);
                paymentCategory = "pastdue";
                txt_secondaryTextPastDue.setText("Your payment was due " + shortDateFormat.format(date));
                if(statusIcon!=null)
                {
                    img_carImagePastDue.setImageDrawable(statusIcon);
                    rl_pastDue.setBackgroundColor(getResources().getColor(R.color.splash_bg_color));
                }
                pastDue = true;
            }
            else if (s != null && (getToday().before(parseDateNoTime(s)) || getToday().equals(parseDateNoTime(s)))) {
                // Payment remaining
                rl_paymentSubmitted.setVisibility(View.GONE);
                rl_paymentCompleted.setVisibility(View.GONE);
                rl_paymentScheduled.setVisibility(View.GONE);
                rl_paymentLate.setVisibility(View.GONE);
                rl_pastDue.setVisibility(View.GONE);
                ll_paymentremaining.setVisibility(View.VISIBLE);
                String s1, s2;
                // Same day count as showPaymentStatus. When today and the due date fall on the
                // same day the gap is under one day, so the panel shows "0".
                Date today = parseDate(todayString);
                s1 = shortDateFormat.format(today);
                today = shortDateFormat.parse(s1);
                s2 = accountList.get(0).getPaymentDue().getDueDate().toString();
                Date payment = null;
                try {
                    payment = dateTimeFormat.parse(s2);
                } catch (Exception e)  {
                    e.printStackTrace();
                }

                long difference = payment.getTime()-today.getTime();
                if(TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS)>99)
                {
                    txtprimaryTextPaymentRemaining.setText("99+");
                }
                else {
                    txtprimaryTextPaymentRemaining.setText(String.valueOf(TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS)));
                }
                paymentCategory = "paymentremaining";
                txtecondaryTextPaymentRemaining.setText("Days until your Payment is due");
                if(statusIcon!=null)
                {
                    img_carImagePaymentRemaining.setImageDrawable(statusIcon);
                    ll_paymentremaining.setBackgroundColor(getResources().getColor(R.color.grey_button_back));
                }
                pastDue = false;
            }
            else if (s != null && getToday().after(parseDateNoTime(s))) {
                // Past due
                rl_paymentSubmitted.setVisibility(View.GONE);
                rl_paymentCompleted.setVisibility(View.GONE);
                ll_paymentremaining.setVisibility(View.GONE);
                rl_paymentScheduled.setVisibility(View.GONE);
                rl_paymentLate.setVisibility(View.GONE);
                duedateshowPastDue.setVisibility(View.GONE);
                rl_pastDue.setVisibility(View.VISIBLE);
                txt_primaryTextPastDue.setText("Past Due");
                // After the due date has passed, the message shows the past-due date rather than
                // the due date.
                String str = accountList.get(0).getPaymentDue().getPastDueDate().toString();
                Date date = dateTimeFormat.parse(str);
                paymentCategory = "pastdue";
                txt_secondaryTextPastDue.setText("Your payment was due " + shortDateFormat.format(date));
                if(statusIcon!=null)
                {
                    img_carImagePastDue.setImageDrawable(statusIcon);
                    rl_pastDue.setBackgroundColor(getResources().getColor(R.color.splash_bg_color));
                }
                pastDue = true;
            }
            else
            {
                // Reached when the due date is null and the past-due alert does not apply; every
                // status panel is hidden.
                rl_paymentSubmitted.setVisibility(View.GONE);
                rl_paymentCompleted.setVisibility(View.GONE);
                ll_paymentremaining.setVisibility(View.GONE);
                rl_paymentScheduled.setVisibility(View.GONE);
                rl_pastDue.setVisibility(View.GONE);
                rl_paymentLate.setVisibility(View.GONE);
                pastDue = false;
            }
        }
        else if (accountList.get(0).getPaymentStatus().equalsIgnoreCase(AppConfig.recurringDetailType))
        {
            // With a schedule, recurringDetailType lists every scheduled entry, mileage-type
            // entries included, unlike the Payment_Scheduled case; without a schedule all panels
            // are hidden.
            if (accountList.get(0).getSchedule() != null) {
                ll_paymentremaining.setVisibility(View.GONE);
                rl_paymentLate.setVisibility(View.GONE);
                rl_pastDue.setVisibility(View.GONE);
                rl_paymentSubmitted.setVisibility(View.GONE);
                rl_paymentCompleted.setVisibility(View.GONE);
                rl_paymentScheduled.setVisibility(View.VISIBLE);
                primaryTextPaymentSchedule.setText("Payment\nScheduled");
                // Records "scheduled" in the shared AppConfig.pendingLeaseAccount.
                AppConfig.pendingLeaseAccount = "scheduled";

                String z = "";
                for (int i = 0; i < accountList.get(0).getSchedule().getPayments().size(); i++) {
                    String g = accountList.get(0).getSchedule().getPayments().get(i).getAmount().trim();
                    float f = Float.parseFloat(g);
                    String date = accountList.get(0).getSchedule().getPayments().get(i).getPaymentDate();
                    z = z+ "You will pay " + formatCurrency(f) + " on " + formatDueDate(date) + "\n";
                }


                secondaryTextPaymentSchedule.setText(z);
                if(statusIcon!=null)
                {
                    img_carImagePaymentScheduled.setImageDrawable(statusIcon);
                    img_carImagePaymentScheduled.setVisibility(View.VISIBLE);
                    rl_paymentScheduled.setBackgroundColor(getResources().getColor(R.color.grey_button_back));
                }
            }
            else
            {
                rl_paymentSubmitted.setVisibility(View.GONE);
                rl_paymentCompleted.setVisibility(View.GONE);
                ll_paymentremaining.setVisibility(View.GONE);
                rl_paymentScheduled.setVisibility(View.GONE);
                rl_pastDue.setVisibility(View.GONE);
                rl_paymentLate.setVisibility(View.GONE);
            }
            pastDue = false;
        }
        else if (accountList.get(0).getPaymentStatus().equalsIgnoreCase(AppConfig.recurringHistoryType) && getToday().before(parseDateNoTime(s)))
        {
            // Payment submitted
            rl_paymentCompleted.setVisibility(View.GONE);
            ll_paymentremaining.setVisibility(View.GONE);
            rl_paymentScheduled.setVisibility(View.GONE);
            rl_paymentLate.setVisibility(View.GONE);
            rl_pastDue.setVisibility(View.GONE);
            rl_paymentSubmitted.setVisibility(View.VISIBLE);
            txt_primaryTextPaymentSubmitted.setText("Payment\nSubmitted");
            txt_secondaryTextPaymentSubmitted.setText("Please allow 24-48 hours to process your payment");
            carImagePaymentSubmittedIV.setImageDrawable(statusIcon);
            carImagePaymentSubmittedIV.setVisibility(View.VISIBLE);
            // This panel gets a transparent background, where showPaymentStatus uses grey for the
            // same panel.
            rl_paymentSubmitted.setBackgroundColor(Color.TRANSPARENT);
            pastDue = false;
        }

        // Runs after every branch: whenever an image exists, the remaining-days panel gets it and
        // the grey background, even if that panel is hidden.
        if (statusIcon != null)
        {
            img_carImagePaymentRemaining.setImageDrawable(statusIcon);
            ll_paymentremaining.setBackgroundColor(getResources().getColor(R.color.grey_button_back));
        }
    }

/**
 * Parses MM/dd/yy text to midnight in the default time zone. SimpleDateFormat places a two-digit
 * year within 80 years before and 20 years after the present. Returns null when parsing fails,
 * after printing the exception.
 */
public static Date parseDate(String date) {

    SimpleDateFormat inputFormat = new SimpleDateFormat("MM/dd/yy");

    Date inputText = null;
    try {
        inputText = inputFormat.parse(date);
    } catch (Exception e) {
        e.printStackTrace();
    }

    return inputText;

}

    public void onResultReceived(Object result) {

    }

    /**
     * Sends a mileage-purchase profile update for this account: customer id, account number,
     * contract number (the account's own number), purchaseMiles "true" and the channel as
     * requester. Every other field is an empty string.
     */
    private void submitPrivaTroRequest(){
        UserProfile userAddress =new UserProfile();
        userAddress.setCustomerId(customerId);
        userAddress.setAccountNumber(accountNumber);
        userAddress.setFirstName("");
        userAddress.setLastName("");
        userAddress.setAddressLine1("");
        userAddress.setAddressLine2("");
        userAddress.setCity("");
        userAddress.setState("");
        userAddress.setPurchaseMiles("true");
        userAddress.setZipCode("");
        userAddress.setPhoneNumber("");
        userAddress.setEmail("");
        userAddress.setMiles("");
        userAddress.setAmount("");
        userAddress.setContractNumber(account.getAccountNumber());
        userAddress.setPaymentMethod("");
        userAddress.setRemarks("");
        userAddress.setRequestDate("");
        userAddress.setRequester(AppConfig.channelType);
        presenter4.updateProfile(userAddress);
    }

    @OnClick
    void bottomDetailsButton(){
    }


    @OnClick
    void callMakeAPaymentScreenFromGlobalAlertButton() {

        callMakeAPaymentScreen();

    }

    /**
     * Retail accounts open the retail details screen with the paid percent; any other type opens
     * the lease screen with paymentsRemaining. Both get the account JSON, the account number, a
     * false details flag, the history JSON and accountInfo.
     */
    public void navigateToAccountdetails() {
        Intent success;
        if (account.getAccountType().equalsIgnoreCase("retail")) {
            success = new Intent(this, AccountDetailsRetailScreen.class);
            Gson gson = new Gson();
            success.putExtra("AccountDetailScreenRetail", gson.toJson(account));
            success.putExtra("PercentagePaymentsPaid", percentagePaid);
            success.putExtra(AppConfig.EXTRA_ACCOUNT_NUMBER, accountNumber);
            success.putExtra(AppConfig.EXTRA_DETAILS_FLAG, false);
            String paymentHistoryEntries = gson.toJson(this.paymentHistory);
            success.putExtra(AppConfig.EXTRA_PAYMENT_HISTORY, paymentHistoryEntries);
            success.putExtra(AppConfig.EXTRA_USER_DETAILS, accountInfo);

            // Retail: the bundle when present, otherwise the refresh token as customer id.
            if (bundleExtras != null && !bundleExtras.isEmpty()) {
                success.putExtra("BUNDLE", bundleExtras);
            } else {
                success.putExtra(AppConfig.EXTRA_CUSTOMER_ID, SessionStore.getInstance().getRefreshToken());
            }
        } else {
            success = new Intent(this, AccountDetailsLeaseScreen.class);
            Gson gson = new Gson();
            success.putExtra("AccountDetailScreenLease", gson.toJson(account));
            success.putExtra("PaymentsRemaining", paymentsRemaining);
            success.putExtra(AppConfig.EXTRA_ACCOUNT_NUMBER, accountNumber);
            success.putExtra(AppConfig.EXTRA_DETAILS_FLAG, false);
            String paymentHistoryEntries = gson.toJson(this.paymentHistory);
            success.putExtra(AppConfig.EXTRA_PAYMENT_HISTORY, paymentHistoryEntries);
            success.putExtra(AppConfig.EXTRA_USER_DETAILS, accountInfo);
            // Lease: the customer id is the person hash id when accountInfo has one, otherwise the
            // refresh token. The bundle is added when present, and the token put below repeats the
            // value already stored under that key.
            if (this.accountInfo != null && this.accountInfo.getPersonHashId() != null) {
                success.putExtra(AppConfig.EXTRA_CUSTOMER_ID, accountInfo.getPersonHashId());
            } else {
                success.putExtra(AppConfig.EXTRA_CUSTOMER_ID, SessionStore.getInstance().getRefreshToken());
            }

            if (bundleExtras != null && !bundleExtras.isEmpty()) {
                success.putExtra("BUNDLE", bundleExtras);
            } else if (this.accountInfo == null || this.accountInfo.getPersonHashId() == null) {
                success.putExtra(AppConfig.EXTRA_CUSTOMER_ID, SessionStore.getInstance().getRefreshToken());
            }
        }

        startActivity(success);
    }

    /**
     * A minus sign in the current, total or past-due amount marks a credit and shows the
     * disclaimer; all three strings must be non-null.
     */
    public void updateDisclaimerVisibility() {
        if
        (accountList.get(0).getPaymentDue().getCurrentDue().contains("-") ||

                accountList.get(0).getPaymentDue().getTotalDue().contains("-") ||

                accountList.get(0).getPaymentDue().getPastDueAmount().contains("-")) {
            textView_disclaimer.setVisibility(View.VISIBLE);
        } else {
            textView_disclaimer.setVisibility(View.GONE);
        }
    }

    /**
     * Walks the schedule in order. Each non-mileage entry met before a mileage one clears the busy
     * flag and hides the info block. The first entry whose type starts with M sets the flag, shows
     * the block with its amount highlighted and stops. For [R, M] the block ends up shown; for [R,
     * S] it is hidden. An empty or missing schedule only clears the flag.
     */
    private void updatePrivaTroInfo() {
        if(account.getSchedule()!=null && account.getSchedule().getPayments()!=null && account.getSchedule().getPayments().size()>0){
            // the first mileage entry of the schedule is shown in the information block
            for(RecurringPaymentObject payment : account.getSchedule().getPayments()){
                if (payment.getPaymentType().charAt(0) == 'M') {
                    LowMilesDefaults.busyFlag.set(Boolean.TRUE);
                    layPrivaTroInfo.setVisibility(View.VISIBLE);
                    String amount = formatCurrency(Float.parseFloat(payment.getAmount()));
                    // The formatted amount is both inserted into the string resource and passed as
                    // the word to highlight.
                    SpannableString spannable = MileageUtils.highlightWords(this, getString(R.string.accountOverviewMileageInfo, amount), amount, getString(R.string.accountOverviewMileageBalckSpan));
                    lblLowMileInfoValues.setText(spannable);
                    return;
                }
                LowMilesDefaults.busyFlag.set(Boolean.FALSE);
                layPrivaTroInfo.setVisibility(View.GONE);
            }

        }else{
            LowMilesDefaults.busyFlag.set(Boolean.FALSE);
        }
    }

    /**
     * The low-mileage alert is visible exactly when MileageUtils reports the account as eligible.
     */
    private void updatePrivaTroVisibility(){
        if(MileageUtils.INSTANCE.isPrivaTroEligible(account)){
            layLowMileGlobalAlert.setVisibility(View.VISIBLE);
        }else{
            layLowMileGlobalAlert.setVisibility(View.GONE);
        }
    }

    /**
     * Decides the pay-button mode and must run after the status panel is chosen, because
     * showPayNowButton reads paymentCategory. Without a schedule, if neither payment kind is
     * allowed, all pay buttons are hidden and the car and activity tiles both get weight 1.5. A
     * schedule funded by an account other than the action table's number leaves the buttons as
     * laid out. A matching schedule that is not a single mileage source shows edit or payoff view
     * and sets the flag to "YES". Every other case ends in showPayNowButton. Exceptions are only
     * printed.
     */
    private void configurePayNowButtons(){
        String  microFilmId = null;
        try {
            microFilmId = account.getStatusInfo().getActionTable().getAccountNumber();
            if(account.getSchedule()==null){
                if(!accountList.get(0).getStatusInfo().getActionTable().getOneTimePayment().contains("Yes") && !accountList.get(0).getStatusInfo().getActionTable().getRecurringPayments().contains("Yes")){
                    AppConfig.scheduledPaymentFlag = "";
                    LinearLayout.LayoutParams param=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT,1.5f);
                    llact_overview_car.setLayoutParams(param);
                    llact_overview_activity.setLayoutParams(param);
                    payNowButtonPaymentRemainingLL.setVisibility(View.GONE);
                    payNowButtonPastDueLL.setVisibility(View.GONE);
                    payNowBottomLL.setVisibility(View.GONE);
                    return;
                }
                if(account.getSchedule()!=null){
                    AppConfig.scheduledPaymentFlag = "";
                    LinearLayout.LayoutParams param=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT,1.5f);
                    llact_overview_car.setLayoutParams(param);
                    llact_overview_activity.setLayoutParams(param);
                    payNowButtonPaymentRemainingLL.setVisibility(View.GONE);
                    payNowButtonPastDueLL.setVisibility(View.GONE);
                    payNowBottomLL.setVisibility(View.GONE);
                    return;
                }
            }else{
                // The first scheduled payment's funding account id must equal the action table's
                // account number, compared ignoring case.
                if(!microFilmId.equalsIgnoreCase(account.getSchedule().getPayments().get(0).getFundingAccountId())){
                    return;
                }
                btn_activity_account_overview_paynow.setVisibility(View.VISIBLE);
                payNowButtonPaymentScheduleLL.setVisibility(View.VISIBLE);
                // Only the first letter of the first payment type is checked: P selects the payoff
                // view, anything else the edit state.
                String code =firstChar(account.getSchedule().getPayments().get(0).getPaymentType()) ;
                if (!MileageUtils.isSingleMPaymentSource(account.getSchedule()))
                {
                    if (code.contains("P")) {
                        payNow_PaymentScheduletextbtn.setText(getString(R.string.view_sch_payoff));
                        btn_activity_account_overview_paynow.setText(getString(R.string.view_sch_payoff));
                        white_pencil.setVisibility(View.GONE);
                    } else {
                        showEditPayState();
                    }
                    AppConfig.scheduledPaymentFlag = "YES";
                    return;
                }
            }
            showPayNowButton();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Edit state for the schedule button: edit text with a pencil icon drawn to the left of it,
     * "EDIT" on the main button, and the separate pencil view shown.
     */
    public void showEditPayState()
    {
        payNow_PaymentScheduletextbtn.setText(getString(R.string.edit_pay_text));
        btn_activity_account_overview_paynow.setText("EDIT");

        Drawable img = getResources().getDrawable(R.drawable.white_pencil);
        payNow_PaymentScheduletextbtn.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
        white_pencil.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the add-account screen with the payment history JSON and a new UserDetails that holds
     * only the account number; that object also replaces accountInfo for later screens.
     */
    @OnClick
    void navigateToAddDalreLor(){
        Gson gson = new Gson();
        accountInfo= new UserDetails();
        accountInfo.setAccountNumber(accountNumber);

        Intent addAnDalreLorActivity = new Intent(this, AddAnDalreLorActivity.class);
        String paid = gson.toJson(this.paymentHistory);
        addAnDalreLorActivity.putExtra(AppConfig.EXTRA_PAYMENT_HISTORY, paid);
        addAnDalreLorActivity.putExtra(AppConfig.EXTRA_USER_DETAILS, accountInfo);
        startActivity(addAnDalreLorActivity);
    }

    /**
     * Two layouts. Account numbers that are not 10 characters fill the current and past-due rows,
     * using "$0.00" for null amounts. 10-character numbers hide linearLayout_Siebel, show
     * Linear_defiView and show the total and past-due amounts, with a negative value in
     * parentheses and without its sign, so "-25.5" shows as "($25.50)".
     */
    private void setAmountValues(String acNo) {
        float f;
        if (accountList.get(0).getAccountNumber().length() != 10)
        {
            if (accountList.get(0).getPaymentDue().getCurrentDue() != null)
            {
                if (accountList.get(0).getPaymentDue().getPastDueAmount() != null) Float.parseFloat(accountList.get(0).getPaymentDue().getPastDueAmount());
                float a = Float.parseFloat(accountList.get(0).getPaymentDue().getCurrentDue());
                currentPaymentDueValueTextView.setText("" + formatCurrency(a));
            }
            else
            {
                currentPaymentDueValueTextView.setText("$0.00");
            }
            if (accountList.get(0).getPaymentDue().getPastDueAmount() != null)
            {
                f = Float.parseFloat(accountList.get(0).getPaymentDue().getPastDueAmount());
                pastDuePaymentValueTextView.setText("" + formatCurrency(f));
            }
            else
            {
                pastDuePaymentValueTextView.setText("$0.00");
            }
        }
        else
        {
            linearLayout_Siebel.setVisibility(View.GONE);
            Linear_defiView.setVisibility(View.VISIBLE);
            if (accountList.get(0).getAccountNumber().length() == 10)
            {

                // The minus sign is stripped before parsing and shown through the parentheses
                // instead.
                boolean amt_val_due = accountList.get(0).getPaymentDue().getTotalDue().contains("-");
                updateDisclaimerVisibility();
                if (!amt_val_due)
                {
                    float q2 = Float.parseFloat(accountList.get(0).getPaymentDue().getTotalDue());
                    Current_amount_value.setText("" + formatCurrency(q2));
                }
                else
                {
                    float q1 = Float.parseFloat(accountList.get(0).getPaymentDue().getTotalDue().replace("-", ""));
                    Current_amount_value.setText("(" + formatCurrency(q1) + ")");
                }

            }
            else
            {
                Current_amount_value.setText("" + formatCurrency(0));
            }
            if (accountList.get(0).getPaymentDue().getPastDueAmount() != null)
            {
                boolean cash = accountList.get(0).getPaymentDue().getPastDueAmount().contains("-");
                updateDisclaimerVisibility();
                if (!cash)
                {
                    f = Float.parseFloat(accountList.get(0).getPaymentDue().getPastDueAmount());
                    Past_amount_value.setText("" + formatCurrency(f));
                }
                else
                {
                    float q1 = Float.parseFloat(accountList.get(0).getPaymentDue().getPastDueAmount().replace("-", ""));
                    Past_amount_value.setText("(" + formatCurrency(q1) + ")");
                }
            }
            else
            {
                Past_amount_value.setText("$0.00");
            }
        }
    }

    @OnClick
    public void onAccountDetailsClicked()
    {
        navigateToAccountdetails();
    }

    /**
     * Only an exact, case-sensitive match of the vehicle make against the fixed make literal
     * submits the mileage request; every other make gets the error alert.
     */
    @OnClick
    void onLowMilesGlobalAlertClicked(){
        if(account.getVehicle().getMake().equals("NISSAN")){
            submitPrivaTroRequest();
        }else{
            showAlertDialog("", getString(R.string.nmac_purchase_mile_error), "OK");
        }

    }

    /**
     * Starts the dashboard as the root of a new task, clearing this screen and everything below
     * it.
     */
    @OnClick
    public void handleHomeBtnClick()
    {
        Intent i = new Intent(this, DashboardScreen.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
    }

    /**
     * Loads the messages first; showLeases then opens settings with the unread count.
     */
    @OnClick
    public void handleSettingsBtnClick()
    {
        presenter4.loadMessages(customerId);
    }


    /**
     * The order matters. Views are bound before the locale and typefaces are set. applyTypefaces
     * creates the gson used below to read session JSON. The date formats are created after the
     * English locale, so their month names follow it. The account must be in accountList before
     * the labels, alerts and amounts are drawn.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_account_overview);
        ButterKnife.bind(this);
        ApiEndpoints.clearServiceCache();
        setEnglishLocale();
        applyTypefaces();
        // currentDate and todayString both come from the session's getPhone value, which the date
        // code parses as MM/dd/yy.
        currentDate = SessionStore.getInstance().getPhone();
        AppConfig.settingsOpened=false;
        presenter4 = new PaymentController(this, this);
        paymentService = new LogoutPresenter((Context) this, (LogoutView) this);
        dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        shortDateFormat = new SimpleDateFormat("MM/dd/yy");
        longDateFormat = new SimpleDateFormat("dd-MMM-yyyy");
        isoDateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S");

        accountList = new ArrayList<AccountDetails>();
        todayString = SessionStore.getInstance().getPhone();
        if (getIntent().getExtras() != null) {
            // The account itself arrives as JSON under the "DABRDADPTER" key.
            String IntentAccountdetails = getIntent().getStringExtra("DABRDADPTER");


            // The left icon is visible only when a non-null status extra exists; otherwise
            // paymentStatus stays null and the status is derived later.
            if(getIntent().hasExtra(AppConfig.EXTRA_PAYMENT_STATUS)){
                paymentStatus = getIntent().getStringExtra(AppConfig.EXTRA_PAYMENT_STATUS);
                if(getIntent().getStringExtra(AppConfig.EXTRA_PAYMENT_STATUS)!=null){
                    leftImageIcon.setVisibility(View.VISIBLE);
                }else{
                    leftImageIcon.setVisibility(View.INVISIBLE);
                }

            }else{
                leftImageIcon.setVisibility(View.INVISIBLE);
            }
            // Cleared so that a "YES" left in the shared AppConfig does not turn the pay button
            // into edit before configurePayNowButtons decides.
            AppConfig.scheduledPaymentFlag = "";
            if (getIntent().hasExtra(AppConfig.EXTRA_USER_DETAILS))
            {
                accountInfo = getIntent().getExtras().getParcelable(AppConfig.EXTRA_USER_DETAILS);
            }

            else
            {
                accountInfo = gson.fromJson(SessionStore.getInstance().getActivityJson(), UserDetails.class);
            }

            // Both extras must be present; otherwise both values come from the session store,
            // never a mix of the two.
            if (getIntent().hasExtra(AppConfig.EXTRA_ACCOUNT_NUMBER) && getIntent().hasExtra(AppConfig.EXTRA_CUSTOMER_ID))
            {
                accountNumber = getIntent().getStringExtra(AppConfig.EXTRA_ACCOUNT_NUMBER);
                customerId = getIntent().getStringExtra(AppConfig.EXTRA_CUSTOMER_ID);
            }
            else
            {
                accountNumber = SessionStore.getInstance().getActivityId();
                customerId = SessionStore.getInstance().getRefreshToken();
            }


            Gson g = new Gson();
            AccountDetails account = g.fromJson(IntentAccountdetails, AccountDetails.class);
            bundleExtras = getIntent().getBundleExtra("BUNDLE");

            this.account = account;
            accountList.add(account);
            String paidEntires = getIntent().getStringExtra(AppConfig.EXTRA_PAYMENT_HISTORY);

            // The TypeToken gives Gson the generic List<AccountDetails> type, which a plain Class
            // object cannot express.
            paymentHistory =  new Gson().fromJson(paidEntires, new TypeToken<List<AccountDetails>>() {
            }.getType());

        }
        else
        {
            // Without any extras, the user details, account number and customer id all come from
            // the session store.
            accountInfo=gson.fromJson(SessionStore.getInstance().getActivityJson(), UserDetails.class);
            accountNumber = SessionStore.getInstance().getActivityId();
            customerId = SessionStore.getInstance().getRefreshToken();

        }
        setPaidLabels();

        checkLeaseEndAlert();

        screenTitleTv.setText(accountList.get(0).getAccountLabel());
        populateAccountDetails();
        // Both steps share one try, so an exception while drawing the status also skips the
        // pay-button setup.
        try{
            refreshPaymentStatus();
            configurePayNowButtons();
        }catch (Exception ex){
            ex.printStackTrace();
        }
        // The answer arrives in showStaticContent.
        presenter4.loadStaticContent(account.getAccountType(),account.getAccountNumber());

        // The activity tile is not clickable when history and in-progress are both "No" and
        // clickable when either is "Yes"; any other pair of values keeps the layout's setting.
        // These comparisons are case-sensitive.
        if (account.getStatusInfo().getActionTable().getPaymentHistory().equals("No") && account.getStatusInfo().getActionTable().getInProgressPayments().equals("No"))
        {
            llact_overview_activity.setClickable(false);
        }
        else if(

            (account.getStatusInfo().getActionTable().getPaymentHistory().equals("Yes")&&account.getStatusInfo().getActionTable().getInProgressPayments().equals("Yes"))
                        ||(account.getStatusInfo().getActionTable().getPaymentHistory().equals("Yes")&&account.getStatusInfo().getActionTable().getInProgressPayments().equals("No"))
                        ||(account.getStatusInfo().getActionTable().getPaymentHistory().equals("No")&&account.getStatusInfo().getActionTable().getInProgressPayments().equals("Yes"))
        )

        {
            llact_overview_activity.setClickable(true);
        }
        // Only an exact "No" hides the add-account block; any other value shows it.
        if (account.getStatusInfo().getActionTable().getAddVehicle().equals("No"))
        {
            addAnAccountLayout.setVisibility(View.GONE);
        }
        else
        {
            addAnAccountLayout.setVisibility(View.VISIBLE);
        }

        // A case-insensitive "No" hides the details button.
        if(account.getStatusInfo().getActionTable().getAccountDetails().equalsIgnoreCase("No"))
        {
            goToAccountDetailsButton.setVisibility(View.GONE);
        }
        else {
            goToAccountDetailsButton.setVisibility(View.VISIBLE);
        }
        // The progress ring is hidden with INVISIBLE, so its space stays in the layout.
        if (account.getStatusInfo().getActionTable().getProgressBarMaturity().equals("Yes"))
        {
            progressBarRL.setVisibility(View.VISIBLE);
        }
        else
        {
            progressBarRL.setVisibility(View.INVISIBLE);
        }

        // The end-of-lease alert button opens the lease-end options screen.
        GbAlertPayNowBtnEOL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(AccountOverviewScreen.this, EndOfLeaseOptionScreen.class));
            }
        });

        updatePrivaTroInfo();
        updatePrivaTroVisibility();
        SessionStore.getInstance().setSessionKey(accountNumber);
        storeAccountIds();
        setDueDateLabels();
    }

    /**
     * Copies schedule reference ids into the session. A single payment sets only the title; more
     * than one sets title and subtitle from the first two. With no schedule, both are set to empty
     * strings.
     */
    public void storeAccountIds(){
        if (account.getSchedule() != null  ) {
            if(account.getSchedule().getPayments().size() == 1){
                SessionStore.getInstance().setChatTitle(account.getSchedule().getPayments().get(0).getReferenceId());
            }else {
                SessionStore.getInstance().setChatTitle(account.getSchedule().getPayments().get(0).getReferenceId());
                SessionStore.getInstance().setChatSubtitle(account.getSchedule().getPayments().get(1).getReferenceId());
            }
        }else {
            SessionStore.getInstance().setChatTitle("");
            SessionStore.getInstance().setChatSubtitle("");
        }

    }

    /**
     * Retail 10-character accounts label the paid field with payment_Made and other retail
     * accounts with paid_to_date; non-retail accounts use payments_made with a colon added. The
     * maturity label also differs by account type.
     */
    private void setPaidLabels() {
        if (account.getAccountType().equalsIgnoreCase("retail")){
            paidToDateTextView.setText(account.getAccountNumber().length() == 10 ? getResources().getString(R.string.payment_Made) : getResources().getString(R.string.paid_to_date));
            projectedPayoffTextView.setText(getResources().getString(R.string.maturity_date));
        }else {
            paidToDateTextView.setText(getResources().getString(R.string.payments_made) + ":");
            projectedPayoffTextView.setText(getResources().getString(R.string.lease_maturity_date));
        }
    }

    /**
     * Fills the due date, progress ring, amounts, fees, paid-to-date and maturity date. Every step
     * is inside one try, so the first exception stops the rest and is only printed.
     */
    public void populateAccountDetails() {
        try {
            String dueDate;
            // The due date is parsed with dateTimeFormat and shown again as MM/dd/yy; a null due
            // date shows empty.
            if (accountList.get(0).getPaymentDue().getDueDate() != null) {
                String rawDueDate = accountList.get(0).getPaymentDue().getDueDate();
                Date date = dateTimeFormat.parse(rawDueDate);
                dueDate = shortDateFormat.format(date);
            } else {
                dueDate = "";
            }
            dueDateValueTextView.setText("" + dueDate);
            double ratio = 0.0;
            if (!accountList.get(0).getAccountType().equalsIgnoreCase("retail")) {
                String monthsRemaining;
                // Lease progress is payments made divided by term months. For example, 12 of 36
                // gives 0.333, so the ring gets 33.33 and paymentsRemaining becomes "33".
                // DecimalFormat rounds half-even, so 12.5 would give "12". Missing counts leave
                // the ratio at 0.
                if (accountList.get(0).getLeaseDetails() != null && accountList.get(0).getLeaseDetails().getMonthsRemaining() != null && accountList.get(0).getLeaseDetails().getTermMonths() != null) {
                    monthsRemaining = accountList.get(0).getLeaseDetails().getMonthsRemaining();
                    String paymentsMade = accountList.get(0).getNumberOfPaymentsMade();
                    String term = accountList.get(0).getLeaseDetails().getTermMonths();
                    if (paymentsMade != null && !paymentsMade.isEmpty()) {
                        ratio = Double.parseDouble(paymentsMade) / Double.parseDouble(term);
                    }
                } else {
                    monthsRemaining = "";
                }
                double percent = ratio * 100.0;
                progressBar.setProgress((float) percent);
                DecimalFormat format = new DecimalFormat();
                format.setMaximumFractionDigits(0);
                paymentsRemaining = String.valueOf(format.format(percent));
                Integer.parseInt(paymentsRemaining);
                // More than zero months shows the count, with "Month" for exactly 1 and "Months"
                // above that; zero or less shows "0" with "Months".
                if (Integer.parseInt(monthsRemaining) > 0) {
                    actualPercentageTv.setText(String.valueOf(accountList.get(0).getLeaseDetails().getMonthsRemaining()));
                    if (Integer.parseInt(monthsRemaining) <= 1) {
                        textUnderPercentageTv.setText("Month\nRemaining");
                    } else {
                        textUnderPercentageTv.setText("Months\nRemaining");
                    }
                } else {
                    actualPercentageTv.setText("0");
                    textUnderPercentageTv.setText("Months\nRemaining");
                }
            } else {
                if (accountList.get(0).getRetailDetails() != null) {
                    String remainingPayments;
                    // Retail with balance data: 10-character numbers, or accounts with missing
                    // counts, use the share of principal repaid, so financed 20000 and principal
                    // 15000 give 0.25. Otherwise the ratio is paid over paid plus remaining, so 12
                    // paid and 48 remaining give 0.2. A paid count of "0" keeps the ratio at 0.
                    if (accountList.get(0).getRetailDetails().getBalance() != null && accountList.get(0).getRetailDetails().getAmountFinanced() != null) {
                        String principal = accountList.get(0).getRetailDetails().getPrincipalBalance();
                        accountList.get(0).getRetailDetails().getBalance();
                        String financed = accountList.get(0).getRetailDetails().getAmountFinanced();
                        if (accountList.get(0).getAccountNumber().length() == 10 || accountList.get(0).getPaidCount() == null || accountList.get(0).getRemainingCount() == null) {
                            ratio = (Double.parseDouble(financed) - Double.parseDouble(principal)) / Double.parseDouble(financed);
                        } else {
                            paidPayments = String.valueOf(accountList.get(0).getPaidCount());
                            remainingPayments = String.valueOf(accountList.get(0).getRemainingCount());
                            if (!paidPayments.equalsIgnoreCase("0")) {
                                ratio = Double.parseDouble(paidPayments) / (Double.parseDouble(paidPayments) + Double.parseDouble(remainingPayments));
                            }
                        }
                    } else if (accountList.get(0).getPaidCount() != null && accountList.get(0).getRemainingCount() != null) {
                        // Without balance data, the count ratio applies only to 10-character
                        // numbers; other accounts keep 0.
                        paidPayments = String.valueOf(accountList.get(0).getPaidCount());
                        remainingPayments = String.valueOf(accountList.get(0).getRemainingCount());
                        if (accountList.get(0).getAccountNumber().length() == 10 && !paidPayments.equalsIgnoreCase("0")) {
                            ratio = Double.parseDouble(paidPayments) / (Double.parseDouble(paidPayments) + Double.parseDouble(remainingPayments));
                        }
                    }
                }
                double percent = ratio * 100.0;
                // The ring gets the percent rounded to a whole number, while the label text uses
                // DecimalFormat with no fraction digits.
                progressBar.setProgress(Math.round(percent));
                DecimalFormat format = new DecimalFormat();
                format.setMaximumFractionDigits(0);
                percentageSignTv.setText("%");
                textUnderPercentageTv.setText("Paid");
                percentagePaid = format.format(percent);
                actualPercentageTv.setText(percentagePaid);
                // A 10-character account with a paid count of 0 forces both the label and the ring
                // to zero.
                if (accountList.get(0).getAccountNumber().length() == 10 && accountList.get(0).getPaidCount() != null && accountList.get(0).getPaidCount().toString().equalsIgnoreCase("0")) {
                    actualPercentageTv.setText("0");
                    progressBar.setProgress(0.0F);
                } else {
                    actualPercentageTv.setText(percentagePaid);
                }
            }
            dueDateValueTextView.setText("" + dueDate);
            setAmountValues(accountList.get(0).getAccountNumber());
            // 10-character accounts show the current due amount in the total-due row, negative
            // amounts in parentheses without the sign. Other accounts show the total due, or
            // "$0.00" when it is null.
            if (accountList.get(0).getAccountNumber().length() == 10) {
                if (accountList.get(0).getPaymentDue().getCurrentDue().contains("-")) {
                    updateDisclaimerVisibility();
                    float amount = Float.parseFloat(accountList.get(0).getPaymentDue().getCurrentDue().replace("-", ""));
                    totalDueValueTextView.setText("(" + formatCurrency(amount) + ")");
                } else {
                    updateDisclaimerVisibility();
                    float amount = Float.parseFloat(accountList.get(0).getPaymentDue().getCurrentDue());
                    totalDueValueTextView.setText("" + formatCurrency(amount));
                }
            } else if (accountList.get(0).getPaymentDue().getTotalDue() == null) {
                totalDueValueTextView.setText("$0.00");
            } else {
                float amount = Float.parseFloat(accountList.get(0).getPaymentDue().getTotalDue());
                totalDueValueTextView.setText("" + formatCurrency(amount));
            }
            DecimalFormat format = new DecimalFormat();
            format.setMaximumFractionDigits(0);
            // Null late or misc fees show "$0.00" for retail accounts but an empty string for
            // lease accounts.
            if (accountList.get(0).getAccountType().equalsIgnoreCase("retail")) {
                if (accountList.get(0).getRetailDetails().getLateFees() == null) {
                    lateFeesValueTextView.setText("$0.00");
                } else {
                    float amount = Float.parseFloat(accountList.get(0).getRetailDetails().getLateFees());
                    lateFeesValueTextView.setText("" + formatCurrency(amount));
                }
            } else if (accountList.get(0).getLeaseDetails().getLateFees() == null) {
                lateFeesValueTextView.setText("");
            } else {
                float amount = Float.parseFloat(accountList.get(0).getLeaseDetails().getLateFees());
                lateFeesValueTextView.setText("" + formatCurrency(amount));
            }
            if (accountList.get(0).getAccountType().equalsIgnoreCase("retail")) {
                if (accountList.get(0).getRetailDetails().getMiscFees() == null) {
                    miscFeesValueTextView.setText("$0.00");
                } else {
                    float amount = Float.parseFloat(accountList.get(0).getRetailDetails().getMiscFees());
                    miscFeesValueTextView.setText("" + formatCurrency(amount));
                }
            } else if (accountList.get(0).getLeaseDetails().getMiscFees() == null) {
                miscFeesValueTextView.setText("");
            } else {
                float amount = Float.parseFloat(accountList.get(0).getLeaseDetails().getMiscFees());
                miscFeesValueTextView.setText("" + formatCurrency(amount));
            }
            // Retail accounts whose number is not 10 characters show the total paid as currency,
            // or "$0.00" when it is missing. Retail 10-character accounts show the paid count, or
            // "0". Lease accounts show the number of payments made, or "0" when missing; it is
            // formatted with no fraction digits unless the number has 10 characters, in which case
            // the raw text is used.
            if (accountList.get(0).getAccountType().equalsIgnoreCase("retail")) {
                if (account.getAccountNumber().length() != 10) {
                    if (accountList.get(0).getTotalAmountPaid() != null) {
                        float paidToDate = Float.parseFloat(accountList.get(0).getTotalAmountPaid());
                        if (accountList.get(0).getAccountNumber().length() == 10) {
                            String paymentsMade = accountList.get(0).getNumberOfPaymentsMade();
                            if (paymentsMade != null) {
                                paidToDateValueTextView.setText(paymentsMade);
                            }
                            paidToDateValueTextView.setText("0");
                        } else {
                            paidToDateValueTextView.setText("" + formatCurrency(paidToDate));
                        }
                    } else {
                        paidToDateValueTextView.setText("$0.00");
                    }
                } else if (account.getPaidCount() == null) {
                    paidToDateValueTextView.setText("0");
                } else {
                    paidToDateValueTextView.setText(accountList.get(0).getPaidCount().toString());
                }
            } else if (accountList.get(0).getPaymentsMade() == null) {
                paidToDateValueTextView.setText("0");
            } else {
                String paymentsMade = accountList.get(0).getNumberOfPaymentsMade();
                Double paymentsMadeValue = Double.parseDouble(paymentsMade);
                format.setMaximumFractionDigits(0);
                if (accountList.get(0).getAccountNumber().length() != 10) {
                    paidToDateValueTextView.setText(String.valueOf(format.format(paymentsMadeValue)));
                } else {
                    paidToDateValueTextView.setText(paymentsMade);
                }
            }
            // The maturity date is preferred over the scheduled maturity date. Both are parsed
            // with the yyyy-MM-dd HH:mm:ss.S format and shown as MM/dd/yy, or left empty when both
            // are null.
            if (accountList.get(0).getAccountType().equalsIgnoreCase("retail")) {
                if (accountList.get(0).getRetailDetails().getMaturityDate() != null) {
                    Date date = isoDateTimeFormat.parse(accountList.get(0).getRetailDetails().getMaturityDate());
                    projectedPayoffValueTextView.setText("" + shortDateFormat.format(date));
                } else if (accountList.get(0).getRetailDetails().getScheduledMaturityDate() != null) {
                    Date date = isoDateTimeFormat.parse(accountList.get(0).getRetailDetails().getScheduledMaturityDate());
                    projectedPayoffValueTextView.setText("" + shortDateFormat.format(date));
                } else {
                    projectedPayoffValueTextView.setText("");
                }
            } else {
                if (accountList.get(0).getLeaseDetails().getMaturityDate() != null) {
                    Date date = isoDateTimeFormat.parse(accountList.get(0).getLeaseDetails().getMaturityDate());
                    projectedPayoffValueTextView.setText("" + shortDateFormat.format(date));
                } else if (accountList.get(0).getLeaseDetails().getScheduledMaturityDate() != null) {
                    Date date = isoDateTimeFormat.parse(accountList.get(0).getLeaseDetails().getScheduledMaturityDate());
                    projectedPayoffValueTextView.setText("" + shortDateFormat.format(date));
                } else {
                    projectedPayoffValueTextView.setText("");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Coming back to this screen redraws only the status panel; the amounts and pay buttons keep
     * what onCreate set.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        try{
            refreshPaymentStatus();
        }catch (Exception ex){ex.printStackTrace();}
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the page view with the account number, or an empty string when it is null.
        AppConfig.trackPage("Account Overview", account.getAccountNumber()!=null?account.getAccountNumber():"","", "", "", "", "", "myapp.mobaccountoverview", "");
    }



    /**
     * Turns a yyyy-MM-dd hh:mm:ss string into MM/dd/yy; a string that does not parse throws to the
     * caller.
     */
    public String formatDueDate(String date) throws Exception{
        Date d = dateTimeFormat.parse(date);
         return shortDateFormat.format(d);
    }

    /**
     * Formats as US dollars with the US locale, so 1234.5 becomes "$1,234.50". Callers pass
     * amounts already parsed as float.
     */
    public String formatCurrency(float amount) {
        Currency currency = Currency.getInstance("USD");
        NumberFormat numberFormat = NumberFormat.getCurrencyInstance(Locale.US);
        numberFormat.setCurrency(currency);
        return numberFormat.format(amount);
    }

    /**
     * Today from the session string, cut to midnight by formatting and reparsing with MM/dd/yy, so
     * it compares equal to a parseDateNoTime result for the same day.
     */
    public Date getToday() throws Exception{
        Date d = parseDate(todayString);
        String s = shortDateFormat.format(d);
        return shortDateFormat.parse(s);
    }

    /**
     * Keeps only the calendar day of a yyyy-MM-dd HH:mm:ss.S string: the date is formatted as
     * MM/dd/yy and parsed back, giving local midnight. Any parse failure is printed and null is
     * returned.
     */
    public Date parseDateNoTime(String date){

        try {
            Date data = isoDateTimeFormat.parse(date);
            String dataFormat = "MM/dd/yy";
            SimpleDateFormat simpleDateFormatDate = new SimpleDateFormat(dataFormat);
            String dateString = simpleDateFormatDate.format(data);
            SimpleDateFormat dataFormat1 = new SimpleDateFormat("MM/dd/yy");
            Date ds2 = dataFormat1.parse(dateString);
            return ds2;
        } catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Clears the cache directory, the shared AppConfig state and the session store, then opens
     * login with CLEAR_TOP. The catch block repeats the same sequence.
     */
    @Override
    public void onLogout()
    {
        try
        {
            AppConfig.clearCacheDirectory(this);
            AppConfig.resetState();
            AppConfig.pendingStateField = "";
            SessionStore.getInstance().clear();
            Intent gotoLogin = new Intent(this, LoginActivity.class);
            gotoLogin.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(gotoLogin);
        }
        catch (Exception e)
        {
            AppConfig.clearCacheDirectory(this);
            AppConfig.resetState();
            AppConfig.pendingStateField = "";
            SessionStore.getInstance().clear();
            Intent gotoLogin = new Intent(this, LoginActivity.class);
            gotoLogin.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(gotoLogin);
        }


    }
    /**
     * Switches the process default locale and the application resources to English. onCreate calls
     * this before creating the date formats, so they pick up the English default. Failures are
     * only printed.
     */
    private void setEnglishLocale()
    {
        try
        {
            Resources res = getApplicationContext().getResources();
            Locale locale = new Locale("en");
            Locale.setDefault(locale);
            Configuration conf = new Configuration();
            conf.locale = locale;
            res.updateConfiguration(conf, res.getDisplayMetrics());
        }

        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Loads the bold and regular typefaces from assets and applies them to the labels and buttons.
     * It also resets accountInfo, makes the notification web view background transparent, and
     * creates the shared gson, which onCreate needs right after this call to read session JSON.
     */
    private void applyTypefaces()
    {
        accountInfo = new UserDetails();
        screenTitleTv.setTextColor(getColor(R.color.black));
        Typeface.createFromAsset(getAssets(), "fonts/BentonSans_Medium.otf");
        Typeface boldTypeface = Typeface.createFromAsset(getAssets(), "fonts/Nissan_Brand_Bold_master_rev_one.otf");
        Typeface regularTypeface = Typeface.createFromAsset(getAssets(), "fonts/Nissan_Brand_Regular_master_rev_one.otf");
        detailsactivity.setTypeface(regularTypeface);
        textView_disclaimer.setTypeface(boldTypeface);
        addAnAccountBtnTV.setTypeface(regularTypeface);
        global_alerts_EOL_textview.setTypeface(regularTypeface);
        GbAlertPayNowBtnEOL.setTypeface(regularTypeface);
        dueDateTextView.setTypeface(boldTypeface);
        payNow_PaymentRemainingtextbtn.setTypeface(regularTypeface);
        payNow_PastDuetextbtn.setTypeface(regularTypeface);
        dueDateValueTextView.setTypeface(boldTypeface);
        currentPaymentDueTextView.setTypeface(regularTypeface);
        currentPaymentDueValueTextView.setTypeface(regularTypeface);
        Current_amount_Text.setTypeface(regularTypeface);
        Current_amount_value.setTypeface(regularTypeface);
        Past_amount_text.setTypeface(regularTypeface);
        Past_amount_value.setTypeface(regularTypeface);
        totalDueTextView.setTypeface(boldTypeface);
        totalDueValueTextView.setTypeface(boldTypeface);
        pastDuePaymentTextView.setTypeface(regularTypeface);
        pastDuePaymentValueTextView.setTypeface(regularTypeface);
        lateFeesTextView.setTypeface(regularTypeface);
        lateFeesValueTextView.setTypeface(regularTypeface);
        miscFeesTextView.setTypeface(regularTypeface);
        miscFeesValueTextView.setTypeface(regularTypeface);
        paidToDateTextView.setTypeface(regularTypeface);
        paidToDateValueTextView.setTypeface(regularTypeface);
        projectedPayoffTextView.setTypeface(regularTypeface);
        projectedPayoffValueTextView.setTypeface(regularTypeface);
        screenTitleTv.setTypeface(regularTypeface);
        percentageSignTv.setTypeface(regularTypeface);
        textUnderPercentageTv.setTypeface(boldTypeface);
        actualPercentageTv.setTypeface(boldTypeface);
        btn_activity_account_overview_paynow.setTypeface(regularTypeface);
        global_alerts_textview.setTypeface(regularTypeface);
        GbAlertPayNowBtn.setTypeface(boldTypeface);
        goToAccountDetailsButton.setTypeface(regularTypeface);
        txtprimaryTextPaymentRemaining.setTypeface(boldTypeface);
        txt_primaryTextPaymentSubmitted.setTypeface(boldTypeface);
        primaryTextPaymentSchedule.setTypeface(boldTypeface);
        txt_primaryTextPaymentLate.setTypeface(boldTypeface);
        txt_primaryTextPaymentCompleted.setTypeface(boldTypeface);
        txt_primaryTextPastDue.setTypeface(boldTypeface);
        payNow_PaymentScheduletextbtn.setTypeface(regularTypeface);
        txtecondaryTextPaymentRemaining.setTypeface(regularTypeface);
        secondaryTextPaymentSchedule.setTypeface(regularTypeface);
        txt_secondaryTextPastDue.setTypeface(regularTypeface);
        emerNotif_webview.setBackgroundColor(Color.TRANSPARENT);
        gson = new Gson();
    }


    /**
     * Non-cancelable dialog themed with MyAlertDialogTheme; its single button only dismisses it.
     * It is shown when the mileage request is not offered for the vehicle's make.
     */
    public void showAlertDialog(String title,String message, String button){


        final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(new ContextThemeWrapper(this, R.style.MyAlertDialogTheme));
        builder.setMessage(message);
        builder.setTitle(title.toString());
        builder.setCancelable( false );

        builder.setNegativeButton(button, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        androidx.appcompat.app.AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Opens make-payment, or the payoff confirmation after startPayOffFlow, with the loaded
     * accounts; a null list does nothing.
     */
    @Override
    public void showPaymentAccounts(String accountStatus, List<PaymentAccount> accounts) {
        if (accounts != null) {
            accounts.get(0);
            if (!payoffRequested) {
                openMakePayment(accounts);
            } else {
                openConfirmPayOff(accounts);
            }
        }
    }

    @Override
    public void showStaticContent(List<ContentBlock> statementContentBlocks) {
        // Only the first content block is shown, and only when its content is non-empty. An empty
        // list shows nothing.
        if(statementContentBlocks!=null && !statementContentBlocks.isEmpty() && statementContentBlocks.get(0).getContent()!=null && !statementContentBlocks.get(0).getContent().isEmpty()){
            emerNotif_LL.setVisibility(View.VISIBLE);
            // The HTML is loaded as UTF-8 text with an empty base URL. Nothing in this class hides
            // the panel again once it is shown.
            emerNotif_webview.loadDataWithBaseURL("", statementContentBlocks.get(0).getContent(), "text/html", "UTF-8", "");
        }

    }

}
