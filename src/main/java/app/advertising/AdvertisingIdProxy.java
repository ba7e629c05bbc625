/*
 * Client-side binder proxy for the advertising-id service: each call builds a request parcel
 * through the base class, runs a synchronous transaction, then reads the typed result from the
 * reply and recycles it.
 */
package app.advertising;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdProxy
    extends AdvertisingIdProxyBase
    implements AdvertisingIdService {
  AdvertisingIdProxy(IBinder binder) {
    super(binder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
  }

  @Override
  public final String getAdvertisingId() throws RemoteException {
    final Parcel request = newRequestParcel();
    // transact has already recycled the request and consumed the reply's exception header, so the
    // reply is positioned at the returned string.
    final Parcel reply = transact(1, request);
    final String id = reply.readString();
    reply.recycle();
    return id;
  }

  @Override
  public final boolean setAdTrackingLimited(boolean adTrackingLimited)
      throws RemoteException {
    final Parcel request = newRequestParcel();
    ParcelUtils.writeBoolean(request, adTrackingLimited);
    final Parcel reply = transact(2, request);
    final boolean isLimited = ParcelUtils.readBoolean(reply);
    reply.recycle();
    return isLimited;
  }
}
