package com.welvavan.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.nissan.welvavan.R;
import com.welvavan.accountoverview.AccountOverviewScreen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.format.DateTimeFormatter;

import app.account.AccountDetails;
import backend.AccountRoutes;
import support.AppDriver;
import support.Accounts;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheAccountsOfBothBackEnds() throws Exception {
        RecyclerView list = Accounts.dashboard(driver);

        assertEquals(2, list.getAdapter().getItemCount());
        View loan = Accounts.row(list, 0);
        assertEquals("2022 Nissan Rogue  >", text(loan, R.id.accountName));
        assertEquals("Payment Scheduled", text(loan, R.id.userStatusPaysubmitted));
        assertTrue(text(loan, R.id.paydueonday).startsWith("You will pay $512.35 on "));
        View lease = Accounts.row(list, 1);
        assertEquals("2025 Nissan Altima  >", text(lease, R.id.accountName));
        String due = AccountRoutes.nextDueDate(AccountRoutes.account(driver.backend.store.user("jdoe"), Accounts.LEASE))
                .format(DateTimeFormatter.ofPattern("MM/dd/yy"));
        assertEquals("Due: " + due, text(lease, R.id.duedateshow));
        assertEquals(View.VISIBLE, lease.findViewById(R.id.payNow_textbtn).getVisibility());
        String log = String.join("\n", driver.backend.log());
        assertTrue(log.contains("POST defi-gw/boss/v1/accountDetails -> 200"));
        assertTrue(log.contains("GET api/sfdc/v1/accountDetails?H1001/123456789/NISSAN/MOB -> 200"));
    }

    @Test
    public void aRowOpensItsAccountOverview() throws Exception {
        AccountOverviewScreen overview = Accounts.overview(driver, 1);

        AccountDetails shown = new Gson().fromJson(overview.getIntent().getStringExtra("DABRDADPTER"), AccountDetails.class);
        assertEquals(Accounts.LEASE, shown.getAccountNumber());
        assertEquals("2025 Nissan Altima", ((TextView) overview.findViewById(R.id.screen_title)).getText().toString());
    }
}
