package support;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.nissan.welvavan.R;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

import backend.AccountRoutes;
import calendar.CalendarDay;

/**
 * Reaches the payoff, liability and lease-end screens the way a user does. In
 * stubs/server/data.json, lcarter's accounts in dashboard order: a closed lease with a liability
 * due, a closed lease (ended 30 days ago), a paid-off lease and a closed lease whose liability
 * payment is scheduled; kmorgan's: a retail loan to pay off, one with its payoff scheduled, a lease
 * and a loan held by the CRM only (17 characters). Each has two bank accounts: checking ...1234
 * (last used) and savings ...9876.
 */
public final class Payoffs {

    public static final String LIABILITY = "51077700011";
    public static final String CLOSED = "51077700022";
    public static final String SATISFIED = "51077700033";
    public static final String LIABILITY_SCHEDULED = "51077700044";
    public static final String LOAN = "4007770055";
    public static final String LOAN_PAYOFF_SCHEDULED = "4007770066";
    public static final String CRM_LOAN = "40077700880000088";
    private static final List<String> ROWS = Arrays.asList(LIABILITY, CLOSED, SATISFIED, LIABILITY_SCHEDULED);
    private static final List<String> LOANS = Arrays.asList(LOAN, LOAN_PAYOFF_SCHEDULED, "51077700077", CRM_LOAN);

    private Payoffs() {
    }

    /** The user who holds that account. */
    private static String user(String account) {
        return LOANS.contains(account) ? "kmorgan" : "lcarter";
    }

    /** Signs its holder in and taps the account's dashboard row; returns the screen it opens. */
    public static Activity open(AppDriver driver, String account) throws Exception {
        boolean loan = LOANS.contains(account);
        driver.signIn(user(account), loan ? "Secret#987" : "Secret#654");
        return Accounts.open(driver, Accounts.list(driver), (loan ? LOANS : ROWS).indexOf(account));
    }

    /** From a loan's overview (via its row), the account details screen's payoff button. */
    public static Activity payoff(AppDriver driver, String loan) throws Exception {
        Activity overview = open(driver, loan);
        Activity details = driver.click(overview.findViewById(R.id.goToAccountDetailsButton));
        details.findViewById(R.id.view_payoff_btn).performClick();
        driver.await(() -> driver.current() != details, 15000, () -> "the payoff screen");
        return driver.settle();
    }

    /**
     * The payoff of kmorgan's loan good through that date, from its quote to the confirmation
     * screen (the payoff balance screen's date and pay-online buttons).
     */
    public static Activity confirmScreen(AppDriver driver, LocalDate goodThrough) throws Exception {
        payoff(driver, LOAN);
        Activity balance = driver.current();
        String quoted = ((TextView) balance.findViewById(R.id.payoffbalance)).getText().toString();
        driver.click(R.id.nextButton);
        pick(driver, goodThrough);
        driver.await(() -> !quoted.equals(((TextView) balance.findViewById(R.id.payoffbalance)).getText().toString()),
                15000, () -> "the new quote");
        driver.click(R.id.btn_payonlinenow);
        driver.await(() -> driver.current() != balance, 15000, () -> "the confirmation screen");
        return driver.settle();
    }

    /** The account as the stand-in now holds it. */
    public static JsonObject stored(AppDriver driver, String account) {
        return AccountRoutes.account(driver.backend.store.user(user(account)), account);
    }

    /** The notification e-mail the stand-in last sent about that account. */
    public static JsonObject lastNotice(AppDriver driver, String account) {
        JsonObject last = null;
        for (JsonElement e : driver.backend.store.data.getAsJsonArray("emailsSent")) {
            if (account.equals(e.getAsJsonObject().get("accountNumber").getAsString())) {
                last = e.getAsJsonObject();
            }
        }
        return last;
    }

    /** Drags a swipe button's knob from its start to its end and lets go. */
    public static Activity swipe(AppDriver driver, View button) {
        long t = SystemClock.uptimeMillis();
        float y = button.getHeight() / 2f; // the knob's centre, at the start of the track
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, y, y, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, button.getWidth(), y, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, button.getWidth(), y, 0));
        return driver.settle();
    }

    private static final int[] DAYS = {R.id.day1, R.id.day2, R.id.day3, R.id.day4, R.id.day5, R.id.day6, R.id.day7};

    /** On a calendar screen, taps that date's day and the update button. */
    public static Activity pick(AppDriver driver, LocalDate date) throws Exception {
        Activity calendar = driver.current();
        RecyclerView rows = calendar.findViewById(R.id.calendar);
        List<?> days = null;
        for (Field field : rows.getAdapter().getClass().getDeclaredFields()) {
            if (List.class.isAssignableFrom(field.getType())) {
                field.setAccessible(true);
                days = (List<?>) field.get(rows.getAdapter());
            }
        }
        for (int p = 0; p < days.size(); p++) {
            CalendarDay row = (CalendarDay) days.get(p);
            int column = date.getDayOfMonth() - row.getDay() + row.getDayOfWeek();
            if ((row.getItemType() == 1 || row.getItemType() == 3) && row.getMonth() == date.getMonthValue()
                    && row.getYear() == date.getYear() && column >= row.getDayOfWeek() && column < 7) {
                rows.scrollToPosition(p);
                shadowOf(Looper.getMainLooper()).idle();
                rows.findViewHolderForAdapterPosition(p).itemView.findViewById(DAYS[column]).performClick();
                return driver.click(calendar.findViewById(R.id.update));
            }
        }
        throw new AssertionError("No day " + date + " on the calendar");
    }
}
