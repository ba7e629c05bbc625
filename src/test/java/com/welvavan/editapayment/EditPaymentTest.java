/*
 * Robolectric tests of editing the retail account's scheduled payment: a new amount, a date picked
 * in the calendar, a one-time payment next to it, cancelling it, and a cancel refused once the
 * payment falls due. Payments.open opens a list row's edit screen. Amount and date changes pass
 * through the recurring agreement dialog before the confirmation screen, and each test then reads
 * the payment back from the back-end store.
 */
package com.welvavan.editapayment;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nissan.welvavan.R;
import com.welvavan.calender.Calender_Edit_Payment_Activity;
import com.welvavan.dashboard.DashboardScreen;
import com.welvavan.makepayment.PaymentConfirmationScreen;
import com.welvavan.tools.currencyedittext.CurrencyEditTexts;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import backend.AccountRoutes;

import support.AppDriver;
import support.Accounts;
import support.Payments;

@RunWith(RobolectricTestRunner.class)
public class EditPaymentTest {

    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /**
     * Read after each change, so it returns the retail account's first scheduled payment as the
     * back end stored it.
     */
    private JsonObject scheduled() {
        return Payments.account(driver, Accounts.RETAIL).getAsJsonArray("scheduledPayments").get(0).getAsJsonObject();
    }

    /** Accepts the recurring-payment agreement once its terms are scrolled to the end. */
    private void agree() {
        // The update click opens this dialog; agree must follow that click.
        Dialog agreement = driver.awaitDialog();
        ((WebView) agreement.findViewById(R.id.termsWebViewalert)).scrollTo(0, 10);
        driver.click(agreement.findViewById(R.id.agreeBtn));
    }

    @Test
    public void aChangedAmountIsStoredAfterTheAgreement() throws Exception {
        EditAPaymentScreen edit = Payments.open(driver, 0, EditAPaymentScreen.class);
        assertEquals("$512.35", Payments.text(edit, R.id.editpayment_row_tv_value));
        assertEquals("Ever...4321", Payments.text(edit, R.id.editpayment_row_tv_paymentmethod_value)); // PA1001

        // The row's arrow opens the amount editor; its update button writes the new amount into
        // the row, and editpayment_update submits it.
        driver.click(R.id.editpayment_row_navigatetootherpage_img);
        ((CurrencyEditTexts) edit.findViewById(R.id.fragment_payment_amount_ed)).setText("600.00");
        driver.click(R.id.fragment_payment_amount_update_btn);
        assertEquals("$600.00", Payments.text(edit, R.id.editpayment_row_tv_value));
        driver.click(R.id.editpayment_update);
        agree();

        driver.waitFor(PaymentConfirmationScreen.class);
        assertEquals(600.0, scheduled().get("amount").getAsDouble(), 0.001);
        assertEquals("PA1001", scheduled().get("paymentAccountKey").getAsString());
    }

    @Test
    public void aDateChosenInTheCalendarIsStored() throws Exception {
        Payments.open(driver, 0, EditAPaymentScreen.class);
        driver.click(R.id.editpayment_row_navigatetootherpage_date_img);
        Calender_Edit_Payment_Activity calendar = driver.waitFor(Calender_Edit_Payment_Activity.class);

        // The day after the one marked DUE (the payment's next date), or the day before at a week's end.
        RecyclerView days = calendar.findViewById(R.id.calendar);
        // Parallel arrays: index e gives the label and the tap target of weekday column e in a
        // week row.
        int[] labels = {R.id.txt0, R.id.txt1, R.id.txt2, R.id.txt3, R.id.txt4, R.id.txt5, R.id.txt6};
        int[] buttons = {R.id.day1, R.id.day2, R.id.day3, R.id.day4, R.id.day5, R.id.day6, R.id.day7};
        // shift holds the chosen day's offset from DUE and stays 0 until DUE is found, which ends
        // both loops; at most 12 week rows are searched.
        long shift = 0;
        for (int row = 0; shift == 0 && row < 12; row++) {
            View week = Accounts.row(days, row);
            for (int e = 0; e < 7 && shift == 0; e++) {
                TextView label = week.findViewById(labels[e]);
                if (label != null && "DUE".contentEquals(label.getText())) {
                    // DUE in column 3 clicks column 4 and gives shift 1; DUE in the last column,
                    // 6, clicks column 5 and gives shift -1.
                    int f = e < 6 ? e + 1 : e - 1;
                    driver.click(week.findViewById(buttons[f]));
                    shift = f - e;
                }
            }
        }
        driver.click(R.id.update);
        EditAPaymentScreen edit = driver.waitFor(EditAPaymentScreen.class);
        // The expected date is the back end's next due date plus shift, shown on screen as
        // MM/dd/yy and stored in ISO form.
        LocalDate chosen = AccountRoutes.nextDueDate(Payments.account(driver, Accounts.RETAIL)).plusDays(shift);
        assertEquals(chosen.format(DateTimeFormatter.ofPattern("MM/dd/yy")), Payments.text(edit, R.id.editpayment_row_tv_date_value));
        driver.click(R.id.editpayment_update);
        agree();

        driver.waitFor(PaymentConfirmationScreen.class);
        assertEquals(chosen.toString(), scheduled().get("nextDate").getAsString());
    }

