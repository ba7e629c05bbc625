/*
 * Shows a loan payoff for confirmation and submits it. The launching Intent supplies the payment
 * accounts, the account details as JSON and the payoff summary as JSON, and populateFields turns
 * them into the amount, date and payment-method rows. Swiping the SwipeButton opens a confirm
 * panel, and its confirm action sends a request through presenter7, which answers through the
 * PaymentAccountCallback and ScreenNavigator methods here. The chosen payment account is never
 * stored in a field: it is found again by matching the masked text in txtpaymentmethodvalue
 * against masked forms built from accountList. onCreate must bind the views before anything
 * touches them and must read the extras before populateFields runs.
 */
package com.welvavan.confirmpayoff;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.nissan.welvavan.R;
import com.welvavan.dashboard.DashboardScreen;
import com.welvavan.makepayment.PaymentConfirmationScreen;
import com.welvavan.makepayment.PaymentMethodFragment;
import com.welvavan.tools.swipe_button.SwipeButton;

import app.account.AccountDetails;
import app.session2.SessionActivity;
import app.config.AppConfig;
import payment.screen.ScreenNavigator;
import app.payment.CreateRecurringPaymentRequest;
import app.payment.PaymentAccount;
import app.payment.PaymentMethodSelection;
import app.payment.RecurringPaymentRecord;
import payment4.PaymentAccountCallback;
import payment4.PaymentAccountView;
import payment5.PaymentStatusResponse;
import app.payoff.model2.PayOffSummary;
import app.session.SessionStore;
import swipe.SlideStateListener;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Serves as both the callback target and the navigator for presenter7, which is why onCreate
 * passes this twice to PaymentAccountView.
 */
public class ConfirmPayOffScreen extends SessionActivity implements PaymentAccountCallback, ScreenNavigator {

    // ══════════════════════════════════════════════════════════════
    // VIEWS (BUTTERKNIFE)
    // ══════════════════════════════════════════════════════════════


    @BindView(R.id.makepayment_row_navigatetootherpage_img)
    ImageView imgPaymentAmount;

    @BindView(R.id.layout_loading_progress)
    RelativeLayout layout_loading_progress;

    // ══════════════════════════════════════════════════════════════
    // FIELDS — Presenters
    // ══════════════════════════════════════════════════════════════
    PaymentAccountView presenter7;

    // ══════════════════════════════════════════════════════════════
    // FIELDS — State
    // ══════════════════════════════════════════════════════════════

    private String hashId;
    /**
     * Parsed from the JSON extra in readIntentExtras; cancelPayOff reads its first recurring
     * payment.
     */
    AccountDetails accountDetails;
    /**
     * Payoff summary parsed from JSON; it supplies the balance and the good-through date that
     * populateFields and updateTodayLabel display.
     */
    PayOffSummary paymentSummary;
    /**
     * Filled in onCreate from SessionStore and parsed by AppConfig.parseDate in updateTodayLabel
     * as today's date.
     */
    private String currentDate;

    /**
     * Scratch formatter that every date helper reassigns before it parses, so no helper depends on
     * its earlier value.
     */
    private SimpleDateFormat dateFormat;
    /**
     * Either replaced by the Intent extra, which can leave it null, or cleared and refilled in
     * place by showUpdatedAccounts.
     */
    ArrayList<PaymentAccount> accountList = new ArrayList<>();
    /**
     * Static so it outlives the instance; set in goToAPymentMethod and cleared in onDestroy.
     */
    public static FragmentManager fragmentManager;
    /**
     * Holds at most one element, the first response passed to showAccounts.
     */
    List<PaymentStatusResponse> responseList = null;
    private List<AccountDetails> accountInfoList = new ArrayList<>();

    static String paymentKey = AppConfig.oneTimePaymentType;

    private String defaultAmount = "0";
    /**
     * Payoff balance with commas and dollar signs removed, e.g. "$1,234.50" becomes "1234.50".
     */
    String amountValue = "";
    private String maskedPrefix;
    private String accountNumber;
    private String accountPrefix;
    /**
     * Overwritten with the account nickname or the account label each time a request is built or
     * an account is matched.
     */
    private String paymentId = "";

    private String applyToType;

    private String extraPayment;
    private String amountPattern;
    /**
     * The value "editpayoff" selects the edit layout in populateFields; any other value selects
     * the swipe layout.
     */
    private String screenMode = "";

    // ══════════════════════════════════════════════════════════════
    // HELPER METHODS
    // ══════════════════════════════════════════════════════════════
    public static boolean isDateMMddyy(String date)
    {


        // Strict parsing makes out-of-range fields fail instead of rolling over, so "13/01/24"
        // returns false rather than turning into January of the next year.
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yy");
        sdf.setLenient(false);
        try {
            // parse reads only from the start of the string, so trailing text after a valid date
            // still returns true; a null date throws from trim() instead of returning false.
            sdf.parse(date.trim());

        } catch (ParseException e) {
            return false;
        }
        return true;



    }

    public static boolean isDateTimestamp(String date)
    {


        // Matches values such as "2024-03-05 00:00:00.0"; because of the order of checks in
        // parseDate, this test runs only after the MM/dd/yy test has failed.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S");
        sdf.setLenient(false);
        try {
            sdf.parse(date.trim());

        } catch (ParseException e) {
            return false;
        }
        return true;



    }

