/*
 * Stand-in for the Salesforce Service Chat SDK (chat-core/chat-ui 4.x, with its service-common
 * utilities), which is not served here. Only the members this app's chat code calls are written.
 */
package com.salesforce.android.chat.core;

import android.content.Context;

import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.control.BasicAsync;

import connection.ChatService;

/** Entry point of the chat core. */
public final class ChatCore {

    /** The session that has not ended yet, if any: only one may run at a time. */
    private static ChatService activeSession;

    private final ChatConfiguration configuration;

    private ChatCore(ChatConfiguration configuration) {
        this.configuration = configuration;
    }

    public static AgentAvailabilityClient configureAgentAvailability(ChatConfiguration configuration) {
        return new AgentAvailabilityClient(configuration);
    }

    public static ChatCore configure(ChatConfiguration configuration) {
        return new ChatCore(configuration);
    }

    public static synchronized boolean hasActiveSession() {
        return activeSession != null;
    }

    /** Starts a chat session for the configured button and hands it over on the main thread. */
    public Async<ChatService> createClient(Context context) {
        ChatCoreSession session = new ChatCoreSession(configuration);
        synchronized (ChatCore.class) {
            activeSession = session;
        }
        session.start();
        return BasicAsync.<ChatService>immediate(session);
    }

    static synchronized void sessionEnded(ChatService session) {
        if (activeSession == session) {
            activeSession = null;
        }
    }
}
