/*
 * Creates the three rich-message request types, copying the session key and affinity out of a
 * ChatSessionInfo. Callers pass only the action index and value, plus a dialogId for the footer
 * menu, and each call returns a new object.
 */
package chat;

import androidx.annotation.NonNull;

import x8.ChatSessionInfo;

/**
 * Creates rich message requests for a chat session
 */
public class ChatMessageFactory {

    public ChatFooterMenu createFooterMenu(int index, String value, String dialogId, @NonNull ChatSessionInfo sessionInfo) {
        return new ChatFooterMenu(index, value, dialogId, sessionInfo.getSessionKey(), sessionInfo.getAffinity());
    }

    public ChatButton createButton(int index, String value, @NonNull ChatSessionInfo sessionInfo) {
        return new ChatButton(index, value, sessionInfo.getSessionKey(), sessionInfo.getAffinity());
    }

    public ChatMenu createMenu(int index, String value, @NonNull ChatSessionInfo sessionInfo) {
        return new ChatMenu(index, value, sessionInfo.getSessionKey(), sessionInfo.getAffinity());
    }

}
