/*
 * Robolectric tests for the STATEMENTS tab and the statement screens it opens: the list rows, the
 * dialogs for empty or refused answers, the paper-statement switch, and the HTML each statement
 * screen renders. A PrintManager shadow records every print job in a static list, so the print
 * buttons can be checked without a device. statements waits for the list's adapter and then
 * settles. openFirst taps the first row and returns the HTML the statement's WebView was given.
 * statementDate rebuilds the date the backend puts on a statement from the account's next due
 * date. Tests change jdoe's stored data before opening a screen so that the screen reads the
 * change.
 */
package com.welvavan.activitiesscreen.fragment.statementfragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.nissan.welvavan.R;
import com.welvavan.activitiesscreen.ActivitiesScreenActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import backend.AccountRoutes;
import support.AppDriver;
import support.Accounts;

/**
 * Installs PrintService in place of PrintManager for every test in the class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StatementsTest.PrintService.class)
public class StatementsTest {

    /** The device's print service: records each job the app hands it. */
    @Implements(PrintManager.class)
    public static class PrintService {
        /**
         * Static, so it outlives a test instance; setUp clears it. Each entry is the job name and
         * media size joined by ", ".
         */
        static final List<String> jobs = new ArrayList<>();

        @Implementation
        protected PrintJob print(String name, PrintDocumentAdapter adapter, PrintAttributes attributes) {
            // For example, "Welvavan Document, ISO_A4". The app receives null instead of a
            // PrintJob.
            jobs.add(name + ", " + attributes.getMediaSize().getId());
            return null;
        }
    }

    private AppDriver driver;
    /**
     * jdoe's record in the backend store. Tests change it before opening a screen so the app loads
     * the changed data.
     */
    private JsonObject jdoe;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
        jdoe = driver.backend.store.user("jdoe");
        // Without this, jobs recorded by earlier tests would appear in the jobs.toString()
        // assertions.
        PrintService.jobs.clear();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The STATEMENTS tab's list, once the statements and addresses are loaded. */
    private RecyclerView statements(ActivitiesScreenActivity hub) {
        RecyclerView list = hub.findViewById(R.id.statementActivityRecyclerView);
        // Waits up to 15000 ms for the adapter to be set and names what it waited for if time runs
        // out. settle then lets pending work finish so the rows are bound before anyone reads
        // them.
        driver.await(() -> list.getAdapter() != null, 15000, () -> "the statements");
        driver.settle();
        return list;
    }

    /** Taps the arrow of the first statement and returns the page the statement screen shows. */
    private String openFirst(RecyclerView list) {
        // Taps the arrow on row 0, which opens that statement's screen; that screen then becomes
        // driver.current().
        driver.click(Accounts.row(list, 0).findViewById(R.id.rightIconActivitiesListItem));
        WebView page = driver.current().findViewById(R.id.webViewPDF);
        // The data of the last loadDataWithBaseURL call, which is the statement's full HTML. If
        // the screen never loaded any data, this fails with a NullPointerException.
        return shadowOf(page).getLastLoadDataWithBaseURL().data;
    }

    /** The statement date the stand-in gives the statement for the due date k months back. */
    private String statementDate(String account, int k, String pattern) {
        // The due date k months before the next one, minus 21 more days, in US locale. For
        // example, k = 1 gives the next due date minus one month minus 21 days, written "MM/dd/yy"
        // for the list row or "MMMM dd, yyyy" for the statement page.
        return AccountRoutes.nextDueDate(AccountRoutes.account(jdoe, account)).minusMonths(k).minusDays(21)
                .format(DateTimeFormatter.ofPattern(pattern, java.util.Locale.US));
    }

    @Test
    public void listsTheStatementsWithTheirAmounts() throws Exception {
        RecyclerView list = statements(Accounts.activity(driver, 1));

        // The lease account (row 1) has exactly one statement, with $389.27 shown as its amount.
        assertEquals(1, list.getAdapter().getItemCount());
        View row = Accounts.row(list, 0);
        assertEquals(statementDate(Accounts.LEASE, 1, "MM/dd/yy"), text(row, R.id.dateActivitiesListItem));
        assertEquals("Statement", text(row, R.id.primaryTextActivitiesListItem));
        assertEquals("$389.27", text(row, R.id.secondaryTextActivitiesListItem));
        String log = String.join("\n", driver.backend.log());
        // The lease's statement request is sent with the account number and type L; the rest of
        // the path is not checked.
        assertTrue(log.contains("GET api/sfdc/v1/statements?51012345678/L/"));
        assertTrue(log.contains("GET api/sfdc/v1/mailingAddressByZip?NISSAN/LSE/12345/H1001/MOB -> 200"));
    }

    @Test
    public void noStatementsGetsTheAppsDialog() throws Exception {
        // Replacing the lease's statements with an empty array makes the app show its "No
        // Statements Available" dialog instead of a list.
        AccountRoutes.account(jdoe, Accounts.LEASE).add("statements", new JsonArray());
        Accounts.activity(driver, 1);
        assertEquals("No Statements Available", AppDriver.messageOf(driver.awaitDialog()));
    }

    @Test
    public void aStatementTheAccountNoLongerHoldsIsRefused() throws Exception {
        Accounts.overview(driver, 0);
        // The overview has already loaded number 4001234567. After the stored account is
        // renumbered, the statements request for 4001234567 fails, and the app shows its generic
        // error dialog.
        AccountRoutes.account(jdoe, Accounts.RETAIL).addProperty("accountNumber", "4009999999");
        driver.click(R.id.llact_overview_activity);

        assertEquals("Something went wrong. Please try again later.", AppDriver.messageOf(driver.awaitDialog()));
        assertTrue(String.join("\n", driver.backend.log()).contains("GET defi-gw/boss/v1/statements/4001234567/R/"));
    }

    /** The paper-statement switch of the activity screen's STATEMENTS tab, once the list shows. */
    private Switch paperSwitch(int row) throws Exception {
        // Opens the hub for the row and waits for the list, so the switch reflects the preferences
        // the app has loaded.
        ActivitiesScreenActivity hub = Accounts.activity(driver, row);
        statements(hub);
        return hub.findViewById(R.id.toggle_btn_activity_stmt);
    }

    @Test
    public void stoppingPaperStatementsIsStored() throws Exception {
        Switch paper = paperSwitch(1);
        // The lease starts with paper statements on; tapping the switch stores paperless true.
        assertTrue(paper.isChecked());

        driver.click(paper);
        assertTrue(AccountRoutes.account(jdoe, Accounts.LEASE).get("paperless").getAsBoolean());
        // The first e-mail the store records after the change uses the GoPaperlessOnly template.
        assertEquals("GoPaperlessOnly", driver.backend.store.data.getAsJsonArray("emailsSent").get(0).getAsJsonObject().get("template").getAsString());
    }

    @Test
    public void resumingPaperStatementsOptsIntoTheStatementEmail() throws Exception {
        // The opt-in is stored as the string "false", so the assertion after the tap can see it
        // become "true".
        jdoe.getAsJsonObject("preferences").addProperty("optinEmailStatement", "false");
        Switch paper = paperSwitch(0);
        assertFalse(paper.isChecked());

        driver.click(paper);
        assertEquals("SUCCESSFUL", AppDriver.messageOf(driver.awaitDialog()));
        assertFalse(AccountRoutes.account(jdoe, Accounts.RETAIL).get("paperless").getAsBoolean());
        assertEquals("true", jdoe.getAsJsonObject("preferences").get("optinEmailStatement").getAsString());
    }

    @Test
    public void aLoanStatementIsFilledAndPrinted() throws Exception {
        String page = openFirst(statements(Accounts.activity(driver, 0)));
        Activity statement = driver.current();

        assertTrue(statement instanceof RetailStatementDefi);
        assertTrue(page.contains(statementDate(Accounts.RETAIL, 1, "MMMM dd, yyyy")));
        assertTrue(page.contains("<b>$512.35</b>"));
        assertTrue(page.contains("Payment - Thank You!</td><td class=\"amount\">$512.35"));
        assertTrue(page.contains("<div>Jane Doe</div>"));
        // The fixed-width line carries the account number zero-padded to 11 digits and the amount
        // in cents as eight digits: $512.35 becomes 00051235.
        assertTrue(page.contains("000000    04001234567    00051235    "));

        driver.click(R.id.button_print);
        // Printing goes straight to the print service, with no runtime permission request.
        assertNull(shadowOf(statement).getLastRequestedPermission());
        assertEquals("[Welvavan Document, ISO_A4]", PrintService.jobs.toString());
    }

    @Test
    public void aLoanStatementWithACreditBalanceIsFilled() throws Exception {
        // A negative balance on the latest loan statement is rendered with the sign before the
        // dollar sign, as -$25.50.
        AccountRoutes.account(jdoe, Accounts.RETAIL).getAsJsonArray("statements").get(0).getAsJsonObject()
                .addProperty("balance", -25.50);
        String page = openFirst(statements(Accounts.activity(driver, 0)));

        assertTrue(driver.current() instanceof RetailStatementDefi);
        // The page is passed as the assertion message, so a failure prints the HTML that was
        // actually rendered.
        assertTrue(page, page.contains("-$25.50"));
    }

    /**
     * jdoe's loan statements: the latest gets these fees beside its payment and $593.96 due (amount
     * digits whose weighted sum ends in 0); the one before gets a $5.00 fee.
     */
    private void fees(double... latest) {
        JsonArray statements = AccountRoutes.account(jdoe, Accounts.RETAIL).getAsJsonArray("statements");
        statements.get(0).getAsJsonObject().addProperty("pastDue", 81.61);
        // Runs latest.length + 1 times: every pass but the last adds a fee to statement 0, and the
        // last adds a 5.00 fee to statement 1. fees(16.95, 3.40) adds 16.95 and 3.40 to the latest
        // statement and 5.00 to the one before; fees() adds only the 5.00.
        for (int i = 0; i <= latest.length; i++) {
            JsonObject fee = new JsonObject();
            fee.addProperty("code", "306");
            fee.addProperty("amount", i < latest.length ? latest[i] : 5.00);
            statements.get(i < latest.length ? 0 : 1).getAsJsonObject().getAsJsonArray("transactions").add(fee);
        }
    }

    @Test
    public void feesInCentsAddUpOnTheStatement() throws Exception {
        fees(16.95, 3.40);
        String page = openFirst(statements(Accounts.activity(driver, 0)));

        // The two fees on the latest statement are summed into one line: 16.95 + 3.40 = 20.35.
        assertTrue(page, page.contains("Fee Payment</td><td class=\"amount\">$20.35"));
        // The amount due, 512.35 + 81.61 = 593.96, appears in the fixed-width line as 00059396.
        assertTrue(page, page.contains("    00059396    04"));
    }

    @Test
    public void aLoanHeldByTheCrmOpensItsOwnStatementScreen() throws Exception {
        fees();
        // With the zero-padded 17-digit number, the app opens RetailStatement instead of
        // RetailStatementDefi.
        AccountRoutes.account(jdoe, Accounts.RETAIL).addProperty("accountNumber", "00000004001234567");
        String page = openFirst(statements(Accounts.activity(driver, 0)));

        assertTrue(driver.current() instanceof RetailStatement);
        // statementDate looks the account up by this new number, since the store now holds it
        // under that key.
        assertTrue(page.contains(statementDate("00000004001234567", 1, "MMMM dd, yyyy")));
        assertTrue(page.contains("Payment - Thank You!</td><td class=\"amount\">$512.35"));
        // The loan's remittance address here is PO Box 4100; the lease statement shows PO Box
        // 4200.
        assertTrue(page.contains("<div>PO Box 4100</div>"));
        assertTrue(page, page.contains("    00059396    04"));
    }

    @Test
    public void aLoanStatementHeldByTheCrmIsPrinted() throws Exception {
        AccountRoutes.account(jdoe, Accounts.RETAIL).addProperty("accountNumber", "00000004001234567");
        openFirst(statements(Accounts.activity(driver, 0)));
        Activity statement = driver.current();

        assertTrue(statement instanceof RetailStatement);
        driver.click(R.id.button_print);
        assertNull(shadowOf(statement).getLastRequestedPermission());
        assertEquals("[Welvavan Document, ISO_A4]", PrintService.jobs.toString());
    }

    @Test
    public void aLeaseStatementShowsItsChargesAndRemitAddress() throws Exception {
        String page = openFirst(statements(Accounts.activity(driver, 1)));

        assertTrue(driver.current() instanceof LeaseStatement);
        // The base rent row shows three amounts that add up: 365.00 + 24.27 = 389.27, which is
        // also the total due.
        assertTrue(page.contains("BASE RENT:</td><td class=\"amount\">$365.00</td><td class=\"amount\">$24.27</td><td class=\"amount\">$389.27"));
        assertTrue(page.contains("<td class=\"amount\">7.0 %</td>"));
        assertTrue(page, page.contains("<b>Total Amount Due</b></td><td class=\"amount\"><b>$389.27</b>"));
        assertTrue(page.contains("<div>PO Box 4200</div>"));
    }
}
