/*
 * Loads the current profile and sends profile edits through the settings services, reporting back
 * through the four callback objects it is given. Loading stores the person hash id, fires the
 * refresh listener and then hands the profile to the DataView. Saving stores the edited profile.
 * If the profile has a password, that password is first sent for encryption, and the update goes
 * out only after the encrypted value has replaced it; otherwise the update is sent at once.
 * onResult dispatches replies by request tag, while onSuccess, onFailure and onError handle the
 * other callback paths. A successful update ends by fetching the profile again.
 */
package app.profile.edit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.nissan.welvavan.R;
import com.welvavan.core.apiservice.SettingsApiService;

import app.api.ApiCaller;
import app.api.ApiEndpoints;
import app.api.ApiEndpoints2;
import app.api.DataView;
import app.api.MessageView;
import app.api.ObjectResultCallback;
import app.api.ResultCallback;
import app.api.TwoStringCallback;
import app.config.AppConfig;
import app.config.KeyCodes;
import app.config.StatusCodes;
import app.error.ErrorCategory;
import app.error.ServiceError;
import app.network.RetrofitServiceFactory;
import app.session.SessionStore;
import app.session2.BasePresenter;
import app.user.UpdateUserRequest;
import app.user.UserProfile;
import app.user2.UserResponse;
import auth.AasCredentials;
import auth.EncryptedCredentials;
import validation.UserNameOrEmail;
import validation.UserNameOrEmailValidationRequest;
import validation.UserNameOrEmailValidationResponse;
import validation.ValidationResult;
import errors.ErrorPayload;
import payment.model.StatusObject;
import retrofit2.Call;

/**
 * Loads the user profile and sends profile updates through the settings services.
 */
public class ProfileUpdatePresenter extends BasePresenter implements ObjectResultCallback, ResultCallback {
  private String pendingUpdate = "";
  private Context context;
  private DataView viewCallback;
  private MessageView errorView;
  private ProfileRefreshListener refreshListener;
  private TwoStringCallback messageView;
  /**
   * Set by saveProfile or saveProfileNoEmailCheck. The validation and encryption reply branches in
   * onResult read it, so a save must come before those replies arrive.
   */
  private UserProfile profile;
  private String originalEmail;
  private ApiCaller apiClient;
  private SettingsApiService encryptionService;
  private SettingsApiService validationService;
  private SettingsApiService accountService;
  private SettingsApiService profileService;
  private boolean saving = false;
  /**
   * Set by beginEdit from the profile id it receives.
   */
  private String userName;
  /**
   * Person hash id taken from the last profile loaded with HTTP OK.
   */
  private String userId;
  private String newEmail;

