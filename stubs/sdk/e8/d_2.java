/** Stand-in for an internal type of the chat SDK (not served): only what the app's copied classes use. */
package e8;

import com.salesforce.android.chat.core.model.ChatEndReason;
import com.salesforce.android.chat.core.model.ChatSessionState;
import com.salesforce.android.chat.ui.ChatEventListener;

import connection.ChatService;
import connection.StateObserver;

/** Keeps the state of the running chat session, read from the session it is given. */
public class d_2 implements StateObserver {

    private ChatEventListener eventListener;
    private ChatService session;
    private ChatSessionState state = ChatSessionState.Ready;
    private ChatEndReason endReason;

    /** The app's listener for chat window events. */
    public void k(ChatEventListener eventListener) {
        this.eventListener = eventListener;
    }

    /** Follows the state of the given session from now on. */
    public void z(ChatService session) {
        this.session = session;
        state = session.getState();
        session.addStateObserver(this);
    }

    /** Forgets the session and its state. */
    public void o() {
        session = null;
        state = ChatSessionState.Ready;
        endReason = null;
    }

    @Override
    public void onStateChanged(ChatSessionState state) {
        this.state = state;
    }

    @Override
    public void onError(ChatEndReason reason) {
        endReason = reason;
    }
}
