/*
 * Robolectric tests that drive the app through AppDriver to an account's payments hub and check
 * the first payment row: its texts, and which screen tapping its right icon opens with which
 * extras. Each test gets a fresh driver in setUp and stops it in tearDown. firstPayment does the
 * navigation and the waiting before the row is read. The lease test edits the fake back end's
 * stored account before navigating, so the row is built from that edit.
 */
package account.dashboard;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.nissan.welvavan.R;
import com.welvavan.activitiesscreen.ActivitiesScreenActivity;
import com.welvavan.confirmpayoff.ConfirmPayOffScreen;
import com.welvavan.editapayment.EditAPaymentScreen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import app.config.AppConfig;
import app.payoff.model2.PayOffSummary;
import backend.AccountRoutes;
import payment.model.RecurringPaymentObject;
import support.AppDriver;
import support.Accounts;

/** The scheduled-payment rows of the PAYMENTS tab: ActivitiesAdapter2 (10-digit accounts), ActivitiesAdapter. */
@RunWith(RobolectricTestRunner.class)
public class ActivitiesAdapterTest {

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

    /** The first row of the account's PAYMENTS tab, once the tab is loaded. */
    private View firstPayment(int dashboardRow) throws Exception {
        ActivitiesScreenActivity hub = Accounts.activity(driver, dashboardRow);
        RecyclerView list = hub.findViewById(R.id.paymentHistoryRecyclerView);
        // Waits until the list has an adapter, failing with "the payments" after
        // AppDriver.TIMEOUT; reading row 0 earlier could find an empty list.
        driver.await(() -> list.getAdapter() != null, AppDriver.TIMEOUT, () -> "the payments");
        driver.settle();
        return Accounts.row(list, 0);
    }

    @Test
    public void aScheduledLoanPaymentRowOpensItForEditing() throws Exception {
        // Dashboard row 0 is the retail loan, as the account-number check below confirms.
        View row = firstPayment(0);
        assertEquals("Payment Scheduled", text(row, R.id.primaryTextActivitiesListItem));
        // The row shows the amount with a dollar sign and two decimals, while the edit screen
        // receives the plain "512.35".
        assertEquals("$512.35", text(row, R.id.secondaryTextActivitiesListItem));

        row.findViewById(R.id.rightIconActivitiesListItem).performClick();
        Intent sent = driver.waitFor(EditAPaymentScreen.class).getIntent();
        // The schedule travels as a parcelable list and the account as Gson JSON in a string
        // extra, so each is decoded its own way.
        ArrayList<RecurringPaymentObject> schedule = sent.getParcelableArrayListExtra(AppConfig.navEditPaymentScreen);
        assertEquals("512.35", schedule.get(0).getAmount());
        assertEquals(Accounts.RETAIL, new Gson().fromJson(sent.getStringExtra(AppConfig.navPaymentAccountData),
                app.account.AccountDetails.class).getAccountNumber());
    }

    @Test
    public void theAccountSentForEditingSurvivesAParcelRoundTrip() throws Exception {
        firstPayment(0).findViewById(R.id.rightIconActivitiesListItem).performClick();
        String json = driver.waitFor(EditAPaymentScreen.class).getIntent().getStringExtra(AppConfig.navPaymentAccountData);
        app.account.AccountDetails sent = new Gson().fromJson(json, app.account.AccountDetails.class);
        // The account is written into a Parcel and then rebuilt with CREATOR. setDataPosition(0)
        // rewinds the parcel, because without it the read would start past the written data.
        Parcel parcel = Parcel.obtain();
        sent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        app.account.AccountDetails restored = app.account.AccountDetails.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(Accounts.RETAIL, restored.getAccountNumber());
        // Checking a nested list size, a nested contract field, a total and the label tests that
        // writeToParcel and CREATOR agree beyond the account number.
        assertEquals(sent.getAddressDetails().size(), restored.getAddressDetails().size());
        assertEquals(sent.getRetailContractDetail().getMaturityDate(), restored.getRetailContractDetail().getMaturityDate());
        assertEquals(sent.getTotalAmountPaid(), restored.getTotalAmountPaid());
        assertEquals(sent.getAccountLabel(), restored.getAccountLabel());
    }

    @Test
    public void aScheduledLeasePayoffRowOpensItsConfirmation() throws Exception {
        // Appends a payoff, marked by sourceCode "P", to the lease's scheduled payments in the
        // fake back end before the dashboard is opened. The test expects row 0 of the lease to
        // show it.
        JsonObject lease = AccountRoutes.account(driver.backend.store.user("jdoe"), Accounts.LEASE);
        JsonObject payoff = new JsonObject();
        payoff.addProperty("id", "RP2001");
        payoff.addProperty("sourceCode", "P");
        payoff.addProperty("amount", 19463.50);
        payoff.addProperty("paymentAccountKey", "PA1001");
        lease.getAsJsonArray("scheduledPayments").add(payoff);
        View row = firstPayment(1);
        // 19463.50 is shown with a thousands separator as $19,463.50, while the confirmation
        // screen gets the plain "19463.50".
        assertEquals("$19,463.50", text(row, R.id.secondaryTextActivitiesListItem));

        row.findViewById(R.id.rightIconActivitiesListItem).performClick();
        Intent sent = driver.waitFor(ConfirmPayOffScreen.class).getIntent();
        PayOffSummary summary = new Gson().fromJson(sent.getStringExtra(AppConfig.navPayoffObject), PayOffSummary.class);
        assertEquals("19463.50", summary.getPayOffBalance());
    }
}