  public ProfileUpdatePresenter(Context context, DataView presenterViewCallback, MessageView authPresenterView, TwoStringCallback actButtonView, ProfileRefreshListener refreshCallback) {
    this.context = context;
    this.viewCallback = presenterViewCallback;
    this.errorView = authPresenterView;
    this.refreshListener = refreshCallback;
    this.messageView = actButtonView;
    apiClient = new ApiCaller(context);
    // The shared Retrofit factory is reset before the four settings services are obtained, so
    // those services come from the reset factory.
    RetrofitServiceFactory.resetInstance();
    encryptionService = ApiEndpoints.getSettingsApiService(context);
    validationService=ApiEndpoints.getSettingsAccountsService(context);
    accountService=ApiEndpoints.getSettingsAcctMgmtService(context);
    profileService = ApiEndpoints.getSettingsAccountService(context);
    saving = false;
      pendingUpdate = "";
  }
    /**
     * Sends the given text, which is the profile password in every caller, together with
     * AppConfig.channelType for encryption. The reply is tagged authEncryptionRequest and handled
     * in onResult.
     */
    private void encryptEmail(String accountNo) {

        Call<AasCredentials> authenticationCall =
                encryptionService.authEncryption(
                        ApiEndpoints2.AUTH_ENCRYPTION,
                        new EncryptedCredentials(accountNo, AppConfig.channelType)
                );
        apiClient.enqueueWithResult(KeyCodes.authEncryptionRequest, authenticationCall, this);
    }
    private void fetchUserProfile(String profileId) {

        Call<UserResponse> userProfileCall = profileService.getUserProfileDetails("Acme",ApiEndpoints2.GET_USER_PROFILE_JSON);
        // The reply is tagged userProfileRequest; on HTTP OK, onResult expects it to be a
        // UserResponse.
        apiClient.enqueueWithResult(KeyCodes.userProfileRequest, userProfileCall, this);
    }
    /**
     * Fetches the profile again using the id held in SessionStore's user agent, so a finished
     * update comes back through the same userProfileRequest branch as a first load.
     */
    private void retryProfileFetch(int requestCode, int statusCode, Object obj) {
        SessionStore store = SessionStore.getInstance();
        String profileId = store.getUserAgent();
        fetchUserProfile(profileId);
    }
    private void updateUserName(String userName, UserProfile profile) {
        // The whole stored profile is wrapped in the update request, including a password that has
        // already been encrypted.
        UpdateUserRequest updateRequest = new UpdateUserRequest(profile);
        Call<ErrorPayload> updateCall = profileService.updateUserNameProfileDetails(
                updateRequest,
                ApiEndpoints2.UPDATE_PROFILE);

        apiClient.enqueueWithCallback(KeyCodes.updateProfileRequest, updateCall, this);
    }
    /**
     * Builds the same request as updateUserName. The password-less branches of
     * saveProfileNoEmailCheck and of the validation replies use this method.
     */
    private void retryUpdateUserName(String userName, UserProfile profile) {
        UpdateUserRequest updateRequest = new UpdateUserRequest(profile);
        Call<ErrorPayload> updateCall = profileService.updateUserNameProfileDetails(
                updateRequest,
                ApiEndpoints2.UPDATE_PROFILE);

        apiClient.enqueueWithCallback(KeyCodes.updateProfileRequest, updateCall, this);
    }
    /**
     * Asks the validation service whether the given name is already present; the reply is tagged
     * validateUserNameRequest.
     */
    private void validateUserName(String userId) {

        UserNameOrEmail userNameOrEmail = new UserNameOrEmail(userId);
        UserNameOrEmailValidationRequest userNameOrEmailValidationRequest =new UserNameOrEmailValidationRequest(userNameOrEmail);
        Call<UserNameOrEmailValidationResponse> userNameOrEmailValidationResponseCall = validationService.validateUserNameOrEmail( userNameOrEmailValidationRequest);
        apiClient.enqueueWithResult(KeyCodes.validateUserNameRequest, userNameOrEmailValidationResponseCall, this);
    }

