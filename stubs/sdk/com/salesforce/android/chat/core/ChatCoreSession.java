/** Stand-in for an internal type of the chat SDK (not served): only what the app's copied classes use. */
package com.salesforce.android.chat.core;

import android.os.Handler;
import android.os.Looper;

import com.salesforce.android.chat.core.model.AvailabilityState;
import com.salesforce.android.chat.core.model.ChatEndReason;
import com.salesforce.android.chat.core.model.ChatSessionState;
import com.salesforce.android.service.common.utilities.control.Async;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import connection.ChatService;
import connection.MessageListener;
import connection.StateObserver;

/**
 * A chat session of the core: it connects, asks for an agent on the configured button and, with
 * none online, ends with NoAgentsAvailable. Observers hear every step on the main thread.
 */
class ChatCoreSession implements ChatService {

    private final ChatConfiguration configuration;
    private final Set<StateObserver> observers = new CopyOnWriteArraySet<>();
    private final Set<MessageListener> listeners = new CopyOnWriteArraySet<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile ChatSessionState state = ChatSessionState.Ready;

    ChatCoreSession(ChatConfiguration configuration) {
        this.configuration = configuration;
    }

    void start() {
        main.post(() -> {
            changeState(ChatSessionState.Connecting);
            // Unlike the real SDK, whose session requests a chat from the Live Agent servers over
            // the network, this stub only runs the local availability check, so a session ends
            // without any server contact and no agent is ever connected.
            ChatCore.configureAgentAvailability(configuration).check()
                    .onResult((Async.ResultHandler<AvailabilityState>) (operation, answer) -> {
                        if (state == ChatSessionState.Disconnected) {
                            return;
                        }
                        if (answer.getStatus() == AvailabilityState.Status.AgentsAvailable) {
                            changeState(ChatSessionState.InQueue);
                        } else {
                            end(answer.getStatus() == AvailabilityState.Status.NoAgentsAvailable
                                    ? ChatEndReason.NoAgentsAvailable : ChatEndReason.Unknown);
                        }
                    });
        });
    }

    @Override
    public ChatSessionState getState() {
        return state;
    }

    @Override
    public void addStateObserver(StateObserver observer) {
        observers.add(observer);
    }

    @Override
    public void addMessageListener(MessageListener listener) {
        listeners.add(listener);
    }

    @Override
    public void endSession() {
        if (state != ChatSessionState.Disconnected) {
            changeState(ChatSessionState.Ending);
            changeState(ChatSessionState.Disconnected);
            ChatCore.sessionEnded(this);
        }
    }

    private void end(ChatEndReason reason) {
        for (StateObserver observer : observers) {
            observer.onError(reason);
        }
        endSession();
    }

    private void changeState(ChatSessionState state) {
        this.state = state;
        for (StateObserver observer : observers) {
            observer.onStateChanged(state);
        }
    }
}
