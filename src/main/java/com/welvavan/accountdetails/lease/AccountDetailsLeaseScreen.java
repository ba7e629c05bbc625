/*
 * Shows a lease account's payments, contract, vehicle, lessee, dealer, address and phone details
 * on one screen, built from an AccountDetails JSON passed in the launching Intent. onCreate binds
 * the views, reads the extras, optionally fills the remaining-months ring and payment totals, then
 * fills everything else and builds the garaging and bill-to AccountInfo models that are handed to
 * the two address update screens. Replies from those screens come back through onActivityResult. A
 * bill-to reply is also saved in static AppConfig fields, so a later instance of this screen shows
 * the same pending address. Phone numbers follow a similar static pattern through
 * AppConfig.isPayoffScheduled, which is applied again on every onResume.
 */
package com.welvavan.accountdetails.lease;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.account.AccountDetails;
import app.account2.AccountInfo;
import app.session2.SessionActivity;
import app.config.AppConfig;
import api.model.MessageCenterDetail;
import app.login.UserDetails;
import app.message.MessageActivity;
import app.message.MessageView;
import app.payoff.model2.PayOffQuote;
import app.session.SessionStore;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nissan.welvavan.R;
import com.welvavan.messageandalertscreen.PhoneNumberUpdateScreen;
import com.welvavan.settingsscreen.SettingsScreenActivity;
import com.welvavan.tools.CircleProgressBar;
import com.welvavan.updateinfo.updatebillinginfo.UpdateBillInfoScreen;
import com.welvavan.updateinfo.updategarginginfo.UpdateGaragingInfoScreen;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Activity that also serves as the MessageView for its MessageActivity presenter. Of the two
 * callbacks, only showMessages does any work.
 */
public class AccountDetailsLeaseScreen extends SessionActivity implements MessageView {

    @BindView(R.id.tv_screen_title)
    TextView screenTitleTv;
    @BindView(R.id.iv_settings_icon)
    ImageView settingsTitleTv;
    @BindView(R.id.header_layout)
    LinearLayout headerLayout;
    @BindView(R.id.iv_left_arrow)
    ImageView leftArrowBtn;
    @BindView(R.id.fl_progress_bar)
    FrameLayout progressBarFL;
    @BindView(R.id.cp_progressbar_lease)
    CircleProgressBar customProgressBar;
    @BindView(R.id.tv_percentage_sign_lease)
    TextView percentageSignTv;
    @BindView(R.id.tv_per_month1)
    TextView actualPercentageTv;
    @BindView(R.id.tv_text_below_percentage_lease)
    TextView textUnderPercentageTv;
    @BindView(R.id.tv_total_monthly_payment_label_lease)
    TextView ttlMonthlyPaymentLabelTv;
    @BindView(R.id.tv_total_monthly_payment_value_lease)
    TextView ttlMonthlyPaymentValueTv;
    @BindView(R.id.tv_monthly_rent_paid_label_lease)
    TextView monthlyRentPaidLabelTv;
    @BindView(R.id.tv_monthly_rent_paid_value_lease)
    TextView monthlyRentPaidValueTv;
    @BindView(R.id.tv_monthly_tax_amt_paid_label_lease)
    TextView monthlyTaxAmtPaidLabelTv;
    @BindView(R.id.tv_monthly_tax_amt_paid_value_lease)
    TextView monthlyTaxAmtPaidValueTv;
    @BindView(R.id.tv_account_no_label_lease)
    TextView accountNoLabelTv;
    @BindView(R.id.tv_account_no_value_lease)
    TextView accountNoValueTv;
    @BindView(R.id.tv_contract_information_segment_lease)
    TextView contractInfoSegmentLabelTv;
    @BindView(R.id.tv_term_label_lease)
    TextView termLabelTv;
    @BindView(R.id.tv_term_value_lease)
    TextView termValueTv;
    @BindView(R.id.tv_maturity_date_label_lease)
    TextView maturityDateLabelTv;
    @BindView(R.id.tv_maturity_date_value)
    TextView maturityDateValueTv;
    @BindView(R.id.tv_vehicle_description_label_lease)
    TextView vehicleDescriptionLabelTv;
    @BindView(R.id.tv_vehicle_description_value_lease)
    TextView vehicleDescriptionValueTv;
    @BindView(R.id.tv_lesse_info_segment_lease)
    TextView lesseeInfoSegmentLabelTv;
    @BindView(R.id.tv_lessee_label_lease)
    TextView lesseeLabelTv;
    @BindView(R.id.tv_lessee_value_lease)
    TextView lesseeValueTv;
    @BindView(R.id.tv_colessee_label_lease)
    TextView colesseeLabelTv;
    @BindView(R.id.tv_colessee_value_lease)
    TextView colesseeValueTv;
    @BindView(R.id.tv_dealer_information_segment_lease)
    TextView dealerInfoSegmentLabelTv;
    @BindView(R.id.tv_name_label_lease)
    TextView nameLabelTv;
    @BindView(R.id.tv_name_value_lease)
    TextView nameValueTv;
    @BindView(R.id.tv_contact_label_lease)
    TextView contactLabelTv;
    @BindView(R.id.tv_contact_value_lease)
    TextView contactValueTv;
    @BindView(R.id.ll_top_linear_layout_lease)
    LinearLayout llTopLinearLayout;
    @BindView(R.id.tv_tax_rate_label_lease)
    TextView tax_rate_label_tv;
    @BindView(R.id.tv_start_date_label_lease)
    TextView start_date_label_tv;
    @BindView(R.id.tv_residual_value_label_lease)
    TextView residual_value_label_tv;
    @BindView(R.id.tv_original_miles_label_lease)
    TextView original_miles_label_tv;
    @BindView(R.id.tv_garaging_address_label_lease)
    TextView garaging_address_label_tv;
    @BindView(R.id.tv_bill_to_info_lease_account_address)
    TextView bill_to_info_lease_account_address_label_tv;//Bill to Info lease
    @BindView(R.id.gl_garaging_address_value_lease)
    TextView garagingAddressValueTv;
    @BindView(R.id.tv_home_address_lease_account_label)
    TextView home_lease_account_address_label_tv;
    @BindView(R.id.tv_home_address_lease_account_value)
    TextView home_address_lease_account_value_tv;
    @BindView(R.id.tv_business_lease_account_label)
    TextView business_lease_account_address_label_tv;
    @BindView(R.id.tv_business_lease_account_value)
    TextView business_lease_account_value_tv;
    @BindView(R.id.tv_mobile_lease_account_label)
    TextView mobile_lease_account_address_label_tv;
    @BindView(R.id.tv_mobile_lease_account_value)
    TextView mobile_lease_account_value_tv;
    @BindView(R.id.rl_bill_to_information_lease)
    RelativeLayout rl_bill_to_information_lease_layout;
    @BindView(R.id.rl_home_lease_account)
    RelativeLayout home_lease_layout;
    @BindView(R.id.rl_business_lease_account)
    RelativeLayout business_lease_layout;
    @BindView(R.id.rl_mobile_lease_account)
    RelativeLayout mobile_lease_layout;

