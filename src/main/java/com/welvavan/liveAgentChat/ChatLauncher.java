/*
 * Starts an authenticated live-agent chat for the account given to the constructor. startChat
 * first shows a blocking progress dialog. buildChatRequest then fills the pre-chat user data and
 * three entity mappings. The chat SDK's agent-availability check picks the next step: open the
 * chat UI, show the no-agents screen, or show the error screen. The context, the progress dialog
 * and the built fields are shared state, so startChat must run before any launch helper or dialog
 * method. Menu items chosen inside the chat window open payment, alert or contact-update screens
 * for the same account.
 */
package com.welvavan.liveAgentChat;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import app.account.AccountDetails;
import app.config.AppConfig;
import app.livechat.ChatEventHandler;
import app.session.SessionStore;
import app.session2.SessionActivity;
import chat.config.ChatConfigFactory;

import com.google.gson.Gson;
import com.nissan.welvavan.R;
import com.welvavan.App;
import com.welvavan.login.LoginActivity;
import com.welvavan.makepayment.MakePaymentScreen;
import com.welvavan.messageandalertscreen.MessageAndAlertActivity;
import com.welvavan.messageandalertscreen.PhoneNumberUpdateScreen;

import com.salesforce.android.chat.core.ChatConfiguration;
import com.salesforce.android.chat.core.ChatCore;
import com.salesforce.android.chat.core.model.AgentInformation;
import com.salesforce.android.chat.core.model.AvailabilityState;
import com.salesforce.android.chat.core.model.ChatEntity;
import com.salesforce.android.chat.core.model.ChatEntityField;
import com.salesforce.android.chat.core.model.ChatFooterMenu;
import com.salesforce.android.chat.core.model.ChatMessage;
import com.salesforce.android.chat.core.model.ChatUserData;
import com.salesforce.android.chat.core.model.ChatWindowButtonMenu;
import com.salesforce.android.chat.core.model.ChatWindowMenu;
import com.salesforce.android.chat.ui.ChatEventListener;
import com.salesforce.android.chat.ui.ChatUI;
import com.salesforce.android.chat.ui.ChatUIClient;
import com.salesforce.android.service.common.utilities.control.Async;

/**
 * Extends SessionActivity for isSessionExpired and logout, but startChat shows dialogs and starts
 * screens through the context passed to it, not through this instance.
 */
public class ChatLauncher extends SessionActivity {
    /**
     * Set only in startChat. Every launch helper and dialog method dereferences it, so calling one
     * earlier throws a NullPointerException.
     */
    private Context context;
    /**
     * Assigned in startChat before check() is called. openChatWindow reads it only when the
     * availability result arrives, so it is set by then.
     */
    private ChatEventListener chatListener;
    private ProgressDialog progressDialog;

    private ChatUserData firstNameField;
    private ChatUserData lastNameField;
    private ChatUserData ipAddressField;
    /**
     * Holds the account number for the Chat_Data__c record. Both contractQuery variants in
     * buildChatRequest reuse it as their lookup value.
     */
    private ChatUserData nmacAccountField;
    private ChatUserData recordTypeField;
    private ChatUserData topicField;
    private ChatUserData userTypeField;
    /**
     * Only one of accountNumberField and crmAccountField is set for a request, chosen by the
     * ten-digit test. startChat passes whichever one was set.
     */
    private ChatUserData accountNumberField;
    private ChatUserData crmAccountField;
    private ChatUserData federationField;

    private ChatEntity chatDataQuery;
    private ChatEntity contractQuery;
    private ChatEntity userQuery;

    private String firstName, lastName, federationId, accountNumber, recordTypeId, chatTopic, userType, sourceSystem;
    AccountDetails request;

    /**
     * The account is fixed at construction, and every screen opened from a chat menu item receives
     * this same object serialized with Gson.
     */
    public ChatLauncher(AccountDetails accountDetails) {
        this.request = accountDetails;
    }

