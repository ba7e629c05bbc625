/** Stand-in for an internal type of the chat SDK (not served): only what the app's copied classes use. */
package v9;

/** Looks after the chat window's activities while a chat runs, between i() and j(). */
public class b_2 {

    private final r9.b_2 activityHost;
    private boolean running;

    private b_2(r9.b_2 activityHost) {
        this.activityHost = activityHost;
    }

    public static b_2 d(r9.b_2 activityHost) {
        return new b_2(activityHost);
    }

    /** Starts looking after the activities. */
    public void i() {
        running = true;
    }

    /** Stops looking after the activities. */
    public void j() {
        running = false;
    }
}
