/*
 * Robolectric tests that confirm a loan payoff paid from a second bank account and cancel a payoff
 * that is already scheduled, both driven through an AppDriver. Each test reaches its confirm
 * screen through the Payoffs helpers and acts on views by resource id. It then checks what the
 * screen shows, the payment record the in-process back end stored for the account, and the
 * template of the last notice the back end sent.
 */
package com.welvavan.confirmpayoff;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.nissan.welvavan.R;
import com.welvavan.dashboard.DashboardScreen;
import com.welvavan.makepayment.PaymentConfirmationScreen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import support.Accounts;
import support.AppDriver;
import support.Payoffs;

/** Confirming a payoff, with another bank account, and cancelling a scheduled one. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmPayOffTest {

    /**
     * Built anew by start before each test and released by stop after it, so every test begins
     * from a fresh driver.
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
     * Trims surrounding whitespace so assertions don't depend on padding in the layout text; the
     * cast throws ClassCastException if the id is not a TextView.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString().trim();
    }

    @Test
    public void confirmAPayoffFromTheSavingsAccount() throws Exception {
        // LocalDate.toString gives the ISO yyyy-MM-dd form, so the stored payoff's nextDate must
        // equal today plus 20 days written that way.
        LocalDate goodThrough = LocalDate.now().plusDays(20);
        Activity confirm = Payoffs.confirmScreen(driver, goodThrough);

        driver.click(R.id.makepayment_row_navigatetootherpage_paymentmethod_img);
        RecyclerView methods = confirm.findViewById(R.id.fragment_payment_method_recycler_v);
        // Waits up to 15 seconds for the method list to hold both bank accounts; only then is row
        // 1, the second account, there to tap.
        driver.await(() -> methods.getAdapter() != null && methods.getAdapter().getItemCount() == 2, 15000, () -> "the bank accounts");
        driver.click(Accounts.row(methods, 1).findViewById(R.id.row_payment_method_adapter_ll));
        assertEquals("Morg...9876", text(confirm, R.id.makepayment_row_tv_paymentmethod_value));

        // The swipe only reveals the confirm and cancel panel; the payoff is submitted by the
        // confirm button click after it.
        Payoffs.swipe(driver, confirm.findViewById(R.id.confirmpayoff_btn_swipe_type_slide));
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.confirmCancelRL).getVisibility());
        driver.click(R.id.fragment_payoff_confirmButton);

        Activity done = driver.waitFor(PaymentConfirmationScreen.class);
        assertEquals("$6,382.74", text(done, R.id.amount));
        // The first entry in the loan's stored scheduledPayments is the new payoff: source code P,
        // the shown amount, the account picked in the list and the good-through date.
        JsonObject payoff = Payoffs.stored(driver, Payoffs.LOAN).getAsJsonArray("scheduledPayments").get(0).getAsJsonObject();
        assertEquals("P", payoff.get("sourceCode").getAsString());
        assertEquals(6382.74, payoff.get("amount").getAsDouble(), 0.001);
        assertEquals("PA7002", payoff.get("paymentAccountKey").getAsString());
        assertEquals(goodThrough.toString(), payoff.get("nextDate").getAsString());
        assertEquals("CreatePayOff", Payoffs.lastNotice(driver, Payoffs.LOAN).get("template").getAsString());
    }

    @Test
    public void cancelAScheduledPayoff() throws Exception {
        Activity confirm = Payoffs.payoff(driver, Payoffs.LOAN_PAYOFF_SCHEDULED);
        assertEquals("$5,131.66", text(confirm, R.id.makepayment_row_tv_value));
        // A payoff that is already scheduled opens with the swipe control gone, so cancel is the
        // only action the test takes.
        assertEquals(View.GONE, confirm.findViewById(R.id.confirmpayoff_btn_swipe_type_slide).getVisibility());

        driver.click(R.id.confirmPayOff_cancel);
        driver.waitFor(DashboardScreen.class);
        // Cancelling must both empty the account's stored scheduledPayments and leave a
        // DeletePayOff notice as the latest one.
        assertEquals(0, Payoffs.stored(driver, Payoffs.LOAN_PAYOFF_SCHEDULED).getAsJsonArray("scheduledPayments").size());
        assertEquals("DeletePayOff", Payoffs.lastNotice(driver, Payoffs.LOAN_PAYOFF_SCHEDULED).get("template").getAsString());
    }
}
