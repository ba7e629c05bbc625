/*
 * Runs the profile-settings network work: it retrieves a profile, saves an update, then sends one
 * notification email request per selected type and, when asked, fetches an access token and
 * registers a mobile number. Every call goes through ApiCaller with a KeyCodes request code and
 * this object as callback. onResult switches on that code to continue the chain or to report to
 * ProfileListener or app.api.MessageView. updateProfile must start each update, since it stores
 * the account, types, mobile number and flags that later steps read from fields.
 */
package app.presenter.profile;

import android.content.Context;

import com.google.gson.Gson;
import com.nissan.welvavan.R;
import com.welvavan.core.apiservice.SettingsApiService;

import java.util.ArrayList;
import java.util.List;

import api.model.AccessToken;
import api.model.ClientCredentials;
import api.model.SubscriptionRequest;
import api.model.TokenIdRequest;
import app.account.AccountListResponse;
import app.account.AccountDetails;
import app.api.ApiCaller;
import app.api.ApiEndpoints;
import app.api.ApiEndpoints2;
import app.api.DataView;
import app.api.MessageView;
import app.api.ObjectResultCallback;
import app.billing.model.ProfileUpdateRequest;
import app.billing.model.ReturnStatus2;
import app.config.AppConfig;
import app.config.KeyCodes;
import app.crypto.ConfigLookup;
import app.error.ServiceError;
import app.model.account.UserProfile;
import app.network.RetrofitServiceFactory;
import app.payments.AuditRecord;
import app.payments.BillPayment;
import app.payments.ProfileEntry;
import app.payments.ProfileRequest;
import app.payments.RegistrationEntry;
import payment.model.StatusObject;
import retrofit2.Call;

public class ProfileUpdater implements ObjectResultCallback
{
    private Context context;
    private DataView dataView;
    private MessageView messageView;
    private ProfileListener listener;
    private ApiCaller apiCaller;
    /**
     * A profile is added on every successful retrieval and the list is never cleared here, so a
     * second load passes a list of two.
     */
    private List<UserProfile> userProfiles = new ArrayList<>();
    private List<AccountDetails> accountList = new ArrayList<>();
    private List<String> notificationTypes;
    private String phoneNumber;
    private String accountNumber;
    private String emailAddress;
    /**
     * Set just before each sendNotificationEmails call and read synchronously inside it, so each
     * request carries the type current at that moment.
     */
    private String notificationType;
    private Boolean mobileRegistrationNeeded;
    private AccountDetails account;
    private SettingsApiService settingsApiService;
    /**
     * These two services serve the mobile step: the auth one issues the token, and this one
     * receives the subscription.
     */
    private SettingsApiService settingsExactTargetService;
    private SettingsApiService settingsExactTargetAuthService;
    private int requestCount = 0;
    /**
     * updateProfile resets this to 0 and requestToken raises it. A successful email result can
     * start the token step only while it is 0, so one update fetches at most one token.
     */
    private int tokenRequestCount = 0;
    private String mobileNumber;

    public ProfileUpdater(Context context, DataView dataView, MessageView messageView, ProfileListener listener) {
        this.context = context;
        this.dataView = dataView;
        this.messageView = messageView;
        this.listener = listener;

        apiCaller = new ApiCaller(context);
        // The reset comes before the three service lookups, so they are obtained after it.
        RetrofitServiceFactory.resetInstance();
        settingsApiService = ApiEndpoints.getSettingsApiService(context);
        settingsExactTargetAuthService = ApiEndpoints.getSettingsExactTargetAuthService(context);
        settingsExactTargetService = ApiEndpoints.getSettingsExactTargetService(context);
    }

