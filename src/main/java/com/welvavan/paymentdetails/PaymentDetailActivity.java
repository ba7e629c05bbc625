/*
 * Shows one billing transaction in detail. onCreate inflates the layout, binds the views and
 * applies a bold asset font, then fills the screen from a BillingStatement that arrives as JSON in
 * the launching Intent. Amounts go through formatCurrency, dates through formatDate and
 * transaction codes through setTransactionTypeText, and most rows are hidden when their field is
 * missing. The settings icon passes pendingPaymentId to the PaymentController, and showLeases is
 * the callback that starts the settings screen with a message count, the stored account list and
 * the stored language model. bindPaymentDetails sets combinedModel and pendingPaymentId, which the
 * transaction-code lookup and the settings click read later, so it must run before either is used.
 */
package com.welvavan.paymentdetails;

import app.account.AccountDetails;
import app.billing.BillingStatement;
import app.config.AppConfig;
import app.login.UserDetails;
import app.mileage.MileageUtils;
import app.payment.PaymentAccount;
import app.session.SessionStore;
import app.session2.SessionActivity;
import app.statement.model.ContentBlock;
import api.model.MessageCenterDetail;
import payment.PaymentController;
import payment.PaymentView;
import payment.model.RecurringPaymentObject;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nissan.welvavan.R;
import com.welvavan.settingsscreen.SettingsScreenActivity;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Serves as the PaymentView for the PaymentController created in onCreate. Of the view callbacks
 * implemented here, only showLeases does anything; the others have empty bodies.
 */
public class PaymentDetailActivity extends SessionActivity implements PaymentView {

    /**
     * A new instance is assigned on every formatDate call, so the field only holds the formatter
     * from the most recent call.
     */
    private SimpleDateFormat inputDateFormat;
    @BindView(R.id.screen_title)
    TextView screen_title;
    @BindView(R.id.left_image_icon)
    ImageView leftImageIcon;
    @BindView(R.id.right_image_icon)
    ImageView right_image_icon;
    /**
     * Starts as an empty BillingStatement from initFields and is replaced by the model parsed from
     * the Intent. The "CSS" case of setTransactionTypeText reads it, so the mileage check there
     * sees the displayed transaction only after bindPaymentDetails has run.
     */
    BillingStatement combinedModel;
    /**
     * Created in initFields. bindPaymentDetails needs it, so initFields has to run first.
     */
    Gson gson;
    @BindView(R.id.paymentAmountTV)
    TextView paymentAmountTV;
    @BindView(R.id.paymentAmountDetailsTV)
    TextView paymentAmountDetailsTV;
    @BindView(R.id.baseRentLL)
    LinearLayout baseRentLL;
    @BindView(R.id.baseRentTV)
    TextView baseRentTV;
    @BindView(R.id.baseRentValueTV)
    TextView baseRentValueTV;
    @BindView(R.id.accountNumberLL)
    LinearLayout accountNumberLL;
    @BindView(R.id.accountNumberTV)
    TextView accountNumberTV;
    @BindView(R.id.accountNumberValueTV)
    TextView accountNumberValueTV;
    @BindView(R.id.transactionTypeLL)
    LinearLayout transactionTypeLL;
    @BindView(R.id.transactionTypeTV)
    TextView transactionTypeTV;
    @BindView(R.id.transactionTypeValueTV)
    TextView transactionTypeValueTV;
    @BindView(R.id.descLL)
    LinearLayout descLL;
    @BindView(R.id.descTV)
    TextView descTV;
    @BindView(R.id.descValueTV)
    TextView descValueTV;
    @BindView(R.id.effectivedateLL)
    LinearLayout effectivedateLL;
    @BindView(R.id.effectiveDateTV)
    TextView effectiveDateTV;
    @BindView(R.id.effectiveDateValueTV)
    TextView effectiveDateValueTV;
    @BindView(R.id.processDateLL)
    LinearLayout processDateLL;
    @BindView(R.id.processDateTV)
    TextView processDateTV;
    @BindView(R.id.processDateValueTV)
    TextView processDateValueTV;
    @BindView(R.id.principalLL)
    LinearLayout principalLL;
    @BindView(R.id.principalTV)
    TextView principalTV;
    @BindView(R.id.principalValueTV)
    TextView principalValueTV;
    @BindView(R.id.interestLL)
    LinearLayout interestLL;
    @BindView(R.id.interestTV)
    TextView interestTV;
    @BindView(R.id.interestValueTV)
    TextView interestValueTV;

    @BindView(R.id.miscFeesLL)
    LinearLayout miscFeesLL;
    @BindView(R.id.miscFeesTV)
    TextView miscFeesTV;
    @BindView(R.id.miscFeesValueTV)
    TextView miscFeesValueTV;

