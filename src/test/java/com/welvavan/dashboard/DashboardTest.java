/*
 * Robolectric tests of the dashboard's account list, the screens its rows open and the alerts that
 * can follow sign-in. Each test edits the seeded user's JSON record in the driver's back-end store
 * before the app loads it, so every edit must come before Accounts.dashboard or driver.signIn.
 * Checks then read row views by position, the extras handed to the screens that open, the
 * SessionStore singleton, dialogs found through ShadowDialog and the back end's request log.
 */
package com.welvavan.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.nissan.welvavan.R;
import com.welvavan.accountdetails.lease.AccountDetailsLeaseScreen;
import com.welvavan.accountoverview.AccountOverviewScreen;
import com.welvavan.leaseclosed.LeaseActivityScreen;
import com.welvavan.leasesatisfied.LeaseSatisfiedScreen;
import com.welvavan.liabilitydue.LiabilityDueActivityScreen;
import com.welvavan.login.LoginActivity;
import com.welvavan.settingsscreen.SettingsScreenActivity;
import com.welvavan.vehicleaccounts.AddAnDalreLorActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.format.DateTimeFormatter;

import app.account.AccountDetails;
import app.config.AppConfig;
import app.login.UserDetails;
import app.session.SessionStore;
import backend.AccountRoutes;
import support.AppDriver;
import support.Accounts;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    private AppDriver driver;
    /**
     * The seeded user's record from the back-end store; tests change it and its accounts before
     * the app first asks for them.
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

    /**
     * Unlike a trimming helper, this keeps the text exact, so expected values carry the trailing "
     * >" and embedded newlines.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Finds one of the user's accounts by number through AccountRoutes; tests set properties on
     * the result before the dashboard loads.
     */
    private JsonObject account(String number) {
        return AccountRoutes.account(jdoe, number);
    }

    /** The alert the dashboard shows over itself, once it is up. */
    private AlertDialog alert() {
        // Polls up to AppDriver.TIMEOUT until the newest dialog is an AlertDialog that is still
        // showing, so an earlier dismissed dialog doesn't count.
        driver.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing(), AppDriver.TIMEOUT, () -> "an alert");
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String message(AlertDialog dialog) {
        // android.R.id.message is the platform's message view inside an AlertDialog.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void listsTheAccountsOfBothBackEnds() throws Exception {
        // The loan between two leases (the servicing system's answer holds it alone); the last
        // lease has a monthly payment scheduled.
        JsonArray accounts = jdoe.getAsJsonArray("accounts");
        // The copy gets its own account number and one scheduled payment with source code R, which
        // makes the third row read Payment Scheduled.
        JsonObject other = account(Accounts.LEASE).deepCopy();
        other.addProperty("accountNumber", "51099887766");
        JsonObject monthly = new JsonObject();
        monthly.addProperty("id", "RP3001");
        monthly.addProperty("sourceCode", "R");
        monthly.addProperty("amount", 389.27);
        monthly.addProperty("paymentAccountKey", "PA1001");
        other.add("scheduledPayments", new JsonArray());
        other.getAsJsonArray("scheduledPayments").add(monthly);
        // Moving the first stored account to the end, then appending the copy, gives the order
        // that rows 0 to 2 are checked in below.
        accounts.add(accounts.remove(0));
        accounts.add(other);
        RecyclerView list = Accounts.dashboard(driver);

        // Three rows: the two seeded accounts plus the copy, with no account listed twice although
        // both back ends are asked.
        assertEquals(3, list.getAdapter().getItemCount());
        View loan = Accounts.row(list, 1);
        assertEquals("22 Nissan Rogue  >", text(loan, R.id.accountName));
        assertEquals("Payment Scheduled", text(loan, R.id.userStatusPaysubmitted));
        assertTrue(text(loan, R.id.paydueonday).startsWith("You will pay $512.35 on "));
        View lease = Accounts.row(list, 0);
        assertEquals("25 Nissan Altima  >", text(lease, R.id.accountName));
        // The expected date comes from the same nextDueDate the back end uses, formatted MM/dd/yy,
        // so the check holds on any run day.
        String due = AccountRoutes.nextDueDate(account(Accounts.LEASE)).format(DateTimeFormatter.ofPattern("MM/dd/yy"));
        assertEquals("Due: " + due, text(lease, R.id.duedateshow));
        assertEquals(View.VISIBLE, lease.findViewById(R.id.payNow_textbtn).getVisibility());
        assertEquals("Payment Scheduled", text(Accounts.row(list, 2), R.id.userStatusPaysubmitted));
        // The request log must show both account-details calls, one to each back end, answered
        // with 200.
        String log = String.join("\n", driver.backend.log());
        assertTrue(log.contains("POST defi-gw/boss/v1/accountDetails -> 200"));
        assertTrue(log.contains("GET api/sfdc/v1/accountDetails?H1001/123456789/NISSAN/MOB -> 200"));
    }

    @Test
    public void aRowOpensItsAccountOverview() throws Exception {
        AccountOverviewScreen overview = Accounts.overview(driver, 0);

        // The overview gets the tapped account as JSON under the extra DABRDADPTER; decoding it
        // with Gson gives back row 0's account number.
        AccountDetails shown = new Gson().fromJson(overview.getIntent().getStringExtra("DABRDADPTER"), AccountDetails.class);
        assertEquals(Accounts.RETAIL, shown.getAccountNumber());
        assertEquals("22 Nissan Rogue", ((TextView) overview.findViewById(R.id.screen_title)).getText().toString());
        // The account that the payoff quote and address updates then name.
        assertEquals(Accounts.RETAIL, SessionStore.getInstance().getAppVersion());
    }

    @Test
    public void rowsOpenTheScreenTheirStatusSelects() throws Exception {
        // Status P with no scheduled payment, status T, and a copy of the lease owing a liability
        // amount give three rows whose status each selects a different screen.
        account(Accounts.RETAIL).addProperty("status", "P");
        account(Accounts.RETAIL).add("scheduledPayments", new JsonArray());
        account(Accounts.LEASE).addProperty("status", "T");
        JsonObject owing = account(Accounts.LEASE).deepCopy();
        owing.addProperty("accountNumber", "51099887766");
        owing.addProperty("liabilityAmount", 850.00);
        jdoe.getAsJsonArray("accounts").add(owing);

        RecyclerView list = Accounts.dashboard(driver);

        assertEquals("Your Account \nis Satisfied!", text(Accounts.row(list, 0), R.id.userStatusPaysubmitted));
        assertTrue(Accounts.row(list, 0).findViewById(R.id.userStatusPaysubmitted).isShown());
        assertEquals("Lease Closed", text(Accounts.row(list, 1), R.id.userStatusPaysubmitted));
        Class<?>[] expected = {LeaseSatisfiedScreen.class, LeaseActivityScreen.class, LiabilityDueActivityScreen.class};
        Activity opened = null;
        // Each opened screen is finished and the dashboard awaited before the next tap, so every
        // Accounts.open starts from the dashboard.
        for (int i = 0; i < expected.length; i++) {
            opened = Accounts.open(driver, list, i);
            assertEquals(expected[i], opened.getClass());
            opened.finish();
            driver.waitFor(DashboardScreen.class);
        }
        // Each screen gets the list of the accounts, once each.
        assertEquals(3, opened.getIntent().getBundleExtra("BUNDLE")
                .getParcelableArrayList(AppConfig.accountNoListDataKey).size());
    }

    @Test
    public void aBlockedAccountEndsTheSession() throws Exception {
        // A blocked lease queued to Front End Collections makes the dashboard show the
        // blocked-account alert after sign-in.
        account(Accounts.LEASE).addProperty("blocked", true);
        account(Accounts.LEASE).getAsJsonArray("queues").add("Front End Collections");
        driver.signIn("jdoe", "Secret#123");
        // The token is read before the alert is confirmed so it can be checked afterwards as no
        // longer known to the store.
        String token = SessionStore.getInstance().getUserAgent();

        AlertDialog alert = alert();
        assertEquals(driver.app.getString(R.string.account_blocked_fec), message(alert));
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        driver.waitFor(LoginActivity.class);
        // A null lookup shows that confirming the alert also ended the session at the back end.
        assertNull(driver.backend.store.userForToken(token));
    }

    @Test
    public void aLeaseLongPastItsMaturityIsAnAlert() throws Exception {
        // Removing the first account leaves the lease alone; an early start date and the Lease
        // Maturity queue select the past-maturity alert.
        jdoe.getAsJsonArray("accounts").remove(0);
        account(Accounts.LEASE).addProperty("startDate", "2023-06-10");
        account(Accounts.LEASE).getAsJsonArray("queues").add("Lease Maturity");
        driver.signIn("jdoe", "Secret#123");

        assertEquals(driver.app.getString(R.string.account_past_maurity), message(alert()));
    }

    @Test
    public void aServicingLeaseLongPastItsMaturityIsAnAlert() throws Exception {
        // A 10-character lease comes from the servicing system alone.
        jdoe.getAsJsonArray("accounts").remove(0);
        account(Accounts.LEASE).addProperty("startDate", "2023-06-10");
        account(Accounts.LEASE).getAsJsonArray("queues").add("Lease Maturity");
        // Renumbering comes last because account(Accounts.LEASE) finds the lease by its old number
        // for the edits above.
        account(Accounts.LEASE).addProperty("accountNumber", "5101234567");
        driver.signIn("jdoe", "Secret#123");

        assertEquals(driver.app.getString(R.string.account_past_maurity), message(alert()));
    }

    @Test
    public void aSingleAccountClosedByUsEndsTheSession() throws Exception {
        jdoe.getAsJsonArray("accounts").remove(0);
        // With the lease as the only account, status T and actionId 22 select the message for a
        // single account closed by the lender.
        account(Accounts.LEASE).addProperty("status", "T");
        account(Accounts.LEASE).addProperty("actionId", "22");
        driver.signIn("jdoe", "Secret#123");

        AlertDialog alert = alert();
        assertEquals(driver.app.getString(R.string.dashbrd_adapter_actionidtwenty_two_nmac_single), message(alert));
        // Confirming that alert ends the session, so the login screen follows.
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        driver.waitFor(LoginActivity.class);
    }

    /** Taps the screen's settings icon and returns the unread count Settings was opened with. */
    private String unreadCountFrom(Activity screen) {
        // Settings receives the unread count as a string extra under navMessageCenterList.
        screen.findViewById(R.id.right_image_icon).performClick();
        SettingsScreenActivity settings = driver.waitFor(SettingsScreenActivity.class);
        String count = settings.getIntent().getStringExtra(AppConfig.navMessageCenterList);
        settings.finish();
        // Waiting for the same class brings the test back to the screen it tapped from before the
        // next step.
        driver.waitFor(screen.getClass());
        return count;
    }

    @Test
    public void theSettingsIconCountsUnreadMessagesOnEachScreen() throws Exception {
        RecyclerView list = Accounts.dashboard(driver);
        // The seeded messages leave two unread on the dashboard.
        assertEquals("2", unreadCountFrom(driver.current()));

        // Giving the first message an opening time counts it as opened, so the screens after this
        // report 1 instead of 2.
        jdoe.getAsJsonArray("messages").get(0).getAsJsonObject().addProperty("msgOpeningDateTime", "2026-12-14 08:00:00.0");
        Activity overview = Accounts.open(driver, list, 1);
        assertEquals("1", unreadCountFrom(overview));
        // The overview's details button leads to the lease details screen, whose icon must report
        // the same count.
        overview.findViewById(R.id.goToAccountDetailsButton).performClick();
        assertEquals("1", unreadCountFrom(driver.waitFor(AccountDetailsLeaseScreen.class)));
    }

    @Test
    public void addAnAccountOpensTheAddVehicleScreen() throws Exception {
        Accounts.dashboard(driver);

        // The add-vehicle screen gets the dashboard's accounts as a JSON array in row order and
        // the user details as a parcelable.
        driver.current().findViewById(R.id.layout_add_an_account).performClick();
        Intent sent = driver.waitFor(AddAnDalreLorActivity.class).getIntent();
        AccountDetails[] listed = new Gson().fromJson(sent.getStringExtra(AppConfig.navDashboardAccountList), AccountDetails[].class);
        assertEquals(Accounts.RETAIL, listed[0].getAccountNumber());
        assertEquals(Accounts.LEASE, listed[1].getAccountNumber());
        UserDetails user = sent.getParcelableExtra(AppConfig.customModelKey);
        assertEquals("H1001", user.getPersonHashId());
    }

    @Test
    public void aCustomerTheBackEndCannotVerifyIsSentBackToSignIn() throws Exception {
        // Without the ssn field the logged GET has an empty path segment after the hash id and the
        // back end answers 403.
        jdoe.remove("ssn");
        driver.signIn("jdoe", "Secret#123");

        AlertDialog alert = alert();
        // The customer sees the generic error, and confirming it returns to sign-in.
        assertEquals(driver.app.getString(R.string.generic_error_message), message(alert));
        assertTrue(driver.backend.log().contains("GET api/sfdc/v1/accountDetails?H1001//NISSAN/MOB -> 403"));
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        driver.waitFor(LoginActivity.class);
    }

    @Test
    public void aSubmittedPaymentShowsOnItsRowAndOverview() throws Exception {
        // A history entry dated today with status Submitted is what turns the lease row to Payment
        // Submitted.
        JsonObject submitted = new JsonObject();
        submitted.addProperty("id", "PH9001");
        submitted.addProperty("amount", 389.27);
        submitted.addProperty("date", java.time.LocalDate.now().toString());
        submitted.addProperty("status", "Submitted");
        account(Accounts.LEASE).getAsJsonArray("paymentHistory").add(submitted);
        // The card shows until the due day, so the next due day is kept off today.
        account(Accounts.LEASE).addProperty("dueDay", java.time.LocalDate.now().plusDays(10).getDayOfMonth());
        RecyclerView list = Accounts.dashboard(driver);

        // Row 1 is the lease, so both the row and the overview opened from it show the submitted
        // state.
        View lease = Accounts.row(list, 1);
        assertEquals("Payment Submitted", text(lease, R.id.userStatusPaysubmitted));
        assertEquals("Please allow 24-48 hours to process your payment", text(lease, R.id.paydueonday));
        Activity overview = Accounts.open(driver, list, 1);
        // The overview learns the state from the paymentSubmittedKey value under paymentStateKey
        // in its intent, and shows its submitted panel.
        assertEquals(AppConfig.paymentSubmittedKey, overview.getIntent().getStringExtra(AppConfig.paymentStateKey));
        assertEquals(View.VISIBLE, overview.findViewById(R.id.paymentSubmittedRL).getVisibility());
        assertEquals("Payment\nSubmitted", ((TextView) overview.findViewById(R.id.primaryTextPaymentSubmittedTV)).getText().toString());
    }
}