    private void launchPaymentScreen() {
        Intent i = new Intent(context, MakePaymentScreen.class);
        i.putExtra(AppConfig.navPaymentAccntDataObj,new Gson().toJson(request));
        i.putExtra(AppConfig.hashIdKey, SessionStore.getInstance().getRefreshToken());
        context.startActivity(i);
    }

    private void launchMessageScreen() {
        Gson gson = new Gson();
        String msgDetails = gson.toJson(request);
        Intent i = new Intent(context, MessageAndAlertActivity.class);
        // NEW_TASK lets this start when the context is not an Activity, for example an application
        // context.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.putExtra("EDITPAYMENT_GETPAYMENT", msgDetails);
        i.putExtra(AppConfig.hashIdKey, SessionStore.getInstance().getRefreshToken());
        i.putExtra("TABSELECTED", "ALERT");
        i.putExtra("VEHACCNUM", request.getAccountNumber());
        context.startActivity(i);
    }

    private void launchPhoneUpdateScreen() {
        Intent i = new Intent(context, PhoneNumberUpdateScreen.class);
        i.putExtra(AppConfig.navActivityScreenAccountData, new Gson().toJson(request));
        // Tags the source as ProfileScreen and sends the session activity id under the user SSN
        // key, rather than the refresh token that the other two screens get.
        i.putExtra(AppConfig.phoneUpdateRequestFrom, "ProfileScreen");
        i.putExtra(AppConfig.userSsnKey, SessionStore.getInstance().getActivityId());
        context.startActivity(i);
    }

    private void dismissLoadingDialog() {
        progressDialog.dismiss();
    }
    /**
     * Returns the retail contract's delinquent-days value when the account type equals
     * AppConfig.retailLabel ignoring case, otherwise the lease contract's. The chosen contract
     * detail must be non-null. startChat passes the result to buildChatConfig.
     */
    private String getUsername()
    {
        String username="";
        if (request.getAccountType().equalsIgnoreCase(AppConfig.retailLabel)) {
            username = request.getRetailContractDetail().getDelinquentDays();
        } else {
            username = request.getLeaseContractDetail().getDelinquentDays();
        }
        return username;
    }