    @BindView(R.id.totalPaymentLL)
    LinearLayout totalPaymentLL;
    @BindView(R.id.totalPaymentTV)
    TextView totalPaymentTV;
    @BindView(R.id.totalPaymentValueTV)
    TextView totalPaymentValueTV;

    @BindView(R.id.monthlyTaxAmountLL)
    LinearLayout monthlyTaxAmountLL;
    @BindView(R.id.monthlyTaxAmountTV)
    TextView monthlyTaxAmountTV;
    @BindView(R.id.monthlyTaxAmountValueTV)
    TextView monthlyTaxAmountValueTV;

    @BindView(R.id.lateFeesLL)
    LinearLayout lateFeesLL;
    @BindView(R.id.lateFeesValueTV)
    TextView lateFeesValueTV;

    @BindView(R.id.adminFeesLL)
    LinearLayout adminFeesLL;
    @BindView(R.id.adminFeesValueTV)
    TextView adminFeesValueTV;

    @BindView(R.id.citationsLL)
    LinearLayout citationsLL;
    @BindView(R.id.citationsValueTV)
    TextView citationsValueTV;

    @BindView(R.id.collectionRepoFeesLL)
    LinearLayout collectionRepoFeesLL;
    @BindView(R.id.collectionRepoFeesValueTV)
    TextView collectionRepoFeesValueTV;

    @BindView(R.id.registrationFeesLL)
    LinearLayout registrationFeesLL;
    @BindView(R.id.registrationFeesValueTV)
    TextView registrationFeesValueTV;

    @BindView(R.id.propertyTaxLL)
    LinearLayout propertyTaxLL;
    @BindView(R.id.propertyTaxValueTV)
    TextView propertyTaxValueTV;

    @BindView(R.id.principalBalanceBeforeBelowPaymentLL)
    LinearLayout principalBalanceBeforeBelowPaymentLL;
    @BindView(R.id.principalBalanceBeforeBelowPaymentTV)
    TextView principalBalanceBeforeBelowPaymentTV;
    @BindView(R.id.principalBalanceBeforeBelowPaymentValueTV)
    TextView principalBalanceBeforeBelowPaymentValueTV;

    @BindView(R.id.lblMilesPurchasedTitle)
    TextView lblMilesPurchasedTitle;
    @BindView(R.id.lblMilesPurchasedValue)
    TextView lblMilesPurchasedValue;
    @BindView(R.id.lblMileageTaxAmountTitle)
    TextView lblMileageTaxAmountTitle;
    @BindView(R.id.lblMileageTaxAmountValue)
    TextView lblMileageTaxAmountValue;
    @BindView(R.id.llMilesPurchased)
    LinearLayout llMilesPurchased;
    @BindView(R.id.llMileageTaxAmount)
    LinearLayout llMileageTaxAmount;

    /**
     * Built in onCreate with this activity passed for both constructor arguments. Only the
     * settings icon click uses it.
     */
    PaymentController presenter15;
    /**
     * Filled from the first stored account only when AppConfig.pendingNoteField equals
     * "readyforpayment", ignoring case. Otherwise it stays null and is passed to loadMessages as
     * null.
     */
    String pendingPaymentId;
    UserDetails userDetails = null;

