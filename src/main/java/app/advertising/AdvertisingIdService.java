/*
 * Binder interface for reading the advertising id and setting the limit-ad-tracking flag.
 */
package app.advertising;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdvertisingIdService extends IInterface {
  String getAdvertisingId() throws RemoteException;

  boolean setAdTrackingLimited(boolean adTrackingLimited) throws RemoteException;
}
