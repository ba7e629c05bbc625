/*
 * Profile-settings screen contract on top of SessionView: it shows profiles, an account list with
 * its status code, and a code with a message.
 */
package app.presenter.profile;

import java.util.List;

import app.account.AccountDetails;
import app.model.account.UserProfile;
import app.session2.SessionView;

public interface ProfileView extends SessionView
{
    public  void showProfiles(List<UserProfile> profiles);
    public void showAccounts(String statusCode, List<AccountDetails> accounts);
    public void showMessage(String code, String message);
}