    /**
     * Loads two typefaces from the app's assets but applies only the bold one, to every label and
     * value view of the detail rows and the mileage rows. It must run after ButterKnife.bind,
     * because before that the view fields are null.
     */
    private void applyTypeface() {
        Typeface Bold = Typeface.createFromAsset(getAssets(), "fonts/Nissan_Brand_Bold_master_rev_one.otf");
        Typeface Light = Typeface.createFromAsset(getAssets(), "fonts/Nissan_Brand_Regular_master_rev_one.otf");
        accountNumberTV.setTypeface(Bold);
        accountNumberValueTV.setTypeface(Bold);
        transactionTypeTV.setTypeface(Bold);
        transactionTypeValueTV.setTypeface(Bold);
        effectiveDateTV.setTypeface(Bold);
        effectiveDateValueTV.setTypeface(Bold);
        processDateTV.setTypeface(Bold);
        processDateValueTV.setTypeface(Bold);
        principalTV.setTypeface(Bold);
        principalValueTV.setTypeface(Bold);
        interestTV.setTypeface(Bold);
        interestValueTV.setTypeface(Bold);
        miscFeesTV.setTypeface(Bold);
        miscFeesValueTV.setTypeface(Bold);
        totalPaymentTV.setTypeface(Bold);
        totalPaymentValueTV.setTypeface(Bold);
        baseRentValueTV.setTypeface(Bold);
        baseRentTV.setTypeface(Bold);
        monthlyTaxAmountTV.setTypeface(Bold);
        paymentAmountTV.setTypeface(Bold);
        paymentAmountDetailsTV.setTypeface(Bold);
        principalTV.setTypeface(Bold);
        principalValueTV.setTypeface(Bold);
        interestTV.setTypeface(Bold);
        interestValueTV.setTypeface(Bold);
        miscFeesTV.setTypeface(Bold);
        miscFeesValueTV.setTypeface(Bold);
        totalPaymentTV.setTypeface(Bold);
        totalPaymentValueTV.setTypeface(Bold);
        paymentAmountTV.setTypeface(Bold);
        paymentAmountDetailsTV.setTypeface(Bold);
        citationsValueTV.setTypeface(Bold);
        registrationFeesValueTV.setTypeface(Bold);
        descValueTV.setTypeface(Bold);
        baseRentValueTV.setTypeface(Bold);
        monthlyTaxAmountValueTV.setTypeface(Bold);
        lateFeesValueTV.setTypeface(Bold);
        adminFeesValueTV.setTypeface(Bold);
        collectionRepoFeesValueTV.setTypeface(Bold);
        propertyTaxValueTV.setTypeface(Bold);
        principalBalanceBeforeBelowPaymentValueTV.setTypeface(Bold);
        principalBalanceBeforeBelowPaymentValueTV.setTypeface(Bold);
        principalBalanceBeforeBelowPaymentTV.setTypeface(Bold);
        descValueTV.setTypeface(Bold);
        descTV.setTypeface(Bold);

        lblMilesPurchasedTitle.setTypeface(Bold);
        lblMilesPurchasedValue.setTypeface(Bold);
        lblMileageTaxAmountTitle.setTypeface(Bold);
        lblMileageTaxAmountValue.setTypeface(Bold);
    }