    /**
     * Raw string from the PaymentsRemaining extra. It is parsed as a float to drive the progress
     * ring, so it must be numeric whenever the top section is shown.
     */
    String paymentsRemaining;
    @BindView(R.id.tv_bill_to_info_lease_account_value)
    TextView billToInfoAddressValueTv;
    @BindView(R.id.tv_disposition_fee_value_lease)
    TextView dispositionFeeValueTv;
    @BindView(R.id.tv_security_deposit_value_lease)
    TextView securityDepositValueTv;
    @BindView(R.id.tv_vin_value_lease)
    TextView vinValueTv;
    @BindView(R.id.tv_tax_rate_value_lease)
    TextView taxRateValueTv;
    @BindView(R.id.tv_start_date_value_lease)
    TextView startDateValueTv;
    @BindView(R.id.tv_residual_value)
    TextView residualValueValueTv;
    @BindView(R.id.tv_originals_miles_value_lease)
    TextView originalsMilesValueTv;
    @BindView(R.id.tv_contracted_miles_value_lease)
    TextView contractedMilesValueTv;
    @BindView(R.id.tv_total_mileage_allowed_value_lease)
    TextView totalMileageAllowedValueTv;
    @BindView(R.id.tv_excess_mileage_charge_value_lease)
    TextView excessMileageChargeValueTv;
    /**
     * Value of the AppConfig.hashIdKey extra. It is forwarded to both address update screens and
     * is the argument to fetchMessages when the settings icon is tapped.
     */
    private String vin;
    /**
     * Taken from the comingFromLiabilityDueKey extra. When true, onCreate hides the top progress
     * section and never calls updateProgressAndPayments.
     */
    private boolean fromDashboard = false;
    @BindView(R.id.tv_security_deposit_label_lease)
    TextView security_deposit_label_tv;
    @BindView(R.id.tv_disposition_fee_label_lease)
    TextView disposition_fee_label_tv;
    @BindView(R.id.tv_vin_label_lease)
    TextView vin_label_tv;
    @BindView(R.id.tv_contracted_miles_label_lease)
    TextView contracted_miles_label_tv;
    @BindView(R.id.tv_total_mileage_allowed_label_lease)
    TextView total_mileage_allowed_label_tv;
    @BindView(R.id.tv_excess_mileage_charge_label_lease)
    TextView excess_mileage_charge_label_tv;
    /**
     * Created in populateViews with this activity as both context and view, so messages it fetches
     * are delivered back to showMessages.
     */
    MessageActivity settingsPresenter;
    /**
     * Filled in readIntentExtras from the parcelable extra when present, otherwise from the
     * activity JSON kept in SessionStore.
     */
    UserDetails leaseAccountInfo;
    /**
     * Built in populateViews from the matching Primary or Co-Obligor address, sent to the garaging
     * update screen, and replaced by the AccountInfo that screen returns.
     */
    AccountInfo garagingInfo;
    /**
     * Built in populateViews from the Bill To address or from the static AppConfig pending values,
     * sent to the bill-to update screen, and replaced by its returned AccountInfo.
     */
    AccountInfo billToInfo;
    /**
     * The BUNDLE extra received at launch; it is passed on to the update screens only when it is
     * non-null and non-empty.
     */
    private Bundle bundleExtras;
    /**
     * Value of the AppConfig.userSsnKey extra. It is stored as the ssn on both AccountInfo models
     * and forwarded under the same key to every screen this one opens.
     */
    String accountNumber;
    /**
     * Starts false and becomes true only in populateViews, when a Co-Obligor address entry is
     * found for a Co-Obligor contact. The garaging update screen receives it under coLesseeLabel.
     */
    public Boolean hasCoLessee = false;

    /**
     * Fills the top section: the ring from paymentsRemaining, the months-remaining number and
     * label, and three dollar amounts from the lease contract detail. It needs a non-null lease
     * contract detail, and a non-numeric value throws NumberFormatException, which nothing here
     * catches.
     */
    private void updateProgressAndPayments() {
        String amortLimit;
        float percentageNumber;
        int mnoxValue;
        float totalPaymentFloat = 0;
        float rentPaidFloat = 0;
        float taxFloat = 0;
        // A null paymentsRemaining makes Float.parseFloat throw, so this method may only run when
        // the extra was supplied.
        percentageNumber = Float.parseFloat(paymentsRemaining);
        DecimalFormat df1 = new DecimalFormat();
        df1.setMaximumFractionDigits(0);
        customProgressBar.setProgress(percentageNumber);
        amortLimit = accountDetail.getLeaseContractDetail().getMonthsRemaining();
        Integer.parseInt(df1.format(percentageNumber));
        // The null test comes first, so parseInt is never handed null. A null or non-positive
        // value shows "0" with the plural label.
        if (amortLimit == null || Integer.parseInt(amortLimit) <= 0) {
            actualPercentageTv.setText("0");
            textUnderPercentageTv.setText("Months\nRemaining");
        } else {
            mnoxValue = Integer.parseInt(amortLimit);
            actualPercentageTv.setText(String.valueOf(accountDetail.getLeaseContractDetail().getMonthsRemaining()));
            // Only exactly one month takes the singular label, because values of zero or below
            // were handled above. For example, "1" gives "Month\nRemaining" and "12" gives
            // "Months\nRemaining".
            if (mnoxValue > 1) {
                textUnderPercentageTv.setText("Months\nRemaining");
            } else {
                textUnderPercentageTv.setText("Month\nRemaining");
            }


        }

        // Each amount string is parsed to a float and shown in US dollars, for example "349.5"
        // becomes "$349.50". A null amount shows the literal "$0.00" instead.
        if (accountDetail.getLeaseContractDetail().getTotalMonthlyPayment() != null) {
            totalPaymentFloat = Float.parseFloat(accountDetail.getLeaseContractDetail().getTotalMonthlyPayment());
            ttlMonthlyPaymentValueTv.setText("" + formatCurrency(totalPaymentFloat));
        } else {
            ttlMonthlyPaymentValueTv.setText("$0.00");
        }


        if (accountDetail.getLeaseContractDetail().getMonthlyRentPaid() != null) {
            rentPaidFloat = Float.parseFloat(accountDetail.getLeaseContractDetail().getMonthlyRentPaid());
            monthlyRentPaidValueTv.setText("" + formatCurrency(rentPaidFloat));
        } else {
            monthlyRentPaidValueTv.setText("$0.00");
        }
        if (accountDetail.getLeaseContractDetail().getMonthlyTaxPaid() != null) {
            taxFloat = Float.parseFloat(accountDetail.getLeaseContractDetail().getMonthlyTaxPaid());
            monthlyTaxAmtPaidValueTv.setText("" + formatCurrency(taxFloat));
        } else {
            monthlyTaxAmtPaidValueTv.setText("$0.00");
        }
    }

