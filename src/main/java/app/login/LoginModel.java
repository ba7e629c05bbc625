/*
 * Runs the login request chain against several REST services and reports each outcome through
 * callbacks. Every request goes through one ApiCaller with a request code, and onResult dispatches
 * on that code. A token response stores tokens in SessionStore, schedules a timed refresh and
 * fetches the profile. The profile response stores the user and starts user-id validation, and the
 * validation response picks a navigation target. The fields userId, deviceInfo, sessionId and
 * userProfile carry data between these steps, so validation relies on the profile step having run
 * first.
 */
package app.login;

import android.content.Context;
import android.os.Build;
import android.os.CountDownTimer;
import android.util.Base64;

import com.google.gson.Gson;
import com.nissan.welvavan.R;
import com.welvavan.core.apiservice.LoginApiService;
import com.welvavan.core.model.AccessToken;

import app.api.ApiCaller;
import app.api.ApiEndpoints;
import app.api.ApiEndpoints2;
import app.api.CompletionCallback;
import app.api.DataView;
import app.api.DoneCallback;
import app.api.MessageView;
import app.api.ObjectResultCallback;
import app.config.AppConfig;
import app.config.KeyCodes;
import app.config.StatusCodes;
import app.error.ErrorCategory;
import app.error.ServiceError;
import app.network.RetrofitServiceFactory;
import app.response.ApiResponse;
import app.session.SessionStore;
import app.session2.BasePresenter;
import app.token.TokenResponse;
import app.user2.UserProfile;
import app.user2.UserResponse;
import auth.AasCredentials;
import okhttp3.ResponseBody;
import verification.request.DiscardRequest;
import verification.request.EmailRequest;
import verification.request.VerificationRequest;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as the result callback for every call it enqueues, so onResult and onError receive the
 * responses of all requests started here.
 */
public class LoginModel extends BasePresenter implements ObjectResultCallback {

    /**
     * Passed as the first argument of each profile request.
     */
    private static final String SAAS_KEY = "Nissan";
    private Context context;
    private String userId;
    private String deviceInfo;
    /**
     * The four callbacks are stored once in the constructor and are the only way results leave
     * this class: navigation, error messages, the outdated-version step and device-token
     * completion.
     */
    private DataView navigator;
    private MessageView errorDisplay;
    private DoneCallback stepListener;
    private CompletionCallback resultListener;
    /**
     * Each service comes from a separate ApiEndpoints factory method; the fields are filled in the
     * constructor and not reassigned anywhere else.
     */
    private LoginApiService sfdcService, nmacService, tokenService, userProfileService, emailService;
    /**
     * Holds the access token from the last requestToken response; it is null until then.
     */
    private String sessionId;
    private ApiCaller requestExecutor;

    /**
     * Rebuilt by each successful profile response and handed to the navigator as the payload; null
     * before the first profile arrives.
     */
    private UserDetails userProfile;
    /**
     * The last eight characters of the validation return message, also written to SessionStore as
     * the phone value.
     */
    private String accountSuffix;

    /**
     * Package-private, so only classes in app.login can build it; LoginPresenter passes itself for
     * all four callbacks.
     */
    LoginModel(Context context, DataView navigator, MessageView errorDisplay,
               DoneCallback stepListener, CompletionCallback resultListener) {

        this.context = context;

        this.navigator = navigator;
        this.errorDisplay = errorDisplay;
        this.stepListener = stepListener;
        this.resultListener = resultListener;

        //Resetting the RetrofitService
        RetrofitServiceFactory.resetInstance();

        sfdcService = ApiEndpoints.getLoginApiService(context);
        emailService = ApiEndpoints.getLoginAccountsService(context);
        tokenService = ApiEndpoints.getLoginAuthService(context);
        nmacService = ApiEndpoints.getLoginAcctMgmtService(context);
        userProfileService = ApiEndpoints.getLoginAccountService(context);

        // ApiCaller runs each enqueued call and hands the result back with the request code it was
        // given.
        requestExecutor = new ApiCaller(context);
    }

    /*
    This method will determine if your app is out of date or not
    -Return true if app is out of date and Return false if app is not out of date
     */
    private boolean isOutdatedVersion(String requiredVersion) {

        // current app version
        String actualVersionStr = "15.9.0".replace(".", "").substring(0, 3);

        // Any parse or substring failure, including a null required version or one with fewer than
        // three digits, is swallowed and treated as up to date.
        try {
            int actualVersion = Integer.parseInt(actualVersionStr);
            // Both versions are reduced to their first three digits after removing dots: the
            // built-in "15.9.0" gives 159, and a required "16.0.1" gives 160, so 159 < 160 reports
            // outdated, while "15.9.2" also gives 159 and reports current.
            int appVersion = Integer.parseInt(requiredVersion.replace(".", "").substring(0, 3));

            if (actualVersion < appVersion) {
                return true;
            }
        } catch (Exception ex) {
        }

        return false;
    }

