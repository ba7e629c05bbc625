/*
 * Runs one liability payment on a single account: it creates a new one by swiping, or updates or
 * cancels one that is already scheduled. readIntentExtras loads the account JSON, the total due,
 * the scheduled date and amount, and the payment accounts. populateViews then fills the amount,
 * date and payment-method rows and picks the mode: a swipe control when no scheduled amount was
 * passed, Cancel and Update buttons otherwise. The amount and method are edited in fragments
 * placed in the container, and the date comes back from a calendar activity. Each request is built
 * from the text shown in those rows and handed to PaymentController, which answers through the
 * PaymentView, ErrorDisplay and ScreenNavigator callbacks. Static AppConfig flags such as
 * pendingUserField, isRefreshing and isDeviceRegistered carry edit and refresh state across these
 * screens.
 */
package com.welvavan.liabilitypayscreen;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.nissan.welvavan.R;
import com.welvavan.calender.Calender_Activity;
import com.welvavan.dashboard.DashboardScreen;
import com.welvavan.makepayment.PaymentConfirmationScreen;
import com.welvavan.makepayment.PaymentMethodFragment;
import com.welvavan.tools.swipe_button.SwipeButton;

import app.account.AccountDetails;
import payment.model.RecurringPaymentObject;
import app.session2.SessionActivity;
import app.config.AppConfig;
import app.payment.CreateRecurringPaymentRequest;
import app.payment.PaymentAccount;
import app.payment.PaymentMethodSelection;
import app.payment.RecurringPaymentDetails;
import app.presenter.PaymentController;
import app.presenter.PaymentView;
import payment2.RecurringPaymentRecord;
import payment.screen.ErrorDisplay;
import payment.screen.ScreenNavigator;
import app.session.SessionStore;
import payment5.PaymentStatusResponse;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Acts as the view for PaymentController: the controller reports results back through callbacks
 * such as onAccountsUpdated, onDeleteSuccess, onEditSuccess and showMessageDialog, and
 * navigateToScreen writes the payment method chosen elsewhere into the method row.
 */
public class LiabilityPayScreenActivity extends SessionActivity implements PaymentView, ErrorDisplay, ScreenNavigator {

