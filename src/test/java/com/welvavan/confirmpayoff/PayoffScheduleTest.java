package com.welvavan.confirmpayoff;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.nissan.welvavan.R;
import com.welvavan.accountoverview.AccountOverviewScreen;
import com.welvavan.dashboard.DashboardScreen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.AccountRoutes;
import support.Accounts;
import support.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class PayoffScheduleTest {

    private AppDriver driver;
    private JsonObject retail;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
        retail = AccountRoutes.account(driver.backend.store.user("jdoe"), Accounts.RETAIL);
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /** A scheduled payoff is cancelled from its confirmation: gone from the account, back on the dashboard. */
    @Test
    public void cancellingAScheduledPayoff() throws Exception {
        JsonObject payoff = retail.getAsJsonArray("scheduledPayments").get(0).getAsJsonObject();
        payoff.addProperty("sourceCode", "P");
        payoff.addProperty("amount", 19745.18);
        AccountOverviewScreen overview = Accounts.overview(driver, 0);
        overview.findViewById(R.id.activity_account_overview_paynowbtn).performClick();
        ConfirmPayOffScreen confirm = driver.waitFor(ConfirmPayOffScreen.class);
        driver.settle();
        confirm.findViewById(R.id.confirmPayOff_cancel).performClick();
        driver.waitFor(DashboardScreen.class);
        assertEquals(0, retail.getAsJsonArray("scheduledPayments").size());
    }
}
