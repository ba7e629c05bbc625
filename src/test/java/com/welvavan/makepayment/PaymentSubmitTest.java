/*
 * End-to-end Robolectric tests of submitting a payment and adding a bank account. makePayment
 * opens the overview of account index 1, taps pay now, and waits for the payment screen to settle.
 * From there each test either swipes the slide or walks to the add-checking form. Results are
 * checked against the test user's JSON in the backend store, fetched once in setUp. Arrays taken
 * from that object see the entries the backend adds, and edits made to it before an action change
 * what the app's requests meet. lease() finds the lease account inside that user, and swipe
 * replays a drag as raw touch events.
 */
package com.welvavan.makepayment;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.nissan.welvavan.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import backend.AccountRoutes;
import support.Accounts;
import support.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class PaymentSubmitTest {

    private AppDriver driver;
    /**
     * The test user's record in the backend store. Tests read it to check what requests wrote and
     * edit it to change what later requests find.
     */
    private JsonObject jdoe;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
        jdoe = driver.backend.store.user("jdoe");
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /** Slide to pay: a one-time payment from the saved bank account is scheduled for today, then the confirmation. */
    @Test
    public void aOneTimePaymentIsScheduled() throws Exception {
        MakePaymentScreen pay = makePayment();
        swipe(pay.findViewById(R.id.makepayment_payment_type_slide));
        driver.waitFor(PaymentConfirmationScreen.class);
        JsonObject scheduled = lease().getAsJsonArray("scheduledPayments").get(0).getAsJsonObject();
        assertEquals("S", scheduled.get("sourceCode").getAsString());
        // The amount is a double, so it is compared with a 0.001 tolerance rather than exactly.
        assertEquals(389.27, scheduled.get("amount").getAsDouble(), 0.001);
        assertEquals("PA1001", scheduled.get("paymentAccountKey").getAsString());
        // LocalDate.toString gives ISO yyyy-MM-dd, so the payment must be dated today in that
        // form.
        assertEquals(LocalDate.now().toString(), scheduled.get("nextDate").getAsString());
    }

    /** A bank account removed meanwhile: the stand-in refuses, the app shows its generic message, nothing is scheduled. */
    @Test
    public void aRefusedPaymentShowsTheMessage() throws Exception {
        MakePaymentScreen pay = makePayment();
        // Changing the saved account's key before the swipe makes the submission name a key the
        // backend does not hold, which the backend refuses.
        jdoe.getAsJsonArray("paymentAccounts").get(0).getAsJsonObject().addProperty("paymentAccountKey", "PA-GONE");
        swipe(pay.findViewById(R.id.makepayment_payment_type_slide));
        // ProgressDialog is excluded because the spinner shown during the request is also the
        // latest dialog. Only a dialog with a message view counts. The last argument names what is
        // awaited.
        driver.await(() -> ShadowDialog.getLatestDialog() != null && !(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog)
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null, AppDriver.TIMEOUT, () -> "a message");
        assertEquals(pay.getString(R.string.generic_error_message),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        // The refusal must leave the lease account with no scheduled payment at all.
        assertEquals(0, lease().getAsJsonArray("scheduledPayments").size());
    }

    /** A checking account is added from the payment methods: the bank check, then the saved account. */
    @Test
    public void addingACheckingAccount() throws Exception {
        MakePaymentScreen pay = makePayment();
        pay.findViewById(R.id.makepayment_row_navigatetootherpage_paymentmethod_img).performClick();
        // Settling after each navigating click lets the next screen attach before findViewById
        // looks for its views.
        driver.settle();
        pay.findViewById(R.id.fragment_payment_method_add_btn).performClick();
        driver.settle();
        pay.findViewById(R.id.add_checking_screen_checking_btn).performClick();
        type(pay, R.id.add_checking_screen_routingnumber_edtext, "026009593");
        type(pay, R.id.add_checking_screen_accountnumber_edtext, "9876543210");
        type(pay, R.id.add_checking_screen_verifyaccountno_edtext, "9876543210");
        type(pay, R.id.add_checking_screen_accountnickname_edtext, "Joint");
        type(pay, R.id.add_checking_screen_bankname_edtext, "First Bank");
        driver.settle();
        JsonArray banks = jdoe.getAsJsonArray("paymentAccounts");
        // The count taken before the add lets the await detect exactly one new entry. Since it is
        // appended, that entry is then read at index before.
        int before = banks.size();
        pay.findViewById(R.id.add_checking_screen_addaccount_btn).performClick();
        driver.await(() -> banks.size() == before + 1, AppDriver.TIMEOUT, () -> "the new bank account");
        JsonObject added = banks.get(before).getAsJsonObject();
        assertEquals("9876543210", added.get("accountNumber").getAsString());
        assertEquals("Joint", added.get("lastName").getAsString());
        // accountType is lowercased before comparing, so either "checking" or "CHECKING" passes.
        assertEquals("checking", added.get("accountType").getAsString().toLowerCase());
    }

    private MakePaymentScreen makePayment() throws Exception {
        Accounts.overview(driver, 1).findViewById(R.id.activity_account_overview_paynowbtn).performClick();
        MakePaymentScreen pay = driver.waitFor(MakePaymentScreen.class);
        // Settling after the screen appears lets its loads finish, so the slide and rows are ready
        // when the test acts.
        driver.settle();
        return pay;
    }

    private JsonObject lease() {
        return AccountRoutes.account(jdoe, Accounts.LEASE);
    }

    private static void type(android.app.Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Drags the slide's knob from its start to its end, as a finger would. */
    static void swipe(View slide) {
        // All three events share the down time t, which makes them one gesture. Their event times
        // step by 50 ms.
        long t = SystemClock.uptimeMillis();
        float y = slide.getHeight() / 2f;
        // The press lands one pixel inside the left padding, where the knob starts. The move and
        // release go to twice the slide's width, well past its end, so the knob reaches its limit
        // whatever the width (width 300 gives x = 600).
        slide.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, slide.getPaddingLeft() + 1, y, 0));
        slide.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, slide.getWidth() * 2f, y, 0));
        slide.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, slide.getWidth() * 2f, y, 0));
    }
}
