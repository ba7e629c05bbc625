/*
 * Shared binder plumbing: newRequestParcel starts each request with the stored descriptor as
 * interface token, and transact sends it, rethrows any remote exception and hands back the reply
 * for the caller to read and recycle.
 */
package app.advertising;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class AdvertisingIdProxyBase implements IInterface {

  private final String descriptor;
  private final IBinder binder;

  protected AdvertisingIdProxyBase(IBinder binder, String descriptor) {
    this.binder = binder;
    this.descriptor = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";
  }

  @Override
  public final IBinder asBinder() {
    return binder;
  }

  protected final Parcel newRequestParcel() {
    final Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(descriptor);
    return parcel;
  }

  protected final Parcel transact(int code, Parcel data) throws RemoteException {
    Parcel reply = Parcel.obtain();
    try {
      // Flags 0 makes a blocking two-way call; the request parcel is recycled in finally whatever
      // happens, so callers must not touch it afterwards.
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
}
