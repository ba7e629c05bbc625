/*
 * Each request first waits in a queue and moves to a table of sent requests, keyed by its id, when
 * it is sent. Bind results and timers run on the client's executor, and replies arrive on the main
 * looper; every change of state happens while holding this object's lock. The first request starts
 * the bind, and the reply that empties the table releases it. A failed bind, a broken connection
 * or a failed send ends the queue and fails every request it still holds.
 */
package ipc;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;

import androidx.annotation.Nullable;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.TimeUnit;

/**
 * One binding to the Play services Messenger service and the requests sent over it. Requests wait
 * until the service is bound, are sent with this queue's reply messenger, and complete when a
 * reply with their id arrives, fail after 30 seconds, or fail when the binding breaks. Once the
 * last reply is in, the queue unbinds and refuses further requests, so the client makes a new
 * one.
 */
final class RequestQueue implements ServiceConnection {
    private static final String TAG = "MessengerIpcClient";
    private static final String SERVICE_ACTION = "com.google.android.c2dm.intent.REGISTER";
    private static final String SERVICE_PACKAGE = "com.google.android.gms";
    private static final long TIMEOUT_SECONDS = 30;

    /**
     * enqueue accepts requests only in IDLE, BINDING or BOUND; UNBINDING and DEAD are final, since
     * the shown code never leaves either one.
     */
    private static final int IDLE = 0;
    private static final int BINDING = 1;
    private static final int BOUND = 2;
    private static final int UNBINDING = 3;
    private static final int DEAD = 4;

    private final MessengerIpcClient client;
    /**
     * Replies run on the main thread; handleReply holds the lock only while it looks the request
     * up, and it completes the request after releasing the lock.
     */
    private final Messenger replyMessenger =
            new Messenger(new Handler(Looper.getMainLooper(), this::handleReply));
    /**
     * pending is keyed by request id, and SparseArray.put replaces an existing entry, so two
     * requests in flight at once must have different ids.
     */
    private final Queue<IpcRequest<?>> waiting = new ArrayDeque<>();
    private final SparseArray<IpcRequest<?>> pending = new SparseArray<>();
    private int state = IDLE;
    /** True while this queue holds a binding it must release. */
    private boolean bound;
    @Nullable
    private Messenger service;

    /**
     * @param service a messenger already connected to the service, or null to bind on the first
     *                request
     */
    RequestQueue(MessengerIpcClient client, @Nullable Messenger service) {
        this.client = client;
        this.service = service;
        // A queue given a connected messenger starts BOUND with bound still false, so it never
        // calls unbindService.
        if (service != null) {
            state = BOUND;
        }
    }

