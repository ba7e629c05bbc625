package data;

/**
 * The client that {@code app.injection.ComponentFactory} hands to its component for network
 * calls. No caller uses it yet, so it declares no members.
 */
public interface NetworkClient {
}