    private void setupSlideListener() {
        // On a completed swipe, either shows an error and resets the button so it can be swiped
        // again, or opens the confirm panel.
        makepayment_payment_type_slide.setOnStateChangeListener(new SlideStateListener() {
            @Override
            public void onStateChanged(boolean confirmed) {
                if (confirmed) {
                    // Blocks the payoff when the method row still shows the "Create" marker, when
                    // there are no accounts, or when SessionStore reports isLoggedIn as true.
                    if (txt_makepayment_row_tv_checking.getText().toString().trim().equalsIgnoreCase("Create") || accountList == null || accountList.isEmpty() || SessionStore.getInstance().isLoggedIn()) {
                        showDialog("", getString(R.string.paymentlist_swipetoplay_error_message), "OK");
                        // Without this reset the button would stay in its completed state and
                        // could not be swiped again.
                        makepayment_payment_type_slide.reset();

                    }else{
                        showConfirmationPanel();

                    }

                }
            }
        });
    }

    private void populateFields() throws ParseException {


        // Edit mode hides the swipe and account rows and shows update/cancel, and the date is
        // converted from a timestamp to MM/dd/yy. The normal mode shows the good-through date
        // string exactly as received.
        if (screenMode.equalsIgnoreCase("editpayoff")) {
            makepayment_payment_type_slide.setVisibility(View.GONE);
            ll_paymentaccount.setVisibility(View.GONE);
            updateAndCancelLLConfirmPayOff.setVisibility(View.VISIBLE);
            this.txtpaymentdatevalue.setText( toSlashDate(paymentSummary.getGoodThroughDate()));
        } else {
            makepayment_payment_type_slide.setVisibility(View.VISIBLE);
            updateAndCancelLLConfirmPayOff.setVisibility(View.GONE);
            this.txtpaymentdatevalue.setText(paymentSummary.getGoodThroughDate());
        }


        // Strips formatting so that Float.parseFloat accepts it, e.g. "$1,234.5" becomes "1234.5",
        // which is shown as "$1,234.50". A non-numeric balance throws NumberFormatException, which
        // the caller's ParseException handler does not catch.
        amountValue =paymentSummary.getPayOffBalance().replaceAll("[,]", "").replaceAll("[$]", "");

        txtpaymentamountvalue.setText(formatCurrency(Float.parseFloat(amountValue)));
        updateTodayLabel();

        // Picks the first entry whose lastUsed is "Y", falling back to entry 0. With entries
        // [A(N), B(Y)], i=0 sets A and i=1 sets B and breaks, so B is used; with no "Y", entry 0
        // is set on every pass. An empty list sets nothing, so accountNumber keeps its earlier
        // value.
        if (accountList != null) {
            for (int i = 0; i < accountList.size(); i++) {
                if (accountList.get(i).getLastUsed().equalsIgnoreCase("Y")) {
                    accountPrefix = accountList.get(i).getLastName().trim();
                    accountNumber = accountList.get(i).getAccountNumber().trim();
                    String[] splitStr = accountList.get(i).getAccountType().split(" ");
                    StringBuilder payType = new StringBuilder();
                    for (String s : splitStr) {
                        // Capitalises each space-separated word and leaves a trailing space, e.g.
                        // "checking account" gives "Checking Account "; an empty word between two
                        // spaces would make substring throw.
                        String cap = s.substring(0, 1).toUpperCase() + s.substring(1);
                        payType.append(cap + " ");
                    }
                    // A lone "saving" type is replaced by the localised savings label; every other
                    // type is shown as capitalised.
                    if (payType.toString().trim().equalsIgnoreCase("Saving")) {
                        txt_makepayment_row_tv_checking.setText(getString(R.string.savings_label));
                    } else {
                        txt_makepayment_row_tv_checking.setText(payType.toString());
                    }

                    break;
                } else {
                    accountPrefix = accountList.get(0).getLastName().trim();
                    accountNumber = accountList.get(0).getAccountNumber().trim();
                    String[] splitStr = accountList.get(0).getAccountType().split(" ");
                    StringBuilder payType = new StringBuilder();
                    for (String s : splitStr) {
                        String cap = s.substring(0, 1).toUpperCase() + s.substring(1);
                        payType.append(cap + " ");
                    }
                    if (payType.toString().trim().equalsIgnoreCase("Saving")) {
                        txt_makepayment_row_tv_checking.setText(getString(R.string.savings_label));
                    } else {
                        txt_makepayment_row_tv_checking.setText(payType.toString());
                    }
                }


            }
            // Builds the masked display, which is up to four prefix characters, "...", then the
            // last four digits, e.g. "Lastname" with "123456789" gives "Last...6789". The two
            // shorter-prefix branches produce the same form, e.g. "Li...12".
            String accountRoutingNumber;
            if (accountNumber != null) {

                if (accountNumber.length() >= 4) {
                    accountRoutingNumber = accountNumber.substring(accountNumber.length() - 4);
                } else {
                    accountRoutingNumber = accountNumber;
                }
                // An empty prefix leaves the method text unchanged, and that text is what
                // findSelectedAccount later matches against.
                if (accountPrefix.length() > 0) {
                    if (accountPrefix.length() >= 4) {
                        maskedPrefix = accountPrefix.substring(0, 4) + "...";
                        txtpaymentmethodvalue.setText(maskedPrefix + "" + accountRoutingNumber);
                    } else if (accountPrefix.length() == 3) {
                        txtpaymentmethodvalue.setText(accountPrefix + "..." + accountRoutingNumber);
                    } else {
                        txtpaymentmethodvalue.setText(accountPrefix + "..." + accountRoutingNumber);
                    }

                }

            } else {
                this.txtpaymentmethodvalue.setText("");
            }

        }
    }

