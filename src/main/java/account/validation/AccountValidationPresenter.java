/*
 * Runs account validation as two chained lookups and turns each answer into either data for a
 * DataView or a message for a MessageView. validateBossAccount stores the account and sends the
 * boss lookup. Its result arrives in onResult under validateBossAccountRequest, where infoCodeI01
 * forwards the response, four known codes show their text, and any other code re-sends the same
 * account through validateAccount. That second lookup returns under validateUserAccountRequest and
 * is mapped the same way, with one more code and a generic fallback message. onError reports any
 * failed request with one generic message.
 */
package account.validation;

import android.content.Context;

import com.nissan.welvavan.R;
import com.welvavan.core.apiservice.AddAnDalreLorApiService;

import java.util.ArrayList;
import java.util.List;

import lookup.AccountDetails;
import app.api.ApiCaller;
import app.api.ApiEndpoints;
import app.api.ApiEndpoints2;
import app.api.DataView;
import app.api.MessageView;
import app.api.ObjectResultCallback;
import app.account3.UserProfileResponse;
import app.config.AppConfig;
import app.config.KeyCodes;
import app.config.StatusCodes;
import app.error.ServiceError;
import app.login.UserDetails;
import app.network.RetrofitServiceFactory;
import app.session.SessionStore;
import app.session2.BasePresenter;

import retrofit2.Call;

public class AccountValidationPresenter extends BasePresenter implements ObjectResultCallback {
    /**
     * userApi serves validateAccount and bossApi serves validateBossAccount; both are obtained
     * once, in the constructor.
     */
    private final AddAnDalreLorApiService userApi;
    private final AddAnDalreLorApiService bossApi;
    private final ApiCaller requestSender;
    private Context context;
    private UserDetails accountProfile = null;
    String accountNumber = "";
    String statusText = "";
    String userId = "";
    private DataView responseHandler;
    private MessageView resultView;
    /**
     * Account from the latest validateBossAccount call, reused by onResult for the fallback
     * lookup; a second boss lookup started before the first answers replaces the account the first
     * fallback would send.
     */
    AccountDetails pendingAccount;

    public AccountValidationPresenter(Context context, DataView responseHandler, MessageView resultView) {
        this.context = context;
        this.responseHandler = responseHandler;
        this.resultView = resultView;
        // The shared factory is reset before the two services below are requested, so both are
        // obtained after the reset.
        RetrofitServiceFactory.resetInstance();
        userApi = ApiEndpoints.getAddAnDalreLorApiService(context);
        bossApi = ApiEndpoints.getAddAnDalreLorDefiService(context);
        requestSender = new ApiCaller(context);
        SessionStore sessionStore = SessionStore.getInstance();
        userId = sessionStore.getUserAgent();
    }

