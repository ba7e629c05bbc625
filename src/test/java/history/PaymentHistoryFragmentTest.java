package history;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.nissan.welvavan.R;
import com.welvavan.activitiesscreen.ActivitiesScreenActivity;
import com.welvavan.paymentdetails.PaymentDetailActivity;
import com.welvavan.settingsscreen.SettingsScreenActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.AccountRoutes;
import support.AppDriver;
import support.Accounts;

@RunWith(RobolectricTestRunner.class)
public class PaymentHistoryFragmentTest {

    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** The PAYMENTS tab's list, once loaded. */
    static RecyclerView payments(AppDriver driver, ActivitiesScreenActivity hub) {
        RecyclerView list = hub.findViewById(R.id.paymentHistoryRecyclerView);
        driver.await(() -> list.getAdapter() != null, 15000, () -> "the payments");
        driver.settle();
        return list;
    }

    @Test
    public void listsTheLeasePaymentsAndARowOpensItsDetail() throws Exception {
        RecyclerView list = payments(driver, Accounts.activity(driver, 1));

        assertEquals(2, list.getAdapter().getItemCount());
        View row = Accounts.row(list, 1);
        assertEquals("11/10/26", text(row, R.id.dateActivitiesListItem));
        assertEquals("Payment Completed", text(row, R.id.primaryTextActivitiesListItem));
        assertEquals("$514.27", text(row, R.id.secondaryTextActivitiesListItem));

        driver.click(row.findViewById(R.id.rightIconActivitiesListItem));
        Activity detail = driver.waitFor(PaymentDetailActivity.class);
        assertEquals("$514.27", text(detail, R.id.paymentAmountTV));
        assertEquals("Payment completed on 11/10/2026", text(detail, R.id.paymentAmountDetailsTV));
        assertEquals(Accounts.LEASE, text(detail, R.id.accountNumberValueTV));
        assertEquals("Website payment", text(detail, R.id.descValueTV));
        assertEquals("$365.00", text(detail, R.id.baseRentValueTV));
        assertEquals("$24.27", text(detail, R.id.monthlyTaxAmountValueTV));
        assertEquals("$125.00", text(detail, R.id.propertyTaxValueTV));
        assertEquals(View.GONE, detail.findViewById(R.id.lateFeesLL).getVisibility());

        driver.click(R.id.right_image_icon);
        assertEquals("2", text(driver.waitFor(SettingsScreenActivity.class), R.id.cart_badge));
    }

    @Test
    public void noPaymentsShowsNoRecordsFound() throws Exception {
        JsonObject lease = AccountRoutes.account(driver.backend.store.user("jdoe"), Accounts.LEASE);
        lease.add("paymentHistory", new JsonArray());
        Accounts.activity(driver, 1);

        assertEquals("No Records Found", AppDriver.messageOf(driver.awaitDialog()));
    }
}
