/*
 * Handles the reply to a ServiceClient connection request. deliverResult passes a ConnectionResult
 * to the client's result listener, if one is set, and then to handleResult.
 * verifyServiceDescriptor checks that the binder's interface descriptor equals the client's,
 * builds the service interface from the binder and requires one of two isInState checks to pass.
 * It then reports the connection with the client's connection hint; any failed step returns false.
 */
package app.serviceclient;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import androidx.annotation.BinderThread;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.Preconditions;

public final class BrokerCallbackHandler extends ResultCallback {
    final ServiceClient client;
    /**
     * A null binder makes verifyServiceDescriptor throw NullPointerException from checkNotNull,
     * because only RemoteException is caught there.
     */
    @Nullable
    public final IBinder binder;

    @BinderThread
    public BrokerCallbackHandler(ServiceClient serviceClient, int i, IBinder iBinder, Bundle bundle) {
        super(serviceClient, i, bundle);
        this.client = serviceClient;
        this.binder = iBinder;
    }

    @Override
    protected final void deliverResult(ConnectionResult status) {
        // The listener is optional; handleResult runs after it either way.
        if (ServiceClient.getResultListener(this.client) != null) {
            ServiceClient.getResultListener(this.client).onResult(status);
        }
        this.client.handleResult(status);
    }

    @Override
    protected final boolean verifyServiceDescriptor() {
        // Default log text for a RemoteException; the mismatch branch replaces it before logging.
        String str = "service probably died";
        try {
            IBinder iBinder = this.binder;
            Preconditions.checkNotNull(iBinder);
            String interfaceDescriptor = iBinder.getInterfaceDescriptor();
            if (!this.client.getServiceDescriptor().equals(interfaceDescriptor)) {
                String serviceDescriptor = this.client.getServiceDescriptor();
                // Capacity sized to the result: 34 is the length of "service descriptor mismatch:
                // " (29) plus " vs. " (5). String.valueOf turns a null descriptor into "null", so
                // its length call cannot fail.
                StringBuilder sb = new StringBuilder(serviceDescriptor.length() + 34 + String.valueOf(interfaceDescriptor).length());
                sb.append("service descriptor mismatch: ");
                sb.append(serviceDescriptor);
                sb.append(" vs. ");
                sb.append(interfaceDescriptor);
                str = sb.toString();
                Log.w("GmsClient", str);
                return false;
            }
            IInterface createServiceInterface = this.client.createServiceInterface(this.binder);
            if (createServiceInterface != null) {
                // Returns false only when both state checks fail; either one passing leads on to
                // the connected listener.
                if (!ServiceClient.isInState(this.client, 2, 4, createServiceInterface) && !ServiceClient.isInState(this.client, 3, 4, createServiceInterface)) {
                    return false;
                }
                ServiceClient.setServiceInterface(this.client, null);
                Bundle connectionHint = this.client.getConnectionHint();
                if (ServiceClient.getConnectedListener(this.client) != null) {
                    ServiceClient.getConnectedListener(this.client).onConnected(connectionHint);
                }
                return true;
            }
            return false;
        } catch (RemoteException unused) {
            Log.w("GmsClient", str);
            return false;
        }
    }
}
