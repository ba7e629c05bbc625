/*
 * Stand-in for an internal part of the Salesforce Service Chat SDK (chat-core/chat-ui 4.x), which
 * is not served here; the package and names are the ones the chat code copied into this app
 * imports. Only the members that code calls are written.
 */
package com.salesforce.android.chat.core.internal.service;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The chat service: keeps the Live Agent sessions of this process and tells its listeners when a
 * session goes away.
 */
public class c {

    /** Told when the service loses a session. */
    public interface c_2 {
        void g();
    }

    private final Set<c_2> listeners = new CopyOnWriteArraySet<>();
    private final Set<String> sessions = new CopyOnWriteArraySet<>();

    public void d(c_2 listener) {
        listeners.add(listener);
    }

    /** Ends the session with the given id; listeners hear of it if the session was open. */
    public void e(String sessionId) {
        if (sessionId != null && sessions.remove(sessionId)) {
            for (c_2 listener : listeners) {
                listener.g();
            }
        }
    }
}
