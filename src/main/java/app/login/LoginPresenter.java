/*
 * Connects the login screen to LoginModel: it creates the model with itself as all four callbacks,
 * forwards user actions after showing a loading message, and turns the model's callbacks into view
 * calls. Status codes become dialogs, and navigation targets open the add-account or dashboard
 * activity, then register the user with the marketing SDK and send analytics. Success codes become
 * confirmation messages. showProgress must run before the model reports back, because showMessage,
 * showData and onResponse all dismiss progressDialog.
 */
package app.login;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.nissan.welvavan.R;
import com.welvavan.addanaccount.AddAnAccountActivity;
import com.welvavan.dashboard.DashboardScreen;
import com.salesforce.marketingcloud.MarketingCloudSdk;
import com.salesforce.marketingcloud.registration.RegistrationManager;

import java.util.HashMap;

import app.api.CompletionCallback;
import app.api.DataView;
import app.api.DoneCallback;
import app.api.MessageView;
import app.config.AppConfig;
import app.config.KeyCodes;
import app.config.StatusCodes;
import app.session.SessionStore;
import app.session2.BaseDialogFragment;

/**
 * Implements every callback LoginModel needs, so one instance both starts requests and receives
 * their outcomes.
 */
public class LoginPresenter extends BaseDialogFragment implements DataView, MessageView,
        DoneCallback, CompletionCallback {
    private final Context context;
    /**
     * Set only in the add-account branch of showData and read later by the marketing SDK callback.
     */
    private String pushToken;
    LoginModel model;
    UserDetailsContract view;

    /**
     * Filled from the person hash id in the add-account branch; on other paths it keeps its
     * earlier value, or null if it was never set.
     */
    String contactKey;
    private ProgressDialog progressDialog;

    public LoginPresenter(Context context, UserDetailsContract view) {

        this.context = context;
        this.view = view;

        // Passed four times, as navigator, error display, outdated-version listener and completion
        // listener.
        this.model = new LoginModel(context, this, this, this, this);
    }

    public void discardEmail(String email) {
        // The loading message is cleared by hideLoading in whichever callback the result reaches.
        view.showMessage("Loading...");
        model.discardEmail(email);
    }

    public void resendVerificationLink(String newEmail) {
        view.showMessage("Loading...");
        model.resendVerificationLink(newEmail);
    }

    public void refreshProfile() {
        model.refreshUserProfile();
    }

    public void requestToken(String code, String verifier) {
        view.showMessage("Loading...");
        model.requestToken(code, verifier);
    }

    public void showProgress(Context context) {
        // Not cancelable by the user, so it stays until a callback dismisses it.
        progressDialog = new ProgressDialog(context, R.style.AppCompatAlertDialogStyle);
        progressDialog.setMessage("Please wait...");
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    public void showMessage(Object code, String message) {

        // Dismissal runs before the code is checked, so even an unmatched code clears the progress
        // state.
        progressDialog.dismiss();
        view.hideLoading();

        // Codes are compared with equals against StatusCodes values; an unknown code shows
        // nothing.
        if (code.equals(StatusCodes.invalidUsername)) {
            view.showDialog("", message, "OK");
            view.hideProgress();
            view.onBack();
            view.showSuccess();


        } else if (code.equals(StatusCodes.invalidPassword)) {
            view.showDialog("", message, "OK");
            view.onBack();
            view.onRetry();

        } else if (code.equals(StatusCodes.emailNotVerified)) {
            view.showDialog2("", message, "OK");
            return;

        } else if (code.equals(StatusCodes.newEmailNotVerified)) {
            // This case shows no dialog, and the message text is not used.
            view.onCancel();

        } else if (code.equals(StatusCodes.oldUser)) {
            // The old-user message is shown through showPaymentConfirmation.
            view.showPaymentConfirmation("", message, "OK");
            return;

        } else if (code.equals(StatusCodes.userProfileFailed)) {
            view.showDialog("", message, "OK");

        } else if (code.equals(StatusCodes.forgotPasswordFailed)) {
            view.showDialog("", message, "OK");

        } else if (code.equals(StatusCodes.verifyPasswordFailed)) {
            view.showDialog("", message, "OK");
            view.onBack();
            view.onRetry();

        } else if (code.equals(StatusCodes.validateUserIdFailed)) {
            view.showDialog("", message, "OK");

        } else if (code.equals(StatusCodes.genericError)) {
            view.showDialog("", message, "OK");
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void showData(String nav, Object obj) {

        if (nav.equals(AppConfig.navLogin)) {
            view.hideLoading();
        }

        progressDialog.dismiss();
        view.hideLoading();

        // obj is LoginModel's userProfile; it may be null on the login path, and then the tracking
        // block below fails inside its try.
        UserDetails userProfile = (UserDetails) obj;

        if (nav.equals(AppConfig.navAddAccount)) {
            contactKey = userProfile.getPersonHashId();

            pushToken = SessionStore.getInstance().getCity();
            view.openActivityWithParcel(context, AddAnAccountActivity.class, AppConfig.customModelKey, userProfile);

        } else if (nav.equals(AppConfig.navDashboard)) {

            // The dashboard path writes profile values into the session store before the activity
            // opens.
            SessionStore.getInstance().setUserId("yes");

            SessionStore.getInstance().setRefreshToken(userProfile.getPersonHashId());

            SessionStore.getInstance().setSessionId(userProfile.getSnnNumber());
            //Setting the part activity into the SessionStore
            SessionStore.getInstance().setActivityJson(userProfile);

            view.openActivityWithParcel(context, DashboardScreen.class, AppConfig.customModelKey, userProfile);
        }


        // The listener runs when the SDK is ready, possibly after this method returns, and reads
        // contactKey and pushToken at that time; it is registered for every navigation target,
        // including login.
        MarketingCloudSdk.requestSdk(new MarketingCloudSdk.WhenReadyListener() {
            @Override
            public void ready(@NonNull MarketingCloudSdk sdk) {

                RegistrationManager registrationManager = sdk.getRegistrationManager();

                registrationManager.edit()
                        .setContactKey(contactKey)
                        .commit();
                registrationManager.edit()
                        .setAttribute("HashID", contactKey)
                        .commit();

                sdk.getPushMessageManager().setPushToken(pushToken);
            }
        });

        try {

            // Tracking failures are caught and ignored; navigation has already been started above.
            HashMap<String, Object> data = new HashMap<String, Object>();

            data.put("myapp.mobilepagename", "Login View");
            data.put("myapp.mobileappplatform", "Android App");
            data.put("myapp.mobileurl", "https://m.acme.example/mobile/");


            // The state is tracked before the map is complete; the map is sent only with the
            // action below.
            com.adobe.mobile.Analytics.trackState("Acme Login View", null);

            // State and postal code are added only when present.
            if (userProfile.getState() != null) {
                data.put("myapp.mobilestate", userProfile.getState());
            }

            if (userProfile.getPostalcode() != null) {
                data.put("myapp.mobilepostalcode", userProfile.getPostalcode());
            }

            com.adobe.mobile.Analytics.trackAction("myapp.moblogin", data);

        } catch (Exception ex) {
        }
    }

    @Override
    public void onCompleted() {
        // Reached after LoginModel stores the device token.
        view.showError();
    }

    @Override
    public void onDone() {
        // Reached when the server's minimum version is newer than the app.
        view.onComplete();
    }

    @Override
    public void onResponse(Object status) {

        // status is the request code LoginModel passes on success; resendVerificationLink also
        // reports as updateEmail, so it shows the update-email text.
        progressDialog.dismiss();
        view.hideLoading();

        if (status.equals(KeyCodes.forgotPassword)) {

            view.showDialog("", context.getString(R.string.forgot_password_email_success), "OK");

        } else if (status.equals(KeyCodes.updateEmail)) {

            view.showMessage("", context.getString(R.string.update_email_success), "OK");

        } else if (status.equals(KeyCodes.discardEmail)) {

            view.showMessage("", context.getString(R.string.discard_email_success), "OK");

        }

    }
}
