/*
 * Screen operations the controller drives: showing and clearing errors and fields for account, SSN
 * and PIN, reading the confirmation PIN, showing a dialog and moving to the next screen.
 */
package app.profileupdate;

public interface ProfileUpdateView {

    void showAccountError(String validateAccountNumberResult);

    void clearAccountField();

    void clearSsnField();

    void clearPinField();

    void clearSsnErrors();

    void clearPinErrors();

    void clearAccountErrors();

    void showSsnError(String message);

    void showPinError(String message);

    String getConfirmPin();

    void proceedToNextScreen();

    void showDialog(String message, String errorMessage, String goodToGoMessage);
}
