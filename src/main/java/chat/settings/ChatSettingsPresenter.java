/*
 * Sends account settings requests through ApiCaller, tagging each with a KeyCodes value; onResult
 * receives the reply with that tag. disassociateAccount (valueY) leads, on return code
 * infoCodeI04, to disassociateAccountSfdc using the session account number and the email field.
 * enrollEmail (valueF0) leads, on HTTP OK with no error flag, to disassociateAccountSfdcPartial
 * using the returned SSN. Both follow-ups report under valueZ, which navigates to the dashboard on
 * statusCodeS01. updateProfile (valueA) reports through view.showData, and onError handles
 * ServiceError callbacks.
 */
package chat.settings;

import android.content.Context;

import com.nissan.welvavan.R;
import com.welvavan.core.apiservice.SettingsApiService;

import java.util.ArrayList;
import java.util.List;

import app.account.AccountDetails;
import app.account3.AccountPreferences;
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
import app.mileage.MileageUtils;
import app.network.RetrofitServiceFactory;
import app.session2.BasePresenter;
import borrower.ActivityRequest;
import borrower.BorrowerInformation;
import enrollment.EmailEnrollmentResponse;
import payment.model.StatusObject;
import payment.request.ActivityContext;
import payment.request.TenantContext;
import paymentaccount.model.PaymentAccountRequest;
import paymentaccount.model.ReturnCodeResponse;
import paymentaccount.model.SsnUpdateRequest;
import paymentaccount.model.UniqueIdResponse;

import retrofit2.Call;

public class ChatSettingsPresenter extends BasePresenter implements ObjectResultCallback {
    private final ApiCaller apiClient;
    private final SettingsApiService settingsApi;
    private final SettingsApiService enrollApi;
    private List<AccountDetails> cachedItems = new ArrayList<>();
    AccountDetails userSession;
    String userId;
    String email;
    String pendingMessage = "";

    private Context context;
    private DataView view;
    private MessageView errorView;
    private UserDetails cachedCallback = null;

    /**
     * ProfileUpdateDialog passes itself as both view and errorView. The session account given here
     * supplies the account number that every request uses.
     */
    public ChatSettingsPresenter(Context context, DataView view, MessageView errorView, AccountDetails user, String userId, String email
    ) {
        this.context = context;
        this.view = view;
        this.errorView = errorView;
        RetrofitServiceFactory.resetInstance();

        this.settingsApi = ApiEndpoints.getSettingsApiService(context);
        this.enrollApi = ApiEndpoints.getSettingsDefaultService(context);
        this.apiClient = new ApiCaller(context);
        this.userSession = user;
        this.userId = userId;
        this.email = email;


    }

