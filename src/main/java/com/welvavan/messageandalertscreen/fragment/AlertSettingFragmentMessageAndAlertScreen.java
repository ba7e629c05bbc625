/*
 * Shows and edits one account's billing alert preferences as two sets of switches, covering four
 * alert kinds by email and by text. onCreateView reads the account and key from the host
 * MessageAndAlertActivity, reads the user's email from the session, asks ProfileSettingsPresenter
 * for the profile, and wires the switch listeners. The presenter answers through the ProfileView
 * callbacks. showProfiles fills contacts, and populateAlertSettings copies the first profile into
 * the switches and boolean fields. The listeners keep those fields current, callUpdateAlert sends
 * them back through the presenter, and its reply reaches showMessage(code, message).
 */
package com.welvavan.messageandalertscreen.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.Fragment;

import app.account.AccountDetails;
import app.billing.model.ProfileUpdateRequest;
import app.config.AppConfig;
import app.login.UserDetails;
import app.model.account.UserProfile;
import app.presenter.profile.ProfileSettingsPresenter;
import app.presenter.profile.ProfileView;
import app.session.SessionStore;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nissan.welvavan.R;
import com.welvavan.messageandalertscreen.MessageAndAlertActivity;
import com.welvavan.messageandalertscreen.PhoneNumberUpdateScreen;
import com.welvavan.myprofile.MyProfileScreenActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the presenter's ProfileView; its callbacks write to bound views, so they rely on
 * onCreateView having already run ButterKnife.bind.
 */
public class AlertSettingFragmentMessageAndAlertScreen extends Fragment implements ProfileView {

    @BindView(R.id.emailNotificationEditButton)
    ImageView emailNotificationEditButton;
    @BindView(R.id.texTextNotifotificationEditButton)
    ImageView img_texTextNotifotificationEditButton;

    @BindView(R.id.tv_progress_label)
    TextView tv_progress_label;

    /**
     * Save button; switch taps enable it and turn its text white, while its starting state comes
     * from the layout.
     */
    @BindView(R.id.alertSettingUpdateBtn)
    Button btn_alertSettingBtn;
    /**
     * Gets the first profile's email appended in populateAlertSettings.
     */
    @BindView(R.id.emailNotificationTitle)
    TextView txt_emailNotificationTitle;
    /**
     * Gets the chosen text number appended in populateAlertSettings.
     */
    @BindView(R.id.texTextNotifotificationTitle)
    TextView txt_texTextNotifotificationTitle;

    //Email notification
    @BindView(R.id.pastDueNoticeSwitchEmailNotif)
    Switch sw_pastDueNoticeSwitchEmailNotif;
    @BindView(R.id.duedateReminderSwitchEmailNotif)
    Switch sw_duedateReminderSwitchEmailNotif;
    @BindView(R.id.paymentReceivedSwitchEmailNotif)
    Switch sw_paymentReceivedSwitchEmailNotif;
    @BindView(R.id.billingStatementSwitchEmailNotif)
    Switch sw_billingStatementSwitchEmailNotif;


    //Text notification
    @BindView(R.id.pastDueNoticeSwitchTextNotif)
    Switch sw_pastDueNoticeSwitchTextNotif;
    @BindView(R.id.duedateReminderSwitchTextNotif)
    Switch sw_duedateReminderSwitchTextNotif;
    @BindView(R.id.paymentReceivedSwitchTextNotif)
    Switch sw_paymentReceivedSwitchTextNotif;
    @BindView(R.id.billingStatementSwitchTextNotif)
    Switch sw_billingStatementSwitchTextNotif;


    //text view
    @BindView(R.id.pastDueNoticeTitleEmailNotif)
    TextView pastDueNoticeTitleEmailNotif;
    @BindView(R.id.billingStatementTitleEmailNotif)
    TextView billingStatementTitleEmailNotif;
    @BindView(R.id.dueDateReminderTitleEmailNotif)
    TextView dueDateReminderTitleEmailNotif;
    @BindView(R.id.paymentRecievedTitleEmailNotif)
    TextView paymentRecievedTitleEmailNotif;