    /**
     * Does nothing unless the Intent carries the "CombineModelClass" extra; in that case every
     * view keeps its layout text and pendingPaymentId stays null. Otherwise it fills the views
     * field by field from the parsed model.
     */
    private void bindPaymentDetails() {
        if (getIntent().getExtras() != null && getIntent().hasExtra("CombineModelClass")) {
            String paymentDetail = "";
            paymentDetail = getIntent().getStringExtra("CombineModelClass");
            // The extra must be a JSON string that Gson can map onto BillingStatement. Fields
            // absent from the JSON come back null, and the null checks below use that to hide
            // rows.
            combinedModel = gson.fromJson(paymentDetail, BillingStatement.class);
            // The title shows the raw process-date string, not reformatted through formatDate.
            screen_title.setText(combinedModel.getProcessDate());
            if (combinedModel.getTransactionDescription() != null) {
                // The headline amount is getTransactionDescription parsed as a float. A
                // non-numeric value throws NumberFormatException, which nothing here catches; the
                // same holds for every Float.parseFloat call below.
                paymentAmountTV.setText(formatCurrency(Float.parseFloat(combinedModel.getTransactionDescription())));
            }
            // The detail line is built only when getPrincipal is non-null; that value is used as
            // the completion date.
            if (combinedModel.getPrincipal() != null) {
                if (combinedModel.getMiscFees() != null) {
                    // Writes the label for the code from getMiscFees, trimmed, into the detail
                    // view. An unknown code keeps whatever text the view already has, and the next
                    // line appends to it.
                    setTransactionTypeText(combinedModel.getMiscFees().toString().trim(), paymentAmountDetailsTV);
                }
                // Appends a space, the completed_on string resource, a space and the reformatted
                // date to the current text. If formatDate fails it returns null, and string
                // concatenation then appends the word null.
                paymentAmountDetailsTV.setText(paymentAmountDetailsTV.getText().toString() + " " + getResources().getString(R.string.completed_on) + " " + formatDate(combinedModel.getPrincipal()));
            }
            // In this group of three rows only null hides the row. A value of "0" still shows,
            // formatted as $0.00.
            if (combinedModel.getMileageAmount() != null) {
                principalValueTV.setText(formatCurrency(Float.parseFloat(combinedModel.getMileageAmount())));
            } else {
                principalLL.setVisibility(View.GONE);
            }
            if (combinedModel.getPaymentAmount() != null) {
                interestValueTV.setText(formatCurrency(Float.parseFloat(combinedModel.getPaymentAmount())));
            } else {
                interestLL.setVisibility(View.GONE);
            }
            if (combinedModel.getDueDate() != null) {
                // The value shown in the principal-balance row comes from getDueDate, parsed as an
                // amount.
                principalBalanceBeforeBelowPaymentValueTV.setText(formatCurrency(Float.parseFloat(combinedModel.getDueDate())));
            } else {
                principalBalanceBeforeBelowPaymentLL.setVisibility(View.GONE);
            }
            // The base-rent row may be shown here and hidden again further down when the
            // transaction has mileage charges.
            if (combinedModel.getBaseRent() != null) {
                baseRentValueTV.setText(formatCurrency(Float.parseFloat(combinedModel.getBaseRent())));
            } else {
                baseRentLL.setVisibility(View.GONE);
            }
            // In this group of four rows, null hides the row, while exactly "0" keeps the row
            // visible but leaves its value view with the layout's text.
            if (combinedModel.getEffectiveDate() != null) {
                if (!combinedModel.getEffectiveDate().equalsIgnoreCase("0")) {
                    accountNumberValueTV.setText(combinedModel.getEffectiveDate());
                }
            } else {
                accountNumberLL.setVisibility(View.GONE);
            }
            if (combinedModel.getMiscFees() != null) {
                if (!combinedModel.getMiscFees().equalsIgnoreCase("0")) {
                    // The code is trimmed before the lookup, so " BR " matches the "BR" case.
                    // Matching is case-sensitive, so "br" leaves the view unchanged.
                    setTransactionTypeText(combinedModel.getMiscFees().toString().trim(), transactionTypeValueTV);
                }
            } else {
                transactionTypeLL.setVisibility(View.GONE);
            }
            if (combinedModel.getOldBalance() != null) {
                if (!combinedModel.getOldBalance().equalsIgnoreCase("0")) {
                    // getOldBalance is treated as a transaction code here, not as an amount, and
                    // shown in the description row.
                    setTransactionTypeText(combinedModel.getOldBalance().toString().trim(), descValueTV);
                }
            } else {
                descLL.setVisibility(View.GONE);
            }

            if (combinedModel.getTotalTransaction() != null) {
                if (!combinedModel.getTotalTransaction().equalsIgnoreCase("0")) {
                    // The effective-date row takes its date from getTotalTransaction, converted
                    // from yyyy-MM-dd to MM/dd/yyyy.
                    effectiveDateValueTV.setText(formatDate(combinedModel.getTotalTransaction()));
                }
            } else {
                effectivedateLL.setVisibility(View.GONE);
            }
            // The same getPrincipal value that ends the detail line above also fills the
            // process-date row.
            if (combinedModel.getPrincipal() != null) {
                if (!combinedModel.getPrincipal().equalsIgnoreCase("0")) {

                    processDateValueTV.setText(formatDate(combinedModel.getPrincipal()));

                }
            } else {
                processDateLL.setVisibility(View.GONE);
            }

            // From here on, a null value and the exact string "0" both hide the row. Only the
            // literal "0" counts: "0.00" passes the check and shows as $0.00.
            if (combinedModel.getSalesTax() != null && !combinedModel.getSalesTax().equalsIgnoreCase("0")) {
                monthlyTaxAmountValueTV.setText(formatCurrency(Float.parseFloat(combinedModel.getSalesTax())));
            } else {
                monthlyTaxAmountLL.setVisibility(View.GONE);
            }

            if (combinedModel.getLateCharges() != null && !combinedModel.getLateCharges().equalsIgnoreCase("0")) {
                lateFeesValueTV.setText(formatCurrency(Float.parseFloat(combinedModel.getLateCharges())));
            } else {
                lateFeesLL.setVisibility(View.GONE);
            }
            if (combinedModel.getAdminFees() != null && !combinedModel.getAdminFees().equalsIgnoreCase("0")) {
                adminFeesValueTV.setText(formatCurrency(Float.parseFloat(combinedModel.getAdminFees())));
            } else {
                adminFeesLL.setVisibility(View.GONE);

            }

            if (combinedModel.getCitations() != null && !combinedModel.getCitations().equalsIgnoreCase("0")) {
                citationsValueTV.setText(formatCurrency(Float.parseFloat(combinedModel.getCitations())));
            } else {
                citationsLL.setVisibility(View.GONE);
            }

            if (combinedModel.getCollectionRepoFees() != null && !combinedModel.getCollectionRepoFees().equalsIgnoreCase("0")) {
                collectionRepoFeesValueTV.setText(formatCurrency(Float.parseFloat(combinedModel.getCollectionRepoFees())));
            } else {
                collectionRepoFeesLL.setVisibility(View.GONE);

            }

            if (combinedModel.getRegistrationFees() != null && !combinedModel.getRegistrationFees().equalsIgnoreCase("0")) {
                registrationFeesValueTV.setText(formatCurrency(Float.parseFloat(combinedModel.getRegistrationFees())));
            } else {
                registrationFeesLL.setVisibility(View.GONE);

            }
            // The history presenter stores the property tax in the lien amount field.
            if (combinedModel.getLienAmount() != null && !combinedModel.getLienAmount().equalsIgnoreCase("0")) {
                propertyTaxValueTV.setText(formatCurrency(Float.parseFloat(combinedModel.getLienAmount())));
            } else {
                propertyTaxLL.setVisibility(View.GONE);
            }
            // This row is never hidden. When the value is null or "0", the total-payment view
            // keeps its layout text.
            if (combinedModel.getTransactionDescription() != null && !combinedModel.getTransactionDescription().equalsIgnoreCase("0")) {
                totalPaymentValueTV.setText(formatCurrency(Float.parseFloat(combinedModel.getTransactionDescription())));
            }

            // The misc-fees amount is read from getOwnerName.
            if (combinedModel.getOwnerName() != null && !combinedModel.getOwnerName().equalsIgnoreCase("0")) {
                miscFeesValueTV.setText(formatCurrency(Float.parseFloat(combinedModel.getOwnerName())));
            } else {
                miscFeesLL.setVisibility(View.GONE);
            }

            // When MileageUtils reports mileage charges, getDebitAmount fills miles purchased and
            // getCreditAmount fills the mileage tax. The base-rent and monthly-tax rows are then
            // hidden even if they were filled above. Otherwise the two mileage rows are hidden
            // instead.
            if (MileageUtils.INSTANCE.hasMileageCharges(combinedModel)) {
                lblMilesPurchasedValue.setText(formatCurrency(Float.parseFloat(combinedModel.getDebitAmount())));
                lblMileageTaxAmountValue.setText(formatCurrency(Float.parseFloat(combinedModel.getCreditAmount())));
                baseRentLL.setVisibility(View.GONE);
                monthlyTaxAmountLL.setVisibility(View.GONE);
            } else {
                llMilesPurchased.setVisibility(View.GONE);
                llMileageTaxAmount.setVisibility(View.GONE);
            }

            // The session store's postal-code slot holds a JSON list of AccountDetails, and only
            // the first entry's user id is kept. An empty list throws IndexOutOfBoundsException at
            // get(0).
            if (AppConfig.pendingNoteField.equalsIgnoreCase("readyforpayment")) {
                SessionStore sessionStore = SessionStore.getInstance();
                String dashboardDetailsString = sessionStore.getPostalCode();
                List<AccountDetails> dashboardDetailsModel = new Gson().fromJson(dashboardDetailsString, new TypeToken<List<AccountDetails>>() {
                }.getType());
                pendingPaymentId = dashboardDetailsModel.get(0).getUserId();
            }
        }
    }

