/*
 * Builds statement, statement-definition, user-profile, paperless, profile-update and
 * mailing-address requests and hands each to ApiCaller with a KeyCodes value and itself as the
 * result callback. Replies come back through onResult, which picks the branch by that key, sends
 * successes to the StatementCallback and sends most failures to the MessageView. Two replies chain
 * a second request: a paperless reply with the I04 code sends the email confirmation, and a
 * profile-update reply with S01 sends the email decline. Both follow-ups read the account,
 * accountNumber and customerId that fetchPaperless or updateProfileSfdc stored, so one of those
 * must run first. Statement, definition and profile results pile up in lists that are never
 * cleared.
 */
package app.statement;

import android.content.Context;

import app.account.AccountDetails;
import app.api.ApiCaller;
import app.api.ApiEndpoints;
import app.api.ApiEndpoints2;
import app.api.DataView;
import app.api.MessageView;
import app.api.ObjectResultCallback;
import app.billing.model.ContactRequest;
import app.billing.model.MailingAddressResponse;
import app.billing.model.ReturnStatus;
import app.billing.model.ReturnStatus2;
import app.billing.model.StatementResponse;
import app.config.AppConfig;
import app.config.KeyCodes;
import app.config.StatusCodes;
import app.error.ServiceError;
import app.model.account.UserProfile;
import app.network.RetrofitServiceFactory;
import app.payment.PaymentAccount;
import app.payments.AuditRecord;
import app.payments.BillPayment;
import app.payments.ProfileEntry;
import app.payments.ProfileRequest;
import app.payments.RegistrationEntry;

import com.google.gson.Gson;
import com.nissan.welvavan.R;
import com.welvavan.core.apiservice.PaymentRelatedApiService;