    /**
     * resultCode is the tag given to enqueueWithResult, and it fixes the type that data is cast
     * to; a tag paired with another response type would throw ClassCastException here. A null body
     * goes down the failure path of its branch.
     */
    @Override
    public void onResult(int resultCode, int responseCode, Object data) {


        String message = "";
        // A valueA reply from updateProfile succeeds only when its return code is statusCodeS01,
        // which shows "updated".
        if (KeyCodes.valueA == resultCode) {
            StatusObject statusResp = (StatusObject) data;

            if (statusResp != null && AppConfig.statusCodeS01.equals(statusResp.getReturnCode())) {
                view.showData("updated", "");
            } else {
                message = context.getString(R.string.ERR_Else);

                errorView.showMessage(StatusCodes.codeLowerO, message);
            }
        } else if (KeyCodes.valueY == resultCode) {
            UniqueIdResponse data2 = (UniqueIdResponse) data;
            // The follow-up sends the session account number and the email field, which
            // disassociateAccount set to the id it had just sent as the user id.
            if (data2 != null && AppConfig.infoCodeI04.equals(data2.getReturnCode())) {
                disassociateAccountSfdc(userSession.getAccountNumber(), email);

            } else {

                errorView.showMessage(StatusCodes.codeUpperY, context.getString(R.string.generic_error_message));
            }
        } else if (KeyCodes.valueZ == resultCode) {
            ReturnCodeResponse data2 = (ReturnCodeResponse) data;
            // Both follow-up disassociations reach this branch; success navigates to
            // AppConfig.navDashboard.
            if (data2 != null && AppConfig.statusCodeS01.equals(data2.getReturnCode())) {
                view.onResponse(AppConfig.navDashboard);

            } else {

                errorView.showMessage(StatusCodes.codeUpperY, context.getString(R.string.generic_error_message));
            }
        } else if (KeyCodes.valueF0 == resultCode) {

            // Only an HTTP OK reply is examined; any other response code leaves both views
            // untouched.
            if (AppConfig.httpOkCode == responseCode) {


                EmailEnrollmentResponse enrollmentResponse = (EmailEnrollmentResponse) data;
                if (enrollmentResponse != null && !enrollmentResponse.isError()) {

                    // The follow-up uses the SSN returned by the enrollment, not an argument of
                    // enrollEmail.
                    disassociateAccountSfdcPartial(userSession.getAccountNumber(), enrollmentResponse.getSsn());
                } else {
                    errorView.showMessage(StatusCodes.codeUpperW, context.getString(R.string.update_info_error_msg));

                }
            }
        }

    }


    /**
     * Disassociate account
     */
    public void disassociateAccount(String accountNumber, String ssn) {
        // Keeps the given id in email so the valueY branch of onResult can reuse it; the same
        // value goes out as the request's user id.
        email = ssn;
        PaymentAccountRequest paymentAccountRequest = new PaymentAccountRequest();
        paymentAccountRequest.setUserId(ssn);
        paymentAccountRequest.setAccountNumber(accountNumber);
        paymentAccountRequest.setRequester(AppConfig.channelType);
        Call<UniqueIdResponse> call = settingsApi.disassociateAccount(ApiEndpoints2.DISASSOCIATE_ACCOUNT, paymentAccountRequest);
        // The valueY tag makes onResult run disassociateAccountSfdc when this reply succeeds.
        apiClient.enqueueWithResult(KeyCodes.valueY, call, this);
    }


    /**
     * Disassociate Account SFDC
     */
    public void disassociateAccountSfdc(String accountNumber, String ssn) {
        SsnUpdateRequest ssnUpdateRequest = new SsnUpdateRequest();
        ssnUpdateRequest.setSsn(ssn);
        // ssn and user id both carry the same argument; the partial variant below leaves the user
        // id unset.
        ssnUpdateRequest.setUserId(ssn);
        ssnUpdateRequest.setAccountNumber(accountNumber);
        ssnUpdateRequest.setRequester(AppConfig.channelType);
        Call<ReturnCodeResponse> call = settingsApi.disassociateAccountSFDC(ApiEndpoints2.DISASSOCIATE_ACCOUNT_SFDC, ssnUpdateRequest);
        apiClient.enqueueWithResult(KeyCodes.valueZ, call, this);
    }

    /**
     * Disassociate Account SFDC without a user id
     */
    public void disassociateAccountSfdcPartial(String accountNumber, String ssn) {
        SsnUpdateRequest ssnUpdateRequest = new SsnUpdateRequest();
        ssnUpdateRequest.setSsn(ssn);
        ssnUpdateRequest.setAccountNumber(accountNumber);
        ssnUpdateRequest.setRequester(AppConfig.channelType);
        Call<ReturnCodeResponse> call = settingsApi.disassociateAccountSFDC(ApiEndpoints2.DISASSOCIATE_ACCOUNT_SFDC, ssnUpdateRequest);
        // Shares valueZ with the full variant, so both end in the same dashboard navigation.
        apiClient.enqueueWithResult(KeyCodes.valueZ, call, this);
    }

