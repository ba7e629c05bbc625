package history;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nissan.welvavan.R;
import com.welvavan.accountoverview.AccountOverviewScreen;
import com.welvavan.activitiesscreen.ActivitiesScreenActivity;
import com.welvavan.makepayment.MakePaymentScreen;
import com.welvavan.makepayment.PaymentConfirmationScreen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import support.AppDriver;
import support.Accounts;
import support.Payments;

@RunWith(RobolectricTestRunner.class)
public class PaymentsMadeTest {

    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void aPaymentMadeIsListedInThePaymentsTab() throws Exception {
        MakePaymentScreen make = Payments.open(driver, 1, MakePaymentScreen.class);
        Payments.swipe(driver, make.findViewById(R.id.makepayment_payment_type_slide));
        driver.waitFor(PaymentConfirmationScreen.class);
        driver.click(R.id.done);

        Accounts.open(driver, Accounts.list(driver), 1);
        driver.waitFor(AccountOverviewScreen.class);
        driver.click(R.id.llact_overview_activity);
        RecyclerView list = PaymentHistoryFragmentTest.payments(driver, driver.waitFor(ActivitiesScreenActivity.class));
        assertEquals(3, list.getAdapter().getItemCount()); // the two seeded payments and this one
        View row = Accounts.row(list, 0);
        assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("MM/dd/yy")), text(row, R.id.dateActivitiesListItem));
        assertEquals("Payment Scheduled", text(row, R.id.primaryTextActivitiesListItem));
        assertEquals("$389.27", text(row, R.id.secondaryTextActivitiesListItem));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
