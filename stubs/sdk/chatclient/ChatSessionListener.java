/*
 * Stand-in for an internal part of the Salesforce Service Chat SDK (chat-core/chat-ui 4.x), which
 * is not served here; the package and names are the ones the chat code copied into this app
 * imports. Only the members that code calls are written.
 */
package chatclient;

import chatmodel.ChatCompletionState;
import chatmodel.ChatItem;

/** Told about the transcript and the session as a whole. */
public interface ChatSessionListener {

    void onTranscriptReceived(String transcript);

    void onSessionEvent();

    void onChatCompleted(ChatCompletionState state);

    void onUrlReceived(String url);

    void onActiveChanged(boolean active);

    void onItemAdded(ChatItem item);

    void onItemUpdated(ChatItem item);
}
