package app.components;

import androidx.annotation.Nullable;

import kotlin.KotlinVersion;

/**
 * Reads {@link KotlinVersion#CURRENT}, returning null when that class is not available.
 */
public final class BuildInfoReader {

    @Nullable
    public static String getBuildInfo() {
        // If KotlinVersion is missing at run time, the access throws NoClassDefFoundError, and
        // callers get null instead.
        try {
            return KotlinVersion.CURRENT.toString();
        } catch (NoClassDefFoundError e) {
            return null;
        }
    }
}
