/*
 * Opens the pay-off-your-car screen directly from an Intent, because no path through the app
 * reaches it, then checks its header and that tapping the call button leaves that same screen
 * current.
 */
package com.welvavan.payoffcar;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.nissan.welvavan.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import support.AppDriver;

/** The pay-off-your-car page, which nothing in the app opens; its buttons do nothing yet. */
@RunWith(RobolectricTestRunner.class)
public class PayoffCarTest {

    private AppDriver driver;

    @Before
    public void start() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void stop() {
        driver.stop();
    }

    @Test
    public void opensWithItsTitleAndStaysOnTap() {
        // driver.app is the application context the Intent needs to name its target screen.
        Activity screen = driver.open(new Intent(driver.app, PayoffCarScreen.class));
        assertEquals(screen.getString(R.string.payoff_current_car),
                ((TextView) screen.findViewById(R.id.screen_header_tv)).getText().toString());
        driver.click(R.id.call_btn);
        // Comparing the current activity with the one that was opened shows the tap started
        // nothing new.
        assertEquals(screen, driver.current());
    }
}
