// Stand-in for the Salesforce Mobile SDK's SalesforceSDKManager (com.salesforce.mobilesdk), which
// is not served from a public repository. It keeps what the app registers at start-up.
package com.salesforce.androidsdk.app;

import android.app.Activity;
import android.content.Context;

/**
 * Holds the application context and the activity the SDK returns to after its own screens.
 */
public class SalesforceSDKManager {

    private static SalesforceSDKManager instance;

    private final Context appContext;
    private final Class<? extends Activity> mainActivityClass;

    private SalesforceSDKManager(Context appContext, Class<? extends Activity> mainActivityClass) {
        this.appContext = appContext;
        this.mainActivityClass = mainActivityClass;
    }

    /** Sets the SDK up once per process; later calls keep the first registration. */
    public static synchronized void initNative(Context context, Class<? extends Activity> mainActivity) {
        if (instance == null) {
            instance = new SalesforceSDKManager(context.getApplicationContext() != null
                    ? context.getApplicationContext() : context, mainActivity);
        }
    }
}
