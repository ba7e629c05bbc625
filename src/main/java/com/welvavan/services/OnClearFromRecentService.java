package com.welvavan.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.session.SessionStore;

/**
 * Started by the splash screen and kept running so that it hears when the user swipes the app
 * out of the recent-apps list; it then clears the signed-in session. The manifest declares it
 * with android:stopWithTask="false", without which onTaskRemoved is never called.
 */
public class OnClearFromRecentService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        SessionStore.getInstance().clear();
        SessionStore.getInstance().setTimestamp(0);
        stopSelf();
    }
}
