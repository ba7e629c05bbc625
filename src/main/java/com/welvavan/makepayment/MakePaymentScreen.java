/*
 * Runs the make-payment screen for one account: amount, date and payment-method rows, a
 * one-time/recurring toggle and a swipe control that submits. The account arrives as JSON in the
 * launching intent and becomes paymentAccount, which is the sole entry of accounts; methods come
 * from the intent or from RecurringPaymentPresenter through showPaymentAccounts. A slide runs
 * loadAgreementFlags, then submitPayment, either directly for one-time or after the agreement
 * dialog for recurring; submitPayment goes through showLateStageDialog and submitPaymentRequest to
 * the presenter, whose showSuccess opens the confirmation screen. The static paymentType and
 * several AppConfig flags carry state between these steps, the fragments and the calendar
 * activity.
 */
package com.welvavan.makepayment;

import android.Manifest;
import android.app.Activity;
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
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.text.Html;
import android.util.Log;
import android.view.View;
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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.adobe.mobile.Config;
import com.google.gson.Gson;
import com.nissan.welvavan.R;
import com.welvavan.calender.Calender_Activity;
import com.welvavan.calender.CalendarAdapter2;
import com.welvavan.calender.DateRanges;
import com.welvavan.dashboard.DashboardScreen;
import com.welvavan.tools.TypeFacedTextView;
import com.welvavan.tools.swipe_button.SwipeButton;

import app.account.AccountDetails;
import payment.model.RecurringPaymentObject;
import app.session2.SessionActivity;
import calendar.CalendarDate;
import app.config.AppConfig;
import app.payment.CreateRecurringPaymentRequest;
import app.payment.PaymentAccount;
import app.payment.PaymentMethodSelection;
import payment.screen.ErrorDisplay;
import payment.screen.PaymentMethodView;
import payment.screen.RecurringPaymentPresenter;
import payment.screen.ScreenNavigator;
import payment2.RecurringPaymentRecord;
import app.session.SessionStore;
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

/**
 * The activity is the view for RecurringPaymentPresenter: the presenter reports back through the
 * overridden callbacks (showPaymentAccounts, showSuccess, showMessage, hideLoading,
 * showConfirmDialog, showDialog, showMessageDialog, navigateToScreen), and the fragments it hosts
 * reach it through the same interfaces.
 */
public class MakePaymentScreen extends SessionActivity implements PaymentMethodView, ErrorDisplay, ScreenNavigator {

