/*
 * Chains account-linking requests. validateAccount stores the selected account, user details,
 * account number and secondary value in fields, then enqueues a validation call. onResult
 * dispatches each reply by request code and starts the next step. On success the order is
 * validate, add vehicle, update profile, fetch account details and retrieve profile, after which
 * the accounts are labelled and passed to the DataView, while failures go to the MessageView. The
 * later steps read the fields that validateAccount sets, so it must be called first, and every
 * request uses this object as its callback.
 */
package app.dalrelor;

import android.content.Context;

import com.nissan.welvavan.R;
import com.welvavan.core.apiservice.AddAnDalreLorApiService;

import java.util.ArrayList;
import java.util.List;

import app.account.AccountDetails;
import app.account.AccountListResponse;
import app.account3.AccountPreferences;
import app.account3.EnrollRequest;
import app.account3.UserProfileResponse;
import app.api.ApiCaller;
import app.api.ApiEndpoints;
import app.api.ApiEndpoints2;
import app.api.DataView;
import app.api.MessageView;
import app.api.ObjectResultCallback;
import app.config.AppConfig;
import app.config.KeyCodes;
import app.config.StatusCodes;
import app.error.ErrorCategory;
import app.error.ServiceError;
import app.login.UserDetails;
import app.model.account.ProfileRequest;
import app.model.account.UserProfile;
import app.network.RetrofitServiceFactory;
import app.session2.BasePresenter;
import payment.model.StatusObject;
import retrofit2.Call;

public class DalreLorPresenter  extends BasePresenter implements ObjectResultCallback {

    private Context context;
    private DataView view;
    private MessageView errorHandler;
    private final AddAnDalreLorApiService apiService;
    private final AddAnDalreLorApiService awsApiService;
    private final ApiCaller requestHelper;
    /**
     * Set from the userDetails given to validateAccount, then updated in place with names and ids
     * from the validation reply.
     */
    private UserDetails profile = null;
    /**
     * Replaced by the list from the account-details reply, and labelled in place when the profile
     * reply arrives.
     */
    private List<AccountDetails> accounts = new ArrayList<>();

    AccountDetails selectedAccount = null;
    /**
     * The length of accountNumber chooses both the validation endpoint and the I12 message.
     * secondaryValue is sent as the nick name in updateProfile.
     */
    String accountNumber = "",secondaryValue="";

    public DalreLorPresenter(Context context, DataView view, MessageView errorHandler) {
        this.context = context;
        this.view = view;
        this.errorHandler = errorHandler;
        RetrofitServiceFactory.resetInstance();
        apiService = ApiEndpoints.getAddAnDalreLorApiService(context);
        awsApiService = ApiEndpoints.getAddAnDalreLorDefiService(context);
        requestHelper = new ApiCaller(context);
    }

    /**
     * The URL is GET_ACCOUNT_DETAILS, "?", the selected account's user id, then s, brandKey and
     * channelType joined by "/". For example, user id u1 and s x give "?u1/x/" followed by the
     * brand key, a "/" and the channel type. selectedAccount must be non-null here.
     */
    private void fetchAccountDetails(String s) {

        String url;
        url = ApiEndpoints2.GET_ACCOUNT_DETAILS + "?" + selectedAccount.getUserId() + "/" + s +
                "/" + AppConfig.brandKey + "/" + AppConfig.channelType;

        Call<AccountListResponse> call = apiService.getAccountDetails(url);

        requestHelper.enqueueWithResult(KeyCodes.accountDetailsRequest, call, this);
    }

