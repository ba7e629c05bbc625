/** Stand-in for an internal type of the chat SDK (not served): only what the app's copied classes use. */
package o8;

import com.salesforce.android.chat.ui.ChatUIClient;

/** The chat feed's settings: the client it belongs to and the feed's current mode. */
public class c {

    private final ChatUIClient client;
    private int mode;

    private c(b_2 builder) {
        client = builder.client;
    }

    /** Sets the feed's mode. */
    public void b(int mode) {
        this.mode = mode;
    }

    public static class b_2 {
        private ChatUIClient client;

        public b_2 d(ChatUIClient client) {
            this.client = client;
            return this;
        }

        public c c() {
            return new c(this);
        }
    }
}