    @Override
    public void onResult(int requestCode, int responseCode, Object data) {

        // An update result starts the email step only for return code S01, ignoring case. Any
        // other code shows the returned code and message.
        if (KeyCodes.updateProfileCode == requestCode) {
            ReturnStatus2 status = (ReturnStatus2) data;

            if (status == null) {

                return;
            }

            if (status.getReturnCode().equalsIgnoreCase(AppConfig.statusCodeS01)) {


                // Types are checked in this fixed order, not in list order, and each match sends
                // its own request. For example, selecting PayReminderNotification then
                // AccPastDueNotification sends AccPastDueNotification first. Strings not named
                // here send nothing.
                if (notificationTypes.contains("AccPastDueNotification")) {
                    notificationType = "AccPastDueNotification";
                    sendNotificationEmails();
                }

                if (notificationTypes.contains("PayReminderNotification")) {
                    notificationType = "PayReminderNotification";
                    sendNotificationEmails();
                }

                if (notificationTypes.contains("OptinStatementEmail")) {
                    notificationType = "OptinStatementEmail";
                    sendNotificationEmails();
                }

                if (notificationTypes.contains("PayReceivedNotification")) {
                    notificationType = "PayReceivedNotification";
                    sendNotificationEmails();
                }
            } else {


                messageView.showMessage(status.getReturnCode().toString(), status.getReturnMessage());
            }

        } else if (KeyCodes.emailRequestCode == requestCode) {
            StatusObject status = (StatusObject) data;

            if (status == null) {

                return;
            }

            if (AppConfig.statusCode200.equals(status.getReturnCode())) {
                // Only the first successful email result after an update can start the token
                // request, because requestToken raises the counter when it sends. Later results,
                // and all results when no registration is needed, go to the listener. With three
                // types selected and registration needed, the listener hears from two email
                // results plus the registration.
                if ((this.mobileRegistrationNeeded) && (tokenRequestCount == 0)) {
                    requestToken();
                } else {
                    listener.onMessage(status.getReturnCode(), status.getReturnMessage());
                }
            } else {
                listener.onMessage(status.getReturnCode(), status.getReturnMessage());
            }

        }

        else if (KeyCodes.retrieveProfileCode == requestCode) {
            // On S01 the profile is added to userProfiles and the whole list is passed on. Any
            // other code shows the returned code and message.
            UserProfile profile = (UserProfile) data;

            new Gson().toJson(profile);

            if (profile == null) {
                return;
            }

            if (profile.getReturnCode().equalsIgnoreCase(AppConfig.statusCodeS01)) {
                userProfiles.add(profile);
                listener.onProfiles(profile.getReturnCode().toString(), userProfiles);
            } else {

                messageView.showMessage(profile.getReturnCode().toString(), profile.getReturnMessage());
            }

            return;

        } else if (KeyCodes.accountListCode == requestCode) {

            AccountListResponse accountList2 = (AccountListResponse) data;

            // Entries are copied before the null and return-code checks, so they stay in
            // accountList even when the code is not I06 and the listener is skipped.
            if ((accountList2 != null) && (accountList2.getFetchList() != null)) {
                for (int i = 0; i < accountList2.getFetchList().size(); i++) {
                    accountList.add(accountList2.getFetchList().get(i));
                }
            }

            if (accountList2 == null) {
                return;
            }

            if (!accountList2.getReturnCode().equalsIgnoreCase(AppConfig.infoCodeI06)) {

                messageView.showMessage(accountList2.getReturnCode().toString(), accountList2.getReturnMessage());
                return;
            }

            listener.onAccounts(accountList2.getReturnCode(), accountList);



        } else if (KeyCodes.tokenRequestCode == requestCode) {

            AccessToken token = (AccessToken) data;

            // The token goes to registerMobile together with the mobileNumber stored by
            // updateProfile. A null token ends the chain with no message.
            if (token != null) {
                registerMobile(this.mobileNumber, token.getAccessToken());
            }
        } else if (KeyCodes.mobileRegisterCode == requestCode) {

            TokenIdRequest tokenId = (TokenIdRequest) data;

            // The registration response body is not inspected, and every result under this code
            // reports successStatus with SUCCESS_MSG.
            listener.onMessage(AppConfig.successStatus, "SUCCESS_MSG");


        } else {

            messageView.showMessage(" ", context.getString(R.string.generic_error_message));


        }
    }

    @Override
    public void onError(ServiceError error) {

        // Only an error whose code enum name equals ERROR_RESPONSE, ignoring case, reaches the
        // listener as successStatus. A null code or any other name shows the generic error text.
        if ((error.getErrorCode() != null) && (error.getErrorCode().name().equalsIgnoreCase("ERROR_RESPONSE"))) {
            listener.onMessage(AppConfig.successStatus, "SUCCESS_MSG");
        } else {

            messageView.showMessage(" ", context.getString(R.string.generic_error_message));
        }

    }

    /**
     * Builds one email request for the current notificationType from the state updateProfile
     * stored and sends it under emailRequestCode. hashId takes the accountNumber argument given to
     * updateProfile, while accountNumber takes the number held in the AccountDetails.
     */
    private void sendNotificationEmails() {
        String accountType = AppConfig.getAccountTypeFromNumber(this.account.getAccountNumber());


        ProfileRequest profileRequest = new ProfileRequest();
        profileRequest.setProfile(buildEmailAddressList());
        profileRequest.setRegistration(buildPhoneList());
        profileRequest.setAuditHistory(buildAccountList());
        profileRequest.setPayments(buildContactList());
        profileRequest.setHashId(this.accountNumber);
        profileRequest.setAccountNumber(this.account.getAccountNumber());
        profileRequest.setPortal(AppConfig.brandKey);
        profileRequest.setType(AppConfig.profilePath);
        profileRequest.setAuditRequired("N");
        profileRequest.setRequester(AppConfig.channelType);


        try {
            Gson gson = new Gson();
            String jsonString = gson.toJson(profileRequest);


            Call<StatusObject> data = settingsApiService.emailRequest(ApiEndpoints2.EMAIL_REQUEST, profileRequest);

            apiCaller.enqueueWithResult(KeyCodes.emailRequestCode, data, this);
            requestCount++;
        } catch (Exception ex) {

        }

    }


