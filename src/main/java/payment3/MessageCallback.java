/*
 * Callback that receives a single text message, such as an error.
 */
package payment3;

public interface MessageCallback {
    void onMessage(String message);
}
