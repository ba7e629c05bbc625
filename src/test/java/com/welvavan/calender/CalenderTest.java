/*
 * Robolectric test for the payment-date calendar opened from the make-payment screen: dates from
 * today up to the account's window can be picked, and a later one is refused with a dialog. pick
 * finds the calendar row that holds a date, scrolls it into view and taps that day's cell. The
 * test reads the device clock, so every date is relative to today.
 */
package com.welvavan.calender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nissan.welvavan.R;
import com.welvavan.accountoverview.AccountOverviewScreen;
import com.welvavan.makepayment.MakePaymentScreen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import calendar.CalendarDay;
import support.Accounts;
import support.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class CalenderTest {

    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /**
     * Make a payment: the one-time date may be today up to the account's window (30 days, from the
     * account's rules); a date inside it comes back to the payment screen, one past it is refused.
     */
    @Test
    public void paymentDateWithinTheAccountsWindowComesBack() throws Exception {
        // Row 1's overview: Pay Now opens the payment screen, and the date icon opens the
        // calendar.
        AccountOverviewScreen overview = Accounts.overview(driver, 1);
        overview.findViewById(R.id.activity_account_overview_paynowbtn).performClick();
        MakePaymentScreen pay = driver.waitFor(MakePaymentScreen.class);
        driver.settle();
        pay.findViewById(R.id.makepayment_row_navigatetootherpage_date_img).performClick();
        Calender_Activity calendar = driver.waitFor(Calender_Activity.class);

        LocalDate today = LocalDate.now();
        // Thirty days ahead is one past the last allowed day, so Update shows the "less than"
        // dialog and the calendar stays open.
        pick(calendar, today.plusDays(30));
        calendar.findViewById(R.id.update).performClick();
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText()
                .toString().startsWith("Please select a valid date less than"));

        // Twenty-nine days ahead is inside the window, so Update returns to the payment screen
        // with that date shown as MM/dd/yy.
        pick(calendar, today.plusDays(29));
        calendar.findViewById(R.id.update).performClick();
        pay = driver.waitFor(MakePaymentScreen.class);
        assertEquals(today.plusDays(29).format(DateTimeFormatter.ofPattern("MM/dd/yy")),
                ((TextView) pay.findViewById(R.id.makepayment_row_tv_date_value)).getText().toString());
    }

    /** Taps the calendar's cell for that date. */
    static void pick(android.app.Activity calendar, LocalDate date) {
        // Each adapter item is a week row; items of item type 1 or 3 are the ones that hold day
        // cells. A date's column is dayOfMonth - row day + weekday offset. For example, a row
        // starting on day 8 at offset 0 puts day 12 in column 4 (day5); a first row starting on
        // day 1 at offset 3 puts day 2 in column 4.
        RecyclerView list = calendar.findViewById(R.id.calendar);
        CalendarAdapter2 adapter = (CalendarAdapter2) list.getAdapter();
        for (int k = 0; k < adapter.items.size(); k++) {
            CalendarDay row = adapter.items.get(k);
            int column = date.getDayOfMonth() - row.getDay() + row.getWeekdayOffset();
            // The row must be in the date's month and year, start on or before the date, and put
            // it in a column from its offset up to 6; a later row of the same month fails the day
            // check.
            if ((row.getItemType() == 1 || row.getItemType() == 3) && row.getMonth() == date.getMonthValue()
                    && row.getYear() == date.getYear() && column >= row.getWeekdayOffset() && column < 7
                    && date.getDayOfMonth() >= row.getDay()) {
                // The row's view holder exists only after it is scrolled into view and the main
                // looper has run the layout; before that, findViewHolderForAdapterPosition returns
                // null.
                list.scrollToPosition(k);
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
                int[] days = {R.id.day1, R.id.day2, R.id.day3, R.id.day4, R.id.day5, R.id.day6, R.id.day7};
                list.findViewHolderForAdapterPosition(k).itemView.findViewById(days[column]).performClick();
                return;
            }
        }
        // No row held the date, for example a month the calendar does not list.
        throw new AssertionError("no cell for " + date);
    }
}
