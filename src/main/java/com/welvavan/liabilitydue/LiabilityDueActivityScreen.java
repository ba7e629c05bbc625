/*
 * Shows the payment state of one vehicle finance account and sends the user on to paying, editing
 * a scheduled payment, payment activity, account details, settings or adding an account. onCreate
 * reads the account and the account list as JSON from the launching intent, creates the date
 * formats and presenters, and then picks one status panel. That panel comes from a status string
 * in the intent or, without one, from the statement date plus 15 days compared with the session's
 * current date. Presenter results return through the StatementView, AccountView and PaymentView
 * callbacks, which fill the due date and total, load an HTML notice, or open the pay and settings
 * screens. The date helpers share four formatter fields and currentDate, so they work only after
 * onCreate has set them.
 */
package com.welvavan.liabilitydue;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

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
import com.welvavan.liabilitypayscreen.LiabilityPayScreenActivity;
import com.welvavan.settingsscreen.SettingsScreenActivity;
import com.welvavan.vehicleaccounts.AddAnDalreLorActivity;

import app.account.AccountDetails;
import app.api.ApiEndpoints;
import app.config.AppConfig;
import app.dashboard.VehicleImageResolver;
import app.login.UserDetails;
import app.payment.AccountBalanceDetails;
import app.payment.PaymentAccount;
import app.payment2.AccountFragment;
import app.payment2.AccountView;
import app.payment2.StatementView;
import app.session.SessionStore;
import app.session2.SessionActivity;
import app.statement.model.ContentBlock;
import api.model.MessageCenterDetail;
import payment.PaymentController;
import payment.PaymentView;
import payment.model.RecPaymentInput;
import payment.model.RecurringPaymentInputRequest;
import payment.model.RecurringPaymentObject;

import java.lang.reflect.Type;
import java.text.DateFormat;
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
 * Serves as the view for the account, statement and payment callbacks at once; onCreate passes
 * this activity into every argument of the AccountFragment and PaymentController constructors.
 */
public class LiabilityDueActivityScreen extends SessionActivity implements StatementView, AccountView, PaymentView {


    /**
     * The views below are injected by ButterKnife.bind in onCreate and are null until then, so
     * applyFonts and every status method must run after binding.
     */
    @BindView(R.id.primaryTextPaymentRemainingTV)
    TextView txtprimaryTextPaymentRemaining;

    @BindView(R.id.secondaryTextPaymentRemainingTV)
    TextView txtecondaryTextPaymentRemaining;

    @BindView(R.id.carImagePaymentRemainingIV)
    ImageView img_carImagePaymentRemaining;


    /**
     * Each status panel (remaining, submitted, late, past due, scheduled, completed) has its own
     * title, primary and secondary text and car image; each branch of the status methods makes one
     * panel visible and the others gone, or hides them all.
     */
    @BindView(R.id.primaryTextPaymentSubmittedTV)
    TextView txt_primaryTextPaymentSubmitted;

    @BindView(R.id.secondaryTextPaymentSubmittedTV)
    TextView txt_secondaryTextPaymentSubmitted;

    @BindView(R.id.primaryTextPaymentLateTV)
    TextView txt_primaryTextPaymentLate;

    @BindView(R.id.secondaryTextPaymentLateTV)
    TextView txt_secondaryTextPaymentLate;

    @BindView(R.id.primaryTextPastDueTV)
    TextView txt_primaryTextPastDue;

    @BindView(R.id.secondaryTextPastDueTV)
    TextView txt_secondaryTextPastDue;

    @BindView(R.id.primaryTextPaymentScheduleTV)
    TextView primaryTextPaymentSchedule;
    @BindView(R.id.carImagePastDueIV)
    ImageView img_carImagePastDue;
    @BindView(R.id.secondaryTextPaymentScheduleTV)
    TextView secondaryTextPaymentSchedule;
    @BindView(R.id.carImagePaymentScheduledIV)
    ImageView img_carImagePaymentScheduled;
    @BindView(R.id.primaryTextPaymentCompletedTV)
    TextView txt_primaryTextPaymentCompleted;
    @BindView(R.id.secondaryTextPaymentCompletedTV)
    TextView txt_secondaryTextPaymentCompleted;
    @BindView(R.id.carImagePaymentCompletedIV)
    ImageView img_carImagePaymentCompleted;
    @BindView(R.id.carImagePaymentLateIV)
    ImageView img_carImagePaymentLate;
    @BindView(R.id.titlePaymentRemainingTV)
    TextView txttitlePaymentRemaining;
    @BindView(R.id.titlePaymentSubmittedTV)
    TextView txt_titlePaymentSubmitted;
    @BindView(R.id.titlePaymentScheduledTV)
    TextView txt_titlePaymentScheduled;
    @BindView(R.id.titlePaymentlateTV)
    TextView txt_titlePaymentlate;
    @BindView(R.id.titlePaymentCompletedTV)
    TextView txt_titlePaymentCompleted;
    @BindView(R.id.titlePastDueTV)
    TextView txt_titlePastDue;



    @BindView(R.id.screen_title)
    TextView screenTitleTv;

    @BindView(R.id.goToAccountDetailsButton)
    Button goToAccountDetailsButton;

    /**
     * Shown only in the scheduled states, together with editpaymentlinearlayout.
     */
    @BindView(R.id.editPayPaymentScheduledButton)
    TextView editPayPaymentScheduledButton;

    @BindView(R.id.payLiabilitiesPaymentRemainingButton)
    Button payLiabilitiesPaymentRemainingButton;

    @BindView(R.id.payLiabilitiesPastDueButton)
    Button payLiabilitiesPastDueButton;

    @BindView(R.id.newCarTV)
    TextView newCarTV;

    /**
     * Its label doubles as state: the scheduled branches change it to EDIT, and
     * callPaymentAccountByIdPaymentSch reads the label to choose between editing and a new
     * payment.
     */
    @BindView(R.id.activity_account_overview_paynowbtn)
    Button btn_activity_account_overview_paynowbtn;

    @BindView(R.id.rl_item1)
    RelativeLayout rl_item1;

    @BindView(R.id.pastDueRL)
    RelativeLayout rl_pastDue;

    @BindView(R.id.paymentSubmittedRL)
    RelativeLayout rl_paymentSubmitted;

    @BindView(R.id.paymentLateRR)
    RelativeLayout rl_paymentLate;

    @BindView(R.id.paymentCompletedRL)
    RelativeLayout rl_paymentCompleted;

    @BindView(R.id.payLiabilityBottomLL)
    LinearLayout ll_payLiabilityBottomLL;

    @BindView(R.id.paymentScheduledRR)
    RelativeLayout rl_paymentScheduled;

    @BindView(R.id.paymentremainingLL)
    LinearLayout ll_paymentremaining;

