/*
 * Answers whether the app runs as an instant app and caches that answer against the application
 * context it was computed for. The method is synchronized, so both static fields are read and
 * updated together. A call with a different application context drops the cached answer and
 * computes a new one.
 */
package app.security;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.util.PlatformVersion;

public class InstantAppDetector {
    @Nullable
    private static Boolean cachedInstantAppResult;
    private static Context cachedAppContext;

    public static synchronized boolean isInstantApp(@NonNull Context context) {
        Context applicationContext = context.getApplicationContext();
        // The cache is checked by reference identity of the application context, not by equals.
        if (cachedAppContext != null && cachedInstantAppResult != null && cachedAppContext == applicationContext) {
            return cachedInstantAppResult;
        }
        cachedInstantAppResult = null;
        Boolean result;
        // From Android O on, the package manager answers directly.
        if (PlatformVersion.isAtLeastO()) {
            result = applicationContext.getPackageManager().isInstantApp();
        } else {
            try {
                // Older platforms: the presence of the instant apps runtime class marks an instant app
                context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                result = Boolean.TRUE;
            } catch (ClassNotFoundException e) {
                result = Boolean.FALSE;
            }
        }
        cachedInstantAppResult = result;
        cachedAppContext = applicationContext;
        return cachedInstantAppResult;
    }
}