    /**
     * Each handled tag returns after its own branch. A tag that no branch handles ends in the
     * generic error at the bottom.
     */
    @SuppressLint("LongLogTag")
    @Override
    public void onResult(int tag, int httpStatus, Object data) {
        if (KeyCodes.userProfileRequest == tag) {
            if (AppConfig.httpOkCode == httpStatus) {
                app.user2.UserProfile userProfile = ((UserResponse)data).getUser();
                userId = userProfile.getPersonHashId();
                // refresh runs before showData, so the view is refreshed before the screen
                // dismisses its dialog and reports the profile.
                refreshListener.refresh();
                viewCallback.showData(AppConfig.userOldProfileFetchedKey, userProfile);
            } else {
                errorView.showMessage(StatusCodes.networkError, context.getString(R.string.generic_error_message));
            }
            return;
        }
        if (KeyCodes.validateEmailRequest == tag) {
            if (httpStatus == AppConfig.httpOkCode) {
                UserNameOrEmailValidationResponse response = (UserNameOrEmailValidationResponse) data;
                ValidationResult result = response.getResult();
                String status = result.getValue();
                // A value of "false" means the email is not registered, so the check moves on to
                // the user name; any other value reports the email as already present.
                if (status.equalsIgnoreCase("false")) {
                    validateUserName(profile.getUsername());
                } else {
                    errorView.showMessage(StatusCodes.emailAlreadyPresentError, context.getString(R.string.email_already_present_error));
                }
            } else {
                errorView.showMessage(httpStatus, context.getString(R.string.generic_error_message));

            }
            return;
        }
        if (KeyCodes.validateNewEmailRequest == tag) {
            if (httpStatus == AppConfig.httpOkCode) {
                UserNameOrEmailValidationResponse response = (UserNameOrEmailValidationResponse) data;
                ValidationResult result = response.getResult();
                String status = result.getValue();
                if (status.equalsIgnoreCase("false")) {
                    // With a password, the update waits for encryption to finish; without one, it
                    // is sent at once.
                    if (!TextUtils.isEmpty(profile.getPassword())) {
                        encryptEmail(profile.getPassword());
                    } else {
                        retryUpdateUserName(userName, profile);
                    }
                } else {
                    errorView.showMessage(StatusCodes.emailAlreadyPresentError, context.getString(R.string.email_already_present_error));
                }
            } else {
                errorView.showMessage(httpStatus, context.getString(R.string.generic_error_message));
            }
            return;
        }
        if (KeyCodes.validateUserNameRequest == tag) {
            if (httpStatus == AppConfig.httpOkCode) {
                UserNameOrEmailValidationResponse response = (UserNameOrEmailValidationResponse) data;
                ValidationResult result = response.getResult();
                if ("false".equalsIgnoreCase(result.getValue())) {
                    if (!TextUtils.isEmpty(profile.getPassword())) {
                        encryptEmail(profile.getPassword());
                    } else {
                        retryUpdateUserName(userName, profile);
                    }
                } else {
                    errorView.showMessage(StatusCodes.userNamePresentError, context.getString(R.string.user_name_present_error));
                }
            } else {
                errorView.showMessage(StatusCodes.genericError, context.getString(R.string.generic_error_message));
            }
            return;
        }
        if (KeyCodes.validateUserNameOrEmailRequest == tag) {
            if (httpStatus == AppConfig.httpOkCode) {
                UserNameOrEmailValidationResponse response = (UserNameOrEmailValidationResponse) data;
                ValidationResult result = response.getResult();
                // an email equal to the original one is accepted even when it is already registered
                if (("false".equalsIgnoreCase(result.getValue())) || (newEmail.equalsIgnoreCase(originalEmail) && "true".equalsIgnoreCase(result.getValue()))) {
                    if (!TextUtils.isEmpty(profile.getPassword())) {
                        encryptEmail(profile.getPassword());
                    } else {
                        retryUpdateUserName(userName, profile);
                    }
                } else {
                    errorView.showMessage(StatusCodes.userNamePresentError, context.getString(R.string.user_name_present_error));
                }
            } else {
                errorView.showMessage(StatusCodes.genericError, context.getString(R.string.generic_error_message));
            }
            return;
        }
        if (KeyCodes.authEncryptionRequest == tag) {
            if (httpStatus == AppConfig.httpOkCode) {
                AasCredentials aasCredentialsM = (AasCredentials)data;
                // The encrypted value replaces the plain password in the stored profile before the
                // update is built, so the update carries the encrypted form.
                profile.setPassword(aasCredentialsM.getEncryptedPassword());
                updateUserName(userName,profile);
            } else {
                errorView.showMessage(StatusCodes.genericError, context.getString(R.string.generic_error_message));
            }
            return;
        }
        // Only tags not handled above reach this point. A Boolean TRUE reply fetches the profile
        // again before the update and status-check branches are tried.
        if (data.equals(Boolean.TRUE)) {
            retryProfileFetch(tag, httpStatus, data);
            return;
        }
        if (KeyCodes.updateProfileRequest == tag) {
            if (httpStatus == AppConfig.httpOkCode) {
                try {
                    ErrorPayload errorPayload = (ErrorPayload)data;
                    String code = errorPayload.getErrorCode();
                    // "Error-621" means the email is already present. Any other code, a null code,
                    // or a reply that is not an ErrorPayload throws into the catch or falls
                    // through, and either way counts as success and refetches.
                    if (code.equals("Error-621")) {
                        errorView.showMessage(StatusCodes.emailAlreadyPresentError, context.getString(R.string.email_already_present_error));
                    } else {
                        retryProfileFetch(tag, httpStatus, data);
                    }
                } catch (Exception ex) {
                    retryProfileFetch(tag, httpStatus, data);
                    ex.printStackTrace();
                }
            } else {
                errorView.showMessage(StatusCodes.networkError, context.getString(R.string.generic_error_message));
            }
            return;
        }
        // Only a return code equal to statusCodeS01 refetches the profile; any other code or
        // an unreadable reply shows the generic error.
        if (KeyCodes.statusCheckRequest == tag) {
            try {
                StatusObject statusObject = (StatusObject)data;
                String code = statusObject.getReturnCode();
                if (AppConfig.statusCodeS01.equals(code)) {
                    SessionStore setting = SessionStore.getInstance();
                    String profileId =  setting.getUserAgent();
                    fetchUserProfile(profileId);
                } else {
                    errorView.showMessage(StatusCodes.genericError, context.getString(R.string.generic_error_message));
                }
            } catch (Exception ex) {
                errorView.showMessage(StatusCodes.genericError, context.getString(R.string.generic_error_message));
                ex.printStackTrace();
            }
            return;
        }
        errorView.showMessage(StatusCodes.genericError, context.getString(R.string.generic_error_message));
    }

