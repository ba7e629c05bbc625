/*
 * Robolectric tests of the account overview screen. Each test edits the fake back end's stored
 * user, fetched once in setUp, before the overview loads. It then checks the balance, due date,
 * payoff and notice texts, and which screen the pay button opens: MakePaymentScreen for the lease,
 * EditAPaymentScreen for the loan's scheduled payment, and ConfirmPayOffScreen once that payment
 * is made a payoff. Expected dates come from the same data through AccountRoutes.nextDueDate and
 * SHORT, so the assertions hold on any run day.
 */
package com.welvavan.accountoverview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.nissan.welvavan.R;
import com.welvavan.confirmpayoff.ConfirmPayOffScreen;
import com.welvavan.editapayment.EditAPaymentScreen;
import com.welvavan.makepayment.MakePaymentScreen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;

import app.account.AccountDetails;
import app.config.AppConfig;
import app.payment.PaymentAccount;
import app.payoff.model2.PayOffSummary;
import backend.AccountRoutes;
import payment.model.RecurringPaymentObject;
import support.AppDriver;
import support.Accounts;

@RunWith(RobolectricTestRunner.class)
public class AccountOverviewTest {

    /**
     * Two-digit-year pattern used by the overview's date fields; for example, 2030-03-15 formats
     * as 03/15/30.
     */
    private static final DateTimeFormatter SHORT = DateTimeFormatter.ofPattern("MM/dd/yy");

    private AppDriver driver;
    private JsonObject jdoe;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
        // The tests change this stored JSON before the app requests it, so the back end's answers
        // include those changes.
        jdoe = driver.backend.store.user("jdoe");
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private JsonObject account(String number) {
        return AccountRoutes.account(jdoe, number);
    }

    /** Taps the overview's pay button and returns the screen it leads to. */
    private <T extends Activity> T pay(AccountOverviewScreen overview, Class<T> next) {
        overview.findViewById(R.id.activity_account_overview_paynowbtn).performClick();
        return driver.waitFor(next);
    }

