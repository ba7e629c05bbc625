package app.statesync;

/**
 * Marks the package-private {@link ForwardingReceiver} constructor as meant for
 * {@link StateListenerManager} only; it is never instantiated, callers pass null.
 */
final class AccessMarker {
    private AccessMarker() {
    }
}
