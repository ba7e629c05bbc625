/*
 * Robolectric test of the retail loan details screen. Before the dashboard is opened, it moves the
 * first account in the fake user's list to the end and turns the loan's first scheduled payment
 * into a payoff. It then opens the details from dashboard row 1 and checks the loan fields, that
 * loading has ended and that the dealer contact is hidden. Next it visits the phone editor, the
 * settings screen and the payoff confirmation, waiting for the details screen to be in front again
 * between steps.
 */
package com.welvavan.accountdetails.retail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.nissan.welvavan.R;
import com.welvavan.accountoverview.AccountOverviewScreen;
import com.welvavan.confirmpayoff.ConfirmPayOffScreen;
import com.welvavan.messageandalertscreen.PhoneNumberUpdateScreen;
import com.welvavan.settingsscreen.SettingsScreenActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.config.AppConfig;
import app.payoff.model2.PayOffSummary;
import backend.AccountRoutes;
import support.AppDriver;
import support.Accounts;

@RunWith(RobolectricTestRunner.class)
public class AccountDetailsRetailTest {

    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheLoanAndItsScheduledPayoffWhereverTheLoanIsListed() throws Exception {
        JsonObject jdoe = driver.backend.store.user("jdoe");
        JsonArray accounts = jdoe.getAsJsonArray("accounts");
        // The loan is normally row 0, as the other tests open it. Moving the first account to the
        // end lists the loan at row 1, so the details are checked from a different position.
        accounts.add(accounts.remove(0));
        JsonObject payoff = AccountRoutes.account(jdoe, Accounts.RETAIL).getAsJsonArray("scheduledPayments").get(0).getAsJsonObject();
        // sourceCode "P" turns the scheduled payment into a payoff, which is expected to make the
        // payoff button open the confirmation with this amount.
        payoff.addProperty("sourceCode", "P");
        payoff.addProperty("amount", 19745.18);
        AccountOverviewScreen overview = Accounts.overview(driver, 1);
        overview.findViewById(R.id.goToAccountDetailsButton).performClick();
        AccountDetailsRetailScreen details = driver.waitFor(AccountDetailsRetailScreen.class);

        assertEquals(Accounts.RETAIL, text(details, R.id.account_no_value_tv));
        assertEquals("$29,850.00", text(details, R.id.original_amt_value_tv));
        assertEquals("4.49%", text(details, R.id.apr_value_tv));
        // The retail maturity date uses a two-digit year (MM/dd/yy), unlike the four-digit year on
        // the lease details screen.
        assertEquals("03/15/30", text(details, R.id.maturity_date_value_tv));
        assertEquals("Jane Doe", text(details, R.id.buyer_value_tv));
        // The bill-to value puts the street on one line and the city, state and ZIP on the next.
        assertEquals("12 Elm Street\nFranklin TN 37067", text(details, R.id.bill_to_information_value_tv));
        assertEquals(View.GONE, details.findViewById(R.id.layout_loading_progress).getVisibility());
        assertFalse(details.findViewById(R.id.contact_label_tv).isShown()); // no dealer contact on 10-digit loans

        assertTrue(details.findViewById(R.id.mobile_label_tv).isShown());
        driver.click(details.findViewById(R.id.mobile_label_tv));
        // Finishing the phone editor and waiting for the details screen makes sure it is in front
        // before the next tap.
        driver.waitFor(PhoneNumberUpdateScreen.class).finish();
        driver.waitFor(AccountDetailsRetailScreen.class);

        details.findViewById(R.id.right_image_icon).performClick();
        // The settings screen gets its message-center extra as the string "2".
        assertEquals("2", driver.waitFor(SettingsScreenActivity.class).getIntent().getStringExtra(AppConfig.navMessageCenterList));
        driver.current().finish();

        driver.waitFor(AccountDetailsRetailScreen.class).findViewById(R.id.view_payoff_btn).performClick();
        Intent sent = driver.waitFor(ConfirmPayOffScreen.class).getIntent();
        // The account travels as JSON text, so its number is matched as a substring together with
        // its quoted key.
        assertTrue(sent.getStringExtra(AppConfig.navPaymentAccntDataObj).contains("\"accountNumber\":\"" + Accounts.RETAIL + "\""));
        PayOffSummary summary = new Gson().fromJson(sent.getStringExtra(AppConfig.navPayoffObject), PayOffSummary.class);
        // The balance equals the amount written into the scheduled payment above, 19745.18.
        assertEquals("19745.18", summary.getPayOffBalance());
    }
}
