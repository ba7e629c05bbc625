package app.lease;

/**
 * The state a {@link SessionLease} may be built with. The shared lease is built without one.
 */
public final class SessionState {
}
