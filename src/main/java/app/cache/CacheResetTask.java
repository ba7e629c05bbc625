/*
 * When run, marks a reset as pending in the SettingsStore for the held Context; it clears nothing
 * itself.
 */
package app.cache;

import android.content.Context;

import accountId.SettingsStore;

final class CacheResetTask implements Runnable {

    final Context context;

    CacheResetTask(final Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        SettingsStore.getInstance(this.context).setResetPending(true);
    }

}
