/*
 * Shows a loan's payoff balance and good-through date, lets the user pick a new date, and passes
 * the result on to a confirmation screen. onCreate binds the views, forces an English locale,
 * reads the quote and account JSON from the launching intent, applies fonts and fills the views;
 * the presenter is built last, so nothing before it may call the presenter. A date picked in the
 * calendar screen comes back through onActivityResult, which stores it in formattedDate and asks
 * the presenter for a fresh quote, with one of two request shapes chosen by account-number length.
 * The presenter answers through the PayoffViewContract methods: showPayoffQuote updates the
 * balance, and showAccounts packs the shown balance and date into a summary for the confirm
 * screen.
 */
package com.welvavan.payoffbalance;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.nissan.welvavan.R;
import com.welvavan.calender.ConfirmPayOffCalender;
import com.welvavan.confirmpayoff.ConfirmPayOffScreen;

import app.payment.PaymentAccount;
import app.api.ApiEndpoints;
import app.config.AppConfig;
import app.payoff2.ActivityContext;
import app.payoff2.PayoffRequest;
import app.account.AccountDetails;
import app.mileage.MileageUtils;
import payoff.quote.PayoffView;
import payoff.quote.PayoffViewContract;
import app.payoff.model2.PayOffQuote;
import app.payoff.model2.PayOffRequest;
import app.payoff.model2.PayOffSummary;
import app.payoff.model2.PayoffQuoteOnlineResponse;
import payment.model.RecurringPaymentObject;
import app.session2.SessionActivity;
import text.TextUtil;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Screen state sits in package-visible fields that populateViews sets once and the click handlers
 * read later.
 */
public class PayoffBalanceActivity extends SessionActivity implements PayoffViewContract {

    @BindView(R.id.goodthroughdate)
    TextView txt_goodthroughdate;
    @BindView(R.id.payoffbalance)
    TextView txt_payoffbalance;
    @BindView(R.id.paymentwarning)
    TextView txt_paymentwarning;
    @BindView(R.id.paymentwarningmessage)
    TextView txt_paymentwarningmessage;
    @BindView(R.id.instructionTV)
    TextView instructionTV;
    @BindView(R.id.btn_payonlinenow)
    Button btn_payonlinenow;
    @BindView(R.id.goodthroughvalue)
    TextView txt_goodthroughvalue;
    @BindView(R.id.payoffTitle)
    TextView payoffTitle;
    @BindView(R.id.yourPayoffBalanceTV)
    TextView yourPayoffBalanceTV;
    @BindView(R.id.screen_header_tv)
    TextView screen_header_tv;
    @BindView(R.id.nextButton)
    ImageView nextButton;
    /**
     * Loading overlay made visible by showMessage and hidden again by hideLoading.
     */
    @BindView(R.id.layout_loading_progress)
    RelativeLayout layout_loading_progress;
    @BindView(R.id.progress_loading)
    ProgressBar progress_loading;
    @BindView(R.id.tv_progress_label)
    TextView tv_progress_label;
    @BindView(R.id.left_arrow)
    ImageView left_arrow;
    @BindView(R.id.payoffBalanceMainLL)
    LinearLayout payoffBalanceMainLL;
    /**
     * Mailing-instructions panel, shown by tapping instructionTV and hidden by the cancel button.
     */
    @BindView(R.id.payoffBalanceMailingInstructionLL)
    LinearLayout payoffBalanceMailingInstructionLL;
    @BindView(R.id.mailingPayoffTitleTV)
    TextView mailingPayoffTitleTV;
    @BindView(R.id.mailingPayoffText1TV)
    TextView mailingPayoffText1TV;
    @BindView(R.id.mailingPayoffText2TV)
    TextView mailingPayoffText2TV;
    @BindView(R.id.mailingPayoffText3TV)
    TextView mailingPayoffText3TV;
    @BindView(R.id.mailingPayoffText4TV)
    TextView mailingPayoffText4TV;

    /**
     * Good-through date in MM-dd-yy form, set only in onActivityResult; it stays null until a date
     * is picked, and makeOneTimePayoffRequest sends it as the payoff date.
     */
    String formattedDate;

    /**
     * Scratch parser that toDashedDate, formatGoodThroughDate and formatTimestampDate each
     * reassign before use, so it carries nothing between calls.
     */
    private SimpleDateFormat dateFormat;

