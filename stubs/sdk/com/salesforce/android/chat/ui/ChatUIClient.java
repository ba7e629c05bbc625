/*
 * Stand-in for the Salesforce Service Chat SDK (chat-core/chat-ui 4.x, with its service-common
 * utilities), which is not served here. Only the members this app's chat code calls are written.
 */
package com.salesforce.android.chat.ui;

import android.app.Activity;

import com.salesforce.android.chat.core.SessionStateListener;
import com.salesforce.android.service.common.utilities.control.Async;

/** Starts the chat session of one {@link ChatUI} and reports its states. */
public interface ChatUIClient {

    ChatUIClient addSessionStateListener(SessionStateListener listener);

    /** Completes with true once the session request is under way. */
    Async<Boolean> startChatSession(Activity activity);
}
