/*
 * Drives the lease's garaging-address form through the whole app under Robolectric, with a fresh
 * AppDriver per test that is stopped afterwards. Each test reaches the form from the account
 * overview and the lease's account details, sets state TN, a new street and a ZIP code, then taps
 * the city selector. For a ZIP code with tax areas, the area picked from the dialog fills the
 * city, and Update writes the address to the stored profile and a geo code to the lease account. A
 * ZIP code with no area in TN brings an error dialog and leaves the city empty.
 */
package com.welvavan.updateinfo.updategarginginfo;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.google.gson.JsonObject;
import com.nissan.welvavan.R;
import com.welvavan.accountdetails.lease.AccountDetailsLeaseScreen;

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
public class UpdateGaragingInfoTest {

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
    public void theCityComesFromTheChosenTaxAreaOfTheZipCode() throws Exception {
        UpdateGaragingInfoScreen form = open("37027");

        form.findViewById(R.id.selectCityTV).performClick();
        // The tax areas arrive after a request, so the test waits until a dialog is actually
        // showing, not just created, before reading it.
        SettingsPages.until(driver, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), "the tax areas");
        Dialog areas = ShadowDialog.getLatestDialog();
        // The radio buttons sit in the first child of the dialog's container; index 1 is the
        // second area offered for 37027.
        RadioGroup choices = (RadioGroup) ((RelativeLayout) areas.findViewById(R.id.radio_group_container)).getChildAt(0);
        assertEquals("DAVIDSON,BRENTWOOD", ((RadioButton) choices.getChildAt(1)).getText().toString());
        choices.getChildAt(1).performClick();
        areas.findViewById(R.id.ok_btn).performClick();
        // Only the part after the comma reaches the city field: "DAVIDSON,BRENTWOOD" gives
        // "BRENTWOOD".
        assertEquals("BRENTWOOD", ((EditText) form.findViewById(R.id.et_city)).getText().toString());

        form.findViewById(R.id.update_btn).performClick();

        driver.waitFor(AccountDetailsLeaseScreen.class);
        JsonObject jdoe = driver.backend.store.user("jdoe");
        JsonObject profile = jdoe.getAsJsonObject("profile");
        // The street was typed as "3 hill court" and is expected upper case in the stored profile.
        assertEquals("3 HILL COURT|BRENTWOOD|TN|37027", String.join("|", profile.get("address").getAsString(),
                profile.get("city").getAsString(), profile.get("state").getAsString(), profile.get("postalcode").getAsString()));
        assertEquals("4703702", AccountRoutes.account(jdoe, Accounts.LEASE).get("geoCode").getAsString());
    }

    @Test
    public void aZipCodeWithNoTaxAreaInTheStateIsRefused() throws Exception {
        UpdateGaragingInfoScreen form = open("75038");

        form.findViewById(R.id.selectCityTV).performClick();

        // 75038 has no tax area in TN, so the city selector shows this message instead of a list.
        assertEquals("Please enter a valid Zip Code", AppDriver.messageOf(driver.awaitDialog()));
        assertEquals("", ((EditText) form.findViewById(R.id.et_city)).getText().toString());
    }

    /** The lease's garaging address form, with a new street, state TN and that ZIP code. */
    private UpdateGaragingInfoScreen open(String zip) throws Exception {
        Accounts.overview(driver, 1).findViewById(R.id.goToAccountDetailsButton).performClick();
        driver.waitFor(AccountDetailsLeaseScreen.class).findViewById(R.id.garaging_address_label_tv).performClick();
        UpdateGaragingInfoScreen form = driver.waitFor(UpdateGaragingInfoScreen.class);
        Spinner state = form.findViewById(R.id.spinner_state);
        // TN is chosen by its position in the spinner's own string array; settle lets the
        // selection be handled before the fields are typed.
        state.setSelection(Arrays.asList(form.getResources().getStringArray(R.array.state_list_garaging_info)).indexOf("TN"));
        driver.settle();
        ((EditText) form.findViewById(R.id.et_address)).setText("3 hill court");
        ((EditText) form.findViewById(R.id.et_zipcode)).setText(zip);
        return form;
    }
}
