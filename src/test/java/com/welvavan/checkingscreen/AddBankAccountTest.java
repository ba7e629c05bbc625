/*
 * Robolectric tests for the checking-account form reached from the make-payment screen's
 * payment-method list. openForm opens row 1's payment screen and the form, and add fills the five
 * fields and taps Add. Each test then checks the bank accounts stored for the user and the list or
 * dialog the app shows. The form's fields are found through the payment screen, so openForm must
 * run before add.
 */
package com.welvavan.checkingscreen;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.nissan.welvavan.R;
import com.welvavan.makepayment.MakePaymentScreen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import support.AppDriver;
import support.Payments;

@RunWith(RobolectricTestRunner.class)
public class AddBankAccountTest {

    private AppDriver driver;
    /**
     * Set by openForm; the form's fields and the refreshed method list are looked up through this
     * activity.
     */
    private MakePaymentScreen make;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
    }

    /** Opens the bank-account form from the make-payment screen's method list. */
    private void openForm() throws Exception {
        // Opens the payment screen for row 1; the user starts with two saved bank accounts.
        make = Payments.open(driver, 1, MakePaymentScreen.class);
        driver.click(R.id.makepayment_row_navigatetootherpage_paymentmethod_img);
        driver.click(R.id.fragment_payment_method_add_btn);
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /** Fills the checking-account form and taps Add; returns the message of the dialog shown, if any. */
    private void add(String bank, String routing, String number, String verify, String nickname) {
        type(R.id.add_checking_screen_bankname_edtext, bank);
        type(R.id.add_checking_screen_routingnumber_edtext, routing);
        type(R.id.add_checking_screen_accountnumber_edtext, number);
        type(R.id.add_checking_screen_verifyaccountno_edtext, verify);
        type(R.id.add_checking_screen_accountnickname_edtext, nickname);
        driver.click(R.id.add_checking_screen_addaccount_btn);
    }

    private void type(int id, String text) {
        ((EditText) make.findViewById(id)).setText(text);
    }

    private JsonArray banks() {
        return Payments.user(driver).getAsJsonArray("paymentAccounts");
    }

    @Test
    public void anAccountThatPassesTheReportIsCreatedAndListed() throws Exception {
        openForm();
        add("Volunteer State Bank", "111000025", "123450009", "123450009", "Bills");

        // The new account is third, after the two already saved, and its nickname is stored as
        // lastName.
        JsonObject added = banks().get(2).getAsJsonObject();
        assertEquals("Bills", added.get("lastName").getAsString());
        assertEquals("checking", added.get("accountType").getAsString());
        // Success reopens the method list with a banner; this waits up to 10000 ms for the banner
        // to be visible before counting the list.
        driver.await(() -> {
            View banner = make.findViewById(R.id.fragment_method_successfull_ll);
            return banner != null && banner.getVisibility() == View.VISIBLE; // the list reopens with the banner
        }, 10000, () -> "the refreshed method list");
        RecyclerView list = make.findViewById(R.id.fragment_payment_method_recycler_v);
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void theFirstBankAccountIsAddedFromAnEmptyList() throws Exception {
        Payments.user(driver).add("paymentAccounts", new JsonArray()); // the list answers ERR_042
        openForm();
        add("Volunteer State Bank", "111000025", "123450009", "123450009", "Bills");

        // Polls until the list shows exactly the one account just added.
        driver.await(() -> {
            RecyclerView list = make.findViewById(R.id.fragment_payment_method_recycler_v);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 1;
        }, 10000, () -> "the refreshed method list");
        // The only account in an empty list becomes the default and is marked "Y".
        assertEquals("Y", banks().get(0).getAsJsonObject().get("objectKey").getAsString()); // the default
    }

    @Test
    public void refusedAccountsGetTheAppsMessages() throws Exception {
        openForm();
        add("First Franklin Bank", "064000018", "5550001111", "5550001111", "Old"); // the report declines it
        assertEquals(make.getString(R.string.micro_bit_error), AppDriver.messageOf(driver.awaitDialog()));
        // Closed before the next attempt, which reuses the same open form.
        driver.awaitDialog().dismiss();

        // 011000015 is refused on the routing number alone, with the app's routing-number message.
        add("First Franklin Bank", "011000015", "5550001111", "5550001111", "Old"); // a Federal Reserve bank
        assertEquals("The routing number you have entered is not valid. Please check the number and enter it again.",
                AppDriver.messageOf(driver.awaitDialog()));
        driver.awaitDialog().dismiss();

        add("First Franklin Bank", "021000021", "000123454321", "000123454321", "Again"); // already saved
        assertEquals("This bank account is already saved.", AppDriver.messageOf(driver.awaitDialog()));
        // None of the three refused attempts is stored, so the user still has two bank accounts.
        assertEquals(2, banks().size());
    }
}
