/*
 * Callback for showing an error message to the user.
 */
package payment3;

public interface AccountAlertView {
    void showError(String message);
}
