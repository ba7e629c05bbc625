/*
 * Checks the settings screen opened through SettingsPages.open: the customer header and unread
 * count, the external links, the list pages shown over it, logging out, and sign-out after five
 * idle minutes. External pages are not opened; the driver collects their Intents in
 * driver.outside, where the test reads their URLs. Sign-out is confirmed in two places: the
 * session's user agent is emptied, and the backend no longer maps the old token to a user.
 */
package com.welvavan.settingsscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static support.SettingsPages.text;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nissan.welvavan.R;
import com.welvavan.dashboard.DashboardScreen;
import com.welvavan.login.LoginActivity;
import com.welvavan.profilebadge.ProfileBadgesActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.config.AppConfig;
import app.session.SessionStore;
import support.Accounts;
import support.AppDriver;
import support.SettingsPages;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {

    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void showsTheCustomerAndUnreadCountAndOpensItsLinks() throws Exception {
        SettingsScreenActivity settings = SettingsPages.open(driver);
        assertEquals("JANE DOE", text(settings, R.id.settings_screen_username_tv));
        // The badge shows a count of 2 unread items.
        assertEquals("2", text(settings, R.id.cart_badge));

        // Each row is tapped in turn and settled, so the Intents land in driver.outside in the
        // same order.
        for (int row : new int[] {R.id.help_ll_item, R.id.privacy_ll_item, R.id.contactUs_ll_item, R.id.termsConditions_ll_item}) {
            settings.findViewById(row).performClick();
            driver.settle();
        }
        List<String> pages = new ArrayList<>();
        for (Intent intent : driver.outside) {
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            pages.add(intent.getDataString());
        }
        // The first three URLs come from AppConfig; the terms page is only counted, in the check
        // that exactly four pages opened.
        assertEquals(AppConfig.getHelpBaseUrl(), pages.get(0));
        assertEquals(AppConfig.getPrivacyUrl(), pages.get(1));
        assertEquals(AppConfig.getContactUsUrl(), pages.get(2));
        assertEquals(4, pages.size());
    }

    @Test
    public void vehicleAccountsPaymentMethodsAndProfileBadgesOpenFromTheirRows() throws Exception {
        SettingsScreenActivity settings = SettingsPages.open(driver);

        settings.findViewById(R.id.vehicle_account_ll_item).performClick();
        // The vehicle rows give model year and name, shown in the same list view as the payment
        // methods.
        assertEquals(List.of("22 Nissan Rogue", "25 Nissan Altima"), rows(settings));
        settings.onBackPressed();
        driver.settle();

        settings.findViewById(R.id.payment_methods_ll_item).performClick();
        // The bank accounts load asynchronously, so the rows are polled until both masked names
        // appear.
        SettingsPages.until(driver, () -> rows(settings).equals(List.of("Ever...4321", "Rain...3210")), "the bank accounts");
        settings.onBackPressed();
        driver.settle();

        settings.findViewById(R.id.profile_badge_ll_item).performClick();
        driver.settle();
        // Child 1 is the lease account, which ProfileBadgesActivity gets as an Intent extra.
        rowsList(settings).getChildAt(1).performClick();
        ProfileBadgesActivity badges = driver.waitFor(ProfileBadgesActivity.class);
        assertEquals(Accounts.LEASE, badges.getIntent().getStringExtra(AppConfig.navDashboardAccountList));
    }

    private RecyclerView rowsList(SettingsScreenActivity settings) {
        // Settling first lets the page's list lay out its rows before they are read.
        driver.settle();
        return SettingsPages.layout(settings.findViewById(R.id.fragment_payment_method_recycler_v));
    }

    /** The names the rows of the page shown over the settings list give. */
    private List<String> rows(SettingsScreenActivity settings) {
        RecyclerView list = rowsList(settings);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.row_payment_method_txtvalue);
            // A row without that text view adds null, so a list with another row layout fails to
            // match.
            names.add(name == null ? null : name.getText().toString());
        }
        return names;
    }

    @Test
    public void logOutRevokesTheTokenAndReturnsToSignIn() throws Exception {
        SettingsScreenActivity settings = SettingsPages.open(driver);
        // The session keeps the access token as its user agent, which is why the test reads it
        // here.
        String token = SessionStore.getInstance().getUserAgent();

        settings.findViewById(R.id.logoutButton).performClick();

        driver.waitFor(LoginActivity.class);
        assertEquals("", SessionStore.getInstance().getUserAgent());
        // The backend no longer maps the old token to any user, which shows it was revoked.
        assertNull(driver.backend.store.userForToken(token));
    }

    @Test
    public void aTouchAfterFiveIdleMinutesSignsOut() throws Exception {
        Accounts.dashboard(driver);
        DashboardScreen dashboard = driver.current(DashboardScreen.class);
        String token = SessionStore.getInstance().getUserAgent();
        // Moving the session timestamp back six minutes puts it past the five-minute idle limit.
        SessionStore.getInstance().setTimestamp(System.currentTimeMillis() - 6 * 60 * 1000);

        long now = SystemClock.uptimeMillis();
        // A single ACTION_DOWN is enough, since the activity checks the idle time on any touch.
        dashboard.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));

        driver.waitFor(LoginActivity.class);
        assertEquals("", SessionStore.getInstance().getUserAgent());
        // The token's revocation can finish after the login screen appears, so it is polled for up
        // to 5000.
        driver.await(() -> driver.backend.store.userForToken(token) == null, 5000, () -> "the token revoked");
    }
}