    /**
     * Must run after ButterKnife.bind, because every view it styles is a bound field;
     * createFromAsset throws if a font asset is missing.
     */
    private void applyTypefaces() {
        Typeface typefaceBold      = Typeface.createFromAsset(
                getAssets(), "fonts/Nissan_Brand_Bold_master_rev_one.otf");
        Typeface typefaceRegular   = Typeface.createFromAsset(
                getAssets(), "fonts/Nissan_Brand_Regular_master_rev_one.otf");

        txt_makepayment_payment_type  .setTypeface(typefaceBold);
        txtpaymentamount              .setTypeface(typefaceRegular);
        confirmPayOff_cancel             .setTypeface(typefaceRegular);
        confirmPayOff_update             .setTypeface(typefaceRegular);
        makepayment_payment_type_txtbottm_comment.setTypeface(typefaceRegular);
        screen_header_tv              .setTypeface(typefaceRegular);
        txtpaymentdate                .setTypeface(typefaceRegular);
        txtpaymentmethod              .setTypeface(typefaceRegular);
        txtpaymentamountvalue         .setTypeface(typefaceRegular);
        txtpaymentdatevalue           .setTypeface(typefaceRegular);
        txtpaymentmethodvalue         .setTypeface(typefaceRegular);
        txt_makepayment_row_tv_totaldue         .setTypeface(typefaceRegular);
        txt_makepayment_row_tv_today         .setTypeface(typefaceRegular);
        txt_makepayment_row_tv_checking        .setTypeface(typefaceRegular);
        tv_payoff_main_text_title         .setTypeface(typefaceBold);
        tv_payoff_confirm        .setTypeface(typefaceRegular);
        tv_payoff_cancel        .setTypeface(typefaceRegular);

    }

    /**
     * Does nothing when the Intent has no extras, which leaves accountList empty, the JSON fields
     * null and accountInfoList empty.
     */
    private void readIntentExtras() {

        if (getIntent().getExtras() != null) {

            // Replaces the initial empty list, and becomes null if this extra is absent.
            accountList =getIntent().getParcelableArrayListExtra(AppConfig.navMakePayment);

            String AccountDetailJson=getIntent().getStringExtra(AppConfig.navPaymentAccntDataObj);
            String summaryPayOff=getIntent().getStringExtra(AppConfig.navPayoffObject);
            screenMode=getIntent().getStringExtra(AppConfig.navEditPayoff);
            hashId = getIntent().getStringExtra(AppConfig.hashIdKey);
            // Gson returns null for a null JSON string, so a missing extra leaves these objects
            // null.
            paymentSummary = new Gson().fromJson(summaryPayOff, PayOffSummary.class);
            accountDetails = new Gson().fromJson(AccountDetailJson, AccountDetails.class);
            // Always exactly one entry here; every later accountInfoList.get(0) reads this
            // element, which may be null.
            accountInfoList.add(accountDetails);

        }

    }

    /**
     * Runs after setLocaleToEnglish in onCreate so these strings resolve from the English
     * resources.
     */
    private void setHeaderTexts() {
        // Labels (localised strings)
        screen_header_tv     .setText(getString(R.string.pay_off_title));
        txtpaymentamount     .setText(getString(R.string.make_payment_screen_payment_amount));
        txtpaymentdate       .setText(getString(R.string.make_payment_screen_payment_date));
        txtpaymentmethod     .setText(getString(R.string.make_payment_screen_payment_method));
    }