    @BindView(R.id.action_bar_close_button_parentlinear)
    LinearLayout action_bar_close_button_parentlinear;
    @BindView(R.id.actionbar_closebutton_close_icon_imgview)
    ImageView img_actionbar_closebutton_close_icon;
    @BindView(R.id.progress_loading)
    ProgressBar progress_loading;
    @BindView(R.id.tv_progress_label)
    TextView tv_progress_label;
    @BindView(R.id.makepayment_row_navigatetootherpage_paymentmethod_img)
    ImageView imgPaymentMethod;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.makepayment_payment_type_carimage_img)
    ImageView imgCarImage;
    @BindView(R.id.paymentAmountItemTopRL)
    RelativeLayout paymentAmountItemTopRL;
    @BindView(R.id.makepayment_row_tv_value)
    TextView txtpaymentamountvalue;
    @BindView(R.id.makepayment_row_tv_titletext)
    TextView txtpaymentamount;
    @BindView(R.id.makepayment_row_navigatetootherpage_img)
    ImageView imgPaymentAmount;
    @BindView(R.id.paymentDateTopLL)
    LinearLayout paymentDateTopLL;
    @BindView(R.id.makepayment_row_tv_date_value)
    TextView txtpaymentdatevalue;
    @BindView(R.id.makepayment_row_tv_date_titletext)
    TextView txtpaymentdate;
    @BindView(R.id.makepayment_row_navigatetootherpage_date_img)
    ImageView imgDate;
    @BindView(R.id.makepayment_row_tv_paymentmethod_value)
    TextView txtpaymentmethodvalue;
    @BindView(R.id.makepayment_row_tv_paymentmethod_titletext)
    TextView txtpaymentmethod;
    @BindView(R.id.makepayment_payment_type_txtbottm_comment)
    TextView makepayment_payment_type_txtbottm_comment;
    @BindView(R.id.makepayment_payment_type_slide_completeted_img)
    ImageView img_makepayment_payment_type_slide_completeted;
    @BindView(R.id.makepayment_row_tv_hint)
    TextView txt_makepayment_row_tv_totaldue;
    @BindView(R.id.makepayment_row_tv_date_hint)
    TextView txt_makepayment_row_tv_today;
    @BindView(R.id.makepayment_row_tv_paymentmethod_hint)
    TextView txt_makepayment_row_tv_checking;
    @BindView(R.id.paymentMethodTopLL)
    LinearLayout paymentMethodTopLL;

    @BindView(R.id.liabilityPay_cancel)
    Button liabilityPay_cancel;
    @BindView(R.id.liabilityPay_update)
    Button liabilityPay_update;
    @BindView(R.id.liabilityPayPaymentOptionsLL)
    LinearLayout liabilityPayPaymentOptionsLL;

    @BindView(R.id.makepayment_payment_type_txt)
    TextView txt_makepayment_payment_type;
    @BindView(R.id.liability_pay_type_slide)
    SwipeButton makepayment_payment_type_slide;
    @BindView(R.id.layout_loading_progress)
    RelativeLayout layout_loading_progress;

    /**
     * Assigned only in getTodayDate, where a new MM/dd/yy formatter is created on every call.
     */
    private SimpleDateFormat shortDateFormat;
    /**
     * Shared scratch formatter that each date helper below replaces with its own pattern before
     * parsing, so its pattern is whatever the last helper set.
     */
    private SimpleDateFormat parseFormat;
    /**
     * Date text taken from SessionStore in onCreate; every "today" comparison passes it through
     * AppConfig.parseDate, so it must be set before populateViews, updateDateLabel or
     * updateDaysRemaining run.
     */
    private String currentDate;

    /**
     * Static so it outlives the activity; it is set each time a fragment is opened and cleared in
     * onDestroy only while it still belongs to this instance.
     */
    public static FragmentManager supportFragmentManager;
    /**
     * Created in onCreate with this activity as both callback targets; every create, edit, delete
     * and fetch request goes through it.
     */
    PaymentController presenter12;
    /**
     * Holds the first four characters of a payment name plus "...", and is overwritten as a side
     * effect by populateViews, buildPaymentSelection and hasOtherPaymentMethods.
     */
    private String maskedName;
    AccountDetails liabilityDetail;
    /**
     * Total due as a plain number string from the intent; it is parsed with Float.parseFloat for
     * display and compared as text against the chosen amount.
     */
    private String totalDue;
    /**
     * Scheduled date in yyyy-MM-dd HH:mm:ss.S form; an empty value means no payment is scheduled
     * yet.
     */
    private String paymentDate;
    /**
     * Scheduled amount from the intent; empty selects create mode (swipe control), and any other
     * value selects edit mode (Cancel and Update).
     */
    private String paymentAmountText;
    private String paymentName;
    /**
     * Set in onCreate to digits, a dot and exactly two decimals; it is used to decide whether
     * totalDue needs a trailing zero before comparison.
     */
    private String amountPattern;
    /**
     * Written by updateAmountDisplay and showMessageDialog with "$" and "," removed, so
     * "$1,250.50" is stored as "1250.50".
     */
    private String amountValue, rawDate, extraAmount;

    /**
     * Replaced by the intent list in readIntentExtras, which can leave it null when that extra is
     * absent, and refilled in place by onAccountsUpdated.
     */
    ArrayList<PaymentAccount> paymentMethods = new ArrayList<>();
    /**
     * Set by onPaymentsLoaded to a new list holding only the first payment reported.
     */
    List<PaymentStatusResponse> paymentSources = null;
    /**
     * Index 0 is the account being paid; nearly every method reads get(0), so readIntentExtras
     * must have added it first.
     */
    private List<AccountDetails> accountDetails = new ArrayList<>();
    private String selectedAmount = "0";
    private String hashId;
    private String accountNumber;
    private String referenceId = "";
    /**
     * The flags from here down are set only to true by loadPaymentFlags and read by the swipe
     * listener to decide whether to ask for confirmation.
     */
    boolean hasScheduled = false;
    boolean hasRecurring = false;
    boolean isLoan = false;
    boolean hasPending = false;
    boolean hasPendingOther = false;
    boolean hasOtherPending = false;
    boolean isEligible = false;
    boolean hasOtherSources = false;
    /**
     * loadPaymentFlags appends to these two lists on each call without clearing them first.
     */
    List<RecurringPaymentObject> dueItems = new ArrayList<>();
    List<RecurringPaymentRecord> otherItems = new ArrayList<>();
    /**
     * Passed to the amount fragment as its button type argument.
     */
    static String sourceScreen = AppConfig.oneTimePaymentType;


    /**
     * Wires the swipe control. On a completed swipe it recomputes the account flags. When a
     * payment method exists, a lease account with a scheduled, recurring, direct-pay-eligible or
     * other-source payment must go through a confirmation dialog, and any other account submits at
     * once. Without a method it shows an error and puts the slider back.
     */
    private void setupSlideListener() {
        makepayment_payment_type_slide.setOnStateChangeListener(isSlid -> {
            if (isSlid) {
                loadPaymentFlags();
                // "Create" is the label populateViews and onAccountsUpdated put in the method type
                // row when there is no payment method, so matching it means nothing can be
                // charged.
                boolean oneEmpty = txt_makepayment_row_tv_checking.getText().toString().trim()
                        .equalsIgnoreCase("Create");
                if (!oneEmpty && this.paymentMethods != null) {
                    // Only lease accounts get the extra confirmation; for other account types the
                    // flags are computed but ignored here.
                    if (this.accountDetails.get(0).getAccountType().equalsIgnoreCase(AppConfig.leaseLabel)) {
                        if (this.hasScheduled || this.hasRecurring || this.isEligible || this.hasOtherSources) {
                            showConfirmDialog2("", getString(R.string.slidetopay_edit_alert_message), "CONFIRM", "CANCEL");
                            return;
                        }
                    }
                    submitPayment();
                    // Disabled after submitting so a second swipe cannot send a duplicate request;
                    // the OK button in showDialog enables it again.
                    makepayment_payment_type_slide.setEnabled(false);
                    return;
                }
                showDialog("", getString(R.string.paymentlist_swipetoplay_error_message), "OK");
                // Returns the slider to its start so the user can swipe again after adding a
                // method.
                makepayment_payment_type_slide.resetSlide();
            }
        });
    }


    /**
     * Expects readIntentExtras to have set totalDue, paymentAmountText and paymentDate to non-null
     * strings. For example, with paymentAmountText "" and totalDue "250.5", the amount row shows
     * "$250.50" and the swipe control is shown. With paymentAmountText "80" it shows "$80.00" with
     * the Cancel and Update buttons.
     */
    private void populateViews() throws ParseException {

        if (paymentAmountText.equalsIgnoreCase("")) {
            txtpaymentamountvalue.setText("" + formatCurrency(Float.parseFloat(totalDue)));
            makepayment_payment_type_slide.setVisibility(View.VISIBLE);
            liabilityPayPaymentOptionsLL.setVisibility(View.GONE);
        } else {

            txtpaymentamountvalue.setText("" + formatCurrency(Float.parseFloat(paymentAmountText)));
            makepayment_payment_type_slide.setVisibility(View.GONE);
            liabilityPayPaymentOptionsLL.setVisibility(View.VISIBLE);

            // pendingUserField is set to "EDITED" by the amount, method and date handlers before
            // they leave this screen, so the returning screen enables Update once and then clears
            // the flag.
            if (AppConfig.pendingUserField.equalsIgnoreCase("EDITED")) {
                AppConfig.pendingUserField = "";
                liabilityPay_update.setEnabled(true);
                liabilityPay_update.setBackgroundColor(Color.parseColor("#C3002F"));
            } else {
                liabilityPay_update.setEnabled(false);
                liabilityPay_update.setBackgroundColor(Color.parseColor("#ce375c"));
            }
        }

        try {
            // A scheduled date is converted from the ISO timestamp to MM/dd/yy and drives the
            // Today/Selected label and the days-left comment through updateDateLabel.
            if (!paymentDate.equalsIgnoreCase("")) {
                txtpaymentdatevalue.setText("" + formatIsoToShortDate(paymentDate));
                updateDateLabel();
            } else {
                // With no schedule the date row shows today's date and the comment uses a fixed
                // day count instead of one computed from a date.
                txtpaymentdatevalue.setText("" + getTodayDate());
                String days = "59";
                String addComment = "You have " + days + " days to make this liability payment.";
                makepayment_payment_type_txtbottm_comment.setText(addComment);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Chooses which stored method the rows show. The first entry marked lastUsed "Y" wins and
        // ends the loop. Each entry before it, or every entry when none is marked, writes entry 0
        // instead, so with no marked entry the rows show the first method.
        if (paymentMethods != null && !paymentMethods.isEmpty()) {
            for (int i = 0; i < paymentMethods.size(); i++) {
                if (paymentMethods.get(i).getLastUsed().equalsIgnoreCase("Y")) {
                    paymentName = paymentMethods.get(i).getLastName().trim();
                    accountNumber = paymentMethods.get(i).getAccountNumber().trim();
                    // The account type is title-cased word by word, so "checking account" becomes
                    // "Checking Account " with a trailing space. Each space-separated word must be
                    // non-empty for substring(0, 1).
                    String[] arr = paymentMethods.get(i).getAccountType().split(" ");
                    StringBuilder sb = new StringBuilder();
                    for (String s : arr) {
                        String first = s.substring(0, 1).toUpperCase();
                        String afterfirst = s.substring(1);
                        sb.append(first + afterfirst + " ");
                    }
                    // A type that reads "Saving" after title-casing is replaced by the localized
                    // savings label rather than shown as is.
                    if (sb.toString().trim().equalsIgnoreCase("Saving")) {
                        txt_makepayment_row_tv_checking.setText(getString(R.string.savings_label));
                    } else {
                        txt_makepayment_row_tv_checking.setText(sb.toString());
                    }
                    break;
                } else {
                    paymentName = paymentMethods.get(0).getLastName().trim();
                    accountNumber = paymentMethods.get(0).getAccountNumber().trim();
                    String[] arr = paymentMethods.get(0).getAccountType().split(" ");
                    StringBuilder sb = new StringBuilder();
                    for (String s : arr) {
                        String first = s.substring(0, 1).toUpperCase();
                        String afterfirst = s.substring(1);
                        sb.append(first + afterfirst + " ");
                    }
                    if (sb.toString().trim().equalsIgnoreCase("Saving")) {
                        txt_makepayment_row_tv_checking.setText(getString(R.string.savings_label));
                    } else {
                        txt_makepayment_row_tv_checking.setText(sb.toString());
                    }
                }
            }

            String accountNumberToDisplay = "";

            // Only the last four digits are shown: "123456789" becomes "6789", and a shorter
            // number is shown whole.
            if (this.accountNumber.length() >= 4) {
                accountNumberToDisplay = accountNumber.substring(accountNumber.length() - 4);
            } else {
                accountNumberToDisplay = this.accountNumber;
            }

            // The method row is name plus "..." plus digits. "Abcdef" with "6789" gives
            // "Abcd...6789", and "Li" gives "Li...6789". buildPaymentSelection and
            // hasOtherPaymentMethods rebuild labels the same way to find the method by its
            // displayed text.
            if (paymentName.length() > 0) {
                if (paymentName.length() >= 4) {
                    maskedName = paymentName.substring(0, 4) + "...";
                    txtpaymentmethodvalue.setText(maskedName + accountNumberToDisplay);
                } else if (paymentName.length() == 3) {
                    txtpaymentmethodvalue.setText(paymentName + "..." + accountNumberToDisplay);
                } else {
                    txtpaymentmethodvalue.setText(paymentName + "..." + accountNumberToDisplay);
                }
            }
        } else {
            // With no methods the value row is blanked and the type row reads "Create", which the
            // swipe listener treats as having no method.
            txtpaymentmethodvalue.setText("");
            txt_makepayment_row_tv_checking.setText("Create");
        }
    }

    /**
     * Paints the container black and applies the regular brand font from assets to every label,
     * value and button on the screen.
     */
    private void applyTypefaces() {
        Typeface textFont1 = Typeface.createFromAsset(getAssets(), "fonts/Nissan_Brand_Bold_master_rev_one.otf");
        container.setBackgroundColor(getResources().getColor(R.color.black));
        Typeface textFont3 = Typeface.createFromAsset(getAssets(), "fonts/Nissan_Brand_Regular_master_rev_one.otf");

        txt_makepayment_payment_type.setTypeface(textFont3);
        liabilityPay_cancel.setTypeface(textFont3);
        txtpaymentamount.setTypeface(textFont3);
        liabilityPay_update.setTypeface(textFont3);
        txtpaymentdate.setTypeface(textFont3);
        makepayment_payment_type_txtbottm_comment.setTypeface(textFont3);
        txtpaymentmethod.setTypeface(textFont3);
        txtpaymentamountvalue.setTypeface(textFont3);
        txtpaymentdatevalue.setTypeface(textFont3);
        txtpaymentmethodvalue.setTypeface(textFont3);
        txt_makepayment_row_tv_totaldue.setTypeface(textFont3);
        txt_makepayment_row_tv_today.setTypeface(textFont3);
        txt_makepayment_row_tv_checking.setTypeface(textFont3);
    }

    /**
     * All extras are read only when the intent carries a bundle. The account JSON is decoded once
     * with Gson, and that one object is stored both as liabilityDetail and as accountDetails[0].
     */
    private void readIntentExtras() {

        if (getIntent().getExtras() != null) {
            String accountDetailString = getIntent().getStringExtra(AppConfig.navPaymentAccntDataObj);
            totalDue = getIntent().getStringExtra(AppConfig.liabilityObjectKey);
            paymentDate = getIntent().getStringExtra(AppConfig.navLiabilitySchDate);
            paymentAmountText = getIntent().getStringExtra(AppConfig.navLiabilitySchAmount);
            hashId = getIntent().getStringExtra(AppConfig.hashIdKey);
            paymentMethods = getIntent().getParcelableArrayListExtra(AppConfig.navMakePayment);

            Gson gson = new Gson();
            AccountDetails selectedAccount = gson.fromJson(accountDetailString, AccountDetails.class);
            liabilityDetail = selectedAccount;
            accountDetails.add(selectedAccount);
        }
    }

    private void setStaticLabels() {
        txtpaymentamount.setText(getString(R.string.make_payment_screen_payment_amount));
        txtpaymentdate.setText(getString(R.string.make_payment_screen_payment_date));
        txtpaymentmethod.setText(getString(R.string.make_payment_screen_payment_method));
    }

    @OnClick
    public void closeButton() {
        finish();
    }

    /**
     * Forces the process default locale and the application resources to English, so string
     * resources and SimpleDateFormat month names such as "MMM" come out in English. Any exception
     * is printed and the screen continues.
     */
    private void setLocaleEnglish() {
        try {
            Resources resources = getApplicationContext().getResources();
            Locale locale = new Locale("en");
            Locale.setDefault(locale);
            Configuration configuration = new Configuration();
            configuration.locale = locale;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Finds the stored method whose rebuilt label equals the method row text, ignoring case. It
     * returns that method's payment account key as the bank code, its account number, and its last
     * name as the account name; with auto-pay enabled and an account label present, the name
     * becomes last name + "+" + label. If nothing matches, all three are empty strings. The scan
     * overwrites the paymentName, accountNumber and maskedName fields with the last method it
     * examined.
     */
    public PaymentMethodSelection buildPaymentSelection(List<PaymentAccount> paymentMethods) {

        String paymentDisplay = txtpaymentmethodvalue.getText().toString().trim();
        String selectedBankCode = "";
        String selectedAccountNumber = "";
        String accountNumberToDisplay = "";
        String maskedName = "";
        String paymentAccountKey = "";

        if (this.paymentMethods != null) {

            for (int i = 0; i < this.paymentMethods.size(); i++) {
                paymentName = this.paymentMethods.get(i).getLastName().trim();
                accountNumber = this.paymentMethods.get(i).getAccountNumber().trim();

                if (accountNumber.length() >= 4) {
                    accountNumberToDisplay = accountNumber.substring(accountNumber.length() - 4);
                } else {
                    accountNumberToDisplay = accountNumber;
                }
                if (paymentName.length() > 0) {
                    if (paymentName.length() >= 4) {
                        this.maskedName = paymentName.substring(0, 4) + "...";
                        maskedName = this.maskedName + "" + accountNumberToDisplay;
                    } else if (paymentName.length() == 3) {
                        maskedName = paymentName + "..." + accountNumberToDisplay;
                    } else {
                        maskedName = paymentName + "..." + accountNumberToDisplay;
                    }
                } else {
                    // A method with an empty name is matched as "..." plus the last four digits,
                    // for example "...6789".
                    maskedName = "..." + accountNumberToDisplay;
                }

                if (paymentDisplay.equalsIgnoreCase(maskedName)) {
                    selectedBankCode = this.paymentMethods.get(i).getPaymentAccountKey().toString().trim();
                    selectedAccountNumber = this.paymentMethods.get(i).getAccountNumber();
                    // The account label also becomes referenceId here, so a successful match can
                    // change that field.
                    if (AppConfig.isAutoPayEnabled && accountDetails.get(0).getAccountLabel() != null) {
                        referenceId = accountDetails.get(0).getAccountLabel();
                        paymentAccountKey = this.paymentMethods.get(i).getLastName() + "+" + referenceId;
                    } else {
                        paymentAccountKey = this.paymentMethods.get(i).getLastName();
                    }
                    break;
                }
            }
        }
        // Create a new selection instance
        PaymentMethodSelection selection =
                new PaymentMethodSelection(selectedBankCode, selectedAccountNumber, paymentAccountKey);
        return selection;
    }

    /**
     * Converts a yyyy-MM-dd HH:mm:ss.S timestamp to dd-MMM-yyyy for request fields such as due and
     * maturity dates; it returns null when the text does not parse.
     */
    public String formatIsoDateForDisplay(String dateString) {
        String reformattedStr = null;
        try {
            parseFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S");
            Date date = parseFormat.parse(dateString);
            reformattedStr = new SimpleDateFormat("dd-MMM-yyyy").format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return reformattedStr;
    }

    /**
     * Parses MM/dd/yy text into a Date, or null on failure; a two-digit year is placed in the
     * century around the time the formatter was created.
     */
    public Date parseShortDate(String dateString) {
        Date date = null;
        try {
            parseFormat = new SimpleDateFormat("MM/dd/yy");
            date = parseFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Converts the MM/dd/yy date row text into dd-MMM-yyyy for the schedule date sent to the
     * server, returning null if it does not parse.
     */
    public String formatShortDateForDisplay(String dateString) {
        String reformattedStr = null;
        try {
            parseFormat = new SimpleDateFormat("MM/dd/yy");
            Date date = parseFormat.parse(dateString);
            reformattedStr = new SimpleDateFormat("dd-MMM-yyyy").format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return reformattedStr;
    }

    /**
     * Controller callback after a cancel succeeds: clears the email-verified flag and opens the
     * dashboard with the same hash id, leaving this activity on the stack.
     */
    @Override
    public void onDeleteSuccess() {
        if (AppConfig.isEmailVerified) {
            AppConfig.isEmailVerified = false;
        }
        Intent intent = new Intent(LiabilityPayScreenActivity.this, DashboardScreen.class);
        intent.putExtra("HASH_ID", hashId);
        startActivity(intent);
    }

    /**
     * Turns the calendar's MM/dd/yyyy selection into the MM/dd/yy form the date row uses, or
     * returns null if it does not parse.
     */
    public String formatToShortDate(String dateString) {
        String reformattedStr = null;
        try {
            parseFormat = new SimpleDateFormat("MM/dd/yyyy");
            Date date = parseFormat.parse(dateString);
            reformattedStr = new SimpleDateFormat("MM/dd/yy").format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return reformattedStr;
    }

    /**
     * Parses the calendar's MM/dd/yyyy result so it can be compared with today; it returns null on
     * failure.
     */
    public Date parseCalendarDate(String dateString) {
        Date date = null;
        try {
            parseFormat = new SimpleDateFormat("MM/dd/yyyy");
            date = parseFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Converts a yyyy-MM-dd HH:mm:ss.S timestamp to MM/dd/yy for the date row and for the
     * comparisons in updateDateLabel.
     */
    public String formatIsoToShortDate(String dateString) {
        String reformattedStr = null;
        try {
            parseFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S");
            Date date = parseFormat.parse(dateString);
            reformattedStr = new SimpleDateFormat("MM/dd/yy").format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return reformattedStr;
    }




    /**
     * Reruns onResume directly, so it fetches again only when AppConfig.isDeviceRegistered or
     * isRefreshing is set.
     */
    public void refresh() {
        onResume();
    }

    /**
     * Target of the CANCEL button in showConfirmDialog2; it does the same as onDeleteSuccess.
     */
    public void returnToDashboard() {
        if (AppConfig.isEmailVerified) {
            AppConfig.isEmailVerified = false;
        }
        Intent intent = new Intent(LiabilityPayScreenActivity.this, DashboardScreen.class);
        intent.putExtra("HASH_ID", hashId);
        startActivity(intent);
    }

    /**
     * Reached through onEditSuccess. The amount argument is read from the hint label, but the
     * confirmation screen receives the amount value row text, for example "$250.50".
     */
    public void confirmTotalDuePayment() {
        if (AppConfig.isEmailVerified) {
            AppConfig.isEmailVerified = false;
        }
        String amount = txt_makepayment_row_tv_totaldue.getText().toString();
        openPaymentConfirmation(amount);
    }

    /**
     * Puts the displayed amount and the hash id into the intent for the confirmation screen.
     */
    void openPaymentConfirmation(String amount) {
        Intent intent = new Intent(this, PaymentConfirmationScreen.class);
        intent.putExtra("payment_amount", txtpaymentamountvalue.getText().toString());
        intent.putExtra("HASH_ID", hashId);
        startActivity(intent);
    }

    /**
     * Compares the picked amount with the total due after stripping "$" and ",". totalDue is given
     * a trailing zero when it lacks two decimals, so "250.5" is compared as "250.50". If amount is
     * "$250.50", the hint reads "Total Due" and the row shows totalDue formatted; any other value
     * reads "Other" and shows that amount. amount, other and totalDue must be non-null, and
     * amountPattern must be set.
     */
    public void updateAmountDisplay(String amount, String date, String other) {
        this.amountValue = amount.replaceAll("[$,]", "");
        this.rawDate = date;
        this.extraAmount = other.replaceAll("[$,]", "");
        String checkTotalDue = !totalDue.matches(amountPattern) ? totalDue + "0" : totalDue;
        if (checkTotalDue.equalsIgnoreCase(this.amountValue)) {
            txt_makepayment_row_tv_totaldue.setText("Total Due");
            txtpaymentamountvalue.setText(" " + formatCurrency(Float.parseFloat(totalDue)));
        } else {
            txt_makepayment_row_tv_totaldue.setText("Other");
            txtpaymentamountvalue.setText("" + formatCurrency(Float.parseFloat(this.amountValue)));
        }
    }

    /**
     * Derives the flags the swipe listener checks. A direct-pay marker of "Y" sets isEligible.
     * Recurring payments come from the balance detail, or from the payment schedule history only
     * when there is no balance detail. Each entry is then classified by the first letter of its
     * source code.
     */
    void loadPaymentFlags() {
        String signatureDirectPay = liabilityDetail.getSignatureDirectPay() != null ? liabilityDetail.getSignatureDirectPay() : "";

        if (signatureDirectPay.equalsIgnoreCase("Y")) {
            isEligible = true;
        }

        if (accountDetails.get(0).getBalanceDetail() != null) {
            for (int i = 0; i < accountDetails.get(0).getBalanceDetail().getRecurringPayments().size(); i++) {
                dueItems.add(accountDetails.get(0).getBalanceDetail().getRecurringPayments().get(i));
            }
        } else if (accountDetails.get(0).getPaymentSchedule() != null) {
            for (int i = 0; i < accountDetails.get(0).getPaymentSchedule().getHistory().size(); i++) {
                otherItems.add(accountDetails.get(0).getPaymentSchedule().getHistory().get(i));
            }
        }

        if (!dueItems.isEmpty()) {
            for (RecurringPaymentObject rpreco : dueItems) {
                // An entry counts as the account's own when its funding account id equals the
                // account number, ignoring case; only own entries can set the S, R, P and L flags.
                boolean isOwnAccount = accountDetails.get(0).getAccountNumber().equalsIgnoreCase(rpreco.getFundingAccountId());
                // Only the first letter is compared, so a code such as "Recurring" sets
                // hasRecurring; each source code must be non-empty.
                String paymentSourceCode = firstChar(rpreco.getPaymentSourceCode());
                if (isOwnAccount) {
                    if (paymentSourceCode.equalsIgnoreCase("S")) {
                        hasScheduled = true;
                    } else if (paymentSourceCode.equalsIgnoreCase("R")) {
                        hasRecurring = true;
                    } else if (paymentSourceCode.equalsIgnoreCase("P")) {
                        hasPending = true;
                    } else if (paymentSourceCode.equalsIgnoreCase("L")) {
                        isLoan = true;
                    }
                } else {
                    if (paymentSourceCode.equalsIgnoreCase("P")) {
                        hasOtherPending = true;
                    }
                }
            }
        } else if (!otherItems.isEmpty()) {
            // Any history entry at all sets hasOtherSources, even when none of them belongs to
            // this account.
            hasOtherSources = true;
            for (RecurringPaymentRecord rpr : otherItems) {
                if (accountDetails.get(0).getAccountNumber().equalsIgnoreCase(rpr.getFinancialAccountId())) {
                    if (firstChar(rpr.getPaymentSourceCode()).equalsIgnoreCase("P")) {
                        hasPendingOther = true;
                    }
                }
            }
        }
    }

    /**
     * Builds and sends the create request for a new liability payment. Schedule, due and maturity
     * dates go through the formatters above, the bank key comes from the method row through
     * buildPaymentSelection, and the amount comes from the amount row text. It requires
     * accountDetails[0] with vehicle and payment details present.
     */
    public void submitPayment() {
        //Create recurring payment request object
        CreateRecurringPaymentRequest cprr = new CreateRecurringPaymentRequest();
        cprr.setOneTimePayment("L");
        accountDetails.get(0).getVehicleDetail().getVehicleIdentificationNumber();
        // The object key is derived from the account number by AppConfig.getAccountTypeFromNumber,
        // the same derivation used by the cancel and update requests.
        String objectKey = AppConfig.getAccountTypeFromNumber(accountDetails.get(0).getAccountNumber());
        cprr.setObjectKey(objectKey);
        String accountNumber = accountDetails.get(0).getAccountNumber();
        cprr.setAccountNumber(accountNumber);
        cprr.setUserId(hashId);
        cprr.setScheduleDate(formatShortDateForDisplay(txtpaymentdatevalue.getText().toString()));
        String dueDate = "";
        dueDate = formatIsoDateForDisplay(accountDetails.get(0).getPayment().getDueDate());
        cprr.setDueDate(dueDate);
        // The retail contract maturity date is preferred; the lease one is used only when there is
        // no retail detail, and an empty string is passed to the formatter when neither exists.
        String maturityDate = accountDetails.get(0).getRetailContractDetail() != null
                ? accountDetails.get(0).getRetailContractDetail().getMaturityDate()
                : accountDetails.get(0).getLeaseContractDetail() != null
                ? accountDetails.get(0).getLeaseContractDetail().getMaturityDate() : "";
        cprr.setMaturityDate(formatIsoDateForDisplay(maturityDate));
        PaymentMethodSelection buildPaymentSelection = buildPaymentSelection(paymentMethods);
        String bankKey = buildPaymentSelection.getBankCode();
        cprr.setPaymentAccountKey(bankKey);
        String polishAmount = txtpaymentamountvalue.getText().toString();
        // The dollar sign, grouping commas and the leading space some amounts are shown with
        // are removed: " $1,234.50" is sent as "1234.50".
        polishAmount = polishAmount.replaceAll("[$,]", "").trim();
        cprr.setTotalAmount(polishAmount);
        cprr.setNextDueAmount(polishAmount);
        extraAmount = null;
        String tempRawDate = rawDate;
        // This request always carries zero for the other and principal-only amounts; the whole
        // payment goes in the total and next-due amounts.
        cprr.setOtherAmount("0.00");
        cprr.setPrincipleOnly("0.00");
        cprr.setRequester(AppConfig.channelType);

        referenceId = accountDetails.get(0).getAccountNickname();
        String paymentType = "";
        // The value passed to the controller as paymentType is the payment's due date text, or ""
        // when there is no payment detail.
        if (accountDetails.get(0).getPayment() != null) {
            paymentType = accountDetails.get(0).getPayment().getDueDate();
        }
        // buildPaymentSelection is run again for the name and the number, and each run rescans the
        // methods and rewrites the name and number fields.
        String tempForRowPaymentMethod = buildPaymentSelection(paymentMethods).getAccountName().toString().trim();

        String rowPaymentMethod = tempForRowPaymentMethod;
        String row = buildPaymentSelection(paymentMethods).getAccountNumber().toString().trim();

        presenter12.createRecurringPayment(cprr, rowPaymentMethod, row, paymentType, accountNumber);
    }

    /**
     * The message text is not displayed; this only shows the loading overlay, which hideLoading
     * hides.
     */
    @Override
    public void showMessage(String msg) {
        layout_loading_progress.setVisibility(View.VISIBLE);
    }

    /**
     * Called from populateViews when a schedule date exists. It removes the time from today by
     * formatting and reparsing, takes the schedule date from the first recurring payment or from
     * paymentDate, sets Today or Selected, and updates the amount and days-left text. Any
     * exception ends the method silently, so later steps are skipped.
     */
    void updateDateLabel() {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy");
            SimpleDateFormat simpleDateShortFormat = new SimpleDateFormat("MM/dd/yy");
            String value = simpleDateFormat.format(AppConfig.parseDate(currentDate));
            Date tempCurrentDate = simpleDateFormat.parse(value);
            String schedDate = accountDetails.get(0).getBalanceDetail() != null
                    ? formatIsoToShortDate(accountDetails.get(0).getBalanceDetail().getRecurringPayments().get(0).getScheduleDate())
                    : formatIsoToShortDate(paymentDate);
            // The Today/Selected label is touched only for accounts with a balance detail;
            // otherwise it keeps its layout text.
            if (accountDetails.get(0).getBalanceDetail() != null) {
                if (tempCurrentDate.equals(parseShortDate(schedDate))) {
                    txt_makepayment_row_tv_today.setText("Today");
                } else {
                    txt_makepayment_row_tv_today.setText("Selected");
                }
            }
            // paymentAmountText is passed as both the amount and, via "", the other fields, so the
            // hint becomes Total Due or Other.
            updateAmountDisplay(paymentAmountText, "", "");
            updateDaysRemaining(schedDate);
        } catch (Exception e) {
        }
    }

    /**
     * The title argument is not used. CONFIRM submits the payment, and CANCEL leaves for the
     * dashboard without submitting.
     */
    public void showConfirmDialog2(String title, String message, String buttonLabel, String buttonLabel2) {
        new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert)
                .setMessage(message)
                .setNegativeButton(buttonLabel2, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        returnToDashboard();
                    }
                })
                .setPositiveButton(buttonLabel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        submitPayment();
                    }
                }).show();
    }

    /**
     * Returns the first character as a string; the input must be non-null and non-empty.
     */
    public String firstChar(String n) {
        char c = n.charAt(0);
        return String.valueOf(c);
    }

    /**
     * Controller callback that shows the amount picked on the amount page and stores it for later
     * requests. It labels it Total Due or Other as in updateAmountDisplay, but shows the picked
     * amount in both cases, so "$1,250.50" is stored as "1250.50" and shown as "$1,250.50".
     */
    @Override
    public void showMessageDialog(String amount, String date, String other) {
        this.amountValue = amount.replaceAll("[$,]", "");
        this.rawDate = date;
        this.extraAmount = other.replaceAll("[$,]", "");
        String checkTotalDue = !totalDue.matches(amountPattern) ? totalDue + "0" : totalDue;
        if (checkTotalDue.equalsIgnoreCase(this.amountValue)) {
            txt_makepayment_row_tv_totaldue.setText("Total Due");
            txtpaymentamountvalue.setText(" " + formatCurrency(Float.parseFloat(this.amountValue)));
        } else {
            txt_makepayment_row_tv_totaldue.setText("Other");
            txtpaymentamountvalue.setText("" + formatCurrency(Float.parseFloat(this.amountValue)));
        }
    }

    /**
     * Error dialog that cannot be dismissed by tapping outside; its OK button also re-enables and
     * resets the swipe control, undoing the disable in the slide listener. The title argument is
     * not used.
     */
    @Override
    public void showDialog(String title, String message, String buttonLabel) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(
                new ContextThemeWrapper(LiabilityPayScreenActivity.this, R.style.MyAlertDialogTheme));
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(
                buttonLabel,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        makepayment_payment_type_slide.setEnabled(true);
                        makepayment_payment_type_slide.resetSlide();
                    }
                });
        androidx.appcompat.app.AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Keeps only the first reported payment; a non-null list must hold at least one entry.
     */
    @Override
    public void onPaymentsLoaded(String responseCode, List<PaymentStatusResponse> payments) {
        if (payments != null) {
            paymentSources = new ArrayList<>();
            paymentSources.add(payments.get(0));
        }
    }

    /**
     * Puts the chosen method's label into the value row and its title-cased type into the type
     * row. The label must be in the same "Name...1234" form so that buildPaymentSelection can
     * match it later.
     */
    @Override
    public void navigateToScreen(String label, String type) {
        txtpaymentmethodvalue.setText("" + label);
        String[] arr = type.split(" ");
        StringBuilder sb = new StringBuilder();
        for (String s : arr) {
            String first = s.substring(0, 1).toUpperCase();
            String afterfirst = s.substring(1);
            sb.append(first + afterfirst + " ");
        }

        if (sb.toString().trim().equalsIgnoreCase("Saving")) {
            txt_makepayment_row_tv_checking.setText(getString(R.string.savings_label));
        } else {
            txt_makepayment_row_tv_checking.setText(sb.toString());
        }
    }

    /**
     * Marks the screen as edited, enables Update, and opens LiabilityAmountFragment in the
     * container on the back stack. It passes the account JSON, the total due padded to two
     * decimals ("250.5" becomes "250.50") and the current scheduled amount to prefill.
     * paymentAmountText must be non-null.
     */
    @OnClick
    public void clickForPaymentAmountPage() {

        AppConfig.pendingUserField = "EDITED";
        liabilityPay_update.setEnabled(true);
        liabilityPay_update.setBackgroundColor(Color.parseColor("#C3002F"));

        String selectedAmount = totalDue;
        selectedAmount = !totalDue.matches(amountPattern) ? totalDue + "0" : totalDue;
        String paymentAmount = !paymentAmountText.isEmpty() ? paymentAmountText : "";
        Bundle arguments = new Bundle();

        String serializedObj4 = new Gson().toJson(liabilityDetail);
        arguments.putString(AppConfig.paymentAmountKey, serializedObj4);
        arguments.putString(AppConfig.buttonTypeKey, sourceScreen);
        arguments.putString(AppConfig.paymentValueLiabilityKey, selectedAmount);
        arguments.putString(AppConfig.paymentValueLiabilityPrepopulate, paymentAmount);
        arguments.putString(AppConfig.paymentPageTypeKey, AppConfig.liabilityPaymentKey);

        supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        Fragment fragment = new LiabilityAmountFragment();
        fragment.setArguments(arguments);
        transaction.replace(R.id.container, fragment, "LiabilityAmountFragment");
        transaction.addToBackStack(null);
        transaction.commit();

    }

    /**
     * Replaces the stored methods with the fetched ones in place. When the displayed method row
     * still matches one of them, only the type row is refreshed from the last-used entry, or from
     * entry 0 as in populateViews; otherwise the rows fall back to blank and "Create". A null list
     * leaves the stored list empty, which ends in the same fallback.
     */
    @Override
    public void onAccountsUpdated(String responseCode, List<PaymentAccount> payments) {
        if (this.paymentMethods != null) {
            this.paymentMethods.clear();
        } else {
            this.paymentMethods = new ArrayList<>();
        }

        if (payments != null) {
            this.paymentMethods.addAll(payments);
        } else {
            txtpaymentmethodvalue.setText("");
            txt_makepayment_row_tv_checking.setText("Create");
        }

        if (hasOtherPaymentMethods(paymentMethods)) {
            for (int i = 0; i < paymentMethods.size(); i++) {
                if (paymentMethods.get(i).getLastUsed().equalsIgnoreCase("Y")){
                    paymentName = paymentMethods.get(i).getLastName().trim();
                    accountNumber = paymentMethods.get(i).getAccountNumber().trim();
                    String[] arr = paymentMethods.get(i).getAccountType().split(" ");
                    StringBuilder sb = new StringBuilder();
                    for (String s : arr) {
                        String first = s.substring(0, 1).toUpperCase();
                        String afterfirst = s.substring(1);
                        sb.append(first + afterfirst + " ");
                    }
                    if (sb.toString().trim().equalsIgnoreCase("Saving")) {
                        txt_makepayment_row_tv_checking.setText(getString(R.string.savings_label));
                    } else {
                        txt_makepayment_row_tv_checking.setText(sb.toString());
                    }
                    // Returning here skips the fallback below once the last-used method's type has
                    // been shown.
                    return;
                } else {
                    paymentName = paymentMethods.get(0).getLastName().trim();
                    accountNumber = paymentMethods.get(0).getAccountNumber().trim();
                    String[] arr = paymentMethods.get(0).getAccountType().split(" ");
                    StringBuilder sb = new StringBuilder();
                    for (String s : arr) {
                        String first = s.substring(0, 1).toUpperCase();
                        String afterfirst = s.substring(1);
                        sb.append(first + afterfirst + " ");
                    }
                    if (sb.toString().trim().equalsIgnoreCase("Saving")) {
                        txt_makepayment_row_tv_checking.setText(getString(R.string.savings_label));
                    } else {
                        txt_makepayment_row_tv_checking.setText(sb.toString());
                    }
                }
            }
        } else {
            txtpaymentmethodvalue.setText("");
            txt_makepayment_row_tv_checking.setText("Create");
        }
    }

    /**
     * Marks the screen as edited and opens PaymentMethodFragment in the container with the method
     * list, hash id, object key and account number. onResume also calls it after a refresh so the
     * method list is shown again.
     */
    @OnClick
    public void goToAPymentMethod() {
        AppConfig.pendingUserField = "EDITED";
        liabilityPay_update.setEnabled(true);
        liabilityPay_update.setBackgroundColor(Color.parseColor("#C3002F"));


        Bundle arguments = new Bundle();
        accountDetails.get(0).getVehicleDetail().getVehicleIdentificationNumber();
        String objectKey = AppConfig.getAccountTypeFromNumber(accountDetails.get(0).getAccountNumber());
        referenceId = accountDetails.get(0).getAccountNickname();
        String accountNumber = accountDetails.get(0).getAccountNumber();

        if (paymentMethods != null) {
            arguments.putParcelableArrayList(AppConfig.paymentMethodKey, paymentMethods);
        }

        arguments.putString(AppConfig.paymentPageTypeKey, AppConfig.liabilityPaymentKey);
        arguments.putString(AppConfig.hashIdKey, hashId);
        arguments.putString(AppConfig.objectKey, objectKey);
        arguments.putString(AppConfig.accountNumberKey, accountNumber);
        supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        Fragment fragment = new PaymentMethodFragment();
        fragment.setArguments(arguments);
        transaction.replace(R.id.container, fragment, "paymentMethodFragment");
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * A successful edit continues to the confirmation screen.
     */
    @Override
    public void onEditSuccess() {
        confirmTotalDuePayment();
    }

    @Override
    public void hideLoading() {
        layout_loading_progress.setVisibility(View.GONE);
    }

    /**
     * Sends a cancel request for the first recurring payment in the balance detail, which must
     * exist. The funding account id serves as the account number, the next payment timestamp
     * becomes the due date, and the recurring payment's total is sent as the amount.
     */
    @OnClick
    public void liabilityPayCancel() {

        app.payment.RecurringPaymentRecord cancelPaymentRequest = new app.payment.RecurringPaymentRecord();
        cancelPaymentRequest.setOneTimeRecurring("L");
        String objCode = AppConfig.getAccountTypeFromNumber(accountDetails.get(0).getAccountNumber());

        cancelPaymentRequest.setUserId(hashId);
        cancelPaymentRequest.setAccountNumber(liabilityDetail.getBalanceDetail().getRecurringPayments().get(0).getFundingAccountId());
        cancelPaymentRequest.setObjectKey(objCode);
        cancelPaymentRequest.setRequester(AppConfig.channelType);
        referenceId = accountDetails.get(0).getAccountNickname();

        String paymentType = "";
        if (accountDetails.get(0).getPayment() != null) {
            paymentType = accountDetails.get(0).getPayment().getDueDate();
        }
        String account = liabilityDetail.getBalanceDetail().getRecurringPayments().get(0).getFundingAccountId();
        String dueDate = formatIsoDateForDisplay(liabilityDetail.getBalanceDetail().getRecurringPayments().get(0).getNextPaymentTimestamp());
        String amount = liabilityDetail.getBalanceDetail().getRecurringPayments().get(0).getTotalAmount();
        String rowPaymentMethod = buildPaymentSelection(paymentMethods).getAccountName().toString().trim();
        String row = buildPaymentSelection(paymentMethods).getAccountNumber().toString().trim();

        presenter12.deleteLiability(cancelPaymentRequest, rowPaymentMethod, row, paymentType, account, dueDate, amount);
    }

    /**
     * Sends an update for the scheduled payment. The dates come from the account and the date row,
     * the bank key from the method row, and the amount from the amount row. Principal-only is
     * taken from the first recurring payment when it is present and is "0.00" otherwise. The
     * loading overlay is shown before the controller call.
     */
    @OnClick
    public void liabilityPayUpdate() {
        RecurringPaymentDetails editPaymentDetails = new RecurringPaymentDetails();
        editPaymentDetails.setOneTimePayment("L");
        String dueDate = "";
        dueDate = accountDetails.get(0).getPayment().getDueDate();

        String scheduleDate = "";
        scheduleDate = txtpaymentdatevalue.getText().toString();

        String maturityDate = accountDetails.get(0).getRetailContractDetail() != null
                ? accountDetails.get(0).getRetailContractDetail().getMaturityDate()
                : accountDetails.get(0).getLeaseContractDetail() != null
                ? accountDetails.get(0).getLeaseContractDetail().getMaturityDate() : "";
        editPaymentDetails.setDueDate(formatIsoDateForDisplay(dueDate));
        editPaymentDetails.setMaturityDate(formatIsoDateForDisplay(maturityDate));
        editPaymentDetails.setScheduleDate(formatShortDateForDisplay(scheduleDate));
        
        PaymentMethodSelection buildPaymentSelection = buildPaymentSelection(paymentMethods);

        String bankKey = buildPaymentSelection.getBankCode();
        editPaymentDetails.setPaymentAccountKey(bankKey);
        accountDetails.get(0).getVehicleDetail().getVehicleIdentificationNumber();
        String objectKey = AppConfig.getAccountTypeFromNumber(accountDetails.get(0).getAccountNumber());

        editPaymentDetails.setObjectKey(objectKey);
        editPaymentDetails.setUserId(hashId);

        extraAmount = null;
        String tempRawDate = rawDate;
        if (accountDetails.get(0).getBalanceDetail().getRecurringPayments().get(0).getPrincipalOnly() != null) {
            editPaymentDetails.setPrincipleOnly(accountDetails.get(0).getBalanceDetail().getRecurringPayments().get(0).getPrincipalOnly());
        } else {
            editPaymentDetails.setPrincipleOnly("0.00");
        }
        editPaymentDetails.setOtherAmount("0.00");

        String polishAmount = txtpaymentamountvalue.getText().toString();
        // Strips the dollar sign, commas and any leading space: "$1,234.50" is sent as "1234.50".
        polishAmount = polishAmount.replaceAll("[$,]", "").trim();
        editPaymentDetails.setTotalAmount(polishAmount);
        editPaymentDetails.setNextDueAmount(polishAmount);
        editPaymentDetails.setRequester(AppConfig.channelType);

        referenceId = accountDetails.get(0).getAccountNickname();
        String paymentType = "";
        if (accountDetails.get(0).getPayment() != null) {
            paymentType = accountDetails.get(0).getPayment().getDueDate();
        }

        String account = liabilityDetail.getBalanceDetail().getRecurringPayments().get(0).getFundingAccountId();
        // The request targets the funding account of the first recurring payment, not the account
        // number of accountDetails[0].
        editPaymentDetails.setAccountNumber(account);
        showMessage("Loading..");
        presenter12.editAccount(editPaymentDetails, buildPaymentSelection(paymentMethods).getAccountName().toString().trim(), buildPaymentSelection(paymentMethods).getAccountNumber().toString().trim(), paymentType, account);
    }

    /**
     * Marks the screen as edited, enables Update, and opens the calendar with the account JSON;
     * request code 1 is what onActivityResult checks for.
     */
    @OnClick
    public void switchToDatePage() {
        Bundle arguments = new Bundle();
        AppConfig.pendingUserField = "EDITED";
        liabilityPay_update.setEnabled(true);
        liabilityPay_update.setBackgroundColor(Color.parseColor("#C3002F"));

        Intent intent = new Intent(LiabilityPayScreenActivity.this, Calender_Activity.class);

        String serializedObj5 = new Gson().toJson(liabilityDetail);
        arguments.putString(AppConfig.accountDetailsKey, serializedObj5);

        arguments.putString(AppConfig.paymentPageTypeKey, AppConfig.liabilityPaymentKey);

        intent.putExtras(arguments);

        startActivityForResult(intent, 1);
    }

    /**
     * Handles the calendar result, which must be in MM/dd/yyyy form. If it equals today without
     * the time, the row shows today's short date and Today; otherwise it shows the date converted
     * to MM/dd/yy and Selected. Any exception is swallowed, and a cancelled result changes
     * nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == 1) {
                if (resultCode == RESULT_OK) {
                    String dateSelected = data.getStringExtra("CALENDER_SELECTED_DATE");
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy");
                    Date tempCurrentDate = null;
                    try {
                        SimpleDateFormat simpleDateShortFormat = new SimpleDateFormat("MM/dd/yy");
                        String value = simpleDateFormat.format(AppConfig.parseDate(currentDate));
                        tempCurrentDate = simpleDateFormat.parse(value);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (tempCurrentDate != null && tempCurrentDate.equals(parseCalendarDate(dateSelected))) {
                        txtpaymentdatevalue.setText("" + getTodayDate());
                        txt_makepayment_row_tv_today.setText("Today");
                    } else {
                        txtpaymentdatevalue.setText(formatToShortDate(dateSelected));
                        txt_makepayment_row_tv_today.setText("Selected");
                    }
                    // The four-digit-year text goes to an MM/dd/yy parser, and SimpleDateFormat
                    // takes a year of more than two digits literally, so the day count stays
                    // correct.
                    updateDaysRemaining(dateSelected);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Clears the refresh and registration flags first so the next onResume does not fetch again.
     * It then pops an entry from getFragmentManager()'s back stack, or leaves the screen when that
     * stack is empty.
     */
    @Override
    public void onBackPressed() {
        int count = getFragmentManager().getBackStackEntryCount();
        AppConfig.isRefreshing = false;
        AppConfig.isDeviceRegistered = false;
        if (count == 0) {
            super.onBackPressed();
        } else {
            getFragmentManager().popBackStack();
        }
    }

    /**
     * The order matters: views are bound before any use; currentDate and the extras are loaded
     * before populateViews reads them; amountPattern is set before the swipe listener or amount
     * display can compare amounts; the controller is created before any click can reach it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_liability_pay_screen);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        ButterKnife.bind(this);
        currentDate = SessionStore.getInstance().getPhone();
        // The locale is switched before fonts and labels are applied, so resource strings load in
        // English.
        setLocaleEnglish();
        applyTypefaces();
        readIntentExtras();
        setStaticLabels();
        // For example, "250.50" matches, while "250.5" and "250" do not.
        amountPattern = "^[0-9]*\\.[0-9][0-9]$";
        setupSlideListener();

        try {
            presenter12 = new PaymentController(this, this);
            presenter12.setAccountId(hashId);
            // A ParseException from populateViews is caught, and the screen stays open with
            // whatever rows were filled before it.
            populateViews();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Either flag, set elsewhere before returning here, triggers a fresh account fetch and
        // reopens the method page; onBackPressed clears both.
        if (AppConfig.isDeviceRegistered || AppConfig.isRefreshing) {
            presenter12.fetchAccount(hashId);
            goToAPymentMethod();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The static reference is cleared only if it still points to this instance's manager, so a
        // newer instance's manager is not wiped.
        if (supportFragmentManager == getSupportFragmentManager()) {
            supportFragmentManager = null;
        }
    }

    /**
     * Shows how many whole days lie between today and the given date. For a date three days ahead,
     * diff is 259200000 ms and TimeUnit gives "3". The minus sign is removed, so a date three days
     * past also shows 3. A parse failure leaves the comment unchanged.
     */
    void updateDaysRemaining(String dateSelected) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yy");
            Date date1 = new SimpleDateFormat("MM/dd/yy").parse(dateSelected);
            // Today is formatted and reparsed as MM/dd/yy to drop the time of day, so the
            // difference is a whole number of days.
            Date date2 = new SimpleDateFormat("MM/dd/yy").parse(simpleDateFormat.format(AppConfig.parseDate(currentDate)));
            long diff = date1.getTime() - date2.getTime();
            // The division is done in long arithmetic, so the fraction is dropped before the float
            // conversion; dayCount is only printed.
            float dayCount = diff / (24 * 60 * 60 * 1000);
            System.out.println("Days: " + dayCount);
            String days = String.valueOf(TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS));
            days = days.replaceAll("\\-", "");
            String addComment = "You have " + days + " days to make this liability payment.";
            makepayment_payment_type_txtbottm_comment.setText(addComment);
        } catch (Exception e) {
        }
    }

    /**
     * Formats as US dollars with grouping and two decimals, so 1234.5f gives "$1,234.50".
     */
    public String formatCurrency(float value) {
        Currency dollar = Currency.getInstance("USD");
        NumberFormat format = NumberFormat.getCurrencyInstance(Locale.US);
        format.setCurrency(dollar);
        return format.format(value);
    }

    /**
     * Returns today's date from currentDate as MM/dd/yy, the form the date row and the MM/dd/yy
     * parsers expect; the reparsed Date is not returned.
     */
    public String getTodayDate() throws ParseException {
        shortDateFormat = new SimpleDateFormat("MM/dd/yy");
        Date tempCurrentDate = AppConfig.parseDate(currentDate);
        String formattedDate = shortDateFormat.format(tempCurrentDate);
        tempCurrentDate = shortDateFormat.parse(formattedDate);
        return formattedDate;
    }

    /**
     * Reports whether the method row shows one of the stored methods. Labels are rebuilt as in
     * populateViews, skipping methods with an empty name. For example, labels "Abcd...6789" and
     * "Ef...1234" with row text "Ef...1234" give one mismatch out of two, so the result is true. A
     * null or empty list gives false. The scan also overwrites the paymentName, accountNumber and
     * maskedName fields.
     */
    public boolean hasOtherPaymentMethods(List<PaymentAccount> payments) {
        List<String> list = new ArrayList<>();
        String accountNumberToDisplay;
        String maskedName;
        boolean foundMatch = false;
        String paymentDisplay = txtpaymentmethodvalue.getText().toString().trim();

        if (this.paymentMethods != null) {

            for (int i = 0; i < this.paymentMethods.size(); i++) {
                paymentName = this.paymentMethods.get(i).getLastName().trim();
                accountNumber = this.paymentMethods.get(i).getAccountNumber().trim();

                if (accountNumber.length() >= 4) {
                    accountNumberToDisplay = accountNumber.substring(accountNumber.length() - 4);
                } else {
                    accountNumberToDisplay = accountNumber;
                }

                if (paymentName.length() > 0) {
                    if (paymentName.length() >= 4) {
                        this.maskedName = paymentName.substring(0, 4) + "...";
                        maskedName = this.maskedName + "" + accountNumberToDisplay;
                    } else if (paymentName.length() == 3) {
                        maskedName = paymentName + "..." + accountNumberToDisplay;
                    } else {
                        maskedName = paymentName + "..." + accountNumberToDisplay;
                    }

                    list.add(maskedName);
                }

            }

            int nomatches = 0;

            for (String s : list) {
                if (!paymentDisplay.equalsIgnoreCase(s)) {
                    nomatches = nomatches + 1;
                }
            }

            // true when the displayed method matches at least one known method
            if (nomatches != list.size()) {
                foundMatch = true;
            }
        }
        return foundMatch;
    }

}
