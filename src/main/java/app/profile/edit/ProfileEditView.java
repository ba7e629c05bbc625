/*
 * Callbacks through which the edit screen reports loaded profiles, completion, refreshes, general
 * errors and per-field validation errors to the UI.
 */
package app.profile.edit;

import app.session2.SessionView;
import app.user2.UserProfile;

public interface ProfileEditView extends SessionView {

    void onProfileSaved(String status, UserProfile userProfile);

    void onCompleted();

    void onRefreshed();

    void showError(String title, String message);

    void showPasswordError(String errorMessage);

    void showLastNameError(String errorMessage);

    void showFirstNameError(String errorMessage);

    void showEmailError(String errorMessage);
}
