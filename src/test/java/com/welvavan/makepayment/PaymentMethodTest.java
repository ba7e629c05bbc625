/*
 * Robolectric tests for choosing which saved account pays a payment. The first test drives the
 * whole app through AppDriver: it opens the payment screen and the payment-method list, picks the
 * second row, and swipes to pay. It then reads the backend's JSON to check that the scheduled
 * payment carries that account's key. The second test skips the app flow: it builds
 * PaymentMethodAdapter directly on a bare Activity to check how a row labels an account that has
 * no nickname. Each test gets a fresh driver in setUp, and tearDown stops it.
 */
package com.welvavan.makepayment;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.nissan.welvavan.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import app.payment.PaymentAccount;
import payment.screen.PaymentMethodAdapter;

import support.AppDriver;
import support.Accounts;
import support.Payments;

@RunWith(RobolectricTestRunner.class)
public class PaymentMethodTest {

    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        // Stopping the driver in @After runs even when an assertion fails, so the next test starts
        // from a fresh driver.
        driver.stop();
    }

    @Test
    public void theChosenBankAccountPaysThePayment() throws Exception {
        MakePaymentScreen make = Payments.open(driver, 1, MakePaymentScreen.class);
        driver.click(R.id.makepayment_row_navigatetootherpage_paymentmethod_img);
        RecyclerView list = make.findViewById(R.id.fragment_payment_method_recycler_v);
        // The list must hold exactly two methods. Row index 1 is the second one, the savings
        // account used below.
        assertEquals(2, list.getAdapter().getItemCount());
        View savings = Accounts.row(list, 1);
        assertEquals("Rain...3210", Payments.text(make, savings, R.id.row_payment_method_txtvalue));

        driver.click(savings.findViewById(R.id.row_payment_method_adapter_ll));

        // After the click, the payment screen's summary row should echo the chosen account's label
        // and show the savings hint instead of the default account.
        assertEquals("Rain...3210", Payments.text(make, R.id.makepayment_row_tv_paymentmethod_value));
        assertEquals(make.getString(R.string.savings_label), Payments.text(make, R.id.makepayment_row_tv_paymentmethod_hint));
        Payments.swipe(driver, make.findViewById(R.id.makepayment_payment_type_slide));
        driver.waitFor(PaymentConfirmationScreen.class);
        // The first scheduled payment on the lease account must carry PA1002, the chosen account.
        // Without a choice, PaymentSubmitTest expects PA1001.
        assertEquals("PA1002", Payments.account(driver, Accounts.LEASE).getAsJsonArray("scheduledPayments")
                .get(0).getAsJsonObject().get("paymentAccountKey").getAsString());
    }

    @Test
    public void aBankAccountWithoutNicknameShowsItsLastDigits() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        // An empty lastName gives the account no nickname, so the row falls back to an ellipsis
        // and the last four digits of accountNumber: "9876543210" becomes "...3210".
        PaymentAccount bank = new Gson().fromJson("{\"lastName\":\"\",\"accountNumber\":\"9876543210\",\"accountType\":\"saving\"}", PaymentAccount.class);
        RecyclerView.Adapter adapter = new PaymentMethodAdapter(screen, Collections.singletonList(bank), "", "", "", null, "");
        // A plain LinearLayout is enough as the parent for inflating one row of view type 0.
        // Binding position 0 fills it from the single account in the list.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new LinearLayout(screen), 0);
        adapter.onBindViewHolder(row, 0);
        assertEquals("...3210", Payments.text(screen, row.itemView, R.id.row_payment_method_txtvalue));
    }
}
