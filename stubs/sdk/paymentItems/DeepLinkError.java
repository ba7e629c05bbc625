// Stand-in for the deep-link SDK (see DeepLinkHandler): why a link could not be handled.
package paymentItems;

/**
 * A failed link, with a message.
 */
public class DeepLinkError {

    private final String message;

    public DeepLinkError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