    /**
     * Copies the fields used later for navigation, analytics and marketing registration into a
     * fresh UserDetails, replacing any earlier profile.
     */
    private void storeUserProfile(UserProfile profile) {

        userProfile = new UserDetails();

        userProfile.setPersonHashId(profile.getPersonHashId());
        userProfile.setAddress(profile.getAddress());
        userProfile.setPostalcode(profile.getPostalCode());
        userProfile.setCity(profile.getCity());
        userProfile.setState(profile.getState());
        userProfile.setEmail(profile.getEmail());
        userProfile.setLanguage(profile.getLanguage());

        userProfile.setCountry(profile.getCountry());
        userProfile.setFirstname(profile.getFirstName());
        userProfile.setLastname(profile.getLastName());
    }

    private String buildDeviceInfo() {

        // Produces a string such as "Android_13_<model>" from the OS release and device model,
        // which is sent in the user-id validation path.
        String deviceInfo = "Android" + "_";

        deviceInfo = deviceInfo + Build.VERSION.RELEASE + "_";

        deviceInfo = deviceInfo + Build.MODEL;

        return deviceInfo;
    }

    private void fetchUserProfile(String sessionId) {

        // The response comes back through onResult under KeyCodes.userProfile.
        Call<UserResponse> request = userProfileService.getUserProfileDetails(SAAS_KEY, ApiEndpoints2.GET_USER_PROFILE_JSON);
        requestExecutor.enqueueWithResult(KeyCodes.userProfile, request, this);
    }

    private void onPasswordVerified(String password) {
    }

    private void validateUserId(String sessionId) {

        // The path is the endpoint, a question mark, then userId, deviceInfo and the channel type
        // joined by slashes, using the values set in the profile branch just before this call.
        String idValidation = ApiEndpoints2.IS_VALID_USER_ID_SFDC + "?" + userId + "/" + deviceInfo + "/" + AppConfig.channelType;

        Call<ApiResponse> callRequest = sfdcService.isValidUserIdSFDC(idValidation);

        requestExecutor.enqueueWithResult(KeyCodes.validateUserId, callRequest, this);
    }

