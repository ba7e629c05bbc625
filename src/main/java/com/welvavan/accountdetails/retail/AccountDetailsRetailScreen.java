/*
 * Shows one retail finance account's details: contract dates, vehicle, amounts, buyer names,
 * billing address, dealer data, phone numbers and a percent-paid ring. onCreate reads the account
 * JSON and other extras from the launching intent, fills the top payment block, and then
 * populateScreen fills the rest and builds billingInfo for the billing update screen. Button taps
 * go through PayoffController, which answers through the PayoffView callbacks at the end of the
 * class; those callbacks open the confirm-payoff, payoff-balance or settings screens. Edited
 * addresses and phone numbers come back through onActivityResult and are kept in static AppConfig
 * fields, which populateScreen, onResume and openPhoneUpdate read so the edits survive a recreated
 * screen.
 */
package com.welvavan.accountdetails.retail;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.account.AccountDetails;
import app.account.AddressDetail;
import app.account2.AccountInfo;
import app.api.ApiEndpoints;
import app.config.AppConfig;
import app.login.UserDetails;
import app.mileage.MileageUtils;
import app.payment.PaymentAccount;
import app.payoff.PayoffController;
import app.payoff.PayoffView;
import app.payoff.model2.AccountUpdateRequest;
import app.payoff.model2.PayOffQuote;
import app.payoff.model2.PayOffSummary;
import app.payoff2.ActivityContext;
import app.payoff2.PayoffRequest;
import app.session.SessionStore;
import app.session2.SessionActivity;

import api.model.MessageCenterDetail;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nissan.welvavan.R;
import com.welvavan.confirmpayoff.ConfirmPayOffScreen;
import com.welvavan.messageandalertscreen.PhoneNumberUpdateScreen;
import com.welvavan.payoffbalance.PayoffBalanceActivity;
import com.welvavan.settingsscreen.SettingsScreenActivity;
import com.welvavan.tools.CircleProgressBar;
import com.welvavan.updateinfo.updatebillinginfo.UpdateBillInfoScreen;

import payment.model.RecPaymentInput;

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
 * Serves as both the activity and the PayoffView. populateScreen passes it twice to
 * PayoffController, and the controller's results come back through the overridden callbacks below.
 */
public class AccountDetailsRetailScreen extends SessionActivity implements PayoffView {

    /**
     * Created in populateScreen before anything else there can fail. It is null until onCreate
     * reaches that call, and every payoff and settings action goes through it.
     */
    PayoffController presenter2;

    @BindView(R.id.viewPayoffBtn)
    Button viewPayoffBtn;

    @BindView(R.id.textUnderPercentageTv)
    TextView textUnderPercentageTv;

    @BindView(R.id.nameValueTv)
    TextView nameValueTv;

    @BindView(R.id.originalAmtValueTv)
    TextView originalAmtValueTv;

    @BindView(R.id.screenTitleTv)
    TextView screenTitleTv;

    @BindView(R.id.buyerLabelTv)
    TextView buyerLabelTv;

    @BindView(R.id.aprLabelTv)
    TextView aprLabelTv;

    @BindView(R.id.aprValueTv)
    TextView aprValueTv;

    @BindView(R.id.principalPaidValueTv)
    TextView principalPaidValueTv;

    @BindView(R.id.principalPaidLabelTv)
    TextView principalPaidLabelTv;

    @BindView(R.id.originalAmtLabelTv)
    TextView originalAmtLabelTv;

    /**
     * Made by readIntentExtras only when the payoff button is enabled. It then holds only the
     * account number.
     */
    AccountUpdateRequest payoffHelper;
    /**
     * Read from the intent under AppConfig.userSsnKey. It becomes billingInfo's SSN and is
     * forwarded to the billing, phone and settings screens.
     */
    String accountId;
    List<RecPaymentInput> paymentList = new ArrayList<RecPaymentInput>();
    String phoneNumber = "";
    String email = "";
    String address = "";
    /**
     * Set only in populatePaymentInfo, for 10-character account numbers with a principal-paid
     * value. The value "0" forces the paid ring to zero.
     */
    String paymentMade;


    @BindView(R.id.home_value_tv)
    TextView home_value_tv;

    @BindView(R.id.business_value_tv)
    TextView business_value_tv;

    @BindView(R.id.mobile_value_tv)
    TextView mobile_value_tv;

    @BindView(R.id.home_label_tv)
    TextView home_label_tv;

    @BindView(R.id.business_label_tv)
    TextView business_label_tv;

    @BindView(R.id.mobile_label_tv)
    TextView mobile_label_tv;

    @BindView(R.id.leftArrowBtn)
    ImageView leftArrowBtn;

    @BindView(R.id.progressBarFL)
    FrameLayout progressBarFL;

    @BindView(R.id.accountNoLabelTv)
    TextView accountNoLabelTv;

    @BindView(R.id.accountNoValueTv)
    TextView accountNoValueTv;

    @BindView(R.id.contractDateLabelTv)
    TextView contractDateLabelTv;

    @BindView(R.id.contractDateValueTv)
    TextView contractDateValueTv;

    @BindView(R.id.maturityDateLabelTv)
    TextView maturityDateLabelTv;

    @BindView(R.id.maturityDateValueLabelTv)
    TextView maturityDateValueLabelTv;

    @BindView(R.id.vehicleDescriptionLabelTv)
    TextView vehicleDescriptionLabelTv;

    @BindView(R.id.vehicleDescriptionValueTv)
    TextView vehicleDescriptionValueTv;

    @BindView(R.id.vinlabelTv)
    TextView vinlabelTv;

    @BindView(R.id.vinValueTv)
    TextView vinValueTv;


    @BindView(R.id.interestPaidLabelTv)
    TextView interestPaidLabelTv;

    @BindView(R.id.interestPaidValueTv)
    TextView interestPaidValueTv;

    @BindView(R.id.nameLabelTv)
    TextView nameLabelTv;

    @BindView(R.id.contactLabelTv)
    TextView contactLabelTv;

    @BindView(R.id.buyerInfoSegmentLabelTv)
    TextView buyerInfoSegmentLabelTv;

    @BindView(R.id.contractInfoSegmentLabelTv)
    TextView contractInfoSegmentLabelTv;

    @BindView(R.id.dealerInfoSegmentLabelTv)
    TextView dealerInfoSegmentLabelTv;

    @BindView(R.id.buyerValueTv)
    TextView buyerValueTv;

    @BindView(R.id.cobuyerValueTv)
    TextView cobuyerValueTv;

    @BindView(R.id.contactValueTv)
    TextView contactValueTv;

