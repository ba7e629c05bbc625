package payment;

/**
 * Source of the customer's payments, as {@code app.injection.ComponentFactory} provides it. No
 * caller reads from it yet, so it declares no members.
 */
public interface PaymentRepository {
}
