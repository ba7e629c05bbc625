package app.support;

import android.content.Context;

/**
 * Context helpers.
 */
public final class ContextUtils {

    private ContextUtils() {
    }

    /** The application context, or the context itself when it has none (as in some tests). */
    public static Context toAppContext(Context context) {
        Context appContext = context.getApplicationContext();
        return appContext != null ? appContext : context;
    }
}