    /**
     * Gets one quote from readIntentExtras; populateViews reads only index 0.
     */
    List<PayOffQuote> payoffList = new ArrayList<>();
    /**
     * Account parsed from the intent JSON; whether its account number has 10 characters picks the
     * request type, the quote date pattern and the fourth mailing text.
     */
    AccountDetails loanDetail;
    private String accountId;


    PayOffQuote payoffInfo;


    PayOffRequest oneTimePaymentRequest;
    /**
     * The value "edit", in any case, makes populateViews use the scheduled amount and date extras
     * and marks the confirm intent as an edit; readIntentExtras replaces the initial empty string
     * with the intent extra.
     */
    String action = "";
    PayoffRequest debitPaymentRequest;
    String balanceText = "";
    String goodThroughText = "";
    /**
     * Set by populateViews to the fixed or unfixed future-date label from AppConfig; stays null
     * when the online-payoff flag contains no "Yes".
     */
    String goodThroughType;



    /**
     * Recurring payments copied from the account's balance detail; populateViews scans them to set
     * the two flags below, which together with paymentStatus "Y" block paying online.
     */
    List<RecurringPaymentObject> scheduledPayments = new ArrayList<>();
    boolean hasSuspendedPayment = false;
    boolean hasRescheduledPayment = false;
    boolean isPaymentPending = false;
    boolean isProcessing = false;

    boolean isEditMode = false;

    private PayoffView presenter;


    /**
     * Copied from the account's signature-direct-pay value when that is non-null; "Y" counts as an
     * existing payment and blocks a new payoff.
     */
    String paymentStatus = "";



    /**
     * Holds the one account from readIntentExtras, so index 0 is the same object as loanDetail.
     */
    private List<AccountDetails> loanList = new ArrayList<>();

    /**
     * Besides the header text, this creates the PayOffRequest that makeOneTimePayoffRequest fills,
     * so it has to run before any date result arrives.
     */
    private void setupHeader() {

        screen_header_tv.setText(R.string.payoff_amount);
        screen_header_tv.setAllCaps(true);

        oneTimePaymentRequest = new PayOffRequest();

    }

    /**
     * Parses the quoted amount as a float and shows it as US dollars, e.g. "1234.5" becomes
     * "$1,234.50"; a null response leaves the shown balance as it was.
     */
    @Override
    public void showPayoffQuote(PayoffQuoteOnlineResponse payoffQuoteOnlineResponse) {


        if(payoffQuoteOnlineResponse != null){

            Float payoffBalance = Float.parseFloat(payoffQuoteOnlineResponse.getPayOffAmount());
            txt_payoffbalance.setText(formatCurrency(payoffBalance));

        }

    }


    @Override
    public void showMessage(String message) {
        layout_loading_progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        layout_loading_progress.setVisibility(View.GONE);
    }


    /**
     * Passes the accounts as a parcelable list, the account and the summary as Gson JSON, the
     * account id, and an edit marker that is "editpayoff" or an empty string depending on action.
     */
    private void startConfirmScreen(List<PaymentAccount> payments, PayOffSummary  payOffSummary) {
        Intent navConfirmPayment = new Intent(this, ConfirmPayOffScreen.class);
        Gson gson = new Gson();
        String loanListJson = gson.toJson(loanDetail);
        String payOffJson = gson.toJson(payOffSummary);
        // The cast requires payments to be an ArrayList of Parcelable objects at runtime.
        navConfirmPayment.putParcelableArrayListExtra(AppConfig.navMakePayment, (ArrayList<? extends Parcelable>) payments);
        navConfirmPayment.putExtra(AppConfig.navPaymentAccntDataObj, loanListJson);


        if (action.equalsIgnoreCase("edit")) {
            navConfirmPayment.putExtra(AppConfig.navEditPayoff, "editpayoff");
        } else {
            navConfirmPayment.putExtra(AppConfig.navEditPayoff, "");
        }

        navConfirmPayment.putExtra(AppConfig.hashIdKey, accountId);
        navConfirmPayment.putExtra(AppConfig.navPayoffObject, payOffJson);
        startActivity(navConfirmPayment);
    }

    @Override
    public void showDialog(String title, String message, String buttonText) {
        // Material alert with the message and one button whose click does nothing beyond the
        // default dismiss.
        new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert)
                .setMessage(message)
                .setNegativeButton(buttonText, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .show();
    }

