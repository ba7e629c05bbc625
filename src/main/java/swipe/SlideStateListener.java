package swipe;

/**
 * Told when the knob of a {@link com.welvavan.tools.swipe_button.SwipeButton} reaches the end of
 * its track ({@code true}) or goes back to the start ({@code false}).
 */
public interface SlideStateListener {
    void onStateChanged(boolean active);
}