    @Test
    public void aOneTimePaymentIsMadeBesideTheScheduledOne() throws Exception {
        EditAPaymentScreen edit = Payments.open(driver, 0, EditAPaymentScreen.class);
        // Picking one-time before the swipe makes the app warn that a recurring payment exists.
        driver.click(R.id.editpayment_type_onetime_btn);
        Payments.swipe(driver, edit.findViewById(R.id.edit_payment_slide));
        Dialog confirm = driver.awaitDialog(); // a recurring payment is scheduled: go on?
        assertEquals(edit.getString(R.string.slidetopay_edit_alert_message), AppDriver.messageOf(confirm));
        // button1 is the positive button of the warning.
        driver.click(confirm.findViewById(android.R.id.button1));

        driver.waitFor(PaymentConfirmationScreen.class);
        // The one-time payment is stored as the account's second scheduled entry, with source code
        // S, today's date and the same bank account.
        JsonObject paid = Payments.account(driver, Accounts.RETAIL).getAsJsonArray("scheduledPayments").get(1).getAsJsonObject();
        assertEquals("S", paid.get("sourceCode").getAsString());
        assertEquals(LocalDate.now().toString(), paid.get("nextDate").getAsString());
        assertEquals("PA1001", paid.get("paymentAccountKey").getAsString());
    }

    @Test
    public void aCancelledPaymentIsRemoved() throws Exception {
        Payments.open(driver, 0, EditAPaymentScreen.class);
        driver.click(R.id.editpayment_cancel);

        driver.waitFor(DashboardScreen.class);
        // Cancel takes the app back to the dashboard and the stored list is left empty.
        assertEquals(0, Payments.account(driver, Accounts.RETAIL).getAsJsonArray("scheduledPayments").size());
    }

    @Test
    public void aPaymentAlreadyBeingProcessedCannotBeCancelled() throws Exception {
        JsonObject due = new JsonObject(); // the lease's monthly payment
        due.addProperty("id", "RP2001");
        due.addProperty("sourceCode", "R");
        due.addProperty("frequency", "Monthly");
        due.addProperty("amount", 389.27);
        due.addProperty("paymentAccountKey", "PA1001");
        Payments.account(driver, Accounts.LEASE).getAsJsonArray("scheduledPayments").add(due);
        // Row 1 opens the lease payment added above.
        EditAPaymentScreen edit = Payments.open(driver, 1, EditAPaymentScreen.class);
        // nextDate changes only after the edit screen is open, so the screen loads the payment
        // first and only the cancel request meets the new date.
        due.addProperty("nextDate", LocalDate.now().toString()); // meanwhile due: the stand-in answers ERR_058
        driver.click(R.id.editpayment_cancel);

        assertEquals(edit.getString(R.string.ERR_058_editpayment), AppDriver.messageOf(driver.awaitDialog()));
        // After the refusal the payment is still stored.
        assertEquals(1, Payments.account(driver, Accounts.LEASE).getAsJsonArray("scheduledPayments").size());
    }
}
