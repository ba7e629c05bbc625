/*
 * Connects a ServiceClient to the platform's service connection callbacks for one connection id.
 * On connect it stores a broker interface for the binder under the client's lock and then calls
 * handleServiceConnected. On disconnect it clears that interface under the same lock and posts
 * message 6 to the client's handler.
 */
package app.serviceclient;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.common.internal.IGmsServiceBroker;

public final class GmsServiceConnection implements ServiceConnection {
    private final int connectionId;
    final ServiceClient service;

    public GmsServiceConnection(ServiceClient serviceClient, int connectionId) {
        this.service = serviceClient;
        this.connectionId = connectionId;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // A null binder sets state 16 and returns before handleServiceConnected, so the client
        // gets no connected callback from this call.
        if (iBinder == null) {
            ServiceClient.setState(this.service, 16);
            return;
        }
        synchronized (ServiceClient.getLock(this.service)) {
            // Uses the in-process object only when it is an IGmsServiceBroker. Any other binder is
            // wrapped in a BrokerProxy.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            ServiceClient.setRemoteService(this.service, (queryLocalInterface == null || !(queryLocalInterface instanceof IGmsServiceBroker)) ? new BrokerProxy(iBinder) : (IGmsServiceBroker) queryLocalInterface);
        }
        // Called outside the lock, with 0 and null as the first two arguments and this
        // connection's id.
        this.service.handleServiceConnected(0, null, this.connectionId);
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        synchronized (ServiceClient.getLock(this.service)) {
            ServiceClient.setRemoteService(this.service, null);
        }
        Handler handler = this.service.handler;
        // Posted rather than called directly, so the handling runs on the handler's thread. arg1
        // carries the connection id and arg2 is 1.
        handler.sendMessage(handler.obtainMessage(6, this.connectionId, 1));
    }
}
