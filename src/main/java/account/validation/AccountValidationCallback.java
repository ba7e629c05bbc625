/*
 * Session view that also receives the profile once account validation succeeds.
 */
package account.validation;

import app.account3.UserProfileResponse;
import app.session2.SessionView;

public interface AccountValidationCallback extends SessionView {
    void onValidated(UserProfileResponse data);
}