    /**
     * Called by ApiCaller for each finished request with the id given to enqueueWithResult; the
     * tag holds the parsed body and is cast to UserProfileResponse. Ids other than the two
     * validation ids fall through and nothing happens.
     */
    @Override
    public void onResult(int requestId, int statusCode, Object tag) {

        if (requestId == KeyCodes.validateUserAccountRequest) {
            String message = "";
            UserProfileResponse userResponse = (UserProfileResponse) tag;
            if (userResponse != null) {
                // In this branch every path reaches a view: infoCodeI01 forwards the response,
                // each listed code shows its own string with the code as tag, and an unknown code
                // shows LOOKUP_ERROR_ELSE tagged with the statusCode passed in.
                if (AppConfig.infoCodeI01.equals(userResponse.getReturnCode())) {
                    responseHandler.onResponse(userResponse);
                } else if (StatusCodes.returnCodeI10.equals(userResponse.getReturnCode()))
                    resultView.showMessage(StatusCodes.returnCodeI10, context.getString(R.string.RETURN_CODE_I10));
                else if (StatusCodes.returnCodeI12.equals(userResponse.getReturnCode()))
                    resultView.showMessage(StatusCodes.returnCodeI12, context.getString(R.string.RETURN_CODE_I12));
                else if (StatusCodes.returnCodeI17.equals(userResponse.getReturnCode()))
                    resultView.showMessage(StatusCodes.returnCodeI17, context.getString(R.string.RETURN_CODE_I17));
                else if (StatusCodes.returnCodeI31.equals(userResponse.getReturnCode()))
                    resultView.showMessage(StatusCodes.returnCodeI31, context.getString(R.string.RETURN_CODE_I31));
                else if (StatusCodes.returnCodeI52.equals(userResponse.getReturnCode()))
                    resultView.showMessage(StatusCodes.returnCodeI52, context.getString(R.string.RETURN_CODE_I52));
                else
                    resultView.showMessage(statusCode, context.getString(R.string.LOOKUP_ERROR_ELSE));

            } else {
                // A null body here still produces a message, unlike the boss branch below.
                message = context.getString(R.string.generic_error_message);
                resultView.showMessage(statusCode, message);
            }
        } else if (requestId == KeyCodes.validateBossAccountRequest) {
            UserProfileResponse bossResponse = (UserProfileResponse) tag;
            // A null boss body returns without calling either view and without trying the fallback
            // lookup.
            if (bossResponse == null) {
                return;
            }
            // This chain has no returnCodeI52 case, so an I52 from the boss lookup, like any
            // unlisted code, sends pendingAccount to validateAccount, and that reply then goes
            // through the branch above, where I52 does get its own message.
            if (AppConfig.infoCodeI01.equals(bossResponse.getReturnCode())) {
                responseHandler.onResponse(bossResponse);
            } else if (StatusCodes.returnCodeI10.equals(bossResponse.getReturnCode()))
                resultView.showMessage(StatusCodes.returnCodeI10, context.getString(R.string.RETURN_CODE_I10));
            else if (StatusCodes.returnCodeI12.equals(bossResponse.getReturnCode()))
                resultView.showMessage(StatusCodes.returnCodeI12, context.getString(R.string.RETURN_CODE_I12));
            else if (StatusCodes.returnCodeI17.equals(bossResponse.getReturnCode()))
                resultView.showMessage(StatusCodes.returnCodeI17, context.getString(R.string.RETURN_CODE_I17));
            else if (StatusCodes.returnCodeI31.equals(bossResponse.getReturnCode()))
                resultView.showMessage(StatusCodes.returnCodeI31, context.getString(R.string.RETURN_CODE_I31));
            else
                // fall back to the regular account lookup
                validateAccount(pendingAccount);
        }
    }

    /**
     * Joins the endpoint to the first segment with '?' and the rest with '/'. Example: ssn "1234",
     * VIN "ab12", zip "30301" gives VALIDATE_USER_ACCOUNT + "?1234/AB12/30301/" + channelType.
     */
    public void validateAccount(AccountDetails accountDetails) {
        // Segments are the SSN's last four digits, upper-cased VIN, zip and channel. A null VIN
        // throws here before any request is sent.
        String userAccountPath = ApiEndpoints2.VALIDATE_USER_ACCOUNT + "?" + accountDetails.getSsn() + "/"
                + accountDetails.getVin().toUpperCase() + "/" + accountDetails.getZipCode()
                + "/" + AppConfig.channelType;
        Call<UserProfileResponse> saveProfileCall = userApi.validateUserAccount(userAccountPath);
        // Passing this as the callback routes the reply to onResult or onError.
        requestSender.enqueueWithResult(KeyCodes.validateUserAccountRequest, saveProfileCall, this);
    }

    /**
     * Entry point of a validation run. pendingAccount is stored before the path is built so the
     * fallback can reuse it. Every segment is joined with '/', and the VIN is upper-cased the same
     * way as in validateAccount.
     */
    public void validateBossAccount(AccountDetails accountDetails) {
        pendingAccount = accountDetails;
        String userAccountPath = ApiEndpoints2.SFDC_VALIDATE_ACCOUNT_LOOKUP + "/" + accountDetails.getSsn() + "/" + accountDetails.getVin().toUpperCase()
                + "/" + accountDetails.getZipCode() + "/" + AppConfig.channelType;
        Call<UserProfileResponse> saveProfileCall = bossApi.validateUserAccountBoss(userAccountPath);
        requestSender.enqueueWithResult(KeyCodes.validateBossAccountRequest, saveProfileCall, this);
    }

    /**
     * Every failure, from either request, shows generic_error_message tagged with errorStatusCode;
     * no fallback lookup is tried from here.
     */
    @Override
    public void onError(ServiceError serviceError) {
        String message = context.getString(R.string.generic_error_message);
        resultView.showMessage(StatusCodes.errorStatusCode, message);
    }
}
