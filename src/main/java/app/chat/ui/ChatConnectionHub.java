/*
 * Relays state changes, errors and messages from a chat service to any number of registered
 * observers and listeners, and remembers the latest session state. connectTo seeds that state from
 * the service and registers the hub for both kinds of callback. After that, each callback loops
 * over the current registrations. Both registries are sets backed by ConcurrentHashMap, so
 * duplicates are ignored and adding or removing during a broadcast does not throw.
 */
package app.chat.ui;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import connection.ChatService;
import connection.MessageListener;
import connection.StateObserver;

import com.salesforce.android.chat.core.model.ChatEndReason;
import service.ServiceMessage;
import com.salesforce.android.chat.core.model.ChatSessionState;

public class ChatConnectionHub implements StateObserver, MessageListener {
    private Set<StateObserver> observers = Collections.newSetFromMap(new ConcurrentHashMap<StateObserver, Boolean>());
    private Set<MessageListener> listeners = Collections.newSetFromMap(new ConcurrentHashMap<MessageListener, Boolean>());
    /**
     * Stays Ready until connectTo or a state change overwrites it; errors leave it unchanged.
     */
    private ChatSessionState state = ChatSessionState.Ready;

    @Override
    public void onError(ChatEndReason errorInfo) {
        for (StateObserver observer : this.observers) {
            observer.onError(errorInfo);
        }
    }
    @Override
    public void onStateChanged(ChatSessionState state) {
        // The state is cached before the fan-out, so observers that call getState see the new
        // value.
        this.state = state;
        for (StateObserver observer : this.observers) {
            observer.onStateChanged(state);
        }
    }

    @Override
    public void onMessage(ServiceMessage message) {
        for (MessageListener listener : this.listeners) {
            listener.onMessage(message);
        }
    }

    public void addListener(MessageListener listener) {
        this.listeners.add(listener);
    }

    public void addObserver(StateObserver observer) {
        this.observers.add(observer);
    }

    public ChatSessionState getState() {
        return this.state;
    }

    public void removeListener(MessageListener listener) {
        this.listeners.remove(listener);
    }

    public void removeObserver(StateObserver observer) {
        this.observers.remove(observer);
    }

    public void connectTo(@NonNull ChatService service) {
        state = service.getState();
        service.addStateObserver(this);
        service.addMessageListener(this);
    }
}
