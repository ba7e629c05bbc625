package support;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.nissan.welvavan.R;

import backend.AccountRoutes;

/**
 * Reaches the payment screens as a user does: from an account's overview, the pay (or edit)
 * button opens the make-payment screen (the lease, row 1, has nothing scheduled) or the
 * edit-payment screen (the retail loan, row 0, has a monthly payment scheduled). Also reads what
 * the stand-in holds for jdoe.
 */
public final class Payments {

    private Payments() {
    }

    /** Signs jdoe in, opens the overview at that row and taps its pay/edit button. */
    public static <T extends Activity> T open(AppDriver driver, int row, Class<T> screen) throws Exception {
        Accounts.overview(driver, row);
        driver.click(R.id.activity_account_overview_paynowbtn);
        return driver.waitFor(screen);
    }

    /** Drags the slide's knob to its end, as a finger does. */
    public static void swipe(AppDriver driver, View slide) {
        long t = SystemClock.uptimeMillis();
        slide.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        slide.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, slide.getWidth(), 5, 0));
        slide.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, slide.getWidth(), 5, 0));
        driver.settle();
    }

    public static String text(Activity screen, int id) {
        return text(screen, screen.getWindow().getDecorView(), id);
    }

    /** The text of the view with that id under root (a list row, a dialog's content). */
    public static String text(Activity screen, View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** jdoe's record of that finance account on the stand-in. */
    public static JsonObject account(AppDriver driver, String number) {
        return AccountRoutes.account(user(driver), number);
    }

    public static JsonObject user(AppDriver driver) {
        return driver.backend.store.user("jdoe");
    }
}
