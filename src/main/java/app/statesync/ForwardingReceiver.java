/*
 * Passes every broadcast it receives, with the same context and intent, to the onReceive of the
 * StateListenerManager that created it.
 */
package app.statesync;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class ForwardingReceiver extends BroadcastReceiver {
    /**
     * Set once in the constructor; each call to onReceive goes to this manager.
     */
    final StateListenerManager manager;

    ForwardingReceiver(StateListenerManager stateListenerManager, AccessMarker marker) {
        this.manager = stateListenerManager;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        this.manager.onReceive(context, intent);
    }
}
