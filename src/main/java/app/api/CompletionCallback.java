package app.api;

/**
 * Told that a request chain completed.
 */
public interface CompletionCallback {

    void onCompleted();
}
