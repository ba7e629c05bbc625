/*
 * Adds onDismissed to SessionView; ProfileUpdateDialog calls it after successful updates.
 */
package chat.settings;

import app.session2.SessionView;

public interface ChatSettingsListener extends SessionView {
    void onDismissed();
}
