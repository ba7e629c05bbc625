/*
 * Callback that hands a plain message string to its listener.
 */
package app.payment.account;

public interface MessageListener {
    void showMessage(String msg);
}
