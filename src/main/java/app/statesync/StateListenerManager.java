/*
 * Keeps a set of state listeners and a broadcast receiver that is registered only while it is
 * needed. registerListener, unregisterListener and setListening each change that state under the
 * instance lock and then call updateReceiver. updateReceiver registers a ForwardingReceiver for
 * the filter when listening is on or a listener exists, and unregisters it once neither holds. The
 * subclass's onReceive handles the broadcasts and can pass a state to notifyStateUpdate for the
 * current listeners.
 */
package app.statesync;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.Nullable;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import app.support.ContextUtils;
import app.support.Logger;
import app.support.NullChecks;

public abstract class StateListenerManager<StateT> {
    protected final Set<StateListener<StateT>> listeners = new HashSet<>();
    public final Logger logger;
    private final Context context;
    private final IntentFilter filter;
    @Nullable
    private ForwardingReceiver receiver = null;
    /**
     * Written only inside synchronized methods and read by updateReceiver under the same lock.
     */
    private volatile boolean listening = false;

    protected StateListenerManager(Logger logger, IntentFilter intentFilter, Context context) {
        this.logger = logger;
        this.filter = intentFilter;
        this.context = ContextUtils.toAppContext(context);
    }

    // Keeps the receiver registered only while listening is on or listeners exist.
    private final void updateReceiver() {
        ForwardingReceiver forwardingReceiver;
        // Four cases. Needed and absent registers a receiver. Needed and present, or unneeded and
        // absent, do nothing. Unneeded and present unregisters and clears the field, so the next
        // need registers a new receiver.
        if ((!this.listening && this.listeners.isEmpty()) || this.receiver != null) {
            boolean isListening = this.listening;
            if (!isListening && this.listeners.isEmpty() && (forwardingReceiver = this.receiver) != null) {
                this.context.unregisterReceiver(forwardingReceiver);
                this.receiver = null;
                return;
            }
            return;
        }
        // A receiver is created and registered only in this branch, which requires the field to be
        // null, so at most one is registered at a time.
        ForwardingReceiver forwardingReceiver2 = new ForwardingReceiver(this, null);
        this.receiver = forwardingReceiver2;
        this.context.registerReceiver(forwardingReceiver2, this.filter);
    }

    protected abstract void onReceive(Context context, Intent intent);

    public final synchronized void registerListener(StateListener<StateT> stateListener) {
        this.logger.log("registerListener");
        // A null listener fails here before it can reach the set.
        NullChecks.checkNotNull(stateListener, "Registered Play Core listener should not be null.");
        this.listeners.add(stateListener);
        updateReceiver();
    }

    public final synchronized void setListening(boolean listening) {
        this.listening = listening;
        updateReceiver();
    }

    public final synchronized void unregisterListener(StateListener<StateT> stateListener) {
        this.logger.log("unregisterListener");
        NullChecks.checkNotNull(stateListener, "Unregistered Play Core listener should not be null.");
        this.listeners.remove(stateListener);
        updateReceiver();
    }

    public final synchronized void notifyStateUpdate(StateT state) {
        // Iterates over a copy, so a listener may register or unregister during its callback
        // without a ConcurrentModificationException; such a change takes effect from the next
        // update. Because the listeners are held in a HashSet, they are called in no fixed order,
        // and a listener added twice is called once.
        Iterator it = new HashSet<>(this.listeners).iterator();
        while (it.hasNext()) {
            ((StateListener) it.next()).onStateUpdate(state);
        }
    }

    public final synchronized boolean isReceiverRegistered() {
        return this.receiver != null;
    }
}
