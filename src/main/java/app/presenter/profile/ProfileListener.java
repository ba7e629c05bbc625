/*
 * Callbacks ProfileUpdater uses for results: retrieved profiles, the account list, and a code with
 * a message for updates.
 */
package app.presenter.profile;

import java.util.List;

import app.account.AccountDetails;
import app.model.account.UserProfile;

public interface ProfileListener
{
    public void onProfiles(String code, List<UserProfile> profiles);
    public  void onAccounts(String code, List<AccountDetails> accounts);
    public void onMessage(String code, String message);
}
