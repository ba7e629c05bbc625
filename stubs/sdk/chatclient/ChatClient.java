/*
 * Stand-in for an internal part of the Salesforce Service Chat SDK (chat-core/chat-ui 4.x), which
 * is not served here; the package and names are the ones the chat code copied into this app
 * imports. Only the members that code calls are written.
 */
package chatclient;

import async.AsyncResult;
import chatmodel.ActionMenu;
import chatmodel.CommandMenu;
import chatmodel.SendReceipt;
import chatmodel.TextMenu;

import com.salesforce.android.chat.core.model.ChatSessionState;

/** A visitor's side of one chat session. */
public interface ChatClient {

    ChatSessionState getSessionState();

    ChatClient addSessionListener(ChatSessionListener listener);

    ChatClient addActionListener(ActionListener listener);

    ChatClient addTypingListener(TypingListener listener);

    ChatClient addQueueListener(QueueListener listener);

    ChatClient addAgentListener(AgentListener listener);

    ChatClient addMenuListener(MenuListener listener);

    void endSession();

    AsyncResult<SendReceipt> sendVisitorName(String visitorName);

    AsyncResult<Void> selectTextItem(TextMenu.Item item);

    AsyncResult<Void> selectCommand(CommandMenu.Item item);

    AsyncResult<Void> selectAction(ActionMenu.Item item);

    AsyncResult<Void> sendIdentifier(String identifier);

    AsyncResult<Void> setActive(boolean active);
}