    /**
     * Opens the bill-to update screen with request code statusCode303. The reply is handled in the
     * statusCode303 branch of onActivityResult.
     */
    private void openUpdateBillInfo() {
        Intent intent = new Intent(this, UpdateBillInfoScreen.class);
        intent.putExtra(AppConfig.userSsnKey, accountNumber);
        intent.putExtra(AppConfig.hashIdKey, vin);
        // The three phone values are read from the on-screen text, so they carry whatever
        // populateAddresses or the AppConfig pending values last wrote there.
        intent.putExtra("mobileNumber", mobile_lease_account_value_tv.getText().toString());
        intent.putExtra("workNumber", business_lease_account_value_tv.getText().toString());
        intent.putExtra("homeNumber", home_address_lease_account_value_tv.getText().toString());
        intent.putExtra(AppConfig.customModelFromLease, billToInfo);
        // Forwards the launch bundle only when it holds something, so the receiving screen sees no
        // BUNDLE extra otherwise.
        if (bundleExtras != null && !bundleExtras.isEmpty()) {
            intent.putExtra("BUNDLE", bundleExtras);
        }
        startActivityForResult(intent, AppConfig.statusCode303);
    }

    /**
     * Opens the garaging update screen with request code statusCode301, marked as type "lease" and
     * carrying hasCoLessee and garagingInfo. The reply is handled in the statusCode301 branch of
     * onActivityResult.
     */
    private void openUpdateGaragingInfo() {
        Intent intent = new Intent(this, UpdateGaragingInfoScreen.class);
        intent.putExtra(AppConfig.userSsnKey, accountNumber);
        intent.putExtra("type", "lease");
        intent.putExtra(AppConfig.hashIdKey, vin);
        intent.putExtra(AppConfig.coLesseeLabel, hasCoLessee);
        intent.putExtra("mobileNumber", mobile_lease_account_value_tv.getText().toString());
        intent.putExtra("workNumber", business_lease_account_value_tv.getText().toString());
        intent.putExtra("homeNumber", home_address_lease_account_value_tv.getText().toString());
        intent.putExtra(AppConfig.customModelKey, garagingInfo);
        if (bundleExtras != null && !bundleExtras.isEmpty()) {
            intent.putExtra("BUNDLE", bundleExtras);
        }
        startActivityForResult(intent, AppConfig.statusCode301);
    }


    /**
     * Starts as an empty AccountDetails and is replaced in readIntentExtras. Gson yields null
     * there if the AccountDetailScreenLease extra is absent, and every later step dereferences it.
     */
    AccountDetails accountDetail = new AccountDetails();
    /**
     * Dashboard account list decoded from the launch extras and serialised back unchanged in
     * showMessages.
     */
    ArrayList<AccountDetails> accountDetailList = null;

    /**
     * Does nothing when the Intent has no extras, which leaves the default accountDetail and null
     * strings in place. It must run before updateProgressAndPayments and populateViews, because
     * both read what it sets.
     */
    private void readIntentExtras() {
        if (getIntent().getExtras() != null) {
            String accountDetailJson = getIntent().getStringExtra("AccountDetailScreenLease");
            Gson gson = new Gson();
            accountDetail = gson.fromJson(accountDetailJson, AccountDetails.class);
            paymentsRemaining = getIntent().getStringExtra("PaymentsRemaining");
            accountNumber = getIntent().getStringExtra(AppConfig.userSsnKey);
            vin = getIntent().getStringExtra(AppConfig.hashIdKey);

            String dashboardAccountListJson = getIntent().getStringExtra(AppConfig.navDashboardAccountList);
            // The anonymous TypeToken subclass captures the generic type List<AccountDetails>, so
            // Gson builds a typed list rather than raw maps.
            Type typeForAccountObjects = new TypeToken<List<AccountDetails>>() {
            }.getType();
            accountDetailList = gson.fromJson(dashboardAccountListJson, typeForAccountObjects);
            // A parcelable passed in the Intent takes priority. Only when it is absent is the
            // session's stored activity JSON decoded instead.
            if (getIntent().hasExtra(AppConfig.customModelKey)) {
                leaseAccountInfo = getIntent().getExtras().getParcelable(AppConfig.customModelKey);
            } else {
                String activityJson = SessionStore.getInstance().getActivityJson();
                leaseAccountInfo = new Gson().fromJson(activityJson, UserDetails.class);
            }
            bundleExtras = getIntent().getBundleExtra("BUNDLE");
            fromDashboard = getIntent().getBooleanExtra(AppConfig.comingFromLiabilityDueKey, false);
        }
    }