    /**
     * Replaces combinedModel with an empty model and creates the shared Gson instance. Must
     * precede bindPaymentDetails, which dereferences gson.
     */
    private void initFields() {
        combinedModel = new BillingStatement();
        gson = new Gson();
    }

    /**
     * Empty body; this screen shows no recurring-payment data.
     */
    @Override
    public void showRecurringPayments(String nextPaymentDate, List<PaymentAccount> paymentAccounts, List<RecurringPaymentObject> recurringPaymentObject) {

    }

    /**
     * Empty body; payment accounts are not shown on this screen.
     */
    @Override
    public void showPaymentAccounts(String paymentFrequency, List<PaymentAccount> paymentAccounts) {

    }

    /**
     * Opens the settings screen with the navSettings extra set to "dashboard". The other extras
     * depend on the input, as the steps below show.
     */
    @Override
    public void showLeases(List<MessageCenterDetail> vehicleLeaseModel) {
        UserDetails settings = new UserDetails();
        Intent intent = new Intent(PaymentDetailActivity.this, SettingsScreenActivity.class);
        intent.putExtra(AppConfig.navSettings, "dashboard");
        // Counts the entries whose opening time is null or an empty string and passes the count as
        // a string. For example, three entries with one opening time set give "2". With a null
        // list the extra is not added at all.
        if (vehicleLeaseModel != null) {
            int count = 0;
            for (MessageCenterDetail vehicleLease : vehicleLeaseModel) {
                if (vehicleLease.getOpeningDateTime() == null
                        || vehicleLease.getOpeningDateTime().equalsIgnoreCase("")) {
                    count++;
                }
            }
            String msgCount = String.valueOf(count);
            intent.putExtra(AppConfig.navMessageCenterList, msgCount);
        }
        List<AccountDetails> dashboardDetailsModel = null;
        // Repeats the account lookup from bindPaymentDetails, so pendingPaymentId is refreshed
        // from the store here too. When the flag does not match, the list stays null.
        if (AppConfig.pendingNoteField.equalsIgnoreCase("readyforpayment")) {
            SessionStore sessionStore = SessionStore.getInstance();
            String dashboardDetailsString = sessionStore.getPostalCode();
            dashboardDetailsModel = new Gson().fromJson(dashboardDetailsString, new TypeToken<List<AccountDetails>>() {
            }.getType());
            pendingPaymentId = dashboardDetailsModel.get(0).getUserId();
        }
        // Gson serializes a null list as the four-character string null, so the dashboard-list
        // extra is always present, even when no list was read.
        String dashboardDetails = new Gson().toJson(dashboardDetailsModel);
        intent.putExtra(AppConfig.navDashboardAccountList, dashboardDetails);

        SessionStore sessionStore = SessionStore.getInstance();
        // The session store's language slot is expected to hold UserDetails JSON, which is parsed
        // and attached under customModelKey before the settings screen starts.
        String localModelToJson = sessionStore.getLanguage();
        UserDetails languageModel = new Gson().fromJson(localModelToJson, new TypeToken<UserDetails>() {
        }.getType());
        intent.putExtra(AppConfig.customModelKey, languageModel);
        startActivity(intent);
    }