    @BindView(R.id.global_alerts_Liability_Due_TextView)
    TextView global_alerts__Liability_Due_Textview;

    @BindView(R.id.GbAlertPayLiabilityBtnLiabilityDue)
    TextView GbAlertPayLiabilityBtnLiabilityDue;

    @BindView(R.id.emerNotif_LL)
    LinearLayout emerNotif_LL;

    /**
     * Bound as a WebView; showStaticContent loads HTML into it, and applyFonts gives it a
     * transparent background.
     */
    @BindView(R.id.emerNotif_textview)
    WebView emerNotif_webview;

    @BindView(R.id.global_alerts_Liability_Due_LL)
    LinearLayout ll_global_alert_liability_layout;

    @BindView(R.id.left_image_icon)
    ImageView leftImageIcon;

    @BindView(R.id.activityll)
    LinearLayout activityll;

    @BindView(R.id.carImagePaymentSubmittedIV)
    ImageView carImagePaymentSubmittedIV;

    @BindView(R.id.addAnAccountTV)
    TextView addAnAccountTV;

    @BindView(R.id.newAccountLL)
    LinearLayout newAccountLL;

    @BindView(R.id.primaryTextleaseClosedTV)
    TextView primaryTextleaseClosedTV;

    @BindView(R.id.PastDueImage)
    ImageView pastDueImage;

    @BindView(R.id.paymentSubmittedImage)
    ImageView paymentSubmittedImage;

    @BindView(R.id.dueDateTextView)
    TextView dueDateTextView;

    @BindView(R.id.dueDateValueTextView)
    TextView dueDateValueTextView;

    @BindView(R.id.totalDueTextView)
    TextView totalDueTextView;

    @BindView(R.id.totalDueValueTextView)
    TextView totalDueValueTextView;

    @BindView(R.id.bottomRL)
    RelativeLayout bottomRL;

    @BindView(R.id.editpaymentlinearlayout)
    LinearLayout editpaymentlinearlayout;

    /**
     * Read from the userSsnKey extra and forwarded to every screen opened from here, either under
     * the same key or as the SnnNumber of a UserDetails.
     */
    String accountId;
    /**
     * Parcelable user details from the intent, or parsed from the session store's activity JSON
     * when the extra is absent; passed on under customModelKey.
     */
    UserDetails accountInfo;
    /**
     * Taken from the hashIdKey extra; it is the id for every fetchPaymentAccount and fetchMessages
     * call and is sent on to the pay and activities screens.
     */
    private String vehicleId;
    /**
     * Bundle received under BUNDLE; forwarded when non-empty, otherwise the session refresh token
     * is sent under hashIdKey in its place.
     */
    private Bundle savedBundle;
    /**
     * Status name from the intent; when it is non-null it replaces the date-based status choice in
     * loadPaymentStatus.
     */
    String paymentStatus;
    /**
     * Created in onCreate with the default locale and time zone: apiDateTimeFormat reads server
     * timestamps with the 12-hour hh field, shortDateFormat gives MM/dd/yy, and isoDateTimeFormat
     * carries 24-hour time with fractional seconds.
     */
    private DateFormat apiDateTimeFormat, shortDateFormat, displayDateFormat, isoDateTimeFormat;

    /**
     * Starts the payment-account, message and liability-statement fetches; this activity is the
     * view it reports back to.
     */
    AccountFragment presenter;
    /**
     * The default empty object is replaced in onCreate by the DABRDADPTER JSON extra; almost every
     * method reads it, so its vehicle, status and balance details must be present.
     */
    AccountDetails accountData = new AccountDetails();

    @BindView(R.id.footerLayout)
    LinearLayout footerLayout;

    @BindView(R.id.scrollviewAccountOverview)
    ScrollView scrollview;


    List<RecPaymentInput> paymentList = new ArrayList<>();
    /**
     * Parsed from the dashboard list extra and serialised back to JSON for each screen opened from
     * here.
     */
    List<AccountDetails> accountList = null;
    Gson gson;

    /**
     * callForEditPaymentScreen sets this to scheduled when it starts its fetch, so openPayScreen
     * can tell an edit from a new payment; nothing in this class resets it afterwards.
     */
    String paymentAction = "";


    /**
     * Loads the static notice content; created only when the intent has extras.
     */
    PaymentController paymentPresenter;

    /**
     * Raw string from the session store's getPhone, parsed by AppConfig.parseDate whenever today's
     * date is needed; every due-date comparison measures against it rather than the device clock.
     */
    private String currentDate;


    /**
     * Starts LiabilityPayScreenActivity with the account JSON, payment accounts and vehicle id. In
     * the scheduled case the amount and date come from the first recurring payment and the
     * liability from accountData, and when balanceDetail is null the screen opens with no extras.
     * Otherwise the caller's liability is sent and both schedule extras are empty strings. Because
     * of the cast, list must be an ArrayList of Parcelable items or null.
     */
    private void openPayScreen(List<PaymentAccount> list, String liability) {
        Intent intent = new Intent(this, LiabilityPayScreenActivity.class);
        Gson gson = new Gson();
        String json = gson.toJson(accountData);
        if (paymentAction.equalsIgnoreCase("scheduled")) {
            if (accountData.getBalanceDetail() != null) {
                // Index 0 is read without a size check, so a scheduled account needs at least one
                // recurring payment.
                String scheduleAmount = accountData.getBalanceDetail().getRecurringPayments().get(0).getTotalAmount();
                String scheduleDate = accountData.getBalanceDetail().getRecurringPayments().get(0).getScheduleDate();
                String liabilityAmount = accountData.getLiabilityAmount();
                intent.putParcelableArrayListExtra(AppConfig.navMakePayment, (ArrayList<? extends Parcelable>) list);
                intent.putExtra(AppConfig.navPaymentAccntDataObj, json);
                intent.putExtra(AppConfig.hashIdKey, vehicleId);
                intent.putExtra(AppConfig.liabilityObjectKey, liabilityAmount);
                intent.putExtra(AppConfig.navLiabilitySchDate, scheduleDate);
                intent.putExtra(AppConfig.navLiabilitySchAmount, scheduleAmount);
            }
        } else {
            intent.putParcelableArrayListExtra(AppConfig.navMakePayment, (ArrayList<? extends Parcelable>) list);
            intent.putExtra(AppConfig.navPaymentAccntDataObj, json);
            intent.putExtra(AppConfig.hashIdKey, vehicleId);
            intent.putExtra(AppConfig.liabilityObjectKey, liability);
            intent.putExtra(AppConfig.navLiabilitySchDate, "");
            intent.putExtra(AppConfig.navLiabilitySchAmount,"");
        }
        startActivity(intent);
    }


    /**
     * A status passed in the intent wins; only without one is the state worked out from the
     * account note and the statement date.
     */
    private void loadPaymentStatus() throws ParseException {
        if (paymentStatus != null) {
            updateStatusFromIntent();
        } else {
            updateDueState();
        }
    }