    //Text view Text notification
    @BindView(R.id.pastDueNoticeTitleTextNotif)
    TextView pastDueNoticeTitleTextNotif;
    @BindView(R.id.billingStatementTitleTextNotif)
    TextView billingStatementTitleTextNotif;
    @BindView(R.id.dueDateReminderTitleTextNotif)
    TextView dueDateReminderTitleTextNotif;
    @BindView(R.id.paymentRecievedTitleTextNotif)
    TextView paymentRecievedTitleTextNotif;

    @BindView(R.id.layout_loading_progress)
    RelativeLayout layoutLoadingProgress;


    /**
     * Taken from the host activity in onCreateView, then replaced by showAccounts with the
     * matching entry; the update request, loadAlertSettings and both phone-screen hand-offs read
     * it, so it must be non-null.
     */
    public AccountDetails account;
    ProfileSettingsPresenter presenter;

    /**
     * Account key from the host activity; sent as the request's account number, as the first
     * loadProfile argument, and back to the host when it is reopened.
     */
    private String accountNumber = "";
    private String userEmail = "";
    /**
     * Filled by showProfiles; only the entry at index 0 is read, both for display and for the
     * update request.
     */
    private List<UserProfile> contacts = new ArrayList<>();
    /**
     * Fixed type codes copied unchanged into every update request.
     */
    public final String emailTypeCode = "4";
    public final String textTypeCode = "5";
    /**
     * Set when a matching borrower has no cell phone and never reset; while true it stops
     * computeAnyTextAlertEnabled from changing anyTextAlertEnabled.
     */
    private boolean primaryPhoneMissing = false;
    private String accountsFilter = "";
    /**
     * Rebuilt on every update from the Selected flags.
     */
    private List<String> alertTypes;
    /**
     * Mirror each switch's checked state, kept in step by the check listeners and by
     * populateAlertSettings; sent as "true" or "false" strings in the request.
     */
    private boolean pastDueEmailEnabled;
    private boolean pastDueTextEnabled;
    private boolean dueDateEmailEnabled;
    private boolean dueDateTextEnabled;
    private boolean paymentEmailEnabled;
    private boolean paymentTextEnabled;
    private boolean billingEmailEnabled;
    private boolean billingTextEnabled;
    /**
     * Set true only by user taps, because click listeners do not fire on setChecked, and never
     * cleared; they decide which names go into alertTypes, while the Enabled fields carry the on
     * or off value.
     */
    private boolean pastDueEmailSelected = false;
    private boolean dueDateEmailSelected = false;
    private boolean paymentEmailSelected = false;
    private boolean billingEmailSelected = false;
    private boolean pastDueTextSelected;
    private boolean dueDateTextSelected;
    private boolean paymentTextSelected;
    private boolean billingTextSelected;
    /**
     * True when the loaded profile already had that text alert on; if any is true,
     * anyTextAlertEnabled keeps its previous value.
     */
    private boolean pastDueTextDisabledByServer;
    private boolean dueDateTextDisabledByServer;
    private boolean paymentTextDisabledByServer;
    private boolean billingTextDisabledByServer;
    /**
     * Passed to updateProfile; only computeAnyTextAlertEnabled changes it.
     */
    private boolean anyTextAlertEnabled = false;
    /**
     * Cell number for text alerts; empty means none was found, and then a text-switch tap opens
     * the add-mobile dialog instead of counting as a change.
     */
    private String primaryTextNumber = "";