    @Override
    public void onResult(int requestCode, int statusCode, Object result) {
        UserProfileResponse userProfileResponse;
        UserProfile userProfile;
        StatusObject statusObject;

        if (KeyCodes.validateAccountRequest == requestCode) {
            userProfileResponse = (UserProfileResponse) result;

            if (userProfileResponse == null) {
                errorHandler.showMessage(statusCode, context.getString(R.string.generic_error_message));
            } else {
                // On I01 the reply's names are copied into profile, and its person hash id becomes
                // the selected account's user id. When the reply has an old user id, that id is
                // stored and the global isPayoffConfirmed flag is set. The chain then moves on to
                // addVehicle.
                if (AppConfig.infoCodeI01.equals(userProfileResponse.getReturnCode())) {
                    profile.setFirstname(userProfileResponse.getFirstName());
                    profile.setLastname(userProfileResponse.getLastName());

                    profile.setPersonHashId(selectedAccount.getUserId());

                    if (userProfileResponse.getOldUserId() != null) {
                        AppConfig.isPayoffConfirmed = true;
                        String oldUserIdGetProfile = userProfileResponse.getOldUserId();
                        profile.setOldUserId(oldUserIdGetProfile);
                    }else {
                        String personHashIdGetProfile = profile.getPersonHashId();
                    }


                    addVehicle(profile.getPersonHashId() );

                } else if (StatusCodes.codeI99.equals(userProfileResponse.getReturnCode())) {
                    errorHandler.showMessage(StatusCodes.codeI99, context.getString(R.string.Error_I99));
                } else if (StatusCodes.codeI02.equals(userProfileResponse.getReturnCode())) {
                    errorHandler.showMessage(StatusCodes.codeI02, context.getString(R.string.Error_I02));
                } else if (StatusCodes.codeI12.equals(userProfileResponse.getReturnCode())) {
                    // A 10-character account number gets its own I12 message, which matches the
                    // endpoint choice in validateAccount.
                    if(accountNumber.length() == 10){
                        errorHandler.showMessage(StatusCodes.codeI12, context.getString(R.string.defi_i12_error));
                    }
                    else {
                        errorHandler.showMessage(StatusCodes.codeI12, context.getString(R.string.Error_I12));
                    }
                } else if (StatusCodes.codeI100.equals(userProfileResponse.getReturnCode())) {
                    errorHandler.showMessage(StatusCodes.codeI100, context.getString(R.string.Error_I100));
                } else {
                    // Any other return code is reported as an account mismatch under the reply's
                    // status code.
                    errorHandler.showMessage(statusCode, context.getString(R.string.account_mismatch_error));
                }
            }
        }//end if
        else if (KeyCodes.addAccountRequest == requestCode) {
            // Any non-null reply, whatever its return code, goes on to addVehicle.
            statusObject = (StatusObject) result;
            if (statusObject != null) {
                if (AppConfig.statusCode200.equals(statusObject.getReturnCode())) {

                } else if (AppConfig.errorCode006.equals(statusObject.getReturnCode())) {

                }
                addVehicle( profile.getPersonHashId() );

            } else {
                errorHandler.showMessage(statusCode, context.getString(R.string.generic_error_message));
            }
        } else if (KeyCodes.addVehicleRequest == requestCode) {
            statusObject = (StatusObject) result;
            if (statusObject != null) {
                // Only I04 counts as success. When there is a selected account, the profile is
                // updated with secondaryValue as the nick name; otherwise the view gets an empty
                // onResponse.
                if (AppConfig.infoCodeI04.equals(statusObject.getReturnCode())) {

                    if (selectedAccount != null) {
                        updateProfile(selectedAccount.getUserId(), profile.getSnnNumber(), accountNumber, secondaryValue);
                    } else {
                        view.onResponse("");
                    }

                } else {

                    errorHandler.showMessage(StatusCodes.codeRequestFailed, context.getString(R.string.account_mismatch_error));
                }
            } else {
                errorHandler.showMessage(StatusCodes.codeRequestFailed, context.getString(R.string.generic_error_message));
            }
        }else if (KeyCodes.updateProfileRequest == requestCode) {
            statusObject = (StatusObject) result;

            // Any non-null reply goes on to fetch account details, with or without S01.
            if (statusObject != null) {
                if (AppConfig.statusCodeS01.equals(statusObject.getReturnCode())) {
                }

                String accountProfileGetInt = profile.getSnnNumber();
                fetchAccountDetails( accountProfileGetInt );
            } else {

                errorHandler.showMessage(StatusCodes.codeRequestFailed, context.getString(R.string.generic_error_message));
            }
        }else if (KeyCodes.accountDetailsRequest == requestCode) {
            AccountListResponse accountListResponse = (AccountListResponse) result;

            // A null response (a failed reply without an error code) shows the generic error.
            accounts = accountListResponse != null ? accountListResponse.getFetchList() : null;

            // The user id for the profile lookup comes from this reply, not from selectedAccount.
            String userIdGetAccounts = accountListResponse != null ? accountListResponse.getUserId() : null;

            if (accounts != null) {
                // An empty list has nothing to label, so the view is told at once.
                if (!accounts.isEmpty()) {
                    retrieveProfile(userIdGetAccounts, profile.getSnnNumber(), accountNumber);
                } else {
                    view.onResponse("");
                }
            } else
                errorHandler.showMessage(StatusCodes.codeRequestFailed, context.getString(R.string.generic_error_message));
        } else if (KeyCodes.retrieveProfileRequest == requestCode) {
            userProfile = (UserProfile) result;

            if (userProfile != null) {
                if (accounts != null && !accounts.isEmpty()) {
                    // Each account is compared with each accountInfo entry by account number,
                    // ignoring case. Each match overwrites the label, so when several entries
                    // match, the last one wins.
                    for (int i = 0; i < accounts.size(); i++) {
                        for (int j = 0; j < userProfile.getAccountInfo().size(); j++) {
                            if (accounts.get(i).getAccountNumber().equalsIgnoreCase(userProfile.getAccountInfo().get(j).getAccountNumber())) {
                                // The literal text "null" counts as no nick name. Otherwise only
                                // the part before the first comma is used, so "Blue car,spare"
                                // gives "Blue car". Without a nick name the label is year, make
                                // and model joined by single spaces.
                                if (!userProfile.getAccountInfo().get(j).getAccountNickName().equalsIgnoreCase("null") ) {
                                    accounts.get(i).setAccountLabel(userProfile.getAccountInfo().get(j).getAccountNickName().split(",")[0]);
                                } else {
                                    String displayName = accounts.get(i).getVehicleDetail().getYear() + " " +
                                            accounts.get(i).getVehicleDetail().getMake() + " " + accounts.get(i).getVehicleDetail().getModel();
                                    accounts.get(i).setAccountLabel(displayName);
                                }
                            }
                        }
                    }
                } else {
                    view.onResponse("");
                }

            } else {
                view.showData("success", accounts);
            }

            // The view gets the list when it is non-null; otherwise it gets an empty onResponse.
            if (accounts != null)
                view.showData("success", accounts);
            else
                view.onResponse("");
        }
    }

/////////////////////////   Vehicle Account Api's ///////////////////////////////

