/*
 * Robolectric tests of saving alert switches on the message centre's alert tab. openAlerts() opens
 * the tab for chooser row 0 and waits until the settings show the mobile number. save() taps
 * Update and waits for the centre to be reopened as a new activity. The tests then check the
 * user's stored preferences and the backend's records of the email sent or the number subscribed
 * for texts.
 */
package com.welvavan.messageandalertscreen.fragment;

import static org.junit.Assert.assertEquals;

import android.widget.Switch;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.nissan.welvavan.R;
import com.welvavan.messageandalertscreen.MessageAndAlertActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import support.AppDriver;
import support.SettingsPages;

@RunWith(RobolectricTestRunner.class)
public class AlertSettingsTest {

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
    public void aSavedAlertIsStoredConfirmedByEmailAndShownOnReturn() throws Exception {
        MessageAndAlertActivity alerts = openAlerts();
        Switch pastDue = alerts.findViewById(R.id.pastDueNoticeSwitchEmailNotif);
        // The past-due email alert starts off, so the click below turns it on.
        assertEquals(false, pastDue.isChecked());

        pastDue.performClick();
        MessageAndAlertActivity reopened = save(alerts);
        Switch shown = reopened.findViewById(R.id.pastDueNoticeSwitchEmailNotif);
        // The wait reads the switch of the reopened activity, because the old instance is no
        // longer the one shown.
        SettingsPages.until(driver, shown::isChecked, "the saved alert shown");

        // The preference is stored as the string "true", not as a JSON boolean.
        assertEquals("true", preferences().get("pastDueNotification").getAsString());
        JsonArray emails = driver.backend.store.data.getAsJsonArray("emailsSent");
        assertEquals("AccPastDueNotification", emails.get(0).getAsJsonObject().get("template").getAsString());
    }

    @Test
    public void aTextAlertSubscribesTheMobileNumberForTexts() throws Exception {
        MessageAndAlertActivity alerts = openAlerts();

        alerts.findViewById(R.id.billingStatementSwitchTextNotif).performClick();
        save(alerts);

        assertEquals("true", preferences().get("optinEmailStatementText").getAsString());
        // The subscription holds the user's mobile number with a leading 1 added.
        assertEquals("[\"16155550101\"]", driver.backend.store.data.getAsJsonArray("smsSubscriptions").toString());
    }

    private MessageAndAlertActivity openAlerts() throws Exception {
        MessageAndAlertActivity centre = SettingsPages.messages(driver, 0);
        ((TabLayout) centre.findViewById(R.id.tabs)).getTabAt(1).select();
        SettingsPages.until(driver, () -> SettingsPages.text(centre, R.id.texTextNotifotificationTitle).endsWith("6155550101"),
                "the alert settings");
        return centre;
    }

    /** Taps Update and returns the message centre it reopens on the alert tab. */
    private MessageAndAlertActivity save(MessageAndAlertActivity alerts) {
        alerts.findViewById(R.id.alertSettingUpdateBtn).performClick();
        // Update replaces the activity, so the wait ends only when a different instance is
        // current.
        SettingsPages.until(driver, () -> driver.current() != alerts, "the alert tab reopened");
        return driver.current(MessageAndAlertActivity.class);
    }

    private JsonObject preferences() {
        return driver.backend.store.user("jdoe").getAsJsonObject("preferences");
    }
}
