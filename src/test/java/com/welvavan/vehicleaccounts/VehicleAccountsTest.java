/*
 * Exercises the vehicle accounts of the Settings screen and the add, rename and remove screens
 * under Robolectric, checking what the screens show and what the backend's store and request log
 * hold afterwards. The user starts with two accounts: Accounts.RETAIL in row 0 and Accounts.LEASE
 * in row 1. The helpers compose: vehicleAccounts reaches the dashboard and then settingsList opens
 * Settings and its vehicle list, open(row) taps that row into the update screen, and
 * account(number) finds a stored account or fails the test. dialogMessage waits past progress
 * dialogs to read the answer shown.
 */
package com.welvavan.vehicleaccounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.nissan.welvavan.R;
import com.welvavan.accountoverview.AccountOverviewScreen;
import com.welvavan.settingsscreen.SettingsScreenActivity;
import com.welvavan.updatevehicleaccount.UpdateDalreLorActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import support.Accounts;
import support.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class VehicleAccountsTest {

    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /** Settings lists one row per vehicle account, labelled "year make model", with the add block. */
    @Test
    public void settingsListsTheVehicleAccounts() throws Exception {
        RecyclerView rows = vehicleAccounts();
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("22 Nissan Rogue", label(rows, 0));
        assertEquals("25 Nissan Altima", label(rows, 1));
        // The add block is shown below the rows.
        assertEquals(View.VISIBLE, driver.current().findViewById(R.id.constraintlayout_addvehicle).getVisibility());
    }

    /** Another account is added from Settings: validated, registered and named; the dashboard lists it. */
    @Test
    public void addingAnotherVehicleAccount() throws Exception {
        vehicleAccounts();
        driver.current().findViewById(R.id.fragment_payment_method_add_btn).performClick();
        AddAnDalreLorActivity add = driver.waitFor(AddAnDalreLorActivity.class);
        ((EditText) add.findViewById(R.id.accountNumberEditText)).setText("40077788891");
        ((EditText) add.findViewById(R.id.accountNichnameEditText)).setText("Work truck");
        add.findViewById(R.id.addAccountButton).performClick();
        RecyclerView list = Accounts.list(driver);
        // After adding, the dashboard list holds three rows and the new account is the last, index
        // 2.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Work truck", account("40077788891").get("nickName").getAsString());
        // texts flattens every TextView of the row, so the nickname is found wherever the row
        // shows it.
        assertTrue(texts(Accounts.row(list, 2)).contains("Work truck"));
    }

    /** Someone else's details are refused with the app's message; a wrong-length number then stops on the device. */
    @Test
    public void addingRefusalsShowTheirMessages() throws Exception {
        vehicleAccounts();
        driver.current().findViewById(R.id.fragment_payment_method_add_btn).performClick();
        AddAnDalreLorActivity add = driver.waitFor(AddAnDalreLorActivity.class);
        EditText number = add.findViewById(R.id.accountNumberEditText);
        // This number is refused by the backend with the app's Error_I02 message.
        number.setText("4009876543");
        add.findViewById(R.id.addAccountButton).performClick();
        assertEquals(add.getString(R.string.Error_I02), dialogMessage());
        // A five-digit number is refused on the device: the log holds only the first attempt's
        // validateUserInfo, no validateUserAccount, and the profile still has two accounts.
        number.setText("12345");
        add.findViewById(R.id.addAccountButton).performClick();
        assertEquals(add.getString(R.string.enter_valid_acc_no_error), dialogMessage());
        assertEquals(1, driver.backend.log().stream().filter(l -> l.contains("validateUserInfo")).count());
        assertFalse(driver.backend.log().toString().contains("validateUserAccount"));
        assertEquals(2, driver.backend.store.user("jdoe").getAsJsonArray("accounts").size());
    }

    /**
     * A new nickname of the 10-character loan is saved; the dashboard (both back ends) and the
     * vehicle list show it without the obligor value the profile keeps after a comma.
     */
    @Test
    public void renamingAVehicleAccountShowsOnTheDashboard() throws Exception {
        UpdateDalreLorActivity update = open(0);
        assertEquals(Accounts.RETAIL, ((TextView) update.findViewById(R.id.account_numberTV)).getText().toString());
        ((EditText) update.findViewById(R.id.account_nickname_editText)).setText("Family car");
        update.findViewById(R.id.updateButton).performClick();
        RecyclerView list = Accounts.list(driver);
        assertEquals("Family car", account(Accounts.RETAIL).get("nickName").getAsString());
        // The dashboard label may carry spaces and ">" after the name, which the pattern allows.
        assertTrue(((TextView) Accounts.row(list, 0).findViewById(R.id.accountName)).getText().toString().matches("Family car( +>)?"));
        // Settings is reopened from the dashboard to check the list shows the new name too.
        assertEquals("Family car", label(settingsList(), 0));
    }

    /** Removing an account (11 characters: disassociated, then taken off the profile) leaves the other. */
    @Test
    public void removingAVehicleAccountTakesItOffTheProfile() throws Exception {
        open(1).findViewById(R.id.deleteDalreLorButton).performClick();
        // Waits up to 30000 ms, since the removal takes several requests.
        driver.waitFor(AccountOverviewScreen.class, 30000); // the one account left opens at once
        JsonArray left = driver.backend.store.user("jdoe").getAsJsonArray("accounts");
        assertEquals(1, left.size());
        assertEquals(Accounts.RETAIL, left.get(0).getAsJsonObject().get("accountNumber").getAsString());
        // The lease is still among the store's finance accounts; only the user's account list lost
        // it.
        assertTrue(driver.backend.store.data.getAsJsonArray("financeAccounts").toString().contains(Accounts.LEASE));
    }

    /** A 10-character account goes through the servicing system's borrower update; a taken nickname is refused. */
    @Test
    public void tenCharacterRemovalAndNicknameClash() throws Exception {
        UpdateDalreLorActivity update = open(0);
        ((EditText) update.findViewById(R.id.account_nickname_editText)).setText("25 nissan altima");
        update.findViewById(R.id.updateButton).performClick();
        assertEquals("Vehicle account nickname should be unique", dialogMessage());
        // Lets the refusal settle before the delete button is tapped on the same screen.
        driver.settle();
        update.findViewById(R.id.deleteDalreLorButton).performClick();
        driver.waitFor(AccountOverviewScreen.class, 30000);
        assertEquals(Accounts.LEASE, driver.backend.store.user("jdoe").getAsJsonArray("accounts")
                .get(0).getAsJsonObject().get("accountNumber").getAsString());
        assertTrue(driver.backend.log().toString().contains("updateBorrower"));
    }

    private String dialogMessage() {
        // Waits up to 15000 ms until the latest dialog is no longer a progress dialog, so the
        // message read is the answer.
        driver.await(() -> !(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog), 15000, () -> "an answer");
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    private RecyclerView vehicleAccounts() throws Exception {
        Accounts.dashboard(driver);
        return settingsList();
    }

    /** From the dashboard: Settings, then its vehicle-account list. */
    private RecyclerView settingsList() {
        driver.current().findViewById(R.id.right_image_icon).performClick();
        SettingsScreenActivity settings = driver.waitFor(SettingsScreenActivity.class);
        settings.findViewById(R.id.vehicle_account_ll_item).performClick();
        driver.settle();
        return settings.findViewById(R.id.fragment_payment_method_recycler_v);
    }

    private UpdateDalreLorActivity open(int row) throws Exception {
        Accounts.row(vehicleAccounts(), row).findViewById(R.id.row_payment_method_adapter_ll).performClick();
        return driver.waitFor(UpdateDalreLorActivity.class);
    }

    private static String label(RecyclerView rows, int position) {
        return ((TextView) Accounts.row(rows, position).findViewById(R.id.row_payment_method_txtvalue)).getText().toString();
    }

    /**
     * Walks the view tree depth first, appending each TextView's text followed by '|'.
     */
    private static String texts(View view) {
        StringBuilder all = new StringBuilder();
        if (view instanceof TextView) {
            all.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    private JsonObject account(String number) {
        for (JsonElement e : driver.backend.store.user("jdoe").getAsJsonArray("accounts")) {
            if (e.getAsJsonObject().get("accountNumber").getAsString().equals(number)) {
                return e.getAsJsonObject();
            }
        }
        // A stored account with that number is required; its absence fails the test with the
        // number as message.
        throw new AssertionError(number);
    }
}