    public void enrollEmail(String ssn) {


        // The borrower update carries fixed tenant and consumer ids and an environment id chosen
        // by AppConfig.isProduction. Each call gets a new activity id from
        // MileageUtils.generateUuid. The session account number serves as both account and
        // borrower id, and the enrolled email is empty.
        ActivityRequest activityRequest = new ActivityRequest();
        TenantContext tenantContext = new TenantContext();
        tenantContext.setClientId("NMACUS");
        tenantContext.setConsumerSystemId("NISSAN");
        tenantContext.setTenantId("NMACUS");

        tenantContext.setConsumerEnvironmentId(AppConfig.isProduction ? "Prod" : "UAT03");
        activityRequest.setTenantContext(tenantContext);
        ActivityContext activityContext = new ActivityContext();
        activityContext.setActivityId(MileageUtils.generateUuid());
        activityContext.setUserId("MOB");
        activityRequest.setActivityContext(activityContext);

        activityRequest.setAccountNumber(userSession.getAccountNumber());
        activityRequest.setProduct("RTL");

        BorrowerInformation borrowerInformation = new BorrowerInformation();
        borrowerInformation.setBorrowerCreditTypeCode("1");
        borrowerInformation.setBorrowerType(AppConfig.pendingFormField);
        borrowerInformation.setBorrowerId(userSession.getAccountNumber());
        borrowerInformation.setEnrolledEmailAddress("");
        activityRequest.setBorrowerInformation(borrowerInformation);
        Call<EmailEnrollmentResponse> call = enrollApi.enrollEmailDefi(ApiEndpoints2.UPDATE_BORROWER, activityRequest);
        // The valueF0 tag sends the reply to the branch that checks the HTTP code first.
        apiClient.enqueueWithResult(KeyCodes.valueF0, call, this);
    }

    /**
     * Update profile
     */
    public void updateProfile(String ssn, String accountNick, String optInEmail, String payDueInd,
                              String payDueDates, String paymentReminderMails) {
        // Only the user id, account number, ssn, account nickname and requester carry values;
        // every other preference is sent as an empty string.
        AccountPreferences preferences = new AccountPreferences();
        preferences.setUserId(userSession.getUserId());
        preferences.setSsn(ssn);
        preferences.setEmail("");
        preferences.setFirstName("");
        preferences.setLastName("");
        preferences.setLanguage("");
        preferences.setAccountNickName(accountNick);
        preferences.setPolicyRead("");
        preferences.setOptinEmailStatement("");
        preferences.setNotifyEmailPaymentRecieved("");
        preferences.setPastDueDateNotification("");
        preferences.setPastDueNotification("");
        preferences.setPaymentReminderMails("");
        preferences.setPaymentReminderDueDays("");
        preferences.setAccountNumber(userSession.getAccountNumber());
        preferences.setPin("");
        preferences.setNickName("");
        preferences.setAasUserName("");
        preferences.setRequester(AppConfig.channelType);
        Call<StatusObject> call = settingsApi.updateUserProfileSFDC(ApiEndpoints2.UPDATE_USER_PROFILE_SFDC_LEGACY, preferences);
        // A valueA reply is judged only by its return code.
        apiClient.enqueueWithResult(KeyCodes.valueA, call, this);
    }

    @Override
    public void onError(ServiceError serviceError) {
        // Network errors show nothing. Otherwise a null or empty category
        // falls back to codeUpperY, and a null or empty description to the generic message.
        if (ErrorCategory.NETWORK != serviceError.getCategory2()) {
            // For example, a category of "" with the description "Timeout" shows codeUpperY
            // together with "Timeout".
            String status = serviceError.getCategory() == null || "".equals(serviceError.getCategory()) ? StatusCodes.codeUpperY : serviceError.getCategory();
            String description = serviceError.getDescription() == null || "".equals(serviceError.getDescription()) ? context.getString(R.string.generic_error_message) : serviceError.getDescription();
            errorView.showMessage(status, description);

        }
    }


}