    /**
     * Balance and date are read back from the views as shown, so the confirm screen receives
     * exactly what the user saw, e.g. "$1,234.50" and "03/15/25".
     */
    @Override
    public void showAccounts(String hasId, List<PaymentAccount> paymentAccounts) {

        String payOffBalance = txt_payoffbalance.getText().toString();
        String goodThroughDate = txt_goodthroughdate.getText().toString();
        PayOffSummary payOffSummary = new PayOffSummary();
        payOffSummary.setPayOffBalance(payOffBalance);
        payOffSummary.setGoodThroughDate(goodThroughDate);

        startConfirmScreen(paymentAccounts, payOffSummary);

    }


    /**
     * Bound to the pay-online button. A shown balance of "$0.00" gets the not-less-than-one error;
     * otherwise an existing, suspended or rescheduled payment shows the warning and an alert; only
     * when neither applies does the presenter fetch payment accounts, whose reply arrives in
     * showAccounts.
     */
    @OnClick
    public void callPaymentAccountById() {

        CharSequence payoffValue = txt_payoffbalance.getText();

        // "$0.00" is the exact text formatCurrency produces for a zero balance.
        if(payoffValue.equals("$0.00")) {

            showDialog("", getString(R.string.payment_amount_screen_error_notlessthan_one), "OK");

        } else {

            if (paymentStatus.equalsIgnoreCase("Y") || hasSuspendedPayment || hasRescheduledPayment) {

                txt_paymentwarning.setVisibility(View.VISIBLE);
                txt_paymentwarningmessage.setVisibility(View.VISIBLE);
                showDialog("", getString(R.string.already_payment_scheduled_alert), "OK");


            } else {

                presenter.requestPaymentAccounts(accountId);

            }
        }
    }


    @OnClick
    public void onBackBtnClicked() {
        finish();
    }

    @OnClick
    public void onInstructionTVClicked() {
        payoffBalanceMailingInstructionLL.setVisibility(View.VISIBLE);
    }

    @OnClick
    public void onCancelBtnClicked() {
        payoffBalanceMailingInstructionLL.setVisibility(View.GONE);
    }

    /**
     * Everything is read only when the intent has extras; each extra is a string, with the quote
     * and account carried as Gson JSON. Each parsed object is appended once to its list, which
     * later code reads at index 0.
     */
    private void readIntentExtras() {
        if (getIntent().getExtras() != null) {

            String navPayoffData = getIntent().getStringExtra(AppConfig.navPayoffBalance);


            String loanListJson = getIntent().getStringExtra(AppConfig.navPaymentAccntDataObj);
            action = getIntent().getStringExtra(AppConfig.navPayoffBalanceFromAo);

            balanceText = getIntent().getStringExtra(AppConfig.navPayoffBalanceSchAmount);
            goodThroughText = getIntent().getStringExtra(AppConfig.navPayoffBalanceSchDate);
            accountId = getIntent().getStringExtra(AppConfig.hashIdKey);


            payoffInfo = new Gson().fromJson(navPayoffData, PayOffQuote.class);

            loanDetail = new Gson().fromJson(loanListJson, AccountDetails.class);

            loanList.add(loanDetail);

            payoffList.add(payoffInfo);

        }
    }

    /**
     * A 10-character account number gets a session-based request sent through requestDefiPayoff;
     * any other length fills the PayOffRequest from setupHeader with loan fields and sends it
     * through requestPayoffQuote. Both carry formattedDate, so it must be set first.
     */
    private void makeOneTimePayoffRequest() {



        if (loanDetail.getAccountNumber().length() == 10) {

            // createSessionConfig supplies the base request, and each call builds a new activity
            // context with a fresh UUID.
            debitPaymentRequest = ApiEndpoints.createSessionConfig();
            debitPaymentRequest.setAccountNumber(loanDetail.getAccountNumber());
            ActivityContext activityContext = new ActivityContext(AppConfig.channelType, MileageUtils.generateUuid());
            debitPaymentRequest.setActivityContext(activityContext);
            debitPaymentRequest.setPayoffType("Consumer");
            debitPaymentRequest.setPayoffDate(formattedDate);
            presenter.requestDefiPayoff(debitPaymentRequest);

        } else {

            oneTimePaymentRequest.setFinAccountNo(loanDetail.getAccountNumber());

            oneTimePaymentRequest.setGoodToDate(formattedDate);
            oneTimePaymentRequest.setLogPayOffFlag("Y");
            oneTimePaymentRequest.setPayOffQuoteType("Loan");
            oneTimePaymentRequest.setRequester("MOB");
            oneTimePaymentRequest.setRequesterType("Customer");

            presenter.requestPayoffQuote(oneTimePaymentRequest);
        }

    }

