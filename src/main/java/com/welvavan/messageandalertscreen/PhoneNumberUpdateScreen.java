/*
 * Lets a borrower review and edit the home, business and mobile phone numbers of one account
 * party, then sends the change through UpdatePhoneHandler, which reports back through the
 * UpdatePhoneView methods. onCreate binds the views, reads the party from the intent or the
 * session and fills the three fields; populateFields also stores what it showed in phoneNumbers as
 * the baseline. The save click copies the trimmed field text into homePhone, mobilePhone and
 * businessPhone, checks it, and picks the matching address entries. A ten-digit account number
 * goes through submitPhoneUpdate, which sends only the numbers that differ from the baseline; any
 * other length goes through submitPhoneChangeCase. On success, showMessage(title, message) writes
 * the saved numbers into static AppConfig fields, and populateFields reads them back the next time
 * the screen opens.
 */
package com.welvavan.messageandalertscreen;

import app.session.SessionStore;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nissan.welvavan.R;

import app.account.AccountDetails;
import app.account.AddressDetail;
import app.borrower.AccountRequest;
import app.borrower.ActivityContext;
import app.borrower.Borrower;
import app.borrower.PhoneRecord;
import app.borrower.ReceivedInformation;
import app.borrower.TenantContext;
import app.config.AppConfig;
import app.contact.PhoneInfo;
import app.login.UserDetails;
import app.mileage.MileageUtils;
import app.payoff2.WordCapitalizer;
import app.phone.update.UpdatePhoneHandler;
import app.phone.update.UpdatePhoneView;
import model.AssetInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Screen that is also the view for UpdatePhoneHandler: the presenter built in onCreate calls back
 * into showMessage, showDialog, hideLoading and navigateBack. Those callbacks read the phone
 * fields and the party list that this class set up before submitting.
 */
public class PhoneNumberUpdateScreen extends AppCompatActivity implements UpdatePhoneView {

    /**
     * ButterKnife fills these view fields during ButterKnife.bind in onCreate, so any method that
     * touches them has to run after that call.
     */
    @BindView(R.id.activity_phoneUpdatePage_SaveButton)
    Button btn_activity_phoneUpdatePage_SaveButton;
    @BindView(R.id.check_agreement_UpdatePhone)
    CheckBox chk_check_agreement_UpdatePhone;
    @BindView(R.id.ed_UpdatScreenNameBusiness)
    EditText ed_ed_UpdatScreenNameBusiness;
    @BindView(R.id.ed_UpdatScreenNameHome)
    EditText ed_ed_UpdatScreenNameHome;
    @BindView(R.id.ed_UpdatScreenNameMobile)
    EditText ed_ed_UpdatScreenNameMobile;
    @BindView(R.id.left_image_icon)
    ImageView img_left_image_icon;

    @BindView(R.id.img_phonedetailscreen_header)
    ImageView img_phonedetailscreen_header;

    @BindView(R.id.layout_loading_progress)
    RelativeLayout layoutLoadingProgress;

    @BindView(R.id.swUpdatePhonValue)
    Switch sw_UpdatePhonValue;
    @BindView(R.id.phoneUpdatescreentxtinplytMobile)
    TextInputLayout txt_texTTitlePhoneUpdatScreenMobile;
    @BindView(R.id.texTTitlePhoneUpdatScreenName)
    TextView txt_texTTitlePhoneUpdatScreenName;
    @BindView(R.id.phoneUpdatescreentxtinplytBusiness)
    TextInputLayout txt_texTUpdatScreenNameBusiness;
    @BindView(R.id.phoneUpdatescreentxtinplythome)
    TextInputLayout txt_texTUpdatScreenNameHome;
    @BindView(R.id.txtUpdatePhoneSwitchTitle)
    TextView txt_txtUpdatePhoneSwitchTitle;

    @BindView(R.id.txt_get_name_act_phonescreen)
    TextView txt_txt_get_name_act_phonescreenValue;
    /**
     * This field, homePhone and mobilePhone hold the trimmed field text captured by the save
     * click. They stay null until the first save attempt, which is why showMessage and
     * submitPhoneChangeCase check them for null.
     */
    String businessPhone;
    /**
     * Session value read in onCreate; submitPhoneUpdate parses it with AppConfig.parseDate and
     * reformats it as the consent date.
     */
    String activityDate;
    /**
     * Rebuilt on every submitPhoneUpdate call with the three submitted numbers and handed back to
     * the caller by navigateBack. It is still null if only the change-case path has run.
     */
    AddressDetail phoneRecord;
    UpdatePhoneHandler presenter;
    /**
     * Party being edited, taken from the intent JSON when that extra is present, otherwise from
     * the session config.
     */
    AccountDetails party;
    String homePhone;
    String mobilePhone;
    private String customerId;
    /**
     * Baseline of the numbers shown on load, filled at the end of populateFields.
     * submitPhoneUpdate uses it to choose insert or update and to skip numbers that did not
     * change.
     */
    private PhoneInfo phoneNumbers;
    private List<AccountDetails> savedParties = new ArrayList<>();
    /**
     * Holds at most the one party added in readIntentData, so every use reads index 0.
     */
    private List<AccountDetails> parties = new ArrayList<>();
    /**
     * Mirrors the switch state; the save click checks it before dispatching.
     */
    private boolean updatePhoneSwitchOn = false;
    /**
     * Mirrors the agreement checkbox; the save click refuses to submit while it is false.
     */
    private boolean agreementAccepted = false;
    /**
     * Where the screen was opened from, read from the intent. getStringExtra can make it null, and
     * null never equals AppConfig.detailsScreenKey, so after success that case navigates to
     * MessageAndAlertActivity instead of simply finishing.
     */
    String origin = "";
    List<AddressDetail> phoneDetails = new ArrayList<>();
    /**
     * Set per submit when the matching field is empty. They switch that record's action code to
     * "D".
     */
    boolean mobileDeleted = false;
    boolean homeDeleted = false;
    boolean businessDeleted = false;

