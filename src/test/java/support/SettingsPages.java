package support;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nissan.welvavan.R;
import com.welvavan.messageandalertscreen.MessageAndAlertActivity;
import com.welvavan.settingsscreen.SettingsScreenActivity;

import java.util.function.BooleanSupplier;

/**
 * Reaches the settings screens as a user does: jdoe signs in, waits for the dashboard's accounts
 * and taps the settings icon; from there, Messages &amp; Alerts and an account of the chooser
 * (row 0 the retail loan, row 1 the lease).
 */
public final class SettingsPages {

    private SettingsPages() {
    }

    public static SettingsScreenActivity open(AppDriver driver) throws Exception {
        Accounts.dashboard(driver);
        driver.current().findViewById(R.id.right_image_icon).performClick();
        return driver.waitFor(SettingsScreenActivity.class);
    }

    /** Settings, Messages &amp; Alerts, then the account in that row of the chooser. */
    public static MessageAndAlertActivity messages(AppDriver driver, int row) throws Exception {
        SettingsScreenActivity settings = open(driver);
        settings.findViewById(R.id.messages_and_alerts_ll_item).performClick();
        driver.settle();
        RecyclerView accounts = settings.findViewById(R.id.fragment_payment_method_recycler_v);
        layout(accounts);
        accounts.getChildAt(row).performClick();
        return driver.waitFor(MessageAndAlertActivity.class);
    }

    /** Lays a list out at phone size, so that its rows are there to tap. */
    public static RecyclerView layout(RecyclerView list) {
        list.measure(1080, 5000);
        list.layout(0, 0, 1080, 5000);
        return list;
    }

    /** Steps the app until the condition holds (answers come back from the stand-in meanwhile). */
    public static void until(AppDriver driver, BooleanSupplier condition, String what) {
        driver.await(condition, AppDriver.TIMEOUT, () -> what);
        driver.settle();
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
