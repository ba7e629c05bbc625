package app.format;

/**
 * Represents the state of the swipe action in the recycler view
 */
enum SwipeState {
    /**
     * GONE means no button is held open; RIGHT_VISIBLE keeps the delete button showing.
     */
    GONE,
    LEFT_VISIBLE, //unused
    RIGHT_VISIBLE
}
