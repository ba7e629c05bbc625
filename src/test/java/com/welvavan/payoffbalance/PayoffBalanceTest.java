/*
 * Drives the retail-loan payoff flow end to end through an AppDriver, which is created fresh
 * before each test and stopped after it. Each test reaches the payoff balance screen, reads its
 * text views through the small text and shortDate helpers, and can change the backend's stored
 * data between steps to steer what the next quote returns. The tests depend on call order: a date
 * is picked on the calendar before paying online, and the driver waits for each screen before
 * reading from it.
 */
package com.welvavan.payoffbalance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.nissan.welvavan.R;
import com.welvavan.calender.ConfirmPayOffCalender;
import com.welvavan.confirmpayoff.ConfirmPayOffScreen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import support.Accounts;
import support.AppDriver;
import support.Payoffs;

/** The payoff of a retail loan: quote, a new good-through date, pay online. */
@RunWith(RobolectricTestRunner.class)
public class PayoffBalanceTest {

    /**
     * Recreated for every test in start and released in stop, so no screen or backend state
     * carries from one test to the next.
     */
    private AppDriver driver;

    @Before
    public void start() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void stop() {
        driver.stop();
    }

    /**
     * Trims the text because the assertions compare against exact strings such as "$6,376.37".
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString().trim();
    }

    /**
     * Formats a date with two-digit month, day and year, the same form the screens show for
     * good-through dates.
     */
    private static String shortDate(LocalDate date) {
        return date.format(DateTimeFormatter.ofPattern("MM/dd/yy"));
    }

    /** 6,370.00 owed at 3.65 %: 0.637 of interest a day until the good-through date. */
    @Test
    public void quoteChooseADateAndPayOnline() throws Exception {
        Payoffs.payoff(driver, Payoffs.LOAN);
        Activity balance = driver.waitFor(PayoffBalanceActivity.class);
        // Ten days at 0.637 comes to 6.37, so 6,370.00 plus 6.37 gives 6,376.37.
        assertEquals("$6,376.37", text(balance, R.id.payoffbalance));
        assertEquals("Good Through " + shortDate(LocalDate.now().plusDays(10)), text(balance, R.id.goodthroughvalue));
        // The first quote leaves paying online disabled; the test only taps it after a date has
        // been picked.
        assertFalse(balance.findViewById(R.id.btn_payonlinenow).isEnabled());

        driver.click(R.id.nextButton);
        driver.waitFor(ConfirmPayOffCalender.class);
        LocalDate chosen = LocalDate.now().plusDays(20);
        Payoffs.pick(driver, chosen);
        driver.waitFor(PayoffBalanceActivity.class);
        // The balance changes only once the new quote comes back, so this polls the text with a
        // 15000 limit instead of asserting at once. Twenty days at 0.637 comes to 12.74, so
        // 6,370.00 plus 12.74 gives 6,382.74.
        driver.await(() -> text(balance, R.id.payoffbalance).equals("$6,382.74"), 15000, () -> "the new quote");
        // The chosen date appears in goodthroughdate as a bare date, unlike goodthroughvalue,
        // which carries the "Good Through" prefix.
        assertEquals(shortDate(chosen), text(balance, R.id.goodthroughdate));

        driver.click(R.id.btn_payonlinenow);
        Activity confirm = driver.waitFor(ConfirmPayOffScreen.class);
        assertEquals("$6,382.74", text(confirm, R.id.makepayment_row_tv_value));
        assertEquals(shortDate(chosen), text(confirm, R.id.makepayment_row_tv_date_value));
        // The payment method is shown masked: four characters, an ellipsis, then the last four
        // digits.
        assertEquals("Morg...1234", text(confirm, R.id.makepayment_row_tv_paymentmethod_value));
    }

    /** jdoe pays her loan monthly by a recurring payment: no payoff online until that ends. */
    @Test
    public void aRecurringPaymentBlocksPayingOnline() throws Exception {
        // Account 0 is the loan with the recurring payment, reached through its details page and
        // not through Payoffs.payoff.
        Activity overview = Accounts.overview(driver, 0);
        driver.click(overview.findViewById(R.id.goToAccountDetailsButton));
        driver.click(R.id.view_payoff_btn);
        Activity balance = driver.waitFor(PayoffBalanceActivity.class);
        // The warning is already showing on the first quote, before any date is chosen.
        assertEquals(View.VISIBLE, balance.findViewById(R.id.paymentwarningmessage).getVisibility());

        driver.click(R.id.nextButton);
        Payoffs.pick(driver, LocalDate.now().plusDays(5));
        driver.waitFor(PayoffBalanceActivity.class);
        driver.click(R.id.btn_payonlinenow);
        assertEquals(balance.getString(R.string.already_payment_scheduled_alert), AppDriver.messageOf(driver.awaitDialog()));
        // After the alert the app stays on the balance screen and opens no confirmation.
        assertEquals(balance, driver.current());
    }

    /** A loan only the CRM holds is quoted too; paid off meanwhile, it has no quote for a new date. */
    @Test
    public void aLoanPaidOffMeanwhileHasNoNewQuote() throws Exception {
        Payoffs.payoff(driver, Payoffs.CRM_LOAN);
        Activity balance = driver.waitFor(PayoffBalanceActivity.class);
        assertEquals("$3,653.65", text(balance, R.id.payoffbalance));

        // Marks the stored loan with status "P" after the first quote, so only the request for the
        // new date sees it as paid off.
        Payoffs.stored(driver, Payoffs.CRM_LOAN).addProperty("status", "P");
        driver.click(R.id.nextButton);
        Payoffs.pick(driver, LocalDate.now().plusDays(5));
        assertEquals(balance.getString(R.string.payoff_noloan_error_message), AppDriver.messageOf(driver.awaitDialog()));
        // The failed request leaves the earlier quote on screen unchanged.
        assertEquals("$3,653.65", text(balance, R.id.payoffbalance));
    }
}
