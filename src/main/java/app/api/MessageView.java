package app.api;

/**
 * Shows a message to the user; code is a status code (String or Integer) or a request key.
 */
public interface MessageView {

    void showMessage(Object code, String message);
}
