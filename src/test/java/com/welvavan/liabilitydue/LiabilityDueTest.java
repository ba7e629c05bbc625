/*
 * Opens the LIABILITY account's overview and checks the total due and the due date. It also checks
 * that the backend log has the statement request those values came from, then follows the header
 * icon to settings.
 */
package com.welvavan.liabilitydue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.nissan.welvavan.R;
import com.welvavan.settingsscreen.SettingsScreenActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import support.AppDriver;
import support.Payoffs;

/** The overview of a closed lease that still owes: what is due, by when, and its settings. */
@RunWith(RobolectricTestRunner.class)
public class LiabilityDueTest {

    private AppDriver driver;

    @Before
    public void start() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void stop() {
        driver.stop();
    }

    /**
     * Returns a TextView's text, trimmed. The cast fails if the id belongs to a view of another
     * type.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString().trim();
    }

    /** The statement came out 5 days ago and is due 15 days after it. */
    @Test
    public void showsTheLiabilityDueAndOpensSettings() throws Exception {
        Activity due = Payoffs.open(driver, Payoffs.LIABILITY);
        assertTrue(due instanceof LiabilityDueActivityScreen);
        assertEquals("$1,250.75", text(due, R.id.totalDueValueTextView));
        // The statement came out 5 days ago and is due 15 days later, so the expected due date is
        // today plus 10 days: -5 + 15 = +10.
        assertEquals(LocalDate.now().plusDays(10).format(DateTimeFormatter.ofPattern("MM/dd/yy")),
                text(due, R.id.dueDateValueTextView));
        // The log entry pairs the liability statement GET for this account with a 200 status,
        // which ties the displayed values to that response.
        assertTrue(driver.backend.log().contains("GET api/sfdc/v1/liabilityStatement?" + Payoffs.LIABILITY + "/MOB -> 200"));

        driver.click(R.id.right_image_icon);
        driver.waitFor(SettingsScreenActivity.class);
    }
}