    /**
     * Each switch gets two listeners. The click listener fires only on user taps and marks that
     * alert kind as chosen. The check listener fires on every state change, including setChecked
     * from populateAlertSettings, and mirrors the state into its field.
     */
    public void setupSwitchListeners(){
        sw_pastDueNoticeSwitchEmailNotif.setOnClickListener(v->{
            pastDueEmailSelected = true;
            btn_alertSettingBtn.setTextColor(getResources().getColor(R.color.white));
            btn_alertSettingBtn.setEnabled(true);
        });
        sw_pastDueNoticeSwitchEmailNotif.setOnCheckedChangeListener(((buttonView, isChecked) -> {
            // Setting the state the switch already has changes nothing, so this does not re-enter
            // the listener; the next line is what updates the field.
            sw_pastDueNoticeSwitchEmailNotif.setChecked(buttonView.isChecked() ? true : false);
            pastDueEmailEnabled = buttonView.isChecked();
        }));
        sw_duedateReminderSwitchEmailNotif.setOnClickListener(v->{
            dueDateEmailSelected = true;
            btn_alertSettingBtn.setTextColor(getResources().getColor(R.color.white));
            btn_alertSettingBtn.setEnabled(true);
        });
        sw_duedateReminderSwitchEmailNotif.setOnCheckedChangeListener(((buttonView, isChecked) -> {
            sw_duedateReminderSwitchEmailNotif.setChecked(buttonView.isChecked() ? true : false);
            dueDateEmailEnabled = buttonView.isChecked();
        }));
        sw_paymentReceivedSwitchEmailNotif.setOnClickListener(v->{
            paymentEmailSelected = true;
            btn_alertSettingBtn.setTextColor(getResources().getColor(R.color.white));
            btn_alertSettingBtn.setEnabled(true);
        });
        sw_paymentReceivedSwitchEmailNotif.setOnCheckedChangeListener(((buttonView, isChecked) -> {
            sw_paymentReceivedSwitchEmailNotif.setChecked(buttonView.isChecked() ? true : false);
            paymentEmailEnabled = buttonView.isChecked();

        }));
        sw_billingStatementSwitchEmailNotif.setOnClickListener(v->{
            billingEmailSelected = true;
            btn_alertSettingBtn.setTextColor(getResources().getColor(R.color.white));
            btn_alertSettingBtn.setEnabled(true);
        });
        sw_billingStatementSwitchEmailNotif.setOnCheckedChangeListener(((buttonView, isChecked) -> {
            sw_billingStatementSwitchEmailNotif.setChecked(buttonView.isChecked() ? true : false);
            billingEmailEnabled = buttonView.isChecked();
        }));
        // Evaluated once, when this method runs, against the text fields' values at that moment.
        // Booleans start false, so the text listeners are attached unless all four text alerts
        // were already loaded as on. If all four are on, the text switches get neither listener.
        if(!paymentTextEnabled || !billingTextEnabled || !pastDueTextEnabled || !dueDateTextEnabled) {

            sw_paymentReceivedSwitchTextNotif.setOnClickListener(v -> {
                // Without a number, the dialog leaves the switch unchecked whichever button is
                // pressed. With a number, the email Selected flag for the same kind is set as
                // well, so a payment text tap adds "PayReceivedNotification" to alertTypes.
                if (primaryTextNumber.isEmpty()) {
                    showEnableTextDialog(getString(R.string.enable_text), getString(R.string.add_mobile_desc), getString(R.string.add_mobile), sw_paymentReceivedSwitchTextNotif);
                }else{
                    paymentEmailSelected = true;
                    paymentTextSelected = true;
                    btn_alertSettingBtn.setTextColor(getResources().getColor(R.color.white));
                    btn_alertSettingBtn.setEnabled(true);
                }
            });
            sw_paymentReceivedSwitchTextNotif.setOnCheckedChangeListener(((buttonView, isChecked) -> {
                sw_paymentReceivedSwitchTextNotif.setChecked(buttonView.isChecked() ? true : false);
                paymentTextEnabled = buttonView.isChecked();
            }));
            sw_billingStatementSwitchTextNotif.setOnClickListener(v -> {
                if (primaryTextNumber.isEmpty()) {
                    showEnableTextDialog(getString(R.string.enable_text), getString(R.string.add_mobile_desc), getString(R.string.add_mobile), sw_billingStatementSwitchTextNotif);
                }else{
                    billingEmailSelected = true;
                    billingTextSelected = true;
                    btn_alertSettingBtn.setTextColor(getResources().getColor(R.color.white));
                    btn_alertSettingBtn.setEnabled(true);
                }
            });
            sw_billingStatementSwitchTextNotif.setOnCheckedChangeListener(((buttonView, isChecked) -> {
                sw_billingStatementSwitchTextNotif.setChecked(buttonView.isChecked() ? true : false);
                billingTextEnabled = buttonView.isChecked();
            }));
            sw_pastDueNoticeSwitchTextNotif.setOnClickListener(v -> {
                if (primaryTextNumber.isEmpty()) {
                    showEnableTextDialog(getString(R.string.enable_text), getString(R.string.add_mobile_desc), getString(R.string.add_mobile), sw_pastDueNoticeSwitchTextNotif);
                } else {
                    pastDueEmailSelected = true;
                    pastDueTextSelected = true;
                    btn_alertSettingBtn.setTextColor(getResources().getColor(R.color.white));
                    btn_alertSettingBtn.setEnabled(true);
                }
            });
            sw_pastDueNoticeSwitchTextNotif.setOnCheckedChangeListener(((buttonView, isChecked) -> {
                sw_pastDueNoticeSwitchTextNotif.setChecked(buttonView.isChecked() ? true : false);
                pastDueTextEnabled = buttonView.isChecked();
            }));
            sw_duedateReminderSwitchTextNotif.setOnClickListener(v -> {
                if (primaryTextNumber.isEmpty()) {
                    showEnableTextDialog(getString(R.string.enable_text), getString(R.string.add_mobile_desc), getString(R.string.add_mobile), sw_duedateReminderSwitchTextNotif);
                } else {
                    dueDateEmailSelected = true;
                    dueDateTextSelected = true;
                    btn_alertSettingBtn.setTextColor(getResources().getColor(R.color.white));
                    btn_alertSettingBtn.setEnabled(true);
                }
            });
            sw_duedateReminderSwitchTextNotif.setOnCheckedChangeListener(((buttonView, isChecked) -> {
                sw_duedateReminderSwitchTextNotif.setChecked(buttonView.isChecked() ? true : false);
                dueDateTextEnabled = buttonView.isChecked();
            }));
        }
    }

