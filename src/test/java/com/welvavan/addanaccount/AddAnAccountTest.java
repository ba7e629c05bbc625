/*
 * Robolectric tests for linking the first account for "newuser", whose sign-in lands on
 * AddAnAccountActivity with the Add button disabled. agreeToTerms opens the terms page, scrolls
 * it, agrees and returns to the form, which enables the button. submit then fills the form and
 * taps Add, and each test checks the next screen or dialog against the backend store. Successful
 * links make the user Active and store the PIN and account. Refusals leave the user Inactive with
 * no accounts.
 */
package com.welvavan.addanaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.webkit.WebView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.nissan.welvavan.R;
import com.welvavan.accountnumberlookup.AccountNumberLookUpActivity;
import com.welvavan.accountoverview.AccountOverviewScreen;
import com.welvavan.termsandconditions.TermsAndConditionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import support.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class AddAnAccountTest {

    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /** From the first sign-in: terms agreed, an account linked; the user is Active and the dashboard opens it (their only one). */
    @Test
    public void newUserLinksAnAccountAndTheDashboardOpensIt() throws Exception {
        // An 11-digit account number with SSN digits 4321 is accepted; the dashboard may take up
        // to 30000 ms to open.
        submit(agreeToTerms(), "51098760432", "4321");
        AccountOverviewScreen overview = driver.waitFor(AccountOverviewScreen.class, 30000);
        // The dashboard's intent extra carries the new account's data, including its number.
        assertTrue(overview.getIntent().getStringExtra("DABRDADPTER").contains("51098760432"));

        JsonObject user = driver.backend.store.user("newuser");
        assertEquals("Active", user.get("status").getAsString());
        // The stored PIN is the one submit enters in both PIN fields.
        assertEquals("123456", user.get("pin").getAsString());
        assertEquals("51098760432", user.getAsJsonArray("accounts").get(0).getAsJsonObject().get("accountNumber").getAsString());
    }

    /** A 10-digit account goes through the servicing system: e-mail alerts and paperless statements are enrolled. */
    @Test
    public void tenDigitAccountEnrolsEmailAndStatements() throws Exception {
        // The 10-digit number is linked along with the e-mail enrollment and the electronic
        // statement preference "E" checked below.
        submit(agreeToTerms(), "4009876543", "4321");
        driver.waitFor(AccountOverviewScreen.class, 30000);
        JsonObject account = driver.backend.store.user("newuser").getAsJsonArray("accounts").get(0).getAsJsonObject();
        assertEquals("4009876543", account.get("accountNumber").getAsString());
        assertEquals("sam.lee@mail.test", account.get("emailEnrolled").getAsString());
        assertEquals("E", account.getAsJsonObject("preferences").get("StatementPrefElec").getAsString());
    }

    /** The look-up by SSN, VIN and ZIP fills in the account number. */
    @Test
    public void lookUpFillsInTheAccountNumber() throws Exception {
        // The look-up link works before the terms are agreed, so this test signs in without
        // agreeToTerms.
        AddAnAccountActivity screen = (AddAnAccountActivity) driver.signIn("newuser", "Secret#456");
        screen.lookUpAccNumber.performClick();
        AccountNumberLookUpActivity lookUp = driver.waitFor(AccountNumberLookUpActivity.class);
        ((EditText) lookUp.findViewById(R.id.et_cust_ssn)).setText("4321");
        ((EditText) lookUp.findViewById(R.id.et_cust_vin)).setText("3wv1cd8f3rl200022");
        ((EditText) lookUp.findViewById(R.id.et_cust_zip)).setText("75038");
        // The search returns to the add-account form with the number filled in.
        lookUp.findViewById(R.id.searchButton).performClick();
        screen = driver.waitFor(AddAnAccountActivity.class);
        assertEquals("51098760432", screen.accountNumberEditText.getText().toString());
    }

    /** PINs that differ are stopped on the device; a wrong SSN and a closed account are refused with the app's messages. */
    @Test
    public void refusalsShowTheirMessagesAndLinkNothing() throws Exception {
        AddAnAccountActivity screen = agreeToTerms();
        // The PINs differ, so the PIN field shows the re-enter error and no validateUserInfo
        // request appears in the backend log.
        submitWithPins(screen, "4009876543", "4321", "123456", "654321");
        assertEquals(screen.getString(R.string.reenter_pin_error), screen.pinEditText.getError().toString());
        assertFalse(driver.backend.log().toString().contains("validateUserInfo"));

        // SSN digits 1234 do not match the account, and the app shows its Error_I02 message.
        submit(screen, "4009876543", "1234");
        assertEquals(screen.getString(R.string.Error_I02), dialogMessage());
        // 4005550001 is refused with Error_I100, and the user stays on the form.
        submit(screen, "4005550001", "4321");
        assertEquals(screen.getString(R.string.Error_I100), dialogMessage());
        assertTrue(driver.current() instanceof AddAnAccountActivity);
        assertEquals("Inactive", driver.backend.store.user("newuser").get("status").getAsString());
        // The has() check comes first because a user who never linked anything may have no
        // accounts array at all.
        assertFalse(driver.backend.store.user("newuser").has("accounts")
                && driver.backend.store.user("newuser").getAsJsonArray("accounts").size() > 0);
    }

    private String dialogMessage() {
        // A ProgressDialog shows while the request runs, so this waits up to 15000 ms for a
        // different dialog, the answer, to become the latest.
        driver.await(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog), 15000, () -> "an answer");
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    private AddAnAccountActivity agreeToTerms() throws Exception {
        AddAnAccountActivity screen = (AddAnAccountActivity) driver.signIn("newuser", "Secret#456");
        // The Add button stays disabled until the terms are agreed.
        assertFalse(screen.addAccountButton.isEnabled());
        screen.termsConditionTextView.performClick();
        TermsAndConditionActivity terms = driver.waitFor(TermsAndConditionActivity.class);
        WebView page = terms.findViewById(R.id.termsWebView);
        // Loads the terms page into the WebView so its content can be read through
        // driver.lastPage().
        driver.browse(page, null);
        assertTrue(driver.lastPage().contains("Terms and Conditions"));
        page.scrollTo(0, 200); // read to the end: "I agree" comes on
        terms.findViewById(R.id.agreeBtn).performClick();
        screen = driver.waitFor(AddAnAccountActivity.class);
        // Coming back after agreeing enables the Add button, which submit relies on.
        assertTrue(screen.addAccountButton.isEnabled());
        return screen;
    }

    private void submit(AddAnAccountActivity screen, String number, String ssn) {
        // Sends the same PIN twice, so only the account number and SSN decide the outcome.
        submitWithPins(screen, number, ssn, "123456", "123456");
    }

    private void submitWithPins(AddAnAccountActivity screen, String number, String ssn, String pin, String again) {
        screen.accountNumberEditText.setText(number);
        screen.ssnEditText.setText(ssn);
        screen.accountNickNameEditText.setText("My car");
        screen.pinEditText.setText(pin);
        screen.reEnterPinEditText.setText(again);
        screen.addAccountButton.performClick();
        // Lets the request and its answer finish before the caller asserts.
        driver.settle();
    }
}