    /**
     * Returns the first character as a one-letter string; an empty input throws
     * StringIndexOutOfBoundsException.
     */
    public String firstChar(String s){
        return String.valueOf(s.charAt(0));
    }

    /**
     * Fills the balance and date from either the edit extras or the first quote and leaves the pay
     * button disabled, then reads the account's flags to decide whether the date field is
     * clickable and whether the payment warning shows.
     */
    private void populateViews() {

        if (action.equalsIgnoreCase("edit")) {

            // Edit mode takes the balance from the scheduled-amount extra and the date from a
            // timestamp extra, e.g. "2025-03-15 00:00:00.0" becomes "03/15/25"; shortenYear then
            // reads "25" as a literal year and prints it back as "25", so the label keeps
            // "03/15/25".
            Float payoffBalance = Float.parseFloat(balanceText);
            txt_payoffbalance.setText(formatCurrency(payoffBalance));

            String goodThroughDate = formatTimestampDate(goodThroughText);
            txt_goodthroughdate.setText("Select");
            txt_goodthroughvalue.setText("Good Through " + shortenYear(goodThroughDate));
            txt_paymentwarning.setVisibility(View.INVISIBLE);
            txt_paymentwarningmessage.setVisibility(View.INVISIBLE);
            btn_payonlinenow.setText("EDIT PAYOFF");
            // In edit mode too, the button starts disabled and is enabled only once the calendar
            // returns a date.
            btn_payonlinenow.setEnabled(false);
            btn_payonlinenow.setAlpha(0.5f);

        } else {

            // Otherwise the first quote supplies both, and formatGoodThroughDate picks its input
            // pattern by account-number length.
            Float payoffBalance = Float.parseFloat(payoffList.get(0).getPayOffAmount());
            txt_payoffbalance.setText(formatCurrency(payoffBalance));

            String goodThroughDate = formatGoodThroughDate(payoffList.get(0).getGoodThroughDate());

            btn_payonlinenow.setEnabled(false);
            btn_payonlinenow.setAlpha(0.5f);

            txt_goodthroughdate.setText("Select");
            txt_goodthroughvalue.setText("Good Through " + shortenYear(goodThroughDate));
            txt_paymentwarning.setVisibility(View.INVISIBLE);
            txt_paymentwarningmessage.setVisibility(View.INVISIBLE);
        }

        // Flag text "Yes,<days>" (e.g. "Yes,30") gives a fixed date range; any other text
        // containing "Yes" makes the date field clickable and marks the date type as unfixed.
        if (loanList.get(0).getStatusInfo().getActionTable().getPayOffLoanOnlinePayments().contains("Yes,")) {

            // The text after the comma must parse as an int, e.g. 30 for a flag of "Yes,30".
            String tempStrData = TextUtil.extractPart(loanList.get(0).getStatusInfo().getActionTable().getPayOffLoanOnlinePayments(), ",");
            int number = Integer.parseInt(tempStrData);

            // A count of 1 locks the date field, 0 or less changes nothing, and anything above 1
            // unlocks it and marks the type fixed.
            if (number <= 1) {

                if(number == 1){

                    txt_goodthroughdate.setClickable(false);

                }

            } else {

                txt_goodthroughdate.setClickable(true);
                goodThroughType = AppConfig.fixedFutureDateLabel;
            }

        } else if (loanList.get(0).getStatusInfo().getActionTable().getPayOffLoanOnlinePayments().contains("Yes")) {
            txt_goodthroughdate.setClickable(true);
            goodThroughType = AppConfig.unfixedFutureDateLabel;

        }


        if (loanDetail.getSignatureDirectPay() != null) {
            paymentStatus = loanDetail.getSignatureDirectPay();
        }

        // Recurring payments are copied only when a balance detail exists.
        if(loanList.get(0).getBalanceDetail() != null){
            for(int i=0; i<loanList.get(0).getBalanceDetail().getRecurringPayments().size(); i++){
                scheduledPayments.add(loanList.get(0).getBalanceDetail().getRecurringPayments().get(i));
            }
        }

        if (scheduledPayments != null) {

            // Only payments whose funding account id matches the account number, ignoring case,
            // count; the first letter of the source code marks them suspended (S) or rescheduled
            // (R), in any case.
            for (RecurringPaymentObject obj : scheduledPayments) {
                if (loanList.get(0).getAccountNumber().equalsIgnoreCase(obj.getFundingAccountId())) {

                    String flagType = firstChar(obj.getPaymentSourceCode());

                    if (flagType.equalsIgnoreCase("S")) {
                        hasSuspendedPayment = true;
                    } else if (flagType.equalsIgnoreCase("R")) {
                        hasRescheduledPayment = true;
                    }

                }
            }
        }

        // Any one of the three conditions keeps the button disabled and the warning visible, edit
        // mode included.
        if (paymentStatus.equalsIgnoreCase("Y") || hasSuspendedPayment || hasRescheduledPayment) {
            txt_paymentwarning.setVisibility(View.VISIBLE);
            txt_paymentwarningmessage.setVisibility(View.VISIBLE);
            btn_payonlinenow.setEnabled(false);
            btn_payonlinenow.setAlpha(0.5f);
        }

    }

