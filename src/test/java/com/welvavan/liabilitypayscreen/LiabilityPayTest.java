/*
 * Exercises the liability pay screen, reached from the LIABILITY and LIABILITY_SCHEDULED
 * overviews. Each test drives the UI through AppDriver and Payoffs, then checks the result in two
 * places: the account JSON stored by the backend, and the last notice Payoffs records for the
 * account, identified by its template name. scheduledPayment is the shared entry point for the
 * edit and cancel tests; it asserts the $640.00 scheduled amount before returning the screen.
 * uncovered confirms that the amount row really is on screen and not hidden behind another view.
 */
package com.welvavan.liabilitypayscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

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
import java.time.format.DateTimeFormatter;

import support.AppDriver;
import support.Payoffs;

/** Paying, editing and cancelling the payment of what a closed lease still owes. */
@RunWith(RobolectricTestRunner.class)
public class LiabilityPayTest {

    private AppDriver driver;

    @Before
    public void start() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void stop() {
        driver.stop();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString().trim();
    }

    /** Whether the view is laid out and shown, with no view of the screen drawn over it. */
    private static boolean uncovered(View view) {
        // Walks from the view up to the content root. At each level, siblings after v in child
        // order are drawn over it in the default drawing order. Any visible one whose bounds
        // intersect v's covers it; both sets of bounds are in the shared parent's coordinates. The
        // view must sit inside the content view, or the walk reaches a parent that is not a
        // ViewGroup.
        for (View v = view; v.getId() != android.R.id.content; v = (View) v.getParent()) {
            ViewGroup parent = (ViewGroup) v.getParent();
            Rect bounds = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
            for (int i = parent.indexOfChild(v) + 1; i < parent.getChildCount(); i++) {
                View later = parent.getChildAt(i);
                if (later.getVisibility() == View.VISIBLE
                        && bounds.intersects(later.getLeft(), later.getTop(), later.getRight(), later.getBottom())) {
                    return false;
                }
            }
        }
        // Checking that the view is shown and that its height is nonzero rules out a view that is
        // attached but hidden up the tree or collapsed to zero height.
        return view.isShown() && view.getHeight() > 0;
    }

