/*
 * Implements the broker's getService by writing the arguments into a parcel and sending it as
 * transaction 46 over the binder passed to the constructor.
 */
package app.serviceclient;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.IGmsCallbacks;
import com.google.android.gms.common.internal.IGmsServiceBroker;

import app.remote.RemoteServiceProxy;

/**
 * Calls a Play services broker in another process through its binder.
 */
final class BrokerProxy extends RemoteServiceProxy implements IGmsServiceBroker {
    private static final String DESCRIPTOR = "com.google.android.gms.common.internal.IGmsServiceBroker";
    /** The broker's transaction code for getService. */
    private static final int GET_SERVICE = 46;

    BrokerProxy(IBinder binder) {
        super(binder, DESCRIPTOR);
    }

    @Override
    public void getService(IGmsCallbacks callbacks, GetServiceRequest request) throws RemoteException {
        Parcel data = newInterfaceParcel();
        data.writeStrongBinder(callbacks != null ? callbacks.asBinder() : null);
        // A null request is written as the flag 0 alone; otherwise the flag 1 comes before the
        // request's parcel form, so the receiver knows whether a request follows.
        if (request != null) {
            data.writeInt(1);
            request.writeToParcel(data, 0);
        } else {
            data.writeInt(0);
        }
        // The reply parcel is recycled at once; nothing is read from it.
        transact(GET_SERVICE, data).recycle();
    }
}