    /**
     * Loads the regular font from assets and applies it to every text view and the button, and
     * chooses the fourth mailing text by the same 10-character account test used in
     * makeOneTimePayoffRequest.
     */
    private void applyFonts() {

        Typeface tf_regular = Typeface.createFromAsset(getAssets(), "fonts/Nissan_Brand_Regular_master_rev_one.otf");
        Typeface.createFromAsset(getAssets(), "fonts/Nissan_Brand_Bold_master_rev_one.otf");

        mailingPayoffText1TV.setText(getResources().getString(R.string.mailing_instruction_one_nissan));
        mailingPayoffText2TV.setText(getResources().getString(R.string.mailing_instruction_two_nissan));

        if(loanDetail.getAccountNumber().length() == 10){
            mailingPayoffText4TV.setText(getResources().getString(R.string.mailing_instruction_four_nissan_defi));
        }else {
            mailingPayoffText4TV.setText(getResources().getString(R.string.mailing_instruction_four_nissan));
        }


        screen_header_tv.setTypeface(tf_regular);
        mailingPayoffTitleTV.setTypeface(tf_regular);
        mailingPayoffText1TV.setTypeface(tf_regular);
        mailingPayoffText2TV.setTypeface(tf_regular);
        mailingPayoffText3TV.setTypeface(tf_regular);
        mailingPayoffText4TV.setTypeface(tf_regular);
        instructionTV.setTypeface(tf_regular);
        payoffTitle.setTypeface(tf_regular);
        txt_goodthroughdate.setTypeface(tf_regular);
        yourPayoffBalanceTV.setTypeface(tf_regular);
        txt_payoffbalance.setTypeface(tf_regular);
        txt_goodthroughvalue.setTypeface(tf_regular);
        btn_payonlinenow.setTypeface(tf_regular);
        txt_paymentwarning.setTypeface(tf_regular);
        txt_paymentwarningmessage.setTypeface(tf_regular);
        tv_progress_label.setTypeface(tf_regular);

    }


    /**
     * Order matters: views must be bound before any step touches them, and readIntentExtras must
     * come before applyFonts and populateViews because both read loanDetail.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payoff_balance);
        ButterKnife.bind(this);
        forceEnglishLocale();
        readIntentExtras();
        applyFonts();
        setupHeader();
        populateViews();

        presenter = new PayoffView(this, this);
    }


    /**
     * Request code 1 and the oneTimePaymentType button type must come back unchanged, or onActivityResult
     * ignores the result. CLEAR_TOP|SINGLE_TOP reuses a calendar screen already on the stack.
     */
    @OnClick
    public void showDatePickerAndGetValues() {
        Bundle b = new Bundle();
        Intent calendar = new Intent(PayoffBalanceActivity.this, ConfirmPayOffCalender.class);

        Gson gson = new Gson();
        // Only the account is passed to the calendar, as Gson JSON under accountDetailsKey.
        String loanListJson = gson.toJson(loanList.get(0));

        b.putString(AppConfig.accountDetailsKey, loanListJson);
        b.putString(AppConfig.buttonTypeKey, AppConfig.oneTimePaymentType);
        calendar.putExtras(b);
        calendar.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivityForResult(calendar, 1);
    }

    /**
     * Always formats with the US locale and USD, e.g. 0f gives "$0.00", the text that
     * callPaymentAccountById checks for.
     */
    public String formatCurrency(float value) {
        final Currency usd = Currency.getInstance("USD");
        final NumberFormat currencyFormatter = NumberFormat.getCurrencyInstance(Locale.US);
        currencyFormatter.setCurrency(usd);
        String formattedPrice = currencyFormatter.format(value);

        return formattedPrice;
    }