    /**
     * Fills the contract, vehicle, lessee, address and dealer views and builds garagingInfo and
     * billToInfo. The first try block returns on any exception, so a failure part-way leaves later
     * fields unset and also skips phone filling and the font setup below.
     */
    private void populateViews() {
        settingsPresenter = new MessageActivity(AccountDetailsLeaseScreen.this, this);
        screenTitleTv.setText(this.getString(R.string.account_details).toUpperCase());
        screenTitleTv.setTextColor(this.getColor(R.color.black));
        headerLayout.setBackgroundColor(this.getColor(R.color.white));
        // Both models start with the same identity fields. Their address fields are filled later,
        // only from address entries that match the contact type.
        garagingInfo = new AccountInfo();
        billToInfo = new AccountInfo();
        garagingInfo.setSsn(accountNumber);
        garagingInfo.setHashId(vin);
        garagingInfo.setAccountStatus(accountDetail.getAccountStatus());
        garagingInfo.setAccountNumber(accountDetail.getLeaseContractDetail().getAccountNumber());
        billToInfo.setSsn(accountNumber);
        billToInfo.setHashId(vin);
        billToInfo.setAccountStatus(accountDetail.getAccountStatus());
        billToInfo.setAccountNumber(accountDetail.getLeaseContractDetail().getAccountNumber());
        try {
            String startDate = "";
            String maturityDate = "";
            // Dates arrive in the pattern "yyyy-MM-dd hh:mm:ss" and are shown as "MM/dd/yyyy". A
            // string that does not match throws ParseException, which aborts the rest of this
            // block.
            SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
            SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
            Date date = null;
            if (accountDetail.getLeaseContractDetail().getStartDate() != null) {
                date = dateFormat1.parse(accountDetail.getLeaseContractDetail().getStartDate());
                startDate = dateFormat.format(date);
            }
            // The maturity date falls back to the contract end date. When both are null, the field
            // shows an empty string.
            if (accountDetail.getLeaseContractDetail().getMaturityDate() != null) {
                date = dateFormat1.parse(accountDetail.getLeaseContractDetail().getMaturityDate());
                maturityDate = dateFormat.format(date);
            } else if (accountDetail.getLeaseContractDetail().getContractEndDate() != null) {
                date = dateFormat1.parse(accountDetail.getLeaseContractDetail().getContractEndDate());
                maturityDate = dateFormat.format(date);
            }

            if (accountDetail.getLeaseContractDetail().getAccountNumber() != null) {
                accountNoValueTv.setText(accountDetail.getLeaseContractDetail().getAccountNumber());
            } else {
                accountNoValueTv.setText("");
            }
            // Zero fraction digits round the term for display, for example "36.0" becomes "36".
            // The default grouping would show 1000 as "1,000".
            DecimalFormat df1 = new DecimalFormat();
            df1.setMaximumFractionDigits(0);
            if (accountDetail.getLeaseContractDetail().getTerm() != null) {
                String term_str = accountDetail.getLeaseContractDetail().getTerm();
                Double term_dbl = Double.parseDouble(term_str);
                df1.setMaximumFractionDigits(0);
                term_str = String.valueOf(df1.format(term_dbl));
                termValueTv.setText(term_str);
            } else {
                termValueTv.setText("");
            }
            // The tax rate is shown as received with "%" appended, with no numeric parsing.
            if (accountDetail.getLeaseContractDetail().getTaxRate() != null) {
                taxRateValueTv.setText(accountDetail.getLeaseContractDetail().getTaxRate() + "%");
            } else {
                taxRateValueTv.setText("");
            }
            startDateValueTv.setText(startDate);
            maturityDateValueTv.setText(maturityDate);

            // The security deposit, disposition fee and residual value below all use the same
            // pattern: parse to a float, format as USD, or show "$0.00" when null.
            if (accountDetail.getLeaseContractDetail().getSecurityDeposit() != null) {
                float securityFloat = Float.parseFloat(accountDetail.getLeaseContractDetail().getSecurityDeposit());
                securityDepositValueTv.setText("" + formatCurrency(securityFloat));
            } else {
                securityDepositValueTv.setText("$0.00");
            }
            if (accountDetail.getLeaseContractDetail().getDispositionFee() != null) {
                float dispositionFloat = Float.parseFloat(accountDetail.getLeaseContractDetail().getDispositionFee());
                dispositionFeeValueTv.setText("" + formatCurrency(dispositionFloat));
            } else {
                dispositionFeeValueTv.setText("$0.00");
            }
            // The VIN check below also checks getVehicleDetail() for null and shows a blank VIN
            // when it is missing.
            if (accountDetail.getVehicleDetail() != null) {
                String make = "";
                if (accountDetail.getVehicleDetail().getMake().length() == 1) {
                    make = accountDetail.getVehicleDetail().getMake();
                } else {
                    make = accountDetail.getVehicleDetail().getMake();
                }
                String vehicleDesc = make + " " + accountDetail.getVehicleDetail().getModel() + " " + accountDetail.getVehicleDetail().getTrim();
                vehicleDescriptionValueTv.setText(vehicleDesc);
            } else {
                vehicleDescriptionValueTv.setText("");
            }
            if (accountDetail.getVehicleDetail() != null && accountDetail.getVehicleDetail().getVin() != null) {
                vinValueTv.setText(accountDetail.getVehicleDetail().getVin());
            } else {
                vinValueTv.setText("");
            }
            if (accountDetail.getLeaseContractDetail().getResidualValue() != null) {
                float residualFloat = Float.parseFloat(accountDetail.getLeaseContractDetail().getResidualValue());
                residualValueValueTv.setText("" + formatCurrency(residualFloat));
            } else {
                residualValueValueTv.setText("$0.00");
            }
            if (accountDetail.getLeaseContractDetail().getOriginalMiles() != null) {
                originalsMilesValueTv.setText(accountDetail.getLeaseContractDetail().getOriginalMiles());
            } else {
                originalsMilesValueTv.setText("");
            }
            if (accountDetail.getLeaseContractDetail().getOriginalMiles() != null) {
                originalsMilesValueTv.setText(accountDetail.getLeaseContractDetail().getOriginalMiles());
            } else {
                originalsMilesValueTv.setText("");
            }
            // Contracted miles and total mileage allowed are parsed as doubles and grouped with
            // the US locale, for example "36000" becomes "36,000".
            if (accountDetail.getLeaseContractDetail().getContractedMiles() != null) {
                Double contrMiles = Double.parseDouble(accountDetail.getLeaseContractDetail().getContractedMiles());
                String contracted = NumberFormat.getInstance(Locale.US).format(contrMiles);
                contractedMilesValueTv.setText(contracted);
            } else {
                contractedMilesValueTv.setText("");
            }
            if (accountDetail.getLeaseContractDetail().getTotalMileageAllowed() != null) {
                Double totalMilesAll = Double.parseDouble(accountDetail.getLeaseContractDetail().getTotalMileageAllowed());
                String totalMilesAllowed = NumberFormat.getInstance(Locale.US).format(totalMilesAll);
                totalMileageAllowedValueTv.setText(totalMilesAllowed);
            } else {
                totalMileageAllowedValueTv.setText("");
            }
            // The excess mileage charge is inserted as raw text, for example "0.25" becomes "$0.25
            // per mile". When it is null, the fixed text "$0.00 per mile" is shown.
            if (accountDetail.getLeaseContractDetail().getExcessMileageCharge() != null) {
                excessMileageChargeValueTv.setText("$" + accountDetail.getLeaseContractDetail().getExcessMileageCharge() + " per mile");
            } else {
                excessMileageChargeValueTv.setText("$0.00 per mile");
            }


            // For a Co-Obligor contact the roles swap: the buyer is shown as co-lessee and the
            // first co-buyer as lessee. The comparison ignores case, and a null contact type
            // throws into the catch below.
            if (accountDetail.getContactType().equalsIgnoreCase("Co-Obligor")) {
                if (accountDetail.getBuyerDetail() != null) {
                    colesseeValueTv.setText(accountDetail.getBuyerDetail().getFirstName() + " " + accountDetail.getBuyerDetail().getLastName());
                } else {
                    colesseeValueTv.setText("");
                }
                if (accountDetail.getCoBuyerDetails() == null || accountDetail.getCoBuyerDetails().isEmpty()) {
                    lesseeValueTv.setText("");
                } else {
                    // Only the first co-buyer is shown. An empty list leaves the lessee
                    // blank.
                    lesseeValueTv.setText(accountDetail.getCoBuyerDetails().get(0).getFirstName() + " " + accountDetail.getCoBuyerDetails().get(0).getLastName());
                }


            } else {
                // For any other contact type the buyer is the lessee and the first co-buyer, if
                // any, is the co-lessee.
                if (accountDetail.getBuyerDetail() != null) {
                    lesseeValueTv.setText(accountDetail.getBuyerDetail().getFirstName() + " " + accountDetail.getBuyerDetail().getLastName());
                } else {
                    lesseeValueTv.setText("");
                }
                if (accountDetail.getCoBuyerDetails() == null || accountDetail.getCoBuyerDetails().isEmpty()) {
                    colesseeValueTv.setText("");
                } else {
                    colesseeValueTv.setText(accountDetail.getCoBuyerDetails().get(0).getFirstName() + " " + accountDetail.getCoBuyerDetails().get(0).getLastName());
                }
            }
            // The contact type is copied onto both models through setNmacNameType, so the update
            // screens receive it with the address.
            String contactType = accountDetail.getContactType();
            garagingInfo.setNmacNameType(contactType);
            billToInfo.setNmacNameType(contactType);
            String garagingAddress = "";
            String billToAddress = "";
            if (accountDetail.getAddressDetails() != null) {
                // Every address entry is scanned, and each match overwrites the previous one, so
                // the last matching entry wins. Primary entries count only for an Obligor contact,
                // and Co-Obligor entries only for a Co-Obligor contact. Either one is shown as
                // "address1\ncity state zip".
                for (int i = 0; i < accountDetail.getAddressDetails().size(); i++) {
                    if (accountDetail.getAddressDetails().get(i).getAddressType().equalsIgnoreCase("Primary") && contactType.equalsIgnoreCase("Obligor")) {
                        garagingAddress = accountDetail.getAddressDetails().get(i).getAddress1() + "\n" + accountDetail.getAddressDetails().get(i).getCity() + " " + accountDetail.getAddressDetails().get(i).getState() + " " + formatZipCode(accountDetail.getAddressDetails().get(i).getZipcode());
                        garagingInfo.setAddressType(accountDetail.getAddressDetails().get(i).getAddressType());
                        garagingInfo.setAddress1(accountDetail.getAddressDetails().get(i).getAddress1());
                        garagingInfo.setCity(accountDetail.getAddressDetails().get(i).getCity());
                        garagingInfo.setState(accountDetail.getAddressDetails().get(i).getState());
                        garagingInfo.setZipCode(formatZipCode(accountDetail.getAddressDetails().get(i).getZipcode()));
                        garagingInfo.setWorkPhone(accountDetail.getAddressDetails().get(i).getWorkPhoneNum());
                        garagingInfo.setHomePhone(accountDetail.getAddressDetails().get(i).getHomePhoneNum());
                        garagingInfo.setMobilePhone(accountDetail.getAddressDetails().get(i).getMobilePhoneNum());
                    } else if (accountDetail.getAddressDetails().get(i).getAddressType().equalsIgnoreCase("Co-Obligor") && contactType.equalsIgnoreCase("Co-Obligor")) {
                        // A matching co-lessee address relabels the garaging section, hides the
                        // whole bill-to block and sets hasCoLessee for the garaging update screen.
                        garaging_address_label_tv.setText("Co-Lessee Address");
                        rl_bill_to_information_lease_layout.setVisibility(View.GONE);
                        hasCoLessee = true;
                        garagingAddress = accountDetail.getAddressDetails().get(i).getAddress1() + "\n" + accountDetail.getAddressDetails().get(i).getCity() + " " + accountDetail.getAddressDetails().get(i).getState() + " " + formatZipCode(accountDetail.getAddressDetails().get(i).getZipcode());
                        garagingInfo.setAddressType(accountDetail.getAddressDetails().get(i).getAddressType());
                        garagingInfo.setAddress1(accountDetail.getAddressDetails().get(i).getAddress1());
                        garagingInfo.setCity(accountDetail.getAddressDetails().get(i).getCity());
                        garagingInfo.setState(accountDetail.getAddressDetails().get(i).getState());
                        garagingInfo.setZipCode(formatZipCode(accountDetail.getAddressDetails().get(i).getZipcode()));
                        garagingInfo.setWorkPhone(accountDetail.getAddressDetails().get(i).getWorkPhoneNum());
                        garagingInfo.setHomePhone(accountDetail.getAddressDetails().get(i).getHomePhoneNum());
                        garagingInfo.setMobilePhone(accountDetail.getAddressDetails().get(i).getMobilePhoneNum());

                    }
                }
            }
            garagingAddressValueTv.setText(garagingAddress);
            // A second pass looks for the Bill To entry, and only for an Obligor contact. Unlike
            // the garaging model, no phone numbers are copied into billToInfo.
            if (accountDetail.getAddressDetails() != null) {
                for (int i = 0; i < accountDetail.getAddressDetails().size(); i++) {
                    if (accountDetail.getAddressDetails().get(i).getAddressType().equalsIgnoreCase("Bill To") && contactType.equalsIgnoreCase("Obligor")) {
                        billToAddress = accountDetail.getAddressDetails().get(i).getAddress1() + "\n" + accountDetail.getAddressDetails().get(i).getCity() + " " + accountDetail.getAddressDetails().get(i).getState() + " " + formatZipCode(accountDetail.getAddressDetails().get(i).getZipcode());
                        billToInfo.setAddressType(accountDetail.getAddressDetails().get(i).getAddressType());
                        billToInfo.setAddress1(accountDetail.getAddressDetails().get(i).getAddress1());
                        billToInfo.setCity(accountDetail.getAddressDetails().get(i).getCity());
                        billToInfo.setState(accountDetail.getAddressDetails().get(i).getState());
                        billToInfo.setZipCode(formatZipCode(accountDetail.getAddressDetails().get(i).getZipcode()));
                    }
                }
            }
            // After a bill-to update has set isPaymentInProgress, the static pending values
            // replace the account's own bill-to address. billToInfo is rebuilt from the same
            // fields: pendingWaitField is address1, pendingEmailField is city, pendingMessageField
            // is zip and pendingPayoffValue is state. Because these are static, they outlive this
            // activity instance.
            if (AppConfig.isPaymentInProgress) {
                AppConfig.isPaymentInProgress = true;
                billToAddress = AppConfig.pendingPayField;
                billToInfoAddressValueTv.setText(billToAddress);
                billToInfo.setAddress1(AppConfig.pendingWaitField);
                billToInfo.setCity(AppConfig.pendingEmailField);
                billToInfo.setZipCode(AppConfig.pendingMessageField);
                billToInfo.setState(AppConfig.pendingPayoffValue);
            } else {
                billToInfoAddressValueTv.setText(billToAddress);
            }
            // The dealer name and contact are shown as received, or blank when null.
            if (accountDetail.getLeaseContractDetail().getDealerName() != null) {
                nameValueTv.setText(accountDetail.getLeaseContractDetail().getDealerName());
            } else {
                nameValueTv.setText("");
            }
            if (accountDetail.getLeaseContractDetail().getDealerContact() != null) {
                contactValueTv.setText(accountDetail.getLeaseContractDetail().getDealerContact());
            } else {
                contactValueTv.setText("");
            }

        } catch (ParseException e) {
            e.printStackTrace();
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        try {
            // When isPayoffScheduled is set, the phone views show the static pending values in
            // place of the account's address entries: pendingAmountField is work, pendingEditField
            // is home and pendingSettingsField is mobile. Any exception in this block is swallowed
            // without logging.
            if (AppConfig.isPayoffScheduled) {
                business_lease_account_value_tv.setText(AppConfig.pendingAmountField);
                home_address_lease_account_value_tv.setText(AppConfig.pendingEditField);
                mobile_lease_account_value_tv.setText(AppConfig.pendingSettingsField);

            } else {
                populateAddresses();
            }

        } catch (Exception e) {

        }


        // All three fonts are loaded from assets first. A missing asset throws before any view is
        // styled, and the catch then leaves every view in its layout font.
        try {
            Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Nissan_Brand_Bold_master_rev_one.otf");
            Typeface roboto_font = Typeface.createFromAsset(getAssets(), "fonts/Nissan_Brand_Regular_master_rev_one.otf");
            Typeface type = Typeface.createFromAsset(getAssets(), "fonts/BentonSans_Medium.otf");
            security_deposit_label_tv.setTypeface(custom_font);
            disposition_fee_label_tv.setTypeface(custom_font);
            vin_label_tv.setTypeface(custom_font);
            contracted_miles_label_tv.setTypeface(custom_font);
            total_mileage_allowed_label_tv.setTypeface(custom_font);
            excess_mileage_charge_label_tv.setTypeface(custom_font);
            garaging_address_label_tv.setTypeface(custom_font);
            bill_to_info_lease_account_address_label_tv.setTypeface(custom_font);
            ttlMonthlyPaymentValueTv.setTypeface(custom_font);
            monthlyRentPaidValueTv.setTypeface(custom_font);
            monthlyTaxAmtPaidValueTv.setTypeface(custom_font);
            accountNoValueTv.setTypeface(roboto_font);
            termValueTv.setTypeface(roboto_font);
            taxRateValueTv.setTypeface(roboto_font);
            startDateValueTv.setTypeface(roboto_font);
            maturityDateValueTv.setTypeface(roboto_font);
            securityDepositValueTv.setTypeface(roboto_font);
            dispositionFeeValueTv.setTypeface(roboto_font);
            vehicleDescriptionValueTv.setTypeface(roboto_font);
            vinValueTv.setTypeface(roboto_font);
            residualValueValueTv.setTypeface(roboto_font);
            originalsMilesValueTv.setTypeface(roboto_font);
            contractedMilesValueTv.setTypeface(roboto_font);
            totalMileageAllowedValueTv.setTypeface(roboto_font);
            excessMileageChargeValueTv.setTypeface(roboto_font);
            lesseeValueTv.setTypeface(roboto_font);
            colesseeValueTv.setTypeface(roboto_font);
            garagingAddressValueTv.setTypeface(roboto_font);
            billToInfoAddressValueTv.setTypeface(roboto_font);
            nameValueTv.setTypeface(roboto_font);
            contactValueTv.setTypeface(roboto_font);
            // These two views are set again to custom_font further down, and the later call is the
            // one that takes effect.
            percentageSignTv.setTypeface(roboto_font);
            textUnderPercentageTv.setTypeface(roboto_font);

            actualPercentageTv.setTypeface(custom_font);
            accountNoLabelTv.setTypeface(custom_font);
            ttlMonthlyPaymentLabelTv.setTypeface(custom_font);
            monthlyRentPaidLabelTv.setTypeface(custom_font);
            monthlyTaxAmtPaidLabelTv.setTypeface(custom_font);
            contractInfoSegmentLabelTv.setTypeface(custom_font);
            accountNoLabelTv.setTypeface(custom_font);
            termLabelTv.setTypeface(custom_font);
            maturityDateLabelTv.setTypeface(custom_font);
            vehicleDescriptionLabelTv.setTypeface(custom_font);
            lesseeInfoSegmentLabelTv.setTypeface(custom_font);
            lesseeLabelTv.setTypeface(custom_font);
            colesseeLabelTv.setTypeface(custom_font);
            dealerInfoSegmentLabelTv.setTypeface(custom_font);
            nameLabelTv.setTypeface(custom_font);
            contactLabelTv.setTypeface(custom_font);
            actualPercentageTv.setTypeface(custom_font);
            percentageSignTv.setTypeface(custom_font);
            textUnderPercentageTv.setTypeface(custom_font);
            tax_rate_label_tv.setTypeface(custom_font);
            start_date_label_tv.setTypeface(custom_font);
            residual_value_label_tv.setTypeface(custom_font);
            original_miles_label_tv.setTypeface(custom_font);


            //setting text color
            ttlMonthlyPaymentValueTv.setTextColor(Color.GREEN);

            //setting left arrow icon
            leftArrowBtn.setImageResource(R.drawable.back_arrow);

            //Setting Address data
            home_lease_account_address_label_tv.setTypeface(custom_font);
            home_address_lease_account_value_tv.setTypeface(roboto_font);
            business_lease_account_address_label_tv.setTypeface(custom_font);
            business_lease_account_value_tv.setTypeface(roboto_font);
            mobile_lease_account_address_label_tv.setTypeface(custom_font);
            mobile_lease_account_value_tv.setTypeface(roboto_font);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the whole accountDetail as JSON to the phone update screen with
     * FLAG_ACTIVITY_CLEAR_TOP, tagging the request as coming from detailsScreenKey. When
     * isPayoffScheduled is set, the pending phone values are first written into the first address
     * entry, which changes accountDetail itself. An empty address list makes get(0) throw, and the
     * catch then stops the screen from opening.
     */
    public void openPhoneNumberUpdate() {
        try {
            Intent intent = new Intent(this, PhoneNumberUpdateScreen.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Gson gson = new Gson();
            if (AppConfig.isPayoffScheduled) {
                if (accountDetail.getAddressDetails() != null) {
                    accountDetail.getAddressDetails().get(0).setMobilePhoneNum(AppConfig.pendingSettingsField);
                    accountDetail.getAddressDetails().get(0).setHomePhoneNum(AppConfig.pendingEditField);
                    accountDetail.getAddressDetails().get(0).setWorkPhoneNum(AppConfig.pendingAmountField);
                }
            }

            String accountDetailJson = gson.toJson(accountDetail);
            // The account number is added only when known, so the receiver may find no userSsnKey
            // extra.
            if (accountNumber != null) {
                intent.putExtra(AppConfig.userSsnKey, accountNumber);
            }
            intent.putExtra(AppConfig.phoneUpdateRequestFrom, AppConfig.detailsScreenKey);
            intent.putExtra(AppConfig.navActivityScreenAccountData, accountDetailJson);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Required by MessageView; this screen takes no action on a payoff quote.
     */
    @Override
    public void showAccountDetails(PayOffQuote payOffQuote) {

    }

    /**
     * Opens the settings screen with the unread message count, the dashboard account list and a
     * UserDetails carrying only the account number. A message counts as unread when its opening
     * date-time is null or empty, so five messages with two opened give "3". A null list leaves
     * out the count extra.
     */
    @Override
    public void showMessages(List<MessageCenterDetail> messagesList) {
        UserDetails mListItem = new UserDetails();
        Intent intent = new Intent(AccountDetailsLeaseScreen.this, SettingsScreenActivity.class);
        intent.putExtra(AppConfig.navSettings, "dashboard");
        if (messagesList != null) {
            int count = 0;
            for (MessageCenterDetail detail : messagesList) {
                if (detail.getOpeningDateTime() == null || detail.getOpeningDateTime().equalsIgnoreCase("")) {
                    count++;
                }
            }
            String messageCount = String.valueOf(count);
            intent.putExtra(AppConfig.navMessageCenterList, messageCount);
        }
        Gson gson = new Gson();
        // A null list serialises to the JSON text "null", which the settings screen receives as
        // is.
        String dashboardAccountListJson = gson.toJson(accountDetailList);
        intent.putExtra(AppConfig.navDashboardAccountList, dashboardAccountListJson);
        mListItem.setSnnNumber(accountNumber);
        intent.putExtra(AppConfig.customModelKey, mListItem);
        startActivity(intent);
    }

    /**
     * Handles replies from the two update screens, keyed by request code. A reply is ignored
     * unless it is RESULT_OK and carries a non-null AccountInfo under backNavigationDataKey.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AppConfig.statusCode301) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    {
                        if (data.getExtras() != null) {
                            AccountInfo accountInfo = data.getExtras().getParcelable(AppConfig.backNavigationDataKey);
                            if (accountInfo != null) {
                                // A garaging reply updates only the view and garagingInfo. Nothing
                                // is stored statically, so a new instance of this screen shows the
                                // account's own garaging address again.
                                String address = accountInfo.getAddress1() + "\n" + accountInfo.getCity() + " " + accountInfo.getState() + " " + formatZipCode(accountInfo.getZipCode());
                                garagingAddressValueTv.setText(address);
                                garagingInfo = accountInfo;
                            }
                        }
                    }
                }
            }
        } else if (requestCode == AppConfig.statusCode303) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    {
                        if (data.getExtras() != null) {
                            AccountInfo accountInfo = data.getExtras().getParcelable(AppConfig.backNavigationDataKey);
                            if (accountInfo != null) {
                                // formatZipCode needs a non-null zip, so a reply without a zip
                                // code throws here.
                                String address = accountInfo.getAddress1() + "\n" + accountInfo.getCity() + " " + accountInfo.getState() + " " + formatZipCode(accountInfo.getZipCode());
                                // Setting isPaymentInProgress and the pending fields lets
                                // populateViews in a later instance rebuild the same bill-to
                                // address and model. The split follows the same field mapping that
                                // populateViews reads back.
                                AppConfig.isPaymentInProgress = true;
                                {
                                    AppConfig.pendingPayField = address;
                                    AppConfig.pendingWaitField = accountInfo.getAddress1();
                                    AppConfig.pendingEmailField = accountInfo.getCity() + "";
                                    AppConfig.pendingPayoffValue = accountInfo.getState() + "";
                                    AppConfig.pendingMessageField = formatZipCode(accountInfo.getZipCode()) + "";
                                }
                                billToInfoAddressValueTv.setText(address);
                                billToInfo = accountInfo;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens the garaging update screen; its reply arrives in onActivityResult under statusCode301.
     */
    @OnClick
    public void onGaragingAddressClicked() {
        openUpdateGaragingInfo();
    }

    /**
     * Opens the bill-to update screen; its reply arrives in onActivityResult under statusCode303.
     */
    @OnClick
    public void onBilToInfoLeaseAccountAddressClicked() {
        openUpdateBillInfo();
    }

    /**
     * Closes this screen without returning a result.
     */
    @OnClick
    public void onBackIconClick() {
        finish();
    }

    /**
     * Fetches messages for the current vin. The presenter then calls showMessages, which opens the
     * settings screen.
     */
    @OnClick
    public void handleSettingsBtnClick() {
        settingsPresenter.fetchMessages(vin);
    }

    /**
     * The home, work and mobile handlers all open the same phone update screen, which receives the
     * full account JSON rather than a single number.
     */
    @OnClick
    public void callHomePhoneUpdate() {
        openPhoneNumberUpdate();

    }

    @OnClick
    public void callworkPhoneUpdate() {
        openPhoneNumberUpdate();
    }

    @OnClick
    public void callMobilePhoneUpdate() {
        openPhoneNumberUpdate();
    }

    /**
     * ButterKnife.bind must come before any view access, and readIntentExtras before both fill
     * steps. The top section is hidden when fromDashboard is true, or when the action table's
     * account-details code equals "AD1" ignoring case. Because the || short-circuits, the status
     * info is not read at all when fromDashboard is true.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_details_screen_lease);
        ButterKnife.bind(this);
        readIntentExtras();
        if (fromDashboard || accountDetail.getStatusInfo().getActionTable().getAccountDetails().equalsIgnoreCase("AD1")) {
            llTopLinearLayout.setVisibility(View.GONE);
        } else {
            llTopLinearLayout.setVisibility(View.VISIBLE);
            updateProgressAndPayments();
        }
        populateViews();

        try {
            // A pendingFormField of "1" labels the section "Bill to Information", any other
            // non-empty value labels it "Address", and a null or empty value keeps the layout's
            // text.
            if (AppConfig.pendingFormField != null && !AppConfig.pendingFormField.isEmpty()) {
                if (AppConfig.pendingFormField.equalsIgnoreCase("1")) {
                    bill_to_info_lease_account_address_label_tv.setText("Bill to Information");
                } else {
                    bill_to_info_lease_account_address_label_tv.setText("Address");
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Runs each time the screen returns to the foreground, for example after the phone update
     * screen. It reapplies the pending phone values to the views and writes them into the first
     * address entry, so the JSON built by openPhoneNumberUpdate matches what is shown. A null or
     * empty address list is ignored.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (AppConfig.isPayoffScheduled) {
            business_lease_account_value_tv.setText(AppConfig.pendingAmountField);
            home_address_lease_account_value_tv.setText(AppConfig.pendingEditField);
            mobile_lease_account_value_tv.setText(AppConfig.pendingSettingsField);
            try {
                accountDetail.getAddressDetails().get(0).setMobilePhoneNum(AppConfig.pendingSettingsField);
                accountDetail.getAddressDetails().get(0).setHomePhoneNum(AppConfig.pendingEditField);
                accountDetail.getAddressDetails().get(0).setWorkPhoneNum(AppConfig.pendingAmountField);
            } catch (Exception e) {

            }
        }
    }


    /**
     * Keeps the first five characters when there are at least five, then removes every '-', ','
     * and '.'. For example, "12345-6789" becomes "12345", and "1234-5" is cut to "1234-" and then
     * becomes "1234". A null zip throws NullPointerException.
     */
    public String formatZipCode(String zipCode) {
        if (zipCode.length() >= 5) {
            zipCode = zipCode.substring(0, 5);
        }
        return zipCode.replaceAll("[-,.]", "");
    }

    /**
     * Formats with the US locale and USD, giving a dollar sign, thousands grouping and two
     * decimals, for example 1234.5f becomes "$1,234.50". The float input limits precision for very
     * large amounts.
     */
    public String formatCurrency(float number) {
        Currency currency = Currency.getInstance("USD");
        NumberFormat format = NumberFormat.getCurrencyInstance(Locale.US);
        format.setCurrency(currency);
        String s = format.format(number);
        return s;
    }

    /**
     * Fills the home, work and mobile phone views from the address entry that matches the contact
     * type. Obligor uses Primary entries and co-obligors use Co-Obligor entries, and a later match
     * overwrites an earlier one. A null phone shows as empty. A null address list throws, which
     * the caller's empty catch absorbs.
     */
    public void populateAddresses() {
        // In the retail branch any contact type other than Obligor reads Co-Obligor entries. The
        // non-retail branch below handles only Co-obligor and Obligor, so any other contact type
        // leaves the phone views untouched.
        if (accountDetail.getAccountType().equalsIgnoreCase(AppConfig.retailLabel)) {
            if (accountDetail.getContactType().equalsIgnoreCase("Obligor")) {
                for (int i = 0; i < accountDetail.getAddressDetails().size(); i++) {
                    if (accountDetail.getAddressDetails().get(i).getAddressType().equalsIgnoreCase("Primary")) {

                        if (accountDetail.getAddressDetails().get(i).getHomePhoneNum() != null) {
                            home_address_lease_account_value_tv.setText("" + accountDetail.getAddressDetails().get(i).getHomePhoneNum());
                        } else {
                            home_address_lease_account_value_tv.setText("");
                        }
                        if (accountDetail.getAddressDetails().get(i).getWorkPhoneNum() != null) {
                            business_lease_account_value_tv.setText("" + accountDetail.getAddressDetails().get(i).getWorkPhoneNum());
                        } else {
                            business_lease_account_value_tv.setText("");
                        }
                        if (accountDetail.getAddressDetails().get(i).getMobilePhoneNum() != null) {
                            mobile_lease_account_value_tv.setText("" + accountDetail.getAddressDetails().get(i).getMobilePhoneNum());
                        } else {
                            mobile_lease_account_value_tv.setText("");
                        }

                    }
                }
            } else {
                for (int i = 0; i < accountDetail.getAddressDetails().size(); i++) {
                    if (accountDetail.getAddressDetails().get(i).getAddressType().equalsIgnoreCase("Co-Obligor")) {

                        if (accountDetail.getAddressDetails().get(i).getHomePhoneNum() != null) {
                            home_address_lease_account_value_tv.setText("" + accountDetail.getAddressDetails().get(i).getHomePhoneNum());
                        } else {
                            home_address_lease_account_value_tv.setText("");
                        }
                        if (accountDetail.getAddressDetails().get(i).getWorkPhoneNum() != null) {
                            business_lease_account_value_tv.setText("" + accountDetail.getAddressDetails().get(i).getWorkPhoneNum());
                        } else {
                            business_lease_account_value_tv.setText("");
                        }
                        if (accountDetail.getAddressDetails().get(i).getMobilePhoneNum() != null) {
                            mobile_lease_account_value_tv.setText("" + accountDetail.getAddressDetails().get(i).getMobilePhoneNum());
                        } else {
                            mobile_lease_account_value_tv.setText("");
                        }

                    }
                }
            }

        } else {
            // The comparison ignores case, so "Co-obligor" here also matches a contact type
            // spelled "Co-Obligor".
            if (accountDetail.getContactType().equalsIgnoreCase("Co-obligor")) {
                for (int i = 0; i < accountDetail.getAddressDetails().size(); i++) {
                    if (accountDetail.getAddressDetails().get(i).getAddressType().equalsIgnoreCase("Co-Obligor")) {

                        if (accountDetail.getAddressDetails().get(i).getHomePhoneNum() != null) {
                            home_address_lease_account_value_tv.setText("" + accountDetail.getAddressDetails().get(i).getHomePhoneNum());
                        } else {
                            home_address_lease_account_value_tv.setText("");
                        }
                        if (accountDetail.getAddressDetails().get(i).getWorkPhoneNum() != null) {
                            business_lease_account_value_tv.setText("" + accountDetail.getAddressDetails().get(i).getWorkPhoneNum());
                        } else {
                            business_lease_account_value_tv.setText("");
                        }
                        if (accountDetail.getAddressDetails().get(i).getMobilePhoneNum() != null) {
                            mobile_lease_account_value_tv.setText("" + accountDetail.getAddressDetails().get(i).getMobilePhoneNum());
                        } else {
                            mobile_lease_account_value_tv.setText("");
                        }
                    }
                }
            } else if (accountDetail.getContactType().equalsIgnoreCase("Obligor")) {
                for (int i = 0; i < accountDetail.getAddressDetails().size(); i++) {
                    if (accountDetail.getAddressDetails().get(i).getAddressType().equalsIgnoreCase("Primary")) {

                        if (accountDetail.getAddressDetails().get(i).getHomePhoneNum() != null) {
                            home_address_lease_account_value_tv.setText("" + accountDetail.getAddressDetails().get(i).getHomePhoneNum());
                        } else {
                            home_address_lease_account_value_tv.setText("");
                        }
                        if (accountDetail.getAddressDetails().get(i).getWorkPhoneNum() != null) {
                            business_lease_account_value_tv.setText("" + accountDetail.getAddressDetails().get(i).getWorkPhoneNum());
                        } else {
                            business_lease_account_value_tv.setText("");
                        }
                        if (accountDetail.getAddressDetails().get(i).getMobilePhoneNum() != null) {
                            mobile_lease_account_value_tv.setText("" + accountDetail.getAddressDetails().get(i).getMobilePhoneNum());
                        } else {
                            mobile_lease_account_value_tv.setText("");
                        }
                    }
                }
            }
        }
    }
}
