package accountId;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Settings kept in the app's shared preferences, one instance per process.
 */
public final class SettingsStore {
    private static final String PREFERENCES = "settings_store";
    private static final String KEY_RESET_PENDING = "reset_pending";
    private static SettingsStore instance;

    private final SharedPreferences preferences;

    private SettingsStore(Context context) {
        this.preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static synchronized SettingsStore getInstance(Context context) {
        if (instance == null) {
            Context appContext = context.getApplicationContext();
            instance = new SettingsStore(appContext != null ? appContext : context);
        }
        return instance;
    }

    /** Marks (or clears) a cache reset to be carried out on the next start. */
    public void setResetPending(boolean pending) {
        preferences.edit().putBoolean(KEY_RESET_PENDING, pending).apply();
    }
}
