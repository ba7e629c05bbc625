/*
 * Stand-in for an internal part of the Salesforce Service Chat SDK (chat-core/chat-ui 4.x), which
 * is not served here; the package and names are the ones the chat code copied into this app
 * imports. Only the members that code calls are written.
 */
package com.salesforce.android.chat.core.internal.service;

import async.AsyncResult;
import async.FailedResult;
import chatclient.ChatSessionListener;
import chatmodel.SendReceipt;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The client of one Live Agent session. No Live Agent service stands behind this stand-in, so no
 * session is ever open: every request fails with {@link IllegalStateException}.
 */
public class d_2 {

    private final Set<ChatSessionListener> listeners = new CopyOnWriteArraySet<>();
    private boolean ended;

    public void x(ChatSessionListener listener) {
        listeners.add(listener);
    }

    /** Ends the session; listeners are told it is no longer active. */
    public void p() {
        if (!ended) {
            ended = true;
            for (ChatSessionListener listener : listeners) {
                listener.onActiveChanged(false);
            }
        }
    }

    /** The id of the open session, or null. */
    public String r() {
        return null;
    }

    public AsyncResult<SendReceipt> t(String visitorName) {
        return noSession();
    }

    public AsyncResult<Void> u(int index, String text, String value) {
        return noSession();
    }

    public AsyncResult<Void> s(int index, String command) {
        return noSession();
    }

    public AsyncResult<Void> v(int index, String action) {
        return noSession();
    }

    public AsyncResult<Void> w(String identifier) {
        return noSession();
    }

    public AsyncResult<Void> y(boolean active) {
        return noSession();
    }

    private static <T> AsyncResult<T> noSession() {
        return new FailedResult<>(new IllegalStateException("No Live Agent session is open."));
    }
}