    /**
     * Handles "Error-621" like the update branch of onResult but fires the refresh listener first.
     * A null code or any other code fetches the profile again, and a non-OK status shows the
     * generic error.
     */
    @Override

    public void onSuccess(int tag, int httpStatus, Object data) {
        if (httpStatus == AppConfig.httpOkCode) {
            ErrorPayload errorPayload = (ErrorPayload)data;
            String code = errorPayload.getErrorCode();
            if ("Error-621".equals(code)) {
                refreshListener.refresh();
                errorView.showMessage(StatusCodes.emailAlreadyPresentError, context.getString(R.string.email_already_present_error));
            } else {
                retryProfileFetch(tag, httpStatus, data);
            }
        } else {
            errorView.showMessage(StatusCodes.genericError, context.getString(R.string.generic_error_message));
        }
    }

    @Override
    public void onFailure(ServiceError error) {
         // Only an error whose retry count equals the updateProfileRequest key leads to a refetch;
         // any other failure sends nothing back to the screen.
         if (error.getRetryCount() == KeyCodes.updateProfileRequest) {
            retryProfileFetch(error.getRetryCount(), error.getStatusCode(), "");
        }
    }

    public void beginEdit(String profileId) {
        // The given id is kept as userName before the profile is fetched.
        this.userName=profileId;
        fetchUserProfile(profileId);
    }

    public void saveProfile(UserProfile profile) {
        boolean passwordEmpty = TextUtils.isEmpty(profile.getPassword());
        // The profile is stored before any request, so the encryption reply can write the
        // encrypted password into it.
        this.profile = profile;
        // a new password is encrypted before the profile is updated
        if(!passwordEmpty){
            encryptEmail(profile.getPassword());
        }else{
            updateUserName(userName,profile);
        }
    }

    /**
     * Works like saveProfile, except that the path without a password uses retryUpdateUserName.
     * The screen calls this method when the edited email differs from the original one.
     */
    public void saveProfileNoEmailCheck(UserProfile profile) {
         this.profile = profile;
        if(!TextUtils.isEmpty(profile.getPassword())) {
            this.profile = profile;
            encryptEmail(profile.getPassword());
        }else {
            retryUpdateUserName(userName,profile);
        }
    }




    @Override
    public void onError(ServiceError error) {

        // Network errors show the generic message, and a retryable emailUpdateError goes to
        // onRequestComplete with the update_email_error text. Any other error produces no
        // callback.
        ErrorCategory category = error.getCategory2();
        if (ErrorCategory.NETWORK == category) {
            errorView.showMessage(StatusCodes.networkError, context.getString(R.string.generic_error_message));
        } else if (error.isRetryable() && error.getCategory().equals(StatusCodes.emailUpdateError)) {
            messageView.onRequestComplete(context.getString(R.string.update_email_error), "ERROR");
        }
    }
}
