/*
 * Display hooks for error, pending and success outcomes on screen.
 */
package app.payment.account;

public interface PaymentView {
    void displayError(String errorMsg);
    void displayPending(String message);
    void displaySuccess(String templateName);
}
