/*
 * Covers the closed-lease overview, opened through Payoffs with the CLOSED account, and the lease
 * FAQ page. The first test checks the lease-end alert's text and visibility, follows the help link
 * out to a browser intent, and opens settings from the header icon. The second test opens the FAQ
 * activity directly and checks the URL its WebView loaded.
 */
package com.welvavan.leaseclosed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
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

import app.config.AppConfig;
import support.AppDriver;
import support.Payoffs;

/** The overview of a lease that has ended and is closed, and the lease FAQ page. */
@RunWith(RobolectricTestRunner.class)
public class LeaseClosedTest {

    private AppDriver driver;

    @Before
    public void start() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void stop() {
        driver.stop();
    }

    /** It ended 30 days ago: the lease-end alert shows; the help link opens the browser. */
    @Test
    public void showsTheClosedLeaseWithItsLeaseEndAlert() throws Exception {
        Activity closed = Payoffs.open(driver, Payoffs.CLOSED);
        assertTrue(closed instanceof LeaseActivityScreen);
        // The expected date is computed from today, 30 days back, in two-digit month/day/year
        // form, so it matches the CLOSED account whatever day the test runs.
        String ended = LocalDate.now().minusDays(30).format(DateTimeFormatter.ofPattern("MM/dd/yy"));
        assertEquals("Your lease ends on " + ended + ".\nView your lease end options.",
                ((TextView) closed.findViewById(R.id.global_alerts_EOL_textview)).getText().toString());
        assertEquals(View.VISIBLE, closed.findViewById(R.id.emerNotif_LL).getVisibility());

        driver.click(R.id.lease_closed_hyperlink_tv);
        // The most recent entry in driver.outside is the intent the hyperlink click sent out of
        // the app.
        Intent browser = driver.outside.get(driver.outside.size() - 1);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The browser target has to be the configured end-of-lease help URL from AppConfig, not a
        // fixed string.
        assertEquals(AppConfig.getEndOfLeaseHelpUrl(), browser.getDataString());
        driver.click(R.id.right_image_icon);
        driver.waitFor(SettingsScreenActivity.class);
    }

    @Test
    public void faqPageLoadsTheLeaseHelpTopic() {
        // The FAQ activity is opened with an explicit intent rather than through the overview.
        Activity faq = driver.open(new Intent(driver.app, LeaseClosedFAQActivity.class));
        WebView page = faq.findViewById(R.id.faqWebView);
        // In the topic query, %23 is an encoded '#' that belongs to the parameter value. The
        // trailing #cateol is a separate URL fragment.
        assertEquals("https://www.lease-help.example/help/?ln=en&topic=%23cateol#cateol", shadowOf(page).getLastLoadedUrl());
    }
}
