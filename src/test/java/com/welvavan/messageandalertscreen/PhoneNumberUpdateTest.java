/*
 * Robolectric tests of editing phone numbers from the text-alert settings. open() goes to the
 * alert tab for a chooser row, waits for the number to show, and taps the edit icon.
 * saveAndReturn() ticks the agreement, saves, and waits for the settings screen to come back. For
 * chooser row 0 the new numbers are written into the user's phones record. For row 1, the lease,
 * they open a change request instead. The last test checks that bad numbers and a missing
 * agreement are stopped with a dialog and that no request reaches the backend.
 */
package com.welvavan.messageandalertscreen;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.nissan.welvavan.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import support.AppDriver;
import support.SettingsPages;

@RunWith(RobolectricTestRunner.class)
public class PhoneNumberUpdateTest {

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
    public void theServicingSystemTakesTheLoansNewNumbers() throws Exception {
        PhoneNumberUpdateScreen phones = open(0);
        // The mobile field starts filled with the user's stored mobile number.
        assertEquals("6155550101", field(phones, R.id.ed_UpdatScreenNameMobile).getText().toString());

        field(phones, R.id.ed_UpdatScreenNameMobile).setText("6155550199");
        field(phones, R.id.ed_UpdatScreenNameBusiness).setText("6155550142");
        saveAndReturn(phones);

        JsonObject stored = driver.backend.store.user("jdoe").getAsJsonObject("phones");
        // The record is compared as a string, so key order and the exact set of keys matter. Home
        // stays as stored, while mobile and work take the typed values.
        assertEquals("{\"home\":\"6155550101\",\"mobile\":\"6155550199\",\"work\":\"6155550142\"}", stored.toString());
        MessageAndAlertActivity alerts = driver.current(MessageAndAlertActivity.class);
        // The test waits for the title to start with TEXT before comparing it, since the reloaded
        // tab may not show it yet.
        SettingsPages.until(driver, () -> SettingsPages.text(alerts, R.id.texTextNotifotificationTitle).startsWith("TEXT"), "the alert tab");
        assertEquals("TEXT NOTIFICATIONS TO 6155550199", SettingsPages.text(alerts, R.id.texTextNotifotificationTitle));
    }

    @Test
    public void theLeasesNewNumberOpensAChangeCase() throws Exception {
        PhoneNumberUpdateScreen phones = open(1);

        field(phones, R.id.ed_UpdatScreenNameMobile).setText("6155550199");
        saveAndReturn(phones);

        // For the lease nothing is written to phones directly. The first service request carries
        // the account, the subArea, and the new cell number.
        JsonObject request = driver.backend.store.data.getAsJsonArray("serviceRequests").get(0).getAsJsonObject();
        assertEquals("51012345678", request.get("accountNumber").getAsString());
        assertEquals("Phone Change", request.get("subArea").getAsString());
        assertEquals("6155550199", request.get("newCellPhone").getAsString());
    }

    @Test
    public void numbersAndTheAgreementAreCheckedBeforeSending() throws Exception {
        PhoneNumberUpdateScreen phones = open(0);
        // The request log size is taken now, and the end of the test compares against it to prove
        // that no rejected save sent anything.
        int requests = driver.backend.log().size();

        // Four numbers are rejected: an area code starting with 1, an exchange starting with 1,
        // area code 900, and a six-digit number.
        for (String wrong : new String[] {"1155550199", "6115550199", "9005550199", "615555"}) {
            field(phones, R.id.ed_UpdatScreenNameMobile).setText(wrong);
            phones.findViewById(R.id.activity_phoneUpdatePage_SaveButton).performClick();
            // Passing the number as the assertion message makes a failure say which input was
            // accepted.
            assertEquals(wrong, "Please enter valid Phone Number", AppDriver.messageOf(driver.awaitDialog()));
            // Each dialog is dismissed before the next number, so every check starts with no
            // dialog open.
            driver.awaitDialog().dismiss();
        }
        field(phones, R.id.ed_UpdatScreenNameMobile).setText("6155550199");
        phones.findViewById(R.id.activity_phoneUpdatePage_SaveButton).performClick();
        // A valid number with the agreement unticked still stops at the terms message.
        assertEquals("Please indicate that you have read and agree to the Terms and Conditions.", AppDriver.messageOf(driver.awaitDialog()));
        assertEquals(requests, driver.backend.log().size());
    }

    /** The alert settings of the account at that chooser row, then its text-number edit icon. */
    private PhoneNumberUpdateScreen open(int row) throws Exception {
        MessageAndAlertActivity centre = SettingsPages.messages(driver, row);
        ((TabLayout) centre.findViewById(R.id.tabs)).getTabAt(1).select();
        // The title ends with the stored mobile number only after the settings have loaded, so the
        // edit icon is not tapped too early.
        SettingsPages.until(driver, () -> SettingsPages.text(centre, R.id.texTextNotifotificationTitle).endsWith("6155550101"),
                "the alert settings");
        centre.findViewById(R.id.texTextNotifotificationEditButton).performClick();
        return driver.waitFor(PhoneNumberUpdateScreen.class);
    }

    /** Agrees, saves, and waits for the alert settings the screen returns to. */
    private void saveAndReturn(PhoneNumberUpdateScreen phones) {
        // The agreement must be ticked before saving, otherwise the terms dialog appears and the
        // screen does not return.
        phones.findViewById(R.id.check_agreement_UpdatePhone).performClick();
        phones.findViewById(R.id.activity_phoneUpdatePage_SaveButton).performClick();
        driver.waitFor(MessageAndAlertActivity.class);
    }

    private static EditText field(PhoneNumberUpdateScreen phones, int id) {
        return phones.findViewById(id);
    }
}