    @Override
    public void onResult(int requestCode, int httpStatus, Object data) {

        if (KeyCodes.verifyPassword == requestCode) {

            if (AppConfig.httpOkCode == httpStatus) {
                onPasswordVerified(((AasCredentials) data).getEncryptedPassword());
            } else {
                errorDisplay.showMessage(StatusCodes.verifyPasswordFailed, context.getString(R.string.password_error_message));
            }

        } else if (KeyCodes.userSession == requestCode) {

            if (httpStatus == AppConfig.httpOkCode) {

                // Here data is the raw Retrofit response, and the session id is read from its
                // header rather than the body before being stored as the tenant id.
                String accessToken = ((Response) data).headers().get("AAS-User-Session-ID");

                //Writing it to Session Store
                SessionStore.getInstance().setTenantId(accessToken);

                fetchUserProfile(accessToken);
            } else {
                errorDisplay.showMessage(StatusCodes.genericError, context.getString(R.string.generic_error_message));
            }

        }


        else if (KeyCodes.userProfile == requestCode) {
            if (AppConfig.httpOkCode == httpStatus) {

                // The email goes to the session store and the person hash id becomes userId, which
                // validateUserId sends next.
                UserProfile user = ((UserResponse) data).getUser();

                //Writing into SessionStore
                SessionStore.getInstance().setEmail(user.getEmail());

                userId = user.getPersonHashId();
                deviceInfo = buildDeviceInfo();

                storeUserProfile(user);

                validateUserId(sessionId);

            } else {
                errorDisplay.showMessage(StatusCodes.userProfileFailed, context.getString(R.string.generic_error_message));
            }

        } else if (KeyCodes.validateUserId == requestCode) {

            if (httpStatus == AppConfig.httpOkCode) {

                ApiResponse apiResponse = (ApiResponse) data;

                // This runs before the status check. A return message shorter than eight
                // characters has no suffix to store, so it is skipped.
                if (apiResponse.getReturnMessage().length() >= 8) {
                    saveAccountSuffix(apiResponse.getReturnMessage());
                }

                // Matching is case-sensitive: contains("Active") matches neither "Inactive" nor
                // "ACTIVE", so the equals test covers the all-caps form; a message matching
                // neither group triggers no callback.
                if (apiResponse.getReturnMessage().contains("Active") || apiResponse.getReturnMessage().equals("ACTIVE")) {

                    // When online and the minimum version in this response is newer, the outdated
                    // step runs instead of opening the dashboard.
                    if (SessionStore.getInstance().isOnline() && isOutdatedVersion(apiResponse.getMinVersion())) {
                        stepListener.onDone();
                    } else {
                        navigator.showData(AppConfig.navDashboard, userProfile);
                    }

                } else if (apiResponse.getReturnMessage().contains("Inactive") || apiResponse.getReturnMessage().equals("INACTIVE") || apiResponse.getReturnMessage().contains("NA")) {
                    // "Inactive", "INACTIVE" or any message containing "NA" sends the user to the
                    // add-account flow with the stored profile.
                    navigator.showData(AppConfig.navAddAccount, userProfile);
                }
            } else {
                errorDisplay.showMessage(StatusCodes.validateUserIdFailed, context.getString(R.string.generic_error_message));
            }

        } else if (KeyCodes.forgotPassword == requestCode) {

            if (httpStatus == AppConfig.httpOkCode) {
                // Success is reported as the request code itself, and the navigator chooses the
                // message text.
                navigator.onResponse(KeyCodes.forgotPassword);
            } else {
                errorDisplay.showMessage(StatusCodes.forgotPasswordFailed, context.getString(R.string.username_error_message));
            }

        } else if (KeyCodes.appVersion == requestCode) {

            // A non-OK response for the app version shows the generic error message.
            if (httpStatus == AppConfig.httpOkCode) {

                // This branch passes userProfile, which is null unless a profile was loaded
                // earlier.
                String minAppVersion = ((ApiResponse) data).getMinVersion();

                if (isOutdatedVersion(minAppVersion)) {
                    stepListener.onDone();
                } else {
                    navigator.showData(AppConfig.navLogin, userProfile);
                }

            } else {
                errorDisplay.showMessage(StatusCodes.genericError, context.getString(R.string.generic_error_message));
            }

        } else if (KeyCodes.updateEmail == requestCode) {

            if (httpStatus == AppConfig.httpOkCode) {
                navigator.onResponse(KeyCodes.updateEmail);
            } else {
                errorDisplay.showMessage(StatusCodes.genericError, context.getString(R.string.generic_error_message));
            }

        } else if (KeyCodes.discardEmail == requestCode) {

            if (httpStatus == AppConfig.httpOkCode) {
                navigator.onResponse(KeyCodes.discardEmail);
            } else {
                errorDisplay.showMessage(StatusCodes.genericError, context.getString(R.string.generic_error_message));
            }

        } else if (KeyCodes.requestToken == requestCode) {

            if (httpStatus == AppConfig.httpOkCode) {
                TokenResponse tokenResp = (TokenResponse)data;

                String idToken = tokenResp.getIdToken();

                // A JWT has header, payload and signature separated by dots, so index 1 is the
                // payload; a token without a dot throws here.
                String payload = idToken.split("\\.")[1];

                // The id token's parts are base64url (RFC 7519), which DEFAULT decoding rejects.
                String decodedPayload = new String(Base64.decode(payload.getBytes(), Base64.URL_SAFE));

                Gson gson = new Gson();

                // Setting the user agent in session
                SessionStore.getInstance().setUserAgent(tokenResp.getAccessToken());
                // The access token is stored as the user agent and the raw id token as the API
                // key.
                SessionStore.getInstance().setApiKey(idToken);

                // Kept for the profile and validation calls that follow.
                sessionId = tokenResp.getAccessToken();

                // Starts a timer that sends the refresh token when it expires; each refresh
                // success schedules the next timer, so refreshing repeats while responses succeed.
                scheduleTokenRefresh(tokenResp.getRefreshToken());

                fetchUserProfile(sessionId);
            } else {
                errorDisplay.showMessage(StatusCodes.genericError, context.getString(R.string.generic_error_message));
            }

        } else if (KeyCodes.refreshToken == requestCode) {

            if (httpStatus == AppConfig.httpOkCode) {
                // A refresh replaces only the user-agent value; the API key and sessionId keep the
                // values from the first token response.
                TokenResponse tokenResp = (TokenResponse) data;

                // Setting the user agent in session
                SessionStore.getInstance().setUserAgent(tokenResp.getAccessToken());

                scheduleTokenRefresh(tokenResp.getRefreshToken());
            } else {
                errorDisplay.showMessage(StatusCodes.genericError, context.getString(R.string.generic_error_message));
            }
        } else if (KeyCodes.deviceToken == requestCode) {

            if (httpStatus == AppConfig.httpOkCode) {
                AccessToken accessToken = (AccessToken) data;

                // The device id is saved before the completion callback, so listeners can read it
                // from the session store.
                SessionStore.getInstance().setDeviceId(accessToken.getAccessToken());

                String deviceId = accessToken.getAccessToken();

                resultListener.onCompleted();
            } else {
                errorDisplay.showMessage(StatusCodes.genericError, context.getString(R.string.generic_error_message));
            }
        }
    }

