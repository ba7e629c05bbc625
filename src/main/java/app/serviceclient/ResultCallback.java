package app.serviceclient;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;

/**
 * The outcome of one connection step of a {@link ServiceClient}, run on the client's handler. A
 * success is delivered only when {@link #verifyServiceDescriptor()} accepts the service; any other
 * status is delivered as a failed {@link ConnectionResult}, with the resolution from the extras.
 */
public abstract class ResultCallback {
    private final ServiceClient client;
    private final int statusCode;
    @Nullable
    private final Bundle resolution;

    protected ResultCallback(ServiceClient client, int statusCode, @Nullable Bundle resolution) {
        this.client = client;
        this.statusCode = statusCode;
        this.resolution = resolution;
    }

    protected abstract void deliverResult(ConnectionResult status);

    /** Checks the service and, when it matches, finishes the connection; false rejects it. */
    protected abstract boolean verifyServiceDescriptor();

    final void deliver() {
        if (statusCode == ConnectionResult.SUCCESS) {
            if (!verifyServiceDescriptor()) {
                ServiceClient.disconnect(client);
                deliverResult(new ConnectionResult(ConnectionResult.INTERNAL_ERROR, null));
            }
            return;
        }
        ServiceClient.disconnect(client);
        PendingIntent pendingIntent = resolution != null
                ? (PendingIntent) resolution.getParcelable("pendingIntent") : null;
        deliverResult(new ConnectionResult(statusCode, pendingIntent));
    }
}
