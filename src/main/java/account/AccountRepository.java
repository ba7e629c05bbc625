package account;

/**
 * Source of the customer's finance accounts, as {@code app.injection.ComponentFactory} provides
 * it. No caller reads from it yet, so it declares no members.
 */
public interface AccountRepository {
}
