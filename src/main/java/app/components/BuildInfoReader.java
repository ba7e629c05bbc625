package app.components;

import androidx.annotation.Nullable;

import runtime.RuntimeVersion;

/**
 * Reads {@link RuntimeVersion#CURRENT}, returning null when that class is not available.
 */
public final class BuildInfoReader {

    @Nullable
    public static String getBuildInfo() {
        // If RuntimeVersion is missing at run time, the access throws NoClassDefFoundError, and
        // callers get null instead.
        try {
            return RuntimeVersion.CURRENT.toString();
        } catch (NoClassDefFoundError e) {
            return null;
        }
    }
}
