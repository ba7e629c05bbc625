/*
 * Opens the SATISFIED account's overview through Payoffs and checks the paid-off headline and the
 * hidden lease-end alert. It then checks three things: back does not leave the screen, settings
 * opened from the header returns to it when finished, and the account-details button passes the
 * PaymentsRemaining extra.
 */
package com.welvavan.leasesatisfied;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.nissan.welvavan.R;
import com.welvavan.settingsscreen.SettingsScreenActivity;
import com.welvavan.accountdetails.lease.AccountDetailsLeaseScreen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import support.AppDriver;
import support.Payoffs;

/** The overview of a lease paid off long ago. */
@RunWith(RobolectricTestRunner.class)
public class LeaseSatisfiedTest {

    private AppDriver driver;

    @Before
    public void start() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void stop() {
        driver.stop();
    }

    /** Back stays on the screen; the details screen gets the share of the term paid (36 of 36). */
    @Test
    public void showsTheSatisfiedLeaseAndItsDetails() throws Exception {
        Activity satisfied = Payoffs.open(driver, Payoffs.SATISFIED);
        assertTrue(satisfied instanceof LeaseSatisfiedScreen);
        assertEquals("Your Account is Satisfied!",
                ((TextView) satisfied.findViewById(R.id.primaryTextPaymentRemainingTV)).getText().toString());
        // GONE rather than INVISIBLE: the lease-end alert row takes up no layout space on a
        // satisfied lease.
        assertEquals(View.GONE, satisfied.findViewById(R.id.global_alerts_LL_EOL).getVisibility());
        satisfied.onBackPressed();
        // settle returns the current activity once pending work has run, and after back it must
        // still be this same screen.
        assertEquals(satisfied, driver.settle());
        driver.click(R.id.right_image_icon);
        driver.waitFor(SettingsScreenActivity.class);
        // Finishing the settings screen has to bring the satisfied screen back to the top.
        driver.current().finish();
        driver.waitFor(LeaseSatisfiedScreen.class);

        driver.click(R.id.goToAccountDetailsButton);
        Activity details = driver.waitFor(AccountDetailsLeaseScreen.class);
        // The value is read from the intent that launched the details screen, so it is what the
        // satisfied screen put there.
        assertEquals("100", details.getIntent().getStringExtra("PaymentsRemaining"));
    }
}
