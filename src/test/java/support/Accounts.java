package support;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nissan.welvavan.R;
import com.welvavan.accountoverview.AccountOverviewScreen;
import com.welvavan.dashboard.DashboardScreen;

import java.time.Duration;

/**
 * Reaches the account screens the way a user does: signs jdoe in, waits for the dashboard's
 * account list (which the dashboard keeps hidden for four seconds after each load), and taps a row.
 * jdoe's accounts (stubs/server/data.json): row 0 the retail loan 4001234567 (2022 Rogue, a monthly
 * payment scheduled), row 1 the lease 51012345678 (2025 Altima, payment due).
 */
public final class Accounts {

    public static final String RETAIL = "4001234567";
    public static final String LEASE = "51012345678";

    private Accounts() {
    }

    /** Signs jdoe in and returns the dashboard's list once it shows. */
    public static RecyclerView dashboard(AppDriver driver) throws Exception {
        driver.signIn("jdoe", "Secret#123");
        return list(driver);
    }

    /** The dashboard's account list, once it is loaded and shown. */
    public static RecyclerView list(AppDriver driver) {
        DashboardScreen dashboard = driver.waitFor(DashboardScreen.class);
        RecyclerView list = dashboard.findViewById(R.id.dashboardRecyclerView);
        driver.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, AppDriver.TIMEOUT,
                () -> "the dashboard's accounts");
        driver.await(() -> {
            driver.settle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
            return list.getVisibility() == View.VISIBLE;
        }, AppDriver.TIMEOUT, () -> "the dashboard's list to show");
        return list;
    }

    /** The row at that position, scrolled into view. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the row and returns the screen it opens. */
    public static Activity open(AppDriver driver, RecyclerView list, int position) {
        Activity from = driver.current();
        row(list, position).findViewById(R.id.parent_dashboard_rl).performClick();
        driver.await(() -> driver.current() != from, AppDriver.TIMEOUT, () -> "a screen from row " + position);
        return driver.settle();
    }

    /** Signs jdoe in and opens the activity screen (statements, payments) of the account at that row. */
    public static com.welvavan.activitiesscreen.ActivitiesScreenActivity activity(AppDriver driver, int position) throws Exception {
        overview(driver, position);
        driver.click(R.id.llact_overview_activity);
        return driver.waitFor(com.welvavan.activitiesscreen.ActivitiesScreenActivity.class);
    }

    /** Signs jdoe in and opens the overview of the account at that dashboard row. */
    public static AccountOverviewScreen overview(AppDriver driver, int position) throws Exception {
        open(driver, dashboard(driver), position);
        return driver.waitFor(AccountOverviewScreen.class);
    }
}