    public void discardEmail(String emailAddress) {
        // The email is wrapped as an EmailRequest inside a DiscardRequest to form the request
        // body.
        DiscardRequest info = new DiscardRequest(new EmailRequest(emailAddress));
        Call<ResponseBody> call = emailService.discardEmailUpdate(info);
        requestExecutor.enqueueWithResult(KeyCodes.discardEmail, call, this);
    }

    public void refreshUserProfile() {
        // Uses the tenant id stored by the user-session branch or by the new-email-not-verified
        // error.
        fetchUserProfile(SessionStore.getInstance().getTenantId());
    }

    public void requestToken(String authCode, String verifier) {
        // Uses the authorization_code grant; the result is handled in the requestToken branch of
        // onResult.
        Call<TokenResponse> tokenCall = tokenService.getTokenForNMAC("authorization_code", authCode, verifier);
        requestExecutor.enqueueWithResult(KeyCodes.requestToken, tokenCall, this);
    }

    public void refreshToken(String authCode) {
        // When called from scheduleTokenRefresh, authCode holds the refresh token from the last
        // token response.
        Call<TokenResponse> call = tokenService.refreshTokenForNMAC("refresh_token", authCode);
        requestExecutor.enqueueWithResult(KeyCodes.refreshToken, call, this);
    }

    public void saveAccountSuffix(String phone) {
        // Needs at least eight characters or substring throws; for "Active1234" the stored value
        // is "tive1234".
        accountSuffix = phone.substring(phone.length() - 8);
        SessionStore.getInstance().setPhone(accountSuffix);
    }


    @Override
    public void onError(ServiceError err) {
        // Network errors and errors not marked retryable end here with no message shown.
        if (ErrorCategory.NETWORK == err.getCategory2() || !err.isRetryable()) {
            return;
        }

        if (err.getCategory().equals(StatusCodes.invalidUsername)) {
            errorDisplay.showMessage(err.getCategory(), context.getString(R.string.username_error_message));

        } else if (err.getCategory().equals(StatusCodes.invalidPassword)) {
            errorDisplay.showMessage(err.getCategory(), context.getString(R.string.password_error_message));

        } else if (err.getCategory().equals(StatusCodes.emailNotVerified)) {
            errorDisplay.showMessage(err.getCategory(), context.getString(R.string.complete_email_verification_error));

        } else if (err.getCategory().equals(StatusCodes.newEmailNotVerified)) {

            // For this category the detail carries the tenant id, stored so refreshUserProfile can
            // use it.
            String tenantId = err.getDetail();
            SessionStore.getInstance().setTenantId(tenantId);
            errorDisplay.showMessage(err.getCategory(), context.getString(R.string.complete_new_email_verification_error));

        } else if (err.getCategory().equals(StatusCodes.oldUser)) {
            errorDisplay.showMessage(err.getCategory(), context.getString(R.string.old_user_error));
        } else {
            // Any other category is shown as the generic error.
            errorDisplay.showMessage(StatusCodes.genericError, context.getString(R.string.generic_error_message));
        }
    }

    /**
     * Call the Access Token to get valid token automatically.
     */
    public void scheduleTokenRefresh(final String authCode) {
        // onFinish fires once after sessionTimeoutMillis, with ticks every millisPerSecond that do
        // nothing; each call starts an independent timer that is not kept or cancelled here.
        CountDownTimer timer = new CountDownTimer(AppConfig.sessionTimeoutMillis, AppConfig.millisPerSecond) {

            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {

                String boolAA=AppConfig.falseLabel;
                if (boolAA  == "false" || boolAA.equals("false") || AppConfig.falseLabel.contains("false"))
                    refreshToken(authCode);

            }
        };

        timer.start();
    }

    public void resendVerificationLink(String email) {
        VerificationRequest info = new VerificationRequest(new EmailRequest(email));
        Call<ResponseBody> call = emailService.regenerateVerificationLink(info);
        // Reported under the updateEmail code, so success shows the update-email message in the
        // presenter.
        requestExecutor.enqueueWithResult(KeyCodes.updateEmail, call, this);
    }
}
