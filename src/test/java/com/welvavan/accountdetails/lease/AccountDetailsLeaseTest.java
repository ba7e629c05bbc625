/*
 * Robolectric test of the lease details screen opened from the overview of dashboard row 1. It
 * checks the contract fields as formatted. It then follows the garaging-address and mobile labels
 * to their editor screens and checks the extras each one receives. The garaging editor is finished
 * by hand so the details screen is in front again before the second tap.
 */
package com.welvavan.accountdetails.lease;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.nissan.welvavan.R;
import com.welvavan.accountoverview.AccountOverviewScreen;
import com.welvavan.messageandalertscreen.PhoneNumberUpdateScreen;
import com.welvavan.updateinfo.updategarginginfo.UpdateGaragingInfoScreen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.account2.AccountInfo;
import app.config.AppConfig;
import support.AppDriver;
import support.Accounts;

@RunWith(RobolectricTestRunner.class)
public class AccountDetailsLeaseTest {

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
    public void showsTheLeaseContractAndOpensItsEditors() throws Exception {
        // Row 1 of the dashboard is the lease, as the account number sent to the garaging editor
        // confirms.
        AccountOverviewScreen overview = Accounts.overview(driver, 1);
        overview.findViewById(R.id.goToAccountDetailsButton).performClick();
        AccountDetailsLeaseScreen details = driver.waitFor(AccountDetailsLeaseScreen.class);

        // Money is shown with a dollar sign and two decimals, rates with a percent sign, and the
        // maturity date as MM/dd/yyyy.
        assertEquals("$389.27", text(details, R.id.total_monthly_payment_value_tv));
        assertEquals("$365.00", text(details, R.id.monthly_rent_value_tv));
        assertEquals("6.65%", text(details, R.id.tax_rate_value_tv));
        assertEquals("06/10/2028", text(details, R.id.maturity_date_value_tv));
        assertEquals("$17,450.00", text(details, R.id.residual_value_value_tv));
        assertEquals("Jane Doe", text(details, R.id.lessee_value_tv));
        assertEquals("Cool Springs Nissan", text(details, R.id.name_value_tv));
        assertEquals("6155550188", text(details, R.id.contact_value_tv));

        details.findViewById(R.id.garaging_address_label_tv).performClick();
        Intent garaging = driver.waitFor(UpdateGaragingInfoScreen.class).getIntent();
        // The garaging editor learns through the "type" extra that it serves a lease, and it gets
        // the address as a parcelable AccountInfo.
        assertEquals("lease", garaging.getStringExtra("type"));
        AccountInfo address = garaging.getParcelableExtra(AppConfig.customModelKey);
        assertEquals("12 Elm Street", address.getAddress1());
        assertEquals(Accounts.LEASE, address.getAccountNumber());
        // Finishing the editor brings the details screen back, and the next step waits for it
        // before tapping.
        driver.current().finish();

        driver.waitFor(AccountDetailsLeaseScreen.class).findViewById(R.id.mobile_lease_account_address_label_tv).performClick();
        Intent phone = driver.waitFor(PhoneNumberUpdateScreen.class).getIntent();
        // The phone editor is told through phoneUpdateRequestFrom that it was opened from the
        // details screen.
        assertEquals(AppConfig.detailsScreenKey, phone.getStringExtra(AppConfig.phoneUpdateRequestFrom));
    }
}
