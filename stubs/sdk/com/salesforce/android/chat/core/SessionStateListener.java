/*
 * Stand-in for the Salesforce Service Chat SDK (chat-core/chat-ui 4.x, with its service-common
 * utilities), which is not served here. Only the members this app's chat code calls are written.
 */
package com.salesforce.android.chat.core;

import com.salesforce.android.chat.core.model.ChatEndReason;
import com.salesforce.android.chat.core.model.ChatSessionState;

import connection.StateObserver;

/**
 * Told about every state change of a chat session and about its end. It is also a
 * {@link StateObserver} (the other name the copied chat classes use), so either kind of listener
 * can follow a session.
 */
public interface SessionStateListener extends StateObserver {

    void onSessionStateChange(ChatSessionState state);

    void onSessionEnded(ChatEndReason endReason);

    @Override
    default void onStateChanged(ChatSessionState state) {
        onSessionStateChange(state);
    }

    @Override
    default void onError(ChatEndReason reason) {
        onSessionEnded(reason);
    }
}