    /**
     * Forces the English locale for the JVM default and the app resources, which also makes MMM in
     * the date helpers print English month names such as "Mar". Any exception is printed and the
     * current locale is kept.
     */
    private void setLocaleToEnglish() {
        try {
            Resources res = getApplicationContext().getResources();
            Locale locale = new Locale("en");
            Locale.setDefault(locale);
            Configuration conf = new Configuration();
            conf.locale = locale;
            res.updateConfiguration(conf, res.getDisplayMetrics());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showConfirmationPanel() {
        ll_payoff.setVisibility(View.GONE);
        rlConfirmPayoff.setVisibility(View.VISIBLE);
        // Disabling the slide stops a second swipe while the panel is open; cancelButton and
        // dismiss enable it again.
        makepayment_payment_type_slide.setEnabled(false);
    }

    // ══════════════════════════════════════════════════════════════
    // BUTTERKNIFE BINDINGS — All Views
    // ══════════════════════════════════════════════════════════════

    @BindView(R.id.ll_paymentaccount)
    LinearLayout ll_paymentaccount;

    @BindView(R.id.makepayment_payment_type_txt)
    TextView txt_makepayment_payment_type;

    @BindView(R.id.makepayment_row_tv_titletext)
    TextView txtpaymentamount;

    @BindView(R.id.confirmPayOff_cancel)
    Button confirmPayOff_cancel;

    @BindView(R.id.confirmPayOff_update)
    Button confirmPayOff_update;

    @BindView(R.id.makepayment_payment_type_txtbottm_comment)
    TextView makepayment_payment_type_txtbottm_comment;

    @BindView(R.id.makepayment_payment_type_carimage_img)
    ImageView imgCarImage;



    @BindView(R.id.screen_header_tv)
    TextView screen_header_tv;
    @BindView(R.id.updateAndCancelLLConfirmPayOff)
    LinearLayout updateAndCancelLLConfirmPayOff;

    // ══════════════════════════════════════════════════════════════
    // PAYMENT DETAILS
    // ══════════════════════════════════════════════════════════════

    @BindView(R.id.makepayment_row_tv_date_titletext)
    TextView txtpaymentdate;

    @BindView(R.id.makepayment_row_tv_paymentmethod_titletext)
    TextView txtpaymentmethod;

    @BindView(R.id.makepayment_row_tv_value)
    TextView txtpaymentamountvalue;

    @BindView(R.id.makepayment_row_tv_date_value)
    TextView txtpaymentdatevalue;

    /**
     * Holds the masked account text, which also acts as the lookup key in hasMatchingAccount and
     * findSelectedAccount.
     */
    @BindView(R.id.makepayment_row_tv_paymentmethod_value)
    TextView txtpaymentmethodvalue;


    @BindView(R.id.makepayment_row_navigatetootherpage_paymentmethod_img)
    ImageView imgPaymentMethod;
    @BindView(R.id.makepayment_row_navigatetootherpage_date_img)
    ImageView imgDate;


    /**
     * Shows the account type, or the "Create" marker that the slide listener treats as having no
     * account.
     */
    @BindView(R.id.makepayment_row_tv_paymentmethod_hint)
    TextView txt_makepayment_row_tv_checking;

    // ══════════════════════════════════════════════════════════════
    // SLIDE BUTTON
    // ══════════════════════════════════════════════════════════════

    @BindView(R.id.makepayment_payment_type_slide_completeted_img)
    ImageView img_makepayment_payment_type_slide_completeted;

    @BindView(R.id.confirmpayoff_btn_swipe_type_slide)
    SwipeButton makepayment_payment_type_slide;

    /**
     * The main payoff panel; it is swapped with rlConfirmPayoff when confirmation is shown or
     * cancelled.
     */
    @BindView(R.id.payoffLL)
    LinearLayout ll_payoff;
    @BindView(R.id.confirmCancelRL)
    RelativeLayout rlConfirmPayoff;

    @BindView(R.id.close_confirm_delete_payoff_img)
    ImageView img_close_confirm_payoff_view;


    @BindView(R.id.actionbar_closebutton_close_icon_imgview)
    ImageView img_actionbar_closebutton_close_icon;

    /**
     * Hidden by hideAmountViews and set to "Total Due" by updateTodayLabel; navigate passes its
     * text to openConfirmation.
     */
    @BindView(R.id.makepayment_row_tv_hint)
    TextView txt_makepayment_row_tv_totaldue;
    @BindView(R.id.makepayment_row_tv_date_hint)
    TextView txt_makepayment_row_tv_today;




    @BindView(R.id.fragment_payoff_cancelButton)
    TextView tv_payoff_cancel;


    @BindView(R.id.fragment_payoff_confirmButton)
    TextView tv_payoff_confirm;

    @BindView(R.id.confirm_payoff_main_text_title_txt)
    TextView tv_payoff_main_text_title;

    /* ------------------Method to convert a date format to another one------------------------------------- */
    public String formatDateDashMMM(String datem) {

        // Converts a timestamp to dd-MMM-yyyy, e.g. "2024-03-05 00:00:00.0" gives "05-Mar-2024".
        // An unparseable input such as "" returns null.
        String dateFormatted = null;
        try {

            dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S");
            Date resultdate = dateFormat.parse(datem);
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");
            dateFormatted = sdf.format(resultdate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateFormatted;

    }

    /* ------------------Method to convert a String to Date ------------------------------------- */
    public Date parseDate(String datem) {
        // Picks the parser by probing both formats in turn and returns null for anything else,
        // such as "2024/03/05".
        Date dateFormatted = null;
        try {
            if (isDateMMddyy(datem)) {
                dateFormat = new SimpleDateFormat("MM/dd/yy");
            } else if (isDateTimestamp(datem)) {
                dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S");
            } else {
                return dateFormatted;
            }
            dateFormatted = dateFormat.parse(datem);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateFormatted;

    }

    public String toDashedDate(String datem) {
        // Converts MM/dd/yy to dd-MMM-yyyy, e.g. "03/05/24" gives "05-Mar-2024"; an input in
        // another format returns null.
        String dateFormatted = null;
        try {
            dateFormat = new SimpleDateFormat("MM/dd/yy");
            Date resultdate = dateFormat.parse(datem);
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");
            dateFormatted = sdf.format(resultdate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateFormatted;
    }

    public String toSlashDate(String datem) {
        // Converts a timestamp to MM/dd/yy, e.g. "2024-03-05 10:00:00.0" gives "03/05/24".
        String dateFormatted = null;
        try {
            dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S");
            Date resultdate = dateFormat.parse(datem);
            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yy");
            dateFormatted = sdf.format(resultdate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateFormatted;
    }

    /* ------------------Method to hide the amount and date indicators ------------------------------------- */
    void hideAmountViews() {
        // Hides the navigation arrows and hints on the amount and date rows, because neither row
        // can be edited on this screen.
        imgPaymentAmount.setVisibility(View.GONE);
        imgDate.setVisibility(View.GONE);
         txt_makepayment_row_tv_totaldue.setVisibility(View.GONE);
        txt_makepayment_row_tv_today.setVisibility(View.GONE);

    }

    /**
     * Calls onResume directly, which repeats its flag check without a real lifecycle transition.
     */
    public void refresh(){
        onResume();
    }
    void openConfirmation(String amount)
    {
        Intent intent = new Intent(this, PaymentConfirmationScreen.class);
        // Sends the amount exactly as displayed, e.g. "$1,234.50", together with the user hash
        // under "HASH_ID".
        intent.putExtra("payment_amount",this.txtpaymentamountvalue.getText().toString());
        intent.putExtra("HASH_ID", hashId);
        startActivity(intent);
    }
    public void submitPayOff() {

        CreateRecurringPaymentRequest requestObj=new CreateRecurringPaymentRequest();
        // "P" marks the request as a one-time payoff.
        requestObj.setOneTimePayment("P");
        String vinValue = accountInfoList.get(0).getVehicleDetail().getVin();
        String keyValue = AppConfig.getAccountTypeFromNumber(accountInfoList.get(0).getAccountNumber());
        requestObj.setObjectKey(keyValue);
        String accNumber=accountInfoList.get(0).getAccountNumber();
        requestObj.setAccountNumber(accNumber);
        requestObj.setUserId(hashId);

        // Converts the displayed date, expected as MM/dd/yy, to dd-MMM-yyyy; any other format
        // yields a null schedule date.
        requestObj.setScheduleDate(toDashedDate(txtpaymentdatevalue.getText().toString()));


        String payDueDate =accountInfoList.get(0).getPayment().getDueDate();

        // set the payment account key
        if(accountList!=null){
            // Looks up the account key by matching the displayed masked text; with no match the
            // selection holds empty strings.
            PaymentMethodSelection ob=  findSelectedAccount(accountList);
            requestObj.setPaymentAccountKey(ob.getPaymentAccountKey());

        }

        requestObj.setDueDate(formatDateDashMMM(payDueDate));
        // Takes the maturity date from the retail contract, then from the lease contract, and
        // otherwise uses "", which formatDateDashMMM turns into null.
        String retailMaturity =accountInfoList.get(0).getRetailContractDetail()!=null?accountInfoList.get(0).getRetailContractDetail().getMaturityDate():
                accountInfoList.get(0).getLeaseContractDetail()!=null?accountInfoList.get(0).getLeaseContractDetail().getMaturityDate():"";
        requestObj.setMaturityDate(formatDateDashMMM(retailMaturity));

        // The same stripped amount is sent as both total and next-due, e.g. "$1,234.50" becomes
        // "1234.50".
        String amount = this.txtpaymentamountvalue.getText().toString().replaceAll("[$]","").replaceAll("[,]","");
        requestObj.setTotalAmount(amount);
        requestObj.setNextDueAmount(amount);

        // When both values are present, the extra amount goes to principal-only for "APPLY TO
        // PRINCIPAL ONLY" and to other-amount for any other type. Without both, principal-only is
        // "0.00" and other-amount is "".
        if(applyToType !=null &&  extraPayment !=null) {
            if (applyToType.equalsIgnoreCase("APPLY TO PRINCIPAL ONLY")) {
                requestObj.setPrincipleOnly(extraPayment);
                requestObj.setOtherAmount("");
            } else {
                requestObj.setPrincipleOnly("0.00");
                requestObj.setOtherAmount(extraPayment);
            }
        }else{
            requestObj.setOtherAmount("");
            requestObj.setPrincipleOnly("0.00");
        }
        requestObj.setRequester(AppConfig.channelType);
        paymentId=accountInfoList.get(0).getAccountNickname();

        // pmtAmount holds the payment due date string, or "" when there is no payment, and that is
        // what verifyAccount receives in this position.
        String pmtAmount = accountInfoList.get(0).getPayment()!=null?accountInfoList.get(0).getPayment().getDueDate():"";
        // findSelectedAccount is called twice and rescans the list each time, overwriting
        // accountPrefix and accountNumber; when accountList is null it returns empty strings.
        presenter7.verifyAccount(requestObj,findSelectedAccount(accountList).getAccountName().toString().trim(), findSelectedAccount(accountList).getAccountNumber().toString().trim(),pmtAmount,accNumber);
    }

    void updateTodayLabel() {
        try {
            DateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
            new SimpleDateFormat("MM/dd/yy");
            // Formatting and then reparsing with MM/dd/yyyy drops the time of day, e.g. 03/05/2024
            // 14:30 becomes midnight on March 5, so the date can equal a parsed good-through date.
            Date today = formatter.parse(formatter.format(AppConfig.parseDate(currentDate)));
            String goodThroughDate = paymentSummary.getGoodThroughDate();
            if (today != null) {
                // "03/05/24" parses to midnight on the same day and gives "Today"; any other date,
                // or one that parseDate returns as null, gives "Selected".
                if (today.equals(parseDate(goodThroughDate))) {
                    txt_makepayment_row_tv_today.setText("Today");
                } else {
                    txt_makepayment_row_tv_today.setText("Selected");
                }
            }
            // Any exception, such as a null currentDate, is swallowed and leaves both labels as
            // they were.
            txt_makepayment_row_tv_totaldue.setText("Total Due");
        } catch (Exception e) {
        }
    }

    @OnClick
    void cancelPayOff() {
        // Builds a cancel request from the first recurring payment in accountDetails. It uses that
        // payment's funding account id, its next payment time formatted as dd-MMM-yyyy and its
        // total amount. A missing or empty recurring payment list throws before the request is
        // sent.
        RecurringPaymentRecord requestObj=new RecurringPaymentRecord();
        requestObj.setOneTimeRecurring("P");
        String vinValue = accountInfoList.get(0).getVehicleDetail().getVin();
        String keyObject = AppConfig.getAccountTypeFromNumber(accountInfoList.get(0).getAccountNumber());
        requestObj.setUserId(hashId);
        requestObj.setAccountNumber(accountDetails.getBalanceDetail().getRecurringPayments().get(0).getFundingAccountId());
        requestObj.setObjectKey(keyObject);
        requestObj.setRequester(AppConfig.channelType);
        paymentId=accountInfoList.get(0).getAccountNickname();
        String pmtAmount = accountInfoList.get(0).getPayment()!=null?accountInfoList.get(0).getPayment().getDueDate():"";
        String accNumber=accountDetails.getBalanceDetail().getRecurringPayments().get(0).getFundingAccountId();
        String paymentScheduleDate=formatDateDashMMM(accountDetails.getBalanceDetail().getRecurringPayments().get(0).getNextPaymentTimestamp());
        String total=accountDetails.getBalanceDetail().getRecurringPayments().get(0).getTotalAmount();
        // Account name and number come from the account whose masked text is displayed, as matched
        // by findSelectedAccount.
        presenter7.updateAccountDetails(requestObj,findSelectedAccount(accountList).getAccountName().toString().trim(), findSelectedAccount(accountList).getAccountNumber().toString().trim(),pmtAmount,accNumber,paymentScheduleDate,total);
    }

    @OnClick
    public void closeButton() {
        // Closes only this screen, without sending any request.
        this.finish();
    }
    @Override
    public void showUpdatedAccounts(String error,List<PaymentAccount> accountList1) {
        // Clears and refills the existing list rather than replacing it, creating a new one only
        // when it is null.
        if (accountList != null) {
            accountList.clear();
        } else {
            accountList = new ArrayList<>();

        }
        // A null result leaves the list empty and shows the "Create" marker; the branch at 608
        // then writes the marker again, because an empty list never matches.
        if (accountList1 != null) {
            accountList.addAll(accountList1);
        } else {

            txtpaymentmethodvalue.setText("");
            txt_makepayment_row_tv_checking.setText("Create");
        }

// Keeps the current selection only while the displayed masked text still matches one of the new
// accounts. In that case the type label is picked again by the lastUsed-or-first rule used in
// populateFields.
if (hasMatchingAccount(accountList)) {
    for (int i = 0; i < accountList.size(); i++) {
        if (accountList.get(i).getLastUsed().equalsIgnoreCase("Y")) {
            accountPrefix = accountList.get(i).getLastName().trim();
            accountNumber = accountList.get(i).getAccountNumber().trim();
            String[] splitStr = accountList.get(i).getAccountType().split(" ");
            StringBuilder payType = new StringBuilder();
            for (String s : splitStr) {
                String cap = s.substring(0, 1).toUpperCase() + s.substring(1);
                payType.append(cap + " ");
            }
            if (payType.toString().trim().equalsIgnoreCase("Saving")) {
                txt_makepayment_row_tv_checking.setText(getString(R.string.savings_label));
            } else {
                txt_makepayment_row_tv_checking.setText(payType.toString());
            }
            break;
        } else {
            accountPrefix = accountList.get(0).getLastName().trim();
            accountNumber = accountList.get(0).getAccountNumber().trim();
            String[] splitStr = accountList.get(0).getAccountType().split(" ");
            StringBuilder payType = new StringBuilder();
            for (String s : splitStr) {
                String cap = s.substring(0, 1).toUpperCase() + s.substring(1);
                payType.append(cap + " ");
            }
            if (payType.toString().trim().equalsIgnoreCase("Saving")) {
                txt_makepayment_row_tv_checking.setText(getString(R.string.savings_label));
            } else {
                txt_makepayment_row_tv_checking.setText(payType.toString());
            }
        }
    }
}else{
    // No account matches the displayed text, so the method text is cleared and the slide will
    // refuse the payoff.
    txtpaymentmethodvalue.setText("");
    txt_makepayment_row_tv_checking.setText("Create");
}

    }

    @Override
    public void showDialog(String title, String message, String popUpButton) {

        // Shows only the message and the button text; the title is not displayed, and the button
        // just closes the dialog.
        new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert)
                .setMessage(message)
                .setNegativeButton(popUpButton, (dialog, which) -> {
                })
                .show();
    }

    @Override
    public void showAccounts(String error, List<PaymentStatusResponse> lstPaymentDetails) {

        if (lstPaymentDetails!= null) {
            responseList = new ArrayList<>();
            // Keeps only the first response; a non-empty list is assumed, and an empty one throws.
            responseList.add(lstPaymentDetails.get(0));
        }


    }

    @Override
    public void navigateToScreen(String maskedNumber,String accountType) {
        // Shows the masked number exactly as given, and labels the type with the same
        // capitalisation and "saving" rule as populateFields.
        txtpaymentmethodvalue.setText("" + maskedNumber);
        String[] splitStr = accountType.split(" ");
        StringBuilder payType = new StringBuilder();
        for (String s : splitStr) {
            String cap = s.substring(0, 1).toUpperCase() + s.substring(1);
            payType.append(cap + " ");
        }
        if (payType.toString().trim().equalsIgnoreCase("Saving")) {
            txt_makepayment_row_tv_checking.setText(getString(R.string.savings_label));
        } else {
            txt_makepayment_row_tv_checking.setText(payType.toString());
        }


    }



    @OnClick
    public void cancelButton() {
        ll_payoff.setVisibility(View.VISIBLE);
        rlConfirmPayoff.setVisibility(View.GONE);
        makepayment_payment_type_slide.setEnabled(true);
        // Resets the slide so the user has to swipe again before the panel can reopen.
        makepayment_payment_type_slide.reset();
    }
    @OnClick
    public void dismiss() {
        ll_payoff.setVisibility(View.VISIBLE);
        rlConfirmPayoff.setVisibility(View.GONE);
        makepayment_payment_type_slide.setEnabled(true);
        makepayment_payment_type_slide.reset();
    }

    @OnClick
    public void goToAPymentMethod(){
        // Sets a shared flag in AppConfig before opening the payment method picker.
        AppConfig.pendingUserField="EDITED";

        Bundle bundle = new Bundle();
        String vinValue = accountInfoList.get(0).getVehicleDetail().getVin();
        String keyObject = AppConfig.getAccountTypeFromNumber(accountInfoList.get(0).getAccountNumber());
        paymentId=accountInfoList.get(0).getAccountNickname();
        String acntNumber=accountInfoList.get(0).getAccountNumber();
        // A non-null accountList must hold at least one entry, because get(0) is called on it.
        if(accountList!=null){
            String prevousSelectedAccNumber=   accountList.get(0).getAccountNumber();
            String prvousLastName=   accountList.get(0).getLastName();
            bundle.putParcelableArrayList(AppConfig.paymentMethodKey, accountList);

        }
        bundle.putString(AppConfig.paymentPageTypeKey, AppConfig.confirmPayoffPaymentKey);
        bundle.putString(AppConfig.hashIdKey, hashId);
        bundle.putString(AppConfig.objectKey, keyObject);
        bundle.putString(AppConfig.accountNumberKey, acntNumber);

        // Kept in the static field so that onDestroy can tell whether it belongs to this instance.
        fragmentManager = this.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment paymentMethodFragment = new PaymentMethodFragment();
        paymentMethodFragment.setArguments(bundle);
        fragmentTransaction.replace(R.id.container, paymentMethodFragment, "paymentMethodFragment");
        // Adding to the back stack lets Back remove the picker and return to this screen.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }
    @Override
    public void navigate(int position) {
        // Only position 2 does anything: it clears the email-verified flag and opens the
        // confirmation screen.
        if(position==2) {
            if (AppConfig.isEmailVerified) {
                AppConfig.isEmailVerified = false;
            }

            openConfirmation(txt_makepayment_row_tv_totaldue.getText().toString());
        }
    }
    @Override
    public void finishAccountUpdate()
    {


        if (AppConfig.isEmailVerified) {
            AppConfig.isEmailVerified = false;
        }
        // Starts the dashboard without finishing this activity, so it stays in the back stack
        // beneath it.
        Intent intent = new Intent(this, DashboardScreen.class);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_payoff_screen);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);


        // Must come before applyTypefaces and every other step that touches a bound view.
        ButterKnife.bind(this);

        applyTypefaces();
        currentDate= SessionStore.getInstance().getPhone();
        // Read Intent Extras
        readIntentExtras();
        // Must precede setHeaderTexts so those labels resolve in English.
        setLocaleToEnglish();
        // Matches digits, a dot and exactly two digits, e.g. "12.50" but not "12.5".
        amountPattern = "^[0-9]*\\.[0-9][0-9]$";
        setHeaderTexts();
        hideAmountViews();
        setupSlideListener();
        try {
            // The presenter must exist before populateFields runs and before onResume uses it.
            presenter7 = new PaymentAccountView(this, this);
            presenter7.fetchAccount(hashId);
            // Runs right after fetchAccount returns, using the list from the Intent; the account
            // refresh arrives through showUpdatedAccounts.
            populateFields();
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }



    @Override
    protected void onResume() {
        super.onResume();
        // When either shared flag is set, discards the account through the presenter and reopens
        // the payment method picker.
        if(AppConfig.isDeviceRegistered||AppConfig.isRefreshing){
            presenter7.discardAccount(hashId);
            goToAPymentMethod();
        }

    }

    @Override
    protected void onDestroy() {
        // Clears the static reference only when it still points at this instance's manager, so a
        // newer instance's manager is left in place.
        if (fragmentManager == getSupportFragmentManager()) {
            fragmentManager = null;
        }
        super.onDestroy();
    }



    @OnClick
    public void payoff() {
         submitPayOff();

    }
    public String formatCurrency(float amount) {
        // US dollar format, e.g. 1234.5f gives "$1,234.50". A float keeps about seven significant
        // digits, so 1000000.01 is held as 1000000.0 and prints "$1,000,000.00".
        Currency usCurrency = Currency.getInstance("USD");
        NumberFormat currencyFormatter = NumberFormat.getCurrencyInstance(Locale.US);
        currencyFormatter.setCurrency(usCurrency);
        return currencyFormatter.format(amount);
    }

    public boolean hasMatchingAccount(List<PaymentAccount> accounts) {
        // Reports whether the displayed masked text equals, ignoring case, the masked form of any
        // account in the field accountList; the parameter itself is not read. An empty list gives
        // false.
        List<String> accountMappingList = new ArrayList<>();
        String lastFourDigit = null;
        Boolean isMatchFound=false;
        String paymentAccountDetails = txtpaymentmethodvalue.getText().toString().trim();
        if(accountList!=null){
            for (int i = 0; i < accountList.size(); i++) {
                accountPrefix = accountList.get(i).getLastName().trim();
                accountNumber = accountList.get(i).getAccountNumber().trim();
                // Unlike populateFields, an account number shorter than four digits contributes ""
                // here, and an empty prefix adds no entry at all.
                if (accountNumber.length() >= 4) {
                    lastFourDigit = accountNumber.substring(accountNumber.length() - 4);
                } else {
                    lastFourDigit = "";
                }
                if (accountPrefix.length() > 0) {
                    if (accountPrefix.length() >= 4) {
                        maskedPrefix = accountPrefix.substring(0, 4) + "...";
                        accountMappingList.add(maskedPrefix + lastFourDigit);
                    } else if (accountPrefix.length() == 3) {
                        accountMappingList.add(accountPrefix + "..." + lastFourDigit);
                    } else {
                        accountMappingList.add(accountPrefix + "..." + lastFourDigit);
                    }

                }
            }
            // A match exists when not every entry mismatches, e.g. 3 entries with 2 mismatches
            // give a count of 2, which differs from 3, so the result is true.
            int misMatchCount=0;
            for (String str : accountMappingList) {
                if(!paymentAccountDetails.equalsIgnoreCase(str)){
                    misMatchCount++;
                }
            }
            if(misMatchCount!=accountMappingList.size()){
                isMatchFound=true;
            }else{
                isMatchFound=false;
            }

        }
        return isMatchFound;
    }
    public PaymentMethodSelection findSelectedAccount(List<PaymentAccount> accounts) {
        // Finds the first account whose masked form equals the displayed text, and returns its
        // key, its number and its last name in a PaymentMethodSelection. With no match, all three
        // are empty strings.
        String lastFourDigit = null;
        String accountKey = "";
        String accountKey1 = "";
        String accountKey2 = "";
        // Scanning overwrites accountPrefix, accountNumber and maskedPrefix with each entry it
        // passes.
        String paymentAccountDetails = txtpaymentmethodvalue.getText().toString().trim();
        if(accountList!=null){
            String displayValue = "";
            for (int i = 0; i < accountList.size(); i++) {
                accountPrefix = accountList.get(i).getLastName().trim();
                accountNumber = accountList.get(i).getAccountNumber().trim();
                if (accountNumber.length() >= 4) {
                    lastFourDigit = accountNumber.substring(accountNumber.length() - 4);
                } else {
                    lastFourDigit = accountNumber;
                }

                if (accountPrefix.length() > 0) {
                    if (accountPrefix.length() >= 4) {
                        maskedPrefix = accountPrefix.substring(0, 4) + "...";
                        displayValue = maskedPrefix + "" + lastFourDigit;
                    } else if (accountPrefix.length() == 3) {
                        displayValue = accountPrefix + "..." + lastFourDigit;

                    } else {
                        displayValue = accountPrefix + "..." + lastFourDigit;

                    }

                } else {
                    // An empty prefix is matched as "..." plus the last digits, e.g. "...6789".
                    displayValue = "..." + lastFourDigit;
                }
                if (paymentAccountDetails.equalsIgnoreCase(displayValue)) {
                    accountKey = accountList.get(i).getPaymentAccountKey().toString().trim();
                    accountKey1 = accountList.get(i).getAccountNumber();
                    // When autopay is enabled and a label exists, the last name is joined with the
                    // label, e.g. "Lastname+Label", and paymentId takes the label.
                    if(AppConfig.isAutoPayEnabled&&accountInfoList.get(0).getAccountLabel()!=null){
                        paymentId = accountInfoList.get(0).getAccountLabel();
                        accountKey2 = accountList.get(i).getLastName() + "+" + paymentId;
                    }else{
                        accountKey2 = accountList.get(i).getLastName();
                    }


                    break;
                } else {
                    continue;

                }

            }
        }
        PaymentMethodSelection  obj = new PaymentMethodSelection(accountKey, accountKey1, accountKey2);
        return obj;
    }
}
