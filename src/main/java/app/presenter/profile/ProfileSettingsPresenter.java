/*
 * Connects a profile-settings screen to ProfileUpdater, passing itself in all three callback
 * roles. Loads and updates show a loading text, then the updater calls back and this presenter
 * hides loading and forwards profiles, accounts or messages to ProfileView. Because
 * app.api.MessageView is imported by name, the unqualified MessageView here is that interface, not
 * this package's one.
 */
package app.presenter.profile;

import android.content.Context;

import java.util.List;

import app.account.AccountDetails;
import app.api.DataView;
import app.api.MessageView;
import app.billing.model.ProfileUpdateRequest;
import app.model.account.UserProfile;

public class ProfileSettingsPresenter implements DataView, MessageView, ProfileListener
{
    private ProfileView view;
    private Context context;
    private ProfileUpdater updater;

    public ProfileSettingsPresenter(Context context, ProfileView view) {
        this.context = context;
        this.view = view;
        this.updater = new ProfileUpdater(context, this, this, this);
    }

    public void loadProfile(String userId, String ssn, String accountNumber) {
        view.showMessage("Loading...");
        updater.retrieveUserProfile(userId, ssn, accountNumber);
    }

    public void updateProfile(ProfileUpdateRequest profile, AccountDetails account, List<String> selectedNotificationTypes, String phoneNumber, String emailAddress, String accountNumber, Boolean mobileRegistrationNeeded, String mobileNumber) {
        view.showMessage("Loading...");
        updater.updateProfile(profile, account, selectedNotificationTypes, phoneNumber, emailAddress, accountNumber, mobileRegistrationNeeded, mobileNumber);
    }

    @Override
    public void showMessage(Object statusCode, String message) {
        // The status code is dropped, and only the message is shown, with an empty code.
        view.hideLoading();
        view.showMessage("", message);
    }

    @Override
    public void onResponse(Object data) {

    }

    @Override
    public void showData(String statusCode, Object data) {

    }

    @Override
    public void onProfiles(String code, List<UserProfile> profiles) {
        view.hideLoading();
        view.showProfiles(profiles);
    }

    @Override
    public void onAccounts(String code, List<AccountDetails> accounts) {
        view.hideLoading();
        view.showAccounts(code, accounts);
    }

    @Override
    public void onMessage(String code, String message) {
        // Update and registration outcomes, successful or not, arrive here with their code passed
        // through.
        view.hideLoading();
        view.showMessage(code, message);
    }

}
