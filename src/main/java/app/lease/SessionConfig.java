package app.lease;

/**
 * The configuration a caller may pass to {@link SessionLease#acquire}; the shared lease ignores
 * it.
 */
public final class SessionConfig {
}
