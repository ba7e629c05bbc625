/*
 * Robolectric tests for the per-account activity hub: each one opens the screen for one of jdoe's
 * account rows through Accounts.activity and checks the title, the two tabs and the label of the
 * main button. They then tap that button and wait for the next screen to check its intent extras.
 * The button's label and target follow the account's scheduled payment: none gives PAY NOW, a
 * plain one EDIT, source code P a payoff and L a liability screen. scheduleAs edits the backend
 * store first, so it must run before the screen opens; setUp builds a fresh driver and tearDown
 * stops it.
 */
package com.welvavan.activitiesscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.nissan.welvavan.R;
import com.welvavan.confirmpayoff.ConfirmPayOffScreen;
import com.welvavan.editapayment.EditAPaymentScreen;
import com.welvavan.liabilitypayscreen.LiabilityPayScreenActivity;
import com.welvavan.makepayment.MakePaymentScreen;
import com.welvavan.settingsscreen.SettingsScreenActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import app.config.AppConfig;
import backend.AccountRoutes;
import payment.model.RecurringPaymentObject;
import support.AppDriver;
import support.Accounts;

@RunWith(RobolectricTestRunner.class)
public class ActivitiesScreenTest {

    /**
     * Created anew before each test and stopped after it, so store edits from one test never reach
     * the next.
     */
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /**
     * The cast assumes the id names a TextView; a missing id gives a NullPointerException and any
     * other view type a ClassCastException.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Marks jdoe's scheduled loan payment with that source code (P payoff, L liability). */
    private void scheduleAs(String sourceCode) {
        // Looks up jdoe's RETAIL account in the driver's backend store and changes its first
        // scheduled payment in place. get(0) assumes at least one scheduled payment exists.
        JsonObject loan = AccountRoutes.account(driver.backend.store.user("jdoe"), Accounts.RETAIL);
        loan.getAsJsonArray("scheduledPayments").get(0).getAsJsonObject().addProperty("sourceCode", sourceCode);
    }

    @Test
    public void showsTheAccountsTabsAndPayNowOpensMakePayment() throws Exception {
        // Row 1 is the account whose make-payment intent carries Accounts.LEASE below; it has
        // nothing scheduled, so the button reads PAY NOW.
        ActivitiesScreenActivity hub = Accounts.activity(driver, 1);

        assertEquals("25 NISSAN ALTIMA", text(hub, R.id.screen_title));
        TabLayout tabs = hub.findViewById(R.id.tabs);
        // The tabs use custom views, so the label is read from the custom TextView rather than
        // from the tab's own text.
        assertEquals("STATEMENTS", ((TextView) tabs.getTabAt(0).getCustomView()).getText().toString());
        assertEquals("PAYMENTS", ((TextView) tabs.getTabAt(1).getCustomView()).getText().toString());
        assertEquals("PAY NOW", text(hub, R.id.activities_screen_paynowbtn));

        driver.click(R.id.activities_screen_paynowbtn);
        MakePaymentScreen pay = driver.waitFor(MakePaymentScreen.class);
        assertTrue(pay.getIntent().getStringExtra(AppConfig.navPaymentAccntDataObj).contains(Accounts.LEASE));
        assertEquals(2, pay.getIntent().getParcelableArrayListExtra(AppConfig.navMakePayment).size()); // jdoe's bank accounts
    }

    @Test
    public void editOpensTheScheduledPayment() throws Exception {
        // Row 0 holds a scheduled payment, so the same button switches to EDIT and opens the edit
        // screen instead.
        ActivitiesScreenActivity hub = Accounts.activity(driver, 0);
        assertEquals("EDIT", text(hub, R.id.activities_screen_paynowbtn));

        driver.click(R.id.activities_screen_paynowbtn);
        EditAPaymentScreen edit = driver.waitFor(EditAPaymentScreen.class);
        ArrayList<RecurringPaymentObject> schedule = edit.getIntent().getParcelableArrayListExtra(AppConfig.navEditPaymentScreen);
        assertEquals("PA1001", schedule.get(0).getPaymentAccountKey());
        // Each backend request is logged as "METHOD path -> status"; this line shows the schedule
        // passed to the edit screen came from a successful fetchRecurringPayments call.
        assertTrue(String.join("\n", driver.backend.log()).contains("POST defi-gw/boss/v1/fetchRecurringPayments -> 200"));
    }

    @Test
    public void aScheduledPayoffOpensItsConfirmation() throws Exception {
        // Source code P marks the scheduled payment as a payoff, which changes both the button
        // label and the screen it opens.
        scheduleAs("P");
        ActivitiesScreenActivity hub = Accounts.activity(driver, 0);
        assertEquals("VIEW SCHEDULED PAYOFF", text(hub, R.id.activities_screen_paynowbtn));

        driver.click(R.id.activities_screen_paynowbtn);
        ConfirmPayOffScreen payoff = driver.waitFor(ConfirmPayOffScreen.class);
        assertEquals("editpayoff", payoff.getIntent().getStringExtra(AppConfig.navEditPayoff));
    }

    @Test
    public void aScheduledLiabilityPaymentOpensItsScreen() throws Exception {
        // With source code L the tap opens the liability screen, which receives the scheduled
        // amount as a string extra.
        scheduleAs("L");
        Accounts.activity(driver, 0);

        driver.click(R.id.activities_screen_paynowbtn);
        LiabilityPayScreenActivity liability = driver.waitFor(LiabilityPayScreenActivity.class);
        assertEquals("512.35", liability.getIntent().getStringExtra(AppConfig.navLiabilitySchAmount));
    }

    @Test
    public void settingsIconShowsTheUnreadMessageCount() throws Exception {
        Accounts.activity(driver, 0);

        // The icon at the top right opens settings; the badge there shows jdoe's unread message
        // count, which is 2.
        driver.click(R.id.right_image_icon);
        SettingsScreenActivity settings = driver.waitFor(SettingsScreenActivity.class);
        assertEquals("2", text(settings, R.id.cart_badge));
    }
}
