/*
 * Callbacks reporting success, failure or pending status with a message.
 */
package app.payment.account;

public interface PaymentStatusListener {
    void onSuccess(String msg);
    void onFailure(String message);
    void onPending(String msg);
}