    public void addVehicle(String hashId) {
        // Both email fields carry AppConfig.pendingStateField, the user id is the hashId passed
        // in, and the account number and snn come from the fields set by validateAccount. The
        // reply comes back in the addVehicleRequest branch.
        EnrollRequest enrollParam = new EnrollRequest();
        enrollParam.setAccountNumber(accountNumber);
        enrollParam.setUserId(hashId);
        enrollParam.setEnrollIndicator("true");
        enrollParam.setSsn(profile.getSnnNumber());
        enrollParam.setRegistrationEmail(AppConfig.pendingStateField);
        enrollParam.setEmail(AppConfig.pendingStateField);
        enrollParam.setAction("registration");
        enrollParam.setRequester(AppConfig.channelType);

        Call<StatusObject> call = apiService.addVehicle(ApiEndpoints2.ADD_VEHICLE, enrollParam);

        requestHelper.enqueueWithResult(KeyCodes.addVehicleRequest, call, this);
    }

    /**
     * The reply comes back in the retrieveProfileRequest branch, which labels the stored accounts.
     */
    public void retrieveProfile(String hashID, String ssn, String accNumber) {
        ProfileRequest profileRequest = new ProfileRequest(hashID, ssn, accNumber, AppConfig.channelType);
        Call<UserProfile> call = apiService.retrieveUserProfileSFDC(ApiEndpoints2.RETRIEVE_USER_PROFILE_SFDC, profileRequest);
        requestHelper.enqueueWithResult(KeyCodes.retrieveProfileRequest, call, this);
    }

