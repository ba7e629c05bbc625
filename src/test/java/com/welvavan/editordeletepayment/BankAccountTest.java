/*
 * Robolectric tests of editing and deleting saved bank accounts from the make-payment screen's
 * method list. setUp opens row 1's make-payment screen and taps the method arrow, so each test
 * starts with the list showing; edit taps a row's edit icon, and awaitList waits for the list to
 * return with a given row count. Checks compare the user's stored paymentAccounts with what the
 * list shows.
 */
package com.welvavan.editordeletepayment;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.nissan.welvavan.R;
import com.welvavan.makepayment.MakePaymentScreen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import support.AppDriver;
import support.Accounts;
import support.Payments;

@RunWith(RobolectricTestRunner.class)
public class BankAccountTest {

    private AppDriver driver;
    /**
     * Kept so awaitList can tell whether this screen is back in front after an edit screen closes.
     */
    private MakePaymentScreen make;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
        make = Payments.open(driver, 1, MakePaymentScreen.class);
        driver.click(R.id.makepayment_row_navigatetootherpage_paymentmethod_img);
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /** Taps the edit icon of the method list's row and returns the edit screen. */
    private EditOrDeletePaymentScreen edit(int row) {
        RecyclerView list = make.findViewById(R.id.fragment_payment_method_recycler_v);
        driver.click(Accounts.row(list, row).findViewById(R.id.img_row_payment_method));
        return driver.waitFor(EditOrDeletePaymentScreen.class);
    }

    /** Waits for the make-payment screen's method list to show again with that many rows. */
    private void awaitList(int rows) {
        driver.await(() -> {
            // The identity check keeps the wait going while the edit screen is in front, even if
            // the hidden list already has the count.
            RecyclerView list = driver.current() == make ? make.findViewById(R.id.fragment_payment_method_recycler_v) : null;
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == rows;
        }, 10000, () -> "the method list with " + rows + " rows");
    }

    @Test
    public void anEditedAccountIsStoredAndTheListShowsIt() throws Exception {
        EditOrDeletePaymentScreen edit = edit(1);
        assertEquals("Rainy Day", ((EditText) edit.findViewById(R.id.edit_or_delete_account_nickname_ed)).getText().toString());
        assertEquals("Music City Credit Union", ((EditText) edit.findViewById(R.id.edit_or_delete_account_bankname_ed)).getText().toString());

        ((EditText) edit.findViewById(R.id.edit_or_delete_account_nickname_ed)).setText("Holiday Fund");
        driver.click(R.id.edit_or_delete_update_btn);

        // The stored lastName carries the nickname, and the row shows its first four letters and
        // the number's last four: Holiday Fund and 9876543210 give Holi...3210.
        awaitList(2);
        assertEquals("Holiday Fund", Payments.user(driver).getAsJsonArray("paymentAccounts").get(1).getAsJsonObject()
                .get("lastName").getAsString());
        RecyclerView list = make.findViewById(R.id.fragment_payment_method_recycler_v);
        assertEquals("Holi...3210", Payments.text(make, Accounts.row(list, 1), R.id.row_payment_method_txtvalue));
    }

    @Test
    public void anEditThatWouldDuplicateAnotherAccountIsRefused() throws Exception {
        EditOrDeletePaymentScreen edit = edit(1);
        ((EditText) edit.findViewById(R.id.edit_or_delete_routing_number_ed)).setText("021000021");
        ((EditText) edit.findViewById(R.id.edit_or_delete_account_number_ed)).setText("000123454321");
        ((EditText) edit.findViewById(R.id.edit_or_delete_verifyaccountno_edtext)).setText("000123454321");
        // The new routing and account numbers match another saved account, so the update is
        // refused with the generic message.
        driver.click(R.id.edit_or_delete_update_btn);

        assertEquals(edit.getString(R.string.generic_error_message), AppDriver.messageOf(driver.awaitDialog()));
        // The stored account number is unchanged after the refusal.
        assertEquals("9876543210", Payments.user(driver).getAsJsonArray("paymentAccounts").get(1).getAsJsonObject()
                .get("accountNumber").getAsString());
    }

    @Test
    public void anAccountIsDeletedUnlessAScheduledPaymentUsesIt() throws Exception {
        edit(0); // pays jdoe's scheduled monthly payment
        // pinButton and then the confirm button ask the back end to delete the account.
        driver.click(R.id.pinButton);
        driver.click(R.id.fragment_confirm_delete_confirmButton);
        // The account is refused with payment_in_process because a scheduled payment uses it, and
        // both accounts stay stored.
        assertEquals(make.getString(R.string.payment_in_process), AppDriver.messageOf(driver.awaitDialog()));
        assertEquals(2, Payments.user(driver).getAsJsonArray("paymentAccounts").size());
        // Confirming the refusal with the positive button returns to the list, still two rows.
        driver.click(driver.awaitDialog().findViewById(android.R.id.button1));
        awaitList(2);

        // Row 1's account has no scheduled payment, so deleting it succeeds and PA1001 is left.
        edit(1);
        driver.click(R.id.pinButton);
        driver.click(R.id.fragment_confirm_delete_confirmButton);

        awaitList(1);
        assertEquals("PA1001", Payments.user(driver).getAsJsonArray("paymentAccounts").get(0).getAsJsonObject()
                .get("paymentAccountKey").getAsString());
    }
}