import payment.model.RecurringPaymentObject;
import payment.model.StatusObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class StatementPresenter implements ObjectResultCallback {

    private Context context;
    private AccountDetails account;
    /**
     * Used for every request except the statement definition one.
     */
    private PaymentRelatedApiService apiService;
    /**
     * Only fetchStatementDefinition sends through this service.
     */
    private PaymentRelatedApiService statementApiService;
    private String accountNumber;
    private String toDate;
    private String fromDate;
    private String customerId;
    /**
     * Every fetch method passes its call here with a request key and this presenter, so the reply
     * arrives in onResult or a failure in onError.
     */
    private ApiCaller requestExecutor;
    private StatementCallback presenterCallback;
    /**
     * Grows by one entry for each successful statement reply and is never emptied.
     * onStatementsLoaded therefore gets earlier replies as well as the new one.
     */
    private List<StatementResponse> statements = new ArrayList<>();
    /**
     * Grows like statements, one entry per successful definition reply.
     */
    private List<app.statement2.StatementResponse> statementDefinitions = new ArrayList<>();
    private DataView listener;
    private MessageView view;
    /**
     * Grows like statements, one entry per successful profile reply.
     */
    private List<UserProfile> userProfiles = new ArrayList<>();
    String bankCode = "";
    String branchCode = "";
    String accountType = "";
    String currency = "";
    String selectedType = "";
    List<PaymentAccount> summaries = new ArrayList<>();
    List<RecurringPaymentObject> items = new ArrayList<>();

    /**
     * StatementView passes itself for listener, view and presenterCallback, so a single object
     * gets both the success callbacks and the failure messages.
     */
    public StatementPresenter(Context context, DataView listener, MessageView view, StatementCallback presenterCallback) {
        this.context = context;
        this.listener = listener;
        this.view = view;
        this.presenterCallback = presenterCallback;
        requestExecutor = new ApiCaller(context);
        RetrofitServiceFactory.resetInstance();
        ApiEndpoints apiEndpoints = new ApiEndpoints();
        apiService = apiEndpoints.getPaymentApiService(context);
        statementApiService = apiEndpoints.getPaymentDefiService(context);
    }

    /**
     * Sends the email confirmation built from the account, accountNumber and customerId stored by
     * fetchPaperless. It runs only from onResult after an I04 paperless reply. If account has not
     * been set, getAccountNumber throws before the try, and the catch in onResult swallows it. The
     * reply comes back under emailConfirmationRequest.
     */
    private void requestEmailConfirmation() {
        AppConfig.getAccountTypeFromNumber(account.getAccountNumber());
        ProfileRequest profileRequest = new ProfileRequest();
        profileRequest.setProfile(buildNameList());
        profileRequest.setRegistration(buildAddressList());
        profileRequest.setAuditHistory(buildAccountList());
        profileRequest.setPayments(buildProfileList());
        profileRequest.setHashId(customerId);
        profileRequest.setAccountNumber(account.getAccountNumber());
        profileRequest.setPortal(AppConfig.brandKey);
        profileRequest.setType(AppConfig.profilePath);

        // The audit flag is the only request field that differs from requestEmailDecline: Y here,
        // N there.
        profileRequest.setAuditRequired("Y");
        profileRequest.setRequester(AppConfig.channelType);
        try {
            Gson gson = new Gson();
            gson.toJson(profileRequest);

            Call<StatusObject> call = apiService.emailRequest(ApiEndpoints2.EMAIL_REQUEST, profileRequest);
            // The outcome reaches presenterCallback.onMessage through the emailConfirmationRequest
            // branch of onResult.
            requestExecutor.enqueueWithResult(KeyCodes.emailConfirmationRequest, call, this);

        } catch (Exception e) {

        }
    }

    /**
     * Sends the same profile request as requestEmailConfirmation with the audit flag N. It runs
     * after an S01 profile-update reply, and its reply is handled under emailDeclineRequest.
     */
    private void requestEmailDecline() {
        AppConfig.getAccountTypeFromNumber(account.getAccountNumber());
        ProfileRequest profileRequest = new ProfileRequest();
        profileRequest.setProfile(buildNameList());
        profileRequest.setRegistration(buildAddressList());
        profileRequest.setAuditHistory(buildAccountList());
        profileRequest.setPayments(buildProfileList());
        profileRequest.setHashId(customerId);
        profileRequest.setAccountNumber(account.getAccountNumber());
        profileRequest.setPortal(AppConfig.brandKey);
        profileRequest.setType(AppConfig.profilePath);

        profileRequest.setAuditRequired("N");
        profileRequest.setRequester(AppConfig.channelType);
        try {
            Gson gson = new Gson();
            gson.toJson(profileRequest);

            Call<StatusObject> call = apiService.emailRequest(ApiEndpoints2.EMAIL_REQUEST, profileRequest);
            requestExecutor.enqueueWithResult(KeyCodes.emailDeclineRequest, call, this);

        } catch (Exception e) {

        }
    }

    /**
     * One placeholder audit entry made of seven empty strings.
     */
    private List<AuditRecord> buildAccountList() {
        List<AuditRecord> list = new ArrayList<>();
        AuditRecord listObject = new AuditRecord("", "", "", "", "", "", "");
        list.add(listObject);
        return list;
    }

    //Payment list
    private List<BillPayment> buildProfileList() {
        // A single payment entry. Its template name carries the stored accountNumber. Bank account
        // number and nickname are one space each, and the other set fields are empty.
        List<BillPayment> list = new ArrayList<>();
        BillPayment sObject = new BillPayment("", "", "", "", "", "", "", "");
        sObject.setTemplateName(accountNumber);
        sObject.setTotalAmount("");
        sObject.setSchDate("");
        sObject.setPaymentDueDate("");
        sObject.setBankAccountNumber(" ");
        sObject.setBankNickName(" ");
        list.add(sObject);
        return list;
    }

    /**
     * One entry built from the stored accountNumber. buildAddressList does the same with a
     * RegistrationEntry.
     */
    private List<ProfileEntry> buildNameList() {
        List<ProfileEntry> list = new ArrayList<>();
        ProfileEntry listObject = new ProfileEntry(accountNumber);
        list.add(listObject);
        return list;
    }

    private List<RegistrationEntry> buildAddressList() {
        List<RegistrationEntry> list = new ArrayList<>();
        RegistrationEntry listObject = new RegistrationEntry(accountNumber);
        list.add(listObject);
        return list;
    }

    /**
     * Each branch casts value to the reply type of its request, so a key paired with the wrong
     * type throws ClassCastException, which the final catch prints. A null reply ends most
     * branches with no callback. Only the paperless and email confirmation branches show the
     * generic error instead. A null return code inside a reply throws NullPointerException and is
     * caught the same way.
     */
    @Override
    public void onResult(int key, int flag, Object value) {

        try {
            StatementResponse statementResponse;
            ReturnStatus returnStatus;
            UserProfile userProfile1;
            ReturnStatus2 returnStatus2;

            if (KeyCodes.statementRequest == key) {
                statementResponse = (StatementResponse) value;

                if (statementResponse == null) {
                    return;
                }


                // Success is the case-insensitive statusCode200. The reply is appended and the
                // whole list goes out, so after two successful calls the callback receives two
                // entries.
                if (statementResponse.getReturnCode().equalsIgnoreCase(AppConfig.statusCode200)) {
                    statements.add(statementResponse);
                    presenterCallback.onStatementsLoaded(statementResponse.getReturnCode().toString(), statements);
                    return;
                }

                // With StatementView as the view, only ERR_043 shows the no-statements dialog; any
                // other code shows the general error.
                view.showMessage(
                        statementResponse.getReturnCode().toString(),
                        statementResponse.getReturnMessage()
                );
                return;

            }


            if (KeyCodes.statementDefinitionRequest == key) {
                app.statement2.StatementResponse statementResponse1 = (app.statement2.StatementResponse) value;
                if (statementResponse1 == null) {
                    return;
                }

                // Success is read from the nested status. The first argument passed on is the
                // status description, not the code.
                if (statementResponse1.getStatus().getErrorCode().equalsIgnoreCase(AppConfig.statusCode200)) {
                    statementDefinitions.add(statementResponse1);
                    presenterCallback.onStatementDefinitionsLoaded(statementResponse1.getStatus().getErrorDesc(), statementDefinitions);
                    return;
                }


                view.showMessage(
                        statementResponse1.getStatus().getErrorCode(),
                        statementResponse1.getStatus().getErrorDesc()
                );
                return;

            }

            if (KeyCodes.userProfileRequest == key) {
                userProfile1 = (UserProfile) value;
                if (userProfile1 == null) {
                    return;
                }

                // Profile replies count as successful on S01 rather than statusCode200.
                if (userProfile1.getReturnCode().equalsIgnoreCase(AppConfig.statusCodeS01)) {
                    userProfiles.add(userProfile1);
                    presenterCallback.onUserProfilesLoaded(userProfile1.getReturnCode().toString(), userProfiles);
                    return;
                }

                view.showMessage(
                        userProfile1.getReturnCode().toString(),
                        userProfile1.getReturnMessage()
                );
                return;

            }

            if (KeyCodes.paperlessRequest == key) {
                returnStatus = (ReturnStatus) value;
                if (returnStatus != null) {
                    // An I04 reply shows nothing yet and starts the email confirmation. Any other
                    // code goes to the view.
                    if (returnStatus.getReturnCode().equalsIgnoreCase(AppConfig.infoCodeI04)) {
                        requestEmailConfirmation();
                    } else {
                        view.showMessage(
                                returnStatus.getReturnCode().toString(),
                                returnStatus.getReturnMessage()
                        );
                        return;
                    }
                } else {
                    view.showMessage(StatusCodes.genericErrorCode, context.getString(R.string.generic_error_message));
                }
                return;

            }

            if (KeyCodes.emailConfirmationRequest == key) {
                StatusObject statusObject = (StatusObject) value;
                if (statusObject != null) {
                    // Both outcomes call onMessage with the reply's own code and message.
                    // statusCode200 comes first in equals, so a null return code counts as a
                    // failure instead of throwing.
                    if (AppConfig.statusCode200.equals(statusObject.getReturnCode())) {

                        presenterCallback.onMessage(
                                statusObject.getReturnCode(),
                                statusObject.getReturnMessage()
                        );
                    } else {

                        presenterCallback.onMessage(
                                statusObject.getReturnCode(),
                                statusObject.getReturnMessage()
                        );
                        return;
                    }
                } else {
                    view.showMessage(StatusCodes.genericErrorCode, context.getString(R.string.generic_error_message));
                    return;
                }
                return;

            }

            if (KeyCodes.updateProfileRequest == key) {
                returnStatus2 = (ReturnStatus2) value;
                if (returnStatus2 == null) {
                    return;
                }

                // S01 starts the email decline request. Any other code goes to the view.
                if (returnStatus2.getReturnCode().equalsIgnoreCase(AppConfig.statusCodeS01)) {
                    requestEmailDecline();
                } else {
                    view.showMessage(
                            returnStatus2.getReturnCode().toString(),
                            returnStatus2.getReturnMessage()
                    );
                    return;
                }
                return;

            }

            if (KeyCodes.emailDeclineRequest == key) {
                StatusObject statusObject1 = (StatusObject) value;
                if (statusObject1 != null) {
                    // Both outcomes call onAlert the same way. Only a null reply produces no
                    // callback.
                    if (AppConfig.statusCode200.equals(statusObject1.getReturnCode())) {

                        presenterCallback.onAlert(
                                statusObject1.getReturnCode(),
                                statusObject1.getReturnMessage()
                        );


                    } else {

                        presenterCallback.onAlert(
                                statusObject1.getReturnCode(),
                                statusObject1.getReturnMessage()
                        );

                    }
                } else {

                    return;
                }
                return;

            }

            if (KeyCodes.mailAddressRequest == key) {
                MailingAddressResponse statementResponse1 = (MailingAddressResponse) value;
                if (statementResponse1 == null) {
                    return;
                }

                // Only I06 is passed on, wrapped in a one-element list. Any other code ends the
                // branch with no callback and no message.
                if (statementResponse1.getReturnCode().equalsIgnoreCase(AppConfig.infoCodeI06)) {
                    List<MailingAddressResponse> response = new ArrayList<>();
                    response.add(statementResponse1);


                    presenterCallback.onMailAddressLoaded(response);
                    return;
                }



            }
        } catch (Exception ex) {
            // Exceptions are printed only, so the screen gets no callback for them.
            ex.printStackTrace();
        }

    }

    /**
     * Any failure reported by ApiCaller becomes the generic error code and message for the view.
     */
    @Override
    public void onError(ServiceError error) {
        view.showMessage(StatusCodes.genericErrorCode, context.getString(R.string.generic_error_message));
    }

    /**
     * Stores the account details needed later: if the reply carries I04, requestEmailConfirmation
     * builds its request from them.
     */
    public void fetchPaperless(ContactRequest contactRequest, AccountDetails account, String accountNumber, String toDate, String fromDate, String customerId) {
        this.account = account;
        this.accountNumber = accountNumber;
        this.toDate = toDate;
        this.fromDate = fromDate;
        this.customerId = customerId;
        Call<ReturnStatus> call = apiService.getPaperLessResponse(ApiEndpoints2.GO_PAPERLESS, contactRequest);
        requestExecutor.enqueueWithResult(KeyCodes.paperlessRequest, call, this);
    }

    /**
     * Stores the same details as fetchPaperless, which requestEmailDecline reads after an S01
     * reply.
     */
    public void updateProfileSfdc(app.billing.model.UserProfile userProfile2, AccountDetails account, String accountNumber, String toDate, String fromDate, String customerId) {
        this.account = account;
        this.accountNumber = accountNumber;
        this.toDate = toDate;
        this.fromDate = fromDate;
        this.customerId = customerId;
        Call<ReturnStatus2> call = apiService.getUpdateProfileSFDC(ApiEndpoints2.UPDATE_USER_PROFILE_SFDC, userProfile2);
        requestExecutor.enqueueWithResult(KeyCodes.updateProfileRequest, call, this);
    }

    /**
     * The reply is handled under mailAddressRequest, which passes it on only for I06.
     */
    public void fetchMailAddress(String zipCode, String state, String city, String street) {
        // Values are percent-encoded, inserted after "?" and joined with "/". For example, 12345, CA, Town
        // and Main give "?12345/CA/Town/Main/" followed by the channel code.
        String refinedUrl = ApiEndpoints2.GET_MAILING_ADDRESS_BY_ZIP_CODE + "?" + encodeSegment(zipCode) + "/" + encodeSegment(state) + "/" + encodeSegment(city) + "/" + encodeSegment(street) + "/" + AppConfig.channelType;
        Call<MailingAddressResponse> call = apiService.getMailAddress(refinedUrl);
        requestExecutor.enqueueWithResult(KeyCodes.mailAddressRequest, call, this);
    }

    /**
     * String.valueOf turns null into the text null before encoding. URLEncoder writes a space as
     * "+", which is then changed to "%20", so "Main St" becomes "Main%20St". A literal "+" is
     * already encoded as "%2B", so the replace leaves it alone. If UTF-8 were unsupported, the raw
     * value would be returned.
     */
    private static String encodeSegment(String value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            return String.valueOf(value);
        }
    }


    /**
     * Unlike fetchMailAddress, the values are joined after "?" without encoding and none are
     * stored. The reply is handled under statementRequest.
     */
    public void fetchStatement(String bankCode, String branchCode, String accountType, String currency, String customerId) {

        String refinedUrl = ApiEndpoints2.GET_STATEMENTS + "?" + bankCode + "/" + branchCode + "/" + accountType + "/" + currency + "/" + customerId + "/" + AppConfig.channelType;
        Call<StatementResponse> call = apiService.getStatement(refinedUrl);
        requestExecutor.enqueueWithResult(KeyCodes.statementRequest, call, this);
    }

    public void fetchStatementDefinition(String bankCode, String branchCode, String accountType, String currency, String customerId) {
        // These stored values and customerId are kept on the presenter. Nothing shown reads the
        // first four back.
        this.bankCode = bankCode;
        this.branchCode = branchCode;
        this.accountType = accountType;
        this.currency = currency;
        this.customerId = customerId;
        // Segments follow "/" rather than "?", and the call goes to statementApiService instead of
        // apiService.
        String refinedUrl = ApiEndpoints2.GET_STATEMENTS_BOSS + "/" + bankCode + "/" + branchCode + "/" + accountType + "/" + currency + "/" + customerId + "/" + AppConfig.channelType;
        Call<app.statement2.StatementResponse> call = statementApiService.getStatementDefi(refinedUrl);
        requestExecutor.enqueueWithResult(KeyCodes.statementDefinitionRequest, call, this);
    }

    public void fetchUserProfile(String channelCode, String pin, String userId) {
        // AppConfig.channelType is sent as the fourth value. The reply is handled under
        // userProfileRequest, where success is S01.
        app.model.account.ProfileRequest profileRequest = new app.model.account.ProfileRequest(channelCode, pin, userId, AppConfig.channelType);
        Call<UserProfile> call = apiService.retrieveUserProfileSFDC(ApiEndpoints2.RETRIEVE_USER_PROFILE_SFDC, profileRequest);
        requestExecutor.enqueueWithResult(KeyCodes.userProfileRequest, call, this);
    }
}
