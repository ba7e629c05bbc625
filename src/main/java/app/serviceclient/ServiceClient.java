package app.serviceclient;

import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.IGmsServiceBroker;

/**
 * A client of one Play services service, in the part that {@link GmsServiceConnection} and
 * {@link BrokerCallbackHandler} drive: the connection state (1 disconnected, 2 and 3 connecting,
 * 4 connected), the bound remote service, the service interface and the listeners. Connection
 * steps run on {@link #handler}: message 6 is a lost binding, message 7 a finished bind.
 */
public abstract class ServiceClient {
    /** Told when the service interface is ready, with the client's connection hint. */
    public interface ConnectedListener {
        void onConnected(@Nullable Bundle connectionHint);
    }

    /** Told the result of a connection attempt that did not connect. */
    public interface ResultListener {
        void onResult(ConnectionResult result);
    }

    private static final int MSG_DISCONNECTED = 6;
    private static final int MSG_BIND_FINISHED = 7;

    final Handler handler;
    private final Object lock = new Object();
    @Nullable
    private final ConnectedListener connectedListener;
    @Nullable
    private final ResultListener resultListener;
    private int state = 1;
    @Nullable
    private IInterface serviceInterface;
    @Nullable
    private IGmsServiceBroker remoteService;
    @Nullable
    private ConnectionResult lastResult;

    protected ServiceClient(Looper looper, @Nullable ConnectedListener connectedListener,
                            @Nullable ResultListener resultListener) {
        this.handler = new Handler(looper, this::handleMessage);
        this.connectedListener = connectedListener;
        this.resultListener = resultListener;
    }

    /** The interface descriptor the bound service must carry. */
    protected abstract String getServiceDescriptor();

    protected abstract IInterface createServiceInterface(IBinder binder);

    /** Extras handed to the connected listener; none by default. */
    @Nullable
    public Bundle getConnectionHint() {
        return null;
    }

    /** Records the result of a connection attempt. */
    protected void handleResult(ConnectionResult result) {
        lastResult = result;
    }

    /** Called when a bind attempt finishes; the result is handled on the handler. */
    final void handleServiceConnected(int statusCode, @Nullable Bundle resolution, int connectionId) {
        IBinder binder;
        synchronized (lock) {
            binder = remoteService != null ? remoteService.asBinder() : null;
        }
        handler.sendMessage(handler.obtainMessage(MSG_BIND_FINISHED, connectionId, -1,
                new BrokerCallbackHandler(this, statusCode, binder, resolution)));
    }

    private boolean handleMessage(Message message) {
        if (message.what == MSG_BIND_FINISHED) {
            ((ResultCallback) message.obj).deliver();
            return true;
        }
        if (message.what == MSG_DISCONNECTED) {
            disconnect(this);
            return true;
        }
        return false;
    }

    static ResultListener getResultListener(ServiceClient client) {
        return client.resultListener;
    }

    static ConnectedListener getConnectedListener(ServiceClient client) {
        return client.connectedListener;
    }

    static Object getLock(ServiceClient client) {
        return client.lock;
    }

    static void setState(ServiceClient client, int state) {
        synchronized (client.lock) {
            client.state = state;
        }
    }

    static void setRemoteService(ServiceClient client, @Nullable IGmsServiceBroker remoteService) {
        synchronized (client.lock) {
            client.remoteService = remoteService;
        }
    }

    static void setServiceInterface(ServiceClient client, @Nullable IInterface serviceInterface) {
        synchronized (client.lock) {
            client.serviceInterface = serviceInterface;
        }
    }

    /**
     * Moves from {@code expectedState} to {@code newState} with the given interface; false, and no
     * change, when the client is in another state.
     */
    static boolean isInState(ServiceClient client, int expectedState, int newState,
                             @Nullable IInterface serviceInterface) {
        synchronized (client.lock) {
            if (client.state != expectedState) {
                return false;
            }
            client.state = newState;
            client.serviceInterface = serviceInterface;
            return true;
        }
    }

    /** Back to state 1 without a service interface. */
    static void disconnect(ServiceClient client) {
        synchronized (client.lock) {
            client.state = 1;
            client.serviceInterface = null;
        }
    }
}
