/*
 * Reads values from the app's default shared preferences. Each call looks the preferences up again
 * and returns the stored value, or the given default when the key is absent.
 */
package chat.config;

import android.content.Context;
import android.preference.PreferenceManager;

public class PreferenceStore {
    public PreferenceStore() {
    }

    static String getStringPref(Context context, String key, String defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(key, defaultValue);
    }

    public static Boolean getBooleanPref(Context context, String key, boolean defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(key, defaultValue);
    }
}
