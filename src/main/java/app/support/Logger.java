/*
 * Sends debug messages under one fixed tag, skipping them when Android reports debug logging off
 * for it.
 */
package app.support;

import android.util.Log;

/**
 * Writes debug messages under one tag.
 */
public final class Logger {
    private final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void log(String message) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, message);
        }
    }
}
