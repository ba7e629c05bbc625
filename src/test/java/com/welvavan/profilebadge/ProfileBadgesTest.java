package com.welvavan.profilebadge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.nissan.welvavan.R;
import com.welvavan.accountoverview.AccountOverviewScreen;
import com.welvavan.messageandalertscreen.MessageAndAlertActivity;
import com.welvavan.settingsscreen.SettingsScreenActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.session.SessionStore;
import support.AppDriver;

/** Settings, "Profile Badges", then the account: which of the six badges mlopez has earned. */
@RunWith(RobolectricTestRunner.class)
public class ProfileBadgesTest {

    private final AppDriver driver;

    public ProfileBadgesTest() throws Exception {
        driver = new AppDriver();
        // What the dashboard leaves in the session from earlier sign-ins in this JVM, as a new
        // process would have it (it sets these only from a non-empty schedule).
        SessionStore.getInstance().setNotificationsEnabled("false");
        SessionStore.getInstance().setDeviceToken("");
    }

    @After
    public void stop() {
        driver.stop();
    }

    private int badge(int id) {
        return shadowOf(((ImageView) driver.current().findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void badgesShowWhatTheProfileAndAccountHold() throws Exception {
        driver.signIn("mlopez", "Secret#246");
        driver.waitFor(AccountOverviewScreen.class);
        driver.click(R.id.right_image_icon);
        SettingsScreenActivity settings = driver.waitFor(SettingsScreenActivity.class);
        driver.click(R.id.profile_badge_ll_item);
        RecyclerView accounts = settings.findViewById(R.id.fragment_payment_method_recycler_v);
        driver.click(accounts.findViewHolderForAdapterPosition(0).itemView);
        driver.waitFor(ProfileBadgesActivity.class);
        driver.settle();

        assertEquals(R.drawable.badge_on, badge(R.id.img_register_vehicle_acc));
        assertEquals(R.drawable.badge_on, badge(R.id.img_go_paperless)); // e-statements
        assertEquals(R.drawable.badge_off, badge(R.id.img_schedule_recurring_payment)); // none scheduled
        assertEquals(R.drawable.badge_on, badge(R.id.img_contact_info)); // phones on the primary address
        assertEquals(R.drawable.badge_on, badge(R.id.img_email_preferences)); // e-mailed statements
        assertEquals(R.drawable.badge_off, badge(R.id.img_text_preferences)); // no text alert

        driver.click(R.id.layout_text_preferences);
        MessageAndAlertActivity alerts = driver.waitFor(MessageAndAlertActivity.class);
        assertEquals("ALERT", alerts.getIntent().getStringExtra("TABSELECTED"));
    }
}