    @Test
    public void showsBalanceNextPaymentLeaseEndAndNotices() throws Exception {
        // The overview is expected to add 36 months to the start date. With a start 36 months
        // before today plus 60 days, the maturity shown is today plus 60 days.
        LocalDate maturity = LocalDate.now().plusDays(60);
        account(Accounts.LEASE).addProperty("startDate", maturity.minusMonths(36).toString());

        AccountOverviewScreen overview = Accounts.overview(driver, 1);

        JsonObject lease = account(Accounts.LEASE);
        // nextDueDate derives the expected due date from the same lease JSON that the back end
        // serves.
        assertEquals(AccountRoutes.nextDueDate(lease).format(SHORT), text(overview, R.id.dueDateValueTextView));
        assertEquals("$389.27", text(overview, R.id.currentPaymentDueValueTextView));
        assertEquals("$389.27", text(overview, R.id.totalDueValueTextView));
        assertEquals("18", text(overview, R.id.paidToDateValueTextView));
        assertEquals(maturity.format(SHORT), text(overview, R.id.projectedPayoffValueTextView));
        // The lease-end alert repeats the two-digit maturity date and breaks the line before the
        // sentence about the options.
        assertEquals("Your lease ends on " + maturity.format(SHORT) + ".\nView your lease end options.",
                text(overview, R.id.global_alerts_EOL_textview));
        assertEquals(View.VISIBLE, overview.findViewById(R.id.emerNotif_LL).getVisibility());
        WebView notice = overview.findViewById(R.id.emerNotif_textview);
        // The emergency notice is HTML loaded into a WebView, so its content is read back from the
        // shadow's last loadDataWithBaseURL call.
        assertEquals("<p>Lease-end options are now available online.</p>",
                shadowOf(notice).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void payNowOpensMakePaymentWithTheBankAccounts() throws Exception {
        AccountOverviewScreen overview = Accounts.overview(driver, 1);
        assertEquals("PAY NOW", text(overview, R.id.activity_account_overview_paynowbtn));

        // The bank accounts go as a parcelable list and the account as Gson JSON, along with the
        // hash id H1001.
        Intent sent = pay(overview, MakePaymentScreen.class).getIntent();
        ArrayList<PaymentAccount> banks = sent.getParcelableArrayListExtra(AppConfig.navMakePayment);
        assertEquals("PA1001", banks.get(0).getPaymentAccountKey());
        AccountDetails account = new Gson().fromJson(sent.getStringExtra(AppConfig.navPaymentAccntDataObj), AccountDetails.class);
        assertEquals(Accounts.LEASE, account.getAccountNumber());
        assertEquals("H1001", sent.getStringExtra(AppConfig.hashIdKey));
    }

    @Test
    public void withoutBankAccountsPayNowStillOpensMakePayment() throws Exception {
        // Replacing paymentAccounts with an empty array is expected to leave out the bank-account
        // extra entirely, not to send an empty list.
        jdoe.add("paymentAccounts", new JsonArray());
        AccountOverviewScreen overview = Accounts.overview(driver, 1);

        Intent sent = pay(overview, MakePaymentScreen.class).getIntent();
        assertNull(sent.getParcelableArrayListExtra(AppConfig.navMakePayment));
        assertTrue(sent.getStringExtra(AppConfig.navPaymentAccntDataObj).contains(Accounts.LEASE));
    }

    /** The loan alone comes only through the servicing back end; the overview opens by itself. */
    @Test
    public void editOpensTheScheduledPaymentForEditing() throws Exception {
        // Removing element 1 drops the lease, so the loan is the only account.
        jdoe.getAsJsonArray("accounts").remove(1);
        driver.signIn("jdoe", "Secret#123");
        AccountOverviewScreen overview = driver.waitFor(AccountOverviewScreen.class);
        driver.settle();
        assertEquals("33", text(overview, R.id.paidToDateValueTextView));
        // For the loan, the amount due appears in the _defi variant of the field.
        assertEquals("$512.35", text(overview, R.id.currentPaymentDueValueTextView_defi));
        assertEquals("03/15/30", text(overview, R.id.projectedPayoffValueTextView));
        String next = AccountRoutes.nextDueDate(account(Accounts.RETAIL)).format(SHORT);
        // The schedule line ends with a newline after the date.
        assertEquals("You will pay $512.35 on " + next + "\n", text(overview, R.id.secondaryTextPaymentScheduleTV));
        // With a scheduled payment, the pay button reads EDIT, and of the three button blocks only
        // the payment-schedule one is visible.
        assertEquals("EDIT", text(overview, R.id.activity_account_overview_paynowbtn));
        assertEquals(View.GONE, overview.findViewById(R.id.payNowButtonPaymentRemainingLL).getVisibility());
        assertEquals(View.VISIBLE, overview.findViewById(R.id.payNowButtonPaymentScheduleLL).getVisibility());
        assertEquals(View.GONE, overview.findViewById(R.id.payNowButtonPastDueLL).getVisibility());

        // EDIT leads to EditAPaymentScreen, which gets the schedule and the bank accounts under
        // their own edit-screen keys.
        Intent sent = pay(overview, EditAPaymentScreen.class).getIntent();
        ArrayList<RecurringPaymentObject> schedule = sent.getParcelableArrayListExtra(AppConfig.navEditPaymentScreen);
        assertEquals("512.35", schedule.get(0).getAmount());
        ArrayList<PaymentAccount> banks = sent.getParcelableArrayListExtra(AppConfig.navEditPaymentPay);
        assertEquals("PA1001", banks.get(0).getPaymentAccountKey());
        assertTrue(sent.getStringExtra(AppConfig.navPaymentAccountData).contains(Accounts.RETAIL));
    }

    @Test
    public void aScheduledPayoffOpensItsConfirmation() throws Exception {
        JsonObject payoff = account(Accounts.RETAIL).getAsJsonArray("scheduledPayments").get(0).getAsJsonObject();
        // With sourceCode "P", the loan's scheduled payment becomes a payoff of 19745.18, and the
        // pay button opens the payoff confirmation for editing.
        payoff.addProperty("sourceCode", "P");
        payoff.addProperty("amount", 19745.18);
        AccountOverviewScreen overview = Accounts.overview(driver, 0);

        Intent sent = pay(overview, ConfirmPayOffScreen.class).getIntent();
        // navEditPayoff carries the literal "editpayoff", while the bank list reuses the
        // navMakePayment key.
        assertEquals("editpayoff", sent.getStringExtra(AppConfig.navEditPayoff));
        PayOffSummary summary = new Gson().fromJson(sent.getStringExtra(AppConfig.navPayoffObject), PayOffSummary.class);
        assertEquals("19745.18", summary.getPayOffBalance());
        ArrayList<PaymentAccount> banks = sent.getParcelableArrayListExtra(AppConfig.navMakePayment);
        assertEquals("PA1001", banks.get(0).getPaymentAccountKey());
    }
}
