/*
 * Runs the screen for editing, cancelling or newly scheduling a one-time or recurring payment on a
 * single account. onCreate binds the views and reads the account JSON and the scheduled items from
 * the launching intent. It picks the mode from the first item's source-code letter and fills the
 * amount, date and method rows; later changes come back through showMessageDialog,
 * navigateToScreen and onActivityResult. New payments run slide → loadAccountFlags →
 * validateAndSubmit → buildPaymentRequest, and edits run update button → recPayAuthCheck →
 * submitPayment, and both paths meet in showLateStageDialog before the PaymentEditController call.
 * The mode is held in the static paymentType, and AppConfig fields carry edit and refresh flags
 * between this activity, its fragments and later instances.
 */
package com.welvavan.editapayment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.nissan.welvavan.R;
import com.welvavan.calender.Calender_Edit_Payment_Activity;
import com.welvavan.calender.DateRanges;
import com.welvavan.dashboard.DashboardScreen;
import com.welvavan.makepayment.PaymentConfirmationScreen;
import com.welvavan.makepayment.PaymentMethodFragment;
import com.welvavan.tools.TypeFacedTextView;
import com.welvavan.tools.swipe_button.SwipeButton;

import app.account.AccountDetails;
import calendar.CalendarDate;
import app.config.AppConfig;
import app.payment.CreateRecurringPaymentRequest;
import app.payment.PaymentAccount;
import app.payment.PaymentMethodSelection;
import app.payment.RecurringPaymentDetails;
import app.payment.edit.PaymentEditController;
import app.payment.edit.PaymentEditView;
import payment2.RecurringPaymentRecord;
import app.session.SessionStore;
import app.session2.SessionActivity;

import payment.model.RecurringPaymentObject;
import payment.screen.ErrorDisplay;
import payment.screen.ScreenNavigator;

import payment5.PaymentStatusResponse;

import swipe.SlideStateListener;