    @BindView(R.id.cobuyerLabelTv)
    TextView cobuyerLabelTv;

    @BindView(R.id.billToInfoValueTv)
    TextView billToInfoValueTv;

    @BindView(R.id.billToInfoLabelTv)
    TextView billToInfoLabelTv;

    @BindView(R.id.settingsTitleTv)
    ImageView settingsTitleTv;

    @BindView(R.id.headerLayout)
    LinearLayout headerLayout;


    @BindView(R.id.buyer_layout)
    RelativeLayout buyer_layout;

    @BindView(R.id.co_buyer_layout)
    RelativeLayout co_buyer_layout;

    @BindView(R.id.contact_layout)
    RelativeLayout contact_layout;


    @BindView(R.id.layout_loading_progress)
    RelativeLayout layout_loading_progress;

    @BindView(R.id.progress_loading)
    ProgressBar progress_loading;

    @BindView(R.id.tv_progress_label)
    TextView tv_progress_label;

    @BindView(R.id.percentageSignTv)
    TextView percentageSignTv;

    @BindView(R.id.actualPercentageTv)
    TextView actualPercentageTv;

    @BindView(R.id.customProgressBar)
    CircleProgressBar customProgressBar;
    /**
     * Raw number string from the intent, parsed with Float.parseFloat in populatePaymentInfo. When
     * it is null, the ring and percentage text are left as the layout has them.
     */
    String percentagePaid;
    /**
     * Bundle from the launching intent. It is forwarded to UpdateBillInfoScreen only when it is
     * non-null and non-empty.
     */
    private Bundle savedBundle;
    /**
     * Built in populateScreen from the account and its matching address entry. A successful
     * billing edit in onActivityResult replaces it with the returned object.
     */
    private AccountInfo billingInfo;

    /**
     * User details from the intent's parcelable extra, or else parsed from the session's stored
     * activity JSON.
     */
    UserDetails settings;

    /**
     * Starts as an empty AccountDetails. readIntentExtras replaces it with the parsed intent JSON
     * whenever the intent has extras, and almost every method reads from it.
     */
    AccountDetails account = new AccountDetails();

    /**
     * Key sent with payment-account and message requests. It comes from the intent, else from the
     * settings' person hash id, and when the intent has no extras at all it is the session refresh
     * token.
     */
    private String accountKey;

    @BindView(R.id.view_linintrest)
    LinearLayout view_linintrest;

    @BindView(R.id.llTopLinearLayout)
    LinearLayout llTopLinearLayout;

    /**
     * Set from the intent in readIntentExtras. onCreate reads it once to decide whether the top
     * payment block is shown.
     */
    private boolean hideTopLayout = false;

    /**
     * Account list parsed from the intent. onMessagesLoaded serializes it back to JSON for the
     * settings screen.
     */
    ArrayList<AccountDetails> payoffHistory = null;
    private String loginId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before readIntentExtras runs, because that method enables or dims
        // viewPayoffBtn.
        setContentView(R.layout.activity_account_details_screen_retail);
        ButterKnife.bind(this);
        loginId = SessionStore.getInstance().getLoginId();

        // Must come before the populate calls, since they read account, percentagePaid, accountId
        // and accountKey, which this sets.
        readIntentExtras();

        // When the caller asked to hide the top block, populatePaymentInfo is skipped here.
        if (hideTopLayout) {
            llTopLinearLayout.setVisibility(View.GONE);
        } else {
            llTopLinearLayout.setVisibility(View.VISIBLE);
            populatePaymentInfo();
        }

        // This check runs after the hideTopLayout one, so its result decides the final visibility
        // of the top block. The account's action table value is compared to the literal "AD1"
        // without regard to case.
        if (account.getStatusInfo().getActionTable().getAccountDetails().equalsIgnoreCase("AD1")) {
            llTopLinearLayout.setVisibility(View.GONE);
        } else {
            llTopLinearLayout.setVisibility(View.VISIBLE);
            populatePaymentInfo();
        }

        // Runs after the payment block so it can rely on the intent data. It also creates
        // presenter2, which every button handler needs.
        populateScreen();