    @Test
    public void payPartOfTheLiabilityToday() throws Exception {
        Payoffs.open(driver, Payoffs.LIABILITY);
        driver.click(R.id.payLiabilitiesPaymentRemainingButton);
        Activity pay = driver.waitFor(LiabilityPayScreenActivity.class);
        // Opening from the overview's pay button prefills three values: the full $1,250.75 due,
        // today's date, and the account's payment method.
        assertEquals("$1,250.75", text(pay, R.id.makepayment_row_tv_value));
        assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("MM/dd/yy")), text(pay, R.id.makepayment_row_tv_date_value));
        assertEquals("Cart...1234", text(pay, R.id.makepayment_row_tv_paymentmethod_value));
        assertTrue(uncovered(pay.findViewById(R.id.makepayment_row_tv_value)));

        // Opens the amount page. The digits typed next are read as cents, so 50000 shows as
        // $500.00, and the row hint changes to Other.
        driver.click(R.id.makepayment_row_navigatetootherpage_img);
        ((EditText) pay.findViewById(R.id.fragment_payment_amount_ed)).setText("50000");
        driver.click(R.id.fragment_payment_amount_update_btn);
        assertEquals("$500.00", text(pay, R.id.makepayment_row_tv_value));
        assertEquals("Other", text(pay, R.id.makepayment_row_tv_hint));

        // Swiping the slide submits the payment, which lands on the confirmation screen.
        Payoffs.swipe(driver, pay.findViewById(R.id.liability_pay_type_slide));
        Activity done = driver.waitFor(PaymentConfirmationScreen.class);
        assertEquals("$500.00", text(done, R.id.amount));
        // The first stored scheduled payment records the swipe: source code L, 500.0, account key
        // PA6001, and today's date in ISO form.
        JsonObject paid = Payoffs.stored(driver, Payoffs.LIABILITY).getAsJsonArray("scheduledPayments").get(0).getAsJsonObject();
        assertEquals("L", paid.get("sourceCode").getAsString());
        assertEquals(500.0, paid.get("amount").getAsDouble(), 0.001);
        assertEquals("PA6001", paid.get("paymentAccountKey").getAsString());
        assertEquals(LocalDate.now().toString(), paid.get("nextDate").getAsString());
        // Each action leaves a notice whose template names it: CreatePayLiability here, then
        // EditPayLiability and DeletePayLiability in the later tests.
        assertEquals("CreatePayLiability", Payoffs.lastNotice(driver, Payoffs.LIABILITY).get("template").getAsString());
    }

    /** The scheduled payment's screen, from the overview's EDIT button. */
    private Activity scheduledPayment() throws Exception {
        // On the scheduled account, the overview's pay-now button opens the pay screen with the
        // existing $640.00 payment loaded.
        Payoffs.open(driver, Payoffs.LIABILITY_SCHEDULED);
        driver.click(R.id.activity_account_overview_paynowbtn);
        Activity pay = driver.waitFor(LiabilityPayScreenActivity.class);
        assertEquals("$640.00", text(pay, R.id.makepayment_row_tv_value));
        return pay;
    }

    @Test
    public void moveTheScheduledPaymentToAnotherDay() throws Exception {
        scheduledPayment();
        driver.click(R.id.makepayment_row_navigatetootherpage_date_img);
        // The new date is a week ahead. After the date is picked, the flow returns to the pay
        // screen before update is pressed.
        LocalDate day = LocalDate.now().plusDays(7);
        Payoffs.pick(driver, day);
        driver.waitFor(LiabilityPayScreenActivity.class);
        driver.click(R.id.liabilityPay_update);

        driver.waitFor(PaymentConfirmationScreen.class);
        JsonObject paid = Payoffs.stored(driver, Payoffs.LIABILITY_SCHEDULED).getAsJsonArray("scheduledPayments").get(0).getAsJsonObject();
        assertEquals(day.toString(), paid.get("nextDate").getAsString());
        // Only the date changes; the stored amount stays at 640.0.
        assertEquals(640.0, paid.get("amount").getAsDouble(), 0.001);
        assertEquals("EditPayLiability", Payoffs.lastNotice(driver, Payoffs.LIABILITY_SCHEDULED).get("template").getAsString());
    }

    @Test
    public void cancelTheScheduledPayment() throws Exception {
        scheduledPayment();
        driver.click(R.id.liabilityPay_cancel);
        // Cancelling returns to the dashboard and leaves the account with no scheduled payments.
        driver.waitFor(DashboardScreen.class);
        assertEquals(0, Payoffs.stored(driver, Payoffs.LIABILITY_SCHEDULED).getAsJsonArray("scheduledPayments").size());
        assertEquals("DeletePayLiability", Payoffs.lastNotice(driver, Payoffs.LIABILITY_SCHEDULED).get("template").getAsString());
    }

    /** More than is due is refused on the amount page; a second payment by the stand-in. */
    @Test
    public void refusals() throws Exception {
        Payoffs.open(driver, Payoffs.LIABILITY_SCHEDULED);
        // Here the pay screen is opened from the global alert's pay button rather than from EDIT.
        driver.click(R.id.GbAlertPayLiabilityBtnLiabilityDue);
        Activity pay = driver.waitFor(LiabilityPayScreenActivity.class);
        // The entry 70000 reads as $700.00, which is above the $640.00 due, so update raises the
        // refusal with the due amount in its text.
        driver.click(R.id.makepayment_row_navigatetootherpage_img);
        ((EditText) pay.findViewById(R.id.fragment_payment_amount_ed)).setText("70000");
        driver.click(R.id.fragment_payment_amount_update_btn);
        Dialog tooMuch = driver.awaitDialog();
        assertEquals("Please enter an amount that is equal to or less than the Liability Amount due $640.00",
                AppDriver.messageOf(tooMuch));
        tooMuch.dismiss();
        // The amount page's cancel button closes it without applying the refused amount.
        driver.click(R.id.fragment_payment_amount_cancelbtn);

        // The account already has one scheduled payment, so the swipe shows payment_in_process and
        // the stored list still holds a single entry.
        Payoffs.swipe(driver, pay.findViewById(R.id.liability_pay_type_slide));
        assertEquals(pay.getString(R.string.payment_in_process), AppDriver.messageOf(driver.awaitDialog()));
        assertEquals(1, Payoffs.stored(driver, Payoffs.LIABILITY_SCHEDULED).getAsJsonArray("scheduledPayments").size());
    }

    /** The payment was cancelled elsewhere meanwhile: the stand-in finds none, the app says so. */
    @Test
    public void cancellingAPaymentAlreadyGone() throws Exception {
        Activity pay = scheduledPayment();
        // Removing the stored payment after the screen has loaded means the cancel request finds
        // nothing to delete.
        Payoffs.stored(driver, Payoffs.LIABILITY_SCHEDULED).getAsJsonArray("scheduledPayments").remove(0);
        driver.click(R.id.liabilityPay_cancel);
        assertEquals(pay.getString(R.string.generic_error_message), AppDriver.messageOf(driver.awaitDialog()));
        // After the error, the loading overlay must be hidden again rather than left showing.
        assertEquals(View.GONE, pay.findViewById(R.id.layout_loading_progress).getVisibility());
    }

    /** Without bank accounts the pay screen still opens, and asks for one before paying. */
    @Test
    public void withoutBankAccounts() throws Exception {
        // With the stored user's paymentAccounts removed, the pay screen has no method. The row
        // hint reads Create, and the swipe is refused with the swipe-to-pay error.
        driver.backend.store.user("lcarter").remove("paymentAccounts");
        Payoffs.open(driver, Payoffs.LIABILITY);
        driver.click(R.id.payLiabilitiesPaymentRemainingButton);
        Activity pay = driver.waitFor(LiabilityPayScreenActivity.class);
        assertEquals("Create", text(pay, R.id.makepayment_row_tv_paymentmethod_hint));
        Payoffs.swipe(driver, pay.findViewById(R.id.liability_pay_type_slide));
        assertEquals(pay.getString(R.string.paymentlist_swipetoplay_error_message), AppDriver.messageOf(driver.awaitDialog()));
    }
}
