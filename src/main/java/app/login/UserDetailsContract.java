/*
 * View callbacks added to SessionView for error and success states, titled messages and dialogs,
 * payment confirmation, hiding progress, and cancel, retry, back and complete actions.
 */
package app.login;

import app.session2.SessionView;

public interface UserDetailsContract
    extends SessionView{

    void showError();
    void showSuccess();
    void showMessage(String title, String message, String succeeded);
    void showDialog2(String title, String message, String cancelled);
    void onCancel();
    void onRetry();
    void onBack();
    void onComplete();

    void hideProgress();

    void showPaymentConfirmation(String title, String message, String succeeded);
}