        try {
            // A pendingFormField of "1" picks the "Bill to Information" label and any other
            // non-empty value picks "Address". A null or empty value keeps the layout's text, and
            // any exception here is only printed.
            if (AppConfig.pendingFormField != null && !AppConfig.pendingFormField.isEmpty()) {
                if (AppConfig.pendingFormField.equalsIgnoreCase("1")) {
                    billToInfoLabelTv.setText("Bill to Information");
                } else {
                    billToInfoLabelTv.setText("Address");
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * All steps up to the phone numbers share one try block, so the first exception, whether a
     * date parse error, a number parse error or a null, stops every later step, including the
     * fonts, and is only printed. The phone numbers are filled in a second try afterwards, whose
     * exceptions are ignored.
     */
    private void populateScreen() {
        // Created first so the click handlers have a controller even when later steps throw.
        presenter2 = new PayoffController(this, this);
        // billingInfo starts with the account's identity fields. The address loop below adds the
        // address and phones, and the AppConfig branch may overwrite the address parts.
        billingInfo = new AccountInfo();
        billingInfo.setAccountNumber(account.getRetailContractDetail().getAccountNumber());
        billingInfo.setSsn(accountId);
        billingInfo.setHashId(accountKey);
        billingInfo.setAccountStatus(account.getAccountStatus());
        billingInfo.setNmacNameType(account.getContactType());

        DateFormat df = null;
        DateFormat toDateTime = null;
        Date convertedContractDate = null;
        Date convertedMaturityDate = null;
        String contractDate = "";
        String maturityDate = "";

        try {
            // Server dates are parsed with the "yyyy-MM-dd hh:mm:ss" pattern and shown as
            // two-digit month, day and year separated by slashes. Both patterns use the device's
            // default locale.
            df = new SimpleDateFormat("MM/dd/yy");
            toDateTime = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
            if (account.getRetailContractDetail().getContractDate() != null) {
                convertedContractDate = toDateTime.parse(account.getRetailContractDetail().getContractDate());
                contractDate = df.format(convertedContractDate);
            } else {
                contractDate = "";
            }


            // The maturity date falls back to the final payment date when it is missing. With
            // neither date present, the field is blank.
            if (account.getRetailContractDetail().getMaturityDate() != null) {
                convertedMaturityDate = toDateTime.parse(account.getRetailContractDetail().getMaturityDate());
                maturityDate = df.format(convertedMaturityDate);
            } else if (account.getRetailContractDetail().getFinalPaymentDate() != null) {
                convertedMaturityDate = toDateTime.parse(account.getRetailContractDetail().getFinalPaymentDate());
                maturityDate = df.format(convertedMaturityDate);
            } else {
                maturityDate = "";
            }

            // The title is upper-cased with the default locale, and the header gets a
            // black-on-white color scheme.
            screenTitleTv.setText(getString(R.string.account_details).toUpperCase());
            screenTitleTv.setTextColor(getColor(R.color.black));
            headerLayout.setBackgroundColor(getColor(R.color.white));//set Header Background


            // A 10-character account number hides the interest view. Several checks below use the
            // same length test to hide or blank other rows.
            if (account.getRetailContractDetail().getAccountNumber() != null && account.getRetailContractDetail().getAccountNumber().length()
                    == 10) {

                view_linintrest.setVisibility(View.GONE);
            }
            if (account.getRetailContractDetail().getAccountNumber() != null) {

                // The parsed float only checks that the account number is numeric. A non-numeric
                // number throws NumberFormatException, which ends the try block, while the value
                // shown is the raw string.
                Float accountNo = Float.parseFloat(account.getRetailContractDetail().getAccountNumber());
                String resultofcalc = account.getRetailContractDetail().getAccountNumber();
                accountNoValueTv.setText(resultofcalc);
            } else {
                accountNoValueTv.setText("");
            }
            contractDateValueTv.setText(contractDate);

            maturityDateValueLabelTv.setText(maturityDate);


            // Either branch shows year, make and model separated by single spaces. A missing
            // vehicle detail blanks the row.
            if (account.getVehicleDetail() != null) {
                if (account.getVehicleDetail().getYear().length() == 1) {
                    vehicleDescriptionValueTv.setText(account.getVehicleDetail().getYear() + " " + account.getVehicleDetail().getMake() + " " + account.getVehicleDetail().getModel());
                } else {
                    vehicleDescriptionValueTv.setText(account.getVehicleDetail().getYear() + " " + account.getVehicleDetail().getMake() + " "
                            + account.getVehicleDetail().getModel());
                }
            } else {
                vehicleDescriptionValueTv.setText("");
            }

            if (account.getVehicleDetail() != null && account.getVehicleDetail().getVin() != null) {
                vinValueTv.setText(account.getVehicleDetail().getVin());
            } else {
                vinValueTv.setText("");
            }


            // The amount string is parsed as a float and formatted as US dollars. For example,
            // "1234.5" is shown as "$1,234.50", and a missing amount shows "$0.00".
            if (account.getRetailContractDetail().getOriginalAmount() != null) {
                float amount = Float.parseFloat((account.getRetailContractDetail().getOriginalAmount()));
                originalAmtValueTv.setText("" + formatCurrency(amount));
            } else {
                originalAmtValueTv.setText("$0.00");
            }

            // The APR string is shown as it is with "%" appended, for example "3.9%".
            if (account.getRetailContractDetail().getApr() != null) {
                aprValueTv.setText(account.getRetailContractDetail().getApr() + "%");
            } else {
                aprValueTv.setText("");
            }


            // For a Co-Obligor contact the two name rows swap sources. cobuyerValueTv shows the
            // buyer detail and buyerValueTv shows the first co-buyer. With no buyer detail on a
            // 10-character account, the buyer layout is hidden and the co-buyer row shows the
            // first co-buyer instead.
            if (account.getContactType().equalsIgnoreCase

                    ("Co-Obligor")) {
                if (account.getBuyerDetail() == null) {
                    if (account.getAccountNumber().length() == 10) {
                        buyer_layout.setVisibility(View.GONE);
                        cobuyerValueTv.setText(account.getCoBuyerDetails().get(0).getFirstName() + " " + account.getCoBuyerDetails().get(0).getLastName());
                    } else {
                        cobuyerValueTv.setText("");
                    }
                } else {
                    if (account.getBuyerDetail() == null) {
                        cobuyerValueTv.setText("");
                    } else {
                        cobuyerValueTv.setText(account.getBuyerDetail().getFirstName() + " " + account.getBuyerDetail().getLastName());
                    }
                }
                // Only the first co-buyer entry is used, so a non-null but empty list throws
                // IndexOutOfBoundsException and ends the try block.
                if (account.getCoBuyerDetails() != null) {
                    if (account.getCoBuyerDetails() == null) {
                        buyerValueTv.setText("");
                    } else {
                        buyerValueTv.setText(account.getCoBuyerDetails().get(0).getFirstName() + " " + account.getCoBuyerDetails().get(0).getLastName());
                    }
                } else {
                    if (account.getAccountNumber().length() == 10) {
                        buyerValueTv.setVisibility(View.GONE);
                    } else {
                        buyerValueTv.setText("");
                    }
                }
            } else {
                // For any other contact type, the buyer row shows the buyer detail and the
                // co-buyer row shows the first co-buyer. Missing entries are hidden on
                // 10-character accounts and blanked otherwise.
                if (account.getBuyerDetail() == null) {
                    if (account.getAccountNumber().length() == 10) {
                        buyerValueTv.setVisibility(View.GONE);
                    } else {
                        buyerValueTv.setText("");
                    }
                } else {
                    buyerValueTv.setText(account.getBuyerDetail().getFirstName() + " " + account.getBuyerDetail().getLastName());
                }
                if (account.getCoBuyerDetails() != null) {
                    cobuyerValueTv.setText(account.getCoBuyerDetails().get(0).getFirstName() + " " + account.getCoBuyerDetails().get(0).getLastName());
                } else {
                    if (account.getAccountNumber().length() == 10) {
                        co_buyer_layout.setVisibility(View.GONE);
                    } else {
                        cobuyerValueTv.setText("");
                    }
                }
            }
            String contactType = account.getContactType();
            String validAdds = "";

            // Every address entry is checked in order, and each match overwrites validAdds and
            // billingInfo, so the last match wins. With no match, validAdds stays empty and
            // billingInfo keeps only its identity fields.
            if (account.getAddressDetails() != null) {
                for (int i = 0; i < account.getAddressDetails().size(); i++) {
                    // An Obligor contact takes the "Primary" entry and a Co-Obligor contact takes
                    // the "Co-Obligor" entry. The shown text is address1, a newline, then city,
                    // state and a ZIP trimmed to five digits, separated by spaces.
                    if (account.getAddressDetails().get(i).getAddressType().equalsIgnoreCase("Primary") &&
                            contactType.equalsIgnoreCase("Obligor")) {
                        String billingRef = account.getAddressDetails().get(i).getAddress1() + "\n" + account.getAddressDetails().get(i).getCity() + " " + account.getAddressDetails().get(i).getState() + " " + trimZipCode(account.getAddressDetails().get(i).getZipcode());
                        validAdds = billingRef;
                        billingInfo.setAddressType(account.getAddressDetails().get(i).getAddressType());
                        billingInfo.setAddress1(account.getAddressDetails().get(i).getAddress1());
                        billingInfo.setCity(account.getAddressDetails().get(i).getCity());
                        billingInfo.setState(account.getAddressDetails().get(i).getState());
                        billingInfo.setZipCode(trimZipCode(account.getAddressDetails().get(i).getZipcode()));
                        billingInfo.setMobilePhone(account.getAddressDetails().get(i).getMobilePhoneNum());
                        billingInfo.setHomePhone(account.getAddressDetails().get(i).getHomePhoneNum());
                        billingInfo.setWorkPhone(account.getAddressDetails().get(i).getWorkPhoneNum());
                    } else if (account.getAddressDetails().get(i).getAddressType().equalsIgnoreCase("Co-Obligor") &&
                            contactType.equalsIgnoreCase("Co-Obligor")) {

                        String billingRef = account.getAddressDetails().get(i).getAddress1() + "\n" + account.getAddressDetails().get(i).getCity() + " " + account.getAddressDetails().get(i).getState() + " " + trimZipCode(account.getAddressDetails().get(i).getZipcode());
                        validAdds = billingRef;
                        billingInfo.setAddressType(account.getAddressDetails().get(i).getAddressType());
                        billingInfo.setAddress1(account.getAddressDetails().get(i).getAddress1());
                        billingInfo.setCity(account.getAddressDetails().get(i).getCity());
                        billingInfo.setState(account.getAddressDetails().get(i).getState());
                        billingInfo.setZipCode(trimZipCode(account.getAddressDetails().get(i).getZipcode()));
                        billingInfo.setWorkPhone(account.getAddressDetails().get(i).getWorkPhoneNum());
                        billingInfo.setHomePhone(account.getAddressDetails().get(i).getHomePhoneNum());
                        billingInfo.setMobilePhone(account.getAddressDetails().get(i).getMobilePhoneNum());
                    }
                }
            }

            // AppConfig.isAccountLinked is set by onActivityResult after a billing edit. In that
            // case the saved formatted text is shown, and the saved parts are copied into
            // billingInfo in the same field pairing that onActivityResult used to store them.
            if (AppConfig.isAccountLinked == true) {
                /* map the updated value to corresponding screens ,if they have been updated*/
                AppConfig.isAccountLinked = true;
                billToInfoValueTv.setText(AppConfig.pendingScheduleDate);
                billingInfo.setAddress1(AppConfig.pendingScheduleAmount);
                billingInfo.setCity(AppConfig.pendingLeaseField);
                billingInfo.setZipCode(AppConfig.pendingPayoffField);
                billingInfo.setState(AppConfig.pendingOtpField);
            } else {
                billToInfoValueTv.setText(validAdds);
            }
            // The dealer name comes from the retail contract detail and is blank when it is
            // missing.
            if (account.getRetailContractDetail().getName() != null) {
                nameValueTv.setText(account.getRetailContractDetail().getName());
            } else {
                nameValueTv.setText("");
            }
            // The contact row is hidden for 10-character accounts, whether or not contact info
            // exists. Other accounts show the contact info, or a blank.
            if (account.getRetailContractDetail().getContactInfo() != null) {
                if (account.getAccountNumber().length() != 10) {
                    contactValueTv.setText(account.getRetailContractDetail().getContactInfo());
                } else {
                    contact_layout.setVisibility(View.GONE);
                }
            } else {
                if (account.getAccountNumber().length() != 10) {
                    contactValueTv.setText("");
                } else {
                    contact_layout.setVisibility(View.GONE);
                }
            }

            //font typeface
            Typeface face = Typeface.createFromAsset(getAssets(), "fonts/BentonSans_Medium.otf");
            // The bold face is applied to labels, headings and a few key values, and the regular
            // face to most values.
            Typeface boldFace = Typeface.createFromAsset(getAssets(), "fonts/Nissan_Brand_Bold_master_rev_one.otf");
            Typeface normalFace = Typeface.createFromAsset(getAssets(), "fonts/Nissan_Brand_Regular_master_rev_one.otf");


            //bold stuff
            principalPaidValueTv.setTypeface(boldFace);
            interestPaidValueTv.setTypeface(boldFace);

            //non-bold stuff
            accountNoValueTv.setTypeface(normalFace);
            contractDateValueTv.setTypeface(normalFace);
            maturityDateValueLabelTv.setTypeface(normalFace);
            vehicleDescriptionValueTv.setTypeface(normalFace);
            vinValueTv.setTypeface(normalFace);
            originalAmtValueTv.setTypeface(normalFace);
            aprValueTv.setTypeface(normalFace);

            buyerValueTv.setTypeface(normalFace);
            cobuyerValueTv.setTypeface(normalFace);

            billToInfoValueTv.setTypeface(normalFace);
            nameValueTv.setTypeface(normalFace);
            contactValueTv.setTypeface(normalFace);
            percentageSignTv.setTypeface(normalFace);
            textUnderPercentageTv.setTypeface(normalFace);

            //------------------Colors-----------------

            actualPercentageTv.setTypeface(boldFace);
            // Principal paid is the only value drawn in green.
            principalPaidValueTv.setTextColor(Color.GREEN);


            //label bold stuff
            screenTitleTv.setTypeface(boldFace);
            principalPaidLabelTv.setTypeface(boldFace);
            interestPaidLabelTv.setTypeface(boldFace);
            viewPayoffBtn.setTypeface(boldFace);
            contractInfoSegmentLabelTv.setTypeface(boldFace);
            accountNoLabelTv.setTypeface(boldFace);
            contractDateLabelTv.setTypeface(boldFace);
            maturityDateLabelTv.setTypeface(boldFace);
            vehicleDescriptionLabelTv.setTypeface(boldFace);
            vinlabelTv.setTypeface(boldFace);
            originalAmtLabelTv.setTypeface(boldFace);
            aprLabelTv.setTypeface(boldFace);
            buyerInfoSegmentLabelTv.setTypeface(boldFace);
            buyerLabelTv.setTypeface(boldFace);
            cobuyerLabelTv.setTypeface(boldFace);
            billToInfoLabelTv.setTypeface(boldFace);
            dealerInfoSegmentLabelTv.setTypeface(boldFace);
            nameLabelTv.setTypeface(boldFace);
            contactLabelTv.setTypeface(boldFace);
            actualPercentageTv.setTypeface(boldFace);
            percentageSignTv.setTypeface(boldFace);
            textUnderPercentageTv.setTypeface(boldFace);
            //--------------------PHONE NUMBER-------------------//

            home_label_tv.setTypeface(boldFace);
            home_value_tv.setTypeface(normalFace);

            business_label_tv.setTypeface(boldFace);
            business_value_tv.setTypeface(normalFace);

            mobile_label_tv.setTypeface(boldFace);
            mobile_value_tv.setTypeface(normalFace);

            // Setting the back arrow last means it keeps its layout image when an earlier step
            // throws.
            leftArrowBtn.setImageResource(R.drawable.back_arrow);


            //--------------------PHONE NUMBER-------------------//
        } catch (ParseException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Use the stored phone numbers if they were updated, otherwise read them from the account
        try {
            // Phone numbers saved after a phone edit take priority over the account's own numbers
            // while AppConfig.isPayoffScheduled is true. Any failure in either path is ignored.
            if (AppConfig.isPayoffScheduled) {
                business_value_tv.setText(AppConfig.pendingAmountField);
                home_value_tv.setText(AppConfig.pendingEditField);
                mobile_value_tv.setText(AppConfig.pendingSettingsField);
            } else {
                populatePhoneNumbers();


            }
        } catch (Exception e) {
        }
    }


    /**
     * Reads the shown account's first recurring payment, which must exist. recordsList is null
     * when no payment accounts exist, and it is passed on as such.
     */
    private void openConfirmPayOff(List<PaymentAccount> recordsList) {
        // The first recurring payment's total amount becomes the payoff balance, and its next
        // payment timestamp becomes the good-through date.
        String payOffBalValue = account.getBalanceDetail().getRecurringPayments().get(0).getTotalAmount();
        String balChangedDate = account.getBalanceDetail().getRecurringPayments().get(0).getNextPaymentTimestamp();
        PayOffSummary payOffObject = new PayOffSummary();
        payOffObject.setPayOffBalance(payOffBalValue);
        payOffObject.setGoodThroughDate(balChangedDate);



        // The account and the payoff summary travel as JSON strings, so ConfirmPayOffScreen has to
        // parse them back with matching types. The edit flag is the fixed string "editpayoff".
        Intent i = new Intent(this, ConfirmPayOffScreen.class);
        Gson g = new Gson();
        String accountJson = g.toJson(account);
        String payOffJson = g.toJson(payOffObject);
        i.putParcelableArrayListExtra(AppConfig.navMakePayment, (ArrayList<? extends Parcelable>) recordsList);
        i.putExtra(AppConfig.navPaymentAccntDataObj, accountJson);
        i.putExtra(AppConfig.navEditPayoff, "editpayoff");
        i.putExtra(AppConfig.hashIdKey, accountKey);
        i.putExtra(AppConfig.navPayoffObject, payOffJson);
        startActivity(i);
    }

    /**
     * Passes the phone numbers currently shown, so unsaved phone edits reach the billing screen
     * too. The result comes back in onActivityResult under AppConfig.statusCode303.
     */
    private void openUpdateBillInfo() {
        Intent i = new Intent(this, UpdateBillInfoScreen.class);
        i.putExtra(AppConfig.userSsnKey, accountId);
        i.putExtra(AppConfig.hashIdKey, accountKey);
        i.putExtra("mobileNumber", mobile_value_tv.getText().toString());
        i.putExtra("workNumber", business_value_tv.getText().toString());
        i.putExtra("homeNumber", home_value_tv.getText().toString());
        i.putExtra(AppConfig.customModelKey, billingInfo);
        if (savedBundle != null && !savedBundle.isEmpty()) {
            i.putExtra("BUNDLE", savedBundle);
        }
        startActivityForResult(i, AppConfig.statusCode303);
    }

    /**
     * Reads everything the screen needs from the launching intent and sets the payoff button
     * state. With no extras at all, only accountKey may change, taken from the session refresh
     * token, and account stays the empty default.
     */
    private void readIntentExtras() {
        if (getIntent().getExtras() != null) {

            String detail = getIntent().getStringExtra("AccountDetailScreenRetail");
            Gson gson = new Gson();
            // Gson returns null for a null string, so whenever any extras are present, the intent
            // must carry the "AccountDetailScreenRetail" JSON for the status lookup below to work.
            account = gson.fromJson(detail, AccountDetails.class);
            percentagePaid = getIntent().getStringExtra("PercentagePaymentsPaid");
            accountId = getIntent().getStringExtra(AppConfig.userSsnKey);
            accountKey = getIntent().getStringExtra(AppConfig.hashIdKey);
            savedBundle = getIntent().getBundleExtra("BUNDLE");

            String accountJson = getIntent().getStringExtra(AppConfig.navDashboardAccountList);
            // The TypeToken keeps the element type, so Gson builds AccountDetails objects for the
            // list instead of generic maps.
            payoffHistory = gson.fromJson(accountJson, new TypeToken<List<AccountDetails>>() {
            }.getType());

            if (getIntent().hasExtra(AppConfig.customModelKey)) {
                settings = getIntent().getExtras().getParcelable(AppConfig.customModelKey);
                if (settings != null) {
                    // An intent key that is null or empty falls back to the settings' person hash
                    // id. A non-empty intent key is kept.
                    accountKey = accountKey == null || "".equals(accountKey) ? settings.getPersonHashId() : accountKey;
                }
            } else {
                // Without the parcelable extra, the user details are rebuilt from the JSON saved
                // in the session store.
                UserDetails json = new Gson().fromJson(SessionStore.getInstance().getActivityJson(), UserDetails.class);
                settings = json;
            }

            //checking the account details and whether to show the button or not
            String payoffEligible = account.getStatusInfo().getActionTable().getPayoffQuote();
            String payoffRestriction = account.getStatusInfo().getActionTable().getPayOffLoanOnlinePayments();

            // The payoff button is enabled only when payoffEligible is "Yes" and payoffRestriction
            // is present and not "NO", both compared case-insensitively. A disabled button is drawn
            // at half opacity.
            if (payoffEligible != null && payoffEligible.equalsIgnoreCase("Yes") &&
                    payoffRestriction != null && !payoffRestriction.equalsIgnoreCase("NO")) {
                viewPayoffBtn.setEnabled(true);
                viewPayoffBtn.setAlpha((float) 1);
                // The helper is created only once and then reused, with the account number
                // refreshed on each call.
                if (payoffHelper == null) {
                    payoffHelper = new AccountUpdateRequest();
                }
                payoffHelper.setAccountNumber(account.getAccountNumber());
            } else {
                viewPayoffBtn.setEnabled(false);
                viewPayoffBtn.setAlpha((float) 0.5);
            }


            // Read last, after the button setup. onCreate uses it right after this method returns.
            hideTopLayout = getIntent().getBooleanExtra(AppConfig.comingFromLiabilityDueKey, false);


        } else {
            if (SessionStore.getInstance().getRefreshToken() != null) {
                accountKey = SessionStore.getInstance().getRefreshToken();
            }
        }
    }

    /**
     * Picks the address entry by account type and contact type. An Obligor always reads the
     * "Primary" entry. For a retail account, any other contact type reads the "Co-Obligor" entry;
     * for a non-retail account, only "Co-obligor" does, and any other type leaves the fields
     * unchanged. Each match overwrites all three fields, so the last matching entry wins, and a
     * missing number becomes empty text. It is called from populateScreen only when no phone edit
     * is pending.
     */
    public void populatePhoneNumbers() {
        if (account.getAccountType().equalsIgnoreCase(AppConfig.retailLabel)) {
            if (account.getContactType().equalsIgnoreCase("Obligor")) {
                for (int i = 0; i < account.getAddressDetails().size(); i++) {
                    if (account.getAddressDetails().get(i).getAddressType().equalsIgnoreCase("Primary")) {
                        if (account.getAddressDetails().get(i).getHomePhoneNum() != null) {
                            home_value_tv.setText("" + account.getAddressDetails().get(i).getHomePhoneNum());
                        } else {
                            home_value_tv.setText("");
                        }
                        if (account.getAddressDetails().get(i).getWorkPhoneNum() != null) {
                            business_value_tv.setText("" + account.getAddressDetails().get(i).getWorkPhoneNum());
                        } else {
                            business_value_tv.setText("");
                        }
                        if (account.getAddressDetails().get(i).getMobilePhoneNum() != null) {
                            mobile_value_tv.setText("" + account.getAddressDetails().get(i).getMobilePhoneNum());
                        } else {
                            mobile_value_tv.setText("");
                        }

                    }

                }
            } else {
                for (int i = 0; i < account.getAddressDetails().size(); i++) {

                    if (account.getAddressDetails().get(i).getAddressType().equalsIgnoreCase("Co-Obligor")) {
                        if (account.getAddressDetails().get(i).getHomePhoneNum() != null) {
                            home_value_tv.setText("" + account.getAddressDetails().get(i).getHomePhoneNum());
                        } else {
                            home_value_tv.setText("");
                        }
                        if (account.getAddressDetails().get(i).getWorkPhoneNum() != null) {
                            business_value_tv.setText("" + account.getAddressDetails().get(i).getWorkPhoneNum());
                        } else {
                            business_value_tv.setText("");
                        }
                        if (account.getAddressDetails().get(i).getMobilePhoneNum() != null) {
                            mobile_value_tv.setText("" + account.getAddressDetails().get(i).getMobilePhoneNum());
                        } else {
                            mobile_value_tv.setText("");
                        }

                    }
                }
            }
        } else {
            if (account.getContactType().equalsIgnoreCase("Co-obligor")) {
                for (int i = 0; i < account.getAddressDetails().size(); i++) {
                    if (account.getAddressDetails().get(i).getAddressType().equalsIgnoreCase("Co-Obligor")) {
                        if (account.getAddressDetails().get(i).getHomePhoneNum() != null) {
                            home_value_tv.setText("" + account.getAddressDetails().get(i).getHomePhoneNum());
                        } else {
                            home_value_tv.setText("");
                        }
                        if (account.getAddressDetails().get(i).getWorkPhoneNum() != null) {
                            business_value_tv.setText("" + account.getAddressDetails().get(i).getWorkPhoneNum());
                        } else {
                            business_value_tv.setText("");
                        }
                        if (account.getAddressDetails().get(i).getMobilePhoneNum() != null) {
                            mobile_value_tv.setText("" + account.getAddressDetails().get(i).getMobilePhoneNum());
                        } else {
                            mobile_value_tv.setText("");
                        }
                    }
                }
            } else {
                if (account.getContactType().equalsIgnoreCase("Obligor")) {
                    for (int i = 0; i < account.getAddressDetails().size(); i++) {
                        if (account.getAddressDetails().get(i).getAddressType().equalsIgnoreCase("Primary")) {
                            if (account.getAddressDetails().get(i).getHomePhoneNum() != null) {
                                home_value_tv.setText("" + account.getAddressDetails().get(i).getHomePhoneNum());
                            } else {
                                home_value_tv.setText("");
                            }
                            if (account.getAddressDetails().get(i).getWorkPhoneNum() != null) {
                                business_value_tv.setText("" + account.getAddressDetails().get(i).getWorkPhoneNum());
                            } else {
                                business_value_tv.setText("");
                            }
                            if (account.getAddressDetails().get(i).getMobilePhoneNum() != null) {
                                mobile_value_tv.setText("" + account.getAddressDetails().get(i).getMobilePhoneNum());
                            } else {
                                mobile_value_tv.setText("");
                            }

                        }
                    }
                }
            }
        }
    }

    void populatePaymentInfo() {
        // Principal paid is shown as currency, except on 10-character accounts, where the label
        // becomes "Payment Made" and the value shows the payments-made count as text. That count
        // is also kept in paymentMade.
        if (account.getRetailContractDetail().getPrincipalPaid() != null) {
            if (account.getAccountNumber().length() != 10) {
                float amount = Float.parseFloat((account.getRetailContractDetail().getPrincipalPaid()));
                principalPaidValueTv.setText("" + formatCurrency(amount));
            } else {
                principalPaidLabelTv.setText("Payment Made");
                paymentMade = account.getPaymentsMade().toString();
                principalPaidValueTv.setText("" + paymentMade);
            }

        } else {
            principalPaidValueTv.setText("$0.00");
        }

        // Interest paid is formatted the same way and falls back to "$0.00" when missing.
        if (account.getRetailContractDetail().getInterestPaid() != null) {
            float amount = Float.parseFloat((account.getRetailContractDetail().getInterestPaid()));
            interestPaidValueTv.setText("" + formatCurrency(amount));

        } else {
            interestPaidValueTv.setText("$0.00");
        }

        if (percentagePaid != null) {

            // The ring gets the exact float, but the text is rounded to whole numbers. With
            // DecimalFormat's default half-even rounding, "72.6" is shown as "73" and "72.5" as
            // "72".
            float percentage = Float.parseFloat(percentagePaid);
            DecimalFormat df = new DecimalFormat();
            df.setMaximumFractionDigits(0);

            percentageSignTv.setText("%");
            customProgressBar.setProgress(percentage);
            textUnderPercentageTv.setText("Paid");
            // A payments-made count of "0" overrides the percentage, showing "0" and an empty
            // ring.
            if (paymentMade != null && paymentMade.equalsIgnoreCase("0")) {
                actualPercentageTv.setText("0");
                customProgressBar.setProgress(0);
            } else {
                actualPercentageTv.setText(String.valueOf(df.format(percentage)));
            }
        }
    }

    public void requestPayoff(){
        // With no accountKey nothing is requested, and the user gets no feedback.
        if(accountKey !=null){
            presenter2.requestPaymentAccount(accountKey);
        }
    }

    /**
     * Any phone edits still pending are first copied into the first address entry, so the phone
     * screen opens with them. The serialized account is sent, and the result comes back under
     * AppConfig.statusCode106.
     */
    public void openPhoneUpdate() {

        try {
            Intent i = new Intent(AccountDetailsRetailScreen.this, PhoneNumberUpdateScreen.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Gson g = new Gson();
            /*To Retain the edited values in the parameters*/
            if (AppConfig.isPayoffScheduled && account.getAddressDetails() != null) {
                account.getAddressDetails().get(0).setMobilePhoneNum(AppConfig.pendingSettingsField);
                account.getAddressDetails().get(0).setHomePhoneNum(AppConfig.pendingEditField);
                account.getAddressDetails().get(0).setWorkPhoneNum(AppConfig.pendingAmountField);
            }
            String data = g.toJson(account);
            if (accountId != null) {
                i.putExtra(AppConfig.userSsnKey, accountId);
            }
            i.putExtra(AppConfig.phoneUpdateRequestFrom, AppConfig.detailsScreenKey);
            i.putExtra(AppConfig.navActivityScreenAccountData, data);
            startActivityForResult(i, AppConfig.statusCode106);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The home, mobile and work handlers all open the same phone update screen.
     */
    @OnClick
    public void callHomePhoneUpdate() {
        openPhoneUpdate();
    }

    @OnClick
    public void callMobilePhoneUpdate() {
        openPhoneUpdate();
    }

    @OnClick
    public void callworkPhoneUpdate() {

        openPhoneUpdate();
    }

    /**
     * Needs a non-empty key: an empty string throws StringIndexOutOfBoundsException, and null
     * throws NullPointerException.
     */
    public String firstCharOf(String key) {
        return String.valueOf(key.charAt(0));
    }

    @OnClick

    public void onViewPayoffButtonClicked() {
        // When a balance detail exists, its recurring payment list must hold at least one entry,
        // because only the first entry's source code is checked.
        if(account.getBalanceDetail()!=null &&
                account.getBalanceDetail().getRecurringPayments().get(0).getPaymentSourceCode() != null){
            // A source code starting with "P" goes through the payment-account lookup toward
            // ConfirmPayOffScreen. For example, "PX" calls requestPayoff and "AX" calls
            // requestPayoffQuote. A missing balance detail or source code also asks for a quote.
            if (firstCharOf(account.getBalanceDetail().getRecurringPayments().get(0).getPaymentSourceCode()).contains("P")) {
                requestPayoff();
            } else {
                requestPayoffQuote();
            }
        }else{
            requestPayoffQuote();
        }

    }

    @OnClick
    public void onHomeIconClick() {
        // Closes this screen and returns to the one below it in the task.
        finish();

    }

    @OnClick
    public void onBillToInfo() {
        openUpdateBillInfo();
    }

    @OnClick
    public void handleSettingsBtnClick() {
        // Loads the message list first. onMessagesLoaded then opens the settings screen with the
        // unread count.
        presenter2.requestMessages(accountKey);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // A billing result with a returned AccountInfo sets AppConfig.isAccountLinked and stores
        // the formatted address and its parts in static AppConfig fields. populateScreen reads
        // them back when the screen is created again, and billingInfo is replaced right away.
        if (requestCode == AppConfig.statusCode303) {
            if (resultCode == RESULT_OK) {
                String formattedBillToInfo = "";
                if (data != null && data.getExtras() != null) {
                    AccountInfo updatedValue = data.getExtras().getParcelable(AppConfig.backNavigationDataKey);
                    if (updatedValue != null) {
                        AppConfig.isAccountLinked = true;
                        // Built the same way as in populateScreen: address1, a newline, then city,
                        // state and the trimmed ZIP, separated by spaces.
                        formattedBillToInfo = updatedValue.getAddress1() + "\n" +
                                updatedValue.getCity() + " " + updatedValue.getState() + " " + trimZipCode(updatedValue.getZipCode());
                        AppConfig.isAccountLinked = true;
                        AppConfig.pendingScheduleDate = formattedBillToInfo;
                        AppConfig.pendingScheduleAmount = updatedValue.getAddress1();
                        AppConfig.pendingLeaseField = "" + updatedValue.getCity();
                        AppConfig.pendingOtpField = "" + updatedValue.getState();
                        AppConfig.pendingPayoffField = "" + trimZipCode(updatedValue.getZipCode());
                        billToInfoValueTv.setText(formattedBillToInfo);
                        billingInfo = updatedValue;
                    }

                }
            }
        }
        else if (requestCode == AppConfig.statusCode106) {
            if (resultCode == RESULT_OK) {
                if (data != null && data.getExtras() != null) {
                    // A phone result shows the three returned numbers and saves them in the
                    // pending AppConfig fields. populateScreen, onResume and openPhoneUpdate apply
                    // those fields only while AppConfig.isPayoffScheduled is true.
                    AddressDetail updatedValue = data.getExtras().getParcelable(AppConfig.backNavigationDataKey);
                    String mobileStr = updatedValue.getMobilePhoneNum();
                    String workNum = updatedValue.getWorkPhoneNum();
                    String homeNum = updatedValue.getHomePhoneNum();
                    mobile_value_tv.setText(mobileStr);
                    business_value_tv.setText(workNum);
                    home_value_tv.setText(homeNum);
                    AppConfig.pendingSettingsField = mobileStr;
                    AppConfig.pendingEditField = homeNum;
                    AppConfig.pendingAmountField = workNum;
                }
            }
        }
    }

    // Keeps at most the first five characters of a ZIP code and strips '-', ',' and '.'
    public String trimZipCode(String s) {
        // The value is cut to five characters before separators are removed. "12345-6789" becomes
        // "12345", but "1234-5" becomes "1234-" and then "1234". Shorter input is only stripped,
        // and null input throws NullPointerException.
        if (s.length() >= 5) {
            s = s.substring(0, 5);
        }

        s = s.replaceAll("[-,.]", "");
        return s;
    }


    public String formatCurrency(float value) {
        // Uses US formatting with the dollar sign, grouping and two decimals. For example, 1234.5f
        // is shown as "$1,234.50" and 0f as "$0.00".
        Currency currency = Currency.getInstance("USD");
        NumberFormat nf = NumberFormat.getCurrencyInstance(Locale.US);
        nf.setCurrency(currency);

        return nf.format(value);
    }

    @Override
    protected void onResume() {
        super.onResume();


        // Runs after onCreate and again on every return to this screen. Pending phone edits
        // overwrite the shown numbers and the first address entry, and a missing or empty address
        // list is ignored.
        if (AppConfig.isPayoffScheduled) {
            business_value_tv.setText(AppConfig.pendingAmountField);
            home_value_tv.setText(AppConfig.pendingEditField);
            mobile_value_tv.setText(AppConfig.pendingSettingsField);
            try {
                account.getAddressDetails().get(0).setMobilePhoneNum(AppConfig.pendingSettingsField);
                account.getAddressDetails().get(0).setHomePhoneNum(AppConfig.pendingEditField);
                account.getAddressDetails().get(0).setWorkPhoneNum(AppConfig.pendingAmountField);
            } catch (Exception ex) {

            }
        }
    }

    public String getPayoffDate() throws ParseException {
        String dateStr = "";
        // Gives the date ten days from today in the device's time zone as two-digit month, day and
        // year separated by dashes. Calendar carries into the next month and year as needed, so
        // day 25 of a 30-day month becomes day 5 of the next month.
        DateFormat toDate = new SimpleDateFormat("MM-dd-yy");
        Calendar calObj = Calendar.getInstance();
        // ten days from today
        calObj.add(Calendar.DAY_OF_MONTH, 10);

        Date dateObj = calObj.getTime();

        dateStr = toDate.format(dateObj);
        return dateStr;

    }

    /**
     * A failure while building the date leaves it empty and the request is still sent.
     * 10-character accounts send a "Consumer" PayoffRequest with a fresh UUID activity context.
     * All other accounts send an AccountUpdateRequest with update flag "false" and state type
     * "Customer". The controller's answer arrives through the PayoffView callbacks.
     */
    void requestPayoffQuote(){
        String dateStr = "";
        try{
            dateStr =  getPayoffDate();
        }catch(Exception e){

        }
        if(account.getAccountNumber().length() == 10){
            PayoffRequest request2 = ApiEndpoints.createSessionConfig();

            request2.setActivityContext(new ActivityContext(AppConfig.channelType,
                    MileageUtils.generateUuid()));
            request2.setAccountNumber(account.getAccountNumber());
            request2.setPayoffType("Consumer");
            request2.setPayoffDate(dateStr);

            presenter2.requestPayoffQuote(request2);

        }else{
            AccountUpdateRequest req =  new AccountUpdateRequest();
            req.setAccountNumber(account.getAccountNumber());
            req.setUpdateFlag("false");
            req.setStateType("Customer");
            req.setRequester(AppConfig.channelType);
            req.setRequestDate(dateStr);

            presenter2.requestPayoff(req);
        }
    }

    @Override
    public void showLoading(String state) {
        // The state argument does not change what is shown. Only the overlay's visibility changes.
        layout_loading_progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        layout_loading_progress.setVisibility(View.GONE);
    }

    @Override
    public void onMessagesLoaded(List<MessageCenterDetail> lMessages) {
        UserDetails user = new UserDetails();
        Intent i = new Intent(this, SettingsScreenActivity.class);
        i.putExtra(AppConfig.navSettings, "dashboard");
        // A message with a null or empty opening time counts as unread. Three messages with one
        // opened give "2". When the list is null, no count extra is added.
        if (lMessages != null) {

            // count the messages that have not been opened yet
            int onlyNewFlg = 0;
            for (MessageCenterDetail mD : lMessages) {
                if (mD.getOpeningDateTime() != null && !mD.getOpeningDateTime().equalsIgnoreCase("")) {

                    continue;
                } else {
                    onlyNewFlg++;
                }
            }


            String numberAsString = String.valueOf(onlyNewFlg);
            i.putExtra(AppConfig.navMessageCenterList, numberAsString);
        }

        // The dashboard account list is sent back as JSON. The UserDetails passed on carries only
        // the SSN from accountId.
        Gson gson = new Gson();
        String accountactivePayOffList = gson.toJson(payoffHistory);
        i.putExtra(AppConfig.navDashboardAccountList, accountactivePayOffList);
        user.setSnnNumber(accountId);
        i.putExtra(AppConfig.customModelKey, user);
        startActivity(i);
    }

    @Override
    public void onNoPaymentAccounts(String response) {
        // With no payment accounts, the confirm screen still opens, with null as its list extra.
        openConfirmPayOff(null);
    }

    @Override
    public void onPaymentAccountsLoaded(String response, List<PaymentAccount> listResponse) {
        openConfirmPayOff(listResponse);
    }

    @Override
    public void onPayoffQuoteLoaded(PayOffQuote response) {
        Intent i = new Intent(this, PayoffBalanceActivity.class);
        Gson gson = new Gson();
        String jsonStr = gson.toJson(response);
        String jsonAccData = gson.toJson(account);
        // The source, scheduled amount and scheduled date extras are sent as empty strings. The
        // quote and the account travel as JSON.
        i.putExtra(AppConfig.navPayoffBalanceFromAo, "");
        i.putExtra(AppConfig.navPayoffBalanceSchAmount, "");
        i.putExtra(AppConfig.navPayoffBalanceSchDate, "");
        i.putExtra(AppConfig.navPayoffBalance, jsonStr);
        i.putExtra(AppConfig.navPaymentAccntDataObj, jsonAccData);
        i.putExtra(AppConfig.hashIdKey, accountKey);
        startActivity(i);
    }

    @Override
    public void showAlert(String strTitle, String strMsg, String strBtn1) {
        // The title argument is not shown. The single button's listener is empty, so tapping it
        // only dismisses the dialog.
        final AlertDialog.Builder alertBox = new AlertDialog.Builder(
                this, android.R.style.Theme_Material_Dialog_Alert);
        alertBox.setMessage(strMsg)
                .setNegativeButton(strBtn1,
                        new DialogInterface.OnClickListener() {

                            public void onClick(final DialogInterface dialog,
                                                final int which) {
                            }
                        }).show();

    }
}
