/*
 * Dialog, navigation and loading callbacks that presenters call on a screen; SessionActivity
 * implements them, and VehicleView extends them.
 */
package app.session2;

import android.content.Context;

public interface SessionView {
        void openActivityWithParcel(Context context, Class cls, String key, Object data);
        void showMessage(String message);
        void showConfirmDialog(String title, String message, String button1, String button2);
        void showDialog(String title, String message, String button1);
        void hideLoading();
}
