package app.statesync;

/**
 * Told each new state a {@link StateListenerManager} publishes.
 */
public interface StateListener<StateT> {
    void onStateUpdate(StateT state);
}