    /**
     * Wires the switch to updatePhoneSwitchOn and the agreement checkbox to the save button.
     * Checking enables the button with a black background; unchecking disables it with the gray
     * colour resource.
     */
    private void setupListeners() {
        sw_UpdatePhonValue.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                updatePhoneSwitchOn = isChecked;
            }
        });

        chk_check_agreement_UpdatePhone.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    agreementAccepted = true;
                    btn_activity_phoneUpdatePage_SaveButton.setEnabled(true);
                    btn_activity_phoneUpdatePage_SaveButton.setClickable(true);
                    // Setting the state the checkbox already has does not fire the listener again,
                    // because CompoundButton notifies only on a real change, so this does not
                    // recurse.
                    chk_check_agreement_UpdatePhone.setChecked(true);
                    btn_activity_phoneUpdatePage_SaveButton.setBackgroundColor(Color.BLACK);
                } else {
                    agreementAccepted = false;
                    chk_check_agreement_UpdatePhone.setChecked(false);
                    btn_activity_phoneUpdatePage_SaveButton.setEnabled(false);
                    btn_activity_phoneUpdatePage_SaveButton.setBackgroundColor(getResources().getColor(R.color.gray));
                }
                // White text is applied in both branches, so the label stays readable on either
                // background.
                btn_activity_phoneUpdatePage_SaveButton.setTextColor(Color.WHITE);
            }
        });
    }

    /**
     * Digits are not pattern letters in SimpleDateFormat, so "00:00:00" is copied literally. The
     * result is always today's date at midnight, whatever the current time, formatted in the
     * default locale.
     */
    private String getTodayDateString() {
        Calendar now = Calendar.getInstance();
        SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy 00:00:00");
        return formatter.format(now.getTime());
    }

    /**
     * Fills customerId, party, origin and parties from the intent. With no extras at all, parties
     * stays empty and party stays null, and populateFields then reads them.
     */
    private void readIntentData() {
        if (getIntent().getExtras() != null) {
            if (getIntent().getStringExtra(AppConfig.userSsnKey) != null) {
                customerId = getIntent().getStringExtra(AppConfig.userSsnKey);
            }
            String partyData = getIntent().getStringExtra(AppConfig.navActivityScreenAccountData);
            if (partyData != null) {
                party = new Gson().fromJson(partyData, AccountDetails.class);
            } else {
                party = SessionStore.getInstance().getConfig();
            }
            origin = getIntent().getStringExtra(AppConfig.phoneUpdateRequestFrom);
            parties.add(party);
        }

        // Gson returns null for a null session string, so customerId is only replaced when the
        // session holds parseable user JSON. In that case it overrides the intent value.
        UserDetails user = new Gson().fromJson(SessionStore.getInstance().getCountry(), UserDetails.class);
        if (user != null) {
            customerId = user.getLanguage();
        }
    }

    /**
     * Builds one AccountRequest holding up to three PhoneRecords: home "HL", business "WL" and
     * mobile "HM". It checks their length and then hands the request to the presenter. If no
     * number differs from the baseline, nothing is sent and no message is shown.
     */
    private void submitPhoneUpdate(int index, String contactType, String accountNumber, String userId, String addressType, AccountDetails partyData) {
        AccountRequest request = new AccountRequest();
        TenantContext context = new TenantContext();
        context.setClientId("NMACUS");
        // Environment id follows AppConfig.isProduction; the other context values are fixed.
        context.setConsumerEnvironmentId(AppConfig.isProduction ? "Prod" : "UAT03");
        context.setConsumerSystemId("NISSAN");
        context.setTenantId("NMACUS");
        request.setTenantContext(context);
        ActivityContext activityContext = new ActivityContext();
        // A new activity id is generated for each request, so two submits never share one.
        activityContext.setActivityId(MileageUtils.generateUuid());
        activityContext.setUserId("MOB");
        request.setActivityContext(activityContext);
        request.setAccountNumber(accountNumber);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // activityDate is parsed by AppConfig.parseDate and rewritten in yyyy-MM-dd with the US
        // locale, so the consent date does not depend on the device locale.
        String RequestDate = format.format(AppConfig.parseDate(activityDate));
        Borrower borrowerInformation = new Borrower();
        // The same ReceivedInformation object is attached as consent to every phone record built
        // below.
        ReceivedInformation information = new ReceivedInformation();
        information.setTypeCode("EC");
        information.setReceivedTypeCode("A");
        information.setProvider("P");
        information.setBy("");
        information.setDate(RequestDate);
        ArrayList<PhoneRecord> phoneArrayList = new ArrayList<>();

        PhoneRecord phoneRecord1 = new PhoneRecord();
        phoneRecord1.setCurrentPhoneType("HL");
        phoneRecord1.setNewPhoneType("HL");
        // homePhone is the trimmed field text. Empty means the user cleared the field, so no new
        // number is set and the record is later marked for deletion.
        if (!this.homePhone.isEmpty()) {
            homeDeleted = false;
            phoneRecord1.setNewPhoneNumber(homePhone);
        } else {
            homeDeleted = true;
        }
        // A fresh AddressDetail for each submit; the work and mobile numbers are added to it
        // further down.
        phoneRecord = new AddressDetail();
        phoneRecord.setHomePhoneNum(homePhone);
        phoneRecord1.setDnc("N");
        phoneRecord1.setDncReason("");
        // "U" when the baseline had a home number, "I" when it did not. With baseline "2125550100"
        // and field "2125550199", the code is "U" and the record is sent. With an empty field it
        // becomes "D" and is sent, because "" differs from the baseline. With an empty baseline
        // and an empty field it is "D" but is not added.
        phoneRecord1.setActionCode(!TextUtils.isEmpty(phoneNumbers.getHomePhone()) ? "U" : "I");
        phoneRecord1.setConsent(information);
        phoneRecord1.setPrimary("Y");

        // An emptied field means the stored number is deleted
        if (homeDeleted) {
            phoneRecord1.setActionCode("D");
        }

        // Only send the number when it differs from the one shown on load
        if (!TextUtils.isEmpty(phoneNumbers.getHomePhone())) {
            phoneRecord1.setCurrentPhoneNumber(phoneNumbers.getHomePhone());
            // homePhone already equals this trimmed field text, so an unchanged number leaves the
            // record out of the request.
            if (!phoneRecord1.getCurrentPhoneNumber().trim().equalsIgnoreCase(ed_ed_UpdatScreenNameHome.getText().toString().trim())) {
                phoneArrayList.add(phoneRecord1);
            }
        } else {
            if (!TextUtils.isEmpty(ed_ed_UpdatScreenNameHome.getText().toString().trim())) {
                phoneArrayList.add(phoneRecord1);
            }
        }

        PhoneRecord phoneRecord2 = new PhoneRecord();
        phoneRecord2.setCurrentPhoneType("WL");
        phoneRecord2.setNewPhoneType("WL");

        // Business follows the same rules as home: an empty field means "D", a stored baseline
        // means "U", none means "I", and the record is sent only when changed.
        if (!this.businessPhone.isEmpty()) {
            businessDeleted = false;
            phoneRecord2.setNewPhoneNumber(businessPhone);
        } else {
            businessDeleted = true;
        }

        phoneRecord.setWorkPhoneNum(businessPhone);
        phoneRecord2.setDnc("N");
        phoneRecord2.setDncReason("");
        phoneRecord2.setActionCode(!TextUtils.isEmpty(phoneNumbers.getBusinessPhone()) ? "U" : "I");
        phoneRecord2.setConsent(information);
        phoneRecord2.setPrimary("Y");

        if (businessDeleted) {
            phoneRecord2.setActionCode("D");
        }

        if (!TextUtils.isEmpty(phoneNumbers.getBusinessPhone())) {
            phoneRecord2.setCurrentPhoneNumber(phoneNumbers.getBusinessPhone());
            if (!phoneRecord2.getCurrentPhoneNumber().trim().equalsIgnoreCase(ed_ed_UpdatScreenNameBusiness.getText().toString().trim())) {
                phoneArrayList.add(phoneRecord2);
            }
        } else {
            if (!TextUtils.isEmpty(ed_ed_UpdatScreenNameBusiness.getText().toString().trim())) {
                phoneArrayList.add(phoneRecord2);
            }
        }

        PhoneRecord phoneRecord3 = new PhoneRecord();
        phoneRecord3.setCurrentPhoneType("HM");
        phoneRecord3.setNewPhoneType("HM");

        // Mobile follows the same rules, with type "HM".
        if (!this.mobilePhone.isEmpty()) {
            mobileDeleted = false;
            phoneRecord3.setNewPhoneNumber(mobilePhone);
        } else {
            mobileDeleted = true;
        }

        phoneRecord.setMobilePhoneNum(mobilePhone);
        phoneRecord3.setDnc("N");
        phoneRecord3.setDncReason("");
        phoneRecord3.setActionCode(!TextUtils.isEmpty(phoneNumbers.getMobilePhone()) ? "U" : "I");
        phoneRecord3.setConsent(information);
        phoneRecord3.setPrimary("Y");

        if (mobileDeleted) {
            phoneRecord3.setActionCode("D");
        }

        if (!TextUtils.isEmpty(phoneNumbers.getMobilePhone())) {
            phoneRecord3.setCurrentPhoneNumber(phoneNumbers.getMobilePhone());
            if (!phoneRecord3.getCurrentPhoneNumber().trim().equalsIgnoreCase(ed_ed_UpdatScreenNameMobile.getText().toString().trim())) {
                phoneArrayList.add(phoneRecord3);
            }
        } else {
            if (!TextUtils.isEmpty(ed_ed_UpdatScreenNameMobile.getText().toString().trim())) {
                phoneArrayList.add(phoneRecord3);
            }
        }


        // Borrower type comes from the shared AppConfig value rather than from the party.
        borrowerInformation.setBorrowerType(AppConfig.pendingFormField);
        borrowerInformation.setPhones(phoneArrayList);
        request.setBorrowerInformation(borrowerInformation);
        // An empty list means nothing changed; the method returns without calling the presenter or
        // showing any feedback.
        if(!phoneArrayList.isEmpty()){

            // Records are in the order home, business, mobile, so the first short number in that
            // order gets the field error and focus. The early return stops the whole request, not
            // just that record.
            for (int i = 0; i < phoneArrayList.size(); i++) {

                if (phoneArrayList.get(i).getCurrentPhoneType().equalsIgnoreCase("HL")) {
                    if (phoneArrayList.get(i).getNewPhoneNumber() != null && phoneArrayList.get(i).getNewPhoneNumber().length() < 10) {
                        ed_ed_UpdatScreenNameHome.requestFocus();
                        ed_ed_UpdatScreenNameHome.setError("Please Enter Valid Phone No.");
                        return;
                    }
                } else if (phoneArrayList.get(i).getCurrentPhoneType().equalsIgnoreCase("WL")) {
                    if (phoneArrayList.get(i).getNewPhoneNumber() != null && phoneArrayList.get(i).getNewPhoneNumber().length() < 10) {
                        ed_ed_UpdatScreenNameBusiness.requestFocus();
                        ed_ed_UpdatScreenNameBusiness.setError("Please Enter Valid Business No.");
                        return;
                    }
                } else if (phoneArrayList.get(i).getCurrentPhoneType().equalsIgnoreCase("HM")) {
                    if (phoneArrayList.get(i).getNewPhoneNumber() != null && phoneArrayList.get(i).getNewPhoneNumber().length() < 10) {
                        ed_ed_UpdatScreenNameMobile.requestFocus();
                        ed_ed_UpdatScreenNameMobile.setError("Please Enter Valid Mobile No.");
                        return;
                    }
                }

            }
            // The presenter receives the baseline as well, alongside the request, party and
            // account number.
            presenter.requestUpdatePhone(request, party, accountNumber, phoneNumbers);
        }


    }

    /**
     * Loads the bold and regular typefaces from assets. Bold goes to the title and name labels,
     * regular to the inputs, checkbox, switch title and button, and the three input layouts get
     * their hints here.
     */
    private void setupFonts() {
        Typeface comfortaa_bold = Typeface.createFromAsset(getAssets(), "fonts/Nissan_Brand_Bold_master_rev_one.otf");
        Typeface comfortaa_light = Typeface.createFromAsset(getAssets(), "fonts/Nissan_Brand_Regular_master_rev_one.otf");

        chk_check_agreement_UpdatePhone.setText(getString(R.string.agreement_update_phone_screen));
        chk_check_agreement_UpdatePhone.setTypeface(comfortaa_light);
        txt_texTTitlePhoneUpdatScreenName.setTypeface(comfortaa_bold);
        txt_txt_get_name_act_phonescreenValue.setTypeface(comfortaa_bold);
        txt_texTUpdatScreenNameHome.setTypeface(comfortaa_light);
        txt_texTUpdatScreenNameHome.setHint(getString(R.string.home));
        txt_texTUpdatScreenNameBusiness.setTypeface(comfortaa_light);
        txt_texTUpdatScreenNameBusiness.setHint(getString(R.string.business));
        txt_texTTitlePhoneUpdatScreenMobile.setTypeface(comfortaa_light);
        txt_texTTitlePhoneUpdatScreenMobile.setHint(getString(R.string.mobile));
        txt_txtUpdatePhoneSwitchTitle.setTypeface(comfortaa_light);
        ed_ed_UpdatScreenNameHome.setTypeface(comfortaa_light);
        ed_ed_UpdatScreenNameBusiness.setTypeface(comfortaa_light);
        ed_ed_UpdatScreenNameMobile.setTypeface(comfortaa_light);
        chk_check_agreement_UpdatePhone.setTypeface(comfortaa_light);
        btn_activity_phoneUpdatePage_SaveButton.setTypeface(comfortaa_light);
    }

    // Ten digits starting with 2-9; rejects "N11" area codes and 900 numbers
    private boolean isInvalidPhoneNumber(String mobileNo) {
        Pattern ptrn = Pattern.compile("^[2-9]\\d{5}\\d{4}$");
        if (!ptrn.matcher(mobileNo).matches()) {
            return true;
        } else
            return mobileNo.startsWith("11", 1) || mobileNo.startsWith("900");
    }

    /**
     * Shows the loading overlay rather than the message text; hideLoading removes it.
     */
    @Override
    public void showMessage(String message) {
        layoutLoadingProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDialog(String title, String message, String buttonText) {
        showAlertDialog(title, message, buttonText);
    }

    /**
     * Closes the screen without setting a result.
     */
    @OnClick
    public void callBack() {
        finish();
    }

    /**
     * Save handler: validates the three numbers, then requires the agreement, then submits for
     * each matching address entry of the party.
     */
    @OnClick
    public void callUpdateForUPDATESFDC() {
        homePhone = ed_ed_UpdatScreenNameHome.getText().toString().trim();
        mobilePhone = ed_ed_UpdatScreenNameMobile.getText().toString().trim();
        businessPhone = ed_ed_UpdatScreenNameBusiness.getText().toString().trim();
        // The length test uses the raw field text, while the pattern test uses the trimmed copy. A
        // field holding two spaces is non-empty with length 2, so it is rejected. A nine-digit
        // "212555010" is rejected by the length test before the pattern is reached.
        if ((!ed_ed_UpdatScreenNameHome.getText().toString().isEmpty() && ed_ed_UpdatScreenNameHome.getText().toString().length() < 10)
                || (!ed_ed_UpdatScreenNameMobile.getText().toString().isEmpty() && ed_ed_UpdatScreenNameMobile.getText().toString().length() < 10)
                || (!ed_ed_UpdatScreenNameBusiness.getText().toString().isEmpty() && ed_ed_UpdatScreenNameBusiness.getText().toString().length() < 10)
                || (!homePhone.isEmpty() && isInvalidPhoneNumber(homePhone))
                || (!mobilePhone.isEmpty() && isInvalidPhoneNumber(mobilePhone))
                || (!businessPhone.isEmpty() && isInvalidPhoneNumber(businessPhone))) {
            showAlertDialog("", "Please enter valid Phone Number", "OK");
        } else if (!agreementAccepted) {
            showAlertDialog("", "Please indicate that you have read and agree to the Terms and Conditions.", "OK");
        } else {
            // Both switch branches dispatch the same way: "Obligor" uses address entries typed
            // "Primary", and "Co-obligor" uses entries typed "Co-Obligor", all compared ignoring
            // case. Every matching entry triggers its own submit, so two "Primary" entries send
            // twice.
            if (updatePhoneSwitchOn) {
                if (parties != null) {
                    // parties holds at most one element, so this loop runs once at most, and the
                    // body reads index 0 anyway.
                    for (int mm = 0; mm < parties.size(); mm++) {
                        if (parties.get(0).getContactType().equalsIgnoreCase("Obligor")) {
                            for (int updateindex = 0; updateindex < parties.get(0).getAddressDetails().size(); updateindex++) {
                                if (parties.get(0).getAddressDetails().get(updateindex).getAddressType().equalsIgnoreCase("Primary")) {
                                    String zip = parties.get(0).getAddressDetails().get(updateindex).getZipcode().toString().trim();
                                    String accountNumber = parties.get(0).getAccountNumber().toString().trim();
                                    String userId = parties.get(0).getUserId().toString().trim();
                                    // Account numbers that are not ten digits go through a change case instead
                                    if (accountNumber.length() != 10) {
                                        submitPhoneChangeCase(updateindex, parties.get(0).getContactType(), accountNumber, userId, parties.get(0).getAddressDetails().get(updateindex).getAddressType(), parties.get(0));
                                    } else {
                                        submitPhoneUpdate(updateindex, parties.get(0).getContactType(), accountNumber, userId, parties.get(0).getAddressDetails().get(updateindex).getAddressType(), parties.get(0));
                                    }
                                }
                            }
                        } else if (parties.get(0).getContactType().equalsIgnoreCase("Co-obligor")) {
                            for (int updateindex = 0; updateindex < parties.get(0).getAddressDetails().size(); updateindex++) {
                                if (parties.get(0).getAddressDetails().get(updateindex).getAddressType().equalsIgnoreCase("Co-Obligor")) {
                                    String zip = parties.get(0).getAddressDetails().get(updateindex).getZipcode().toString().trim();
                                    String accountNumber = parties.get(0).getAccountNumber().toString().trim();
                                    String userId = parties.get(0).getUserId().toString().trim();
                                    if (accountNumber.length() != 10) {
                                        submitPhoneChangeCase(updateindex, parties.get(0).getContactType(), accountNumber, userId, parties.get(0).getAddressDetails().get(updateindex).getAddressType(), parties.get(0));
                                    } else {
                                        submitPhoneUpdate(updateindex, parties.get(0).getContactType(), accountNumber, userId, parties.get(0).getAddressDetails().get(updateindex).getAddressType(), parties.get(0));
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                if (parties.get(0).getContactType().equalsIgnoreCase("Obligor")) {
                    for (int updateindex = 0; updateindex < parties.get(0).getAddressDetails().size(); updateindex++) {
                        if (parties.get(0).getAddressDetails().get(updateindex).getAddressType().equalsIgnoreCase("Primary")) {
                            String zip = parties.get(0).getAddressDetails().get(updateindex).getZipcode().toString().trim();
                            String accountNumber = parties.get(0).getAccountNumber().toString().trim();
                            String userId = parties.get(0).getUserId().toString().trim();
                            if (accountNumber.length() != 10) {
                                submitPhoneChangeCase(updateindex, parties.get(0).getContactType(), accountNumber, userId, parties.get(0).getAddressDetails().get(updateindex).getAddressType(), parties.get(0));
                            } else {
                                submitPhoneUpdate(updateindex, parties.get(0).getContactType(), accountNumber, userId, parties.get(0).getAddressDetails().get(updateindex).getAddressType(), parties.get(0));
                            }
                        }
                    }
                } else if (parties.get(0).getContactType().equalsIgnoreCase("Co-Obligor")) {
                    for (int updateindex = 0; updateindex < parties.get(0).getAddressDetails().size(); updateindex++) {
                        if (parties.get(0).getAddressDetails().get(updateindex).getAddressType().equalsIgnoreCase("Co-Obligor")) {
                            String zip = parties.get(0).getAddressDetails().get(updateindex).getZipcode().toString().trim();
                            String accountNumber = parties.get(0).getAccountNumber().toString().trim();
                            String userId = parties.get(0).getUserId().toString().trim();
                            if (accountNumber.length() != 10) {
                                submitPhoneChangeCase(updateindex, parties.get(0).getContactType(), accountNumber, userId, parties.get(0).getAddressDetails().get(updateindex).getAddressType(), parties.get(0));
                            } else {
                                submitPhoneUpdate(updateindex, parties.get(0).getContactType(), accountNumber, userId, parties.get(0).getAddressDetails().get(updateindex).getAddressType(), parties.get(0));
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Success callback. It marks AppConfig.isPayoffScheduled and stores home, mobile and business
     * in the pending fields that populateFields prefers on the next opening. Then it either
     * finishes or opens the alerts tab. Any exception is printed and the screen stays open.
     */
    @Override
    public void showMessage(String title, String message) {
        try {

            AppConfig.isPayoffScheduled = true;
            if(homePhone!=null){
                AppConfig.pendingEditField = homePhone;
            }
            else {
                AppConfig.pendingEditField ="";
            }
            if(mobilePhone!=null){
                // Mobile also raises the updated-mobile flag and stores the number for other
                // screens; home and business have no such flag.
                AppConfig.pendingSettingsField = mobilePhone;
                AppConfig.IS_MOBILE_UPDATED = true;
                AppConfig.UPDATED_MOBILE_NUMBER = mobilePhone;
            }
            else {
                AppConfig.pendingSettingsField = "";
            }
            if(businessPhone!=null){
                AppConfig.pendingAmountField = businessPhone;
            }
            else {
                AppConfig.pendingAmountField = "";
            }



            // Coming from the details screen, this screen just closes; any other origin, including
            // null, opens MessageAndAlertActivity.
            if (AppConfig.detailsScreenKey.equalsIgnoreCase(origin)) {
                finish();
            } else {
                // The party is passed on as JSON together with its user id, with the ALERT tab
                // selected. CLEAR_TOP reuses an existing MessageAndAlertActivity in the task and
                // drops the activities above it.
                String nameType = parties.get(0).getUserId().toString().trim();
                String jsonStr = new Gson().toJson(parties.get(0));
                Intent intent = new Intent(getApplicationContext(), MessageAndAlertActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("EDITPAYMENT_GETPAYMENT", jsonStr);
                intent.putExtra("TABSELECTED", "ALERT");
                intent.putExtra(AppConfig.hashIdKey, nameType);
                startActivity(intent);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showConfirmDialog(String title, String message, String button1, String button2) {
    }

    @Override
    public void openActivityWithParcel(Context context, Class cls, String key, Object data) {
    }

    @Override
    public void hideLoading() {
        // Counterpart of showMessage(String): hides the loading overlay.
        layoutLoadingProgress.setVisibility(View.GONE);
    }


    /**
     * Change-case path for accounts whose number is not ten digits. It reads the address at index,
     * builds an AssetInfo opened today as "Open"/"In Progress" under "Phone Change", and sends it
     * through presenter.submitPhoneChange. Unlike submitPhoneUpdate, it sends all three numbers
     * whether or not they changed.
     */
    public void submitPhoneChangeCase(int index, String contactType, String accountNumber, String userId, String addressType, AccountDetails partyDetails) {
        String zip, add1, city, state;
        zip = partyDetails.getAddressDetails().get(index).getZipcode();
        add1 = partyDetails.getAddressDetails().get(index).getAddress1();
        city = partyDetails.getAddressDetails().get(index).getCity();
        state = partyDetails.getAddressDetails().get(index).getState();
        model.AccountDetails accountDetails = new model.AccountDetails();
        accountDetails.setAccountNumber(partyDetails.getAccountNumber());
        accountDetails.setSsn(customerId);
        accountDetails.setAddressType(addressType);
        accountDetails.setAddress1(add1);
        accountDetails.setAddress2(" ");
        accountDetails.setCity(city);
        accountDetails.setState(state);
        accountDetails.setZipCode(formatPhoneCode(zip)); //format zipcode
        accountDetails.setAddBillTo("N");
        accountDetails.setGeoCode("");

        accountDetails.setNmacNameType(contactType);
        if (homePhone != null) {
            accountDetails.setHomePhone(homePhone);
        } else {
            accountDetails.setHomePhone(" ");
        }
        if (mobilePhone != null) {
            accountDetails.setMobilePhone(mobilePhone);
        } else {
            accountDetails.setMobilePhone("");
        }
        if (businessPhone != null) {
            accountDetails.setWorkPhone(businessPhone);
        } else {
            accountDetails.setWorkPhone("");
        }
        accountDetails.setUpdateFlag("S");
        accountDetails.setRequester(AppConfig.pendingNoteField);
        AssetInfo info = new AssetInfo();
        info.setAccountNumber(partyDetails.getAccountNumber());
        info.setArea("Customer Information Change");
        info.setSubArea("Phone Change");
        info.setStatus("Open");
        info.setSubStatus("In Progress");
        // Opened date uses getTodayDateString, so its time is always midnight.
        info.setOpenedDate(getTodayDateString());
        info.setAssetNumber(parties.get(0).getUserId().toString().trim());
        info.setAddressType(addressType);
        info.setNameType(contactType);
        // A null number becomes "" so the presenter never receives null phone values.
        if (mobilePhone != null) {
            info.setNewCellPhone(mobilePhone);
        } else {
            info.setNewCellPhone("");
        }
        if (businessPhone != null) {
            info.setNewWorkPhone(businessPhone);
        } else {
            info.setNewWorkPhone("");
        }
        if (homePhone != null) {
            info.setNewHomePhone(homePhone);
        } else {
            info.setNewHomePhone("");
        }

        presenter.submitPhoneChange(info, partyDetails, "UpdatePhone", "", "", partyDetails.getUserId());


    }

    /**
     * Keeps the first five characters and only then strips '-', ',' and '.'. "12345-6789" becomes
     * "12345", while "123-45" becomes "123-4" and then "1234", so the result can be shorter than
     * five. A null value throws NullPointerException at value.length().
     */
    public String formatPhoneCode(String value) {
        String temPhStr = "";
        int PHONE_CODE_LIMIT = 5;
        if (value.length() >= PHONE_CODE_LIMIT)
            temPhStr = value.substring(0, PHONE_CODE_LIMIT);
        else
            temPhStr = value;
        temPhStr = temPhStr.replaceAll("[-,.]", "");
        return temPhStr;
    }

    /**
     * Returns RESULT_OK with phoneRecord, so the caller gets the numbers last built by
     * submitPhoneUpdate, or null if that path never ran.
     */
    @Override
    public void navigateBack() {
        Intent intent = new Intent();
        intent.putExtra(AppConfig.backNavigationDataKey, phoneRecord);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Shows the party's name, fills the three fields from the stored or pending numbers, and then
     * records what is shown as the baseline. It needs party, parties and phoneNumbers set, which
     * is why onCreate calls it last.
     */
    public void populateFields() {
        // An obligor shows the buyer's name, anyone else shows the first co-buyer's name. A first
        // or last name that is empty or a single space is dropped, so only the other part is
        // capitalized and shown.
        if (party.getContactType().equalsIgnoreCase("Obligor")) {
            if (parties.get(0).getBuyerDetail().getFirstName().isEmpty() || parties.get(0).getBuyerDetail().getFirstName().equals(" ")) {
                txt_txt_get_name_act_phonescreenValue.setText("" + WordCapitalizer.capitalizeWords(parties.get(0).getBuyerDetail().getLastName()));
            } else if (parties.get(0).getBuyerDetail().getLastName().isEmpty() || parties.get(0).getBuyerDetail().getLastName().equals(" ")) {
                txt_txt_get_name_act_phonescreenValue.setText("" + WordCapitalizer.capitalizeWords(parties.get(0).getBuyerDetail().getFirstName()));
            } else {
                txt_txt_get_name_act_phonescreenValue.setText("" + WordCapitalizer.capitalizeWords(parties.get(0).getBuyerDetail().getFirstName() + " " + parties.get(0).getBuyerDetail().getLastName()));
            }
        } else {
            if (parties.get(0).getCoBuyerDetails().get(0).getFirstName().isEmpty() || parties.get(0).getCoBuyerDetails().get(0).getFirstName().equals(" ")) {
                txt_txt_get_name_act_phonescreenValue.setText("" + WordCapitalizer.capitalizeWords(parties.get(0).getCoBuyerDetails().get(0).getLastName()));
            } else if (parties.get(0).getCoBuyerDetails().get(0).getLastName().isEmpty() || parties.get(0).getCoBuyerDetails().get(0).getLastName().equals(" ")) {
                txt_txt_get_name_act_phonescreenValue.setText("" + WordCapitalizer.capitalizeWords(parties.get(0).getCoBuyerDetails().get(0).getFirstName()));
            } else {
                txt_txt_get_name_act_phonescreenValue.setText("" + WordCapitalizer.capitalizeWords(parties.get(0).getCoBuyerDetails().get(0).getFirstName() + " " + parties.get(0).getCoBuyerDetails().get(0).getLastName()));
            }
        }


        // Numbers saved by an earlier update take precedence over the account data
        if(AppConfig.isPayoffScheduled){
            ed_ed_UpdatScreenNameBusiness.setText(""+AppConfig.pendingAmountField);
            ed_ed_UpdatScreenNameHome.setText(""+AppConfig.pendingEditField);
            ed_ed_UpdatScreenNameMobile.setText(""+AppConfig.pendingSettingsField);

        }
        else {
            // Retail accounts: an obligor reads "Primary" entries and every other contact type
            // reads "Co-Obligor" entries. Non-retail accounts read only co-obligor or obligor
            // parties. When several entries match, each one overwrites the fields, so the last one
            // wins.
            if (parties.get(0).getAccountType().equalsIgnoreCase(AppConfig.retailLabel)) {
                if (parties.get(0).getContactType().equalsIgnoreCase("Obligor")) {
                    for (int updateindex = 0; updateindex < parties.get(0).getAddressDetails().size(); updateindex++) {
                        if (parties.get(0).getAddressDetails().get(updateindex).getAddressType().equalsIgnoreCase("Primary")) {
                            // A null number only sets a hint, so the field keeps whatever text it
                            // already had, which is empty on first load.
                            if (parties.get(0).getAddressDetails().get(updateindex).getHomePhoneNum() != null) {
                                ed_ed_UpdatScreenNameHome.setText("" + parties.get(0).getAddressDetails().get(updateindex).getHomePhoneNum());
                            } else {
                                ed_ed_UpdatScreenNameHome.setHint(getString(R.string.home));
                            }
                            if (parties.get(0).getAddressDetails().get(updateindex).getWorkPhoneNum() != null) {
                                ed_ed_UpdatScreenNameBusiness.setText("" + parties.get(0).getAddressDetails().get(updateindex).getWorkPhoneNum());
                            } else {
                                ed_ed_UpdatScreenNameBusiness.setHint(getString(R.string.business));
                            }
                            if (parties.get(0).getAddressDetails().get(updateindex).getMobilePhoneNum() != null) {
                                ed_ed_UpdatScreenNameMobile.setText("" + parties.get(0).getAddressDetails().get(updateindex).getMobilePhoneNum());
                            } else {
                                ed_ed_UpdatScreenNameMobile.setHint(getString(R.string.mobile));
                            }
                        }
                    }
                } else {
                    for (int updateindex = 0; updateindex < parties.get(0).getAddressDetails().size(); updateindex++) {
                        if (parties.get(0).getAddressDetails().get(updateindex).getAddressType().equalsIgnoreCase("Co-Obligor")) {
                            if (parties.get(0).getAddressDetails().get(updateindex).getHomePhoneNum() != null) {
                                ed_ed_UpdatScreenNameHome.setText("" + parties.get(0).getAddressDetails().get(updateindex).getHomePhoneNum());
                            } else {
                                ed_ed_UpdatScreenNameHome.setHint(getString(R.string.home));
                            }
                            if (parties.get(0).getAddressDetails().get(updateindex).getWorkPhoneNum() != null) {
                                ed_ed_UpdatScreenNameBusiness.setText("" + parties.get(0).getAddressDetails().get(updateindex).getWorkPhoneNum());
                            } else {
                                ed_ed_UpdatScreenNameBusiness.setHint(getString(R.string.business));
                            }
                            if (parties.get(0).getAddressDetails().get(updateindex).getMobilePhoneNum() != null) {
                                ed_ed_UpdatScreenNameMobile.setText("" + parties.get(0).getAddressDetails().get(updateindex).getMobilePhoneNum());
                            } else {
                                ed_ed_UpdatScreenNameMobile.setHint(getString(R.string.mobile));
                            }
                        }
                    }
                }
            } else {
                if (parties.get(0).getContactType().equalsIgnoreCase("Co-obligor")) {
                    for (int updateindex = 0; updateindex < parties.get(0).getAddressDetails().size(); updateindex++) {
                        if (parties.get(0).getAddressDetails().get(updateindex).getAddressType().equalsIgnoreCase("Co-Obligor")) {
                            if (parties.get(0).getAddressDetails().get(updateindex).getHomePhoneNum() != null) {
                                ed_ed_UpdatScreenNameHome.setText("" + parties.get(0).getAddressDetails().get(updateindex).getHomePhoneNum());
                            } else {
                                ed_ed_UpdatScreenNameHome.setHint(getString(R.string.home));
                            }
                            if (parties.get(0).getAddressDetails().get(updateindex).getWorkPhoneNum() != null) {
                                ed_ed_UpdatScreenNameBusiness.setText("" + parties.get(0).getAddressDetails().get(updateindex).getWorkPhoneNum());
                            } else {
                                ed_ed_UpdatScreenNameBusiness.setHint(getString(R.string.business));
                            }
                            if (parties.get(0).getAddressDetails().get(updateindex).getMobilePhoneNum() != null) {
                                ed_ed_UpdatScreenNameMobile.setText("" + parties.get(0).getAddressDetails().get(updateindex).getMobilePhoneNum());
                            } else {
                                ed_ed_UpdatScreenNameMobile.setHint(getString(R.string.mobile));
                            }
                        }
                    }
                } else if (parties.get(0).getContactType().equalsIgnoreCase("Obligor")) {
                    for (int updateindex = 0; updateindex < parties.get(0).getAddressDetails().size(); updateindex++) {
                        if (parties.get(0).getAddressDetails().get(updateindex).getAddressType().equalsIgnoreCase("Primary")) {
                            // For non-retail obligors the three fields are filled only when the
                            // entry has a mobile number; otherwise they stay empty and the
                            // baseline records "".
                            if (parties.get(0).getAddressDetails().get(updateindex).getMobilePhoneNum() != null) {
                                if (parties.get(0).getAddressDetails().get(updateindex).getHomePhoneNum() != null) {
                                    ed_ed_UpdatScreenNameHome.setText("" + parties.get(0).getAddressDetails().get(updateindex).getHomePhoneNum());
                                } else {
                                    ed_ed_UpdatScreenNameHome.setHint(getString(R.string.home));
                                }
                                if (parties.get(0).getAddressDetails().get(updateindex).getWorkPhoneNum() != null) {
                                    ed_ed_UpdatScreenNameBusiness.setText("" + parties.get(0).getAddressDetails().get(updateindex).getWorkPhoneNum());
                                } else {
                                    ed_ed_UpdatScreenNameBusiness.setHint(getString(R.string.business));
                                }
                                if (parties.get(0).getAddressDetails().get(updateindex).getMobilePhoneNum() != null) {
                                    ed_ed_UpdatScreenNameMobile.setText("" + parties.get(0).getAddressDetails().get(updateindex).getMobilePhoneNum());
                                } else {
                                    ed_ed_UpdatScreenNameMobile.setHint(getString(R.string.mobile));
                                }
                            }


                        }
                    }
                }
            }
        }

        // Remember the numbers shown on load to detect changes on submit
        if (ed_ed_UpdatScreenNameHome.getText().toString() != null) {
            if (!ed_ed_UpdatScreenNameHome.getText().toString().isEmpty()) {
                phoneNumbers.setHomePhone(ed_ed_UpdatScreenNameHome.getText().toString().trim());
            } else {
                phoneNumbers.setHomePhone("");
            }
        }
        if (ed_ed_UpdatScreenNameBusiness.getText().toString() != null) {
            if (!ed_ed_UpdatScreenNameBusiness.getText().toString().isEmpty()) {
                phoneNumbers.setBusinessPhone(ed_ed_UpdatScreenNameBusiness.getText().toString().trim());
            } else {
                phoneNumbers.setBusinessPhone("");
            }
        }
        if (ed_ed_UpdatScreenNameMobile.getText().toString() != null) {
            if (!ed_ed_UpdatScreenNameMobile.getText().toString().isEmpty()) {
                phoneNumbers.setMobilePhone(ed_ed_UpdatScreenNameMobile.getText().toString().trim());
            } else {
                phoneNumbers.setMobilePhone("");
            }
        }


    }

    /**
     * The order matters: views are bound before fonts and listeners touch them, the presenter
     * exists before any submit, the intent is read before populateFields uses party, and
     * phoneNumbers is created just before populateFields writes the baseline into it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_number_update_screen);
        ButterKnife.bind(this);
        setupFonts();
        presenter = new UpdatePhoneHandler(this, this);
        loadSavedParties();

        readIntentData();
        setupListeners();
        activityDate = SessionStore.getInstance().getPhone();
        phoneNumbers = new PhoneInfo();
        populateFields();
    }

    /**
     * The source list depends on pendingNoteField; Gson yields null for a null string
     */
    void loadSavedParties() {
        // equalsIgnoreCase on AppConfig.pendingNoteField throws if that static is null. The same
        // value is later sent as the requester in the change case.
        if (AppConfig.pendingNoteField.equalsIgnoreCase("set")) {
            savedParties = new Gson().fromJson(SessionStore.getInstance().getFirstName(), new TypeToken<List<AccountDetails>>() {
            }.getType());

        } else {
            savedParties = new Gson().fromJson(SessionStore.getInstance().getState(), new TypeToken<List<AccountDetails>>() {
            }.getType());

        }
    }

    /**
     * Non-cancelable dialog whose only button dismisses it. Only the content is set, as the
     * message; the title argument is not applied.
     */
    public void showAlertDialog(String title, String content, String btnText) {

        AlertDialog.Builder alert = new AlertDialog.Builder(new ContextThemeWrapper(PhoneNumberUpdateScreen.this, R.style.MyAlertDialogTheme));
        alert.setMessage(content);
        alert.setCancelable(false);
        alert.setPositiveButton(btnText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = alert.create();
        alertDialog.show();
    }
}
