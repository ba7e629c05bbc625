/*
 * Adds a titled message and back navigation to SessionView; UpdatePhoneHandler drives both.
 */
package app.phone.update;

import app.session2.SessionView;

public interface UpdatePhoneView extends SessionView {
	void showMessage(String title, String description);
	void navigateBack();
}
