/*
 * A Robolectric test of the payment history and the transaction details screen. It opens account
 * index 0's activity list and waits for the adapter. It finds the row with a given amount and
 * checks its label, then opens its details screen. There it reads each key–value row into a list
 * and compares it with sorted(), which orders only the posting rows. Last, it taps the toolbar
 * icon and checks the badge count on the settings screen.
 */
package com.welvavan.paymentdetails;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nissan.welvavan.R;
import com.welvavan.settingsscreen.SettingsScreenActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import support.AppDriver;
import support.Accounts;

@RunWith(RobolectricTestRunner.class)
public class TransactionDetailsScreenDefiTest {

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
        // Searching from the decor view covers the whole window, including views outside the
        // content area.
        return text(screen.getWindow().getDecorView(), id);
    }

    @Test
    public void aLoanPaymentShowsItsPostingsAndSettingsBadge() throws Exception {
        RecyclerView list = Accounts.activity(driver, 0).findViewById(R.id.paymentHistoryRecyclerView);
        // This wait uses its own 15000 ms timeout rather than AppDriver.TIMEOUT.
        driver.await(() -> list.getAdapter() != null, 15000, () -> "the payments");
        assertEquals(3, list.getAdapter().getItemCount());
        View late = null;
        // The row is found by amount, so the check does not depend on the list's order. If no row
        // matches, late stays null and the next assertion fails.
        for (int i = 0; i < 3; i++) {
            View row = Accounts.row(list, i);
            if (text(row, R.id.secondaryTextActivitiesListItem).equals("$527.35")) {
                late = row;
            }
        }
        assertEquals("Regular Payment Completed", text(late, R.id.primaryTextActivitiesListItem));
        assertEquals("10/16/26", text(late, R.id.dateActivitiesListItem));

        driver.click(late.findViewById(R.id.rightIconActivitiesListItem));
        Activity detail = driver.waitFor(TransactionDetailsScreenDefi.class);
        assertEquals("$527.35", text(detail, R.id.paymentAmountTV));
        assertEquals("Regular Payment completed on 10/16/2026", text(detail, R.id.paymentAmountDetailsTV));
        ViewGroup rows = detail.findViewById(R.id.ll_transDetails);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            shown.add(text(rows.getChildAt(i), R.id.tv_key) + ": " + text(rows.getChildAt(i), R.id.tv_value));
        }
        // The rows are written as "key: value". Account number, transaction type, description, and
        // effective date come first, then the postings, and the total comes last.
        assertEquals("[Account number: 4001234567, Transaction type: Regular Payment, Description: Online, "
                + "Effective date: 2026-10-16, 30A: $512.35, 30L: $15.00, Total amount: $527.35]", sorted(shown).toString());

        driver.click(R.id.right_image_icon);
        // The settings screen opened from the toolbar icon shows a badge count of 2.
        assertEquals("2", text(driver.waitFor(SettingsScreenActivity.class), R.id.cart_badge));
    }

    /** The fixed rows in their order, the posting rows (in no defined order) sorted. */
    private static List<String> sorted(List<String> rows) {
        // sorted() expects at least five rows: four fixed rows first and the total last. With
        // seven rows, indices 4 and 5 are sorted in natural order, 0 to 3 stay as they are, and
        // index 6 is added at the end.
        List<String> postings = new ArrayList<>(rows.subList(4, rows.size() - 1));
        postings.sort(null);
        List<String> out = new ArrayList<>(rows.subList(0, 4));
        out.addAll(postings);
        out.add(rows.get(rows.size() - 1));
        return out;
    }
}
