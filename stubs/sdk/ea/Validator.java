/*
 * Stand-in for an internal part of the Salesforce Service Chat SDK (chat-core/chat-ui 4.x), which
 * is not served here; the package and names are the ones the chat code copied into this app
 * imports. Only the members that code calls are written.
 */
package ea;

/** Argument checks. */
public final class Validator {

    private Validator() {
    }

    /** @throws NullPointerException when the value is null */
    public static <T> T requireNonNull(T value) {
        return requireNonNull(value, "Argument must not be null");
    }

    /** @throws NullPointerException with the given message when the value is null */
    public static <T> T requireNonNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