    /**
     * Returns a one-item list, so each request carries exactly the type being sent.
     */
    private List<ProfileEntry> buildEmailAddressList() {
        List<ProfileEntry> emails = new ArrayList<ProfileEntry>();

        emails.add(new ProfileEntry(notificationType));

        return emails;

    }

    /**
     * This list and the two built below each hold one entry with empty fields instead of being
     * empty.
     */
    private List<RegistrationEntry> buildPhoneList() {
        List<RegistrationEntry> phones = new ArrayList<RegistrationEntry>();

        phones.add(new RegistrationEntry(""));

        return phones;

    }

    private List<AuditRecord> buildAccountList() {
        List<AuditRecord> accounts = new ArrayList<AuditRecord>();

        accounts.add(new AuditRecord("", "", "", "", "", "", ""));

        return accounts;

    }

    private List<BillPayment> buildContactList() {
        List<BillPayment> contacts = new ArrayList<BillPayment>();

        BillPayment data = new BillPayment("", "", "", "", "", "", "", "");
        data.setTemplateName("");
        data.setTotalAmount("");
        data.setSchDate("");
        data.setPaymentDueDate("");
        // These two bank fields get a single space, unlike the empty strings elsewhere.
        data.setBankAccountNumber(" ");
        data.setBankNickName(" ");
        contacts.add(data);

        return contacts;

    }

    /**
     * Stores everything the later steps read and resets tokenRequestCount, so this update may
     * register a mobile once. It then sends the profile under updateProfileCode, and the chain
     * continues in onResult.
     */
    public void updateProfile(ProfileUpdateRequest profile, AccountDetails account, List<String> selectedNotificationTypes, String phoneNumber, String emailAddress, String accountNumber, Boolean mobileRegistrationNeeded, String mobileNumber) {

        this.account = account;
        this.notificationTypes = selectedNotificationTypes;
        this.phoneNumber = phoneNumber;
        this.accountNumber = accountNumber;
        this.emailAddress = emailAddress;
        this.mobileRegistrationNeeded = mobileRegistrationNeeded;
        this.mobileNumber = mobileNumber;
        this.tokenRequestCount = 0;

        Gson gson = new Gson();
        String jsonString = gson.toJson(profile);

        Call<ReturnStatus2> data = settingsApiService.getUpdateProfileSFDC(ApiEndpoints2.UPDATE_USER_PROFILE_SFDC, profile);
        apiCaller.enqueueWithResult(KeyCodes.updateProfileCode, data, this);



    }

    /**
     * Sends the lookup with AppConfig.channelType as requester under retrieveProfileCode, and the
     * result arrives in onResult.
     */
    public void retrieveUserProfile(String userId, String ssn, String accountNumber) {

        app.model.account.ProfileRequest request = new app.model.account.ProfileRequest(userId, ssn, accountNumber, AppConfig.channelType);

        new Gson().toJson(request);

        // fire request
        Call<UserProfile> data = settingsApiService.retrieveUserProfileSFDC(ApiEndpoints2.RETRIEVE_USER_PROFILE_SFDC, request);
        apiCaller.enqueueWithResult(KeyCodes.retrieveProfileCode, data, this);
    }

    /**
     * Called with the stored mobileNumber, not the phoneNumber field. A leading 1 is added, so ten
     * digits become eleven, and the token goes as the first argument of the service call.
     */
    private void registerMobile(String phoneNumber, String token) {
        SubscriptionRequest request = new SubscriptionRequest();

        List<String> numbers = new ArrayList<String>();
        numbers.add("1" + phoneNumber);
        request.setMobileNumbers(numbers);
        request.setSubscribe(true);
        request.setResubscribe(true);
        request.setKeyword("APIJOIN");
        request.setOverride(false);

        Gson gson = new Gson();
        String jsonString = gson.toJson(request);

        Call<TokenIdRequest> data = settingsExactTargetService.callRegistermobile(token, request);
        apiCaller.enqueueWithResult(KeyCodes.mobileRegisterCode, data, this);
    }

    /**
     * Client id and secret come from ConfigLookup. The counter is raised before sending, so email
     * results that arrive while the token is pending do not ask again.
     */
    private void requestToken() {

        ClientCredentials credentials = new ClientCredentials();
        credentials.setClientId(ConfigLookup.lookup("0"));
        credentials.setClientSecret(ConfigLookup.lookup("2"));

        Gson gson = new Gson();
        String jsonString = gson.toJson(credentials);

        tokenRequestCount++;
        Call<AccessToken> data = settingsExactTargetAuthService.callRequestToken(credentials);
        apiCaller.enqueueWithResult(KeyCodes.tokenRequestCode, data, this);
    }


}
