package app.payment.history;

/**
 * Handed to the payment-activity adapters by the screen that hosts them. The adapters keep it
 * but call nothing on it, so it declares no members.
 */
public interface ActivityListener {
}
