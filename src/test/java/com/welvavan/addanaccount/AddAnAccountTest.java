package com.welvavan.addanaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.nissan.welvavan.R;
import com.welvavan.accountnumberlookup.AccountNumberLookUpActivity;
import com.welvavan.dashboard.DashboardScreen;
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

    /** From the first sign-in: terms agreed, an account linked, the dashboard opens and the user is Active. */
    @Test
    public void newUserLinksAnAccountAndReachesDashboard() throws Exception {
        AddAnAccountActivity screen = agreeToTerms();
        submit(screen, "5002002678", "6789");
        driver.waitFor(DashboardScreen.class);

        JsonObject user = driver.backend.store.user("newuser");
        assertEquals("Active", user.get("status").getAsString());
        assertEquals("123456", user.get("pin").getAsString());
        assertEquals("H2002", account("5002002678").get("linkedTo").getAsString());
    }

    /** The look-up by SSN, VIN and ZIP fills in the account number. */
    @Test
    public void lookUpFillsInTheAccountNumber() throws Exception {
        AddAnAccountActivity screen = (AddAnAccountActivity) driver.signIn("newuser", "Secret#456");
        screen.lookUpAccNumber.performClick();
        AccountNumberLookUpActivity lookUp = driver.waitFor(AccountNumberLookUpActivity.class);
        ((EditText) lookUp.findViewById(R.id.et_cust_ssn)).setText("6789");
        ((EditText) lookUp.findViewById(R.id.et_cust_vin)).setText("1wv4al3ap5kc20026");
        ((EditText) lookUp.findViewById(R.id.et_cust_zip)).setText("75038");
        lookUp.findViewById(R.id.searchButton).performClick();
        screen = driver.waitFor(AddAnAccountActivity.class);
        assertEquals("40020026789", screen.accountNumberEditText.getText().toString());
    }

    /** PINs that differ are stopped on the device; a wrong SSN and a closed account are refused with the app's messages. */
    @Test
    public void refusalsShowTheirMessagesAndLinkNothing() throws Exception {
        AddAnAccountActivity screen = agreeToTerms();
        submitWithPins(screen, "5002002678", "6789", "123456", "654321");
        assertEquals(screen.getString(R.string.reenter_pin_error), screen.pinEditText.getError().toString());
        assertFalse(driver.backend.log().toString().contains("validateUserInfo"));

        submit(screen, "40020026789", "1234");
        assertEquals(screen.getString(R.string.Error_I02), dialogMessage());
        submit(screen, "40030031111", "1111");
        assertEquals(screen.getString(R.string.Error_I100), dialogMessage());
        assertTrue(driver.current() instanceof AddAnAccountActivity);
        assertEquals("Inactive", driver.backend.store.user("newuser").get("status").getAsString());
        assertFalse(account("40020026789").has("linkedTo"));
    }

    private String dialogMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    private AddAnAccountActivity agreeToTerms() throws Exception {
        AddAnAccountActivity screen = (AddAnAccountActivity) driver.signIn("newuser", "Secret#456");
        assertFalse(screen.addAccountButton.isEnabled());
        screen.termsConditionTextView.performClick();
        TermsAndConditionActivity terms = driver.waitFor(TermsAndConditionActivity.class);
        WebView page = terms.findViewById(R.id.termsWebView);
        driver.browse(page, null);
        assertTrue(driver.lastPage().contains("Terms and Conditions"));
        page.scrollTo(0, 200); // read to the end: "I agree" comes on
        terms.findViewById(R.id.agreeBtn).performClick();
        screen = driver.waitFor(AddAnAccountActivity.class);
        assertTrue(screen.addAccountButton.isEnabled());
        return screen;
    }

    private void submit(AddAnAccountActivity screen, String number, String ssn) {
        submitWithPins(screen, number, ssn, "123456", "123456");
    }

    private void submitWithPins(AddAnAccountActivity screen, String number, String ssn, String pin, String again) {
        screen.accountNumberEditText.setText(number);
        screen.ssnEditText.setText(ssn);
        screen.accountNickNameEditText.setText("My car");
        screen.pinEditText.setText(pin);
        screen.reEnterPinEditText.setText(again);
        screen.addAccountButton.performClick();
        driver.settle();
    }

    private JsonObject account(String number) {
        for (com.google.gson.JsonElement e : driver.backend.store.data.getAsJsonArray("financeAccounts")) {
            if (e.getAsJsonObject().get("accountNumber").getAsString().equals(number)) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError(number);
    }
}
