package util;

import android.util.Log;

/**
 * Writes log messages under a tag.
 */
public final class Logger {

    private Logger() {
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