    /** Takes the request, or returns false when this queue is unbinding or dead. */
    synchronized boolean enqueue(IpcRequest<?> request) {
        switch (state) {
            case IDLE:
                waiting.add(request);
                state = BINDING;
                Intent intent = new Intent(SERVICE_ACTION).setPackage(SERVICE_PACKAGE);
                if (!MessengerIpcClient.getApplicationContext(client)
                        .bindService(intent, this, Context.BIND_AUTO_CREATE)) {
                    // A refused bind fails this request with code 0; the method still returns true
                    // because the request was taken and its task is settled.
                    shutdown(0, "Unable to bind to service");
                } else {
                    bound = true;
                    // The timer is not cancelled when the bind succeeds; bindTimedOut acts only
                    // while the state is still BINDING.
                    MessengerIpcClient.getExecutor(client).schedule(this::bindTimedOut,
                            TIMEOUT_SECONDS, TimeUnit.SECONDS);
                }
                return true;
            case BINDING:
                waiting.add(request);
                return true;
            case BOUND:
                waiting.add(request);
                // When already bound, the new request is sent at once, together with any others
                // still waiting.
                sendWaiting();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // The callback work moves to the executor and runs under the lock; a connection that
        // arrives after the bind timed out or failed finds the state changed and is ignored.
        MessengerIpcClient.getExecutor(client).execute(() -> {
            synchronized (RequestQueue.this) {
                if (state != BINDING) {
                    return;
                }
                if (binder == null) {
                    shutdown(0, "Null service connection");
                    return;
                }
                service = new Messenger(binder);
                state = BOUND;
                sendWaiting();
            }
        });
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        MessengerIpcClient.getExecutor(client).execute(() -> {
            synchronized (RequestQueue.this) {
                // Error codes used here: 0 bind refused or null binder, 1 bind timeout, 2
                // disconnect or failed send, 3 reply timeout, 4 unsupported or malformed reply.
                shutdown(2, "Service disconnected");
            }
        });
    }

    private synchronized void bindTimedOut() {
        if (state == BINDING) {
            shutdown(1, "Timed out while binding");
        }
    }

    private void sendWaiting() {
        IpcRequest<?> request;
        while ((request = waiting.poll()) != null) {
            // The request goes into pending before it is sent, so the reply, which needs this
            // lock, always finds it.
            pending.put(request.id, request);
            final int id = request.id;
            // Each sent request gets its own 30-second timer; a timer that fires after the reply
            // finds no entry and does nothing.
            MessengerIpcClient.getExecutor(client).schedule(() -> requestTimedOut(id),
                    TIMEOUT_SECONDS, TimeUnit.SECONDS);
            Message message = Message.obtain();
            message.what = request.what;
            // arg1 carries the id that handleReply reads back from the reply to find the request.
            message.arg1 = request.id;
            message.replyTo = replyMessenger;
            Bundle payload = new Bundle();
            payload.putBoolean("oneWay", request.isOneWay());
            payload.putString("pkg", MessengerIpcClient.getApplicationContext(client).getPackageName());
            payload.putBundle("data", request.data);
            message.setData(payload);
            try {
                service.send(message);
            } catch (RemoteException e) {
                // The failed request is already in pending, so shutdown fails it along with those
                // still waiting; the return stops the loop over an emptied queue.
                shutdown(2, e.getMessage());
                return;
            }
        }
    }

    private boolean handleReply(Message message) {
        IpcRequest<?> request;
        synchronized (this) {
            // A reply whose id is not pending, such as one that arrives after its timeout or after
            // shutdown, is logged and dropped, and returning true marks the message handled.
            request = pending.get(message.arg1);
            if (request == null) {
                Log.w(TAG, "Received response for unknown request: " + message.arg1);
                return true;
            }
            pending.remove(message.arg1);
            unbindIfIdle();
        }
        Bundle data = message.getData();
        // An "unsupported" flag fails any request with code 4; otherwise the subclass reads the
        // reply, where a bundle request takes the "data" bundle and a one-way request needs "ack".
        if (data.getBoolean("unsupported", false)) {
            request.fail(new MessengerIpcException(4, "Not supported by GmsCore", null));
        } else {
            request.handleResponse(data);
        }
        return true;
    }

    private synchronized void requestTimedOut(int id) {
        IpcRequest<?> request = pending.get(id);
        if (request != null) {
            pending.remove(id);
            request.fail(new MessengerIpcException(3, "Timed out waiting for response", null));
            unbindIfIdle();
        }
    }

    private void unbindIfIdle() {
        // Unbinding happens only from BOUND once both collections are empty: with two requests
        // sent, the first reply leaves one pending and the binding stays, while the second reply
        // moves the queue to UNBINDING.
        if (state == BOUND && waiting.isEmpty() && pending.size() == 0) {
            state = UNBINDING;
            if (bound) {
                bound = false;
                MessengerIpcClient.getApplicationContext(client).unbindService(this);
            }
        }
    }

    /** Fails every waiting and sent request and leaves this queue dead. */
    private void shutdown(int errorCode, @Nullable String message) {
        // A second shutdown, such as a disconnect after a bind timeout, changes nothing.
        if (state == DEAD) {
            return;
        }
        if (bound) {
            bound = false;
            MessengerIpcClient.getApplicationContext(client).unbindService(this);
        }
        state = DEAD;
        MessengerIpcException error = new MessengerIpcException(errorCode, message, null);
        IpcRequest<?> request;
        while ((request = waiting.poll()) != null) {
            request.fail(error);
        }
        for (int i = 0; i < pending.size(); i++) {
            // The tasks are set with trySetException, so a request that has already finished keeps
            // its result.
            pending.valueAt(i).fail(error);
        }
        pending.clear();
    }
}
