/*
 * Callbacks reporting an error, success or failure message to a listener.
 */
package app.payment.account;

public interface PaymentResultListener {
    void showError(String msg);
    void showSuccess(String msg);
    void showFailure(String msg);
}