    /**
     * Every preference other than user id, ssn, account number, nick name and requester is sent as
     * an empty string. The reply comes back in the updateProfileRequest branch.
     */
    public void updateProfile(String userId, String ssn, String accountNumber, String nickName) {
        AccountPreferences preference = new AccountPreferences();

        preference.setUserId(userId);
        preference.setSsn(ssn);

        preference.setEmail("");
        preference.setFirstName("");
        preference.setLastName("");
        preference.setLanguage("");
        preference.setAccountNickName("");
        preference.setPolicyRead("");
        preference.setOptinEmailStatement("");
        preference.setNotifyEmailPaymentRecieved("");
        preference.setPastDueDateNotification("");
        preference.setPastDueNotification("");
        preference.setPaymentReminderMails("");
        preference.setPaymentReminderDueDays("");

        preference.setAccountNumber(accountNumber);
        preference.setPin("");
        preference.setNickName(nickName);
        preference.setAasUserName("");

        preference.setRequester(AppConfig.channelType);

        Call<StatusObject> call = apiService.updateUserProfileSFDC(ApiEndpoints2.UPDATE_USER_PROFILE_SFDC_LEGACY, preference);
        requestHelper.enqueueWithResult(KeyCodes.updateProfileRequest, call, this);
    }

    public void validateAccount(AccountDetails selectedAccount, UserDetails userDetails,String acc,String lastFour){
        Call<UserProfileResponse> call;

        // The arguments are stored before the request is sent, because every later step in
        // onResult reads these fields.
        this.selectedAccount = selectedAccount;
        profile = userDetails;
        accountNumber = acc;
        secondaryValue = lastFour;


        // A 10-character account number uses awsApiService with the path acc/ssn4/channel. Any
        // other length uses apiService with "?" followed by ssn4/acc/channel. ssn4 is the last
        // four characters of the snn value, or the whole value when it is shorter, so "ABCDEFG"
        // gives "DEFG".
        if(acc.length() == 10){
            String ssn = userDetails.getSnnNumber();

            String ssn4 = ssn.length() >= 4 ? ssn.substring(ssn.length()-4) : ssn;
            String url = ApiEndpoints2.SFDC_VALIDATE_USER_INFO + "/" + acc + "/" +
                    ssn4 + "/" + AppConfig.channelType;
            call = awsApiService.validateUserAccountAWS(url);
        }
        else {
            String ssn = userDetails.getSnnNumber();

            String ssn4 = ssn.length() >= 4 ? ssn.substring(ssn.length()-4) : ssn;
            String url = ApiEndpoints2.VALIDATE_USER_ACCOUNT + "?" + ssn4+"/"+ acc +
                    "/" + AppConfig.channelType;
            call = apiService.validateUserAccount(url);
        }

        requestHelper.enqueueWithResult(KeyCodes.validateAccountRequest, call, this);

    }

    @Override
    public void onError(ServiceError error) {

        ErrorCategory category = error.getCategory2();

        // Only errors that are retryable and not in the NETWORK category are reported here; any
        // other error produces no message from this method.
        if (ErrorCategory.NETWORK != category && error.isRetryable()) {

            // An empty or null category falls back to codeDefaultError, and an empty or null
            // description falls back to the generic error text.
            String code = (error.getCategory() != null && !"".equals(error.getCategory()))
                    ? error.getCategory() : StatusCodes.codeDefaultError;
            String message = (error.getDescription() != null && !"".equals(error.getDescription()))
                    ? error.getDescription() : context.getString(R.string.generic_error_message);

            errorHandler.showMessage(code, message);
        }

    }
}
