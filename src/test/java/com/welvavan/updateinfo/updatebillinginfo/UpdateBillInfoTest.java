/*
 * Updates the bill-to address from the account details of the loan (account 0) and of the lease
 * (account 1). fill enters the street, city, ZIP and state TN, then requires the Update button to
 * be enabled. The loan path goes through an address-suggestion dialog and saves to the user's
 * profile, while the lease path checks the ZIP and saves a billTo object on the lease account.
 * Both check the upper-cased address on the details screen or in the store.
 */
package com.welvavan.updateinfo.updatebillinginfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static support.SettingsPages.text;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.nissan.welvavan.R;
import com.welvavan.accountdetails.lease.AccountDetailsLeaseScreen;
import com.welvavan.accountdetails.retail.AccountDetailsRetailScreen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import backend.AccountRoutes;
import support.Accounts;
import support.AppDriver;
import support.SettingsPages;

@RunWith(RobolectricTestRunner.class)
public class UpdateBillInfoTest {

    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void theLoansAddressIsCheckedThenSavedWithTheServicingSystem() throws Exception {
        Accounts.overview(driver, 0).findViewById(R.id.goToAccountDetailsButton).performClick();
        AccountDetailsRetailScreen details = driver.waitFor(AccountDetailsRetailScreen.class);
        details.findViewById(R.id.bill_to_information_label_tv).performClick();
        // The address is typed in lower case; what is saved and shown is upper case.
        UpdateBillInfoScreen form = fill("45 maple ave", "franklin", "37064");

        form.findViewById(R.id.update_btn).performClick();
        // The suggestions dialog comes after a backend check, so the latest dialog is polled until
        // it is showing.
        SettingsPages.until(driver, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), "the suggestions");
        Dialog suggestions = ShadowDialog.getLatestDialog();
        RecyclerView list = SettingsPages.layout(suggestions.findViewById(R.id.addrs_rycle));
        // Picking the first suggestion saves the address and returns to the details screen.
        list.getChildAt(0).performClick();

        driver.waitFor(AccountDetailsRetailScreen.class);
        // The details screen shows the street on one line, then city, state and ZIP on the next.
        assertEquals("45 MAPLE AVE\nFRANKLIN TN 37064", text(details, R.id.bill_to_information_value_tv));
        JsonObject profile = driver.backend.store.user("jdoe").getAsJsonObject("profile");
        // For the loan, the address is stored in the user's profile fields.
        assertEquals("45 MAPLE AVE|FRANKLIN|TN|37064", String.join("|", field(profile, "address"),
                field(profile, "city"), field(profile, "state"), field(profile, "postalcode")));
    }

    @Test
    public void theLeasesBillToAddressIsAddedAfterItsZipCodeIsChecked() throws Exception {
        Accounts.overview(driver, 1).findViewById(R.id.goToAccountDetailsButton).performClick();
        AccountDetailsLeaseScreen details = driver.waitFor(AccountDetailsLeaseScreen.class);
        details.findViewById(R.id.bill_to_info_lease_account_address_label_tv).performClick();
        // "3720" has only four digits, so the form is filled but the ZIP fails on update.
        UpdateBillInfoScreen form = fill("9 oak road", "nashville", "3720");

        form.findViewById(R.id.update_btn).performClick();
        assertEquals("Entered ZIP Code is invalid. Please enter a 5 digit Zip Code",
                ((EditText) form.findViewById(R.id.et_zipcode)).getError().toString());

        ((EditText) form.findViewById(R.id.et_zipcode)).setText("37201");
        // Settling after the ZIP changes lets the form react to the new text before Update is
        // pressed.
        driver.settle();
        form.findViewById(R.id.update_btn).performClick();

        driver.waitFor(AccountDetailsLeaseScreen.class);
        // For the lease, the address goes to a billTo object on the stored account, with no state
        // field checked.
        JsonObject billTo = AccountRoutes.account(driver.backend.store.user("jdoe"), Accounts.LEASE).getAsJsonObject("billTo");
        assertEquals("9 OAK ROAD|NASHVILLE|37201", String.join("|", field(billTo, "address"),
                field(billTo, "city"), field(billTo, "postalcode")));
        assertTrue(text(details, R.id.bill_to_info_address_lease_account_value_tv).startsWith("9 OAK ROAD"));
    }

    @Test
    public void theAddressTypedLastEnablesUpdateWithoutAddressTwo() throws Exception {
        Accounts.overview(driver, 0).findViewById(R.id.goToAccountDetailsButton).performClick();
        driver.waitFor(AccountDetailsRetailScreen.class).findViewById(R.id.bill_to_information_label_tv).performClick();
        UpdateBillInfoScreen form = fill("45 maple ave", "franklin", "37064");

        // Address line 2 stays blank; the street is typed again last.
        ((EditText) form.findViewById(R.id.et_address)).setText("46 maple ave");
        assertTrue(form.findViewById(R.id.update_btn).isEnabled());
    }

    private static String field(JsonObject o, String key) {
        // Reads a stored property as a string; a missing key fails the test here.
        return o.get(key).getAsString();
    }

    /** Fills the bill-to form (state TN) and returns it, its Update button enabled. */
    private UpdateBillInfoScreen fill(String street, String city, String zip) {
        UpdateBillInfoScreen form = driver.waitFor(UpdateBillInfoScreen.class);
        ((EditText) form.findViewById(R.id.et_address)).setText(street);
        ((EditText) form.findViewById(R.id.et_city)).setText(city);
        ((EditText) form.findViewById(R.id.et_zipcode)).setText(zip);
        Spinner state = form.findViewById(R.id.spinner_state);
        // Selects TN by looking it up in the spinner's own state array, so the position follows
        // that array's order.
        state.setSelection(Arrays.asList(form.getResources().getStringArray(R.array.state_list_garaging_info)).indexOf("TN"));
        driver.settle();
        // Every caller relies on the form being ready to submit, so this check fails early if the
        // fields did not enable Update.
        assertTrue(form.findViewById(R.id.update_btn).isEnabled());
        return form;
    }
}