    /**
     * Holds AppConfig.oneTimePaymentType for one-time or AppConfig.recurringPaymentType for
     * recurring, compared case-insensitively throughout.
     */
    public static String paymentType = AppConfig.oneTimePaymentType;
    /**
     * Static, so the fragments can reach the support manager; it is set each time a fragment is
     * opened and cleared in onDestroy only when it still belongs to this instance.
     */
    public static FragmentManager fragmentManager;
    /**
     * Host view for PaymentAmountFragment and PaymentMethodFragment; both are put here with
     * replace and added to the back stack.
     */
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.actionbar_closebutton_close_icon_imgview)
    ImageView img_actionbar_closebutton_close_icon;

    @BindView(R.id.makepayment_payment_type_carimage_img)
    ImageView imgCarImage;
    @BindView(R.id.makepayment_row_tv_titletext)
    TextView txtpaymentamount;
    @BindView(R.id.makepayment_row_tv_value)
    TextView txtpaymentamountvalue;
    @BindView(R.id.paymentAmountItemTopRL)
    RelativeLayout paymentAmountItemTopRL;

    @BindView(R.id.makepayment_row_tv_date_titletext)
    TextView txtpaymentdate;
    @BindView(R.id.makepayment_row_tv_date_value)
    TextView txtpaymentdatevalue;
    @BindView(R.id.makepayment_row_tv_date_hint)
    TextView txt_makepayment_row_tv_today;
    @BindView(R.id.makepayment_row_tv_paymentmethod_hint)
    TextView txt_makepayment_row_tv_checking;
    @BindView(R.id.paymentDateTopLL)
    LinearLayout paymentDateTopLL;

    @BindView(R.id.makepayment_row_tv_paymentmethod_titletext)
    TextView txtpaymentmethod;
    @BindView(R.id.makepayment_row_tv_paymentmethod_value)
    TextView txtpaymentmethodvalue;
    @BindView(R.id.paymentMethodTopLL)
    LinearLayout paymentMethodTopLL;

    @BindView(R.id.makepayment_payment_type_onetime_btn)
    Button btn_makepayment_payment_type_onetime;
    @BindView(R.id.makepayment_payment_type_recurringbtn_btn)
    Button btn_makepayment_payment_type_recurring;
    @BindView(R.id.makepayment_payment_type_onetime_big_btn)
    Button makepayment_payment_type_onetime_big_btn;
    @BindView(R.id.makepayment_payment_type_recurringbtn_big_btn)
    Button makepayment_payment_type_recurringbtn_big_btn;
    @BindView(R.id.action_bar_close_button_parentlinear)
    LinearLayout action_bar_close_button_parentlinear;
    @BindView(R.id.makepayment_row_navigatetootherpage_img)
    ImageView imgPaymentAmount;
    @BindView(R.id.makepayment_row_navigatetootherpage_date_img)
    ImageView imgDate;
    @BindView(R.id.makepayment_row_navigatetootherpage_paymentmethod_img)
    ImageView imgPaymentMethod;
    @BindView(R.id.layout_loading_progress)
    RelativeLayout layoutLoadingProgress;
    @BindView(R.id.makepayment_payment_type_txt)
    TextView txt_makepayment_payment_type;
    /**
     * The slide-to-pay control: its state listener starts every submission, reset() re-arms it
     * after an alert or a cancel, and it is disabled while a request is in flight and enabled
     * again by showSuccess or by the dialogs.
     */
    @BindView(R.id.makepayment_payment_type_slide)
    SwipeButton makepayment_payment_type_slide;
    @BindView(R.id.makepayment_payment_type_txtbottm_comment)
    TextView txtmakepayment_payment_type_txtbottm_comment;
    @BindView(R.id.makepayment_row_tv_hint)
    TextView txt_makepayment_row_tv_totaldue;

    @BindView(R.id.makepayment_payment_type_slide_completeted_img)
    ImageView img_makepayment_payment_type_slide_completeted;

    /**
     * Can be set to null by showConfirmDialog when the server reports the payment account missing,
     * so each reader checks for null; showPaymentAccounts builds a new list in that case.
     */
    ArrayList<PaymentAccount> paymentMethods = new ArrayList<>();
    /**
     * Decoded from the intent JSON in readIntentData and also added as accounts.get(0), so both
     * names refer to the same object.
     */
    AccountDetails paymentAccount;
    private String accountId;
    private String hashId;
    /**
     * Holds exactly one account after readIntentData; every method reads index 0, so the screen
     * needs the intent extras to be present.
     */
    private List<AccountDetails> accounts = new ArrayList<>();
    private String paymentAmountText = "0";
    /**
     * Base part of the amount after showMessageDialog splits off any extra amount, rounded to two
     * decimals; it is reset to 0 whenever the payment type is switched and is passed back to the
     * amount fragment.
     */
    private double paymentAmount = 0;

    private SimpleDateFormat longDateFormat;

    /**
     * Start date used by the recurring branch of the slide handler, which refuses dates before the
     * session date; set from the account due date by onClickRecurring and replaced by a picked
     * date in onActivityResult.
     */
    private Date dueDate;
    /**
     * MM/dd/yyyy text returned by the calendar activity; while it is null, isValidPaymentDate
     * checks the account due date instead.
     */
    private String calendarSelectedDate;

    private SimpleDateFormat shortDateFormat;

    /**
     * Scratch day, 1-based month and year written by computeRecurringDates, parseNextDueDate and
     * isValidPaymentDate; each call overwrites what the previous one left.
     */
    private int recurringDay;
    private int recurringMonth;
    private int recurringYear;

    /**
     * Session date parts kept as strings; startMonth holds the zero-based Calendar.MONTH value, so
     * readers add 1 before comparing with 1-based months.
     */
    private String startDay;
    private String startMonth;
    private String startYear;

    /**
     * Today's date for this screen, read from SessionStore in onCreate and turned into a Date by
     * AppConfig.parseDate wherever "today" is needed, instead of the device clock.
     */
    String currentDate;
    /**
     * Set by the agreement dialog buttons: true on agree, false on not now.
     */
    private boolean agreed = false;

    /**
     * Set by loadAgreementFlags from the account's hold and payment records and read by the slide
     * handler to choose between alert, confirmation and submission; no method in this class sets
     * them back to false, so a flag stays set for the life of the activity.
     */
    boolean hasSuspension = false;
    boolean hasRepossession = false;
    boolean hasLien = false;
    boolean hasPayoff = false;
    boolean hasPendingPayoff = false;
    boolean hasPendingPayment = false;
    boolean hasHold = false;
    boolean hasSecondaryHold = false;
    /**
     * Filled by loadAgreementFlags on every slide without being cleared first, so repeated slides
     * append the same records again; the flags derived from them are unaffected because duplicates
     * set the same flags.
     */
    List<RecurringPaymentObject> primaryHolds = new ArrayList<>();
    List<RecurringPaymentRecord> secondaryHolds = new ArrayList<>();
    /**
     * Flat list of date pairs: even indexes hold a window start and the following odd index its
     * end; rebuilt by computeRecurringDates and scanned two at a time by isValidPaymentDate.
     */
    private ArrayList<Date> dueDateRanges = new ArrayList<>();
    /**
     * Late-stage flag from the lease or retail contract detail, set in setLabelText; "Y" is one of
     * the conditions that make showLateStageDialog show its warning.
     */
    private String accountStatusCode = "";
    /**
     * Holds the contract's delinquent-days value, set in setLabelText; submitPayment passes it on
     * as objectKey, where Integer.parseInt requires it to be an integer string.
     */
    private String accountKey = "";
    List<PaymentStatusResponse> selectedItems = null;
    RecurringPaymentPresenter paymentPresenter;
    /**
     * Option string chosen in the amount fragment; the code checks for "Entered_Principal_Amt",
     * "APPLY TO PRINCIPAL ONLY" and "APPLY TO ADDITIONAL AMOUNTS DUE", and null means the default
     * amount is used.
     */
    private String selectedOption;
    /**
     * Extra portion of the amount with "$" and commas removed, or null when the chosen option has
     * none; submitPayment routes it into the principal-only or other-amount field of the request.
     */
    private String extraAmount;
    private String enteredAmount;
    /**
     * Amount text for the entered-principal option, saved by showMessageDialog so submitPayment
     * and the amount fragment can reuse it.
     */
    private String enteredPrincipalAmount;

    private String selectedAccountNumber;
    private String selectedBankName;
    private String maskedBankName;

    /**
     * A new dialog is built on every showRecurringAgreement call and replaces this reference.
     */
    private Dialog recurringDialog;
    /**
     * Kept in a field so the permission callback can still print the page loaded by the latest
     * agreement dialog.
     */
    private WebView termsWebView;

    /**
     * Set in onCreate to a regex that needs digits, a dot and exactly two decimals; "123.4" fails
     * it, so callers append "0" to get "123.40".
     */
    private String amountPattern;

    /*
    Asks for storage permission before printing the agreement.
     */
    public void requestStoragePermission() {
        // 85 is the request code handled in onRequestPermissionsResult. From Android 10 on, or
        // when the permission is already granted, printing starts at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                && ContextCompat.checkSelfPermission(MakePaymentScreen.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(MakePaymentScreen.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 85);
        } else {
            // Uses the web view from the most recent showRecurringAgreement, so this must only be
            // called while that dialog exists.
            printAgreement(termsWebView);
        }
    }

    /*
   Prints the agreement shown in the web view.
    */
    private void printAgreement(WebView webView) {
        PrintManager printManager = (PrintManager) getSystemService(Context.PRINT_SERVICE);
        // Builds the print adapter from whatever the web view currently shows; the system print UI
        // then lets the user pick a printer or save the page as a PDF, using default print
        // attributes.
        PrintDocumentAdapter printAdapter = webView.createPrintDocumentAdapter("RecurringAgreement.pdf");
        printManager
                .print(getString(R.string.app_name) + " Document", printAdapter,
                        new PrintAttributes.Builder().build());
    }

    /*
  Shows the recurring payment agreement dialog.
   */
    public void showRecurringAgreement(String name) {
        // Must run after accounts is filled, since the agreement URL below depends on
        // accounts.get(0)'s type.
        recurringDialog = new Dialog(this);
        recurringDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        recurringDialog.setContentView(R.layout.custom_dialog_recurring_agreement);
        ImageView settingsImageView = (ImageView) recurringDialog
                .findViewById(R.id.imageView);
        // Setting the window layout after setContentView makes the dialog span the full width
        // while its height follows the content.
        recurringDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        Button negativeButton = (Button) recurringDialog
                .findViewById(R.id.notNowBtn);
        Button fab_download_button = (Button) recurringDialog
                .findViewById(R.id.fab_downlaod);
        RelativeLayout relative_recurring_agreement = (RelativeLayout) recurringDialog
                .findViewById(R.id.relative_recurring_agreement);
        negativeButton.setText(getString(R.string.not_now));
        Button positiveButton = (Button) recurringDialog
                .findViewById(R.id.agreeBtn);
        positiveButton.setText(getString(R.string.i_agree));
        positiveButton.setBackgroundResource(R.color.gray_lesser_dark);
        // The agree button stays gray and disabled until the scroll listener sees the user reach
        // the end of the agreement.
        positiveButton.setEnabled(false);

        termsWebView = (WebView) recurringDialog.findViewById(R.id.termsWebViewalert);

        // Progress starts at 1 of 100 so the bar is visible at once; the chrome client then moves
        // it with the page load.
        final ProgressBar progressbar = (ProgressBar) recurringDialog.findViewById(R.id.progressbar);
        progressbar.setMax(100);
        progressbar.setProgress(1);
        relative_recurring_agreement.setBackgroundColor(Color.WHITE);
        // The banner resource is cast to BitmapDrawable, so it has to be a bitmap image; a vector
        // or other drawable would throw ClassCastException here.
        Drawable drawable = getDrawable(R.drawable.banner_nissan);
        Bitmap bmp = ((BitmapDrawable) drawable).getBitmap();
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        byte[] byteArray = stream.toByteArray();
        try {
            settingsImageView.setImageBitmap(bmp);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reports page-load progress from 0 to 100 onto the bar.
        termsWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {

                progressbar.setProgress(progress);
            }
        });

        // The download button appears only after the page has finished loading, so printing always
        // works on a loaded document.
        termsWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                progressbar.setVisibility(View.GONE);
                fab_download_button.setVisibility(View.VISIBLE);
                Log.i("mytag", "onPageFinished: page loaded");
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressbar.setVisibility(View.VISIBLE);
            }

            // Follows every link inside the same web view instead of handing it to another app, so
            // the user stays in the dialog.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        // Loads the brand font from assets for both dialog buttons on each call.
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Nissan_Brand_Regular_master_rev_one.otf");
        positiveButton.setTypeface(face);
        negativeButton.setTypeface(face);
        // Production and sandbox hosts serve different agreement files, chosen by account type;
        // for a type that is neither retail nor lease nothing is loaded, so the progress bar and
        // the hidden download button stay as they are.
        if (AppConfig.isProduction) {
            if (accounts.get(0).getAccountType().equalsIgnoreCase(AppConfig.retailLabel)) {
                termsWebView.loadUrl("https://www.finance.example/servlet/servlet.FileDownload?file=01550000001wX65AAE");
            } else if (accounts.get(0).getAccountType().equalsIgnoreCase(AppConfig.leaseLabel)) {
                termsWebView.loadUrl("https://www.finance.example/servlet/servlet.FileDownload?file=01550000001wX63AAE");
            }

        } else {
            if (accounts.get(0).getAccountType().equalsIgnoreCase(AppConfig.retailLabel)) {
                termsWebView.loadUrl(AppConfig.sandboxBaseUrl + "portal/servlet/servlet.FileDownload?file=01501000000HQJd");
            } else if (accounts.get(0).getAccountType().equalsIgnoreCase(AppConfig.leaseLabel)) {
                termsWebView.loadUrl(AppConfig.sandboxBaseUrl + "portal/servlet/servlet.FileDownload?file=01501000000HQL0");
            }
        }
        termsWebView.getSettings().setTextSize(WebSettings.TextSize.LARGEST);
        termsWebView.getSettings().setBuiltInZoomControls(true);
        termsWebView.getSettings().setJavaScriptEnabled(true);
        termsWebView.getSettings().setLoadWithOverviewMode(true);
        termsWebView.getSettings().setUseWideViewPort(true);
        termsWebView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Enables agree once the scroll position is within 10 px of the bottom: content
                // height 1000 at scale 2.0 gives 2000 px, and with an 800 px view any scrollY of
                // 1190 or more qualifies; pageDown(true) then jumps to the end.
                if (scrollY >= (int) Math.floor(termsWebView.getContentHeight() * termsWebView.getScale()) - termsWebView.getHeight() - 10) {
                    positiveButton.setBackgroundColor(getResources().getColor(R.color.splash_bg_color));
                    positiveButton.setTextColor(Color.WHITE);
                    positiveButton.setEnabled(true);
                    termsWebView.pageDown(true);
                }
            }
        });

        // Not cancelable, so the dialog closes only through its buttons, each of which leaves the
        // slide in a defined state.
        recurringDialog.setCancelable(false);
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining re-arms the slide so the user can swipe again without leaving the
                // screen.
                agreed = false;
                recurringDialog.dismiss();
                makepayment_payment_type_slide.reset();
            }
        });
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Agreeing submits at once; disabling the slide afterwards blocks a second
                // submission until showSuccess or a dialog enables it again.
                agreed = true;
                recurringDialog.dismiss();
                submitPayment();
                makepayment_payment_type_slide.setEnabled(false);
            }
        });
        fab_download_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Printing goes through the permission check first; before Android 10 it may wait
                // for onRequestPermissionsResult.
                requestStoragePermission();
            }
        });

        recurringDialog.show();
    }


    /**
     * Sends one analytics event per successful payment through AppConfig.trackPaymentPage;
     * showSuccess calls it only while AppConfig.isEmailVerified is set.
     */
    void trackPayment() {
        String eventType = "";
        String eventName = "";
        if (paymentType.equalsIgnoreCase(AppConfig.oneTimePaymentType)) {
            eventType = "OnetimePayment";
            eventName = "myapp.mobonetimepayment";
        } else {
            eventType = "RecurringPayment";
            eventName = "myapp.mobrecurringpayment";
        }
        // The amount comes from the displayed label with "$" and commas stripped, so "$1,234.50"
        // is sent as "1234.50"; a null account number is sent as an empty string.
        AppConfig.trackPaymentPage(eventType, paymentAccount.getAccountNumber() != null ? paymentAccount.getAccountNumber() : "", "", "", "",
                "", "", eventName, txtpaymentamountvalue.getText().toString().replaceAll("[$,]", ""));
    }

    /*
     Computes the allowed date ranges (due day minus and plus 8 days) for every month up to the given date
     */

    public void computeRecurringDates(Date date) {

        // Reads the anchor date into day, 1-based month and year; recurringDay and recurringMonth
        // receive the same values for other methods to read.
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        recurringDay = cal.get(Calendar.DAY_OF_MONTH);
        int month = cal.get(Calendar.MONTH) + 1;
        recurringMonth = cal.get(Calendar.MONTH) + 1;
        int year = cal.get(Calendar.YEAR);
        // Each window reaches 8 days past the anchor day; e.g. anchor day 12 gives an end of day
        // 20.
        int lastDate = day + 8;
        int wrappedLastDate = lastDate % daysInMonth(month, year);

        // Supplies the month and year the loop starts from; its month is compared with the 1-based
        // month of the anchor, and the loop then steps one month at a time up to and including the
        // anchor's month.
        CalendarDate calendarDate = new CalendarDate(MakePaymentScreen.this);
        calendarDate.init();
        int currentMonth = calendarDate.getMonth();
        int currentYear = calendarDate.getYear();
        // Cleared first so windows from an earlier anchor never mix with the new ones; if the
        // anchor month lies before the start month the loop never runs and the list stays empty,
        // which makes isValidPaymentDate return false.
        dueDateRanges.clear();

        while (currentYear < year || (currentYear == year && currentMonth < month) || (currentYear == year && currentMonth == month)) {
            int firstDate = (day - 8);
            int firstMonth = currentMonth;
            int firstYear = currentYear;

            // A start at or before day 0 borrows from the previous month: anchor day 3 gives 3 - 8
            // = -5, and after a 31-day month that becomes day 26 of that month; January borrows
            // from December of the year before.
            if (firstDate <= 0) {
                if (firstMonth - 1 == 0) {
                    firstMonth = 12;
                    firstYear = currentYear - 1;
                } else {
                    firstMonth = firstMonth - 1;
                }
                firstDate += daysInMonth(firstMonth, firstYear);
            }

            int lastRamgeDate = lastDate;
            int lastRangeMonth = currentMonth;
            int lastRangeYear = currentYear;

            // An end past the month's length rolls into the next month: anchor day 28 in a 30-day
            // month gives 36, and 36 % 30 = 6 of the next month; December rolls over to January of
            // the next year.
            if (lastDate > daysInMonth(currentMonth, currentYear)) {
                lastRamgeDate = lastDate % daysInMonth(currentMonth, currentYear);
                lastRangeMonth = currentMonth + 1;
                lastRangeYear = currentYear;
                if (lastRangeMonth > 12) {
                    lastRangeYear += 1;
                    lastRangeMonth = 1;
                }
            }

            // Advances the loop month before the strings are built; the range parts were already
            // copied into their own variables above, so they are unaffected.
            currentMonth += 1;
            if (currentMonth > 12) {
                currentYear += 1;
                currentMonth = 1;
            }

            // Builds the pair as d/M/yyyy text and parses it with dd/MM/yyyy; a parse failure
            // skips only that month's pair, so the list always grows by two entries or none.
            String f = Integer.toString(firstDate) + "/" + Integer.toString(firstMonth) + "/" + Integer.toString(firstYear);
            String l = Integer.toString(lastRamgeDate) + "/" + Integer.toString(lastRangeMonth) + "/" + Integer.toString(lastRangeYear);
            try {
                SimpleDateFormat format1 = new SimpleDateFormat("dd/MM/yyyy");
                Date date1 = format1.parse(f);
                SimpleDateFormat format2 = new SimpleDateFormat("dd/MM/yyyy");
                Date date2 = format2.parse(l);
                dueDateRanges.add(date1);
                dueDateRanges.add(date2);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

    }

    /*
    Shows the payment method chosen in the payment method screen
     */
    @Override
    public void navigateToScreen(String selectedValue, String selectedType) {
        // Called by the payment method fragment with the label it chose; the label must match what
        // findSelectedMethod rebuilds, or submissions get empty keys.
        txtpaymentmethodvalue.setText(selectedValue + "");
        // Title-cases each space-separated word, so "checking account" becomes "Checking Account "
        // with a trailing space; every word must be non-empty, since substring(0, 1) throws on an
        // empty one.
        String[] str = selectedType.split(" ");
        StringBuilder sb = new StringBuilder();
        for (String s : str) {
            String cap = s.substring(0, 1).toUpperCase() + s.substring(1);
            sb.append(cap + " ");
        }
        // A single-word "saving" type is shown with the savings label resource instead of its
        // title-cased form.
        if (sb.toString().trim().equalsIgnoreCase("Saving")) {
            txt_makepayment_row_tv_checking.setText(getString(R.string.savings_label));
        } else {
            txt_makepayment_row_tv_checking.setText(sb.toString());
        }
    }

    /*
 This method submits recurring payment request
  */

    public void submitPaymentRequest(CreateRecurringPaymentRequest payload, String paymentAmount, String totalAmount, String otherAmount, String extraAmount, String objectKey, String acctStatusCode, String paymentDate) {
        boolean isValidDate;
        // One-time payments skip the date check; recurring payments must fall inside a window from
        // isValidPaymentDate, and any other paymentType value returns without submitting.
        if (!paymentType.equalsIgnoreCase(AppConfig.oneTimePaymentType)) {
            if (paymentType.equalsIgnoreCase(AppConfig.recurringPaymentType)) {
                isValidDate = isValidPaymentDate(paymentType, paymentDate);
                if (!isValidDate) {
                    showAlert("", "" + getString(R.string.select_valid_date), "OK");
                    makepayment_payment_type_slide.reset();
                    return;
                }
            } else {
                return;
            }
        }
        // findSelectedMethod is evaluated twice, once per value, and both calls read the currently
        // displayed method label, so that label must not change between them.
        paymentPresenter.submitPayment(payload, findSelectedMethod(paymentMethods).getLastUsed().toString().trim(), findSelectedMethod(paymentMethods).getAccountNumber().toString().trim(), otherAmount, extraAmount, objectKey, accountStatusCode);
        makepayment_payment_type_slide.setEnabled(false);
    }

    /*
    This methods parses the date in a proper format
     */
    public Date parseNextDueDate(String date) {
        // Keeps only the day of month of the ISO due date and moves it into the session's current
        // month and year, so a due day of 15 becomes the 15th of the current month; null is
        // returned if the ISO text does not parse.
        Date close = null;
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S");
            DateFormat dateFormat = new SimpleDateFormat("MM/dd/yy");
            Date startDate = AppConfig.parseDate(currentDate);
            Calendar start = Calendar.getInstance();
            start.setTime(startDate);
            startDay = String.valueOf(start.get(Calendar.DAY_OF_MONTH));
            startYear = String.valueOf(start.get(Calendar.YEAR));
            startMonth = String.valueOf(start.get(Calendar.MONTH));
            Date past = format.parse(date);
            Calendar c = Calendar.getInstance();
            c.setTime(past);
            recurringDay = c.get(Calendar.DAY_OF_MONTH);
            recurringMonth = c.get(Calendar.MONTH) + 1;
            recurringYear = c.get(Calendar.YEAR);
            // startMonth is zero-based, so 1 is added to get the month used in the rebuilt date.
            recurringMonth = (Integer.parseInt(startMonth)) + 1;
            recurringYear = Integer.parseInt(startYear);
            DateFormat format1 = new SimpleDateFormat("MM/dd/yyyy");
            // SimpleDateFormat is lenient by default, so a day past the month's end rolls forward:
            // day 31 in a 30-day month becomes the 1st of the next month.
            close = format1.parse("" + recurringMonth + "/" + recurringDay + "/" + startYear);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return close;
    }

    /*
     format the price in USD$
     */

    public String formatCurrency(float num) {
        // Always formats US dollars in the US pattern, so 1234.5f becomes "$1,234.50" whatever the
        // default locale.
        String locale = "USD";
        Currency cf = Currency.getInstance(locale);
        NumberFormat localizedFormat = NumberFormat.getCurrencyInstance(Locale.US);
        localizedFormat.setCurrency(cf);
        return localizedFormat.format(num);
    }

    /*
     Current session date as MM/dd/yy
     */

    public String todayDateString() throws ParseException {
        // Formats the session date, not the device date, as MM/dd/yy with a two-digit year; the
        // parse call exists only for its declared ParseException.
        shortDateFormat = new SimpleDateFormat("MM/dd/yy");

        Date startDate = AppConfig.parseDate(currentDate);
        String d = shortDateFormat.format(startDate);
        shortDateFormat.parse(d);
        return d;
    }

    /*
    This methods parses the date in a proper format

     */
    public Date parseShortDate(String date) {
        Date close = null;
        try {
            // With the two-letter year pattern, a year written with more than two digits is taken
            // literally, which is why isValidPaymentDate can pass full four-digit years here; null
            // comes back on a parse failure.
            SimpleDateFormat format = new SimpleDateFormat("dd/MM/yy");
            close = format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return close;
    }

    /*
    Checks whether the displayed payment method is in the loaded list
     */
    public boolean hasNewPaymentMethods(List<PaymentAccount> paymentlist) {
        // Rebuilds each method's display label and reports whether the displayed label equals any
        // of them, ignoring case; the argument is not read, the paymentMethods field is.
        List<String> paymentNumbersList = new ArrayList<>();
        boolean newList = false;
        int count = 0;
        String selectedItem = txtpaymentmethodvalue.getText().toString().trim();
        if (paymentMethods != null) {

            // Labels use the first four letters of the bank name, "..." and the last four account
            // digits, so "Riverside" with "123456789" gives "Rive...6789"; names of one to three
            // letters are kept whole, as in "ABC...6789".
            for (int i = 0; i < paymentMethods.size(); i++) {
                String paymentno = "";
                this.selectedBankName = paymentMethods.get(i).getLastName().trim();
                this.selectedAccountNumber = paymentMethods.get(i).getAccountNumber().trim();

                if (selectedAccountNumber.length() >= 4) {
                    paymentno = selectedAccountNumber.substring(selectedAccountNumber.length() - 4);
                } else {
                    paymentno = selectedAccountNumber;
                }

                // Methods with an empty bank name get no label here, so they can never match the
                // displayed text in this check.
                if (selectedBankName.length() > 0) {
                    if (selectedBankName.length() >= 4) {
                        maskedBankName = selectedBankName.substring(0, 4) + "...";
                        paymentno = maskedBankName + paymentno;
                    } else if (selectedBankName.length() == 3) {
                        paymentno = selectedBankName + "..." + paymentno;
                    } else {
                        paymentno = selectedBankName + "..." + paymentno;
                    }

                    paymentNumbersList.add(paymentno);
                }
            }
            // count ends up below the list size only when at least one label equals the displayed
            // text; an empty list gives 0 equal to 0 and therefore false, as does a null field.
            for (String o : paymentNumbersList) {
                if (!selectedItem.equalsIgnoreCase(o)) {
                    count++;
                }
            }

            if (count != paymentNumbersList.size()) {
                newList = true;
            } else {
                newList = false;
            }
        }
        return newList;
    }


    int daysInMonth(int month, int year) {
        int[] daysPerMonth = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        int[] daysPerMonthLeap = {31, 29, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        int daysOfMonth;
        // Gregorian leap rule: a year divisible by 400 is leap, one divisible by 100 otherwise is
        // not, and one divisible by 4 otherwise is; month runs from 1 to 12, and any other value
        // throws ArrayIndexOutOfBoundsException.
        if (year % 400 == 0 || (year % 100 != 0 && year % 4 == 0)) {
            daysOfMonth = daysPerMonthLeap[month - 1];
        } else {
            daysOfMonth = daysPerMonth[month - 1];
        }
        return daysOfMonth;
    }


    /*
    This methods parses the date in a proper format
     */

    public String toDueDateDisplay(String date) {
        Date close = null;
        String d = null;
        try {
            // longDateFormat is shared scratch space that several helpers overwrite, so no method
            // can rely on the pattern another left in it.
            longDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S");
            close = longDateFormat.parse(date);
            // The month abbreviation uses the default locale, which onCreate forces to English;
            // null is returned when the ISO input fails to parse, including for an empty string.
            SimpleDateFormat format1 = new SimpleDateFormat("dd-MMM-yyyy");
            d = format1.format(close);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d;
    }


    @Override
    public void openActivityWithParcel(Context context, Class payment_activity, String bundle1, Object paymentResponse) {

    }

    /*
    find selected payment method
     */
    public PaymentMethodSelection findSelectedMethod(List<PaymentAccount> paymentlist) {
        String paymentno = "";
        String paymentLastUsed = "";
        String accountKey = "";
        String accountNumberKey = "";
        // The displayed label is the key: each method's label is rebuilt with the same masking as
        // hasNewPaymentMethods and compared ignoring case, and the first match wins.
        String selectedItem = txtpaymentmethodvalue.getText().toString().trim();
        if (paymentMethods != null) {
            for (int i = 0; i < paymentMethods.size(); i++) {
                String lastDigits;
                this.selectedBankName = paymentMethods.get(i).getLastName().trim();
                this.selectedAccountNumber = paymentMethods.get(i).getAccountNumber().trim();
                if (selectedAccountNumber.length() >= 4) {
                    lastDigits = selectedAccountNumber.substring(selectedAccountNumber.length() - 4);
                } else {
                    lastDigits = selectedAccountNumber;
                }

                // an empty bank name gives "..." and the last digits, as the method list shows it
                if (selectedBankName.length() > 0) {

                    if (selectedBankName.length() >= 4) {
                        maskedBankName = selectedBankName.substring(0, 4) + "...";
                        paymentno = maskedBankName + lastDigits;
                    } else if (selectedBankName.length() == 3) {
                        paymentno = selectedBankName + "..." + lastDigits;
                    } else {
                        paymentno = selectedBankName + "..." + lastDigits;
                    }
                } else {
                    paymentno = "..." + lastDigits;
                }

                // As a side effect, selectedBankName and selectedAccountNumber keep the values of
                // the last method examined, match or not.
                if (selectedItem.equalsIgnoreCase(paymentno)) {
                    paymentLastUsed = paymentMethods.get(i).getPaymentAccountKey().toString().trim();
                    accountKey = paymentMethods.get(i).getAccountNumber();
                    // When AppConfig.isPayoffScheduled is set and the account has an id, the third
                    // value becomes the method's last name, "+" and that id, and the accountId
                    // field is overwritten with it.
                    if (AppConfig.isPayoffScheduled && accounts.get(0).getAccountId() != null) {
                        accountId = accounts.get(0).getAccountId();
                        accountNumberKey = paymentMethods.get(i).getLastName() + "+" + accountId;
                    } else {
                        accountNumberKey = paymentMethods.get(i).getLastName();
                    }

                    break;
                }
            }

        }
        // With no match, or with paymentMethods null, all three values are empty strings, which
        // then go into the request unchanged.
        return new PaymentMethodSelection(paymentLastUsed, accountKey, accountNumberKey);
    }

    /*
     format of date should be in MM/dd/yyyy
     */

    public String todayMdyString() throws ParseException {
        // Uses the device clock, unlike todayDateString, which uses the session date;
        // onClickOneTime stores this value in AppConfig.pendingTitleField.
        SimpleDateFormat tdf = new SimpleDateFormat("MM/dd/yyyy");
        Date d = new Date();
        return tdf.format(d);
    }

    /*
    This methods parses the date in a proper format
     */
    public String toShortDisplayDate(String date) {
        Date close = null;
        String d = null;
        try {
            // Reads the MM/dd/yy text shown in the date row; a two-digit year is placed within 80
            // years before and 20 years after the current date by SimpleDateFormat's default rule.
            longDateFormat = new SimpleDateFormat("MM/dd/yy");
            close = longDateFormat.parse(date);
            SimpleDateFormat format1 = new SimpleDateFormat("dd-MMM-yyyy");
            d = format1.format(close);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d;
    }


    @Override
    public void showMessage(String s) {
        // The presenter uses this callback to show the loading overlay, and hideLoading removes
        // it; the message argument is not displayed.
        layoutLoadingProgress.setVisibility(View.VISIBLE);
    }

    /*
    This methods parses the date in a proper format
     */

    public Date parseSlashDate(String date) {
        Date close = null;
        try {
            // Expects the MM/dd/yyyy form the calendar activity returns; null on a parse failure,
            // which makes later equals checks false and isBetween receive null.
            longDateFormat = new SimpleDateFormat("MM/dd/yyyy");
            close = longDateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return close;
    }

    /*
    This methods parses the date in a proper format
     */

    public String toSlashDate(String date) {
        Date close = null;
        String d = null;
        try {
            // Turns the account's ISO due date into the MM/dd/yyyy form used for comparing against
            // calendar picks; null on a parse failure.
            longDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S");
            close = longDateFormat.parse(date);
            SimpleDateFormat format1 = new SimpleDateFormat("MM/dd/yyyy");
            d = format1.format(close);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return d;
    }


    @Override
    public void showConfirmDialog(final String data, final String message, String data1, final String functionality) {
        // Clears the chosen amount option first, so after this dialog the next submission falls
        // back to the default amount split.
        selectedOption = null;
        extraAmount = null;
        enteredAmount = null;
        AlertDialog.Builder builder
                = new AlertDialog.Builder(
                new ContextThemeWrapper(
                        this, R.style.MyAlertDialogTheme));

        builder.setMessage(message);
        builder.setCancelable(
                false);

        builder.setPositiveButton(
                functionality,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(
                            DialogInterface dialog,
                            int which) {
                        // This exact server message, compared ignoring case, means the chosen
                        // method is gone: the row is switched to "Create" and the list nulled, so
                        // a slide shows the no-method alert until methods are loaded again.
                        if (message.equalsIgnoreCase("Payment account not found in epayment manager")) {
                            txtpaymentmethodvalue.setText("");
                            txt_makepayment_row_tv_checking.setText("Create");
                            paymentMethods = null;
                        } else {
                            // For any other message the slide is re-armed and the amount row
                            // restored to its default for the current payment type.
                            makepayment_payment_type_slide.setEnabled(true);
                            makepayment_payment_type_slide.reset();
                            if (paymentType.equalsIgnoreCase(AppConfig.oneTimePaymentType)) {
                                String value = accounts.get(0).getPayment().getCurrentDueAmount().trim();
                                // A 10-character account number with a negative current due amount
                                // shows "$0.00" instead of a negative total.
                                if (accounts.get(0).getAccountNumber().length() == 10 && value.contains("-")) {
                                    txtpaymentamountvalue.setText("$0.00");

                                } else {
                                    txtpaymentamountvalue.setText("" + formatCurrency(Float.parseFloat(value)));
                                }
                                txt_makepayment_row_tv_totaldue.setText("Total Due");
                            } else {
                                // Recurring payments fall back to the contract's total rent, and
                                // an account type that is neither retail nor lease shows "$0.00".
                                txt_makepayment_row_tv_totaldue.setText("Payment Amount");
                                if (accounts.get(0).getAccountType().equalsIgnoreCase(AppConfig.retailLabel)) {
                                    txtpaymentamountvalue.setText("" + formatCurrency(Float.parseFloat(accounts.get(0).getRetailContractDetail().getTotalRent())));
                                } else if (accounts.get(0).getAccountType().equalsIgnoreCase(AppConfig.leaseLabel)) {
                                    txtpaymentamountvalue.setText("" + formatCurrency(Float.parseFloat(accounts.get(0).getLeaseContractDetail().getTotalRent())));
                                } else {
                                    txtpaymentamountvalue.setText("$0.00");
                                }
                            }
                        }
                        dialog.dismiss();


                    }
                });

        // Display the alert dialog on screen
        AlertDialog alert = builder.create();
        alert.show();
    }


    /*
   This methods parses the date in a proper format
    */

    public String toShortDate(String date) {
        Date close = null;
        String d = null;
        try {
            // ISO timestamp to MM/dd/yy with a two-digit year; used for the date row and for the
            // date handed to the calendar activity.
            longDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S");
            close = longDateFormat.parse(date);
            SimpleDateFormat format1 = new SimpleDateFormat("MM/dd/yy");
            d = format1.format(close);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d;
    }

    /*
    This methods parses the date in a proper format
     */
    public Date parseIsoDate(String date) {
        Date close = null;
        try {
            longDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S");
            close = longDateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return close;
    }

    /*
    This method check  payment date is valid or not
     */
    public boolean isValidPaymentDate(String paymentType, String paymentDate7) {
        // Only recurring payments build windows here; for any other type dueDateRanges keeps what
        // an earlier call left, and the loop below is checked against that.
        DateFormat tdf = new SimpleDateFormat("MM/dd/yy");
        Date current = AppConfig.parseDate(currentDate);
        boolean valid = true;
        try {
            if (paymentType.equalsIgnoreCase(AppConfig.recurringPaymentType)) {
                // The anchor is the ISO date passed in, which submitPayment supplies as the
                // account's due date, not the picked date.
                Date pickerDate = tdf.parse(toShortDate(paymentDate7));
                Calendar calender = Calendar.getInstance();
                calender.setTime(pickerDate);
                recurringDay = calender.get(Calendar.DAY_OF_MONTH);
                recurringMonth = calender.get(Calendar.MONTH) + 1;
                recurringYear = calender.get(Calendar.YEAR);
                // Rebuilds the anchor as d/M/yyyy, a form parseShortDate accepts because a
                // four-digit year is read literally.
                Date nextDate = parseShortDate(recurringDay + "/" + recurringMonth + "/" + recurringYear);
                Date pastDate = null;

                Calendar calender2 = Calendar.getInstance();
                calender2.setTime(current);
                startDay = String.valueOf(calender2.get(Calendar.DAY_OF_MONTH));
                startYear = String.valueOf(calender2.get(Calendar.YEAR));
                startMonth = String.valueOf(calender2.get(Calendar.MONTH));

                // A past anchor is moved into the current month with the same day; if that day
                // plus 8 is still before today it moves one month further, e.g. due day 5 with
                // today 20 gives 13 < 20 and next month's 5th, while due day 15 gives 23 and stays
                // in this month.
                if (nextDate.before(current)) {

                    recurringMonth = Integer.parseInt(startMonth) + 1;
                    recurringYear = Integer.parseInt(startYear);
                    int firstDay = Integer.parseInt(startDay);
                    int checkMonth = Integer.parseInt(startMonth) + 1;
                    int checkYear = Integer.parseInt(startYear);

                    // The month part is always true here, because recurringMonth and recurringYear
                    // were just set to the current month and year, so only the day test decides.
                    if ((recurringDay + 8 < firstDay) && (recurringMonth == checkMonth && recurringYear == checkYear)) {
                        recurringMonth = recurringMonth + 1;
                        if (recurringMonth > 12) {
                            recurringYear += 1;
                            recurringMonth = 1;
                        }
                        pastDate = tdf.parse("" + recurringMonth + "/" + recurringDay + "/" + recurringYear);
                    } else {
                        pastDate = tdf.parse("" + recurringMonth + "/" + recurringDay + "/" + recurringYear);
                    }

                    // Windows are built from the current month up to the chosen anchor month.
                    computeRecurringDates(pastDate);

                } else if (nextDate.after(current)) {
                    // A future anchor in the current year needs a month at or after the current
                    // month; one in a later year is accepted as is. An anchor equal to the session
                    // date enters neither branch, so the earlier windows are kept.
                    if (recurringMonth >= Integer.parseInt(startMonth) + 1 && recurringYear == Integer.parseInt(startYear)) {
                        Date nextDate2 = tdf.parse("" + recurringMonth + "/" + recurringDay + "/" + recurringYear);
                        computeRecurringDates(nextDate2);

                    } else if (recurringYear > Integer.parseInt(startYear)) {
                        Date nextDate2 = tdf.parse("" + recurringMonth + "/" + recurringDay + "/" + recurringYear);
                        computeRecurringDates(nextDate2);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Tests the picked calendar date if there is one, else the account due date, against each
        // pair with DateRanges.isBetween, and returns true on the first window that contains it.
        for (int i = 0; i < dueDateRanges.size(); i = i + 2) {
            boolean inRange;
            if (calendarSelectedDate != null) {
                inRange = DateRanges.isBetween(dueDateRanges.get(i), dueDateRanges.get(i + 1), parseSlashDate(calendarSelectedDate));
            } else {
                inRange = DateRanges.isBetween(dueDateRanges.get(i), dueDateRanges.get(i + 1), parseSlashDate(toSlashDate(accounts.get(0).getPayment().getPaymentDueDate().trim())));
            }
            if (inRange) {
                return valid;
            }

        }

        // Reached when no window contains the date, including when the list is empty.
        valid = false;
        return valid;
    }

    /*
    This methods parses the date in a proper format
     */

    public String toSlashShortDate(String date) {
        Date close = null;
        String d = null;
        try {
            // MM/dd/yyyy to MM/dd/yy for the date row; null on a parse failure.
            longDateFormat = new SimpleDateFormat("MM/dd/yyyy");
            close = longDateFormat.parse(date);
            SimpleDateFormat format1 = new SimpleDateFormat("MM/dd/yy");
            d = format1.format(close);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d;
    }

    /*
   Shows the late stage warning before submitting, when it applies
    */
    void showLateStageDialog(CreateRecurringPaymentRequest payload, String paymentAmount1, String totalAmount2, String otherAmount, String extraAmount, String objectKey, String acctStatusCode, String paymentDate) {
        // The objectKey argument receives accountKey, the delinquent-days text, and
        // Integer.parseInt throws NumberFormatException for a non-integer value before any dialog
        // is built.
        Integer.parseInt(objectKey);
        String oneTimePayment = payload.getOneTimePayment();
        Dialog dialog;
        dialog = new Dialog(this, R.style.myFullscreenAlertDialogStyle);
        dialog.setContentView(R.layout.layout_late_stage);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.animation;
        TypeFacedTextView text_display = (TypeFacedTextView) dialog.findViewById(R.id.txt_one);
        ImageView warningimg = (ImageView) dialog.findViewById(R.id.warningimg);
        ImageView warningimgs = (ImageView) dialog.findViewById(R.id.warningimgs);
        TypeFacedTextView btncont = (TypeFacedTextView) dialog.findViewById(R.id.btncont);
        warningimg.setImageDrawable(getDrawable(R.drawable.ic_warning_nissan));
        warningimgs.setImageDrawable(getDrawable(R.drawable.late_stage_close_icon));
        Typeface tstBold = Typeface.createFromAsset(getAssets(), "fonts/" + "Nissan_Brand_Regular_master_rev_one.otf");
        text_display.setTypeface(tstBold);
        text_display.setText(Html.fromHtml(getString(R.string.nissan_late_stage)));
        btncont.setBackground(getDrawable(R.drawable.enable_button_round_corner_bg));
        // The close icon abandons the submission and re-arms the slide so the user can try again.
        warningimgs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                makepayment_payment_type_slide.setEnabled(true);
                makepayment_payment_type_slide.reset();
                dialog.dismiss();
            }
        });

        // Continuing passes every argument on to submitPaymentRequest unchanged, except that the
        // accountStatusCode field is used in place of the acctStatusCode argument.
        btncont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitPaymentRequest(payload, paymentAmount1, totalAmount2, otherAmount, extraAmount, objectKey, accountStatusCode, paymentDate);
                dialog.dismiss();
            }
        });

        // In this method extraAmount is the parameter, which submitPayment fills with the account
        // number; so the warning appears only for late-stage "Y" accounts whose number is not 10
        // characters long and only for one-time payments, and every other case submits at once.
        if (accountStatusCode != null && accountStatusCode.equalsIgnoreCase("Y") && extraAmount.length() != 10 && oneTimePayment.equalsIgnoreCase("Y")) {
            dialog.show();
        } else {
            submitPaymentRequest(payload, paymentAmount1, totalAmount2, otherAmount, extraAmount, objectKey, accountStatusCode, paymentDate);
        }

    }

    public void refreshScreen() {
        // Calls onResume directly, so its refresh check runs without a lifecycle change; when
        // isRefreshing or isDeviceRegistered is set, the methods are reloaded and the method
        // fragment is reopened.
        onResume();
    }

    @Override
    public void hideLoading() {
        layoutLoadingProgress.setVisibility(View.GONE);
    }

    @Override
    public void showMessageDialog(String money, String principal, String extra) {
        // DecimalFormat rounds to two decimals with grouping, so 1234.567 becomes "1,234.57"; the
        // commas are stripped again before parsing the result back.
        DecimalFormat df = new DecimalFormat();
        df.setMaximumFractionDigits(2);
        String amount = money.replaceAll("[$,]", "");
        // Recurring lease payments, and retail with "APPLY TO PRINCIPAL ONLY", split off the extra
        // amount: money "$350.00" with extra "$50.00" leaves paymentAmount 300.0 and extraAmount
        // "50.00".
        if ((paymentType.equalsIgnoreCase(AppConfig.recurringPaymentType)
                && accounts.get(0).getAccountType().equalsIgnoreCase(AppConfig.leaseLabel)) || ((accounts.get(0).getAccountType().equalsIgnoreCase(AppConfig.retailLabel)) && principal.equalsIgnoreCase("APPLY TO PRINCIPAL ONLY"))) {
            extraAmount = extra.replaceAll("[$,]", "");
            paymentAmount = Double.parseDouble(amount) - Double.parseDouble(extraAmount);
            paymentAmount = Double.parseDouble(String.valueOf(df.format(paymentAmount)).replaceAll("[$,]", ""));
        } else if (paymentType.equalsIgnoreCase(AppConfig.oneTimePaymentType) && (accounts.get(0).getAccountType().equalsIgnoreCase(AppConfig.retailLabel)) && principal.equalsIgnoreCase("Entered_Principal_Amt")) {
            extraAmount = extra.replaceAll("[$,]", "");
            paymentAmount = Double.parseDouble(extraAmount);
            paymentAmount = Double.parseDouble(String.valueOf(df.format(paymentAmount)).replaceAll("[$,]", ""));
            enteredPrincipalAmount = amount;
            selectedOption = principal;
        } else {
            // Any other case has no extra portion, so paymentAmount is the whole amount.
            extraAmount = null;
            paymentAmount = Double.parseDouble(amount);
            paymentAmount = Double.parseDouble(String.valueOf(df.format(paymentAmount)).replaceAll("[$,]", ""));
        }
        // After the split, the amount row is relabeled: "Total Due" or "Payment Amount" when the
        // entered amount equals the account's own amount, otherwise "Other", and selectedOption is
        // kept only for the "Other" case.
        if (paymentType.equalsIgnoreCase(AppConfig.oneTimePaymentType)) {
            String payment = accounts.get(0).getPayment().getPaymentAmount();
            // A one-decimal server amount such as "250.5" is padded to "250.50" so the text
            // comparison with the entered amount can match.
            payment = !payment.matches(amountPattern) ? payment + "0" : payment;
            enteredAmount = money.replaceAll("[$,]", "");
            // The comparison is on strings, so "250.50" and "250.5" are treated as different
            // amounts unless the padding above made them equal.
            if (payment.equalsIgnoreCase(enteredAmount)) {
                if (paymentType.equalsIgnoreCase(AppConfig.oneTimePaymentType) && (accounts.get(0).getAccountType().equalsIgnoreCase(AppConfig.retailLabel)) && principal.equalsIgnoreCase("Entered_Principal_Amt")) {
                    double addedPrincipal = Double.parseDouble(amount) + Double.parseDouble(extraAmount);
                    addedPrincipal = Float.parseFloat(String.valueOf(addedPrincipal).replaceAll("[$,]", ""));
                    txtpaymentamountvalue.setText("" + formatCurrency((float) addedPrincipal));
                    txt_makepayment_row_tv_totaldue.setText("Other");
                } else {
                    txt_makepayment_row_tv_totaldue.setText("Total Due");
                    txtpaymentamountvalue.setText("" + formatCurrency(Float.parseFloat(accounts.get(0).getPayment().getPaymentAmount())));
                }

            } else {
                // An amount different from the account's own is remembered as the user's option so
                // clickForPaymentAmountPage and submitPayment see it.
                selectedOption = principal;
                txt_makepayment_row_tv_totaldue.setText("Other");
                if (paymentType.equalsIgnoreCase(AppConfig.oneTimePaymentType) && (accounts.get(0).getAccountType().equalsIgnoreCase(AppConfig.retailLabel)) && principal.equalsIgnoreCase("Entered_Principal_Amt")) {
                    double addedPrincipal = Double.parseDouble(amount) + Double.parseDouble(extraAmount);
                    addedPrincipal = Float.parseFloat(String.valueOf(addedPrincipal).replaceAll("[$,]", ""));
                    txtpaymentamountvalue.setText("" + formatCurrency((float) addedPrincipal));
                } else {
                    txtpaymentamountvalue.setText("" + formatCurrency(Float.parseFloat(enteredAmount)));
                }
            }
        } else {
            // Recurring payments compare against the contract total rent of the account's type,
            // padded the same way; for any other type the empty string never matches, so the row
            // shows "Other".
            String regularcontractamount = "";
            enteredAmount = money.replaceAll("[$,]", "");
            if (accounts.get(0).getAccountType().equalsIgnoreCase(AppConfig.retailLabel)) {
                regularcontractamount = accounts.get(0).getRetailContractDetail().getTotalRent().trim();
                if (!regularcontractamount.matches(amountPattern)) {
                    regularcontractamount = regularcontractamount + "0";
                }
            } else if (accounts.get(0).getAccountType().equalsIgnoreCase(AppConfig.leaseLabel)) {
                regularcontractamount = accounts.get(0).getLeaseContractDetail().getTotalRent().trim();
                if (!regularcontractamount.matches(amountPattern)) {
                    regularcontractamount = regularcontractamount + "0";
                }
            }
            // When the entered amount equals the rent, the label reverts to "Payment Amount" and
            // shows the rent formatted as currency.
            if (regularcontractamount.equalsIgnoreCase(enteredAmount)) {
                txt_makepayment_row_tv_totaldue.setText("Payment Amount");
                if (accounts.get(0).getAccountType().equalsIgnoreCase(AppConfig.retailLabel)) {
                    regularcontractamount = accounts.get(0).getRetailContractDetail().getTotalRent().trim();
                    txtpaymentamountvalue.setText("" + formatCurrency(Float.parseFloat(accounts.get(0).getRetailContractDetail().getTotalRent())));
                } else if (accounts.get(0).getAccountType().equalsIgnoreCase(AppConfig.leaseLabel)) {
                    regularcontractamount = accounts.get(0).getLeaseContractDetail().getTotalRent().trim();
                    txtpaymentamountvalue.setText("" + formatCurrency(Float.parseFloat(accounts.get(0).getLeaseContractDetail().getTotalRent())));
                }
            } else {
                enteredAmount = money.replaceAll("[$,]", "");
                selectedOption = principal;
                txt_makepayment_row_tv_totaldue.setText("Other");
                txtpaymentamountvalue.setText("" + formatCurrency(Float.parseFloat(enteredAmount)));
            }
        }
    }

    /*
  Opens the dashboard
   */
    void openDashboard() {
        // The dashboard needs the hash id to restore the user's context.
        Intent dash = new Intent(this, DashboardScreen.class);
        dash.putExtra("HASH_ID", hashId);
        startActivity(dash);
    }

    /*
    opens the confirmation screen
     */
    void openConfirmation(String paymentAmount) {
        Intent dash = new Intent(this, PaymentConfirmationScreen.class);
        // The confirmation screen receives the amount exactly as displayed, including "$" and
        // commas; the method's argument is not used.
        dash.putExtra("payment_amount", txtpaymentamountvalue.getText().toString());
        dash.putExtra("HASH_ID", hashId);
        startActivity(dash);
        // finish removes this screen, so back from the confirmation does not return to an already
        // submitted form.
        finish();
    }

    @Override
    public void showDialog(String data, String message, String functionality) {
        AlertDialog.Builder builder
                = new AlertDialog.Builder(
                new ContextThemeWrapper(
                        this, R.style.MyAlertDialogTheme));

        // A single-button, non-cancelable alert; the data argument is not shown.
        builder.setMessage(
                message);
        builder.setCancelable(
                false);

        builder.setPositiveButton(
                functionality,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(
                            DialogInterface dialog,
                            int which) {
                        dialog.dismiss();

                    }
                });

        // Display the alert dialog on screen
        AlertDialog alert = builder.create();
        alert.show();
    }

    @OnClick(
            R.id.action_bar_close_button_parentlinear)
    public void closeButton() {
        // Clears recurring mode so the next opening of this screen starts in one-time mode.
        AppConfig.openInRecurringMode = false;
        if (AppConfig.returnToDashboard) {
            openDashboard();
        }
        finish();
    }

    @OnClick(
            R.id.paymentAmountItemTopRL)
    public void clickForPaymentAmountPage() {
        // The account is passed as JSON and the current amount as shown, plus any split from an
        // earlier edit, so the fragment can reopen with the same values.
        Bundle paymentAmountBundle = new Bundle();
        Gson p = new Gson();
        String paymentAmountBundleData = p.toJson(paymentAccount);
        paymentAmountBundle.putString(AppConfig.paymentAmountKey, paymentAmountBundleData);
        paymentAmountBundle.putString(AppConfig.buttonTypeKey, paymentType);
        paymentAmountBundle.putString(AppConfig.paymentPageTypeKey, AppConfig.makePaymentKey);
        // With the entered-principal option the fragment gets the saved principal text, the base
        // amount and the option.
        if (selectedOption != null && selectedOption.equalsIgnoreCase("Entered_Principal_Amt")) {
            paymentAmountBundle.putString(AppConfig.paymentAmountEditKey, enteredPrincipalAmount);
            paymentAmountBundle.putString(AppConfig.principalAmountField, String.valueOf(paymentAmount));
            paymentAmountBundle.putString(AppConfig.userSelectedPrincipalOption, selectedOption);
        } else if (selectedOption != null && paymentType.equalsIgnoreCase(AppConfig.oneTimePaymentType) && selectedOption.equalsIgnoreCase("APPLY TO PRINCIPAL ONLY") && paymentAccount.getAccountType().equalsIgnoreCase(AppConfig.retailLabel)) {
            if (paymentAccount.getAccountNumber().length() != 10) {
                paymentAmountBundle.putString(AppConfig.principalAmountField, extraAmount);
                paymentAmountBundle.putString(AppConfig.userSelectedPrincipalOption, selectedOption);
                paymentAmountBundle.putString(AppConfig.paymentAmountEditKey, String.valueOf(paymentAmount));
            } else {
                paymentAmountBundle.putString(AppConfig.paymentAmountEditKey, txtpaymentamountvalue.getText().toString());
            }

        } else if (selectedOption != null && selectedOption.equalsIgnoreCase("APPLY TO ADDITIONAL AMOUNTS DUE")) {
            // The additional-amounts option passes the extra amount and the option together with
            // the displayed total.
            paymentAmountBundle.putString(AppConfig.principalAmountField, extraAmount);
            paymentAmountBundle.putString(AppConfig.userSelectedPrincipalOption, selectedOption);
            paymentAmountBundle.putString(AppConfig.paymentAmountEditKey, txtpaymentamountvalue.getText().toString());
        } else {
            paymentAmountBundle.putString(AppConfig.paymentAmountEditKey, txtpaymentamountvalue.getText().toString());
        }
        // Stored in the static field so the fragment can use the same manager.
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment fragment = new PaymentAmountFragment();
        fragment.setArguments(paymentAmountBundle);
        transaction.replace(R.id.container, fragment, "paymentAmountFragment");
        // Added to the back stack, so back returns to this screen's rows instead of closing the
        // activity.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void showPaymentMethodsResult(String data, List<PaymentStatusResponse> payload) {
        // Keeps only the first result and closes the screen; a non-null but empty payload would
        // make get(0) throw.
        if (payload != null) {
            selectedItems = new ArrayList<>();
            selectedItems.add(payload.get(0));
            finish();
        }
    }

    @OnClick(
            R.id.paymentDateTopLL)
    public void switchToDatePage() {
        Bundle datePageBundle = new Bundle();
        Gson p = new Gson();
        Intent dash = new Intent(this, Calender_Activity.class);
        String datePageBundleData = p.toJson(paymentAccount);
        datePageBundle.putString(AppConfig.accountDetailsKey, datePageBundleData);
        datePageBundle.putString(AppConfig.buttonTypeKey, paymentType);
        // The calendar opens at the account due date as MM/dd/yy together with the current payment
        // type, which decides how the picked date is handled.
        datePageBundle.putString(AppConfig.dateTypeKey, toShortDate(accounts.get(0).getPayment().getPaymentDueDate()));
        datePageBundle.putString(AppConfig.paymentPageTypeKey, AppConfig.makePaymentKey);
        dash.putExtras(datePageBundle);
        // Request code 1 is what onActivityResult checks for.
        startActivityForResult(dash, 1);
    }


    /*
   Switches the screen to one-time payment
    */
    @OnClick(
            R.id.makepayment_payment_type_onetime_btn)
    public void onClickOneTime() {
        // -1 clears the calendar adapter's static selection, so the calendar opens with nothing
        // preselected after a type switch.
        CalendarAdapter2.selectedPosition = -1;
        String payment = accounts.get(0).getPayment().getCurrentDueAmount();
        // Only 10-character account numbers show a negative current due amount as "$0.00"; others
        // format it as it is.
        if (paymentAccount.getAccountNumber().length() == 10) {
            if (payment.contains("-")) {
                txtpaymentamountvalue.setText("$0.00");
            } else {
                txtpaymentamountvalue.setText("" + formatCurrency(Float.parseFloat(payment)));
            }

        } else {
            txtpaymentamountvalue.setText("" + formatCurrency(Float.parseFloat(payment)));
        }

        // The small and big buttons swap visibility so the big one marks the active type.
        btn_makepayment_payment_type_onetime.setVisibility(View.GONE);
        makepayment_payment_type_onetime_big_btn.setVisibility(View.VISIBLE);
        btn_makepayment_payment_type_recurring.setVisibility(View.VISIBLE);
        makepayment_payment_type_recurringbtn_big_btn.setVisibility(View.GONE);
        paymentType = AppConfig.oneTimePaymentType;
        try {
            // The date row shows the session date in MM/dd/yy, while pendingTitleField receives
            // the device date in MM/dd/yyyy.
            txtpaymentdatevalue.setText("" + todayDateString());
            AppConfig.pendingTitleField = todayMdyString();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        txt_makepayment_row_tv_today.setText("Today");
        txt_makepayment_row_tv_totaldue.setText("Total Due");
        // A type switch discards any split chosen for the other type.
        extraAmount = null;
        selectedOption = null;
        paymentAmount = 0;
    }

    /*
    Switches the screen to recurring payment
     */


    @OnClick(
            R.id.makepayment_payment_type_recurringbtn_btn)
    public void onClickRecurring() {
        try {
            CalendarAdapter2.selectedPosition = -1;
            btn_makepayment_payment_type_onetime.setVisibility(View.VISIBLE);
            makepayment_payment_type_onetime_big_btn.setVisibility(View.GONE);
            btn_makepayment_payment_type_recurring.setVisibility(View.GONE);
            makepayment_payment_type_recurringbtn_big_btn.setVisibility(View.VISIBLE);
            // paymentType is set before the date parsing, so an exception later in this block
            // still leaves the screen in recurring mode with partly updated rows.
            paymentType = AppConfig.recurringPaymentType;
            // The row shows the account due date and dueDate receives the same date, which the
            // slide handler compares with today.
            txtpaymentdatevalue.setText("" + toShortDate(accounts.get(0).getPayment().getPaymentDueDate()));
            dueDate = parseIsoDate(accounts.get(0).getPayment().getPaymentDueDate());
            txt_makepayment_row_tv_today.setText("Due Date");
            txt_makepayment_row_tv_totaldue.setText("Payment Amount");
            if (accounts.get(0).getAccountType().equalsIgnoreCase(AppConfig.retailLabel)) {
                accounts.get(0).getRetailContractDetail().getTotalRent().trim();
                txtpaymentamountvalue.setText("" + formatCurrency(Float.parseFloat(accounts.get(0).getRetailContractDetail().getTotalRent())));
            } else if (accounts.get(0).getAccountType().equalsIgnoreCase(AppConfig.leaseLabel)) {
                accounts.get(0).getLeaseContractDetail().getTotalRent().trim();
                txtpaymentamountvalue.setText("" + formatCurrency(Float.parseFloat(accounts.get(0).getLeaseContractDetail().getTotalRent())));
            } else {
                txtpaymentamountvalue.setText("$0.00");
            }
            extraAmount = null;
            paymentAmount = 0;
            selectedOption = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the first character as a string; an empty input throws
     * StringIndexOutOfBoundsException.
     */
    public String firstChar(String char1) {
        return String.valueOf(char1.charAt(0));
    }

    /*
    This methods load the payment flags for agreement pages
     */
    void loadAgreementFlags() {
        // A "Y" direct-pay signature marks the account as held, which makes the slide ask for
        // confirmation.
        String paySignature = paymentAccount.getSignatureDirectPay() != null ? paymentAccount.getSignatureDirectPay() : "";
        if (paySignature.equalsIgnoreCase("Y")) {
            hasHold = true;
        }
        // Records come from the balance detail when it exists, otherwise from the payment schedule
        // history; both are never read on the same call.
        if (accounts.get(0).getBalanceDetail() != null) {
            for (int i = 0; i < accounts.get(0).getBalanceDetail().getRecurringPayments().size(); i++) {
                primaryHolds.add(accounts.get(0).getBalanceDetail().getRecurringPayments().get(i));
            }
        } else if (accounts.get(0).getPaymentSchedule() != null) {
            for (int i = 0; i < accounts.get(0).getPaymentSchedule().getHistory().size(); i++) {
                secondaryHolds.add(accounts.get(0).getPaymentSchedule().getHistory().get(i));
            }
        }

        // For the account's own records, the source code's first letter marks S suspension, R
        // repossession, P payoff or L lien; a P record for another funding account marks a pending
        // payment.
        if (accounts.get(0).getBalanceDetail() != null) {
            for (RecurringPaymentObject r : primaryHolds) {
                boolean hasSameAccount = accounts.get(0).getAccountNumber().equalsIgnoreCase(r.getFundingAccountId());
                String payType = firstChar(r.getPaymentSourceCode());
                if (hasSameAccount) {
                    if (payType.equalsIgnoreCase("S")) {
                        hasSuspension = true;
                    } else if (payType.equalsIgnoreCase("R")) {
                        hasRepossession = true;
                    } else if (payType.equalsIgnoreCase("P")) {
                        hasPayoff = true;
                    } else if (payType.equalsIgnoreCase("L")) {
                        hasLien = true;
                    }
                } else {
                    if (payType.equalsIgnoreCase("P")) {
                        hasPendingPayment = true;
                    }
                }
            }
        } else if (accounts.get(0).getPaymentSchedule() != null) {
            // Having a schedule without a balance detail marks a secondary hold by itself, and a P
            // record on the account's own number also marks a pending payoff.
            hasSecondaryHold = true;
            for (RecurringPaymentRecord r : secondaryHolds) {
                boolean hasSameAccount = accounts.get(0).getAccountNumber().equalsIgnoreCase(r.getFinancialAccountId());

                if (hasSameAccount && firstChar(r.getPaymentSourceCode()).equalsIgnoreCase("P")) {
                    hasPendingPayoff = true;
                }
            }
        }
    }

    private void initPaymentOptions() throws ParseException {
        if (accounts.get(0) != null) {
            // The action table decides which type buttons are enabled, by looking for "Yes" or
            // "No" in each text; when neither case matches, both buttons keep their layout state.
            if (accounts.get(0).getStatusInfo().getActionTable().getOneTimePayment().contains("Yes") && accounts.get(0).getStatusInfo().getActionTable().getRecurringPayments().contains("Yes")) {
                btn_makepayment_payment_type_onetime.setEnabled(true);
                btn_makepayment_payment_type_recurring.setEnabled(true);
                paymentType = AppConfig.oneTimePaymentType;
            } else if (accounts.get(0).getStatusInfo().getActionTable().getOneTimePayment().contains("Yes") && accounts.get(0).getStatusInfo().getActionTable().getRecurringPayments().contains("No")) {
                btn_makepayment_payment_type_onetime.setEnabled(true);
                btn_makepayment_payment_type_recurring.setEnabled(false);
                paymentType = AppConfig.oneTimePaymentType;
            } else if (accounts.get(0).getStatusInfo().getActionTable().getOneTimePayment().contains("No") && accounts.get(0).getStatusInfo().getActionTable().getRecurringPayments().contains("Yes")) {
                btn_makepayment_payment_type_onetime.setEnabled(false);
                btn_makepayment_payment_type_recurring.setEnabled(true);
                paymentType = AppConfig.recurringPaymentType;
            }
        }
        // The type chosen from the action table is then replaced: recurring mode forces recurring
        // and disables one-time, and otherwise the screen starts in one-time.
        if (AppConfig.openInRecurringMode) {
            btn_makepayment_payment_type_onetime.setEnabled(false);
            paymentType = AppConfig.recurringPaymentType;
        } else {
            paymentType = AppConfig.oneTimePaymentType;
        }
        // Runs the same click handlers the buttons use, so the rows are filled in the same way as
        // a manual switch.
        if (paymentType.equalsIgnoreCase(AppConfig.oneTimePaymentType)) {

            onClickOneTime();
            if (accounts.get(0).getAccountType().equalsIgnoreCase(AppConfig.retailLabel) || accounts.get(0).getAccountType().equalsIgnoreCase(AppConfig.leaseLabel)) {
                paymentAmountText = accounts.get(0).getPayment().getPaymentAmount();
            }
        } else if (paymentType.equalsIgnoreCase(AppConfig.recurringPaymentType)) {

            onClickRecurring();
            String regularcontractamount;
            if (accounts.get(0).getAccountType().equalsIgnoreCase(AppConfig.retailLabel)) {
                regularcontractamount = accounts.get(0).getRetailContractDetail().getTotalRent().trim();
                // Redisplays the rent with a fixed two decimals and no grouping, so "1234.5" shows
                // as "$1234.50"; a negative value fails amountPattern because of its minus sign,
                // and then the raw rent text plus "0" is shown.
                String tempamt = new DecimalFormat("0.00").format(Float.parseFloat(regularcontractamount));
                if (!tempamt.matches(amountPattern)) {
                    txtpaymentamountvalue.setText("$" + accounts.get(0).getRetailContractDetail().getTotalRent() + "0");
                } else {

                    txtpaymentamountvalue.setText("$" + tempamt);
                }


                paymentAmountText = accounts.get(0).getRetailContractDetail().getTotalRent();
            } else if (accounts.get(0).getAccountType().equalsIgnoreCase(AppConfig.leaseLabel)) {
                regularcontractamount = accounts.get(0).getLeaseContractDetail().getTotalRent().trim();
                String tempamt = new DecimalFormat("0.00").format(Float.parseFloat(regularcontractamount));
                if (!tempamt.matches(amountPattern)) {
                    txtpaymentamountvalue.setText("$" + accounts.get(0).getLeaseContractDetail().getTotalRent() + "0");
                } else {

                    txtpaymentamountvalue.setText("$" + tempamt);
                }

                paymentAmountText = accounts.get(0).getLeaseContractDetail().getTotalRent();
            }
        }

    }

    private void applyTypeface() {
        // Fonts are applied to every row label and button, and the container gets a black
        // background.
        container.setBackgroundColor(getResources().getColor(R.color.black));
        Typeface tst = Typeface.createFromAsset(getAssets(), "fonts/" + "Nissan_Brand_Regular_master_rev_one.otf");
        txt_makepayment_payment_type.setTypeface(tst);
        btn_makepayment_payment_type_onetime.setTypeface(tst);
        btn_makepayment_payment_type_recurring.setTypeface(tst);
        makepayment_payment_type_onetime_big_btn.setTypeface(tst);
        makepayment_payment_type_recurringbtn_big_btn.setTypeface(tst);
        txtpaymentamount.setTypeface(tst);
        txtpaymentdate.setTypeface(tst);
        txtpaymentmethod.setTypeface(tst);
        txtpaymentamountvalue.setTypeface(tst);
        txtpaymentdatevalue.setTypeface(tst);
        txtpaymentmethodvalue.setTypeface(tst);
        txt_makepayment_row_tv_totaldue.setTypeface(tst);
        txt_makepayment_row_tv_today.setTypeface(tst);
        txt_makepayment_row_tv_checking.setTypeface(tst);
        txtmakepayment_payment_type_txtbottm_comment.setTypeface(tst);

    }

    /*
   Builds the one-time or recurring payment request
    */

    public void submitPayment() {
        // One-time and recurring requests differ in the flag and the next-due amount; the dates,
        // keys and amount split below are shared.
        String totalAmount = "";
        CreateRecurringPaymentRequest payload = new CreateRecurringPaymentRequest();
        if (paymentType.equalsIgnoreCase(AppConfig.oneTimePaymentType)) {
            payload.setOneTimePayment("Y");
            if (accounts.get(0).getAccountType().equalsIgnoreCase(AppConfig.retailLabel)) {
                String selectedOptionName = selectedOption;
                // One-time retail takes its next-due amount from the entered principal, from the
                // displayed amount when no option is set, or from paymentAmount padded to two
                // decimals.
                if (selectedOptionName != null && selectedOptionName.equalsIgnoreCase("Entered_Principal_Amt")) {
                    totalAmount = "" + enteredPrincipalAmount.replaceAll("[$,]", "");
                } else {
                    if (selectedOption == null || selectedOption.isEmpty()) {
                        totalAmount = "" + txtpaymentamountvalue.getText().toString().replaceAll("[$,]", "");
                    } else {
                        // String.valueOf(double) gives one decimal for round values, so 300.0
                        // becomes "300.00" and 300.5 becomes "300.50", while 300.25 is used as it
                        // is.
                        totalAmount = String.valueOf(paymentAmount).matches(amountPattern) ? String.valueOf(paymentAmount) : String.valueOf(paymentAmount) + "0";
                    }
                }
                payload.setNextDueAmount(totalAmount);
            } else if (accounts.get(0).getAccountType().equalsIgnoreCase(AppConfig.leaseLabel)) {

                // Lease one-time payments always use the displayed amount.
                totalAmount = "" + txtpaymentamountvalue.getText().toString().replaceAll("[$,]", "");
                payload.setNextDueAmount(totalAmount);
            }
        } else if (paymentType.equalsIgnoreCase(AppConfig.recurringPaymentType)) {
            // Recurring requests use the contract's total rent as the next-due amount for both
            // account types.
            payload.setOneTimePayment("N");
            if (accounts.get(0).getAccountType().equalsIgnoreCase(AppConfig.retailLabel)) {
                payload.setNextDueAmount(accounts.get(0).getRetailContractDetail().getTotalRent());
            } else if (accounts.get(0).getAccountType().equalsIgnoreCase(AppConfig.leaseLabel)) {
                payload.setNextDueAmount(accounts.get(0).getLeaseContractDetail().getTotalRent());
            }
        }
        String nextDueDate = accounts.get(0).getPayment().getPaymentDueDate();
        String date = txtpaymentdatevalue.getText().toString();
        // The maturity date comes from the retail detail, else the lease detail, else "", which
        // toDueDateDisplay turns into null.
        String maturityDate = accounts.get(0).getRetailContractDetail() != null ? accounts.get(0).getRetailContractDetail().getMaturityDate() : (accounts.get(0).getLeaseContractDetail() != null ? accounts.get(0).getLeaseContractDetail().getMaturityDate() : "");
        payload.setDueDate(toDueDateDisplay(nextDueDate));
        payload.setMaturityDate(toDueDateDisplay(maturityDate));
        // The schedule date is whatever the date row shows, converted from MM/dd/yy to
        // dd-MMM-yyyy.
        payload.setScheduleDate(toShortDisplayDate(date));
        // The payment account key depends on the displayed method label matching a loaded method.
        payload.setPaymentAccountKey(findSelectedMethod(paymentMethods).getPaymentAccountKey());
        payload.setObjectKey(AppConfig.getAccountTypeFromNumber(accounts.get(0).getAccountNumber()));
        payload.setAccountNumber(accounts.get(0).getAccountNumber());
        payload.setUserId(hashId);
        // The total amount is reset to the displayed amount, overriding whatever was computed for
        // the next-due amount above.
        totalAmount = txtpaymentamountvalue.getText().toString().replaceAll("[$,]", "");

        if (selectedOption != null && paymentType.equalsIgnoreCase(AppConfig.oneTimePaymentType) && accounts.get(0).getAccountType().equalsIgnoreCase(AppConfig.retailLabel) && selectedOption.equalsIgnoreCase("Entered_Principal_Amt")) {
            double paymentShow = Double.parseDouble(totalAmount.replaceAll("[$,]", ""));
            DecimalFormat totalamount = new DecimalFormat();
            totalamount.setMaximumFractionDigits(2);
            if (paymentAccount.getPayment().getCurrentDueAmount().contains("-")) {
                if (Double.parseDouble(totalAmount) > Double.parseDouble(paymentAccount.getPayment().getCurrentDueAmount())) {
                    payload.setTotalAmount(String.valueOf(totalamount.format(paymentShow)).replaceAll("[$,]", ""));
                    payload.setOtherAmount(String.valueOf(totalamount.format(paymentShow)));
                } else {
                    payload.setTotalAmount(String.valueOf(totalamount.format(paymentShow)).replaceAll("[$,]", ""));
                    payload.setOtherAmount(String.valueOf(totalamount.format(paymentShow)));
                }

            }
            totalAmount = String.valueOf(totalamount.format(paymentShow)).replaceAll("[$,]", "");
        }


        // For the entered-principal option, totalAmount was rounded and regrouped above and then
        // stripped of commas, e.g. 1234.567 becomes "1234.57".
        payload.setTotalAmount(totalAmount);
        // Without an option or without an extra amount, both split fields are zero.
        if (selectedOption == null || extraAmount == null) {
            payload.setPrincipleOnly("0.00");
            payload.setOtherAmount("0.00");
        } else if (selectedOption.equalsIgnoreCase("APPLY TO PRINCIPAL ONLY")) {
            // For "APPLY TO PRINCIPAL ONLY" with a non-zero extra, 10-character account numbers
            // send it as the other amount and all others send it as principal-only.
            if (extraAmount.equalsIgnoreCase("0.00")) {
                payload.setPrincipleOnly("0.00");
                payload.setOtherAmount("0.00");
            } else {
                if (paymentAccount.getAccountNumber().length() == 10) {
                    payload.setPrincipleOnly("0.00");
                    payload.setOtherAmount(extraAmount);
                } else {
                    payload.setPrincipleOnly(extraAmount);
                    payload.setOtherAmount("0.00");
                }

            }
        } else if (selectedOption.equalsIgnoreCase("Entered_Principal_Amt")) {

            // The entered-principal option always sends the extra as principal-only and zero as
            // the other amount.
            if (extraAmount.equalsIgnoreCase("0.00")) {
                payload.setPrincipleOnly("0.00");
            } else {
                payload.setPrincipleOnly(extraAmount);
            }
            payload.setOtherAmount("0.00");
        } else {

            // Any other option sends the extra as the other amount only for recurring lease
            // payments or 10-character account numbers.
            if ((paymentType.equalsIgnoreCase(AppConfig.recurringPaymentType) && accounts.get(0).getAccountType().equalsIgnoreCase(AppConfig.leaseLabel)) || paymentAccount.getAccountNumber().length() == 10) {
                payload.setPrincipleOnly("0.00");
                payload.setOtherAmount(extraAmount);
            } else {
                payload.setPrincipleOnly("0.00");
                payload.setOtherAmount("0.00");
            }

        }
        payload.setRequester(AppConfig.channelType);
        // For 10-character account numbers the next-due amount becomes total minus other, e.g. 300
        // - 50 gives "250.0"; a negative result such as 100 - 150 sends the displayed amount as
        // the other amount and "0.0" as next due.
        if (paymentAccount.getAccountNumber().length() == 10) {
            float otherAm = Float.parseFloat(payload.getTotalAmount());
            otherAm = otherAm - Float.parseFloat(payload.getOtherAmount());
            String otherAmo = String.valueOf(otherAm);
            if (otherAmo.contains("-")) {
                payload.setOtherAmount(txtpaymentamountvalue.getText().toString().replaceAll("[$,]", ""));
                otherAm = Float.parseFloat("0.00");
            }
            payload.setNextDueAmount(String.valueOf(otherAm));
        }


        // The arguments are in showLateStageDialog's order, so its parameter names do not describe
        // the values: the due date fills otherAmount, the account number fills extraAmount and
        // accountKey fills objectKey.
        String dueDateText = accounts.get(0).getPayment() != null ? accounts.get(0).getPayment().getPaymentDueDate() : "";
        String accountNumber = accounts.get(0).getAccountNumber();

        // findSelectedMethod runs twice more here; both results must come from the same displayed
        // label.
        showLateStageDialog(payload, findSelectedMethod(paymentMethods).getLastUsed().toString().trim(), findSelectedMethod(paymentMethods).getAccountNumber().toString().trim(), dueDateText, accountNumber, accountKey, accountStatusCode, nextDueDate);
    }

    @OnClick(
            R.id.paymentMethodTopLL)
    public void goToAPymentMethod() {
        Bundle bundle = new Bundle();
        // accountId is overwritten with the account nickname as a side effect; findSelectedMethod
        // may later overwrite it with the account id.
        String objectKey = AppConfig.getAccountTypeFromNumber(accounts.get(0).getAccountNumber());
        accountId = accounts.get(0).getAccountNickname();
        String accountNumber = accounts.get(0).getAccountNumber();

        // The method list is passed only when a method is shown; with "Create" or a null list the
        // fragment opens without it.
        if (!txt_makepayment_row_tv_checking.getText().toString().trim().equalsIgnoreCase("Create")) {
            if (paymentMethods != null) {
                bundle.putParcelableArrayList(AppConfig.paymentMethodKey, paymentMethods);
            }
        }
        bundle.putString(AppConfig.paymentPageTypeKey, AppConfig.makePaymentKey);
        bundle.putString(AppConfig.hashIdKey, hashId);

        bundle.putString(AppConfig.objectKey, objectKey);
        bundle.putString(AppConfig.accountNumberKey, accountNumber);
        // Replaces the container and adds to the back stack, as the amount row does.
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment fragment = new PaymentMethodFragment();
        fragment.setArguments(bundle);
        transaction.replace(R.id.container, fragment, "paymentMethodFragment");
        transaction.addToBackStack(null);
        transaction.commit();
    }

    public void updatePaymentMethodLabel() {
        String paymentno = "";
        if (paymentMethods != null) {
            // Ends on the first method whose object key is "Y"; if none has one, every pass uses
            // method 0, so that first method is shown.
            for (int i = 0; i < paymentMethods.size(); i++) {
                if (paymentMethods.get(i).getObjectKey().equalsIgnoreCase("Y")) {
                    selectedBankName = paymentMethods.get(i).getLastName().trim();
                    selectedAccountNumber = paymentMethods.get(i).getAccountNumber().trim();
                    String[] str = paymentMethods.get(i).getAccountType().split(" ");
                    StringBuilder sb = new StringBuilder();
                    for (String s : str) {
                        String cap = s.substring(0, 1).toUpperCase() + s.substring(1);
                        sb.append(cap + " ");
                    }
                    if (sb.toString().trim().equalsIgnoreCase("Saving")) {
                        txt_makepayment_row_tv_checking.setText(getString(R.string.savings_label));
                    } else {
                        txt_makepayment_row_tv_checking.setText(sb.toString());
                    }
                    break;
                } else {
                    // The type label is title-cased word by word as in navigateToScreen, with
                    // "Saving" shown as the savings label.
                    selectedBankName = paymentMethods.get(0).getLastName().trim();
                    selectedAccountNumber = paymentMethods.get(0).getAccountNumber().trim();
                    String[] str = paymentMethods.get(0).getAccountType().split(" ");
                    StringBuilder sb = new StringBuilder();
                    for (String s : str) {
                        String cap = s.substring(0, 1).toUpperCase() + s.substring(1);
                        sb.append(cap + " ");
                    }
                    if (sb.toString().trim().equalsIgnoreCase("Saving")) {
                        txt_makepayment_row_tv_checking.setText(getString(R.string.savings_label));
                    } else {
                        txt_makepayment_row_tv_checking.setText(sb.toString());

                    }
                }
            }
            // An empty list returns here, before selectedAccountNumber, which would then be unset,
            // is read.
            if (paymentMethods.size() == 0) {
                return;
            }
            if (selectedAccountNumber.length() >= 4) {
                paymentno = selectedAccountNumber.substring(selectedAccountNumber.length() - 4);
            } else {
                paymentno = selectedAccountNumber;
            }
            // The label is set only for a non-empty bank name; otherwise the row keeps its earlier
            // text.
            if (selectedBankName.length() > 0) {
                if (selectedBankName.length() >= 4) {
                    maskedBankName = selectedBankName.substring(0, 4) + "...";
                    paymentno = maskedBankName + paymentno;
                } else if (selectedBankName.length() == 3) {
                    paymentno = selectedBankName + "..." + paymentno;
                } else {
                    paymentno = selectedBankName + "..." + paymentno;
                }
                txtpaymentmethodvalue.setText(paymentno);
            }
        } else {
            txtpaymentmethodvalue.setText("");
            txt_makepayment_row_tv_checking.setText("Create");

            return;
        }
    }

    @Override
    public void showPaymentAccounts(String data, List<PaymentAccount> payload) {
        // The existing list is reused and cleared so the reference handed to fragments stays
        // current; a null list, left by showConfirmDialog, is replaced by a new one.
        if (paymentMethods != null) {
            paymentMethods.clear();
        } else {
            paymentMethods = new ArrayList<PaymentAccount>();
        }
        // A null payload leaves the list empty and the row set to "Create".
        if (payload != null) {
            paymentMethods.addAll(payload);
        } else {
            txtpaymentmethodvalue.setText("");
            txt_makepayment_row_tv_checking.setText("Create");

        }
        // The type label is refreshed only when the displayed method is still among the loaded
        // ones; when it is not, including when nothing is displayed yet, the row is cleared to
        // "Create".
        if (hasNewPaymentMethods(paymentMethods)) {
            for (int i = 0; i < paymentMethods.size(); i++) {
                if (paymentMethods.get(i).getObjectKey().equalsIgnoreCase("Y")) {
                    selectedBankName = paymentMethods.get(i).getLastName().trim();
                    selectedAccountNumber = paymentMethods.get(i).getAccountNumber().trim();
                    String[] str = paymentMethods.get(i).getAccountType().split(" ");
                    StringBuilder sb = new StringBuilder();
                    for (String s : str) {
                        String cap = s.substring(0, 1).toUpperCase() + s.substring(1);
                        sb.append(cap + " ");
                    }
                    if (sb.toString().trim().equalsIgnoreCase("Saving")) {
                        txt_makepayment_row_tv_checking.setText(getString(R.string.savings_label));
                    } else {
                        txt_makepayment_row_tv_checking.setText(sb.toString());
                    }
                    break;
                } else {
                    selectedBankName = paymentMethods.get(0).getLastName().trim();
                    selectedAccountNumber = paymentMethods.get(0).getAccountNumber().trim();
                    String[] str = paymentMethods.get(0).getAccountType().split(" ");
                    StringBuilder sb = new StringBuilder();
                    for (String s : str) {
                        String cap = s.substring(0, 1).toUpperCase() + s.substring(1);
                        sb.append(cap + " ");
                    }
                    if (sb.toString().trim().equalsIgnoreCase("Saving")) {
                        txt_makepayment_row_tv_checking.setText(getString(R.string.savings_label));
                    } else {
                        txt_makepayment_row_tv_checking.setText(sb.toString());

                    }
                }
            }
        } else {
            // In recurring mode updatePaymentMethodLabel below then picks a method and fills the
            // row again.
            txtpaymentmethodvalue.setText("");
            txt_makepayment_row_tv_checking.setText("Create");
        }
        if (AppConfig.openInRecurringMode) {
            if (!paymentMethods.isEmpty()) {
                updatePaymentMethodLabel();
            }
        }

    }

    private void setupSwipeButton() {
        // Fires on every state change; only the active state, a completed slide, starts a
        // submission.
        makepayment_payment_type_slide.setOnStateChangeListener(new SlideStateListener() {
            @Override
            public void onStateChanged(final boolean active) {
                if (active) {
                    loadAgreementFlags();
                    // "Create" in the type label means no payment method is chosen.
                    String hasMethod = txt_makepayment_row_tv_checking.getText().toString().trim();
                    if (paymentType.equalsIgnoreCase(AppConfig.oneTimePaymentType)) {
                        if (!hasMethod.equalsIgnoreCase("Create")) {

                            if (paymentMethods != null) {
                                // One-time retail: a scheduled or pending payoff only alerts and
                                // then falls through to the reset at the end; repossession or any
                                // hold asks for confirmation; otherwise the payment is submitted.
                                if (accounts.get(0).getAccountType().equalsIgnoreCase(AppConfig.retailLabel)) {
                                    if (hasPayoff || hasPendingPayment || hasPendingPayoff) {
                                        showAlert("", getString(R.string.slidetopay_payoff_scheduled), "OK");
                                    } else if (hasRepossession || hasHold || hasSecondaryHold) {
                                        // Returning here skips the reset, so the slide stays
                                        // completed while the confirmation dialog decides what
                                        // happens next.
                                        showConfirmDialog3("", getString(R.string.slidetopay_edit_alert_message), "CONFIRM", "CANCEL");
                                        return;
                                    } else {
                                        submitPayment();
                                        makepayment_payment_type_slide.setEnabled(false);
                                        return;
                                    }
                                } else if (accounts.get(0).getAccountType().equalsIgnoreCase(AppConfig.leaseLabel)) {
                                    // Lease checks a lien in place of payoff; an account type that
                                    // is neither retail nor lease returns without submitting and
                                    // without a reset.
                                    if (hasRepossession || hasLien || hasHold || hasSecondaryHold) {
                                        showConfirmDialog3("", getString(R.string.slidetopay_edit_alert_message), "CONFIRM", "CANCEL");
                                    } else {
                                        submitPayment();
                                        makepayment_payment_type_slide.setEnabled(false);
                                    }
                                    return;
                                } else {
                                    return;
                                }
                            } else {
                                showAlert("", getString(R.string.paymentlist_swipetoplay_error_message), "OK");
                            }
                        } else {
                            showAlert("", getString(R.string.paymentlist_swipetoplay_error_message), "OK");
                        }

                    } else {

                        // Formatting and reparsing the session date drops its time, so today
                        // equals midnight and a due date of today counts as not past.
                        SimpleDateFormat format1 = new SimpleDateFormat("MM/dd/yyyy");
                        DateFormat tdf = new SimpleDateFormat("MM/dd/yy");
                        Date startDate = AppConfig.parseDate(currentDate);
                        String dateFormat = format1.format(startDate);
                        Date d = null;
                        try {
                            d = format1.parse(dateFormat);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        if (!hasMethod.equalsIgnoreCase("Create")) {

                            if (paymentMethods != null) {
                                if (paymentType.equalsIgnoreCase(AppConfig.recurringPaymentType)) {
                                    // A recurring start must be today or later; retail blocks
                                    // payoffs, while suspension or holds, and for lease also
                                    // liens, ask for confirmation before the agreement dialog.
                                    if (dueDate.after(d) || dueDate.equals(d)) {
                                        if (accounts.get(0).getAccountType().equalsIgnoreCase(AppConfig.retailLabel)) {
                                            if (hasPayoff || hasPendingPayment || hasPendingPayoff) {
                                                showAlert("", getString(R.string.slidetopay_payoff_scheduled), "OK");
                                            } else if (hasSuspension || hasHold || hasSecondaryHold) {
                                                showConfirmDialog3("", getString(R.string.slidetopay_edit_alert_message), "CONFIRM", "CANCEL");
                                                return;
                                            } else {
                                                showRecurringAgreement(hasMethod);
                                                return;
                                            }
                                        } else if (accounts.get(0).getAccountType().equalsIgnoreCase(AppConfig.leaseLabel)) {
                                            if (hasSuspension || hasLien || hasHold || hasSecondaryHold) {
                                                showConfirmDialog3("", getString(R.string.slidetopay_edit_alert_message), "CONFIRM", "CANCEL");
                                            } else {
                                                showRecurringAgreement(hasMethod);
                                            }
                                            return;
                                        } else {
                                            showRecurringAgreement(hasMethod);
                                            return;
                                        }
                                    } else {
                                        // A past start date re-arms the slide and shows the
                                        // past-date alert.
                                        makepayment_payment_type_slide.setEnabled(true);
                                        makepayment_payment_type_slide.reset();
                                        showAlert("", getString(R.string.past_date_error), "OK");
                                        return;
                                    }
                                } else {
                                    showRecurringAgreement(hasMethod);
                                    return;
                                }

                            } else {
                                showAlert("", getString(R.string.paymentlist_swipetoplay_error_message), "OK");

                            }

                        } else {
                            showAlert("", getString(R.string.paymentlist_swipetoplay_error_message), "OK");
                        }
                    }
                    // Reached by the alert paths, so the user can slide again after dismissing the
                    // alert.
                    makepayment_payment_type_slide.reset();
                }
            }
        });
    }

    @Override
    public void showSuccess(Object success) {
        // Re-enables the slide that was disabled at submission.
        makepayment_payment_type_slide.setEnabled(true);
        try {
            // The flag is cleared before tracking, so the analytics event is sent at most once per
            // setting of the flag.
            if (AppConfig.isEmailVerified) {
                AppConfig.isEmailVerified = false;
                trackPayment();
            }
            openConfirmation(accounts.get(0).getPayment().getPaymentAmount());
        } catch (Exception e) {
            // A failure while tracking still leads to the confirmation screen, so the payment is
            // never left without one.
            openConfirmation(accounts.get(0).getPayment().getPaymentAmount());
        }

    }

    /**
     * A single-button, non-cancelable alert used for validation and hold messages; the data
     * argument is not shown.
     */
    public void showAlert(String data, String message, String functionality) {
        AlertDialog.Builder builder
                = new AlertDialog.Builder(
                new ContextThemeWrapper(
                        this, R.style.MyAlertDialogTheme));

        builder.setMessage(
                message);
        builder.setCancelable(
                false);

        builder.setPositiveButton(
                functionality,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(
                            DialogInterface dialog,
                            int which) {
                        dialog.dismiss();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    public void showConfirmDialog3(String title, String message, final String buttonYesLabel, String buttonNoLabel) {

        // Uses the framework AlertDialog with the material alert theme; the title argument is not
        // used.
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(MakePaymentScreen.this, android.R.style.Theme_Material_Dialog_Alert);
        builder.setMessage(message)
                .setNegativeButton(buttonNoLabel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancel goes to the dashboard; this screen is not finished and stays
                        // below it.
                        openDashboard();

                    }

                })
                .setPositiveButton(buttonYesLabel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Confirm skips the hold checks already passed and continues with
                        // submission for one-time or the agreement dialog for recurring.
                        if (paymentType.equalsIgnoreCase(AppConfig.oneTimePaymentType)) {
                            submitPayment();
                        } else {
                            showRecurringAgreement("");
                        }

                    }
                }).show();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_payment_screen);
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Views must be bound before any method here touches them.
        ButterKnife.bind(this);
        // The session store value is used as today's date string throughout this screen.
        currentDate = SessionStore.getInstance().getPhone();
        // The presenter must exist before readIntentData, which may ask it to load methods.
        paymentPresenter = new RecurringPaymentPresenter(this, this);
        // Forcing English before any date formatting keeps month abbreviations such as those from
        // toDueDateDisplay in English.
        forceEnglishLocale();
        applyTypeface();
        readIntentData();
        setLabelText();
        // amountPattern must be set before initPaymentOptions, which matches amounts against it.
        amountPattern = "^[0-9]*\\.[0-9][0-9]$";
        setupSwipeButton();
        try {
            paymentPresenter.setScreenName(hashId);
            initPaymentOptions();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Methods that came with the intent fill the method row right away; methods loaded by the
        // presenter arrive later through showPaymentAccounts.
        if (!paymentMethods.isEmpty()) {
            updatePaymentMethodLabel();
        }
    }

    private void forceEnglishLocale() {
        try {
            Resources res = getApplicationContext().getResources();
            // Changes the default locale for the whole process and updates the application's
            // resource configuration, so default-locale formatters and resources follow English
            // from here on.
            Locale locale = new Locale("en");
            Locale.setDefault(locale);
            Configuration newConfig = new Configuration();
            newConfig.locale = locale;
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setLabelText() {
        txtpaymentamount.setText(getString(R.string.make_payment_screen_payment_amount));
        txtpaymentdate.setText(getString(R.string.make_payment_screen_payment_date));
        txtpaymentmethod.setText(getString(R.string.make_payment_screen_payment_method));
        txtmakepayment_payment_type_txtbottm_comment.setText(getString(R.string.make_payment_screen_payment_recurring_bottom_commenttext));
        // Any account type other than lease reads the retail contract detail for the late-stage
        // flag and delinquent days.
        if (accounts.get(0).getAccountType().equalsIgnoreCase(AppConfig.leaseLabel)) {

            accountStatusCode = accounts.get(0).getLeaseContractDetail().getLateStageFlag();
            accountKey = accounts.get(0).getLeaseContractDetail().getDelinquentDays();

        } else {

            accountKey = accounts.get(0).getRetailContractDetail().getDelinquentDays();
            accountStatusCode = accounts.get(0).getRetailContractDetail().getLateStageFlag();
        }
    }

    private void readIntentData() {
        // Without extras, accounts stays empty and the first accounts.get(0), in setLabelText,
        // throws; the screen therefore has to be started with the account JSON.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String objData = getIntent().getStringExtra(AppConfig.navPaymentAccntDataObj);
            hashId = getIntent().getStringExtra(AppConfig.hashIdKey);

            paymentAccount = new Gson().fromJson(objData, AccountDetails.class);
            accounts.add(paymentAccount);
            // A method list passed by the caller is used as it is; otherwise the presenter is
            // asked to load the user's methods.
            if ((getIntent().<PaymentAccount>getParcelableArrayListExtra(AppConfig.navMakePayment)) != null) {
                paymentMethods = (getIntent().<PaymentAccount>getParcelableArrayListExtra(AppConfig.navMakePayment));
            } else {
                paymentPresenter.loadPaymentAccounts(hashId);

            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the calendar result requested by switchToDatePage; any other request code or a
        // cancelled result leaves the screen unchanged.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    // The picked date arrives as MM/dd/yyyy, and the optional second value
                    // replaces AppConfig.pendingTitleField.
                    calendarSelectedDate = data.getStringExtra("CALENDER_SELECTED_DATE");
                    String ptp = data.getStringExtra("CALENDER_SELECTED_DATE_PTP");
                    if (ptp != null) {
                        AppConfig.pendingTitleField = ptp;
                    }
                    String buttonType = data.getStringExtra("SelectedButtonType");
                    SimpleDateFormat format1 = new SimpleDateFormat("MM/dd/yyyy");
                    SimpleDateFormat tdf = new SimpleDateFormat("MM/dd/yy");
                    Date startDate = AppConfig.parseDate(currentDate);
                    String dateFormat = format1.format(startDate);
                    Date d = format1.parse(dateFormat);
                    // The button type returned by the calendar, not paymentType, decides the
                    // branch; a one-time pick of today shows "Today" and returns.
                    if (buttonType.equalsIgnoreCase(AppConfig.oneTimePaymentType)) {
                        if (d.equals(parseSlashDate(calendarSelectedDate))) {
                            txtpaymentdatevalue.setText("" + todayDateString());
                            txt_makepayment_row_tv_today.setText("Today");
                            return;
                        }
                        txtpaymentdatevalue.setText(toSlashShortDate(calendarSelectedDate));

                    } else {
                        String date = accounts.get(0).getPayment().getPaymentDueDate();
                        Date date1 = null;
                        date1 = parseIsoDate(date);

                        // A due date already past is moved to the same day in the current month
                        // before comparing with the pick.
                        if (date1.before(d)) {
                            date1 = parseNextDueDate(accounts.get(0).getPayment().getPaymentDueDate());
                        }

                        // Picking that due date labels the row "Due Date", picking today labels it
                        // "Today", and anything else falls through to "Selected"; each recurring
                        // branch also stores the pick in dueDate.
                        if (date1.equals(parseSlashDate(calendarSelectedDate))) {
                            dueDate = parseSlashDate(calendarSelectedDate);
                            txtpaymentdatevalue.setText(toSlashShortDate(calendarSelectedDate));
                            txt_makepayment_row_tv_today.setText("Due Date");
                            return;
                        }
                        if (d.equals(parseSlashDate(calendarSelectedDate))) {
                            dueDate = parseSlashDate(calendarSelectedDate);
                            txtpaymentdatevalue.setText("" + todayDateString());
                            txt_makepayment_row_tv_today.setText("Today");
                            return;
                        }
                        txtpaymentdatevalue.setText(toSlashShortDate(calendarSelectedDate));
                        dueDate = parseSlashDate(calendarSelectedDate);

                    }
                    // Any exception in this block, such as a null result intent, is swallowed and
                    // leaves the rows as they were.
                    txt_makepayment_row_tv_today.setText("Selected");

                } catch (Exception e) {

                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // keepRecurringFlag preserves recurring mode for a single back press and then clears
        // itself.
        if (!AppConfig.keepRecurringFlag) {
            AppConfig.openInRecurringMode = false;
        } else {
            AppConfig.keepRecurringFlag = false;
        }
        // Counts the back stack of the framework fragment manager; the amount and method fragments
        // are added through getSupportFragmentManager.
        int count = getFragmentManager().getBackStackEntryCount();
        AppConfig.isDeviceRegistered = false;
        AppConfig.isRefreshing = false;
        // Clearing isDeviceRegistered and isRefreshing above keeps the next onResume from
        // reloading the methods.
        if (count == 0) {
            if (AppConfig.returnToDashboard) {
                openDashboard();
            }
            super.onBackPressed();
        } else {
            getFragmentManager().popBackStack();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Config.pauseCollectingLifecycleData();

    }

    @Override
    protected void onDestroy() {
        // The static field is cleared only when it still holds this activity's manager, so a
        // manager set by a newer instance is kept.
        if (fragmentManager == getSupportFragmentManager()) {
            fragmentManager = null;
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            // Code 85 matches the request made in requestStoragePermission; granted access prints
            // the agreement still held in termsWebView.
            case 85: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    printAgreement(termsWebView);
                } else {
                    Toast.makeText(MakePaymentScreen.this, "permision denied", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            // Any other request code only shows a toast.
            default:
                Toast.makeText(MakePaymentScreen.this, "no permission granted", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * When isRefreshing or isDeviceRegistered is set (by the add, edit and delete screens), the
     * methods are reloaded and the method screen is reopened. onBackPressed clears both flags.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Config.collectLifecycleData(this);
        // The methods are reloaded, then the method fragment opens; this also runs on the first
        // resume after onCreate when either flag was left set.
        if (AppConfig.isRefreshing || AppConfig.isDeviceRegistered) {
            paymentPresenter.loadPaymentAccounts(hashId);
            goToAPymentMethod();
        }
    }
}
