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

import s7.c;
import s7.e_2;
import s7.f_2;
import s7.g_2;
import s7.h_2;
import s7.l_2;
import s7.m_2;
import s7.n_2;

import t7.b_2;

/**
 * Builds the pre-chat fields and lookup queries from one AccountDetails, checks agent
 * availability, then opens the chat window or a dialog. The context is supplied only through
 * startChat, so the launch helpers rely on startChat having run first.
 */
public class ChatLauncher extends SessionActivity {
    private Context context;
    private b_2 chatListener;
    private ProgressDialog progressDialog;

    private l_2 firstNameField;
    private l_2 lastNameField;
    private l_2 ipAddressField;
    private l_2 nmacAccountField;
    private l_2 recordTypeField;
    private l_2 topicField;
    private l_2 userTypeField;
    private l_2 accountNumberField;
    private l_2 crmAccountField;
    private l_2 federationField;

    private e_2 chatDataQuery;
    private e_2 contractQuery;
    private e_2 userQuery;

    private String firstName, lastName, federationId, accountNumber, recordTypeId, chatTopic, userType, sourceSystem;
    AccountDetails request;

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
        // FLAG_ACTIVITY_NEW_TASK lets this start even when the stored context is not an activity.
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
        i.putExtra(AppConfig.phoneUpdateRequestFrom, "ProfileScreen");
        i.putExtra(AppConfig.userSsnKey, SessionStore.getInstance().getActivityId());
        i.putExtra(AppConfig.phoneUpdateRequestFrom,AppConfig.detailsScreenKey);
        context.startActivity(i);
    }

    private void dismissLoadingDialog() {
        progressDialog.dismiss();
    }
    /**
     * Account types matching retailLabel (case-insensitively) read the retail contract; every
     * other type reads the lease contract.
     */
    private String getUsername()
    {
        String username="";
        if (request.getAccountType().equalsIgnoreCase(AppConfig.retailLabel)) {
            username = request.getRetailContractDetail().getUsername();
        } else {
            username = request.getLeaseContractDetail().getUsername();
        }
        return username;
    }

    /**
     * Must run before the chat config is built, because startChat reads the fields and queries
     * assigned here.
     */
    private void buildChatRequest(String secondaryId) {

        // A null pendingFormField or "1" selects the buyer. Any other value selects the first
        // co-buyer, which throws IndexOutOfBoundsException on an empty co-buyer list.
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
        // The seven fields tagged "Chat_Data__c" are the ones filtered into chatDataQuery below.
        // Their order matches filter0 to filter6.
        firstNameField =new l_2("First__c", firstName, true,"Chat_Data__c");
        lastNameField = new l_2("Last_Name__c", lastName, true,"Chat_Data__c");
        ipAddressField = new l_2("Ip_address__c", secondaryId, true,"Chat_Data__c");
        nmacAccountField = new l_2("NMAC_Account_Number__c", accountNumber, true,"Chat_Data__c");
        recordTypeField = new l_2("RecordTypeId", recordTypeId, true,"Chat_Data__c");
        topicField = new l_2("Chat_Topic__c", chatTopic, true,"Chat_Data__c");
        userTypeField =new l_2("User_Type__c", userType, true,"Chat_Data__c");
        // Ten-digit account numbers go to the CRM contract fields, others to the vehicle account fields
        if (accountNumber.length() != 10) {
            // Only one of accountNumberField and crmAccountField is assigned per call. The other
            // keeps its earlier value, so startChat passes only the one matching the same length
            // test.
            accountNumberField = new l_2("Account_Number__c", accountNumber, true);
        } else {
            crmAccountField = new l_2("CRM_Account_Number__c", accountNumber, true);
        }

        federationField = new l_2("SAML Federation ID", federationId, true);

        f_2 filter0 = new f_2.a_2().h(false).g(true).i(true).f("First__c", firstNameField);
        f_2 filter1 = new f_2.a_2().h(false).g(true).i(true).f("Last_Name__c", lastNameField);
        f_2 filter2 = new f_2.a_2().h(false).g(true).i(true).f("Ip_address__c", ipAddressField);
        f_2 filter3 = new f_2.a_2().h(false).g(true).i(true).f("NMAC_Account_Number__c", nmacAccountField);
        f_2 filter4 = new f_2.a_2().h(false).g(true).i(true).f("RecordTypeId", recordTypeField);
        f_2 filter5 = new f_2.a_2().h(false).g(true).i(true).f("Chat_Topic__c", topicField);
        f_2 filter6 = new f_2.a_2().h(false).g(true).i(true).f("User_Type__c", userTypeField);
        chatDataQuery = new e_2.a_2().j(true).g(filter0).g(filter1).g(filter2).g(filter3).g(filter4).g(filter5).g(filter6).i("Chat_Data__c").h("Chat_Data__c");

        f_2 filter7;
        f_2 filter8;
        // This must use the same length test as the field choice above. For example, "1234567890"
        // (10 chars) queries CRM_Financial_Contract__c, while "12345678" queries
        // Vehicle_Account__c.
        if (accountNumber.length() != 10) {
            filter7 = new f_2.a_2().h(true).g(true).i(true).f("Account_Number__c", nmacAccountField);
        } else {
            filter7 = new f_2.a_2().h(true).g(true).i(true).f("CRM_Account_Number__c", nmacAccountField);
        }

        if (accountNumber.length() != 10) {
            contractQuery = new e_2.a_2().j(true).g(filter7).i("Vehicle_Account_ID__c").h("Vehicle_Account__c");
        } else {
            contractQuery = new e_2.a_2().j(true).g(filter7).i("CRM_Financial_Contract__c").h("CRM_Financial_Contract__c");
        }

        filter8 = new f_2.a_2().h(true).g(false).i(true).f("FederationIdentifier", federationField);
        userQuery = new e_2.a_2().j(true).g(filter8).i("User__c").h("User");
    }

    private void showErrorDialog(String message) {
        new AlertDialog.Builder(context)
                .setPositiveButton(context.getString(R.string.ok), null)
                .setMessage(context.getString(R.string.config_error_prefix, message))
                .create()
                .show();
    }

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

    private void showLoadingDialog(Context context) {
        // Not cancelable, so the dialog stays up until onStatus calls dismissLoadingDialog.
        progressDialog = new ProgressDialog(context, R.style.AppCompatAlertDialogStyle);
        progressDialog.setMessage("Loading...");
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * The context must be a FragmentActivity whose application is App, because openChatWindow and
     * the handler lookup cast to those types.
     */
    public void startChat(Context context, String secondaryId) {

        this.context = context;
        showLoadingDialog(context);
        buildChatRequest(secondaryId);

        final z6.f_2 chatRequest;
        try {
            // The length test picks which account field joins the field list, matching the branch
            // in buildChatRequest.
            if (accountNumber.length() != 10) {
                chatRequest = ChatConfigFactory.buildChatConfig(context, getUsername(), accountNumber)
                        .c(firstNameField, lastNameField, ipAddressField, nmacAccountField, recordTypeField, topicField, userTypeField, accountNumberField, federationField)
                        .b(chatDataQuery, contractQuery, userQuery).a();
            } else {
                chatRequest = ChatConfigFactory.buildChatConfig(context, getUsername(), accountNumber)
                        .c(firstNameField, lastNameField, ipAddressField, nmacAccountField, recordTypeField, topicField, userTypeField, crmAccountField, federationField)
                        .b(chatDataQuery, contractQuery, userQuery).a();
            }
        } catch (IllegalArgumentException e) {
            // The exception text goes into the config_error_prefix string, and the availability
            // check is skipped.
            showErrorDialog(e.getMessage());
            return;
        }


        // Throws ClassCastException unless the application object is App.
        final ChatEventHandler handler = ((App) context.getApplicationContext()).getManager();

        class AgentStatusListener implements s9.a_2.d_2, s9.a_2.c, s9.a_2.b_2 {

            @Override
            public void c(s9.a_2<?> request) {

            }

            @Override
            public void b(s9.a_2 request, @NonNull Object result) {
                onStatus(request, (c) result);
            }

            /**
             * The loading dialog is dismissed first, whatever the status. Statuses other than the
             * three listed do nothing beyond that.
             */
            public void onStatus(s9.a_2<?> request, @NonNull c status) {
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
            public void o(s9.a_2<?> request, @NonNull Throwable exception) {
            }

            public void openChatWindow(){
                // chatListener is read when this runs, not when the class is declared. It is
                // assigned below before the status request at the end of startChat.
                t7.f_2.a(ChatConfigFactory.applyChatConfig(context, chatRequest, chatListener).r()).b(context).a(new s9.a_2.d_2<t7.g_2>() {
                    @Override
                    public void b(s9.a_2<?> request, @NonNull t7.g_2 response) {
                        response.a(handler);
                        response.b((FragmentActivity) context);
                    }
                });
            }

        }

        // Assigned before the availability request is sent, so openChatWindow never sees it unset
        // from this call.
        chatListener = new b_2() {

            @Override
            public void b(boolean isAvailable) {
            }

            @Override
            public void d() {
            }

            @Override
            public void a(g_2.a_2 chatEnded) {
            }

            @Override
            public void h(h_2 msg) {
                msg.getText();
            }

            @Override
            public void f(m_2.a_2 responses) {
            }

            @Override
            public void c(s7.a_2 chatAction) {
            }

            // Action labels are matched case-insensitively. Unmatched actions are ignored.
            @Override
            public void g(n_2.a_2 action) {
                // Map the chat actions to app screens
                if ("Setup Text Preferences".equalsIgnoreCase(action.a()) || "Setup Email Preferences".equalsIgnoreCase(action.a())) {
                    launchMessageScreen();
                } else if ("Update Contact Info".equalsIgnoreCase(action.a())) {

                    launchPhoneUpdateScreen();
                } else if ("Schedule Recurring Payment".equalsIgnoreCase(action.a())) {
                    // Set before the payment screen starts, so that screen sees the new value.
                    AppConfig.isBiometricEnabled = true;
                    launchPaymentScreen();
                }

            }

            @Override
            public void e(String msg) {


            }
        };

        z6.g_2.c(chatRequest).a().a(new AgentStatusListener());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Only request code 85 is checked for a grant. Any other code shows a toast.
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
        // If any step throws, the catch repeats the state reset and login navigation without the
        // session store clear, so the user still reaches the login screen.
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