    /**
     * Every listed view, the title included, ends up with the regular typeface, because the second
     * createFromAsset replaces the first before any setTypeface call. Must run after
     * ButterKnife.bind.
     */
    private void applyFonts() {
            screenTitleTv.setTextColor(getColor(R.color.black));
            //Bold
            Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Nissan_Brand_Bold_master_rev_one.otf");

            //Reg
                typeface = Typeface.createFromAsset(getAssets(), "fonts/Nissan_Brand_Regular_master_rev_one.otf");
            dueDateTextView.setTypeface(typeface);
            dueDateValueTextView.setTypeface(typeface);
            totalDueTextView.setTypeface(typeface);
            totalDueValueTextView.setTypeface(typeface);
            global_alerts__Liability_Due_Textview.setTypeface(typeface);
            GbAlertPayLiabilityBtnLiabilityDue.setTypeface(typeface);
            addAnAccountTV.setTypeface(typeface);
            newCarTV.setTypeface(typeface);
            txtprimaryTextPaymentRemaining.setTypeface(typeface);
            txtecondaryTextPaymentRemaining.setTypeface(typeface);
            txt_titlePaymentSubmitted.setTypeface(typeface);
            txt_primaryTextPaymentSubmitted.setTypeface(typeface);
            txt_secondaryTextPaymentSubmitted.setTypeface(typeface);
            txt_titlePaymentScheduled.setTypeface(typeface);
            primaryTextPaymentSchedule.setTypeface(typeface);
            secondaryTextPaymentSchedule.setTypeface(typeface);
            txt_titlePaymentlate.setTypeface(typeface);
            txt_primaryTextPaymentLate.setTypeface(typeface);
            txt_secondaryTextPaymentLate.setTypeface(typeface);
            txt_titlePaymentCompleted.setTypeface(typeface);
            txt_primaryTextPaymentCompleted.setTypeface(typeface);
            txt_secondaryTextPaymentCompleted.setTypeface(typeface);
            txt_titlePastDue.setTypeface(typeface);
            txt_primaryTextPastDue.setTypeface(typeface);
            txt_secondaryTextPastDue.setTypeface(typeface);
            dueDateTextView.setTypeface(typeface);
            dueDateValueTextView.setTypeface(typeface);
            totalDueTextView.setTypeface(typeface);
            totalDueValueTextView.setTypeface(typeface);
            editPayPaymentScheduledButton.setTypeface(typeface);
            payLiabilitiesPaymentRemainingButton.setTypeface(typeface);
            payLiabilitiesPastDueButton.setTypeface(typeface);
            goToAccountDetailsButton.setTypeface(typeface);
            primaryTextleaseClosedTV.setTypeface(typeface);

            //change webview background
            emerNotif_webview.setBackgroundColor(0);
            screenTitleTv.setTypeface(typeface);


    }

    /**
     * Moves the given Date forward in place and returns the same object, so the caller's Date
     * changes too. The product is computed in int: 15 days is 15 × 86,400,000 = 1,296,000,000 ms,
     * within int range, which holds up to 24 days.
     */
    public static Date addDays(Date date, int day) {
        date.setTime(date.getTime() + day * 1000 * 60 * 60 * 24);
        return date;
    }