import java.io.ByteArrayOutputStream;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class EditAPaymentScreen extends SessionActivity implements PaymentEditView, ErrorDisplay, ScreenNavigator {
    /**
     * Rebuilt on every showRecurringAgreement call; only that dialog's own buttons dismiss it,
     * because it is made non-cancelable.
     */
    private Dialog recurringDialog;
    /**
     * Holds the web view of the most recently shown agreement dialog. printWebView reads it from
     * downloadAgreement and from the permission result, so printing needs showRecurringAgreement
     * to have run first.
     */
    private WebView termsWebView;
    /**
     * Written by showMessageDialog when the amount fragment reports a choice and cleared to null
     * by onClickOneTime and onClickRecurring. buildPaymentRequest, submitPayment and
     * clickForPaymentAmountPage read them to split the amount into principal and other parts.
     */
    private String principalInput, appliedAmount, paymentOption;
    /**
     * enteredAmount is the last amount typed, without "$" and commas; amountDouble is the part
     * left after the principal portion is taken off, or the principal itself for
     * Entered_Principal_Amt.
     */
    private double enteredAmount, amountDouble;
    /**
     * dayString, monthString and yearString are scratch values written by adjustDueDate and
     * isDateAllowed; monthString holds Calendar's zero-based month, so "2" means March. todayDate
     * is the session string that every "today" calculation passes to AppConfig.parseDate.
     */
    private String maskedAccount, dayString, monthString, yearString, calendarSelectedDate, hashId, amountValue, accountId, todayDate;
    @BindView(R.id.edit_payment_slide)
    SwipeButton makepayment_payment_type_slide;
    @BindView(R.id.editpayment_type_txt)
    TextView txt_editpayment_payment_type, tv_progress_label, txt_editpayment_bottom_text, txtpaymentamount, txtpaymentdate, txtpaymentmethod, txtpaymentamountvalue,
            txtpaymentdatevalue, txtpaymentmethodvalue, txt_editpayment_row_tv_totaldue, txt_editpayment_row_tv_today, txt_editpayment_row_tv_checking;
    @BindView(R.id.editpayment_type_onetime_btn)
    Button btn_editpayment_payment_type_onetime, btn_one_time_payment_highlighted, btn_editpayment_payment_type_recurring, btn_editpayment_type_recurring_highlighted,
            cancelButton, updateButton;
    @BindView(R.id.actionbar_closebutton_close_icon_imgview)
    ImageView img_actionbar_closebutton_close_icon, imgCarImage, imgPaymentAmount, imgDate, imgPaymentMethod;
    @BindView(R.id.action_bar_close_button_parentlinear)
    LinearLayout actionBarCloseLL, paymentDateTopLL, paymentMethodTopLL;
    @BindView(R.id.paymentAmountRowTopCL)
    ConstraintLayout paymentAmountRowTopCL;
    @BindView(R.id.layout_loading_progress)
    RelativeLayout layout_loading_progress;
    @BindView(R.id.progress_loading)
    ProgressBar progress_loading;
    @BindView(R.id.editpayment_container)
    FrameLayout container;
    PaymentEditController presenter;
    /**
     * Pattern "0.00" always prints exactly two fraction digits and no grouping, for example 12.5
     * becomes "12.50" and 1234 becomes "1234.00", which keeps the ten-character-account amounts
     * free of commas.
     */
    private static DecimalFormat twoDecimalFormat;
    static {
        twoDecimalFormat = new DecimalFormat("0.00");
    }
    /**
     * Starts empty, is replaced by the intent extra in readIntentExtras and is refilled in place
     * by showAccountUpdate. Most methods treat null as "no payment methods" and show "Create".
     */
    List<PaymentAccount> paymentMethods = new ArrayList<>();
    /**
     * paymentItems comes from the intent and is appended to by loadAccountFlags on every swipe;
     * paymentItemsList is never filled in this class.
     */
    List<RecurringPaymentObject> paymentItems = null, paymentItemsList = new ArrayList<>();
    List<PaymentStatusResponse> scheduleList = null;
    /**
     * Scratch date parts that buildAvailableDates, adjustDueDate and isDateAllowed overwrite;
     * monthNumber is one-based here, unlike monthString.
     */
    private int monthNumber, yearNumber, dayNumber;
    /**
     * selectedBankName and selectedAccountNumber are written by the method-matching loops and then
     * read straight after them to build the masked "Name...1234" label. amountPattern is set in
     * onCreate and must be set before any amount comparison runs.
     */
    private String selectedBankName, selectedAccountNumber, amountPattern;
    /**
     * parseFormat is reassigned by each date helper, and formatDisplayDate parses with whatever
     * format was set last, so callers set it right before calling that method.
     */
    private SimpleDateFormat parseFormat, shortDateFormat;
    /**
     * Holds only the account parsed in readIntentExtras; every accounts.get(0) read depends on
     * that add having happened.
     */
    private List<AccountDetails> accounts = new ArrayList<>();
    AccountDetails account;
    /**
     * Defaults to "0", so restorePaymentState shows "$0.00" when no held item supplies an amount.
     */
    private String amountString = "0";
    /**
     * Static, so the mode outlives this instance and is seen by any later instance until one of
     * the mode-setting methods assigns it. Every branch compares against
     * AppConfig.oneTimePaymentType or AppConfig.recurringPaymentType; any other value takes the
     * fallback paths.
     */
    static String paymentType = AppConfig.oneTimePaymentType;
    /**
     * singlePayment and recurringPayment are the held items whose source code starts with "S" or
     * "R"; when several match, the last one in the list wins. remainingPayment is not assigned in
     * this class.
     */
    RecurringPaymentObject singlePayment = null, recurringPayment = null, remainingPayment = null;
    /**
     * Set only by loadAccountFlags and only ever switched to true here, so a flag raised on one
     * swipe stays raised for the life of the activity.
     */
    boolean hasSinglePayment = false, hasRecurringPayment = false, hasLatePayment = false, hasPendingPayment = false,
            hasOtherPending = false, hasOtherPayment = false, hasAutopay = false, hasAdditionalDues = false;
    List<RecurringPaymentRecord> additionalDues = new ArrayList<>();
    /**
     * pendingSubmit is set by recPayAuthCheck before the agreement is shown, so that the agree
     * button sends an edit (submitPayment) instead of a new payment (validateAndSubmit).
     */
    private boolean agreed = false, pendingSubmit = false;
    private Date dueDate;
    /**
     * Filled by buildAvailableDates in start/end pairs that are always added together, so
     * isDateAllowed can step through it two at a time.
     */
    private ArrayList<Date> availableDates = new ArrayList<>();
    /**
     * recurringFlag and cardHash are copied from the contract detail in setupLabels and passed to
     * showLateStageDialog. originalAmount and originalMethod hold the values restorePaymentState
     * first showed, for the change check in recPayAuthCheck.
     */
    private String recurringFlag = "", cardHash = "", originalAmount = "", pendingLabel = "", originalMethod = "";

    /**
     * Static and shared with the fragments; onDestroy clears it only when it still points at this
     * activity's manager.
     */
    public static FragmentManager fragmentManager;

    /**
     * Turns whatever the web view has loaded into a print document named "RecurringAgreement.pdf"
     * and hands it to the system print service with default attributes; the system print dialog
     * then lets the user print or save it.
     */
    private void printWebView(WebView webView) {
        PrintManager printManager = (PrintManager) this.getSystemService(Context.PRINT_SERVICE);
        PrintDocumentAdapter printAdapter = webView.createPrintDocumentAdapter("RecurringAgreement.pdf");
        String jobName = getString(R.string.app_name) + " Document";
        printManager.print(jobName, printAdapter, new PrintAttributes.Builder().build());
    }

    /**
     * Parses with the current parseFormat field and outputs MM/dd/yyyy; for example, with
     * "MM/dd/yy" set, "03/05/24" becomes "03/05/2024". On any failure the input string comes back
     * unchanged.
     */
    private String formatDisplayDate(String timestamp) {
        try {
            Date dates = parseFormat.parse(timestamp);
            SimpleDateFormat displayFormat = new SimpleDateFormat("MM/dd/yyyy");
            return displayFormat.format(dates);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return timestamp;
    }

    /**
     * Returns the first character as a string; an empty value throws
     * StringIndexOutOfBoundsException.
     */
    private String firstCharOf(String value) {
        return String.valueOf(value.charAt(0));
    }

    /**
     * Attaches the swipe handler that decides what a completed slide does. After recomputing the
     * account flags it blocks retail accounts that already have a pending item, asks for
     * confirmation when other scheduled items exist, or goes straight on to submit (one-time) or
     * to the agreement (recurring). Lease accounts have no pending-payment block.
     */
    private void setupSlideListener() {
        makepayment_payment_type_slide.setOnStateChangeListener(new SlideStateListener() {
            @Override
            public void onStateChanged(boolean isSwiped) {
                if (isSwiped) {
                    // Recomputed on every swipe so the flags reflect the balance detail at that
                    // moment; they never switch back to false.
                    loadAccountFlags();
                    if (EditAPaymentScreen.this.paymentMethods != null) {
                        if (paymentType.equalsIgnoreCase(AppConfig.oneTimePaymentType)) {
                            // Only retail and lease types are handled; any other account type
                            // falls through with no action and the slide stays in its swiped
                            // state.
                            if (accounts.get(0).getAccountType().equalsIgnoreCase(AppConfig.retailLabel)) {
                                if (hasPendingPayment || hasOtherPending || hasOtherPayment) {
                                    showAlert("", getString(R.string.slidetopay_payoff_scheduled), "OK");
                                    EditAPaymentScreen.this.makepayment_payment_type_slide.reset();
                                } else {
                                    if (hasRecurringPayment || hasAutopay || hasAdditionalDues) {
                                        // CONFIRM in this dialog goes on to the agreement or to
                                        // validateAndSubmit, depending on mode; CANCEL calls
                                        // onPaymentDeleted and opens the dashboard.
                                        showConfirmDialog("", getString(R.string.slidetopay_edit_alert_message), "CONFIRM", "CANCEL");
                                    } else {
                                        validateAndSubmit();
                                        // Disabled after submitting to stop a second swipe;
                                        // validateAndSubmit re-enables it only when it rejects a
                                        // past date.
                                        makepayment_payment_type_slide.setEnabled(false);
                                    }
                                }
                            } else if (accounts.get(0).getAccountType().equalsIgnoreCase(AppConfig.leaseLabel)) {
                                if (hasRecurringPayment || hasLatePayment || hasAutopay || hasAdditionalDues) {
                                    showConfirmDialog("", getString(R.string.slidetopay_edit_alert_message), "CONFIRM", "CANCEL");
                                } else {
                                    validateAndSubmit();
                                    makepayment_payment_type_slide.setEnabled(false);
                                }
                            }
                        } else if (paymentType.equalsIgnoreCase(AppConfig.recurringPaymentType)) {
                            if (accounts.get(0).getAccountType().equalsIgnoreCase(AppConfig.retailLabel)) {
                                if (hasPendingPayment || hasOtherPending || hasOtherPayment) {
                                    showAlert("", getString(R.string.slidetopay_payoff_scheduled), "OK");
                                    EditAPaymentScreen.this.makepayment_payment_type_slide.reset();
                                } else {
                                    if (hasSinglePayment || hasAutopay || hasAdditionalDues) {
                                        showConfirmDialog("", getString(R.string.slidetopay_edit_alert_message), "CONFIRM", "CANCEL");
                                    } else {
                                        // No other items are scheduled, so the agreement is shown
                                        // directly; since pendingSubmit is false here, agreeing
                                        // leads to validateAndSubmit.
                                        showRecurringAgreement();
                                    }
                                }
                            } else if (accounts.get(0).getAccountType().equalsIgnoreCase(AppConfig.leaseLabel)) {
                                if (hasSinglePayment || hasLatePayment || hasAutopay || hasAdditionalDues) {
                                    showConfirmDialog("", getString(R.string.slidetopay_edit_alert_message), "CONFIRM", "CANCEL");
                                } else {
                                    showRecurringAgreement();
                                }
                            }
                        } else {
                            // A mode that matches neither constant skips all flag checks and
                            // submits.
                            validateAndSubmit();
                        }
                    } else {
                        // A null method list means there is no funding account to pay from, so the
                        // slide is reset instead of submitting.
                        showAlert("", getString(R.string.paymentlist_swipetoplay_error_message), "OK");
                        EditAPaymentScreen.this.makepayment_payment_type_slide.reset();
                    }
                }
            }
        });
    }

    /**
     * Runs once at the end of onCreate to show the held item's amount, date and method in the
     * current mode. It then snapshots the shown texts so recPayAuthCheck can tell whether anything
     * changed. Float.parseFloat throws on a non-numeric amount, and onCreate catches only
     * ParseException.
     */
    private void restorePaymentState() throws ParseException {
        // A pending "EDITED" marker left by an earlier step is consumed here and keeps the update
        // button enabled; otherwise it starts disabled.
        if (AppConfig.pendingUserField.equalsIgnoreCase("EDITED")) {
            AppConfig.pendingUserField = "";
            updateButton.setEnabled(true);
            updateButton.setBackgroundColor(Color.parseColor("#C3002F"));
        } else {
            updateButton.setEnabled(false);
        }
        // One-time mode also records the product type in AppConfig.pendingRetailField; with no
        // single payment, amountString stays "0" and the row shows "$0.00".
        if (paymentType.equalsIgnoreCase(AppConfig.oneTimePaymentType)) {
            if (singlePayment != null) {
                amountString = singlePayment.getTotalAmount();
            }
            if (accounts.get(0).getAccountType().equalsIgnoreCase(AppConfig.retailLabel)) {
                AppConfig.pendingRetailField = AppConfig.primaryRetailType;
                if (singlePayment != null) {
                    amountString = singlePayment.getTotalAmount();
                }
                txtpaymentamountvalue.setText("" + formatCurrency(Float.parseFloat(amountString)));
            } else if (accounts.get(0).getAccountType().equalsIgnoreCase(AppConfig.leaseLabel)) {
                AppConfig.pendingRetailField = AppConfig.primaryLeaseType;
                if (singlePayment != null) {
                    amountString = singlePayment.getTotalAmount();
                }
                txtpaymentamountvalue.setText("" + formatCurrency(Float.parseFloat(amountString)));
            }
            if (singlePayment != null) {
                updateMethodDisplay(singlePayment);
            }
            // Sets the date row and its Today/Due Date/Selected label, then ends by refreshing the
            // amount label through updateAmountLabel.
            refreshDueDateLabel();
        } else if (paymentType.equalsIgnoreCase(AppConfig.recurringPaymentType)) {
            if (recurringPayment != null) {
                amountString = recurringPayment.getTotalAmount();
                txtpaymentamountvalue.setText("" + formatCurrency(Float.parseFloat(amountString)));
                // The recurring date row shows the item's next payment timestamp reformatted, for
                // example "2024-03-05 00:00:00.0" becomes "03/05/24".
                String timt = recurringPayment.getNextPaymentTimestamp();
                txtpaymentdatevalue.setText("" + formatDueDate(timt));
                updateMethodDisplay(recurringPayment);
                updateRecurringDateLabel();
            }
        }
        // remember the shown values to detect later edits
        originalAmount = txtpaymentamountvalue.getText().toString().trim();
        // The shown date is kept in AppConfig.pendingAccountNo rather than in a field;
        // createRecurringPayment and editRecurringPayment clear it in one-time mode, and
        // recPayAuthCheck compares against it.
        AppConfig.pendingAccountNo = txtpaymentdatevalue.getText().toString().trim();
        originalMethod = txtpaymentmethodvalue.getText().toString().trim();
    }

    /**
     * Must run after ButterKnife.bind, because every line touches a bound view.
     * Typeface.createFromAsset throws a RuntimeException when the font asset is absent.
     */
    private void applyFonts() {
        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Nissan_Brand_Regular_master_rev_one.otf");
        container.setBackgroundColor(getResources().getColor(R.color.black));
        actionBarCloseLL.setBackgroundColor(getResources().getColor(R.color.black));
        btn_editpayment_payment_type_onetime.setTypeface(type);
        btn_one_time_payment_highlighted.setTypeface(type);
        btn_editpayment_payment_type_recurring.setTypeface(type);
        btn_editpayment_type_recurring_highlighted.setTypeface(type);
        cancelButton.setTypeface(type);
        updateButton.setTypeface(type);
        txt_editpayment_bottom_text.setTypeface(type);
        txt_editpayment_payment_type.setTypeface(type);
        btn_editpayment_payment_type_onetime.setTypeface(type);
        btn_editpayment_payment_type_recurring.setTypeface(type);
        txt_editpayment_bottom_text.setTypeface(type);

        txtpaymentamount.setTypeface(type);
        txtpaymentdate.setTypeface(type);
        txtpaymentmethod.setTypeface(type);

        txtpaymentamountvalue.setTypeface(type);
        txtpaymentdatevalue.setTypeface(type);
        txtpaymentmethodvalue.setTypeface(type);

        txt_editpayment_row_tv_totaldue.setTypeface(type);
        txt_editpayment_row_tv_today.setTypeface(type);
        txt_editpayment_row_tv_checking.setTypeface(type);
    }

    /**
     * Fills accounts with the single account parsed from the intent JSON and picks the held items
     * and the mode. Later steps read accounts.get(0) unconditionally, so the screen depends on
     * these extras being present.
     */
    private void readIntentExtras() {
        if (getIntent().getExtras() != null) {
            paymentItems = getIntent().getParcelableArrayListExtra(AppConfig.navEditPaymentScreen);
            paymentMethods = getIntent().getParcelableArrayListExtra(AppConfig.navEditPaymentPay);
            String accountJson = getIntent().getStringExtra(AppConfig.navPaymentAccountData);
            hashId = getIntent().getStringExtra(AppConfig.hashIdKey);
            account = new Gson().fromJson(accountJson, AccountDetails.class);
            accounts.add(account);
            /** Check if One time or Recurring **/
            if (paymentItems != null) {
                // Each item is sorted by the letter the controller's firstCharOf returns: "S" goes
                // to singlePayment and "R" to recurringPayment, and later items replace earlier
                // ones.
                for (RecurringPaymentObject data : paymentItems) {
                    String paymentCode = data.getPaymentSourceCode();
                    String paySource = presenter.firstCharOf(paymentCode);
                    if (paySource.equalsIgnoreCase("S")) {
                        singlePayment = data;
                    } else if (paySource.equalsIgnoreCase("R")) {
                        recurringPayment = data;
                    }
                }
                // The mode follows only the first item, so items [R..., S...] open in recurring
                // mode even though singlePayment is also set. An empty list throws
                // IndexOutOfBoundsException here.
                String type = firstCharOf(paymentItems.get(0).getPaymentSourceCode());
                if (type.equalsIgnoreCase("S")) {
                    btn_editpayment_payment_type_onetime.setVisibility(View.GONE);
                    btn_one_time_payment_highlighted.setVisibility(View.VISIBLE);
                    btn_editpayment_payment_type_recurring.setVisibility(View.VISIBLE);
                    btn_editpayment_type_recurring_highlighted.setVisibility(View.GONE);
                    // Written to the static field, so the mode chosen here also holds for any
                    // instance created later, until one of the mode methods changes it.
                    paymentType = AppConfig.oneTimePaymentType;
                } else if (type.equalsIgnoreCase("R")) {
                    btn_editpayment_payment_type_onetime.setVisibility(View.VISIBLE);
                    btn_one_time_payment_highlighted.setVisibility(View.GONE);
                    btn_editpayment_payment_type_recurring.setVisibility(View.GONE);
                    btn_editpayment_type_recurring_highlighted.setVisibility(View.VISIBLE);
                    paymentType = AppConfig.recurringPaymentType;
                }
            }
        }
    }

    /**
     * Sets fixed captions and starts the update button disabled. It copies the late-stage flag
     * into recurringFlag and the delinquent-days value into cardHash, from the lease detail for
     * lease accounts and from the retail detail for any other type.
     */
    private void setupLabels() {
        txtpaymentamount.setText(getString(R.string.make_payment_screen_payment_amount));
        txtpaymentdate.setText(getString(R.string.make_payment_screen_payment_date));
        txtpaymentmethod.setText(getString(R.string.make_payment_screen_payment_method));
        txt_editpayment_bottom_text.setText(getString(R.string.make_payment_screen_payment_recurring_bottom_commenttext));
        btn_editpayment_payment_type_onetime.setText(getString(R.string.make_payment_screen_onetime_btn));
        btn_editpayment_payment_type_recurring.setText(getString(R.string.make_payment_screen_payment_recurring_btn));
        updateButton.setEnabled(false);
        updateButton.setBackgroundColor(Color.parseColor("#C3002F"));
        if (accounts.get(0).getAccountType().equalsIgnoreCase(AppConfig.leaseLabel)) {
            recurringFlag = accounts.get(0).getLeaseContractDetail().getLateStageFlag();
            cardHash = accounts.get(0).getLeaseContractDetail().getDelinquentDays();
        } else {
            cardHash = accounts.get(0).getRetailContractDetail().getDelinquentDays();
            recurringFlag = accounts.get(0).getRetailContractDetail().getLateStageFlag();
        }
    }

    /**
     * Switches both the JVM default locale and the app resources to English. Every
     * SimpleDateFormat created afterwards uses it, so "dd-MMM-yyyy" yields English month
     * abbreviations such as "05-Mar-2024".
     */
    private void setEnglishLocale() {
        try {
            Context context = getApplicationContext();
            Resources resources = context.getResources();
            Locale locale = new Locale("en");
            Locale.setDefault(locale);
            Configuration config = new Configuration();
            config.locale = locale;
            resources.updateConfiguration(config, resources.getDisplayMetrics());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Builds the edit request for the update button from the shown amount, date and method plus
     * the account data, then passes it to showLateStageDialog with "N", which leads to
     * editRecurringPayment. A shown date before today gets the past-date alert instead.
     */
    public void submitPayment() {
        DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
        SimpleDateFormat newSimpleDateFormat = null;
        Date todayDate = null;
        try {
            newSimpleDateFormat = new SimpleDateFormat("MM/dd/yy");
            // Formatting and re-parsing drops the time of day, so today sits at midnight just like
            // the dueDate parsed below and the equality test can match; if parsing fails,
            // todayDate stays null.
            String todayString = dateFormat.format(AppConfig.parseDate(this.todayDate));
            todayDate = dateFormat.parse(todayString);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The shown date is in "MM/dd/yy" form, for example "03/05/24" parses as 5 March 2024 at
        // midnight.
        dueDate = parseEntryDate(txtpaymentdatevalue.getText().toString().trim());
        // The same day or later passes; with today 03/05/24, both "03/05/24" and "04/01/24" go
        // ahead, while "03/04/24" is rejected.
        if (dueDate.after(todayDate) || dueDate.equals(todayDate)) {
            String paymentCode = account.getBalanceDetail().getRecurringPayments().get(0).getPaymentSourceCode();
            presenter.firstCharOf(paymentCode);
            RecurringPaymentDetails receurringPaymentDetails = new RecurringPaymentDetails();
            if (paymentType.equalsIgnoreCase(AppConfig.oneTimePaymentType)) {
                receurringPaymentDetails.setOneTimePayment("Y");
            } else {
                receurringPaymentDetails.setOneTimePayment("N");
            }
            String nextDueTimeStamp = accounts.get(0).getPayment().getPaymentDueDate();
            String dueDate = txtpaymentdatevalue.getText().toString();
            String endDate = "";
            if (accounts.get(0).getRetailContractDetail() != null) {
                endDate = accounts.get(0).getRetailContractDetail().getMaturityDate();
            } else if (accounts.get(0).getLeaseContractDetail() != null) {
                endDate = accounts.get(0).getLeaseContractDetail().getMaturityDate();
            }
            // Dates go into the request as "dd-MMM-yyyy"; the helper returns null when the
            // timestamp does not match "yyyy-MM-dd HH:mm:ss.S".
            receurringPaymentDetails.setDueDate(formatDashedDate(nextDueTimeStamp));
            receurringPaymentDetails.setMaturityDate(formatDashedDate(endDate));
            receurringPaymentDetails.setScheduleDate(formatDashedShort(dueDate));

            if (paymentType.equalsIgnoreCase(AppConfig.oneTimePaymentType)) {
                if (accounts.get(0).getAccountType().equalsIgnoreCase(AppConfig.retailLabel)) {
                    // For retail one-time payments, a chosen amount option decides the next-due
                    // amount. Entered_Principal_Amt sends principalInput, and any other option
                    // sends amountDouble padded to two decimals, so 12.5 becomes "12.50" while
                    // 12.25 stays as it is.
                    if (paymentOption != null && !paymentOption.isEmpty()) {
                        String convertedCurrentAmount = formatCurrency(Float.parseFloat(accounts.get(0).getPayment().getPaymentAmount()));
                        Double.parseDouble(convertedCurrentAmount.replaceAll("[$,]", ""));
                        if (paymentOption.equalsIgnoreCase("Entered_Principal_Amt")) {
                            amountValue = "" + principalInput.replaceAll("[$,]", "");
                        } else if (String.valueOf(amountDouble).matches(amountPattern)) {
                            amountValue = String.valueOf(amountDouble);
                        } else {
                            amountValue = String.valueOf(amountDouble) + "0";
                        }
                    } else {
                        // With no option chosen, the held item's principal-only part is taken off
                        // the shown total, for example "$150.00" with principal "50" sends
                        // "100.0". This branch needs singlePayment to be non-null.
                        if (singlePayment.getPrincipalOnly() != null && !singlePayment.getPrincipalOnly().equals("")) {
                            float principalOnlyValue = Float.parseFloat(txtpaymentamountvalue.getText().toString().replaceAll("[$,]", "")) - Float.parseFloat(singlePayment.getPrincipalOnly());
                            amountValue = "" + principalOnlyValue;
                        } else {
                            amountValue = "" + txtpaymentamountvalue.getText().toString().replaceAll("[$,]", "");
                        }
                    }
                    receurringPaymentDetails.setNextDueAmount(amountValue);
                } else if (accounts.get(0).getAccountType().equalsIgnoreCase(AppConfig.leaseLabel)) {
                    amountValue = "" + txtpaymentamountvalue.getText().toString().replaceAll("[$,]", "");
                    receurringPaymentDetails.setNextDueAmount(amountValue);
                }
            } else if (paymentType.equalsIgnoreCase(AppConfig.recurringPaymentType)) {
                // Recurring retail requests always send the contract's total rent as the next-due
                // amount, whatever amount the row shows.
                if (accounts.get(0).getAccountType().equalsIgnoreCase(AppConfig.retailLabel)) {
                    amountValue = accounts.get(0).getRetailContractDetail().getTotalRent();
                    receurringPaymentDetails.setNextDueAmount(amountValue);
                } else if (accounts.get(0).getAccountType().equalsIgnoreCase(AppConfig.leaseLabel)) {
                    // Recurring lease sends the contract rent once an amount option has been
                    // chosen, and otherwise the shown amount without "$" and commas.
                    if (paymentOption != null && !paymentOption.isEmpty()) {
                        amountValue = accounts.get(0).getLeaseContractDetail().getTotalRent();
                    } else {
                        amountValue = "" + txtpaymentamountvalue.getText().toString().replaceAll("[$,]", "");
                    }
                    receurringPaymentDetails.setNextDueAmount(amountValue);
                }
            }
            // buildMethodSelection matches the shown masked method text; when nothing matches, the
            // key it returns is an empty string.
            receurringPaymentDetails.setPaymentAccountKey(buildMethodSelection(paymentMethods).getFundKey());
            receurringPaymentDetails.setObjectKey(AppConfig.getAccountTypeFromNumber(accounts.get(0).getAccountNumber()));
            receurringPaymentDetails.setUserId(hashId);
            // Splits the amount into principal-only and other parts. Both principal options put
            // appliedAmount into principal-only with other "0.00", recurring lease puts it into
            // other, and the remaining cases depend on the account number length.
            if (paymentOption != null && appliedAmount != null) {
                if (paymentOption.equalsIgnoreCase("APPLY TO PRINCIPAL ONLY")) {
                    if (appliedAmount.equalsIgnoreCase("0.00")) {
                        receurringPaymentDetails.setPrincipleOnly("0.00");
                    } else {
                        receurringPaymentDetails.setPrincipleOnly(appliedAmount);
                    }
                    receurringPaymentDetails.setOtherAmount("0.00");
                } else if (paymentOption.equalsIgnoreCase("Entered_Principal_Amt")) {
                    if (appliedAmount.equalsIgnoreCase("0.00")) {
                        receurringPaymentDetails.setPrincipleOnly("0.00");
                    } else {
                        receurringPaymentDetails.setPrincipleOnly(appliedAmount);
                    }
                    receurringPaymentDetails.setOtherAmount("0.00");
                } else if (paymentType.equalsIgnoreCase(AppConfig.recurringPaymentType) && accounts.get(0).getAccountType().equalsIgnoreCase(AppConfig.leaseLabel)) {
                    receurringPaymentDetails.setPrincipleOnly("0.00");
                    receurringPaymentDetails.setOtherAmount(appliedAmount);
                } else {
                    // Account numbers of exactly ten characters send the shown amount as "other
                    // amount"; every other length sends zero for both parts. The inner else below
                    // can only be reached with a length other than ten.
                    if (account.getAccountNumber().length() != 10) {
                        receurringPaymentDetails.setPrincipleOnly("0.00");
                        receurringPaymentDetails.setOtherAmount("0.00");
                    } else {
                        receurringPaymentDetails.setPrincipleOnly("0.00");
                        if (account.getAccountNumber().length() == 10) {
                            receurringPaymentDetails.setOtherAmount(txtpaymentamountvalue.getText().toString().replaceAll("[$,]", ""));
                        } else {
                            receurringPaymentDetails.setOtherAmount(appliedAmount);
                        }
                    }
                }
            } else {
                // With no amount option chosen, the split comes from the held item for the mode,
                // so singlePayment or recurringPayment must be non-null on this path.
                if (paymentType.equalsIgnoreCase(AppConfig.oneTimePaymentType)) {
                    if (singlePayment.getPrincipalOnly() != null && !singlePayment.getPrincipalOnly().equals("")) {
                        receurringPaymentDetails.setPrincipleOnly(singlePayment.getPrincipalOnly());
                    } else {
                        receurringPaymentDetails.setPrincipleOnly("0.00");
                    }
                    if (account.getAccountNumber().length() != 10) {
                        receurringPaymentDetails.setOtherAmount("0.00");
                    } else {
                        receurringPaymentDetails.setOtherAmount(singlePayment.getOtherAmount());
                    }
                } else {
                    if (recurringPayment.getPrincipalOnly() != null && recurringPayment.getPrincipalOnly() != null && !recurringPayment.getPrincipalOnly().equals("")) {
                        receurringPaymentDetails.setPrincipleOnly(recurringPayment.getPrincipalOnly());
                    } else {
                        receurringPaymentDetails.setPrincipleOnly("0.00");
                    }
                    if (account.getAccountNumber().length() != 10) {
                        receurringPaymentDetails.setOtherAmount("0.00");
                    } else {
                        receurringPaymentDetails.setOtherAmount(recurringPayment.getOtherAmount());
                    }
                }
            }
            // The shown text loses "$" and commas, so "$1,234.50" becomes "1234.50".
            String totalAmount = txtpaymentamountvalue.getText().toString().replaceAll("[$,]", "");
            if (paymentOption != null) {
                if (paymentType.equalsIgnoreCase(AppConfig.oneTimePaymentType) && accounts.get(0).getAccountType().equalsIgnoreCase(AppConfig.retailLabel)) {
                    // DecimalFormat with default grouping adds commas, which are then stripped, so
                    // 1234.5 goes "1,234.5" → "1234.5".
                    if (paymentOption.equalsIgnoreCase("Entered_Principal_Amt")) {
                        double amountToBeSent = Double.parseDouble(totalAmount.replaceAll("[$,]", ""));
                        DecimalFormat format = new DecimalFormat();
                        format.setMaximumFractionDigits(2);
                        totalAmount = String.valueOf(format.format(amountToBeSent).replaceAll("[$,]", ""));
                    }
                }
            }
            receurringPaymentDetails.setTotalAmount(totalAmount);
            receurringPaymentDetails.setRequester(AppConfig.channelType);
            String tranferCash = txtpaymentamountvalue.getText().toString().replaceAll("[$,]", "");
            double otherAmount = Double.parseDouble(account.getPayment().getCurrentDueAmount());
            // For ten-character accounts these lines replace the values set above. A due amount
            // that is negative or zero sends the shown amount as the total and "0.00" as next due;
            // note that replace removes only "$" here, not commas.
            if (receurringPaymentDetails.getOneTimePayment().equals("Y")) {
                if (account.getAccountNumber().length() == 10 && (account.getPayment().getCurrentDueAmount().contains("-") || otherAmount <= 0)) {
                    receurringPaymentDetails.setTotalAmount(txtpaymentamountvalue.getText().toString().replace("$", ""));
                    receurringPaymentDetails.setNextDueAmount("0.00");
                } else if (account.getAccountNumber().length() == 10) {
                    double PMA = Float.parseFloat(tranferCash) + Float.parseFloat(account.getPayment().getPaymentAmount());
                    double remainingPMA = PMA - otherAmount;
                    receurringPaymentDetails.setNextDueAmount(String.valueOf(twoDecimalFormat.format(PMA - remainingPMA)));
                    receurringPaymentDetails.setOtherAmount(String.valueOf(twoDecimalFormat.format(remainingPMA)));
                    receurringPaymentDetails.setTotalAmount(String.valueOf(twoDecimalFormat.format(PMA)));
                }
            } else {
                // Recurring, ten-character accounts: with shown 300, payment amount 250 and
                // principal 0, convertedValue is 50 and PMA is 250, so other becomes "50.00" and
                // next due "250.00".
                if (account.getAccountNumber().length() == 10) {
                    receurringPaymentDetails.setTotalAmount(txtpaymentamountvalue.getText().toString().replace("$", ""));
                    float convertedValue = Float.parseFloat(tranferCash) - Float.parseFloat(account.getPayment().getPaymentAmount());
                    double PMA = Double.parseDouble(txtpaymentamountvalue.getText().toString().replace("$", "")) - (Double.parseDouble(receurringPaymentDetails.getPrincipleOnly()) + convertedValue);
                    receurringPaymentDetails.setOtherAmount("" + formatCurrency(convertedValue).replace("$", ""));
                    receurringPaymentDetails.setNextDueAmount(String.valueOf(twoDecimalFormat.format(PMA)));
                }
            }
            accountId = accounts.get(0).getAccountLabel();
            String dueDt1 = "";
            if (accounts.get(0).getPayment() != null) {
                dueDt1 = accounts.get(0).getPayment().getPaymentDueDate();
            }
            // The funding account comes from the first recurring payment in the balance detail, so
            // that list must have at least one entry.
            String fundingAccountId1 = account.getBalanceDetail().getRecurringPayments().get(0).getFundingAccountId();
            receurringPaymentDetails.setAccountNumber(fundingAccountId1);
            // buildMethodSelection rescans the method list on each call and can overwrite
            // accountId when autopay is on; here it runs twice, for the name and for the number.
            showLateStageDialog(null, buildMethodSelection(paymentMethods).getAccountName().toString().trim(),
                    buildMethodSelection(paymentMethods).getAccountNumber().toString().trim(), dueDt1,
                    fundingAccountId1, cardHash, recurringFlag, nextDueTimeStamp, "N", receurringPaymentDetails);
        } else {
            showAlert("", getString(R.string.past_date_error), "OK");
        }
    }

    /**
     * Shows the agreement page in a non-cancelable dialog. Its agree button stays grey and
     * disabled until the page is scrolled near its end, and the download button appears only after
     * the page finishes loading. Agreeing then sends an edit or a new payment depending on
     * pendingSubmit.
     */
    public void showRecurringAgreement() {
        recurringDialog = new Dialog(this);
        recurringDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        recurringDialog.setContentView(R.layout.custom_dialog_recurring_agreement);

        recurringDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        Button notNowBtn = (Button) recurringDialog.findViewById(R.id.notNowBtn);
        Button pdfButton = (Button) recurringDialog.findViewById(R.id.fab_downlaod);
        ImageView img_nissan = (ImageView) recurringDialog.findViewById(R.id.imageView);
        notNowBtn.setText(getString(R.string.not_now));

        Button agreeBtn = (Button) recurringDialog.findViewById(R.id.agreeBtn);
        agreeBtn.setText(getString(R.string.i_agree));
        agreeBtn.setBackgroundColor(Color.LTGRAY);
        RelativeLayout layout = (RelativeLayout) recurringDialog.findViewById(R.id.relative_recurring_agreement);
        agreeBtn.setEnabled(false);
        termsWebView = (WebView) recurringDialog.findViewById(R.id.termsWebViewalert);
        final ProgressBar progressBar = (ProgressBar) recurringDialog.findViewById(R.id.progressbar);
        progressBar.setMax(100);
        progressBar.setProgress(1);

        layout.setBackgroundColor(Color.WHITE);
        // The banner resource must be a BitmapDrawable; any other drawable type throws
        // ClassCastException at this cast.
        Drawable myDrawable = getDrawable(R.drawable.banner_nissan);
        Bitmap myLogo = ((BitmapDrawable) myDrawable).getBitmap();
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        myLogo.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        stream.toByteArray();
        try {
            img_nissan.setImageBitmap(myLogo);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // The web client reports load progress from 0 to 100, which matches the bar's max set
        // above.
        termsWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                progressBar.setProgress(progress);
            }
        });
        // Hiding the bar and revealing the download button only in onPageFinished means printing
        // is offered only once a page has loaded.
        termsWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
                pdfButton.setVisibility(View.VISIBLE);
                Log.i("mytag", "onPageFinished: page loaded");
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
            }

            // Every link tapped inside the agreement loads in this same web view; returning true
            // stops the system from handing the URL to another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });


        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Nissan_Brand_Regular_master_rev_one.otf");
        agreeBtn.setTypeface(type);
        notNowBtn.setTypeface(type);
        // AppConfig.isProduction picks the host, and the account type picks the document; an
        // account that is neither retail nor lease loads no page.
        if (AppConfig.isProduction) {
            if (accounts.get(0).getAccountType().equalsIgnoreCase(AppConfig.retailLabel)) {
                termsWebView.loadUrl("https://www.autofinance.example/servlet/servlet.FileDownload?file=01550000001wX65AAE");
            } else if (accounts.get(0).getAccountType().equalsIgnoreCase(AppConfig.leaseLabel)) {
                termsWebView.loadUrl("https://www.autofinance.example/servlet/servlet.FileDownload?file=01550000001wX63AAE");
            }
        } else {
            if (accounts.get(0).getAccountType().equalsIgnoreCase(AppConfig.retailLabel)) {
                termsWebView.loadUrl(AppConfig.sandboxBaseUrl + "finance/servlet/servlet.FileDownload?file=01501000000HQJd");
            } else if (accounts.get(0).getAccountType().equalsIgnoreCase(AppConfig.leaseLabel)) {
                termsWebView.loadUrl(AppConfig.sandboxBaseUrl + "finance/servlet/servlet.FileDownload?file=01501000000HQL0");
            }
        }
        termsWebView.getSettings().setTextSize(WebSettings.TextSize.LARGEST);
        termsWebView.getSettings().setBuiltInZoomControls(true);
        termsWebView.getSettings().setJavaScriptEnabled(true);
        termsWebView.getSettings().setLoadWithOverviewMode(true);
        termsWebView.getSettings().setUseWideViewPort(true);
        // the agree button is enabled once the agreement has been scrolled to its end
        termsWebView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The agree button unlocks within 10 pixels of the bottom. For example, content
                // height 2000 at scale 1.5 gives 3000, and a view height of 1200 leaves maxScroll
                // 1800, so any scrollY of 1790 or more enables it.
                int maxScroll = (int) Math.floor(termsWebView.getContentHeight() * termsWebView.getScale()) - termsWebView.getHeight();
                if (scrollY >= maxScroll - 10) {
                    agreeBtn.setBackgroundColor(getResources().getColor(R.color.splash_bg_color));
                    agreeBtn.setTextColor(Color.WHITE);
                    agreeBtn.setEnabled(true);
                    termsWebView.pageDown(true);
                }
            }
        });

        // Back and outside taps cannot dismiss it, so one of the two buttons must be pressed.
        recurringDialog.setCancelable(false);
        notNowBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Declining keeps the edit pending: the update button is re-enabled, "EDITED" is
                // recorded and the slide is reset for another attempt.
                agreed = false;
                recurringDialog.dismiss();
                updateButton.setEnabled(true);
                AppConfig.pendingUserField = "EDITED";
                makepayment_payment_type_slide.reset();
            }
        });
        agreeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                agreed = true;
                recurringDialog.dismiss();
                // pendingSubmit is set only by recPayAuthCheck, so the update-button path sends an
                // edit, while the slide and confirm paths reach validateAndSubmit.
                if (pendingSubmit) {
                    pendingSubmit = false;
                    submitPayment();
                } else {
                    validateAndSubmit();
                }
                makepayment_payment_type_slide.setEnabled(true);
            }
        });
        pdfButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadAgreement();
            }
        });
        recurringDialog.show();
    }

    /**
     * Reports the page view to AppConfig's tracker, using a suite name and term chosen by mode;
     * the personal fields are sent as empty strings.
     */
    void trackDashboardEvent() {
        String paymentTerms = "";
        String suiteName = "";
        if (paymentType.equalsIgnoreCase(AppConfig.oneTimePaymentType)) {
            suiteName = "OnetimePayment";
            paymentTerms = "myapp.mobonetimepayment";
        } else {
            suiteName = "RecurringPayment";
            paymentTerms = "myapp.mobrecurringpayment";
        }
        String accountNumber = "";
        if (account.getAccountNumber() != null) {
            accountNumber = account.getAccountNumber();
        }
        String piDob = "", piName = "", piEmail = "", piPhone = "", piCompany = "";
        // The tracked amount is the shown value without "$" and commas, for example "$1,234.50"
        // becomes "1234.50".
        String PVPaymentValueH = txtpaymentamountvalue.getText().toString().replaceAll("[$,]", "");
        AppConfig.trackPaymentPage(suiteName, accountNumber, piDob, piName, piEmail, piPhone, piCompany, paymentTerms, PVPaymentValueH);
    }

    /**
     * The entry point for a new payment. Recurring payments dated before today are rejected and
     * the slide is re-enabled and reset; anything else, including a past one-time date, goes to
     * buildPaymentRequest and the slide is disabled.
     */
    void validateAndSubmit() {
        DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
        SimpleDateFormat newSimpleDateFormat = null;
        Date todayDate = null;
        try {
            newSimpleDateFormat = new SimpleDateFormat("MM/dd/yy");
            // Round-trips today through "MM/dd/yyyy" to strip the time, so it compares equal to a
            // shown date parsed at midnight.
            String todayString = dateFormat.format(AppConfig.parseDate(this.todayDate));
            todayDate = dateFormat.parse(todayString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (paymentMethods != null) {
            dueDate = parseEntryDate(txtpaymentdatevalue.getText().toString().trim());
            // Rejects only when the mode is recurring and the shown date is strictly before today;
            // today itself is accepted.
            if (paymentType.equalsIgnoreCase(AppConfig.recurringPaymentType) && !dueDate.after(todayDate) && !dueDate.equals(todayDate)) {
                makepayment_payment_type_slide.setEnabled(true);
                makepayment_payment_type_slide.reset();
                showAlert("", getString(R.string.past_date_error), "OK");
            } else {
                buildPaymentRequest();
                makepayment_payment_type_slide.setEnabled(false);
            }
        } else {
            showAlert("", getString(R.string.paymentlist_swipetoplay_error_message), "OK");
            makepayment_payment_type_slide.reset();
        }
    }

    /**
     * Fills availableDates with one start/end window per month, from the month CalendarDate loads
     * up to and including the given date's month. Each window runs from 8 days before to 8 days
     * after the given day.
     */
    public void buildAvailableDates(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int Firstday = cal.get(Calendar.DAY_OF_MONTH);
        dayNumber = cal.get(Calendar.DAY_OF_MONTH);
        int Firstmonth = cal.get(Calendar.MONTH) + 1;
        monthNumber = cal.get(Calendar.MONTH) + 1;
        int Firstyr = cal.get(Calendar.YEAR);
        // The window half-width; lastday is the window end before any wrap into the next month.
        int daysLate = 8;

        int lastday = Firstday + daysLate;
        int remainderDays = lastday % daysInMonth(Firstmonth, Firstyr);
        CalendarDate myCal = new CalendarDate(this);
        myCal.load();
        // If the loaded month is already past the given date's month, the loop below runs zero
        // times and availableDates stays empty, so isDateAllowed then returns false.
        int currMonth = myCal.getMonth();
        int currYear = myCal.getYear();
        availableDates.clear();
        // each month up to the pending month contributes a range of 8 days around the pending day
        while (currYear < Firstyr || (currYear == Firstyr && currMonth < Firstmonth) || (currYear == Firstyr && currMonth == Firstmonth)) {
            int firstTime = Firstday - daysLate;
            int firstmonth;
            int firstyear;
            // A start at or before day 0 borrows from the previous month. With day 5 in March
            // 2024, 5 - 8 = -3, and -3 plus February's 29 days gives 26 February 2024.
            if (firstTime <= 0) {
                firstmonth = currMonth - 1;
                if (firstmonth == 0) {
                    firstyear = currYear - 1;
                    firstmonth = 12;
                } else {
                    firstyear = currYear;
                }
                firstTime = firstTime + daysInMonth(firstmonth, firstyear);
            } else {
                firstyear = currYear;
                firstmonth = currMonth;
            }
            int secondTime;
            int secondmonth;
            int secondyear;
            // An end past the month's length wraps into the next month. With day 28 in February
            // 2023, lastday 36 % 28 gives 8 March 2023. In December the end moves to January of
            // the next year.
            if (lastday > daysInMonth(currMonth, currYear)) {
                secondTime = lastday % daysInMonth(currMonth, currYear);
                secondmonth = currMonth + 1;
                if (secondmonth > 12) {
                    secondyear = currYear + 1;
                    secondmonth = 1;
                } else {
                    secondyear = currYear;
                }
            } else {
                secondTime = lastday;
                secondyear = currYear;
                secondmonth = currMonth;
            }
            // Advances after the window is computed, so the window uses the month being visited
            // and the loop stops after the given date's month.
            currMonth++;
            if (currMonth > 12) {
                currYear++;
                currMonth = 1;
            }
            String date1 = Integer.toString(firstTime) + "/"
                    + Integer.toString(firstmonth) + "/" + Integer.toString(firstyear);
            String date2 = Integer.toString(secondTime) + "/"
                    + Integer.toString(secondmonth) + "/" + Integer.toString(secondyear);
            try {
                // Both dates are parsed before either is added, so the list only ever grows by
                // whole pairs.
                Date myDate1 = new SimpleDateFormat("dd/MM/yyyy").parse(date1);
                Date myDate2 = new SimpleDateFormat("dd/MM/yyyy").parse(date2);
                availableDates.add(myDate1);
                availableDates.add(myDate2);
            } catch (ParseException pe) {
                pe.printStackTrace();
            }
        }
    }

    /**
     * Only state 2 has an effect: it sends the tracking event when the email flag is set, then
     * opens the confirmation screen with the shown amount text, "$" included.
     */
    @Override
    public void setViewState(int state) {
        if (state == 2) {
            if (AppConfig.isEmailVerified) {
                AppConfig.isEmailVerified = false;
                trackDashboardEvent();
            }
            openConfirmation(txtpaymentamountvalue.getText().toString());
        }
    }

    /**
     * Starts the confirmation screen with the amount text and hash id as extras; this activity
     * stays on the back stack.
     */
    void openConfirmation(String amountToBePaid) {
        Intent intent = new Intent(EditAPaymentScreen.this, PaymentConfirmationScreen.class);
        intent.putExtra("payment_amount", amountToBePaid);
        intent.putExtra("HASH_ID", hashId);
        startActivity(intent);
    }

    /**
     * Switches the screen to a new one-time payment: the default method is shown, the amount is
     * the current due (or $0.00 for ten-character accounts whose due amount is negative), the date
     * is today, and the slide replaces the update and cancel buttons.
     */
    void showOneTimeState() {
        showDefaultPaymentMethod();
        if (account.getAccountNumber().length() == 10 && account.getPayment().getCurrentDueAmount().contains("-")) {
            txtpaymentamountvalue.setText("" + formatCurrency(Float.parseFloat("0.00")));
        } else {
            txtpaymentamountvalue.setText("" + formatCurrency(Float.parseFloat(accounts.get(0).getPayment().getCurrentDueAmount())));
        }
        btn_editpayment_payment_type_onetime.setVisibility(View.GONE);
        btn_one_time_payment_highlighted.setVisibility(View.VISIBLE);
        btn_editpayment_payment_type_recurring.setVisibility(View.VISIBLE);
        btn_editpayment_type_recurring_highlighted.setVisibility(View.GONE);
        makepayment_payment_type_slide.setVisibility(View.VISIBLE);
        cancelButton.setVisibility(View.GONE);
        updateButton.setVisibility(View.GONE);

        // The swipe handler is attached here, and in showRecurringState, when the slide is made
        // visible for a new payment.
        setupSlideListener();
        paymentType = AppConfig.oneTimePaymentType;
        try {
            txtpaymentdatevalue.setText("" + formatTodayDate());
        } catch (ParseException pe) {
            pe.printStackTrace();
        }
        txt_editpayment_row_tv_totaldue.setText("Total Due");
        txt_editpayment_row_tv_today.setText("Today");
    }

    /**
     * Final checks before the controller creates a new payment. One-time clears the stored
     * original date; recurring requires the date to fall in an allowed window; any other mode
     * returns without sending anything.
     */
    void createRecurringPayment(CreateRecurringPaymentRequest payement, String url, String op, String wkl,
                                String accId, String lease, String ty, String date) {
        if (paymentType.equalsIgnoreCase(AppConfig.oneTimePaymentType)) {
            AppConfig.pendingAccountNo = "";
        } else if (paymentType.equalsIgnoreCase(AppConfig.recurringPaymentType)) {
            // The date argument is the account's next-due timestamp, and isDateAllowed also checks
            // a calendar-selected date when one is held.
            if (!isDateAllowed(paymentType, date)) {
                showAlert("", "" + getString(R.string.select_valid_date), "OK");
                makepayment_payment_type_slide.reset();
                return;
            }
        } else {
            return;
        }
        // The controller receives the matched method's name and number, plus the due date, funding
        // account, delinquent-days value and late-stage flag passed down from showLateStageDialog.
        presenter.createRecurringPaymentAction(payement, buildMethodSelection(paymentMethods).getAccountName().toString().trim(),
                buildMethodSelection(paymentMethods).getAccountNumber().toString().trim(), wkl, accId, lease, ty);
    }

    /**
     * Switches to a new recurring payment: the date row shows the account's due date as
     * "MM/dd/yy", and the amount is the contract's total rent, or "$0.00" when the account type is
     * neither retail nor lease.
     */
    void showRecurringState() {
        showDefaultPaymentMethod();
        btn_editpayment_payment_type_onetime.setVisibility(View.VISIBLE);
        btn_one_time_payment_highlighted.setVisibility(View.GONE);
        btn_editpayment_payment_type_recurring.setVisibility(View.GONE);
        btn_editpayment_type_recurring_highlighted.setVisibility(View.VISIBLE);
        makepayment_payment_type_slide.setVisibility(View.VISIBLE);
        cancelButton.setVisibility(View.GONE);
        updateButton.setVisibility(View.GONE);

        setupSlideListener();
        paymentType = AppConfig.recurringPaymentType;
        // Float.parseFloat below throws on a non-numeric total rent, and nothing here catches it.
        txtpaymentdatevalue.setText("" + formatShortDate(accounts.get(0).getPayment().getPaymentDueDate()));
        txt_editpayment_row_tv_today.setText("Due Date");
        txt_editpayment_row_tv_totaldue.setText("Payment Amount");

        if (accounts.get(0).getAccountType().equalsIgnoreCase(AppConfig.retailLabel)) {
            txtpaymentamountvalue.setText("" + formatCurrency(Float.parseFloat(accounts.get(0).getRetailContractDetail().getTotalRent())));
        } else if (accounts.get(0).getAccountType().equalsIgnoreCase(AppConfig.leaseLabel)) {
            txtpaymentamountvalue.setText("" + formatCurrency(Float.parseFloat(accounts.get(0).getLeaseContractDetail().getTotalRent())));
        } else {
            txtpaymentamountvalue.setText("$0.00");
        }
    }

    /**
     * Opens the held one-time payment for editing: the update and cancel buttons replace the
     * slide, and "EDITED" is recorded at once. The date row always shows the item's date; only its
     * label changes.
     */
    void showEditOneTime(RecurringPaymentObject item) {
        AppConfig.pendingUserField = "EDITED";
        updateMethodDisplayFor(singlePayment);
        txtpaymentamountvalue.setText("" + formatCurrency(Float.parseFloat(item.getTotalAmount())));
        btn_editpayment_payment_type_onetime.setVisibility(View.GONE);
        btn_one_time_payment_highlighted.setVisibility(View.VISIBLE);
        btn_editpayment_payment_type_recurring.setVisibility(View.VISIBLE);
        btn_editpayment_type_recurring_highlighted.setVisibility(View.GONE);

        makepayment_payment_type_slide.setVisibility(View.GONE);
        cancelButton.setVisibility(View.VISIBLE);
        updateButton.setVisibility(View.VISIBLE);

        paymentType = AppConfig.oneTimePaymentType;

        try {
            DateFormat dateFormat = new SimpleDateFormat("MM/dd/yy");
            String todayString = dateFormat.format(AppConfig.parseDate(this.todayDate));
            Date todayDate = dateFormat.parse(todayString);

            String paymentDueDate = singlePayment.getNextPaymentTimestamp();

            // A payment date before today is first moved into the current month by adjustDueDate
            // and then compared with today. For example, a 15th payment viewed on the 15th of a
            // later month shows "Today".
            if (todayDate.equals(parseTimestamp(paymentDueDate).before(todayDate)
                    ? adjustDueDate(paymentDueDate) : parseTimestamp(paymentDueDate))) {
                txt_editpayment_row_tv_today.setText("Today");
                txtpaymentdatevalue.setText("" + formatDueDate(paymentDueDate));

            } else {
                txt_editpayment_row_tv_today.setText("Selected");
                txtpaymentdatevalue.setText("" + formatDueDate(paymentDueDate));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        txt_editpayment_row_tv_totaldue.setText("Total Due");
    }

    /**
     * Final checks before the controller edits a payment. One-time clears the stored original
     * date; other modes must pass isDateAllowed or the valid-date alert is shown. The loading
     * overlay is shown only after the request call.
     */
    void editRecurringPayment(RecurringPaymentDetails payment, String url, String op, String wkl,
                              String accId, String lease, String ty, String date) {
        if (paymentType.equalsIgnoreCase(AppConfig.oneTimePaymentType)) {
            AppConfig.pendingAccountNo = "";
        } else if (!isDateAllowed(paymentType, date)) {
            showAlert("", "" + getString(R.string.select_valid_date), "OK");
            makepayment_payment_type_slide.reset();
            return;
        }
        presenter.editRecurringPaymentAction(payment, buildMethodSelection(paymentMethods).getAccountName().toString().trim(),
                buildMethodSelection(paymentMethods).getAccountNumber().toString().trim(), wkl,
                accId, lease, ty);
        // The message text is not displayed; showMessage only reveals the loading overlay.
        showMessage("Loading..");
    }

    /**
     * Opens the held recurring payment for editing with the update and cancel buttons; the amount
     * comes from the item for retail and lease accounts, otherwise "$0.00".
     */
    void showEditRecurring(RecurringPaymentObject item) {
        AppConfig.pendingUserField = "EDITED";
        updateMethodDisplayFor(recurringPayment);
        btn_editpayment_payment_type_onetime.setVisibility(View.VISIBLE);
        btn_one_time_payment_highlighted.setVisibility(View.GONE);
        btn_editpayment_payment_type_recurring.setVisibility(View.GONE);
        btn_editpayment_type_recurring_highlighted.setVisibility(View.VISIBLE);

        makepayment_payment_type_slide.setVisibility(View.GONE);
        cancelButton.setVisibility(View.VISIBLE);
        updateButton.setVisibility(View.VISIBLE);

        paymentType = AppConfig.recurringPaymentType;
        String paymentDueDate = item.getNextPaymentTimestamp();
        txtpaymentdatevalue.setText("" + formatDueDate(paymentDueDate));
        txt_editpayment_row_tv_today.setText("Due Date");
        txt_editpayment_row_tv_totaldue.setText("Payment Amount");
        paymentType = AppConfig.recurringPaymentType;
        txt_editpayment_row_tv_today.setText("Due Date");
        if (accounts.get(0).getAccountType().equalsIgnoreCase(AppConfig.retailLabel)) {
            txtpaymentamountvalue.setText("" + formatCurrency(Float.parseFloat(item.getTotalAmount())));
        } else if (accounts.get(0).getAccountType().equalsIgnoreCase(AppConfig.leaseLabel)) {
            txtpaymentamountvalue.setText("" + formatCurrency(Float.parseFloat(item.getTotalAmount())));
        } else {
            txtpaymentamountvalue.setText("$0.00");
        }
    }

    /**
     * Keeps the day of the given timestamp but places it in today's month and year. Returns null
     * if the timestamp is not "yyyy-MM-dd HH:mm:ss.S".
     */
    public Date adjustDueDate(String payment) {
        Date date = null;
        try {
            SimpleDateFormat newSimpleDateFormat = new SimpleDateFormat("MM/dd/yy");
            Date todaysDate = AppConfig.parseDate(this.todayDate);
            Calendar cal = Calendar.getInstance();
            cal.setTime(todaysDate);
            dayString = String.valueOf(cal.get(Calendar.DAY_OF_MONTH));
            yearString = String.valueOf(cal.get(Calendar.YEAR));
            // Calendar.MONTH is zero-based, so the increment below turns "2" into 3 for March.
            monthString = String.valueOf(cal.get(Calendar.MONTH));

            SimpleDateFormat formatLogin = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S");
            Date dueDates = formatLogin.parse(payment);
            Calendar cals = Calendar.getInstance();
            cals.setTime(dueDates);
            dayNumber = cals.get(Calendar.DAY_OF_MONTH);
            monthNumber = cals.get(Calendar.MONTH) + 1;
            yearNumber = cals.get(Calendar.YEAR);
            // keep the pending day but move it into the current month and year
            monthNumber = Integer.parseInt(monthString);
            monthNumber++;
            yearNumber = Integer.parseInt(yearString);
            SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy");
            // Parsing is lenient by default, so a day that does not exist rolls forward; day 31
            // moved into April becomes 1 May. Example: today 20 March 2024 and "2024-01-15
            // 00:00:00.0" give 15 March 2024.
            date = format.parse(monthNumber + "/" + dayNumber + "/" + yearString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Formats with US conventions and USD, for example 1234.5f becomes "$1,234.50".
     */
    public String formatCurrency(float currencyAmount) {
        Currency currencyCode = Currency.getInstance("USD");
        NumberFormat fmtCurrency = NumberFormat.getCurrencyInstance(Locale.US);
        fmtCurrency.setCurrency(currencyCode);
        String amountAsString = fmtCurrency.format(currencyAmount);
        return amountAsString;
    }

    /**
     * Returns today as "MM/dd/yy", for example "03/05/24", and leaves that format in
     * shortDateFormat.
     */
    public String formatTodayDate() throws ParseException {
        shortDateFormat = new SimpleDateFormat("MM/dd/yy");
        String todayDate = shortDateFormat.format(AppConfig.parseDate(this.todayDate));
        shortDateFormat.parse(todayDate);
        return todayDate;
    }

    /**
     * Parses "dd/MM/yy". A year with more than two digits is taken literally, so "5/3/2024" is 5
     * March 2024. Returns null on failure.
     */
    public Date parseDayMonthYear(String payment) {
        Date dues = null;
        try {
            SimpleDateFormat formatLogin = new SimpleDateFormat("dd/MM/yy");
            dues = formatLogin.parse(payment);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dues;
    }

    /**
     * Builds masked labels for all methods with a non-blank last name and returns true when the
     * shown method text equals one of them, ignoring case. It returns false when none match, the
     * list is empty or null. The argument is not read; the paymentMethods field is.
     */
    public boolean hasMethodChanged(List<PaymentAccount> paymentMethodsList) {
        List<String> currentPaymentMethods = new ArrayList<>();
        String currentMethod = txtpaymentmethodvalue.getText().toString().trim();
        if (paymentMethods != null) {
            for (int path = 0; path < paymentMethods.size(); path++) {
                selectedBankName = paymentMethods.get(path).getLastName().trim();
                selectedAccountNumber = paymentMethods.get(path).getAccountNumber().trim();
                String lastDigits;
                if (selectedAccountNumber.length() >= 4) {
                    lastDigits = selectedAccountNumber.substring(selectedAccountNumber.length() - 4);
                } else {
                    lastDigits = selectedAccountNumber;
                }
                if (selectedBankName.length() > 0) {
                    String maskedValue;
                    // Masking example: last name "Checking" and number "123456789" give
                    // "Chec...6789", while a name of one to three characters is kept whole, so
                    // "Ann" gives "Ann...6789".
                    if (selectedBankName.length() >= 4) {
                        maskedAccount = selectedBankName.substring(0, 4) + "...";
                        maskedValue = maskedAccount + "" + lastDigits;
                    } else {
                        if (selectedBankName.length() == 3) {
                            maskedValue = selectedBankName + "..." + lastDigits;
                        } else {
                            maskedValue = selectedBankName + "..." + lastDigits;
                        }
                    }
                    currentPaymentMethods.add(maskedValue);
                }
            }
            // Counts labels that differ from the shown text; if every label differs (including the
            // empty-list case 0 == 0), nothing matched.
            int count = 0;
            for (String names : currentPaymentMethods) {
                if (!currentMethod.equalsIgnoreCase(names)) {
                    count++;
                }
            }
            if (count == currentPaymentMethods.size()) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Shows the full-screen loading overlay; hideLoading removes it, and showDialog calls
     * hideLoading after its dialog appears.
     */
    @Override
    public void showMessage(String message) {
        layout_loading_progress.setVisibility(View.VISIBLE);
    }

    /**
     * Gregorian month length for a one-based month; 2000 is a leap year and 1900 is not. A month
     * outside 1..12 throws ArrayIndexOutOfBoundsException.
     */
    int daysInMonth(int month, int year) {
        int[] daysInMonth1 = {
                31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31
        };
        int[] daysInMonth2 = {
                31, 29, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31
        };
        // if leap year
        if (year % 4 == 0 && (year % 100 != 0 || year % 400 == 0))
            return daysInMonth2[month - 1];
            // if non-leap year
        else
            return daysInMonth1[month - 1];
    }

    /**
     * Finds the method whose masked label, built as in hasMethodChanged ("..." and the last digits
     * for a blank last name), equals the shown method text ignoring case. It returns that method's
     * fund key, account number and account name. The
     * name gets "+" and the linked account id appended when autopay is enabled and a linked id
     * exists, which also overwrites accountId. With no match every value is an empty string.
     */
    public PaymentMethodSelection buildMethodSelection(List<PaymentAccount> paymentMethodsList) {
        String currentFundingAccount = "";
        String currentPaymentMethod = "";
        String currentAccountName = "";
        String paymentMethod = txtpaymentmethodvalue.getText().toString().trim();
        String maskedValue = "";
        if (paymentMethods != null) {
            for (int path = 0; path < paymentMethods.size(); path++) {
                selectedBankName = paymentMethods.get(path).getLastName().trim();
                selectedAccountNumber = paymentMethods.get(path).getAccountNumber().trim();
                String lastDigits;
                if (selectedAccountNumber.length() >= 4) {
                    lastDigits = selectedAccountNumber.substring(selectedAccountNumber.length() - 4);
                } else {
                    lastDigits = selectedAccountNumber;
                }
                if (selectedBankName.length() > 0) {
                    if (selectedBankName.length() >= 4) {
                        maskedAccount = selectedBankName.substring(0, 4) + "...";
                        maskedValue = maskedAccount + "" + lastDigits;
                    } else {
                        if (selectedBankName.length() == 3) {
                            maskedValue = selectedBankName + "..." + lastDigits;
                        } else {
                            maskedValue = selectedBankName + "..." + lastDigits;
                        }
                    }
                } else {
                    // Unlike hasMethodChanged, a blank last name still gets a label here, "..."
                    // plus the last digits, for example "...6789".
                    maskedValue = "..." + lastDigits;
                }
                if (paymentMethod.equalsIgnoreCase(maskedValue)) {
                    currentFundingAccount = paymentMethods.get(path).getPaymentAccountKey().toString().trim();
                    currentPaymentMethod = paymentMethods.get(path).getAccountNumber();
                    if (AppConfig.isAutoPayEnabled && accounts.get(0).getAccountId() != null) {
                        accountId = accounts.get(0).getAccountId();
                        currentAccountName = paymentMethods.get(path).getLastName() + "+" + accountId;
                    } else {
                        currentAccountName = paymentMethods.get(path).getLastName();
                    }
                    // The first matching method wins, so two methods with the same masked label
                    // resolve to the earlier one.
                    break;
                }
            }
        }
        return new PaymentMethodSelection(currentFundingAccount, currentPaymentMethod, currentAccountName);
    }

    /**
     * Converts "yyyy-MM-dd HH:mm:ss.S" to "dd-MMM-yyyy", for example "2024-03-05 00:00:00.0"
     * becomes "05-Mar-2024". Returns null when parsing fails and leaves parseFormat set to the
     * input format.
     */
    public String formatDashedDate(String timestamp) {
        String newstring = null;
        try {
            parseFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S");
            Date date = parseFormat.parse(timestamp);
            SimpleDateFormat displayFormat = new SimpleDateFormat("dd-MMM-yyyy");
            return displayFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return newstring;
    }

    /**
     * Converts "MM/dd/yy" to "dd-MMM-yyyy", for example "03/05/24" becomes "05-Mar-2024"; returns
     * null on failure.
     */
    public String formatDashedShort(String timestamp) {
        String dateString = null;
        try {
            parseFormat = new SimpleDateFormat("MM/dd/yy");
            Date date = parseFormat.parse(timestamp);
            SimpleDateFormat displayFormat = new SimpleDateFormat("dd-MMM-yyyy");
            return displayFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateString;
    }

    /**
     * Parses a shown "MM/dd/yy" date to midnight of that day; returns null on failure.
     */
    public Date parseEntryDate(String timestamp) {
        Date date = null;
        try {
            parseFormat = new SimpleDateFormat("MM/dd/yy");
            date = parseFormat.parse(timestamp);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Converts "MM/dd/yyyy" to "MM/dd/yy", for example "03/05/2024" becomes "03/05/24"; returns
     * null on failure.
     */
    public String toShortFormat(String timestamp) {
        String finalDate = null;
        try {
            parseFormat = new SimpleDateFormat("MM/dd/yyyy");
            Date date = parseFormat.parse(timestamp);
            SimpleDateFormat displayFormat = new SimpleDateFormat("MM/dd/yy");
            return displayFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return finalDate;
    }

    /**
     * Receives the amount screen's result. It splits the entered amount into appliedAmount
     * (principal part) and amountDouble (the rest) by mode, account type and option code, then
     * rewrites the amount row and its "Total Due"/"Payment Amount"/"Other" label. The submit
     * methods read these fields later.
     */
    @Override
    public void showMessageDialog(String amount, String paymentSourceCode, String principalAmount) {
        DecimalFormat decimalFormat = new DecimalFormat();
        decimalFormat.setMaximumFractionDigits(2);
        // The entered amount loses "$" and commas before parsing, so "$1,250.00" gives 1250.0; a
        // blank amount throws NumberFormatException.
        String paymentAmount = amount.replaceAll("[$,]", "");
        enteredAmount = Double.parseDouble(paymentAmount);
        double principal = 0.00;
        // Recurring lease: only the amount above the contract rent is split off. Entered 500 with
        // rent 400 and principal 100 gives appliedAmount "100" and amountDouble 400.0; entered 300
        // gives appliedAmount "0.00" and amountDouble 300.0.
        if (paymentType.equalsIgnoreCase(AppConfig.recurringPaymentType) && accounts.get(0).getAccountType().equalsIgnoreCase(AppConfig.leaseLabel)) {
            double leaseBalance = Double.parseDouble(accounts.get(0).getLeaseContractDetail().getTotalRent().trim().replaceAll("[$,]", ""));
            double resul = enteredAmount;
            if (resul > leaseBalance) {
                appliedAmount = principalAmount.replaceAll("[$,]", "");
                // The difference is rounded to at most two decimals by DecimalFormat, and its
                // grouping commas are stripped before the result is parsed back.
                amountDouble = Double.parseDouble(decimalFormat.format(Double.parseDouble(paymentAmount) - Double.parseDouble(appliedAmount)).replaceAll("[$,]", ""));
            } else {
                appliedAmount = "0.00";
                amountDouble = resul;
            }
        } else if (paymentType.equalsIgnoreCase(AppConfig.oneTimePaymentType) && accounts.get(0).getAccountType().equalsIgnoreCase(AppConfig.retailLabel)
                && paymentSourceCode.equalsIgnoreCase("APPLY TO PRINCIPAL ONLY")) {
            // The payment amount is rounded to cents through formatCurrency before comparing, so
            // "249.999" counts as 250.00.
            String principals = formatCurrency(Float.parseFloat(accounts.get(0).getPayment().getPaymentAmount()));
            principal = Double.parseDouble(principals.replaceAll("[$,]", ""));
            if (enteredAmount > principal) {
                appliedAmount = principalAmount.replaceAll("[$,]", "");
                amountDouble = Double.parseDouble(decimalFormat.format(Double.parseDouble(paymentAmount) - Double.parseDouble(appliedAmount)).replaceAll("[$,]", ""));
            } else {
                appliedAmount = "0.00";
                amountDouble = Double.parseDouble(paymentAmount);
            }
        } else if (paymentType.equalsIgnoreCase(AppConfig.recurringPaymentType) && accounts.get(0).getAccountType().equalsIgnoreCase(AppConfig.retailLabel)
                && paymentSourceCode.equalsIgnoreCase("APPLY TO PRINCIPAL ONLY")) {
            String principals = formatCurrency(Float.parseFloat(accounts.get(0).getRetailContractDetail().getTotalRent().trim()));
            principal = Double.parseDouble(principals.replaceAll("[$,]", ""));
            if (enteredAmount > principal) {
                appliedAmount = principalAmount.replaceAll("[$,]", "");
                amountDouble = Double.parseDouble(decimalFormat.format(Double.parseDouble(paymentAmount) - Double.parseDouble(appliedAmount)).replaceAll("[$,]", ""));
            } else {
                appliedAmount = "0.00";
                amountDouble = Double.parseDouble(paymentAmount);
            }
        } else if (paymentType.equalsIgnoreCase(AppConfig.oneTimePaymentType) && accounts.get(0).getAccountType().equalsIgnoreCase(AppConfig.retailLabel)
                && paymentSourceCode.equalsIgnoreCase("Entered_Principal_Amt")) {
            // Entered principal mode stores the principal as amountDouble and keeps the entered
            // amount in principalInput, which buildPaymentRequest and submitPayment send as the
            // next-due amount.
            appliedAmount = principalAmount.replaceAll("[$,]", "");
            amountDouble = Double.parseDouble(appliedAmount);
            principalInput = paymentAmount;
            paymentOption = paymentSourceCode;
        } else {
            // Other cases: only ten-character accounts keep the supplied principal; all others get
            // "0.00".
            if (account.getAccountNumber().length() != 10) {
                appliedAmount = "0.00";
            } else {
                appliedAmount = principalAmount.replaceAll("[$,]", "");
            }
            amountDouble = Double.parseDouble(paymentAmount);
        }
        // One-time display: an amount below the payment amount is labelled "Other". An amount
        // equal to it as text, after padding, is "Total Due". With Entered_Principal_Amt the row
        // shows entered plus principal, so 200 and 50 show "$250.00".
        if (paymentType.equalsIgnoreCase(AppConfig.oneTimePaymentType)) {
            String totalDue = accounts.get(0).getPayment().getPaymentAmount();
            double totalPayment = Double.parseDouble(totalDue.replaceAll("[$,]", ""));
            // Pads a one-decimal amount to two decimals, so "250.5" becomes "250.50", ready for
            // the text comparison below.
            if (!totalDue.matches(amountPattern)) {
                totalDue = totalDue + "0";
            }
            amountValue = paymentAmount.replaceAll("[$,]", "");
            String amountSelected = amountValue;
            paymentOption = paymentSourceCode;
            // totalPayment is the parsed payment amount, so entered 200 against payment amount 250
            // takes this "Other" branch.
            if (totalPayment > enteredAmount) {
                txt_editpayment_row_tv_totaldue.setText("Other");
                if (paymentType.equalsIgnoreCase(AppConfig.oneTimePaymentType) && accounts.get(0).getAccountType().equalsIgnoreCase(AppConfig.retailLabel)
                        && paymentSourceCode.equalsIgnoreCase("Entered_Principal_Amt")) {
                    double amountVal = Double.parseDouble(paymentAmount);
                    amountVal = amountVal + Double.parseDouble(appliedAmount);
                    float newAmount = Float.parseFloat(String.valueOf(amountVal).replaceAll("[$,]", ""));
                    txtpaymentamountvalue.setText("" + formatCurrency(newAmount));
                } else {
                    txtpaymentamountvalue.setText("" + formatCurrency(Float.parseFloat(amountValue)));
                }
            } else {
                // The comparison is on text, so with payment amount "250.00" an entry of "250.00"
                // matches while "250" falls to "Other", even though the value is the same.
                if (totalDue.equalsIgnoreCase(amountSelected)) {
                    if (paymentType.equalsIgnoreCase(AppConfig.oneTimePaymentType) && accounts.get(0).getAccountType().equalsIgnoreCase(AppConfig.retailLabel)
                            && paymentSourceCode.equalsIgnoreCase("Entered_Principal_Amt")) {
                        double amountVal = Double.parseDouble(paymentAmount);
                        amountVal = amountVal + Double.parseDouble(appliedAmount);
                        float newAmount = Float.parseFloat(String.valueOf(amountVal).replaceAll("[$,]", ""));
                        txtpaymentamountvalue.setText("" + formatCurrency(newAmount));
                    } else {
                        txtpaymentamountvalue.setText("" + formatCurrency(Float.parseFloat(accounts.get(0).getPayment().getPaymentAmount())));
                    }
                    txt_editpayment_row_tv_totaldue.setText("Total Due");
                } else {
                    txt_editpayment_row_tv_totaldue.setText("Other");
                    if (paymentType.equalsIgnoreCase(AppConfig.oneTimePaymentType)
                            && accounts.get(0).getAccountType().equalsIgnoreCase(AppConfig.retailLabel)
                            && paymentSourceCode.equalsIgnoreCase("Entered_Principal_Amt")) {
                        double amountVal = Double.parseDouble(paymentAmount);
                        amountVal = amountVal + Double.parseDouble(appliedAmount);
                        float newAmount = Float.parseFloat(String.valueOf(amountVal).replaceAll("[$,]", ""));
                        txtpaymentamountvalue.setText("" + formatCurrency(newAmount));
                    } else {
                        txtpaymentamountvalue.setText("" + formatCurrency(Float.parseFloat(amountValue)));
                    }
                }
            }
        } else {
            // Recurring display: an amount below the contract rent is labelled "Other". The second
            // test can then relabel it "Payment Amount" when the text equals the padded rent;
            // otherwise "Other" with the entered amount.
            amountValue = paymentAmount;
            paymentOption = paymentSourceCode;
            String currentAmountDue = "";
            if (accounts.get(0).getAccountType().equalsIgnoreCase(AppConfig.retailLabel)) {
                currentAmountDue = accounts.get(0).getRetailContractDetail().getTotalRent().trim();
                // Rounded through formatCurrency to cents, so the numeric test below compares
                // like-for-like with the entered amount.
                principal = Double.parseDouble(formatCurrency(Float.parseFloat(currentAmountDue)).replaceAll("[$,]", ""));
                if (!currentAmountDue.matches(amountPattern)) {
                    currentAmountDue = currentAmountDue + "0";
                }
            } else if (accounts.get(0).getAccountType().equalsIgnoreCase(AppConfig.leaseLabel)) {
                currentAmountDue = accounts.get(0).getLeaseContractDetail().getTotalRent().trim();
                principal = Double.parseDouble(formatCurrency(Float.parseFloat(currentAmountDue)).replaceAll("[$,]", ""));
                if (!currentAmountDue.matches(amountPattern)) {
                    currentAmountDue = currentAmountDue + "0";
                }
            } else {
                principal = 0.00;
            }
            // This only sets a provisional label; the equality test right after always rewrites
            // both the label and the row.
            if (principal > enteredAmount) {
                amountValue = paymentAmount.replaceAll("[$,]", "");
                txt_editpayment_row_tv_totaldue.setText("Other");
                txtpaymentamountvalue.setText("" + formatCurrency(Float.parseFloat(amountValue)));
            }
            if (currentAmountDue.equalsIgnoreCase(amountValue)) {
                txt_editpayment_row_tv_totaldue.setText("Payment Amount");
                if (accounts.get(0).getAccountType().equalsIgnoreCase(AppConfig.retailLabel)) {
                    accounts.get(0).getRetailContractDetail().getTotalRent().trim();
                    txtpaymentamountvalue.setText("" + formatCurrency(Float.parseFloat(accounts.get(0).getRetailContractDetail().getTotalRent())));
                } else if (accounts.get(0).getAccountType().equalsIgnoreCase(AppConfig.leaseLabel)) {
                    accounts.get(0).getLeaseContractDetail().getTotalRent().trim();
                    txtpaymentamountvalue.setText("" + formatCurrency(Float.parseFloat(accounts.get(0).getLeaseContractDetail().getTotalRent())));
                }
            } else {
                amountValue = paymentAmount.replaceAll("[$,]", "");
                txt_editpayment_row_tv_totaldue.setText("Other");
                txtpaymentamountvalue.setText("" + formatCurrency(Float.parseFloat(amountValue)));
            }
        }
    }

    /**
     * Parses "MM/dd/yyyy" as used by the calendar result, for example "03/05/2024"; returns null
     * on failure.
     */
    public Date parseSlashDate(String timestamp) {
        Date date = null;
        try {
            parseFormat = new SimpleDateFormat("MM/dd/yyyy");
            date = parseFormat.parse(timestamp);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * One-button message dialog. Pressing its button either completes a pending delete
     * (AppConfig.pendingValueField "delete") by going to the dashboard, or closes this screen. The
     * title argument is not shown.
     */
    @Override
    public void showDialog(String mTitle, String msg, String okBtn) {
        new AlertDialog.Builder(EditAPaymentScreen.this, android.R.style.Theme_Material_Dialog_Alert)
                .setMessage(msg)
                .setNegativeButton(okBtn, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (AppConfig.pendingValueField.equalsIgnoreCase("delete")) {
                            AppConfig.pendingValueField = "";
                            onPaymentDeleted();
                        } else {
                            finish();
                        }
                    }
                })
                .show();
        // Runs right after show, so the loading overlay is gone while the message is visible.
        hideLoading();
    }

    /**
     * Converts "yyyy-MM-dd HH:mm:ss.S" to "MM/dd/yy", for example "2024-03-05 00:00:00.0" becomes
     * "03/05/24"; returns null on failure.
     */
    public String formatShortDate(String timestamp) {
        String shortString = null;
        try {
            parseFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S");
            Date date = parseFormat.parse(timestamp);
            SimpleDateFormat displayFormat = new SimpleDateFormat("MM/dd/yy");
            return displayFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return shortString;
    }

    /**
     * Receives the chosen payment method. A name that differs from the first shown method marks
     * the edit pending and enables update. The row gets the given text, and the type label gets
     * each word capitalised, with "Saving" mapped to the savings string. Both mode branches do the
     * same.
     */
    @Override
    public void navigateToScreen(String methodName, String paymentMethod) {
        if (!originalMethod.equals(methodName)) {
            AppConfig.pendingUserField = "EDITED";
            updateButton.setEnabled(true);
        }
        if (paymentType.equalsIgnoreCase(AppConfig.oneTimePaymentType)) {
            txtpaymentmethodvalue.setText("" + methodName);
            String payMethod = paymentMethod;
            // For example "checking account" becomes "Checking Account " with a trailing space,
            // which the trim in the "Saving" test ignores.
            String[] methodItems = payMethod.split(" "); //breaks the words by spaces
            StringBuilder sb = new StringBuilder();
            for (String item : methodItems) {
                String first = item.substring(0, 1).toUpperCase() + item.substring(1);
                sb.append(first + " ");
            }
            if (!sb.toString().trim().equalsIgnoreCase("Saving")) {
                txt_editpayment_row_tv_checking.setText(sb.toString());
            } else {
                txt_editpayment_row_tv_checking.setText(getString(R.string.savings_label));
            }
        } else {
            txtpaymentmethodvalue.setText("" + methodName);
            String payMethod = paymentMethod;
            String[] methodItems = payMethod.split(" "); //breaks the words by spaces
            StringBuilder sb = new StringBuilder();
            for (String item : methodItems) {
                String first = item.substring(0, 1).toUpperCase() + item.substring(1);
                sb.append(first + " ");
            }
            if (!sb.toString().trim().equalsIgnoreCase("Saving")) {
                txt_editpayment_row_tv_checking.setText(sb.toString());
            } else {
                txt_editpayment_row_tv_checking.setText(getString(R.string.savings_label));
            }
        }
    }

    /**
     * Same conversion as formatShortDate: "yyyy-MM-dd HH:mm:ss.S" to "MM/dd/yy", null on failure.
     */
    public String formatDueDate(String timestamp) {
        String shortDate = null;
        try {
            parseFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S");
            Date date = parseFormat.parse(timestamp);
            SimpleDateFormat displayFormat = new SimpleDateFormat("MM/dd/yy");
            return displayFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return shortDate;
    }

    /**
     * Parses the server timestamp "yyyy-MM-dd HH:mm:ss.S"; returns null on failure.
     */
    public Date parseTimestamp(String timestamp) {
        Date date = null;
        try {
            parseFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S");
            date = parseFormat.parse(timestamp);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Cancel button. The funding account comes from the account's first balance item. The date
     * and amount come from singlePayment or recurringPayment for the current mode, or from that
     * first item when none is held. The one-time flag follows the current mode.
     */
    @OnClick
    public void cancelPayment() {

        app.payment.RecurringPaymentRecord receurringPaymentDetails = new app.payment.RecurringPaymentRecord();
        String paymentType1 = "";
        if (paymentType.equalsIgnoreCase(AppConfig.oneTimePaymentType)) {
            paymentType1 = "Y";
        } else {
            paymentType1 = "N";
        }
        receurringPaymentDetails.setOneTimeRecurring(paymentType1);
        String method = "";
        method = AppConfig.getAccountTypeFromNumber(accounts.get(0).getAccountNumber());
        receurringPaymentDetails.setUserId(hashId);

        String fundingAccountId1 = account.getBalanceDetail().getRecurringPayments().get(0).getFundingAccountId();
        receurringPaymentDetails.setAccountNumber(fundingAccountId1);
        receurringPaymentDetails.setObjectKey(method);

        receurringPaymentDetails.setRequester(AppConfig.channelType);

        accountId = accounts.get(0).getAccountLabel();
        String dueDt1 = "";
        if (accounts.get(0).getPayment() != null) {
            dueDt1 = accounts.get(0).getPayment().getPaymentDueDate();
        }
        RecurringPaymentObject cancelItem = paymentType.equalsIgnoreCase(AppConfig.oneTimePaymentType) ? singlePayment : recurringPayment;
        if (cancelItem == null) {
            cancelItem = account.getBalanceDetail().getRecurringPayments().get(0);
        }
        String procType1 = cancelItem.getFundingAccountId();
        String tranDate1 = formatDashedDate(cancelItem.getNextPaymentTimestamp());
        String amountToBePaid = cancelItem.getTotalAmount();
        // The overlay goes up before the controller call; showDialog's hideLoading is what takes
        // it down again.
        showMessage("");
        // The amount sent is the held or fallback item's total as stored, not the shown amount.
        presenter.deleteRecurringPaymentAction(receurringPaymentDetails, buildMethodSelection(paymentMethods).getAccountName().toString().trim(), buildMethodSelection(paymentMethods).getAccountNumber().toString().trim(), dueDt1,
                procType1, tranDate1, amountToBePaid);
    }

    /**
     * Opens the amount editor fragment in the container with everything it needs to restore the
     * current choice: the held item as JSON, whether one is scheduled, the account JSON, the mode
     * and the previous option and split. It is added to the back stack, and the edit is marked
     * pending.
     */
    @OnClick
    public void clickForPaymentAmountPage() {
        Gson gson;
        RecurringPaymentObject item;
        String jsonObject;
        Bundle arguments = new Bundle();
        if (paymentType.equalsIgnoreCase(AppConfig.oneTimePaymentType)) {
            gson = new Gson();
            item = singlePayment;
            if (item != null) {
                jsonObject = gson.toJson(item);
                arguments.putString(AppConfig.recurringDataKey, jsonObject);
                arguments.putString(AppConfig.recurringObjectTypeKey, AppConfig.recurringOneTimeScheduledKey);
            } else {
                arguments.putString(AppConfig.recurringObjectTypeKey, AppConfig.oneTimeNotScheduledKey);
            }
            // For Entered_Principal_Amt the editor gets the entered amount back as the amount and
            // amountDouble, which in that mode holds the principal, as the principal field.
            if (paymentOption != null && paymentOption.equalsIgnoreCase("Entered_Principal_Amt")) {
                arguments.putString(AppConfig.paymentAmountEditKey, principalInput); //principal amount to be displayed
                arguments.putString(AppConfig.principalAmountField, String.valueOf(amountDouble));
                arguments.putString(AppConfig.userSelectedPrincipalOption, paymentOption);
            } else if (paymentOption != null && paymentOption.equalsIgnoreCase("APPLY TO PRINCIPAL ONLY")
                    && account.getAccountType().equalsIgnoreCase(AppConfig.retailLabel)) {
                // For the principal-only option the principal field gets appliedAmount and the
                // amount field the remainder, amountDouble.
                arguments.putString(AppConfig.principalAmountField, appliedAmount);
                arguments.putString(AppConfig.userSelectedPrincipalOption, paymentOption);
                arguments.putString(AppConfig.paymentAmountEditKey, String.valueOf(amountDouble)); //other value selected
            } else if (paymentOption != null && paymentOption.equalsIgnoreCase("APPLY TO ADDITIONAL AMOUNTS DUE")) {
                arguments.putString(AppConfig.principalAmountField, appliedAmount);
                arguments.putString(AppConfig.userSelectedPrincipalOption, paymentOption);
                arguments.putString(AppConfig.paymentAmountEditKey, txtpaymentamountvalue.getText().toString());
            } else {
                arguments.putString(AppConfig.paymentAmountEditKey, txtpaymentamountvalue.getText().toString());
            }
        } else if (paymentType.equalsIgnoreCase(AppConfig.recurringPaymentType)) {
            gson = new Gson();
            item = recurringPayment;
            if (item != null) {
                jsonObject = gson.toJson(item);
                arguments.putString(AppConfig.recurringDataKey, jsonObject);
                arguments.putString(AppConfig.recurringObjectTypeKey, AppConfig.recurringScheduledKey);
            } else {
                arguments.putString(AppConfig.recurringObjectTypeKey, AppConfig.recurringNotScheduledKey);
            }
            arguments.putString(AppConfig.paymentAmountEditKey, txtpaymentamountvalue.getText().toString());
        }
        AppConfig.pendingUserField = "EDITED";
        updateButton.setEnabled(true);
        updateButton.setBackgroundColor(Color.parseColor("#C3002F"));
        String json = new Gson().toJson(account);
        arguments.putString(AppConfig.paymentAmountKey, json);
        arguments.putString(AppConfig.buttonTypeKey, paymentType);
        arguments.putString(AppConfig.paymentPageTypeKey, AppConfig.editPaymentKey);
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        EditPaymentAmountFragment editPaymentAmountFragment = new EditPaymentAmountFragment();
        editPaymentAmountFragment.setArguments(arguments);
        // replace swaps out whatever fragment is in the container, and addToBackStack lets back
        // return to this screen.
        fragmentTransaction.replace(R.id.editpayment_container, editPaymentAmountFragment, "EditPaymentAmountFragment");
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    /**
     * Closes the screen without sending anything.
     */
    @OnClick
    public void closeButton() {
        finish();
    }

    /**
     * Receives the refreshed method list and copies it into paymentMethods in place. If the shown
     * method no longer matches any masked label, the row is cleared to "Create", the refresh flags
     * are reset and a pending delete is completed; otherwise only the type label is rewritten.
     */
    @Override
    public void showAccountUpdate(String message, List<PaymentAccount> paymentMethodsList) {
        if (this.paymentMethods != null) {
            this.paymentMethods.clear();
        } else {
            this.paymentMethods = new ArrayList<>();
        }
        if (paymentMethodsList != null) {
            this.paymentMethods.addAll(paymentMethodsList);
        } else {
            txtpaymentmethodvalue.setText("");
            txt_editpayment_row_tv_checking.setText("Create");
        }
        // hasMethodChanged returns true when the shown method is still in the list, so this branch
        // is for a method that has disappeared.
        if (!hasMethodChanged(this.paymentMethods)) {
            AppConfig.isRefreshing = false;
            AppConfig.isDeviceRegistered = false;
            txtpaymentmethodvalue.setText("");
            txt_editpayment_row_tv_checking.setText("Create");
            if (AppConfig.pendingValueField.equalsIgnoreCase("delete")) {
                onPaymentDeleted();
                AppConfig.pendingValueField = "";
            }
        } else {
            // The label is rewritten on every pass, so only the last pass counts. If the last
            // method has objectKey "Y", its type is shown; otherwise the first method's is. With
            // [A(N), B(Y), C(N)] the result is A's type.
            for (int i = 0; i < paymentMethods.size(); i++) {
                if (paymentMethods.get(i).getObjectKey().equalsIgnoreCase("Y")) {
                    selectedBankName = paymentMethods.get(i).getLastName().trim();
                    selectedAccountNumber = paymentMethods.get(i).getAccountNumber().trim();
                    String payMethod = paymentMethods.get(i).getAccountType();
                    String[] methodItems = payMethod.split(" "); //breaks the words by spaces
                    StringBuilder sb = new StringBuilder();
                    for (String item : methodItems) {
                        String first = item.substring(0, 1).toUpperCase() + item.substring(1);
                        sb.append(first + " ");
                    }
                    if (!sb.toString().trim().equalsIgnoreCase("Saving")) {
                        txt_editpayment_row_tv_checking.setText(sb.toString());
                    } else {
                        txt_editpayment_row_tv_checking.setText(getString(R.string.savings_label));
                    }
                } else {
                    selectedBankName = paymentMethods.get(0).getLastName().trim();
                    selectedAccountNumber = paymentMethods.get(0).getAccountNumber().trim();
                    String payMethod = paymentMethods.get(0).getAccountType();
                    String[] methodItems = payMethod.split(" "); //breaks the words by spaces

                    StringBuilder sb = new StringBuilder();
                    for (String item : methodItems) {
                        String first = item.substring(0, 1).toUpperCase() + item.substring(1);
                        sb.append(first + " ");
                    }
                    if (!sb.toString().trim().equalsIgnoreCase("Saving")) {
                        txt_editpayment_row_tv_checking.setText(sb.toString());
                    } else {
                        txt_editpayment_row_tv_checking.setText(getString(R.string.savings_label));
                    }
                }
            }
        }
    }

    /**
     * Returns true when the chosen date falls in one of the allowed windows. For recurring, it
     * first rebuilds the windows around the payment day given by the date argument. A past day is
     * moved into the current month, or into the next month if it is more than 8 days past.
     */
    public boolean isDateAllowed(String type, String date) {
        boolean isAllowed = true;
        DateFormat dateFormat = new SimpleDateFormat("MM/dd/yy");
        // Today comes from the session value through AppConfig.parseDate; any exception in the
        // block below is caught and the window check still runs with whatever the list holds.
        Date manyDates = AppConfig.parseDate(todayDate);
        try {
            // For other types the windows are not rebuilt, so the check uses whatever pairs were
            // left from the last recurring call, or none.
            if (type.equalsIgnoreCase(AppConfig.recurringPaymentType)) {
                Date date2 = dateFormat.parse(formatShortDate(date));
                Calendar cal = Calendar.getInstance();
                cal.setTime(date2);
                dayNumber = cal.get(Calendar.DAY_OF_MONTH);
                monthNumber = cal.get(Calendar.MONTH) + 1;
                yearNumber = cal.get(Calendar.YEAR);
                // The date is round-tripped through "dd/MM/yy"; a four-digit year is read
                // literally, so "5/3/2024" stays 5 March 2024.
                Date newDate = parseDayMonthYear(dayNumber + "/" + monthNumber + "/" + yearNumber);
                Calendar cals = Calendar.getInstance();
                cals.setTime(manyDates);
                dayString = String.valueOf(cals.get(Calendar.DAY_OF_MONTH));
                yearString = String.valueOf(cals.get(Calendar.YEAR));
                monthString = String.valueOf(cals.get(Calendar.MONTH));
                // Example: today 20 March 2024 and payment day 5 January. The month moves to
                // March, and because 5 + 8 = 13 is before the 20th it moves on to April, so the
                // windows centre on 5 April 2024.
                if (newDate.before(manyDates)) {
                    monthNumber = Integer.parseInt(monthString); //Month-calendar starts from 0
                    monthNumber++;
                    yearNumber = Integer.parseInt(yearString);
                    int todayDate = Integer.parseInt(dayString);
                    int todayMonth = Integer.parseInt(monthString);
                    todayMonth++;
                    int todayYear = Integer.parseInt(yearString);
                    if ((dayNumber + 8) < todayDate && monthNumber == todayMonth && yearNumber == todayYear) {
                        monthNumber++;
                        if (monthNumber > 12) {
                            yearNumber++;
                            monthNumber = 1;
                        }
                        Date todays = dateFormat.parse(monthNumber + "/" + dayNumber + "/" + yearNumber);
                        buildAvailableDates(todays);
                    } else {
                        Date todays = dateFormat.parse(monthNumber + "/" + dayNumber + "/" + yearNumber);
                        buildAvailableDates(todays);
                        Log.d("CAL", "" + todays);
                    }
                } else if (newDate.after(manyDates)) {
                    // A future date in the same year builds windows from its own month
                    // (monthString + 1 is the current one-based month); a date equal to today
                    // matches neither branch and builds nothing.
                    if (monthNumber >= (Integer.parseInt(monthString) + 1)
                            && yearNumber == Integer.parseInt(yearString)) {
                        Date todays = dateFormat.parse(monthNumber + "/" + dayNumber + "/" + yearNumber);
                        buildAvailableDates(todays);
                        Log.d("CAL", "" + todays);
                    } else if (yearNumber > Integer.parseInt(yearString)) { //next year
                        // Any date in a later year also builds windows around its own day and
                        // month.
                        Date todays = dateFormat.parse(monthNumber + "/" + dayNumber + "/" + yearNumber);
                        buildAvailableDates(todays);
                        Log.d("CAL", "" + todays);
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }


        // Pairs are read as [start, end]; the first window that contains the date returns true,
        // and an empty list returns false.
        for (int x = 0; x < availableDates.size(); x += 2) {
            if (calendarSelectedDate != null) { //Selected Date
                boolean withInRange = DateRanges.isBetween(availableDates.get(x),
                        availableDates.get(x + 1), parseSlashDate(calendarSelectedDate));
                if (withInRange) {
                    return isAllowed;
                }
            } else { //due date
                // With no calendar selection, the account's due date is tested, first moved into
                // the current month if it is already past.
                String paymentDueDate = accounts.get(0).getPayment().getPaymentDueDate().trim();
                Date otp = parseTimestamp(paymentDueDate).before(manyDates) ? adjustDueDate(paymentDueDate) : parseTimestamp(paymentDueDate);
                boolean withInRange = DateRanges.isBetween(availableDates.get(x),
                        availableDates.get(x + 1), otp);
                if (withInRange) {
                    return isAllowed;
                }
            }
        }
        return false;
    }

    /**
     * Last step before the controller call: recVal "Y" sends the new-payment request
     * (paymentDetail) and "N" sends the edit (details). Both continue at once unless the warning
     * condition below holds, in which case a full-screen dialog asks first.
     */
    void showLateStageDialog(CreateRecurringPaymentRequest paymentDetail, String url, String op, String wkl,
                             String accId, String lease, String ty, String date, String recVal,
                             RecurringPaymentDetails details) {
        Dialog dlg;
        TypeFacedTextView tv, btnCont;
        // lease carries cardHash, the delinquent-days value; a non-numeric or null value makes
        // this throw before anything is shown.
        Integer.parseInt(lease);
        // Reads the one-time flag from whichever request the path supplied; the other argument is
        // null on that path.
        final String oneTimeFlag = recVal.equals("Y") ? paymentDetail.getOneTimePayment() : details.getOneTimePayment();
        dlg = new Dialog(this, R.style.myFullscreenAlertDialogStyle);
        dlg.setContentView(R.layout.layout_late_stage);
        dlg.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Non-cancelable, so the close icon or continue button must be pressed.
        dlg.setCancelable(false); //To disable Dismiss Pressing back button
        dlg.getWindow().getAttributes().windowAnimations = R.style.animation;
        tv = (TypeFacedTextView) dlg.findViewById(R.id.txt_one);
        ImageView imgWarning = (ImageView) dlg.findViewById(R.id.warningimg);
        ImageView warningimgs = (ImageView) dlg.findViewById(R.id.warningimgs);
        btnCont = (TypeFacedTextView) dlg.findViewById(R.id.btncont);
        imgWarning.setImageDrawable(getDrawable(R.drawable.ic_warning_nissan));
        warningimgs.setImageDrawable(getDrawable(R.drawable.late_stage_close_icon));
        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Nissan_Brand_Regular_master_rev_one.otf");
        tv.setTypeface(type);
        tv.setText(Html.fromHtml(getString(R.string.nissan_late_stage)));
        btnCont.setBackground(getDrawable(R.drawable.enable_button_round_corner_bg));
        // Closing the warning sends nothing: the new path re-enables and resets the slide, and the
        // edit path re-enables the update button and keeps the edit pending.
        warningimgs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (recVal.equals("Y")) {
                    makepayment_payment_type_slide.setEnabled(true);
                    makepayment_payment_type_slide.reset();
                } else {
                    AppConfig.pendingUserField = "EDITED";
                    updateButton.setEnabled(true);
                }
                dlg.dismiss();
            }
        });
        // Continue passes recurringFlag in place of the ty argument; both hold the same late-stage
        // flag in the calls shown.
        btnCont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (recVal.equals("Y")) {
                    createRecurringPayment(paymentDetail, url, op, wkl, accId, lease, recurringFlag, date);
                } else {
                    editRecurringPayment(details, url, op, wkl, accId, lease, recurringFlag, date);
                }
                dlg.dismiss();
            }
        });
        // the late stage warning is only shown for late stage accounts paying one time from another account
        if (recurringFlag != null && recurringFlag.equalsIgnoreCase("Y") &&
                accId.length() != 10 && oneTimeFlag.equalsIgnoreCase("Y")) {
            dlg.show();
        } else {
            // Without the warning, the request goes out directly and the dialog built above is
            // never shown.
            if (recVal.equals("Y")) {
                createRecurringPayment(paymentDetail, url, op, wkl, accId, lease, recurringFlag, date);
            } else {
                editRecurringPayment(details, url, op, wkl, accId, lease, recurringFlag, date);
            }
        }
    }

    /**
     * Calls onResume directly, so its refresh steps run again without a lifecycle change.
     */
    public void resumeScreen() {
        onResume();
    }

    /**
     * Opens the payment method fragment with the current list, the hash id, the account type code
     * and the account number, added to the back stack; the edit is marked pending and update
     * enabled.
     */
    @OnClick
    public void goToAPymentMethod() {
        AppConfig.pendingUserField = "EDITED";
        updateButton.setEnabled(true);
        updateButton.setBackgroundColor(Color.parseColor("#C3002F"));
        Bundle arguments = new Bundle();
        String procType = "";
        procType = AppConfig.getAccountTypeFromNumber(accounts.get(0).getAccountNumber());
        accountId = accounts.get(0).getAccountLabel();
        String openBalance = accounts.get(0).getAccountNumber();
        if (paymentMethods != null) {
            // The cast holds because the list is always created as an ArrayList here or read from
            // the intent's parcelable array list.
            arguments.putParcelableArrayList(AppConfig.paymentMethodKey, (ArrayList<? extends Parcelable>) paymentMethods);
        }
        arguments.putString(AppConfig.paymentPageTypeKey, AppConfig.editPaymentKey);
        arguments.putString(AppConfig.hashIdKey, hashId);
        arguments.putString(AppConfig.objectKey, procType);
        arguments.putString(AppConfig.accountNumberKey, openBalance);
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();  //Creating a fragment transaction
        PaymentMethodFragment paymentMethodFragment = new PaymentMethodFragment();
        paymentMethodFragment.setArguments(arguments);
        fragmentTransaction.replace(R.id.editpayment_container, paymentMethodFragment, "paymentMethodFragment");
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    /**
     * Updates only the amount label, not the amount row: "Total Due" or "Payment Amount" when the
     * amount equals the due text, otherwise "Other", and it records the option code in that case.
     */
    void updateAmountLabel(String amount, String paymentSourceCode) {
        amount.replaceAll("[$,]", "");
        if (paymentType.equalsIgnoreCase(AppConfig.oneTimePaymentType)) {
            String amountString = accounts.get(0).getPayment().getPaymentAmount();
            // Both sides are padded to two decimals, so payment amount "250.5" and amount
            // "$250.50" compare as "250.50" and match.
            if (!amountString.matches(amountPattern)) {
                amountString = amountString + "0";
            }
            amountValue = amount.replaceAll("[$,]", "");
            String amountSelected = amountValue;
            if (!amountSelected.matches(amountPattern)) {
                amountSelected = amountSelected + "0";
            }
            if (amountString.equalsIgnoreCase(amountSelected)) {
                txt_editpayment_row_tv_totaldue.setText("Total Due");
            } else {
                paymentOption = paymentSourceCode;
                txt_editpayment_row_tv_totaldue.setText("Other");
            }
        } else {
            amountValue = amount.replaceAll("[$,]", "");
            String currentAmountDue = "";
            if (accounts.get(0).getAccountType().equalsIgnoreCase(AppConfig.retailLabel)) {
                currentAmountDue = accounts.get(0).getRetailContractDetail().getTotalRent().trim();
                if (!currentAmountDue.matches(amountPattern)) {
                    currentAmountDue = currentAmountDue + "0";
                }
            } else if (accounts.get(0).getAccountType().equalsIgnoreCase(AppConfig.leaseLabel)) {
                currentAmountDue = accounts.get(0).getLeaseContractDetail().getTotalRent().trim();
                if (!currentAmountDue.matches(amountPattern)) {
                    currentAmountDue = currentAmountDue + "0";
                }
            }
            // In recurring mode only the due side is padded, so an amount of "400" does not match
            // rent "400.00" and is labelled "Other".
            if (currentAmountDue.equalsIgnoreCase(amountValue)) {
                txt_editpayment_row_tv_totaldue.setText("Payment Amount");
            } else {
                amountValue = amount.replaceAll("[$,]", "");
                paymentOption = paymentSourceCode;
                txt_editpayment_row_tv_totaldue.setText("Other");
            }
        }
    }

    /**
     * Sends the tracking event once if the email flag is set, then opens the dashboard with the
     * hash id; this screen is not finished here.
     */
    @Override
    public void onPaymentDeleted() {
        if (AppConfig.isEmailVerified) {
            AppConfig.isEmailVerified = false;
            trackDashboardEvent();
        }
        Intent screenResume = new Intent(EditAPaymentScreen.this, DashboardScreen.class);
        screenResume.putExtra("HASH_ID", hashId);
        startActivity(screenResume);
    }

    /**
     * 85 is the request code that onRequestPermissionsResult answers. Printing starts at once from
     * Android 10 on, or when the permission is already granted.
     */
    public void downloadAgreement() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(EditAPaymentScreen.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 85);
        } else {
            printWebView(termsWebView);
        }
    }

    /**
     * Hides the overlay shown by showMessage.
     */
    @Override
    public void hideLoading() {
        layout_loading_progress.setVisibility(View.GONE);
    }

    /**
     * Recomputes the swipe-time flags from autopay, the balance-detail payments and the schedule
     * history. Items for this account set S/R/P/L flags by their first letter; items for other
     * accounts can only set hasOtherPending.
     */
    void loadAccountFlags() {
        String both = "";
        if (account.getSignatureDirectPay() != null) {
            both = account.getSignatureDirectPay();
        }
        if (both.equalsIgnoreCase("Y")) {
            hasAutopay = true;
        }
        // With balance detail present, the schedule history is not read; paymentItems is created
        // if needed, so the additional-dues branch below is skipped.
        if (accounts.get(0).getBalanceDetail() != null) {
            if (paymentItems == null) {
                paymentItems = new ArrayList<>();
            }
            // Appends on every call, so repeated swipes add duplicates; these only repeat the same
            // flag assignments.
            for (int x = 0; x < accounts.get(0).getBalanceDetail().getRecurringPayments().size(); x++) {
                paymentItems.add(accounts.get(0).getBalanceDetail().getRecurringPayments().get(x));
            }
        } else if (accounts.get(0).getPaymentSchedule() != null) {
            for (int x = 0; x < accounts.get(0).getPaymentSchedule().getHistory().size(); x++) {
                additionalDues.add(accounts.get(0).getPaymentSchedule().getHistory().get(x));
            }
        }
        if (paymentItems != null) {
            for (RecurringPaymentObject item : paymentItems) {
                // An item belongs to this account when its funding account id equals the account
                // number, ignoring case.
                boolean sameAccount = accounts.get(0).getAccountNumber().equalsIgnoreCase(item.getFundingAccountId());
                String cType = firstCharOfValue(item.getPaymentSourceCode());
                if (sameAccount) {
                    if (cType.equalsIgnoreCase("S")) {
                        hasSinglePayment = true;
                    } else if (cType.equalsIgnoreCase("R")) {
                        hasRecurringPayment = true;
                    } else if (cType.equalsIgnoreCase("P")) {
                        hasPendingPayment = true;
                    } else if (cType.equalsIgnoreCase("L")) {
                        hasLatePayment = true;
                    }
                } else {
                    if (cType.equalsIgnoreCase("P")) {
                        hasOtherPending = true;
                    }
                }
            }
        } else if (additionalDues != null && !additionalDues.isEmpty()) {
            hasAdditionalDues = true;
            for (RecurringPaymentRecord item : additionalDues) {
                boolean sameAccount = accounts.get(0).getAccountNumber().equalsIgnoreCase(item.getFinancialAccountId());
                String cType = firstCharOfValue(item.getPaymentSourceCode());
                if (sameAccount) {
                    if (cType.equalsIgnoreCase("P")) {
                        hasOtherPayment = true;
                    }
                }
            }
        }
    }

    /**
     * Same as firstCharOf: the first character as a string, throwing on an empty value.
     */
    public String firstCharOfValue(String value) {
        return String.valueOf(value.charAt(0));
    }

    /**
     * Builds the new-payment request from the shown values and the account, with
     * ten-character-account adjustments and the principal/other split. It sends it through
     * showLateStageDialog with "Y" and the account number as the funding account.
     */
    public void buildPaymentRequest() {
        CreateRecurringPaymentRequest paymentAmount = new CreateRecurringPaymentRequest();
        if (paymentType.equalsIgnoreCase(AppConfig.oneTimePaymentType)) {
            paymentAmount.setOneTimePayment("Y");
            if (accounts.get(0).getAccountType().equalsIgnoreCase(AppConfig.retailLabel)) {
                // Retail one-time next-due: principalInput for Entered_Principal_Amt, padded
                // amountDouble for other options, otherwise the account's payment amount.
                if (paymentOption != null && paymentOption.equalsIgnoreCase("Entered_Principal_Amt")) {
                    amountValue = "" + principalInput.replaceAll("[$,]", "");
                } else if (paymentOption != null && !paymentOption.isEmpty()) {
                    if (String.valueOf(amountDouble).matches(amountPattern)) {
                        amountValue = String.valueOf(amountDouble);
                    } else {
                        amountValue = String.valueOf(amountDouble) + "0";
                    }
                } else {
                    amountValue = accounts.get(0).getPayment().getPaymentAmount();
                }
                paymentAmount.setNextDueAmount(amountValue);
            } else if (accounts.get(0).getAccountType().equalsIgnoreCase(AppConfig.leaseLabel)) {
                amountValue = "" + txtpaymentamountvalue.getText().toString().replaceAll("[$,]", "");
                paymentAmount.setNextDueAmount(amountValue);
            }
        } else if (paymentType.equalsIgnoreCase(AppConfig.recurringPaymentType)) {
            paymentAmount.setOneTimePayment("N");
            if (accounts.get(0).getAccountType().equalsIgnoreCase(AppConfig.retailLabel)) {
                amountValue = accounts.get(0).getRetailContractDetail().getTotalRent();
                paymentAmount.setNextDueAmount(amountValue);
            } else if (accounts.get(0).getAccountType().equalsIgnoreCase(AppConfig.leaseLabel)) {
                amountValue = accounts.get(0).getLeaseContractDetail().getTotalRent();
                paymentAmount.setNextDueAmount(amountValue);
            }
        }
        // The due date comes from the account, while the schedule date is whatever the date row
        // shows in "MM/dd/yy".
        String nextDueTimeStamp = accounts.get(0).getPayment().getPaymentDueDate();
        String dueDate1 = txtpaymentdatevalue.getText().toString();
        String endDate = "";
        if (accounts.get(0).getRetailContractDetail() != null) {
            endDate = accounts.get(0).getRetailContractDetail().getMaturityDate();
        } else if (accounts.get(0).getLeaseContractDetail() != null) {
            endDate = accounts.get(0).getLeaseContractDetail().getMaturityDate();
        }
        paymentAmount.setDueDate(formatDashedDate(nextDueTimeStamp));
        paymentAmount.setMaturityDate(formatDashedDate(endDate));
        paymentAmount.setScheduleDate(formatDashedShort(dueDate1));
        // Gets an empty key when the shown method text matches no masked label.
        paymentAmount.setPaymentAccountKey(buildMethodSelection(paymentMethods).getFundKey());
        paymentAmount.setObjectKey(AppConfig.getAccountTypeFromNumber(accounts.get(0).getAccountNumber()));
        paymentAmount.setAccountNumber(accounts.get(0).getAccountNumber());
        paymentAmount.setUserId(hashId);
        String totalAmount = txtpaymentamountvalue.getText().toString().replaceAll("[$,]", "");
        // Reformatting to at most two decimals and stripping commas turns 1234.567 into "1234.57".
        if (paymentOption != null && paymentType.equalsIgnoreCase(AppConfig.oneTimePaymentType)
                && accounts.get(0).getAccountType().equalsIgnoreCase(AppConfig.retailLabel)
                && paymentOption.equalsIgnoreCase("Entered_Principal_Amt")) {
            double amountToBeSent = Double.parseDouble(totalAmount.replaceAll("[$,]", ""));
            DecimalFormat format = new DecimalFormat();
            format.setMaximumFractionDigits(2);
            paymentAmount.setTotalAmount(String.valueOf(format.format(amountToBeSent).replaceAll("[$,]", "")));
        } else {
            paymentAmount.setTotalAmount(totalAmount);
        }
        // The current due must be numeric; parseDouble throws on a blank or null value.
        double otherAmountDouble = Double.parseDouble(account.getPayment().getCurrentDueAmount());
        // The zero-or-negative test is repeated below, where it also sets other amount to the
        // shown amount.
        if (account.getAccountNumber().length() == 10 && (account.getPayment().getCurrentDueAmount().contains("-") || otherAmountDouble <= 0)) {
            paymentAmount.setTotalAmount(txtpaymentamountvalue.getText().toString().replace("$", ""));
            paymentAmount.setNextDueAmount("0.00");
        } else if (account.getAccountNumber().length() == 10) {
            // Positive due on a ten-character account adds the payment amount to the total; for
            // one-time payments the later block overwrites this.
            paymentAmount.setTotalAmount(String.valueOf(Double.parseDouble(totalAmount) + Double.parseDouble(account.getPayment().getPaymentAmount())));
        }
        // Without a chosen option both parts default to "0.0"; the later ten-character block can
        // still overwrite the other amount.
        if (paymentOption != null && appliedAmount != null) {
            if (paymentOption.equalsIgnoreCase("APPLY TO PRINCIPAL ONLY")) {
                if (appliedAmount.equalsIgnoreCase("0.00")) {
                    paymentAmount.setPrincipleOnly("0.00");
                } else {
                    paymentAmount.setPrincipleOnly(appliedAmount);
                }
                paymentAmount.setOtherAmount("0.00");
            } else if (paymentOption.equalsIgnoreCase("Entered_Principal_Amt")) {
                if (appliedAmount.equalsIgnoreCase("0.00")) {
                    paymentAmount.setPrincipleOnly("0.00");
                } else {
                    paymentAmount.setPrincipleOnly(appliedAmount);
                }
                paymentAmount.setOtherAmount("0.00");
            } else if (paymentType.equalsIgnoreCase(AppConfig.recurringPaymentType) && accounts.get(0).getAccountType().equalsIgnoreCase(AppConfig.leaseLabel)) {
                paymentAmount.setPrincipleOnly("0.00");
                paymentAmount.setOtherAmount(appliedAmount);
            } else {
                if (account.getAccountNumber().length() != 10) {
                    paymentAmount.setPrincipleOnly("0.00");
                    paymentAmount.setOtherAmount("0.00");
                } else {
                    paymentAmount.setPrincipleOnly("0.00");
                    if (account.getAccountNumber().length() == 10) {
                        paymentAmount.setOtherAmount(txtpaymentamountvalue.getText().toString().replace("$", ""));
                    } else {
                        paymentAmount.setOtherAmount(appliedAmount);
                    }
                }
            }
        } else {
            paymentAmount.setPrincipleOnly("0.0");
            paymentAmount.setOtherAmount("0.0");
        }
        paymentAmount.setRequester(AppConfig.channelType);
        String tranferCash = totalAmount;
        // Worked example for one-time: shown 100, payment amount 250 and due 300 give total
        // "350.00", other "50.00" and next due "300.00".
        if (paymentAmount.getOneTimePayment().equals("Y")) {
            if (account.getAccountNumber().length() == 10 && (account.getPayment().getCurrentDueAmount().contains("-") || otherAmountDouble <= 0)) {
                paymentAmount.setTotalAmount(txtpaymentamountvalue.getText().toString().replace("$", ""));
                paymentAmount.setOtherAmount(txtpaymentamountvalue.getText().toString().replace("$", ""));
                paymentAmount.setNextDueAmount("0.00");
            } else if (account.getAccountNumber().length() == 10) {
                double PMA = Double.parseDouble(tranferCash) + Double.parseDouble(account.getPayment().getPaymentAmount());
                double remainingPMA = PMA - otherAmountDouble;
                paymentAmount.setNextDueAmount(String.valueOf(twoDecimalFormat.format(PMA - remainingPMA)));
                paymentAmount.setOtherAmount(String.valueOf(twoDecimalFormat.format(remainingPMA)));
                paymentAmount.setTotalAmount(String.valueOf(twoDecimalFormat.format(PMA)));
            }
        } else {
            // Recurring: shown 300, payment amount 250 and principal "0.0" give other "50.00" and
            // next due "250.00"; the shown text must have no commas for parseDouble here.
            if (account.getAccountNumber().length() == 10) {
                paymentAmount.setTotalAmount(txtpaymentamountvalue.getText().toString().replace("$", ""));
                float convertedValue = Float.parseFloat(tranferCash) - Float.parseFloat(account.getPayment().getPaymentAmount());
                double PMA = Double.parseDouble(txtpaymentamountvalue.getText().toString().replace("$", ""))
                        - (Double.parseDouble(paymentAmount.getPrincipleOnly()) + convertedValue);
                paymentAmount.setOtherAmount("" + formatCurrency(convertedValue).replace("$", ""));
                paymentAmount.setNextDueAmount(String.valueOf(twoDecimalFormat.format(PMA)));
            }
        }
        String dueDt1 = "";
        if (accounts.get(0).getPayment() != null) {
            dueDt1 = accounts.get(0).getPayment().getPaymentDueDate();
        }
        // The new-payment path uses the account number itself as the funding account, which the
        // late-stage test checks for length ten.
        String fundingAccountId1 = accounts.get(0).getAccountNumber();
        showLateStageDialog(paymentAmount, buildMethodSelection(paymentMethods).getAccountName().toString().trim(), buildMethodSelection(paymentMethods).getAccountNumber().toString().trim(), dueDt1,
                fundingAccountId1, cardHash, recurringFlag, nextDueTimeStamp, "Y", null);
    }

    /**
     * Handles the calendar result from switchToDatePage (request 1). It stores the chosen date for
     * isDateAllowed, shows it as "MM/dd/yy" and labels it "Today", "Due Date" or "Selected". A
     * cancelled result changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    String newSelectedDate = intent.getStringExtra("CALENDER_SELECTED_DATE");
                    String selectedDateTimeStamp = intent.getStringExtra("CALENDER_SELECTED_DATE_PTP");
                    if (selectedDateTimeStamp != null) {
                        AppConfig.pendingTitleField = selectedDateTimeStamp;
                    }
                    // calendarSelectedDate stays set from now on, so isDateAllowed checks it
                    // rather than the account due date.
                    calendarSelectedDate = intent.getStringExtra("CALENDER_SELECTED_DATE");
                    String typeSelection = intent.getStringExtra("SelectedButtonType");
                    DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
                    SimpleDateFormat newSimpleDateFormat = new SimpleDateFormat("MM/dd/yy");
                    String todayString = dateFormat.format(AppConfig.parseDate(this.todayDate));
                    Date todayDate = dateFormat.parse(todayString);
                    String paymentDueDate = accounts.get(0).getPayment().getPaymentDueDate();
                    // A past due date is moved into the current month first, so choosing the 15th
                    // of this month counts as "Due Date" when the due day is the 15th.
                    Date dueDate = parseTimestamp(paymentDueDate).before(todayDate)
                            ? adjustDueDate(paymentDueDate) : parseTimestamp(paymentDueDate);
                    if (typeSelection.equalsIgnoreCase(AppConfig.oneTimePaymentType)) {
                        // Both dates are at midnight: today from a "MM/dd/yyyy" round trip and the
                        // choice from parseSlashDate, so the same calendar day compares equal.
                        // Both mode branches label identically.
                        if (todayDate.equals(parseSlashDate(newSelectedDate))) {
                            txtpaymentdatevalue.setText("" + formatTodayDate());
                            txt_editpayment_row_tv_today.setText("Today");
                        } else if (dueDate.equals(parseSlashDate(newSelectedDate))) { //same As pending date
                            txtpaymentdatevalue.setText("" + toShortFormat(newSelectedDate));
                            txt_editpayment_row_tv_today.setText("Due Date");
                        } else {
                            txtpaymentdatevalue.setText(toShortFormat(newSelectedDate));
                            txt_editpayment_row_tv_today.setText("Selected");
                        }
                    } else {
                        if (todayDate.equals(parseSlashDate(newSelectedDate))) {
                            txtpaymentdatevalue.setText("" + formatTodayDate());
                            txt_editpayment_row_tv_today.setText("Today");
                        } else if (dueDate.equals(parseSlashDate(newSelectedDate))) { //same As pending date
                            txtpaymentdatevalue.setText("" + toShortFormat(newSelectedDate));
                            txt_editpayment_row_tv_today.setText("Due Date");
                        } else {
                            txtpaymentdatevalue.setText(toShortFormat(newSelectedDate));
                            txt_editpayment_row_tv_today.setText("Selected");
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Resets the refresh flags so onResume does nothing afterwards, then pops the framework
     * fragment back stack or leaves the screen when it is empty.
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
     * Edits the held one-time payment when there is one. Otherwise the one-time button is disabled
     * when the action table allows only recurring, or a new one-time entry starts. The amount
     * split is cleared in every case.
     */
    @OnClick
    public void onClickOneTime() {
        if (singlePayment != null) {
            showEditOneTime(singlePayment);
        } else {
            if (accounts.get(0) != null) {
                if (accounts.get(0).getStatusInfo().getActionTable().getOneTimePayment().contains("No")
                        && accounts.get(0).getStatusInfo().getActionTable().getRecurringPayments().contains("Yes")) {
                    btn_editpayment_payment_type_onetime.setEnabled(false);
                } else {
                    showOneTimeState();
                }
            }
        }
        // Clearing these stops an amount split chosen in the other mode from reaching the next
        // request.
        appliedAmount = null;
        paymentOption = null;
        amountDouble = 0.00;
    }

    /**
     * Mirror of onClickOneTime for recurring: edit the held item, disable the button when only
     * one-time is allowed, or start a new recurring entry, then clear the split.
     */
    @OnClick
    public void onClickRecurring() {
        if (recurringPayment != null) {
            showEditRecurring(recurringPayment);
        } else {
            if (accounts.get(0) != null) {
                if (accounts.get(0).getStatusInfo().getActionTable().getOneTimePayment().contains("Yes")
                        && accounts.get(0).getStatusInfo().getActionTable().getRecurringPayments().contains("No")) {
                    btn_editpayment_payment_type_recurring.setEnabled(false);
                } else {
                    showRecurringState();
                }
            }
        }
        appliedAmount = null;
        amountDouble = 0.00;
        paymentOption = null;
    }

    /**
     * Setup order matters. Views are bound before any is touched, the presenter exists before
     * readIntentExtras uses it, and accounts is filled before setupLabels reads accounts.get(0).
     * amountPattern is set before restorePaymentState compares amounts, since a null pattern would
     * throw in String.matches.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editapayment_screen);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Published to the static field so fragments can reach this activity's manager.
        EditAPaymentScreen.fragmentManager = getSupportFragmentManager();
        presenter = new PaymentEditController(this, this);
        ButterKnife.bind(this);
        todayDate = SessionStore.getInstance().getPhone();
        setEnglishLocale();
        applyFonts();
        readIntentExtras();
        setupLabels();
        amountPattern = "^[0-9]*\\.[0-9][0-9]$"; //match to 2 decimal places
        presenter.fetchPaymentAccountAction(hashId);
        try {
            // Only ParseException is caught here; a number or index error from restoring the state
            // ends onCreate with an exception.
            restorePaymentState();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the static manager only if it is still this activity's own, so a newer instance's
     * value is kept.
     */
    @Override
    protected void onDestroy() {
        if (fragmentManager == getSupportFragmentManager()) {
            fragmentManager = null;
        }
        super.onDestroy();
    }

    /**
     * Code 85 is the storage request from downloadAgreement: grant prints the agreement, denial
     * shows a toast. Any other code also shows a toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 85: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    printWebView(termsWebView);
                } else {
                    Toast.makeText(this, "permision denied", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default:
                Toast.makeText(this, "no permission granted", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Does nothing unless AppConfig.isDeviceRegistered or AppConfig.isRefreshing is set. The
     * refreshing case without registration also sets AppConfig.isTestMode, then the method list is
     * refetched and the method fragment is opened.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!AppConfig.isDeviceRegistered) {
            if (!AppConfig.isRefreshing) {
                return;
            } else {
                AppConfig.isTestMode = true;
            }
        }
        presenter.fetchPaymentAccountAction(hashId);
        goToAPymentMethod();
    }

    /**
     * Labels the one-time date row "Today", "Due Date" or "Selected", and stores the chosen date
     * as "MM/dd/yyyy" in AppConfig.pendingTitleField, then always refreshes the amount label. Any
     * exception in the block is ignored without logging.
     */
    void refreshDueDateLabel() {
        try {
            SimpleDateFormat newSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            DateFormat dateFormat = new SimpleDateFormat("MM/dd/yy");
            String todayString = dateFormat.format(AppConfig.parseDate(this.todayDate));
            Date todayDate = dateFormat.parse(todayString);
            // The account due date as "MM/dd/yy", re-parsed below at midnight for the "Due Date"
            // comparison.
            String dueDate = formatShortDate(accounts.get(0).getPayment().getPaymentDueDate().trim());
            if (singlePayment != null) {
                String paymentDueDate = singlePayment.getNextPaymentTimestamp();
                // A past one-time date is moved into the current month before comparing with
                // today.
                Date oneTimeDate = parseTimestamp(paymentDueDate).before(todayDate)
                        ? adjustDueDate(paymentDueDate) : parseTimestamp(paymentDueDate);
                String paymentDue = accounts.get(0).getPayment().getPaymentDueDate();
                Date pendingDate = parseTimestamp(paymentDue).before(todayDate)
                        ? adjustDueDate(paymentDue) : parseTimestamp(paymentDue);
                String tag = "";
                if (todayDate.equals(oneTimeDate)) {
                    txt_editpayment_row_tv_today.setText("Today");
                    txtpaymentdatevalue.setText("" + formatDueDate(paymentDueDate));
                    // parseFormat is set just before formatDisplayDate, which parses with it; the
                    // third branch leaves the format that parseTimestamp set on the line above.
                    parseFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S");
                    tag = formatDisplayDate(paymentDueDate);
                } else if (oneTimeDate.equals(parseEntryDate(dueDate))) { //same As pending date
                    txtpaymentdatevalue.setText("" + toShortFormat(dueDate));
                    txt_editpayment_row_tv_today.setText("Due Date");
                    parseFormat = new SimpleDateFormat("MM/dd/yy");
                    tag = formatDisplayDate(dueDate);
                } else {
                    txt_editpayment_row_tv_today.setText("Selected");
                    txtpaymentdatevalue.setText("" + formatDueDate(paymentDueDate));
                    tag = formatDisplayDate(paymentDueDate);
                }
                AppConfig.pendingTitleField = tag;
            }
        } catch (Exception ex) {
        }
        // Runs even when the date block failed, because it is outside the try.
        updateAmountLabel(amountString, "");
    }

    /**
     * The update button handler; it acts only when an edit is pending, and it consumes that
     * marker. One-time sends the edit only if the amount, date or method text differs from what
     * restorePaymentState first showed. Recurring always goes through the agreement first.
     */
    @OnClick
    public void recPayAuthCheck() {
        if (!AppConfig.pendingUserField.isEmpty()) {
            AppConfig.pendingUserField = "";
            if (paymentType.equalsIgnoreCase(AppConfig.oneTimePaymentType)) {
                // Nothing is sent when all three texts are unchanged, and the consumed marker
                // means a second tap does nothing until another edit.
                if (!originalAmount.equals(txtpaymentamountvalue.getText().toString().trim())
                        || !AppConfig.pendingAccountNo.equals(txtpaymentdatevalue.getText().toString().trim())
                        || !originalMethod.equals(txtpaymentmethodvalue.getText().toString())) {
                    pendingSubmit = false;
                    submitPayment();
                    updateButton.setEnabled(true);
                }
            } else {
                // The update button stays disabled until the agreement is answered; "Not now"
                // enables it again.
                pendingSubmit = true;
                updateButton.setEnabled(false);
                showRecurringAgreement();
            }
        }
    }

    /**
     * Shows the method that funds the given item. It looks for a method whose account number
     * equals the item's account id, sets the type label from it, then writes the masked label from
     * the selected name and number. With no match, the type label comes from the first method and
     * the name and number from the last one scanned.
     */
    void updateMethodDisplay(RecurringPaymentObject item) {
        if (paymentMethods != null) {
            for (int i = 0; i < paymentMethods.size(); i++) {
                if (paymentMethods != null) {
                    selectedBankName = paymentMethods.get(i).getLastName().trim();
                    selectedAccountNumber = paymentMethods.get(i).getAccountNumber().trim();
                    if (item.getAccountId().equalsIgnoreCase(selectedAccountNumber)) {
                        String payMethod = paymentMethods.get(i).getAccountType();
                        String[] methodItems = payMethod.split(" "); //breaks the words by spaces
                        StringBuilder sb = new StringBuilder();
                        for (String itemValue : methodItems) {
                            String first = itemValue.substring(0, 1).toUpperCase() + itemValue.substring(1);
                            sb.append(first + " ");
                        }
                        if (!sb.toString().trim().equalsIgnoreCase("Saving")) {
                            txt_editpayment_row_tv_checking.setText(sb.toString());
                        } else {
                            txt_editpayment_row_tv_checking.setText(getString(R.string.savings_label));
                        }
                        break;
                    } else {
                        // A non-matching entry writes the first method's type but leaves
                        // selectedBankName and selectedAccountNumber at this entry, so they end on
                        // the last element scanned.
                        String payMethod = paymentMethods.get(0).getAccountType();
                        String[] methodItems = payMethod.split(" "); //breaks the words by spaces
                        StringBuilder sb = new StringBuilder();
                        for (String items : methodItems) {
                            String first = items.substring(0, 1).toUpperCase() + items.substring(1);
                            sb.append(first + " ");
                        }
                        if (!sb.toString().trim().equalsIgnoreCase("Saving")) {
                            txt_editpayment_row_tv_checking.setText(sb.toString());
                        } else {
                            txt_editpayment_row_tv_checking.setText(getString(R.string.savings_label));
                        }
                    }
                } else {
                    selectedBankName = paymentMethods.get(0).getLastName().trim();
                    selectedAccountNumber = paymentMethods.get(0).getAccountNumber().trim();
                    String payMethod = paymentMethods.get(0).getAccountType();
                    String[] methodItems = payMethod.split(" "); //breaks the words by spaces
                    StringBuilder sb = new StringBuilder();
                    for (String items : methodItems) {
                        String first = items.substring(0, 1).toUpperCase() + items.substring(1);
                        sb.append(first + " ");
                    }
                    if (!sb.toString().trim().equalsIgnoreCase("Saving")) {
                        txt_editpayment_row_tv_checking.setText(sb.toString());
                    } else {
                        txt_editpayment_row_tv_checking.setText(getString(R.string.savings_label));
                    }
                }
            }
        } else {
            txtpaymentmethodvalue.setText("");
            txt_editpayment_row_tv_checking.setText("Create");
        }
        // Runs after the loop for both outcomes, masking as in hasMethodChanged: "Checking" and
        // "123456789" give "Chec...6789".
        String lastDigits = null;
        if (selectedAccountNumber.length() >= 4) {
            lastDigits = selectedAccountNumber.substring(selectedAccountNumber.length() - 4);
        } else {
            lastDigits = selectedAccountNumber;
        }
        // A blank last name leaves the method row as it was.
        if (selectedBankName.length() > 0) {
            if (selectedBankName.length() >= 4) {
                maskedAccount = selectedBankName.substring(0, 4) + "...";
                txtpaymentmethodvalue.setText(maskedAccount + lastDigits);
            } else {
                if (selectedBankName.length() == 3) {
                    txtpaymentmethodvalue.setText(selectedBankName + "..." + lastDigits);
                } else {
                    txtpaymentmethodvalue.setText(selectedBankName + "..." + lastDigits);
                }
            }
        }
    }

    /**
     * Opens the calendar activity for request 1 with the account JSON, the mode, the shown date to
     * highlight and the account due date, plus whether a payment is already scheduled. SINGLE_TOP
     * with CLEAR_TOP reuses a calendar already on top of the task.
     */
    @OnClick
    public void switchToDatePage() {
        AppConfig.pendingUserField = "EDITED";
        updateButton.setEnabled(true);
        updateButton.setBackgroundColor(Color.parseColor("#C3002F"));
        Bundle arguments = new Bundle();
        // One-time passes the due date under otpDueDateKey and recurring under dateTypeKey.
        Intent calenderIntent = new Intent(this, Calender_Edit_Payment_Activity.class);
        String json = new Gson().toJson(account);
        arguments.putString(AppConfig.accountDetailsKey, json);
        arguments.putString(AppConfig.buttonTypeKey, paymentType);
        if (paymentType.equalsIgnoreCase(AppConfig.oneTimePaymentType)) {
            if (singlePayment != null) {
                singlePayment.getNextPaymentTimestamp();
                arguments.putString(AppConfig.highlightedDateKey, txtpaymentdatevalue.getText().toString().trim());
                arguments.putString(AppConfig.otpDueDateKey, formatShortDate(accounts.get(0).getPayment().getPaymentDueDate()));
                arguments.putString(AppConfig.recurringObjectTypeKey, AppConfig.recurringOneTimeScheduledKey);
            } else {
                arguments.putString(AppConfig.highlightedDateKey, "");
                arguments.putString(AppConfig.otpDueDateKey, formatShortDate(accounts.get(0).getPayment().getPaymentDueDate()));
                arguments.putString(AppConfig.recurringObjectTypeKey, AppConfig.oneTimeNotScheduledKey);
            }
        } else if (paymentType.equalsIgnoreCase(AppConfig.recurringPaymentType)) {
            if (recurringPayment != null) {
                recurringPayment.getNextPaymentTimestamp();
                arguments.putString(AppConfig.highlightedDateKey, txtpaymentdatevalue.getText().toString().trim());
                arguments.putString(AppConfig.dateTypeKey, formatShortDate(accounts.get(0).getPayment().getPaymentDueDate()));
                arguments.putString(AppConfig.recurringObjectTypeKey, AppConfig.recurringScheduledKey);
            } else {
                arguments.putString(AppConfig.highlightedDateKey, "");
                arguments.putString(AppConfig.dateTypeKey, formatShortDate(accounts.get(0).getPayment().getPaymentDueDate()));
                arguments.putString(AppConfig.recurringObjectTypeKey, AppConfig.recurringNotScheduledKey);
            }
        }
        arguments.putString(AppConfig.paymentPageTypeKey, AppConfig.editPaymentKey);
        calenderIntent.putExtras(arguments);
        calenderIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(calenderIntent, 1);
    }

    /**
     * Same matching and masking as updateMethodDisplay; the edit views call it with the held item
     * for their mode.
     */
    void updateMethodDisplayFor(RecurringPaymentObject item) {
        if (paymentMethods != null) {
            for (int i = 0; i < paymentMethods.size(); i++) {
                if (paymentMethods != null) {
                    selectedBankName = paymentMethods.get(i).getLastName().trim();
                    selectedAccountNumber = paymentMethods.get(i).getAccountNumber().trim();
                    if (item.getAccountId().equalsIgnoreCase(selectedAccountNumber)) {
                        String payMethod = paymentMethods.get(i).getAccountType();
                        String[] methodItems = payMethod.split(" "); //breaks the words by spaces
                        StringBuilder sb = new StringBuilder();
                        for (String itemValue : methodItems) {
                            String first = itemValue.substring(0, 1).toUpperCase() + itemValue.substring(1);
                            sb.append(first + " ");
                        }
                        if (!sb.toString().trim().equalsIgnoreCase("Saving")) {
                            txt_editpayment_row_tv_checking.setText(sb.toString());
                        } else {
                            txt_editpayment_row_tv_checking.setText(getString(R.string.savings_label));
                        }
                        break;
                    } else {
                        String payMethod = paymentMethods.get(0).getAccountType();
                        String[] methodItems = payMethod.split(" "); //breaks the words by spaces
                        StringBuilder sb = new StringBuilder();
                        for (String items : methodItems) {
                            String first = items.substring(0, 1).toUpperCase() + items.substring(1);
                            sb.append(first + " ");
                        }
                        if (!sb.toString().trim().equalsIgnoreCase("Saving")) {
                            txt_editpayment_row_tv_checking.setText(sb.toString());
                        } else {
                            txt_editpayment_row_tv_checking.setText(getString(R.string.savings_label));
                        }
                    }
                } else {
                    selectedBankName = paymentMethods.get(0).getLastName().trim();
                    selectedAccountNumber = paymentMethods.get(0).getAccountNumber().trim();
                    String payMethod = paymentMethods.get(0).getAccountType();
                    String[] methodItems = payMethod.split(" "); //breaks the words by spaces
                    StringBuilder sb = new StringBuilder();
                    for (String items : methodItems) {
                        String first = items.substring(0, 1).toUpperCase() + items.substring(1);
                        sb.append(first + " ");
                    }
                    if (!sb.toString().trim().equalsIgnoreCase("Saving")) {
                        txt_editpayment_row_tv_checking.setText(sb.toString());
                    } else {
                        txt_editpayment_row_tv_checking.setText(getString(R.string.savings_label));
                    }
                }
            }
        } else {
            txtpaymentmethodvalue.setText("");
            txt_editpayment_row_tv_checking.setText("Create");
        }

        String lastDigits = null;
        if (selectedAccountNumber.length() >= 4) {
            lastDigits = selectedAccountNumber.substring(selectedAccountNumber.length() - 4);
        } else {
            lastDigits = selectedAccountNumber;
        }
        if (selectedBankName.length() > 0) {
            if (selectedBankName.length() >= 4) {
                maskedAccount = selectedBankName.substring(0, 4) + "...";
                txtpaymentmethodvalue.setText(maskedAccount + lastDigits);
            } else {
                if (selectedBankName.length() == 3) {
                    txtpaymentmethodvalue.setText(selectedBankName + "..." + lastDigits);
                } else {
                    txtpaymentmethodvalue.setText(selectedBankName + "..." + lastDigits);
                }
            }
        }
    }

    /**
     * Shows a default method for a new payment, or "Create" with an empty row when there are none.
     * Every pass takes the name and number of the "Y" method or the first one, so the last pass
     * decides, while the type label always comes from the first method.
     */
    void showDefaultPaymentMethod() {
        if (paymentMethods != null && !paymentMethods.isEmpty()) {
            for (int i = 0; i < paymentMethods.size(); i++) {
                // With [A(Y), B(N)] the second pass picks A again, and with [A(N), B(Y)] it ends
                // on B.
                if (paymentMethods.get(i).getObjectKey().equalsIgnoreCase("Y")) {
                    selectedBankName = paymentMethods.get(i).getLastName().trim();
                    selectedAccountNumber = paymentMethods.get(i).getAccountNumber().trim();
                } else {
                    selectedBankName = paymentMethods.get(0).getLastName().trim();
                    selectedAccountNumber = paymentMethods.get(0).getAccountNumber().trim();
                }
                String payMethod = paymentMethods.get(0).getAccountType();
                String[] methodItems = payMethod.split(" "); //breaks the words by spaces
                StringBuilder sb = new StringBuilder();
                for (String items : methodItems) {
                    String first = items.substring(0, 1).toUpperCase() + items.substring(1);
                    sb.append(first + " ");
                }
                if (!sb.toString().trim().equalsIgnoreCase("Saving")) {
                    txt_editpayment_row_tv_checking.setText(sb.toString());
                } else {
                    txt_editpayment_row_tv_checking.setText(getString(R.string.savings_label));
                }
            }
        } else {
            txtpaymentmethodvalue.setText("");
            txt_editpayment_row_tv_checking.setText("Create");
            return;
        }
        // Same masking rule as the other method helpers; a blank name leaves the row unchanged.
        String lastDigits;
        if (selectedAccountNumber.length() >= 4) {
            lastDigits = selectedAccountNumber.substring(selectedAccountNumber.length() - 4);
        } else {
            lastDigits = selectedAccountNumber;
        }
        if (selectedBankName.length() > 0) {
            if (selectedBankName.length() >= 4) {
                maskedAccount = selectedBankName.substring(0, 4) + "...";
                txtpaymentmethodvalue.setText(maskedAccount + lastDigits);
            } else {
                if (selectedBankName.length() == 3) {
                    txtpaymentmethodvalue.setText(selectedBankName + "..." + lastDigits);
                } else {
                    txtpaymentmethodvalue.setText(selectedBankName + "..." + lastDigits);
                }
            }
        }
    }

    /**
     * Labels the recurring date row and then refreshes the amount label. "Today" needs the raw
     * timestamp to equal today exactly, including the time part. "Due Date" compares the date
     * moved into the current month with the account due date.
     */
    void updateRecurringDateLabel() {
        try {
            DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
            SimpleDateFormat newSimpleDateFormat = new SimpleDateFormat("MM/dd/yy");
            String todayString = dateFormat.format(AppConfig.parseDate(this.todayDate));
            Date todayDate = dateFormat.parse(todayString);
            String paymentDueDate = recurringPayment.getNextPaymentTimestamp();
            Date p2a = parseTimestamp(paymentDueDate);
            String method = formatShortDate(accounts.get(0).getPayment().getPaymentDueDate());
            Date oneTimeDate = p2a.before(todayDate)
                    ? adjustDueDate(paymentDueDate) : parseTimestamp(paymentDueDate);
            // Unlike refreshDueDateLabel, the adjusted date is not used for the "Today" test.
            if (todayDate.equals(parseTimestamp(paymentDueDate))) {
                txt_editpayment_row_tv_today.setText("Today");
            } else if (oneTimeDate.equals(parseEntryDate(method))) {
                txt_editpayment_row_tv_today.setText("Due Date");
            } else {
                txt_editpayment_row_tv_today.setText("Selected");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        updateAmountLabel(amountString, "");
    }

    /**
     * Non-cancelable alert whose button only closes it; the title argument is not shown.
     */
    public void showAlert(String mTitle, String msg, String okBtn) {
        androidx.appcompat.app.AlertDialog.Builder alertDialog = new androidx.appcompat.app.AlertDialog.Builder(new ContextThemeWrapper(this,
                R.style.MyAlertDialogTheme));
        alertDialog.setMessage(msg);
        alertDialog.setCancelable(false);
        alertDialog.setPositiveButton(okBtn,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        dialog.dismiss();
                    }
                });
        // Showing Alert Message
        androidx.appcompat.app.AlertDialog showAlert = alertDialog.create();
        showAlert.show();
    }

    /**
     * Two-button dialog used when other scheduled items exist. Cancel goes to the dashboard
     * through onPaymentDeleted; confirm continues to the agreement for recurring or to
     * validateAndSubmit otherwise.
     */
    public void showConfirmDialog(String mTitle, String msg, String okBtn, String cancel) {
        new AlertDialog.Builder(EditAPaymentScreen.this, android.R.style.Theme_Material_Dialog_Alert)
                .setMessage(msg)
                .setNegativeButton(cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancel opens the dashboard without finishing this screen or resetting
                        // the slide.
                        onPaymentDeleted();
                    }
                }).setPositiveButton(okBtn, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Recurring reaches the agreement with pendingSubmit unchanged, so after the slide
                // path it is still false and agreeing calls validateAndSubmit.
                if (paymentType.equalsIgnoreCase(AppConfig.recurringPaymentType)) {
                    showRecurringAgreement();
                } else {
                    validateAndSubmit();
                }
            }
        }).show();
    }

}
