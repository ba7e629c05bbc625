/*
 * Stand-in for an internal part of the Salesforce Service Chat SDK (chat-core/chat-ui 4.x), which
 * is not served here; the package and names are the ones the chat code copied into this app
 * imports. Only the members that code calls are written.
 */
package connection;

import com.salesforce.android.chat.core.model.ChatSessionState;

/** The connection to the Live Agent service. */
public interface ChatService {

    ChatSessionState getState();

    void addStateObserver(StateObserver observer);

    void addMessageListener(MessageListener listener);

    /** Ends the session; observers hear it reach Disconnected. */
    void endSession();
}
