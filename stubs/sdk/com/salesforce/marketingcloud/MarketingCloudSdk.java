// Stand-in for the Salesforce Marketing Cloud MobilePush SDK (com.salesforce.marketingcloud),
// which is not served from a public repository. It keeps registration data and shows pushes on
// the device; it sends nothing to a marketing server.
package com.salesforce.marketingcloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.common.GoogleApiAvailability;
import com.salesforce.marketingcloud.messages.push.PushMessageManager;
import com.salesforce.marketingcloud.registration.RegistrationManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Entry point of the SDK: initialised once per process, then handed to listeners on the main
 * thread.
 */
public class MarketingCloudSdk {

    private static final String TAG = "~!MarketingCloudSdk";

    /** Gets the SDK once it is ready. */
    public interface WhenReadyListener {
        void ready(MarketingCloudSdk sdk);
    }

    /** Gets the outcome of {@link #init}. */
    public interface InitializationListener {
        void complete(InitializationStatus status);
    }

    private static MarketingCloudSdk instance;
    private static final List<WhenReadyListener> waiting = new ArrayList<>();
    private static int logLevel = Log.WARN;
    private static MCLogListener logListener;

    private final MarketingCloudConfig config;
    private final RegistrationManager registrationManager;
    private final PushMessageManager pushMessageManager;

    private MarketingCloudSdk(Context context, MarketingCloudConfig config) {
        this.config = config;
        this.registrationManager = new RegistrationManager();
        this.pushMessageManager = new PushMessageManager(context, config.notificationCustomizationOptions());
    }

    /**
     * Sets the SDK up and reports the outcome. Empty credentials are accepted. A device without
     * Google Play services completes with degraded functionality (no location messaging).
     */
    public static void init(Context context, MarketingCloudConfig config, InitializationListener listener) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        int playServices;
        try {
            playServices = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(app);
        } catch (RuntimeException e) {
            playServices = 1; // ConnectionResult.SERVICE_MISSING
        }
        final List<WhenReadyListener> ready;
        synchronized (MarketingCloudSdk.class) {
            if (instance == null) {
                instance = new MarketingCloudSdk(app, config);
                log(Log.INFO, "SDK initialised for " + config.applicationPackage(), null);
            }
            ready = new ArrayList<>(waiting);
            waiting.clear();
        }
        InitializationStatus status = playServices == 0
                ? new InitializationStatus(InitializationStatus.Status.SUCCESS, false, false, playServices)
                : new InitializationStatus(InitializationStatus.Status.COMPLETED_WITH_DEGRADED_FUNCTIONALITY,
                true, false, playServices);
        if (listener != null) {
            listener.complete(status);
        }
        for (WhenReadyListener l : ready) {
            deliver(l);
        }
    }

    /** Hands the SDK to the listener on the main thread, at once or after init. */
    public static void requestSdk(WhenReadyListener listener) {
        synchronized (MarketingCloudSdk.class) {
            if (instance == null) {
                waiting.add(listener);
                return;
            }
        }
        deliver(listener);
    }

    private static void deliver(final WhenReadyListener listener) {
        final MarketingCloudSdk sdk = instance;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            listener.ready(sdk);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> listener.ready(sdk));
        }
    }

    /** Lowest android.util.Log level that reaches the log listener. */
    public static void setLogLevel(int level) {
        logLevel = level;
    }

    public static void setLogListener(MCLogListener listener) {
        logListener = listener;
    }

    static void log(int level, String message, Throwable t) {
        MCLogListener l = logListener;
        if (l != null && level >= logLevel) {
            l.out(level, TAG, message, t);
        }
    }

    public RegistrationManager getRegistrationManager() {
        return registrationManager;
    }

    public PushMessageManager getPushMessageManager() {
        return pushMessageManager;
    }
}
