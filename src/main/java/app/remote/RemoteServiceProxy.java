/*
 * Base for client-side Binder proxies. A subclass takes a request parcel from newInterfaceParcel,
 * already stamped with the descriptor, fills it, and sends it with transact.
 */
package app.remote;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteServiceProxy implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    protected RemoteServiceProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    /**
     * Sends synchronously with flag 0 and rethrows any exception the remote side recorded. The
     * request parcel is always recycled but the reply only on failure, so the caller must recycle
     * the returned reply.
     */
    protected final Parcel transact(int code, Parcel data) throws RemoteException {
        final Parcel reply = Parcel.obtain();

        try {
            binder.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }

        return reply;
    }

    protected final Parcel newInterfaceParcel() {
        final Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }
}