    /**
     * Chooses the panel from accountNote and the due date, which is the statement date plus 15
     * days cut to midnight. With no note, on or before the due date it shows days remaining, after
     * it shows past due, and with no usable date it hides every panel and both pay buttons. A
     * recurringHistoryType note shows submitted, a recurringDetailType note shows scheduled when
     * balance details exist, and any other note changes nothing.
     */
    private void updateDueState() throws ParseException {
        String dueDate = this.getDueDateString();
        String strDtFormatter = "MM/dd/yy";
        SimpleDateFormat dateFormat = new SimpleDateFormat(strDtFormatter);
        Date convertdate = parseInputDate(dueDate);
        String ConvertedDate = "" + convertdate;
        Log.d("ConvertedDate", ConvertedDate);

        String convertForCurrentdate = this.getTodayDate().toString();
        String ConvertedCurrentDate = "" + convertForCurrentdate;
        Log.d("ConvertedCurrentDate", ConvertedCurrentDate);
        String vehicleName = accountData.getVehicleDetail().getVehicleModel();
        String yearModel = accountData.getVehicleDetail().getVehicleYear();
        Drawable vehicleDrawable = new VehicleImageResolver(this).getVehicleDrawable(accountData.getAccountNumber(), vehicleName, yearModel);

        String accountNote = accountData.getAccountNote();
        if (accountNote == null) {
            // The due text is parsed again for each test; a null result skips both date branches
            // and lands in the final else.
            if (this.parseInputDate(dueDate) != null && (this.getTodayDate().before(this.parseInputDate(dueDate)) || this.getTodayDate().equals(this.parseInputDate(dueDate)))) {
                rl_paymentSubmitted.setVisibility(View.GONE);
                rl_paymentCompleted.setVisibility(View.GONE);
                rl_paymentScheduled.setVisibility(View.GONE);
                rl_paymentLate.setVisibility(View.GONE);
                rl_pastDue.setVisibility(View.GONE);
                ll_paymentremaining.setVisibility(View.VISIBLE);
                payLiabilitiesPaymentRemainingButton.setVisibility(View.VISIBLE);
                payLiabilitiesPastDueButton.setVisibility(View.GONE);
                ll_payLiabilityBottomLL.setVisibility(View.VISIBLE);
                if (vehicleDrawable != null) {
                    this.img_carImagePaymentRemaining.setImageDrawable(vehicleDrawable);
                }
                // Compares at day level: today is cut to midnight by the MM/dd/yy round trip,
                // while the parsed due timestamp keeps its time of day.
                Date currentdate = AppConfig.parseDate(currentDate);
                String stringCurrentDate = shortDateFormat.format(currentdate);
                Date convertedCurrentDate = shortDateFormat.parse(stringCurrentDate);
                String dateString = getDueDateString();
                Date payDueDate = null;
                try {
                    payDueDate = apiDateTimeFormat.parse(dateString);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Example: a due date three days ahead at 10:00 gives 3 days 10 hours in ms, which
                // DAYS.convert truncates to 3; a due time later today gives 0.
                long diff = payDueDate.getTime() - convertedCurrentDate.getTime();

                //get remaining Day
                Log.d("PAYDUE", "" + String.valueOf(TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)));
                // 100 days or more shows 99+; 99 shows 99.
                if(TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)>99){
                    txtprimaryTextPaymentRemaining.setText("99+");
                }else{
                    txtprimaryTextPaymentRemaining.setText(String.valueOf(TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)));
                }

                txtecondaryTextPaymentRemaining.setText("Days until your Payment is due");

            } else if (this.parseInputDate(dueDate) != null && this.getTodayDate().after(this.parseInputDate(dueDate))) {
                rl_paymentSubmitted.setVisibility(View.GONE);
                rl_paymentCompleted.setVisibility(View.GONE);
                ll_paymentremaining.setVisibility(View.GONE);
                rl_paymentScheduled.setVisibility(View.GONE);
                rl_paymentLate.setVisibility(View.GONE);
                rl_pastDue.setVisibility(View.VISIBLE);
                payLiabilitiesPaymentRemainingButton.setVisibility(View.GONE);
                payLiabilitiesPastDueButton.setVisibility(View.VISIBLE);
                ll_payLiabilityBottomLL.setVisibility(View.VISIBLE);
                this.txt_primaryTextPastDue.setText("Past Due");
                // Requires the payment due date to parse with the hh pattern, or a ParseException
                // leaves this method; the text shown, however, comes from the statement date.
                String startDate = this.accountData.getPayment().getPaymentDueDate().toString();
                String strDtFormatter1 = "yyyy-MM-dd hh:mm:ss";
                SimpleDateFormat dateFormat1 = new SimpleDateFormat(strDtFormatter1);
                Date convertdate1 = dateFormat1.parse(startDate);
                // The displayed date is statement date plus 15 days in MM/dd/yy, the same day the
                // comparison above used.
                this.txt_secondaryTextPastDue.setText("Your payment was due " + this.getPastDueDateString());
                if (vehicleDrawable != null) {
                    img_carImagePastDue.setImageDrawable(vehicleDrawable);
                }
            } else {
                // Reached when no due date can be worked out, either because there is no statement
                // date or because its text is unreadable; the bottom bar keeps its current
                // visibility.
                rl_paymentSubmitted.setVisibility(View.GONE);
                rl_paymentCompleted.setVisibility(View.GONE);
                ll_paymentremaining.setVisibility(View.GONE);
                rl_paymentScheduled.setVisibility(View.GONE);
                rl_pastDue.setVisibility(View.GONE);
                rl_paymentLate.setVisibility(View.GONE);
                payLiabilitiesPaymentRemainingButton.setVisibility(View.GONE);
                payLiabilitiesPastDueButton.setVisibility(View.GONE);
            }
        } else if (!accountData.getAccountNote().equalsIgnoreCase(AppConfig.recurringDetailType)) {
            if (accountData.getAccountNote().equalsIgnoreCase(AppConfig.recurringHistoryType)) {
                // Uses a strict before, so on the due day itself and after it this note leaves the
                // panels unchanged.
                if (this.getTodayDate().before(this.parseInputDate(dueDate))) {
                    rl_paymentCompleted.setVisibility(View.GONE);
                    ll_paymentremaining.setVisibility(View.GONE);
                    rl_paymentScheduled.setVisibility(View.GONE);
                    rl_paymentLate.setVisibility(View.GONE);
                    rl_pastDue.setVisibility(View.GONE);
                    rl_paymentSubmitted.setVisibility(View.VISIBLE);
                    payLiabilitiesPaymentRemainingButton.setVisibility(View.GONE);
                    payLiabilitiesPastDueButton.setVisibility(View.GONE);
                    this.txt_primaryTextPaymentSubmitted.setText("Payment\nSubmitted");
                    this.txt_secondaryTextPaymentSubmitted.setText("Please allow 24-48 hours to process your payment");
                    if (vehicleDrawable != null) {
                        this.carImagePaymentSubmittedIV.setImageDrawable(vehicleDrawable);
                    }

                }
            }
        } else {
            if (accountData.getBalanceDetail() != null) {
                ll_paymentremaining.setVisibility(View.GONE);
                rl_paymentLate.setVisibility(View.GONE);
                rl_pastDue.setVisibility(View.GONE);
                rl_paymentSubmitted.setVisibility(View.GONE);
                rl_paymentCompleted.setVisibility(View.GONE);
                rl_paymentScheduled.setVisibility(View.VISIBLE);
                payLiabilitiesPaymentRemainingButton.setVisibility(View.GONE);
                payLiabilitiesPastDueButton.setVisibility(View.GONE);
                editPayPaymentScheduledButton.setVisibility(View.VISIBLE);
                editpaymentlinearlayout.setVisibility(View.VISIBLE);
                ll_payLiabilityBottomLL.setVisibility(View.VISIBLE);
                // The EDIT label set here is what callPaymentAccountByIdPaymentSch later checks to
                // route to the edit flow.
                btn_activity_account_overview_paynowbtn.setText("EDIT");
                Drawable img = getResources().getDrawable(R.drawable.white_pencil);
                btn_activity_account_overview_paynowbtn.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);

                this.primaryTextPaymentSchedule.setText("Payment\nScheduled");
                // Sets a static flag in AppConfig, so the value remains after this screen closes.
                AppConfig.pendingLeaseAccount = "scheduled";
                // The first recurring payment supplies both the next payment time and the amount,
                // whose text must parse as a float. Example: 250 gives You will pay $250.00 on
                // followed by the next payment date in MM/dd/yy.
                String payDate = accountData.getBalanceDetail().getRecurringPayments().get(0).getNextPaymentTimestamp();
                float amount = Float.parseFloat(accountData.getBalanceDetail().getRecurringPayments().get(0).getTotalAmount());
                this.secondaryTextPaymentSchedule.setText("You will pay " + this.formatCurrency(amount) + " on " + formatDate(payDate));
                if (vehicleDrawable != null) {
                    img_carImagePaymentScheduled.setImageDrawable(vehicleDrawable);
                }
            } else {
                rl_paymentSubmitted.setVisibility(View.GONE);
                rl_paymentCompleted.setVisibility(View.GONE);
                ll_paymentremaining.setVisibility(View.GONE);
                rl_paymentScheduled.setVisibility(View.GONE);
                rl_pastDue.setVisibility(View.GONE);
                rl_paymentLate.setVisibility(View.GONE);
                payLiabilitiesPaymentRemainingButton.setVisibility(View.GONE);
                payLiabilitiesPastDueButton.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Shows the panel named by paymentStatus: Past_Due, Payment_Due, Payment_Submitted or
     * Payment_Scheduled, matched case-sensitively; any other value leaves the layout unchanged.
     * The panels match updateDueState's, but Payment_Due shows the raw day count with no 99+ cap.
     */
    private void updateStatusFromIntent() throws ParseException {
        String vehicleName = accountData.getVehicleDetail().getVehicleModel();
        String yearModel = accountData.getVehicleDetail().getVehicleYear();
        Drawable vehicleDrawable = new VehicleImageResolver(this).getVehicleDrawable(accountData.getAccountNumber(), vehicleName, yearModel);
        // A switch on a null String throws NullPointerException; loadPaymentStatus calls this
        // method only when paymentStatus is non-null.
        switch (paymentStatus) {
            case "Past_Due":
                rl_paymentSubmitted.setVisibility(View.GONE);
                rl_paymentCompleted.setVisibility(View.GONE);
                ll_paymentremaining.setVisibility(View.GONE);
                rl_paymentScheduled.setVisibility(View.GONE);
                rl_paymentLate.setVisibility(View.GONE);
                rl_pastDue.setVisibility(View.VISIBLE);
                payLiabilitiesPaymentRemainingButton.setVisibility(View.GONE);
                payLiabilitiesPastDueButton.setVisibility(View.VISIBLE);
                ll_payLiabilityBottomLL.setVisibility(View.VISIBLE);
                this.txt_primaryTextPastDue.setText("Past Due");
                // As in updateDueState, the payment due date must parse with the hh pattern or a
                // ParseException leaves the method.
                String startDate = this.accountData.getPayment().getPaymentDueDate().toString();
                DateFormat pastdueDateFormat = apiDateTimeFormat;
                Date d = pastdueDateFormat.parse(startDate);
                this.txt_secondaryTextPastDue.setText("Your payment was due " + this.getPastDueDateString());
                if (vehicleDrawable != null) {
                    img_carImagePastDue.setImageDrawable(vehicleDrawable);
                }
                break;
            case "Payment_Due":
                rl_paymentSubmitted.setVisibility(View.GONE);
                rl_paymentCompleted.setVisibility(View.GONE);
                rl_paymentScheduled.setVisibility(View.GONE);
                rl_paymentLate.setVisibility(View.GONE);
                rl_pastDue.setVisibility(View.GONE);
                ll_paymentremaining.setVisibility(View.VISIBLE);
                payLiabilitiesPaymentRemainingButton.setVisibility(View.VISIBLE);
                payLiabilitiesPastDueButton.setVisibility(View.GONE);
                ll_payLiabilityBottomLL.setVisibility(View.VISIBLE);
                String strDtFormatter = "MM/dd/yy";
                Date currentdate = AppConfig.parseDate(currentDate);
                String stringCurrentDate = shortDateFormat.format(currentdate);
                Date convertedCurrentDate = shortDateFormat.parse(stringCurrentDate);
                String dateString = getDueDateString();
                // A ParseException here is not caught locally, so an unreadable due string ends
                // the method with the remaining panel already visible and its text unset.
                Date payDueDate = apiDateTimeFormat.parse(dateString);

                long diff = payDueDate.getTime() - convertedCurrentDate.getTime();

                txtprimaryTextPaymentRemaining.setText(String.valueOf(TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)));
                txtecondaryTextPaymentRemaining.setText("Days until your Payment is due");
                if (vehicleDrawable != null) {
                    img_carImagePaymentRemaining.setImageDrawable(vehicleDrawable);
                }
                break;
            case "Payment_Submitted":
                rl_paymentCompleted.setVisibility(View.GONE);
                ll_paymentremaining.setVisibility(View.GONE);
                rl_paymentScheduled.setVisibility(View.GONE);
                rl_paymentLate.setVisibility(View.GONE);
                rl_pastDue.setVisibility(View.GONE);
                rl_paymentSubmitted.setVisibility(View.VISIBLE);
                payLiabilitiesPaymentRemainingButton.setVisibility(View.GONE);
                payLiabilitiesPastDueButton.setVisibility(View.GONE);
                this.txt_primaryTextPaymentSubmitted.setText("Payment\nSubmitted");
                this.txt_secondaryTextPaymentSubmitted.setText("Please allow 24-48 hours to process your payment");
                if (vehicleDrawable != null) {
                    this.carImagePaymentSubmittedIV.setImageDrawable(vehicleDrawable);
                }

                break;
            case "Payment_Scheduled":
                Log.d("Hi", "hi");
                ll_paymentremaining.setVisibility(View.GONE);
                rl_paymentLate.setVisibility(View.GONE);
                rl_pastDue.setVisibility(View.GONE);
                rl_paymentSubmitted.setVisibility(View.GONE);
                rl_paymentCompleted.setVisibility(View.GONE);
                rl_paymentScheduled.setVisibility(View.VISIBLE);
                payLiabilitiesPaymentRemainingButton.setVisibility(View.GONE);
                payLiabilitiesPastDueButton.setVisibility(View.GONE);
                editPayPaymentScheduledButton.setVisibility(View.VISIBLE);
                editpaymentlinearlayout.setVisibility(View.VISIBLE);
                ll_payLiabilityBottomLL.setVisibility(View.VISIBLE);
                btn_activity_account_overview_paynowbtn.setText("EDIT");
                Drawable img = getResources().getDrawable(R.drawable.white_pencil);
                btn_activity_account_overview_paynowbtn.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);

                this.primaryTextPaymentSchedule.setText("Payment\nScheduled");
                AppConfig.pendingLeaseAccount = "scheduled";
                // This status assumes balance details with at least one recurring payment are
                // present.
                String payDate = accountData.getBalanceDetail().getRecurringPayments().get(0).getNextPaymentTimestamp();
                float amount = Float.parseFloat(accountData.getBalanceDetail().getRecurringPayments().get(0).getTotalAmount());
                this.secondaryTextPaymentSchedule.setText("You will pay " + this.formatCurrency(amount) + " on " + formatDate(payDate));
                if (vehicleDrawable != null) {
                    img_carImagePaymentScheduled.setImageDrawable(vehicleDrawable);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns the session's current date at midnight by formatting it to MM/dd/yy and parsing it
     * back, which drops the time of day. Example: 15:42 becomes 00:00 of the same day, so it can
     * equal a due date parsed the same way.
     */
    public Date getTodayDate() throws ParseException {
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yy");
        Date currentdate = AppConfig.parseDate(currentDate);

        String stringCurrentDate = shortDateFormat.format(currentdate);
        Date convertedCurrentDate = shortDateFormat.parse(stringCurrentDate);

        return convertedCurrentDate;
    }

    /**
     * Due date for display: statement timestamp plus 15 days as MM/dd/yy. Returns an empty string
     * when there is no statement date and null when the timestamp can't be parsed, which string
     * concatenation in the past-due text turns into null.
     */
    public String getPastDueDateString() throws ParseException {
        String formattedPastDueDate = "";
        try {
            if(null != accountData.getLiabilityStatementDate()) {
                String strStatementDate = accountData.getLiabilityStatementDate();
                Date date = apiDateTimeFormat.parse(strStatementDate);

                Date newDate = addDays(date, 15);
                formattedPastDueDate = shortDateFormat.format(newDate);
            }
        } catch (ParseException e) {
            e.printStackTrace();
            formattedPastDueDate = null;
        }

        return formattedPastDueDate;
    }

    /**
     * Same computation as getPastDueDateString, but written with isoDateTimeFormat so that
     * parseInputDate can read it back; empty without a statement date, null on a parse error.
     */
    public String getDueDateString() throws ParseException {
        String formattedStatementDate = "";
        try {
            if(null != accountData.getLiabilityStatementDate()) {
                String strStatementDate = accountData.getLiabilityStatementDate();
                Date date = apiDateTimeFormat.parse(strStatementDate);

                Date newDate = addDays(date, 15);
                formattedStatementDate = isoDateTimeFormat.format(newDate);
            }
        } catch (ParseException e) {
            e.printStackTrace();
            formattedStatementDate = null;
        }
        return formattedStatementDate;
    }

    /**
     * Reads an ISO timestamp and truncates it to midnight through the MM/dd/yy round trip, like
     * getTodayDate, so before, equals and after compare whole days. The two-digit year is expanded
     * again by SimpleDateFormat's window of 80 years back and 20 ahead. Returns null when the text
     * can't be parsed.
     */
    public Date parseInputDate(String strInputDate) {

        Date convertedInputdate = null;
        try {
            Date parsedInputDate = isoDateTimeFormat.parse(strInputDate);

            //Converted Current Date
            String stringCurrentDate = new SimpleDateFormat("MM/dd/yy").format(parsedInputDate);
            String todaydate = "" + stringCurrentDate;
            Log.d("INPUTDATE", todaydate);
            convertedInputdate = new SimpleDateFormat("MM/dd/yy").parse(stringCurrentDate);
            String finalConvert = "" + convertedInputdate;
            Log.d("INPUTDATE", finalConvert);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return convertedInputdate;
    }

    /**
     * Builds a one-entry recurring-payment request for this account and hands it as JSON to
     * ActivitiesScreenActivity, together with the account, the account list and the user details.
     * Nothing opens when accountData is null.
     */
    public void openActivities() {
        RecurringPaymentInputRequest requestObj = new RecurringPaymentInputRequest();
        RecPaymentInput input = new RecPaymentInput();
        List<RecPaymentInput> recPaymentInputs = new ArrayList<>();
        if (accountData != null) {
            if (accountData.getAccountNumber() != null) {
                input.setAccountNumber(accountData.getAccountNumber());
                input.setObjectKey(AppConfig.getAccountTypeFromNumber(accountData.getAccountNumber()));
            }
            input.setOneTimeRec("B");
            // The input is added before setUserId, but the list holds the same object, so the user
            // id still reaches the request.
            recPaymentInputs.add(input);
            if (vehicleId != null) {
                input.setUserId(vehicleId);
            }
            requestObj.setRecPayInputs(recPaymentInputs);
            requestObj.setRequester("MOB");
            requestObj.setUniqueId(vehicleId);
            Intent intent = new Intent(this, ActivitiesScreenActivity.class);
            Gson gs = new Gson();
            String requestbody = gs.toJson(requestObj);
            String json = gs.toJson(accountData);
            intent.putExtra(AppConfig.navActivityScreenAccountData, json);
            intent.putExtra("GetRecurringPaymentDetailsRequestObject", requestbody);
            String jsonData = gs.toJson(accountList);
            intent.putExtra(AppConfig.navDashboardAccountList, jsonData);
            intent.putExtra(AppConfig.customModelKey, accountInfo);
            // A non-empty saved bundle is forwarded; otherwise the session refresh token goes
            // under hashIdKey.
            if (savedBundle != null && !savedBundle.isEmpty()) {
                intent.putExtra("BUNDLE", savedBundle);
            } else {
                intent.putExtra(AppConfig.hashIdKey, SessionStore.getInstance().getRefreshToken());
            }
            intent.putExtra(AppConfig.userSsnKey, accountId);
            startActivity(intent);
        }

    }



    /**
     * Left empty: this screen takes no action on recurring payment results.
     */
    @Override
    public void showRecurringPayments(String authResult, List<PaymentAccount> accountList, List<RecurringPaymentObject> listObj) {

    }

    /**
     * Opens the pay screen with the fetched payment accounts and the account's liability amount; a
     * null list opens nothing.
     */
    @Override
    public void showPaymentAccountsWithStatus(String authResult, List<PaymentAccount> list) {
        if (list != null) {
            openPayScreen(list, accountData.getLiabilityAmount());

        }
    }

    /**
     * Alert with a single OK button; tapping it only dismisses the dialog.
     */
    void showErrorDialog(String errorMessage) {

        new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert)
                .setMessage(errorMessage)
                .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // do nothing
                    }

                })
                .show();
    }


    /**
     * Returns the first character as a one-character string; throws
     * StringIndexOutOfBoundsException on an empty string and NullPointerException on null, so the
     * caller checks for null first.
     */
    public String firstChar(String str) {
        String firstChar = String.valueOf(str.charAt(0));
        return firstChar;
    }

    @OnClick
    void activityScreen() {
        openActivities();
    }


    @Override
    public void showPaymentAccounts(String authResult, List<PaymentAccount> list) {

    }


    /**
     * Opens the settings screen after counting messages with a null or empty opening time as
     * unread, and passes that count as a string. Example: three messages, one opened, gives 2. A
     * null list sends no count extra.
     */
    @Override
    public void showLeases(List<MessageCenterDetail> messageList) {

        // A fresh UserDetails carrying only accountId is sent here, not accountInfo.
        UserDetails userDetails = new UserDetails();
        Intent intent = new Intent(this, SettingsScreenActivity.class);
        intent.putExtra(AppConfig.navSettings, "dashboard");
        if (messageList != null) {
            int messageCount = 0;
            for (MessageCenterDetail messageCenterDetail : messageList) {
                if (messageCenterDetail.getOpeningDateTime() != null && !messageCenterDetail.getOpeningDateTime().equalsIgnoreCase("")) {
                    // Opened already!
                } else {
                    ++messageCount;
                }
            }
            String numberOfItems = String.valueOf(messageCount);
            intent.putExtra(AppConfig.navMessageCenterList, numberOfItems);
        }

        Gson gson = new Gson();
        String json = gson.toJson(accountList);
        intent.putExtra(AppConfig.navDashboardAccountList, json);
        userDetails.setSnnNumber(accountId);
        intent.putExtra(AppConfig.customModelKey, userDetails);
        startActivity(intent);
    }


    /**
     * Editing is allowed only when the first recurring payment's source code starts with L; the
     * method then starts the payment-account fetch and sets paymentAction to scheduled so
     * openPayScreen forwards the schedule. Any other code, or none, shows the generic error
     * dialog. Needs balance details with at least one recurring payment.
     */
    @OnClick
    public void callForEditPaymentScreen() {
        if (accountData != null) {
            editPayPaymentScheduledButton.setVisibility(View.VISIBLE);
            editpaymentlinearlayout.setVisibility(View.VISIBLE);
             if (accountData.getBalanceDetail().getRecurringPayments().get(0).getPaymentSourceCode() != null
                     && firstChar(accountData.getBalanceDetail().getRecurringPayments().get(0).getPaymentSourceCode()).contains("L")) {
                 presenter.fetchPaymentAccount(vehicleId);
                 paymentAction = "scheduled";
             } else {
                 showErrorDialog(getString(R.string.generic_error_message));
             }
        }
    }

    /**
     * The due-date, global-alert and past-due handlers all start the same payment-account fetch;
     * the pay screen opens from the result callback.
     */
    @OnClick
    public void callPaymentAccountByIdDueDate() {
        presenter.fetchPaymentAccount(vehicleId);
    }

    @OnClick
    public void callPaymentAccountByIdGlobalAlerts() {
        presenter.fetchPaymentAccount(vehicleId);
    }

    @OnClick
    public void callPaymentAccountByIdPastDue() {
        presenter.fetchPaymentAccount(vehicleId);
    }

    /**
     * Routes by button label: EDIT, set only in the scheduled states, goes to the edit flow, and
     * any other label starts a new payment fetch.
     */
    @OnClick
    public void callPaymentAccountByIdPaymentSch() {
        String  btnLbl=btn_activity_account_overview_paynowbtn.getText().toString();
        if(btnLbl.equalsIgnoreCase("EDIT")){
            callForEditPaymentScreen();
        }else
             presenter.fetchPaymentAccount(vehicleId);
    }

    @Override
    public void showEmpty() {

    }


    @Override
    public void showStaticContent(List<ContentBlock> contentBlockList) {

        // Only the first content block is shown. An empty list shows nothing.
        if(contentBlockList != null && !contentBlockList.isEmpty() && contentBlockList.get(0).getContent() != null && !contentBlockList.get(0).getContent().isEmpty()) {

            // The notice area is made visible only here; nothing in this class hides it again.
            emerNotif_LL.setVisibility(View.VISIBLE);
            emerNotif_webview.loadDataWithBaseURL("", contentBlockList.get(0).getContent(), "text/html", "UTF-8", "");
        }

    }

    /**
     * Opens the pay screen with a null account list and the account's liability amount.
     */
    @Override
    public void showResult(String result) {
        openPayScreen(null, accountData.getLiabilityAmount());
    }


    @OnClick
    public void handleAddAnAccountBtnClick() {
        navigateToAddDalreLor();
    }

    /**
     * Closes this screen and returns to the one below it in the back stack.
     */
    @OnClick
    public void handleHomeBtnClick() {
        finish();
    }


    /**
     * Starts the message fetch; showLeases then opens settings with the unread count.
     */
    @OnClick()
    public void handleSettingsBtnClick() {
        presenter.fetchMessages(vehicleId);
    }


    /**
     * Opens the retail details screen when accountType is retail in any case, otherwise the lease
     * screen; both get the same extras, with the account JSON under different keys.
     */
    public void navigateToAccountdetails() {
        Intent intent;
        if (accountData.getAccountType().equalsIgnoreCase("retail")) {
            intent = new Intent(this, AccountDetailsRetailScreen.class);
            Gson gson = new Gson();
            String accountDetailRetailJson = gson.toJson(accountData);
            intent.putExtra("AccountDetailScreenRetail", accountDetailRetailJson);
            intent.putExtra(AppConfig.userSsnKey, accountId);
            intent.putExtra(AppConfig.comingFromLiabilityDueKey,true);
            String accountDetailList = gson.toJson(accountList);
            intent.putExtra(AppConfig.navDashboardAccountList, accountDetailList);
            intent.putExtra(AppConfig.customModelKey, accountInfo);
            if (null != accountInfo && accountInfo.getPersonHashId() != null) {
                intent.putExtra(AppConfig.hashIdKey, accountInfo.getPersonHashId());
            } else {
                intent.putExtra(AppConfig.hashIdKey, SessionStore.getInstance().getRefreshToken());
            }
            // When savedBundle is empty, this put runs as well and replaces any person hash id set
            // just above with the refresh token, in both branches.
            if (savedBundle != null && !savedBundle.isEmpty()) {
                intent.putExtra("BUNDLE", savedBundle);
            } else {
                intent.putExtra(AppConfig.hashIdKey, SessionStore.getInstance().getRefreshToken());
            }

        } else {
            intent = new Intent(this, AccountDetailsLeaseScreen.class);
            Gson gson = new Gson();
            String accountDetailLeaseJson = gson.toJson(accountData);
            intent.putExtra("AccountDetailScreenLease", accountDetailLeaseJson);
            intent.putExtra(AppConfig.userSsnKey, accountId);
            intent.putExtra(AppConfig.comingFromLiabilityDueKey,true);
            String accountDetailList = gson.toJson(accountList);
            intent.putExtra(AppConfig.navDashboardAccountList, accountDetailList);
            intent.putExtra(AppConfig.customModelKey, accountInfo);

            if (null != accountInfo && accountInfo.getPersonHashId() != null) {
                intent.putExtra(AppConfig.hashIdKey, accountInfo.getPersonHashId());
            } else {
                intent.putExtra(AppConfig.hashIdKey, SessionStore.getInstance().getRefreshToken());
            }

            if (savedBundle != null && !savedBundle.isEmpty()) {
                intent.putExtra("BUNDLE", savedBundle);
            } else {
                intent.putExtra(AppConfig.hashIdKey, SessionStore.getInstance().getRefreshToken());
            }

        }
        startActivity(intent);
    }

    /**
     * Opens the add-account screen with the account list and the user details.
     */
    void navigateToAddDalreLor() {
        Gson gson = new Gson();
        Intent intent = new Intent(this, AddAnDalreLorActivity.class);
        String json = gson.toJson(accountList);
        intent.putExtra(AppConfig.navDashboardAccountList, json);
        if (accountInfo != null) {
            // Writes accountId into the shared accountInfo object itself, so the change remains
            // for this screen's later navigation.
            accountInfo.setSnnNumber(accountId);
            intent.putExtra(AppConfig.customModelKey, accountInfo);
            startActivity(intent);
        } else {
            UserDetails userDetails = new UserDetails();
            userDetails.setSnnNumber(accountId);
            intent.putExtra(AppConfig.customModelKey, userDetails);
            startActivity(intent);
        }
    }


    @OnClick
    public void onAccountDetailsClicked() {
        navigateToAccountdetails();
    }

    /**
     * Order matters: views are bound before applyFonts touches them, and the date formats and
     * currentDate are set before loadPaymentStatus uses them.
     */
    @SuppressLint("LongLogTag")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_liability_due_screen);
        ButterKnife.bind(this);
        gson = new Gson();

        //Clear the service cache
        ApiEndpoints.clearServiceCache();

        this.applyFonts();
        apiDateTimeFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        shortDateFormat = new SimpleDateFormat("MM/dd/yy");
        displayDateFormat = new SimpleDateFormat("dd-MMM-yyyy");
        isoDateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S");
        // Read once; date comparisons don't refresh it while this screen stays open.
        currentDate = SessionStore.getInstance().getPhone();
        if (getIntent().getExtras() != null) {
            // The account arrives as JSON under DABRDADPTER and must be present, because the code
            // below reads accountData without a null check.
            String json = getIntent().getStringExtra("DABRDADPTER");
            if (getIntent().hasExtra(AppConfig.paymentStateKey)) {
                paymentStatus = getIntent().getStringExtra(AppConfig.paymentStateKey);
                // The left icon shows only when a non-null status was passed in.
                if (getIntent().getStringExtra(AppConfig.paymentStateKey) != null) {
                    this.leftImageIcon.setVisibility(View.VISIBLE);
                } else {
                    this.leftImageIcon.setVisibility(View.INVISIBLE);
                }
            } else {
                this.leftImageIcon.setVisibility(View.INVISIBLE);
            }
            accountId = getIntent().getStringExtra(AppConfig.userSsnKey);
            vehicleId = getIntent().getStringExtra(AppConfig.hashIdKey);
            savedBundle = getIntent().getBundleExtra("BUNDLE");
            Gson gs = new Gson();
            accountData = gs.fromJson(json, AccountDetails.class);
            String json2 = getIntent().getStringExtra(AppConfig.navDashboardAccountList);
            Type type = new TypeToken<List<AccountDetails>>() {
            }.getType();
            accountList = gs.fromJson(json2, type);
            accountInfo = getIntent().getExtras().getParcelable(AppConfig.customModelKey);
            screenTitleTv.setText(accountData.getAccountLabel());
            if (getIntent().getExtras() != null) {
                accountInfo = getIntent().getExtras().getParcelable(AppConfig.customModelKey);
                // Falls back to the session store's activity JSON when the intent carries no user
                // details.
                if(accountInfo == null){
                    accountInfo = gson.fromJson(SessionStore.getInstance().getActivityJson(), UserDetails.class);
                }
            }
            presenter = new AccountFragment(this, this, this);

            paymentPresenter = new PaymentController(this, this);
            // The statement fetch starts before the status is worked out; the due date itself
            // comes from accountData.getLiabilityStatementDate, not from the fetch result.
            presenter.fetchLiabilityStatement(accountData.getAccountNumber());
                try {
                    loadPaymentStatus();

                } catch (ParseException e) {
                    e.printStackTrace();
                }
        }

        // Sits outside the extras block, so it relies on the presenter created inside it.
        paymentPresenter.loadStaticContent(accountData.getUserId(),accountData.getAccountNumber());

        // addVehicle is matched case-sensitively against No, while accountDetails below is matched
        // in any case.
        if (accountData.getStatusInfo().getActionTable().getAddVehicle().equals("No")) {
            newAccountLL.setVisibility(View.GONE);
        } else {
            newAccountLL.setVisibility(View.VISIBLE);
        }

        if (accountData.getStatusInfo().getActionTable().getAccountDetails().equalsIgnoreCase("No")) {
            goToAccountDetailsButton.setVisibility(View.GONE);
        } else {
            goToAccountDetailsButton.setVisibility(View.VISIBLE);
        }

        // The activity row is clickable unless both history flags are exactly No; values other
        // than Yes and No leave its clickable state unchanged.
        if (accountData.getStatusInfo().getActionTable().getPaymentHistory().equals("No") && accountData.getStatusInfo().getActionTable().getInProgressPayments().equals("No")) {
            activityll.setClickable(false);
        } else if (accountData.getStatusInfo().getActionTable().getPaymentHistory().equals("Yes") && accountData.getStatusInfo().getActionTable().getInProgressPayments().equals("Yes")) {
            activityll.setClickable(true);
        } else if (accountData.getStatusInfo().getActionTable().getPaymentHistory().equals("Yes") && accountData.getStatusInfo().getActionTable().getInProgressPayments().equals("No")) {
            activityll.setClickable(true);
        } else if (accountData.getStatusInfo().getActionTable().getPaymentHistory().equals("No") && accountData.getStatusInfo().getActionTable().getInProgressPayments().equals("Yes")) {
            activityll.setClickable(true);
        }

    }
    /**
     * Pauses lifecycle data collection through Config after the base class's pause.
     */
    @Override
    public void onPause(){
        super.onPause();
        Config.pauseCollectingLifecycleData();
    }
    /**
     * Records an Account Overview page view with the account number, or an empty string when there
     * is none.
     */
    @Override
    public void onResume() {
        super.onResume();
        AppConfig.trackPage("Account Overview", (null != accountData.getAccountNumber() ? accountData.getAccountNumber() : ""),"","","", "", "", "myapp.mobaccountoverview", "");
    }

    /**
     * Fills the due date and total from accountData rather than from the callback arguments. The
     * due date is statement plus 15 days in MM/dd/yy and is empty without a statement date. An
     * amount that isn't a number is caught, leaving the due date already set and the total
     * unchanged.
     */
    @Override
    public void showLiabilityStatement(String authResult, AccountBalanceDetails balanceDetails) {
        try {
            String formattedStatementDate = "";
            if(null != accountData.getLiabilityStatementDate()) {
                String strStatementDate = accountData.getLiabilityStatementDate();
                Date date = apiDateTimeFormat.parse(strStatementDate);
                Date newDate = addDays(date, 15);
                formattedStatementDate = shortDateFormat.format(newDate);
            }
            this.dueDateValueTextView.setText("" + formattedStatementDate);
            if(null != accountData.getLiabilityAmount()) {
                // Example: 1234.5 is shown as $1,234.50.
                float amount = Float.parseFloat(accountData.getLiabilityAmount());
                this.totalDueValueTextView.setText("" + this.formatCurrency(amount));
            } else {
                // A missing amount shows a zero total rather than an empty field.
                this.totalDueValueTextView.setText("$0.00");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Converts a server timestamp in the yyyy-MM-dd hh:mm:ss pattern to MM/dd/yy; throws
     * ParseException when it can't be read.
     */
    public String formatDate(String dateString) throws ParseException {
        Date date = apiDateTimeFormat.parse(dateString);
        return shortDateFormat.format(date);
    }

    /**
     * Formats in US dollars with US grouping: 1234.5 gives $1,234.50 and 0 gives $0.00.
     */
    public String formatCurrency(float amount) {
        Currency currency = Currency.getInstance("USD");
        NumberFormat numberFormatter = NumberFormat.getCurrencyInstance(Locale.US);
        numberFormatter.setCurrency(currency);
        String formattedCurrency = numberFormatter.format(amount);
        return formattedCurrency;
    }
}