    /**
     * Turns "03/15/25" into "03-15-25"; it returns null when the text doesn't parse.
     */
    public String toDashedDate(String dateToBeParsed) {

        String formatedDate = null;

        try {
            dateFormat = new SimpleDateFormat("MM/dd/yy");
            Date date = dateFormat.parse(dateToBeParsed);

            SimpleDateFormat newFormat = new SimpleDateFormat("MM-dd-yy");
            formatedDate = newFormat.format(date);


        } catch (ParseException e) {
            e.printStackTrace();
        }

        return formatedDate;

    }

    /**
     * For a 10-character account the quote date is read as yy-MM-dd, otherwise as MM-dd-yy, and it
     * is output as MM/dd/yy, e.g. "25-03-15" becomes "03/15/25"; null when parsing fails.
     */
    public String formatGoodThroughDate(String dateToBeParsed){
        String formatedDate = null;

        try {

            if (loanDetail.getAccountNumber().length() == 10) {

                dateFormat = new SimpleDateFormat("yy-MM-dd");

            } else {

                dateFormat = new SimpleDateFormat("MM-dd-yy");

            }


            Date date = dateFormat.parse(dateToBeParsed);

            SimpleDateFormat newFormat = new SimpleDateFormat("MM/dd/yy");
            formatedDate = newFormat.format(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return formatedDate;
    }

    /**
     * Reads MM/dd/yyyy and prints MM/dd/yy, e.g. "03/15/2025" gives "03/15/25"; null when the text
     * doesn't parse.
     */
    public String shortenYear(String dateToBeParsed){
        String formatedDate = null;

        try {
            Date date = new SimpleDateFormat("MM/dd/yyyy").parse(dateToBeParsed);

            SimpleDateFormat newFormat = new SimpleDateFormat("MM/dd/yy");
            formatedDate = newFormat.format(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return formatedDate;
    }

    /**
     * E.g. "2025-03-15 10:20:30.0" gives "03/15/25"; null when parsing fails.
     */
    public String formatTimestampDate(String dateToBeParsed) {

        String formatedDate = null;

        try {
            //For TimeStamp
            dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S");

            Date date = dateFormat.parse(dateToBeParsed);

            SimpleDateFormat newFormat = new SimpleDateFormat("MM/dd/yy");
            formatedDate = newFormat.format(date);


        } catch (ParseException e) {
            e.printStackTrace();
        }

        return formatedDate;

    }

    /**
     * Sets the default locale and the app resources to English, so the date patterns that are
     * built without a locale and the string lookups run in English; any failure is printed and
     * ignored.
     */
    private void forceEnglishLocale() {


        try {

            Resources res = getApplicationContext().getResources();
            DisplayMetrics dm = res.getDisplayMetrics();

            Locale locale = new Locale("en");
            Locale.setDefault(locale);
            Configuration conf = new Configuration();
            conf.locale = locale;
            res.updateConfiguration(conf, dm);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Acts only on request 1 with RESULT_OK and the oneTimePaymentType button type. A pick of "03/15/2025"
     * shows as "03/15/25" and sets formattedDate to "03-15-25" before requesting a quote. Any
     * exception, including missing data, is swallowed and leaves the screen as it was.
     */
    @Override
    protected void onActivityResult(int requestType, int resultCode, Intent data) {
        super.onActivityResult(requestType, resultCode, data);
        if (requestType == 1) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    String pickedDate = data.getStringExtra("CALENDER_SELECTED_DATE");
                    String buttonType = data.getStringExtra("SelectedButtonType");

                    if (buttonType.equalsIgnoreCase(AppConfig.oneTimePaymentType)) {
                        btn_payonlinenow.setEnabled(true);
                        btn_payonlinenow.setAlpha(1.0f);
                        txt_goodthroughdate.setText(shortenYear(pickedDate));
                        txt_goodthroughvalue.setText("Good Through " + shortenYear(pickedDate));
                        formattedDate = toDashedDate(shortenYear(pickedDate));

                        // formattedDate is null only when the shortened date fails to parse, and
                        // then no quote request goes out.
                        if (formattedDate != null) {
                            makeOneTimePayoffRequest();
                        }


                    }


                } catch (Exception e) {
                }

            }

        }
    }



}