    private void buildChatRequest(String secondaryId) {

        // A null or "1" pending form field selects the primary buyer. Any other value takes the
        // first co-buyer, so the co-buyer list must be non-empty or get(0) throws
        // IndexOutOfBoundsException.
        if (AppConfig.pendingFormField == null || AppConfig.pendingFormField.equalsIgnoreCase("1")) {
            firstName =request.getBuyerDetail().getFirstName();
            lastName = request.getBuyerDetail().getLastName();
        } else {
            firstName = request.getCoBuyerDetails().get(0).getFirstName();
            lastName = request.getCoBuyerDetails().get(0).getLastName();
        }

        federationId = request.getUserId();
        accountNumber = request.getAccountNumber();
        sourceSystem =  AppConfig.isProduction ? "NMAC" : "NMAC";
        recordTypeId = "01250000000AMhT";
        chatTopic = "Mobility App";
        userType = "Authenticated User";
        // The seven Chat_Data__c values become the fields of chatDataQuery below. The secondaryId
        // from the caller is stored as the IP address value.
        firstNameField =new ChatUserData("First__c", firstName, true,"Chat_Data__c");
        lastNameField = new ChatUserData("Last_Name__c", lastName, true,"Chat_Data__c");
        ipAddressField = new ChatUserData("Ip_address__c", secondaryId, true,"Chat_Data__c");
        nmacAccountField = new ChatUserData("NMAC_Account_Number__c", accountNumber, true,"Chat_Data__c");
        recordTypeField = new ChatUserData("RecordTypeId", recordTypeId, true,"Chat_Data__c");
        topicField = new ChatUserData("Chat_Topic__c", chatTopic, true,"Chat_Data__c");
        userTypeField =new ChatUserData("User_Type__c", userType, true,"Chat_Data__c");
        // Ten-digit account numbers go to the CRM contract fields, others to the vehicle account fields
        if (accountNumber.length() != 10) {
            accountNumberField = new ChatUserData("Account_Number__c", accountNumber, true);
        } else {
            crmAccountField = new ChatUserData("CRM_Account_Number__c", accountNumber, true);
        }

        // The federation ID is not tied to Chat_Data__c; it only feeds the User lookup in
        // userQuery.
        federationField = new ChatUserData("SAML Federation ID", federationId, true);

        // These seven mappings never search (doFind false) and always create, so each chat creates
        // a new Chat_Data__c record linked through the transcript's Chat_Data__c field.
        ChatEntityField filter0 = new ChatEntityField.Builder().doFind(false).doCreate(true).isExactMatch(true).build("First__c", firstNameField);
        ChatEntityField filter1 = new ChatEntityField.Builder().doFind(false).doCreate(true).isExactMatch(true).build("Last_Name__c", lastNameField);
        ChatEntityField filter2 = new ChatEntityField.Builder().doFind(false).doCreate(true).isExactMatch(true).build("Ip_address__c", ipAddressField);
        ChatEntityField filter3 = new ChatEntityField.Builder().doFind(false).doCreate(true).isExactMatch(true).build("NMAC_Account_Number__c", nmacAccountField);
        ChatEntityField filter4 = new ChatEntityField.Builder().doFind(false).doCreate(true).isExactMatch(true).build("RecordTypeId", recordTypeField);
        ChatEntityField filter5 = new ChatEntityField.Builder().doFind(false).doCreate(true).isExactMatch(true).build("Chat_Topic__c", topicField);
        ChatEntityField filter6 = new ChatEntityField.Builder().doFind(false).doCreate(true).isExactMatch(true).build("User_Type__c", userTypeField);
        chatDataQuery = new ChatEntity.Builder().showOnCreate(true).addChatEntityField(filter0).addChatEntityField(filter1).addChatEntityField(filter2).addChatEntityField(filter3).addChatEntityField(filter4).addChatEntityField(filter5).addChatEntityField(filter6).linkToTranscriptField("Chat_Data__c").build("Chat_Data__c");

        ChatEntityField filter7;
        ChatEntityField filter8;
        // Example: "1234567890" has length 10, so the lookup uses CRM_Account_Number__c on
        // CRM_Financial_Contract__c. "123456789" has length 9, so it uses Account_Number__c on
        // Vehicle_Account__c. Both take their value from nmacAccountField.
        if (accountNumber.length() != 10) {
            filter7 = new ChatEntityField.Builder().doFind(true).doCreate(true).isExactMatch(true).build("Account_Number__c", nmacAccountField);
        } else {
            filter7 = new ChatEntityField.Builder().doFind(true).doCreate(true).isExactMatch(true).build("CRM_Account_Number__c", nmacAccountField);
        }

        if (accountNumber.length() != 10) {
            contractQuery = new ChatEntity.Builder().showOnCreate(true).addChatEntityField(filter7).linkToTranscriptField("Vehicle_Account_ID__c").build("Vehicle_Account__c");
        } else {
            contractQuery = new ChatEntity.Builder().showOnCreate(true).addChatEntityField(filter7).linkToTranscriptField("CRM_Financial_Contract__c").build("CRM_Financial_Contract__c");
        }

        // The User entity is searched for but never created, because doCreate is false.
        filter8 = new ChatEntityField.Builder().doFind(true).doCreate(false).isExactMatch(true).build("FederationIdentifier", federationField);
        userQuery = new ChatEntity.Builder().showOnCreate(true).addChatEntityField(filter8).linkToTranscriptField("User__c").build("User");
    }

    /**
     * Wraps the message in the config_error_prefix string. The OK button has no listener, so it
     * only dismisses the dialog.
     */
    private void showErrorDialog(String message) {
        new AlertDialog.Builder(context)
                .setPositiveButton(context.getString(R.string.ok), null)
                .setMessage(context.getString(R.string.config_error_prefix, message))
                .create()
                .show();
    }