    @Override
    public void showMessage(String message) {
        // Only makes the loading overlay visible, and the message argument is not displayed;
        // hideLoading hides the overlay again.
        layoutLoadingProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void showAccounts(String message, List<AccountDetails> accounts) {
        new Gson().toJson(accounts);
        // A null list leaves account unchanged. Otherwise the entry whose account number matches,
        // ignoring case, replaces it, and with several matches the last one wins. Every entry's
        // account number and the current account must be non-null.
        if(accounts!=null) {
            for(int i = 0; i< accounts.size(); i++){
                if(accounts.get(i).getAccountNumber().equalsIgnoreCase(account.getAccountNumber())){
                    account = accounts.get(i);
                }
            }
        }
    }

    @Override
    public void showProfiles(List<UserProfile> profiles) {
        // Appends without clearing, so after a second delivery index 0 is still the first profile
        // received, and that is the one populateAlertSettings shows.
        contacts.addAll(profiles);
        populateAlertSettings();
    }

    @OnClick
    public void callEmailEdit(){
        // Opens MyProfileScreenActivity on top of this screen, with no extras.
        Intent intres = new Intent(getActivity(), MyProfileScreenActivity.class);
        startActivity(intres);
    }

    @OnClick
    public void callUpdateAlert(){
        // Needs at least one loaded profile, because contacts.get(0) throws
        // IndexOutOfBoundsException on an empty list, and account must be set. Name, email and
        // phone come from that profile; every alert flag comes from the fields.
        ProfileUpdateRequest profile = new ProfileUpdateRequest();
        profile.setAccountNumber(accountNumber);
        profile.setUserEmail(userEmail);
        profile.setEmail(contacts.get(0).getEmail().toString().trim());
        profile.setFirstName(contacts.get(0).getFirstName().toString().trim());
        profile.setLastName(contacts.get(0).getLastName().toString().trim());
        profile.setMiddleName("");
        profile.setAlternateEmail("");
        profile.setOptIn("true");
        profile.setBillingStatementEmail(String.valueOf(billingEmailEnabled));
        profile.setPaymentReceivedEmail(String.valueOf(paymentEmailEnabled));
        profile.setEmailTypeCode(emailTypeCode);
        profile.setPastDueEmail(String.valueOf(pastDueEmailEnabled));
        profile.setDueDateReminderEmail(String.valueOf(dueDateEmailEnabled));
        profile.setTextTypeCode(textTypeCode);
        profile.setAccountId(account.getAccountNumber().toString().trim());
        profile.setPhoneNumber(contacts.get(0).getPhoneNumber().toString().trim());
        profile.setPhoneExtension("");
        profile.setAlternatePhone("");
        profile.setBillingStatementText(String.valueOf(billingTextEnabled));
        profile.setPaymentReceivedText(String.valueOf(paymentTextEnabled));
        profile.setDueDateReminderText(String.valueOf(dueDateTextEnabled));
        profile.setPastDueText(String.valueOf(pastDueTextEnabled));
        profile.setSource(AppConfig.appLabel);
        // Names are added in a fixed order: billing, due date, payment, past due. Only kinds the
        // user tapped are listed, whatever the switch's final state. Example: tapping the due-date
        // email switch and the past-due text switch gives ["PayReminderNotification",
        // "AccPastDueNotification"].
        alertTypes = new ArrayList<>();
        if(billingEmailSelected){
            alertTypes.add("OptinStatementEmail");
        }
        if(dueDateEmailSelected){
            alertTypes.add("PayReminderNotification");
        }
        if(paymentEmailSelected){
            alertTypes.add("PayReceivedNotification");
        }
        if(pastDueEmailSelected){
            alertTypes.add("AccPastDueNotification");
        }
        // Must run before the presenter call, which receives anyTextAlertEnabled.
        computeAnyTextAlertEnabled();

        presenter.updateProfile(profile, account,alertTypes, "", "", accountNumber, anyTextAlertEnabled, primaryTextNumber);
    }

    // Only recomputed when a phone number exists and no text alert was already on at the server
    public void computeAnyTextAlertEnabled(){
        // Example: if the profile loaded with billing text on, billingTextDisabledByServer is true
        // and the guard fails. Then the value from an earlier call, or false, is sent, even if the
        // user tapped other text switches.
        if(!primaryPhoneMissing && !paymentTextDisabledByServer && !billingTextDisabledByServer && !pastDueTextDisabledByServer && !dueDateTextDisabledByServer){
            anyTextAlertEnabled = billingTextSelected || dueDateTextSelected || paymentTextSelected || pastDueTextSelected;
        }
    }

    @Override
    public void showMessage(String code, String message) {
        // A non-empty code reopens the host activity on the alert tab, passing the account as JSON
        // and the account key; an empty code shows the message in a dialog. A null code throws
        // NullPointerException.
        if(!code.isEmpty()) {
            String json = new Gson().toJson(account);
            try {
                    Intent intres = new Intent(getActivity(), MessageAndAlertActivity.class);
                    // With CLEAR_TOP, if a host instance is already in the task, the activities
                    // above it are removed before the host receives this intent.
                    intres.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intres.putExtra("EDITPAYMENT_GETPAYMENT", json);
                    intres.putExtra("TABSELECTED", "ALERT");
                    intres.putExtra(AppConfig.MONITORINGACCOUNT, accountNumber);
                    startActivity(intres);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }else{
            showMessageDialog(" ",message,"OK");
        }
    }


    public void populateAlertSettings(){
         // Does nothing without a profile. Each server field counts as on only if it equals "true"
         // ignoring case; any other string counts as off, and a null field throws. When the check
         // listeners are attached, setChecked here fires them and they set the same fields.
         if(contacts!=null && !contacts.isEmpty()){
             txt_emailNotificationTitle.setText("EMAIL NOTIFICATIONS TO " + contacts.get(0).getEmail().toString());
             if(contacts.get(0).getPastDueNotification().equalsIgnoreCase("true")){
                 sw_pastDueNoticeSwitchEmailNotif.setChecked(true);
                 pastDueEmailEnabled = true;
             }else{
                 sw_pastDueNoticeSwitchEmailNotif.setChecked(false);
                 pastDueEmailEnabled = false;
             }
             if(contacts.get(0).getPaymentReminderMails().equalsIgnoreCase("true")){
                 sw_duedateReminderSwitchEmailNotif.setChecked(true);
                 dueDateEmailEnabled = true;
             }else{
                 sw_duedateReminderSwitchEmailNotif.setChecked(false);
                 dueDateEmailEnabled = false;
             }
             if(contacts.get(0).getNotifyEmailPaymentReceived().equalsIgnoreCase("true")){
                 sw_paymentReceivedSwitchEmailNotif.setChecked(true);
                 paymentEmailEnabled = true;
             }else{
                 sw_paymentReceivedSwitchEmailNotif.setChecked(false);
                 paymentEmailEnabled = false;
             }
             if(contacts.get(0).getOptinEmailStatement().equalsIgnoreCase("true")){
                 sw_billingStatementSwitchEmailNotif.setChecked(true);
                 billingEmailEnabled = true;
             }else{
                 sw_billingStatementSwitchEmailNotif.setChecked(false);
                 billingEmailEnabled = false;
             }
             // A number saved in AppConfig takes priority. The title is set even when that number
             // is empty, but primaryTextNumber and the switches change only when it is not.
             if(AppConfig.IS_MOBILE_UPDATED){
                 txt_texTextNotifotificationTitle.setText("TEXT NOTIFICATIONS TO " + AppConfig.UPDATED_MOBILE_NUMBER);
                 if(!AppConfig.UPDATED_MOBILE_NUMBER.isEmpty()) {
                     primaryTextNumber = AppConfig.UPDATED_MOBILE_NUMBER;
                     enableTextSwitches();
                 }
             }else {
                 // Otherwise the borrower to read depends on whether the logged-in user owns the
                 // account and on the customer role. An own Obligor uses the Primary borrower, and
                 // an own other role uses Co-obligor. Another user's Co-obligor uses Co-Obligor,
                 // another user's Obligor uses Primary, and any other role leaves the number
                 // empty.
                 if (account.getUserName().equalsIgnoreCase(AppConfig.LOGGED_IN_USER)) {
                     if (account.getCustomerRole().equalsIgnoreCase("Obligor")) {
                         // These loops do not stop at a match. With several matching borrowers,
                         // the last one with a phone sets the number. A match with an empty phone
                         // sets primaryPhoneMissing even if another match had a phone.
                         for (int i = 0; i < account.getBorrowers().size(); i++) {
                             if (account.getBorrowers().get(i).getBorrowerType().equalsIgnoreCase("Primary")) {
                                 if (!TextUtils.isEmpty(account.getBorrowers().get(i).getCellPhone())) {
                                     txt_texTextNotifotificationTitle.setText("TEXT NOTIFICATIONS TO " + account.getBorrowers().get(i).getCellPhone());
                                     primaryTextNumber = account.getBorrowers().get(i).getCellPhone();
                                     enableTextSwitches();
                                 }else{
                                     primaryPhoneMissing = true;
                                 }
                             }
                         }
                     } else {
                         for (int i = 0; i < account.getBorrowers().size(); i++) {
                             if (account.getBorrowers().get(i).getBorrowerType().equalsIgnoreCase("Co-obligor")) {
                                 if (!TextUtils.isEmpty(account.getBorrowers().get(i).getCellPhone())) {
                                     txt_texTextNotifotificationTitle.setText("TEXT NOTIFICATIONS TO " + account.getBorrowers().get(i).getCellPhone());
                                     primaryTextNumber = account.getBorrowers().get(i).getCellPhone();
                                     enableTextSwitches();
                                 }else{
                                     primaryPhoneMissing = true;
                                 }
                             }
                         }
                     }
                 } else {
                     if (account.getCustomerRole().equalsIgnoreCase("Co-obligor")) {
                         for (int i = 0; i < account.getBorrowers().size(); i++) {
                             if (account.getBorrowers().get(i).getBorrowerType().equalsIgnoreCase("Co-Obligor")) {
                                 if (!TextUtils.isEmpty(account.getBorrowers().get(i).getCellPhone())) {
                                     txt_texTextNotifotificationTitle.setText("TEXT NOTIFICATIONS TO " + account.getBorrowers().get(i).getCellPhone());
                                     primaryTextNumber = account.getBorrowers().get(i).getCellPhone();
                                     enableTextSwitches();
                                 }else{
                                     primaryPhoneMissing = true;
                                 }
                             }
                         }
                     } else if (account.getCustomerRole().equalsIgnoreCase("Obligor")) {
                         for (int i = 0; i < account.getBorrowers().size(); i++) {
                             // Here the outer test already requires a phone, so a Primary borrower
                             // without one is skipped and primaryPhoneMissing is not set.
                             if (account.getBorrowers().get(i).getBorrowerType().equalsIgnoreCase("Primary") && !TextUtils.isEmpty(account.getBorrowers().get(i).getCellPhone())) {
                                 if (!TextUtils.isEmpty(account.getBorrowers().get(i).getCellPhone())) {
                                     txt_texTextNotifotificationTitle.setText("TEXT NOTIFICATIONS TO " + account.getBorrowers().get(i).getCellPhone());
                                     primaryTextNumber = account.getBorrowers().get(i).getCellPhone();
                                     enableTextSwitches();
                                 }else{
                                     primaryPhoneMissing = true;
                                 }
                             }
                         }
                     }
                 }
             }

             // Text fields follow the email pattern and also record the loaded value in their
             // DisabledByServer flag. Any kind that is off enables all four text switches, whether
             // or not a number was found; a later tap without a number then leads to the
             // add-mobile dialog.
             if(contacts.get(0).getOptinEmailStatementText().equalsIgnoreCase("true")){
                 sw_billingStatementSwitchTextNotif.setChecked(true);
                 billingTextEnabled = true;
                 billingTextDisabledByServer = true;
             }else{
                 enableTextSwitches();
                 sw_billingStatementSwitchTextNotif.setChecked(false);
                 billingTextEnabled = false;
                 billingTextDisabledByServer = false;
             }
             if(contacts.get(0).getPaymentReminderText().equalsIgnoreCase("true")){
                 sw_duedateReminderSwitchTextNotif.setChecked(true);
                 dueDateTextEnabled = true;
                 dueDateTextDisabledByServer = true;
             }else{
                 enableTextSwitches();
                 sw_duedateReminderSwitchTextNotif.setChecked(false);
                 dueDateTextEnabled = false;
                 dueDateTextDisabledByServer = false;
             }
             if(contacts.get(0).getNotifyTextPaymentReceived().equalsIgnoreCase("true")){
                 sw_paymentReceivedSwitchTextNotif.setChecked(true);
                 paymentTextEnabled = true;
                 paymentTextDisabledByServer = true;
             }else{
                 enableTextSwitches();
                 sw_paymentReceivedSwitchTextNotif.setChecked(false);
                 paymentTextEnabled = false;
                 paymentTextDisabledByServer = false;
             }
             if(contacts.get(0).getPastDueNotificationText().equalsIgnoreCase("true")){
                 sw_pastDueNoticeSwitchTextNotif.setChecked(true);
                 pastDueTextEnabled = true;
                 pastDueTextDisabledByServer = true;
             }else{
                 enableTextSwitches();
                 sw_pastDueNoticeSwitchTextNotif.setChecked(false);
                 pastDueTextEnabled = false;
                 pastDueTextDisabledByServer = false;
             }
         }
    }

    /**
     * Only enables the four text switches; nothing in this code disables them again.
     */
    public void enableTextSwitches(){
        sw_billingStatementSwitchTextNotif.setEnabled(true);
        sw_duedateReminderSwitchTextNotif.setEnabled(true);
        sw_paymentReceivedSwitchTextNotif.setEnabled(true);
        sw_pastDueNoticeSwitchTextNotif.setEnabled(true);
    }

    public void loadUserEmail(){
        Gson gson = new Gson();
        // Needs the session's activity JSON to describe the user; if it is null or empty, Gson
        // returns null and getEmail throws.
        UserDetails userDetails = gson.fromJson(SessionStore.getInstance().getActivityJson(), new TypeToken<UserDetails>() {
        }.getType());
        userEmail =  userDetails.getEmail();
    }

    @Override
    public void showDialog(String title, String message, String button1) {
        // The title is passed on, but showMessageDialog shows only the message and one button.
        showMessageDialog(title, message, button1);
    }

    @Override
    public void showConfirmDialog(String title, String message, String button1, String button2) {
    }

    @Override
    public void openActivityWithParcel(Context context, Class cls, String key, Object data) {
    }

    @Override
    public void hideLoading() {  layoutLoadingProgress.setVisibility(View.GONE);}

    public void loadAlertSettings(String accountNumber, String username){
        // The third argument is the account object's own number, which need not equal the key in
        // accountNumber; account must already be set.
        presenter.loadProfile(accountNumber, username, account.getAccountNumber().toString());
    }

    public void applyFonts(){
        Typeface.createFromAsset(getActivity().getAssets(), "fonts/Nissan_Brand_Bold_master_rev_one.otf");
        // The regular typeface goes on the button, both section titles, all eight row labels and
        // the progress label; this needs an attached activity and views that are already bound.
        Typeface titillium = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Nissan_Brand_Regular_master_rev_one.otf");
        btn_alertSettingBtn.setTypeface(titillium);
        txt_emailNotificationTitle.setTypeface(titillium);
        txt_texTextNotifotificationTitle.setTypeface(titillium);
        billingStatementTitleTextNotif.setTypeface(titillium);
        dueDateReminderTitleTextNotif.setTypeface(titillium);
        paymentRecievedTitleTextNotif.setTypeface(titillium);
        pastDueNoticeTitleTextNotif.setTypeface(titillium);
        txt_texTextNotifotificationTitle.setTypeface(titillium);
        billingStatementTitleEmailNotif.setTypeface(titillium);
        dueDateReminderTitleEmailNotif.setTypeface(titillium);
        paymentRecievedTitleEmailNotif.setTypeface(titillium);
        pastDueNoticeTitleEmailNotif.setTypeface(titillium);
        tv_progress_label.setTypeface(titillium);
    }

    public void showMessageDialog(String title, String message, String buttonLabel){
        // Not cancelable, so only the button closes it; the title argument is not applied.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.MyAlertDialogTheme));
        alertDialogBuilder.setMessage(message);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setPositiveButton(buttonLabel,new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, final int id) {
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Shown when a text switch is tapped with no number. Both buttons uncheck the switch, and that
     * change runs its check listener, so the matching TextEnabled field goes back to false.
     */
    public void showEnableTextDialog(String title, String message, String buttonLabel, Switch toggleSwitch){
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.MyAlertDialogTheme));
        alertDialogBuilder.setMessage(message);
        alertDialogBuilder.setTitle(title);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, final int id) {
                toggleSwitch.setChecked(false);
                dialog.dismiss();
            }
        });
        alertDialogBuilder.setPositiveButton(buttonLabel, new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, final int id) {
                toggleSwitch.setChecked(false);
                dialog.dismiss();
                // The positive button also opens the phone update screen with the user's email, an
                // empty mobile number and the account as JSON.
                Intent intres1 = new Intent(getActivity(), PhoneNumberUpdateScreen.class);
                intres1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                String json = new Gson().toJson(account);
                intres1.putExtra(AppConfig.EMAILADDRESS, userEmail);
                intres1.putExtra(AppConfig.MOBILENUMBER, "");
                intres1.putExtra(AppConfig.JSONOBJECTTEXT, json);
                getActivity().startActivity(intres1);
            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters here. Views are bound before fonts and listeners touch them, the presenter
        // exists before loadAlertSettings uses it, and account, accountNumber and userEmail are
        // read before the profile request. The host must be MessageAndAlertActivity, or the casts
        // throw ClassCastException.
        final View view = inflater.inflate(R.layout.fragment_alert_setting_fragment_message_and_alert_screen, container, false);
        ButterKnife.bind(this,view);
        applyFonts();
        presenter = new ProfileSettingsPresenter(getContext(), this);
        account =  ((MessageAndAlertActivity)getActivity()).getAccountDetails();
        accountNumber = ((MessageAndAlertActivity)getActivity()).accountKey;
        loadUserEmail();
        loadAlertSettings(accountNumber, userEmail);
        // Listeners attach after the load request, so the text-listener check sees whatever text
        // fields populateAlertSettings has set by this point.
        setupSwitchListeners();
        return view;
    }

    @OnClick
    public void sendPhonePage(){
        // Same hand-off as the add-mobile dialog's positive button but without the dialog; any
        // failure is only logged.
        try {
            Intent intres1 = new Intent(getActivity(), PhoneNumberUpdateScreen.class);
            intres1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            String json = new Gson().toJson(account);
            intres1.putExtra(AppConfig.EMAILADDRESS, userEmail);
            intres1.putExtra(AppConfig.MOBILENUMBER, "");
            intres1.putExtra(AppConfig.JSONOBJECTTEXT, json);
            getActivity().startActivity(intres1);
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }
}
