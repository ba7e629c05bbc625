package app.api;

/**
 * Told when a request finished with a message and a status word.
 */
public interface TwoStringCallback {

    void onRequestComplete(String message, String status);
}