    /**
     * Empty body; an empty result changes nothing on this screen.
     */
    @Override
    public void showEmpty() {
    }

    /**
     * Empty body; static content blocks are not rendered here.
     */
    @Override
    public void showStaticContent(List<ContentBlock> contentBlockList) {

    }

    /**
     * Empty body; results reported by the controller are ignored.
     */
    @Override
    public void showResult(String result) {

    }

    /**
     * Forwards pendingPaymentId to the controller. It is null unless the pending-note flag matched
     * during binding.
     */
    @OnClick(R.id.right_image_icon)
    public void handleSettingsBtnClick() {
        // The settings screen is opened once the messages are loaded.
        presenter15.loadMessages(pendingPaymentId);
    }

    /**
     * Closes this screen and returns to the previous activity on the back stack.
     */
    @OnClick(R.id.left_image_icon)
    public void onBackButtonClicked() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order below matters. The layout must be set before ButterKnife.bind can find the
        // views, and bind must precede applyTypeface. initFields must come before
        // bindPaymentDetails, which needs gson.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_detail);
        ButterKnife.bind(this);
        initFields();
        applyTypeface();
        presenter15 = new PaymentController(this, this);
        bindPaymentDetails();
    }

    /**
     * Used to format the Amount from service in USD format
     */
    public String formatCurrency(float amount) {
        // Forces US dollars with US grouping and symbol placement whatever the device locale is.
        // For example, 1234.5 formats as $1,234.50, and 0 formats as $0.00.
        final Currency usd = Currency.getInstance("USD");
        NumberFormat usdCostFormat = NumberFormat.getCurrencyInstance(Locale.US);
        usdCostFormat.setCurrency(usd);
        return usdCostFormat.format(amount);
    }

    /**
     * Shows the display text for a transaction code; unknown codes leave the view unchanged.
     */
    public void setTransactionTypeText(String type, TextView textView) {
        // A Java string switch compares with equals, so matching is exact and case-sensitive. A
        // null type throws NullPointerException, which is why callers only pass non-null, trimmed
        // values.
        switch (type) {
            case "01":
                textView.setText("Traffic Ticket");
                break;
            case "02":
                textView.setText("Repo Fee");
                break;
            case "03":
                textView.setText("Auction Fee");
                break;
            case "04":
                textView.setText("Collection Fee");
                break;
            case "05":
                textView.setText("Legal Fees");
                break;
            case "07":
                textView.setText("Lease Transfer Fee");
                break;
            case "08":
                textView.setText("Admin Fee \u2013 Tickets");
                break;
            case "09":
                textView.setText("Return Check Fee");
                break;
            case "10":
                textView.setText("Miscellaneous Fees");
                break;
            case "11":
                textView.setText("Property Tax");
                break;
            case "13":
                textView.setText("Toll Tickets");
                break;
            case "14":
                textView.setText("Sales Tax Assessed");
                break;
            case "15":
                textView.setText("Registration Fees");
                break;
            case "AF":
                textView.setText("Acquisition Fee");
                break;
            case "AT":
                textView.setText("Tax Adjustment");
                break;
            case "BR":
                textView.setText("Base Rent");
                break;
            case "CP":
                textView.setText("Capitalized Reduction");
                break;
            case "CV":
                textView.setText("Conversion");
                break;
            case "CW":
                textView.setText("Service/Warranty Transaction");
                break;
            case "E1":
                textView.setText("Prepaid");
                break;
            case "E2":
                textView.setText("Maintenance");
                break;
            case "E3":
                textView.setText("Insurance");
                break;
            case "E4":
                textView.setText("Escrow 4 Account");
                break;
            case "E5":
                textView.setText("Escrow 5 Account");
                break;
            case "LC":
                textView.setText("Late Charges");
                break;
            case "LF":
                textView.setText("License Fee");
                break;
            case "PR":
                textView.setText("Pro Rata Account");
                break;
            case "RC":
                textView.setText("Recovery");
                break;
            case "SD":
                textView.setText("Security Deposit");
                break;
            case "WU":
                textView.setText("Western Union payments");
                break;
            case "B":
                textView.setText("Batch Payment");
                break;
            case "B _ _ _":
                textView.setText("Western Union Manual Entry Transaction");
                break;
            case "Reversal":
                textView.setText("Reversal");
                break;
            case "302":
                textView.setText("Other Charges Payment");
                break;
            case "303":
                textView.setText("Repossession Charges Payment");
                break;
            case "306":
                textView.setText("Miscellaneous Charges Payment");
                break;
            case "307":
                textView.setText("Insurance/Dealer Reserve Chargeback");
                break;
            case "30A":
                textView.setText("Payment");
                break;
            case "30C":
                textView.setText("Payoff Payment");
                break;
            case "30I":
                textView.setText("Interest or Principal Payment");
                break;
            case "30L":
                textView.setText("Late Charges Payment");
                break;
            case "30M":
                textView.setText("Multiple Accounts Payment");
                break;
            case "315":
                textView.setText("Payment Extension");
                break;
            case "32C":
                textView.setText("Cost Allocation(Dealer Bonus Chargeback)");
                break;
            case "362":
                textView.setText("Other Charge Waiver");
                break;
            case "366":
                textView.setText("Miscellaneous Fee Waiver");
                break;
            case "36C":
                textView.setText("Net Charge Off");
                break;
            case "36L":
                textView.setText("Late Charge Waiver");
                break;
            case "36R":
                textView.setText("Advance Reversal");
                break;
            case "402":
                textView.setText("Reversal Repossession/Collection Expenses");
                break;
            case "403":
                textView.setText("Reversal Repossession O-Ride");
                break;
            case "406":
                textView.setText("Reversal Miscellaneous/Repossession/Collection Fee");
                break;
            case "407":
                textView.setText("Reversal Insurance Payment");
                break;
            case "40A":
                textView.setText("Reversal Payment");
                break;
            case "40C":
                textView.setText("Reversal Net Payoff");
                break;
            case "40I":
                textView.setText("Reversal Interest or Principal");
                break;
            case "40L":
                textView.setText("Reversal Late Charges");
                break;
            case "415":
                textView.setText("Reversal Payment Extension");
                break;
            case "42C":
                textView.setText("Cost Allocation(Dealer Bonus)");
                break;
            case "462":
                textView.setText("Other Charge Assessment");
                break;
            case "466":
                textView.setText("Miscellaneous/Repossession/Collection Fee");
                break;
            case "46C":
                textView.setText("Reversal Net Charge Off");
                break;
            case "46L":
                textView.setText("Late Charge Assessment");
                break;
            case "46R":
                textView.setText("Advance Regular");
                break;
            case "90I":
                textView.setText("Yearly Interest Paid Payment");
                break;
            case "ACH":
                textView.setText("SignatureDIRECTPAY");
                break;
            case "AH/CL":
                textView.setText("Ins cancellation");
                break;
            case "AUCT":
                textView.setText("Auction Proceeds");
                break;
            case "BMCC":
                textView.setText("Billmatrix");
                break;
            case "BMCF":
                textView.setText("Billmatrix");
                break;
            case "BMCK":
                textView.setText("Billmatrix");
                break;
            case "BMDC":
                textView.setText("Billmatrix");
                break;
            case "Bxxx":
                textView.setText("Internal Posting Transaction");
                break;
            case "CHIC":
                textView.setText("Payment");
                break;
            case "CHIN":
                textView.setText("Payment");
                break;
            case "CITI":
                textView.setText("Payment");
                break;
            case "CLPA":
                textView.setText("Disability Insurance Transaction");
                break;
            case "CLPC":
                textView.setText("Credit Life Insurance Transaction");
                break;
            case "CLPD":
                textView.setText("Disability and Credit Life Insurance Transaction");
                break;
            case "CLPW":
                textView.setText("GAP ins cancellation");
                break;
            case "CSS":
                // This is the only case that depends on activity state. It reads combinedModel, so
                // it gives the mileage wording only after bindPaymentDetails has stored a model
                // with mileage charges.
                String online_recurring_payment;
                if (MileageUtils.INSTANCE.hasMileageCharges(combinedModel)) {
                    // The mileage label comes from a string resource, while every other label in
                    // this method is a fixed English string.
                    online_recurring_payment = getString(R.string.mileagePurchased);
                } else {
                    online_recurring_payment = "Online Recurring Payment Transaction";
                }

                textView.setText(online_recurring_payment);
                break;
            case "CSSB":
                textView.setText("Website payment");
                break;
            case "CWIG":
                textView.setText("Cancelled Wisconsin GAP Insurance Transaction");
                break;
            case "DCLM":
                textView.setText("Death Claim Transaction");
                break;
            case "DLRP":
                textView.setText("Dealer Payment");
                break;
            case "FTB":
                textView.setText("Payment");
                break;
            case "FTBP":
                textView.setText("Payment");
                break;
            case "GAPR":
                textView.setText("GAP ins cancellation");
                break;
            case "HSH":
                textView.setText("Payment");
                break;
            case "HSHL":
                textView.setText("Payment");
                break;
            case "HSP":
                textView.setText("Payment");
                break;
            case "HSPP":
                textView.setText("Payment");
                break;
            case "INRB":
                textView.setText("Insurances Rebate Credit");
                break;
            case "INS":
                textView.setText("Physical Damage Check Transaction");
                break;
            case "INS$$":
                textView.setText("Insurance Funds");
                break;
            case "INSU":
                textView.setText("Physical Damage Check Transaction");
                break;
            case "JPL":
                textView.setText("Payment");
                break;
            case "JPLL":
                textView.setText("Payment");
                break;
            case "JPP":
                textView.setText("Payment");
                break;
            case "JPPP":
                textView.setText("Payment");
                break;
            case "MAC":
                textView.setText("Military Allotment Center Transaction");
                break;
            case "MARB":
                textView.setText("Maintenance Agreement Cancellation Transaction");
                break;
            case "MELL":
                textView.setText("Payment");
                break;
            case "MEPT":
                textView.setText("Payment");
                break;
            case "MIS":
                textView.setText("System generated");
                break;
            case "MISAP":
                textView.setText("Misapplied Payment");
                break;
            case "NCCD":
                textView.setText("NCCD");
                break;
            case "PAN":
                textView.setText("Payment processed at NCCD through the PANINI system");
                break;
            case "Payment":
                textView.setText("Payment");
                break;
            case "PYCK":
                textView.setText("Paymentus (ACH)");
                break;
            case "PYDC":
                textView.setText("Paymentus (Debit Card)");
                break;
            case "PYMS":
                textView.setText("Mobile Payment Service");
                break;
            case "PYSA":
                textView.setText("Paymentus (ACH)");
                break;
            case "PYWA":
                textView.setText("Walk-up Payment");
                break;
            case "REALL":
                textView.setText("Payment Reallocation");
                break;
            case "RFMS":
                textView.setText("Miscellaneous Refund Transaction");
                break;
            case "RGM":
                textView.setText("Money Gram");
                break;
            case "RGMG":
                textView.setText("Money Gram");
                break;
            case "SMM":
                textView.setText("Auction Proceeds");
                break;
            case "UNRP":
                textView.setText("Unrepaired Prior Damage");
                break;
            case "USB":
                textView.setText("Payment");
                break;
            case "USBI":
                textView.setText("Principal Only Payment");
                break;
            case "USBL":
                textView.setText("Payment");
                break;
            case "USBP":
                textView.setText("Payment");
                break;
            case "WAIV":
                textView.setText("Small Balance or Late Charge Waiver Transaction");
                break;
            // Unknown codes, including lowercase forms of the codes above, leave the view's
            // existing text in place.
            default:
                break;

        }
    }


    /**
     * Used to date format from yyyy-MM-dd to MM/dd/yyyy
     */

    public String formatDate(String date) {
        // Returns null when parsing fails, and callers pass that null straight to setText or into
        // string concatenation.
        String convertedDate = null;
        // The input format uses the default locale and is lenient. Text after the day part, such
        // as a trailing time, is ignored by DateFormat.parse(String), and out-of-range values roll
        // over instead of failing.
        inputDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // A null date throws NullPointerException, which the ParseException catch does not
            // handle; callers check for null before calling.
            Date parsedDate = inputDateFormat.parse(date);
            SimpleDateFormat postFormater = new SimpleDateFormat("MM/dd/yyyy");
            // Only the field order changes: the year moves from the front to the end and the
            // separators become slashes.
            convertedDate = postFormater.format(parsedDate);
        } catch (ParseException e) {
            // Parse errors are printed and swallowed, so a bad date leaves convertedDate null
            // rather than stopping the screen.
            e.printStackTrace();
        }
        return convertedDate;
    }

}
