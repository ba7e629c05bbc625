/** Stand-in for an internal type of the chat SDK (not served): only what the app's copied classes use. */
package e8;

import com.salesforce.android.chat.ui.ChatEventListener;

import connection.ChatService;

/** Hands the running chat session's events to the app's listener; shares the state store. */
public class e_2 {

    private final d_2 stateStore;
    private ChatEventListener eventListener;
    private ChatService session;

    private e_2(b_2 builder) {
        stateStore = builder.stateStore;
    }

    /** The app's listener for chat window events. */
    public void e(ChatEventListener eventListener) {
        this.eventListener = eventListener;
    }

    public void n(ChatService session) {
        this.session = session;
    }

    /** Forgets the session. */
    public void g() {
        session = null;
    }

    public static class b_2 {
        private d_2 stateStore;

        public b_2 d(d_2 stateStore) {
            this.stateStore = stateStore;
            return this;
        }

        public e_2 c() {
            return new e_2(this);
        }
    }
}
