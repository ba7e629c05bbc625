/*
 * Robolectric tests of the account-number lookup reached from the dashboard's add-an-account
 * screen. A VIN and ZIP are typed and searched. Either the found account number is filled back
 * into the add screen, or an alert dialog gives the reason for the refusal. refusal reads that
 * dialog's message and closes it, which lets one test run several searches on the same screen.
 * Each test also checks the fake back end's request log for the call that was made.
 */
package account.validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.nissan.welvavan.R;
import com.welvavan.accountnumberlookup.AccountNumberLookUpActivity;
import com.welvavan.vehicleaccounts.AddAnDalreLorActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import support.AppDriver;
import support.Accounts;

@RunWith(RobolectricTestRunner.class)
public class AccountValidationTest {

    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /** From the dashboard's add-an-account screen to the account-number lookup. */
    private AccountNumberLookUpActivity lookup() throws Exception {
        Accounts.dashboard(driver);
        driver.current().findViewById(R.id.layout_add_an_account).performClick();
        // The lookup is opened from the add screen, and a successful search is expected to return
        // to that screen.
        driver.waitFor(AddAnDalreLorActivity.class).findViewById(R.id.lookUpAccNumber).performClick();
        return driver.waitFor(AccountNumberLookUpActivity.class);
    }

    private void search(AccountNumberLookUpActivity screen, String vin, String zip) {
        ((EditText) screen.findViewById(R.id.et_cust_vin)).setText(vin);
        ((EditText) screen.findViewById(R.id.et_cust_zip)).setText(zip);
        screen.findViewById(R.id.searchButton).performClick();
    }

    /** The message of the dialog the lookup ends in; the dialog is closed. */
    private String refusal() {
        // Waits until the newest dialog is an AlertDialog that is still showing, so a dialog that
        // was already closed cannot satisfy the wait.
        driver.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing(), AppDriver.TIMEOUT, () -> "the lookup's answer");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        // Pressing the positive button closes the dialog, so the next refusal wait needs a newly
        // shown one.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return message;
    }

    @Test
    public void theLookupFillsInTheNumberOfTheAccountToAdd() throws Exception {
        search(lookup(), "1WV6GH1J5MN100024", "37067");

        AddAnDalreLorActivity add = driver.waitFor(AddAnDalreLorActivity.class);
        assertEquals("40077788891", ((EditText) add.findViewById(R.id.accountNumberEditText)).getText().toString());
        // The logged GET path carries the VIN and then the ZIP as path segments, with the 200
        // status after the arrow.
        assertTrue(driver.backend.log().contains(
                "GET defi-gw/sfdc/v1/validateAccountLookup/6789/1WV6GH1J5MN100024/37067/MOB -> 200"));
    }

    @Test
    public void lookupsThatFailSayWhy() throws Exception {
        AccountNumberLookUpActivity screen = lookup();

        // The first VIN and ZIP pair is refused with the I52 message and the second with the I10
        // message, both on the same lookup screen.
        search(screen, "1N4BL4CV9SN123456", "37201");
        assertEquals(driver.app.getString(R.string.RETURN_CODE_I52), refusal());
        search(screen, "1N4BL4CV9SN000000", "37067");
        assertEquals(driver.app.getString(R.string.RETURN_CODE_I10), refusal());
        // The refused lookup still got a 200 answer, so the refusal comes from the response body
        // and not from an HTTP error.
        assertTrue(driver.backend.log().contains("GET api/sfdc/v1/validateUserAccount?6789/1N4BL4CV9SN000000/37067/MOB -> 200"));
    }
}
