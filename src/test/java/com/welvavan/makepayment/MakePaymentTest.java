/*
 * Opens the make-payment screen for account index 1 through Payments and checks four outcomes
 * against the lease account the backend stores. They are a one-time other amount, a recurring
 * payment accepted through the agreement, a zero amount that is refused, and a missing bank
 * account that is refused. Amounts and dates are read back from the stored JSON, and
 * AccountRoutes.nextDueDate gives the expected recurring date.
 */
package com.welvavan.makepayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.webkit.WebView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.nissan.welvavan.R;
import com.welvavan.tools.currencyedittext.CurrencyEditTexts;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import backend.AccountRoutes;
import support.AppDriver;
import support.Accounts;
import support.Payments;

@RunWith(RobolectricTestRunner.class)
public class MakePaymentTest {

    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    private MakePaymentScreen open() throws Exception {
        // Opens the screen for the account at index 1 and returns it typed as MakePaymentScreen.
        return Payments.open(driver, 1, MakePaymentScreen.class);
    }

    @Test
    public void anotherAmountFromTheAmountPageIsPaid() throws Exception {
        MakePaymentScreen make = open();
        driver.click(R.id.makepayment_row_navigatetootherpage_img);
        CurrencyEditTexts amount = make.findViewById(R.id.fragment_payment_amount_ed);
        // 0.50 is below the minimum, so update raises payment_amount_minimum_error. awaitDialog is
        // called again to get that same dialog and dismiss it.
        amount.setText("0.50");
        driver.click(R.id.fragment_payment_amount_update_btn);
        assertEquals(make.getString(R.string.payment_amount_minimum_error), AppDriver.messageOf(driver.awaitDialog()));
        driver.awaitDialog().dismiss();

        amount.setText("400.00");
        // The additional amount is shown before update: 400.00 - 389.27 due = 10.73.
        assertEquals("$10.73", Payments.text(make, R.id.additional_amount_txt)); // above the $389.27 due
        driver.click(R.id.fragment_payment_amount_update_btn);
        assertEquals("$400.00", Payments.text(make, R.id.makepayment_row_tv_value));
        assertEquals("Other", Payments.text(make, R.id.makepayment_row_tv_hint));
        // The swipe submits the other amount, and the stored payment afterwards is 400.0.
        Payments.swipe(driver, make.findViewById(R.id.makepayment_payment_type_slide));

        assertEquals("$400.00", Payments.text(driver.waitFor(PaymentConfirmationScreen.class), R.id.amount));
        assertEquals(400.0, Payments.account(driver, Accounts.LEASE).getAsJsonArray("scheduledPayments")
                .get(0).getAsJsonObject().get("amount").getAsDouble(), 0.001);
    }

    @Test
    public void aRecurringPaymentIsScheduledOnceTheAgreementIsAccepted() throws Exception {
        MakePaymentScreen make = open();
        // Choosing recurring before the swipe makes the swipe open the agreement dialog instead of
        // paying at once.
        driver.click(R.id.makepayment_payment_type_recurringbtn_btn);
        Payments.swipe(driver, make.findViewById(R.id.makepayment_payment_type_slide));

        Dialog agreement = driver.awaitDialog();
        assertFalse(agreement.findViewById(R.id.agreeBtn).isEnabled()); // until the terms are read to the end
        ((WebView) agreement.findViewById(R.id.termsWebViewalert)).scrollTo(0, 10);
        // The small scroll of the terms WebView is enough here to count as read, which enables
        // agreeBtn for this click.
        driver.click(agreement.findViewById(R.id.agreeBtn));

        driver.waitFor(PaymentConfirmationScreen.class);
        JsonObject lease = Payments.account(driver, Accounts.LEASE);
        JsonObject scheduled = lease.getAsJsonArray("scheduledPayments").get(0).getAsJsonObject();
        assertEquals("R", scheduled.get("sourceCode").getAsString());
        // A recurring payment uses the full monthly payment of 389.27 and is dated on the
        // account's next due date.
        assertEquals(389.27, scheduled.get("amount").getAsDouble(), 0.001);
        assertEquals(AccountRoutes.nextDueDate(lease).toString(), scheduled.get("nextDate").getAsString());
    }

    @Test
    public void nothingDueIsRefusedWithTheAppsMessage() throws Exception {
        Payments.account(driver, Accounts.LEASE).addProperty("monthlyPayment", 0); // the stand-in answers ERR_059
        MakePaymentScreen make = open();
        // With monthlyPayment set to 0, the row shows $0.00, the swipe gets the not-less-than-zero
        // error, and nothing is scheduled.
        assertEquals("$0.00", Payments.text(make, R.id.makepayment_row_tv_value));
        Payments.swipe(driver, make.findViewById(R.id.makepayment_payment_type_slide));
        assertEquals(make.getString(R.string.payment_amount_screen_error_notlessthan_zero), AppDriver.messageOf(driver.awaitDialog()));
        assertEquals(0, Payments.account(driver, Accounts.LEASE).getAsJsonArray("scheduledPayments").size());
    }

    @Test
    public void withoutABankAccountTheSlideAsksForOne() throws Exception {
        Payments.user(driver).add("paymentAccounts", new JsonArray()); // the list answers ERR_042
        MakePaymentScreen make = open();
        // An empty account list leaves the method hint at Create, and the swipe is refused before
        // any payment is stored.
        assertEquals("Create", Payments.text(make, R.id.makepayment_row_tv_paymentmethod_hint));
        Payments.swipe(driver, make.findViewById(R.id.makepayment_payment_type_slide));
        assertEquals(make.getString(R.string.paymentlist_swipetoplay_error_message), AppDriver.messageOf(driver.awaitDialog()));
        assertEquals(0, Payments.account(driver, Accounts.LEASE).getAsJsonArray("scheduledPayments").size());
    }
}
