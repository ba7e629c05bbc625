package app.format;

/**
 * A class to be called by the Swipe Callback listener that allows parent class to handle delete action
 */
public abstract class SwipeActionListener {
    /**
     * Receives the adapter position of the item whose delete button was released on.
     */
    public abstract void onActionSelected(int position);
}
