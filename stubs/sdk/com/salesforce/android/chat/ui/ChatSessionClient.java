/*
 * Stand-in for the Salesforce Service Chat SDK (chat-core/chat-ui 4.x, with its service-common
 * utilities), which is not served here. Only the members this app's chat code calls are written.
 */
package com.salesforce.android.chat.ui;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.salesforce.android.chat.core.AgentAvailabilityClient;
import com.salesforce.android.chat.core.ChatCore;
import com.salesforce.android.chat.core.SessionStateListener;
import com.salesforce.android.chat.core.model.AvailabilityState;
import com.salesforce.android.chat.core.model.ChatEndReason;
import com.salesforce.android.chat.core.model.ChatSessionState;
import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.control.BasicAsync;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The stand-in's chat session: it moves through Initializing and Connecting, asks for an agent on
 * the configured button, and, with none online, ends with NoAgentsAvailable. Listeners hear every
 * step on the main thread.
 */
class ChatSessionClient implements ChatUIClient {

    private final ChatUIConfiguration configuration;
    private final Set<SessionStateListener> listeners = new CopyOnWriteArraySet<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    ChatSessionClient(ChatUIConfiguration configuration) {
        this.configuration = configuration;
    }

    @Override
    public ChatUIClient addSessionStateListener(SessionStateListener listener) {
        listeners.add(listener);
        return this;
    }

    @Override
    public Async<Boolean> startChatSession(Activity activity) {
        final BasicAsync<Boolean> started = BasicAsync.create();
        main.post(() -> {
            changeState(ChatSessionState.Initializing);
            changeState(ChatSessionState.Connecting);
            started.setResult(true).complete();
            AgentAvailabilityClient agents = ChatCore.configureAgentAvailability(configuration.getChatConfiguration());
            agents.check().onResult((Async.ResultHandler<AvailabilityState>) (operation, state) -> {
                if (state.getStatus() == AvailabilityState.Status.AgentsAvailable) {
                    changeState(ChatSessionState.InQueue);
                } else {
                    end(state.getStatus() == AvailabilityState.Status.NoAgentsAvailable
                            ? ChatEndReason.NoAgentsAvailable : ChatEndReason.Unknown);
                }
            });
        });
        return started;
    }

    private void changeState(ChatSessionState state) {
        for (SessionStateListener listener : listeners) {
            listener.onSessionStateChange(state);
        }
    }

    private void end(ChatEndReason reason) {
        changeState(ChatSessionState.Ending);
        changeState(ChatSessionState.Disconnected);
        for (SessionStateListener listener : listeners) {
            listener.onSessionEnded(reason);
        }
    }
}