    /**
     * NEW_TASK is set because the context may not be an Activity. ErrorDialogActivity is launched
     * the same way.
     */
    private void showAgentsUnavailable() {
        Intent i = new Intent(context, AgentsNotAvailableDialogActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);


    }

    private void showChatError() {
        Intent i = new Intent(context, ErrorDialogActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    /**
     * Not cancelable, so the user cannot close it. Only dismissLoadingDialog closes it, called on
     * a config error, an availability result or a check failure.
     */
    private void showLoadingDialog(Context context) {
        progressDialog = new ProgressDialog(context, R.style.AppCompatAlertDialogStyle);
        progressDialog.setMessage("Loading...");
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Order matters. The dialog must show first because every exit path dismisses it.
     * buildChatRequest must run before the config is built, since it sets accountNumber and every
     * user-data field.
     */
    public void startChat(Context context, String secondaryId) {

        this.context = context;
        showLoadingDialog(context);
        buildChatRequest(secondaryId);

        final ChatConfiguration chatRequest;
        try {
            // The two branches differ only in the eighth user-data field: accountNumberField for
            // numbers that are not ten digits, crmAccountField for ten-digit ones.
            if (accountNumber.length() != 10) {
                chatRequest = ChatConfigFactory.buildChatConfig(context, getUsername(), accountNumber)
                        .chatUserData(firstNameField, lastNameField, ipAddressField, nmacAccountField, recordTypeField, topicField, userTypeField, accountNumberField, federationField)
                        .chatEntities(chatDataQuery, contractQuery, userQuery).build();
            } else {
                chatRequest = ChatConfigFactory.buildChatConfig(context, getUsername(), accountNumber)
                        .chatUserData(firstNameField, lastNameField, ipAddressField, nmacAccountField, recordTypeField, topicField, userTypeField, crmAccountField, federationField)
                        .chatEntities(chatDataQuery, contractQuery, userQuery).build();
            }
        } catch (IllegalArgumentException e) {
            // An invalid configuration ends the flow here. The spinner is removed, the message is
            // shown, and no availability check is made.
            dismissLoadingDialog();
            showErrorDialog(e.getMessage());
            return;
        }


        // The application object must be App, or this cast throws ClassCastException. The handler
        // becomes the session state listener once the chat UI client exists.
        final ChatEventHandler handler = ((App) context.getApplicationContext()).getManager();

        // A local class, so it can capture chatRequest, handler and the launcher's fields. One
        // instance serves as both the result handler and the error handler for the availability
        // check.
        class AgentStatusListener implements Async.ResultHandler<AvailabilityState>, Async.ErrorHandler, Async.CompletionHandler {

            @Override
            public void handleComplete(Async<?> request) {

            }

            @Override
            public void handleResult(Async<?> request, @NonNull AvailabilityState result) {
                onStatus(request, result);
            }

            /**
             * Every outcome first removes the spinner. AgentsAvailable opens the chat UI,
             * NoAgentsAvailable opens AgentsNotAvailableDialogActivity and Unknown opens
             * ErrorDialogActivity. Any other status only dismisses the spinner.
             */
            public void onStatus(Async<?> request, @NonNull AvailabilityState status) {
                dismissLoadingDialog();
                switch (status.getStatus()) {
                    case AgentsAvailable:
                        openChatWindow();
                        break;
                    case NoAgentsAvailable:
                        showAgentsUnavailable();
                        break;
                    case Unknown:
                        showChatError();
                }
            }

            @Override
            public void handleError(Async<?> request, @NonNull Throwable exception) {
                // A failed check is handled like an Unknown status: the spinner is dismissed and
                // the error screen opens.
                dismissLoadingDialog();
                showChatError();
            }

            public void openChatWindow(){
                // The UI config is built from chatRequest and chatListener, and the created client
                // starts the session. The context must be a FragmentActivity, or the cast throws
                // ClassCastException.
                ChatUI.configure(ChatConfigFactory.applyChatConfig(context, chatRequest, chatListener).build()).createClient(context).onResult(new Async.ResultHandler<ChatUIClient>() {
                    @Override
                    public void handleResult(Async<?> request, @NonNull ChatUIClient response) {
                        response.addSessionStateListener(handler);
                        response.startChatSession((FragmentActivity) context);
                    }
                });
            }

        }

        // Most callbacks are empty; only menu selections act, by opening app screens for the same
        // account.
        chatListener = new ChatEventListener() {

            @Override
            public void agentIsTyping(boolean isAvailable) {
            }

            @Override
            public void transferToButtonInitiated() {
            }

            @Override
            public void didSelectFooterMenuItem(ChatFooterMenu.MenuItem chatEnded) {
            }

            @Override
            public void didReceiveMessage(ChatMessage msg) {
                msg.getText();
            }

            @Override
            public void didSelectButtonItem(ChatWindowButtonMenu.Button responses) {
            }

            @Override
            public void agentJoined(AgentInformation chatAction) {
            }

            @Override
            public void didSelectMenuItem(ChatWindowMenu.MenuItem action) {
                // Map the chat actions to app screens
                if ("Setup Text Preferences".equalsIgnoreCase(action.getLabel()) || "Setup Email Preferences".equalsIgnoreCase(action.getLabel())) {
                    // Labels match ignoring case, and both preference labels lead to the same
                    // alerts screen. A label that matches none does nothing.
                    launchMessageScreen();
                } else if ("Update Contact Info".equalsIgnoreCase(action.getLabel())) {

                    launchPhoneUpdateScreen();
                } else if ("Schedule Recurring Payment".equalsIgnoreCase(action.getLabel())) {
                    // Sets the global biometric flag before the payment screen starts, so the flag
                    // is already true when that screen opens.
                    AppConfig.isBiometricEnabled = true;
                    launchPaymentScreen();
                }

            }

            @Override
            public void processedOutgoingMessage(String msg) {


            }
        };

        AgentStatusListener statusListener = new AgentStatusListener();
        // Both onResult and onError receive statusListener. handleComplete is empty, so the flow
        // continues only through those two.
        ChatCore.configureAgentAvailability(chatRequest).check().onResult(statusListener).onError(statusListener);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For request code 85, a toast is shown when the result is empty or the first permission
        // was not granted, then the method returns. Every other code shows a generic toast.
        switch (requestCode) {
            case 85:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length <= 0
                        || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this,"permision denied",Toast.LENGTH_SHORT).show();
                }
                return;
            default:
                Toast.makeText(this,"no permission granted",Toast.LENGTH_SHORT).show();
                break;
        }

    }
    /**
     * This method should check if current state of the token is expired or not
     *
     * @return true - if the token stil value otherwise returns false
     */
    @Override
    public boolean isSessionExpired() {
        Long savedTimestamp = SessionStore.getInstance().getTimestamp();
        return (savedTimestamp == 0L) || (System.currentTimeMillis() - savedTimestamp) < 300000L;
    }

    /**
     * This method resets the application state to prelogin
     */
    @Override
    public void logout() {
        // Clears the cache directory, global AppConfig state and the session store. It then starts
        // LoginActivity with CLEAR_TOP and CLEAR_TASK so the back stack is emptied, and finishes.
        try {

            AppConfig.clearCacheDirectory(this);
            AppConfig.resetState();
            AppConfig.pendingStateField = "";
            SessionStore sessionStore = SessionStore.getInstance();
            sessionStore.clear();
            Intent i = new Intent(ChatLauncher.this, LoginActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
            finish();
        } catch (Exception e) {

            // On any exception the same reset runs again without clearing the session store, so
            // logout still reaches the login screen.
            AppConfig.clearCacheDirectory(this);
            AppConfig.resetState();
            AppConfig.pendingStateField = "";
            Intent i = new Intent(ChatLauncher.this, LoginActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
            finish();
        }

    }
}
