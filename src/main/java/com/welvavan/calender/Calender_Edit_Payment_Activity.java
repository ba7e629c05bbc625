/*
 * Lets the user pick a payment date on a scrolling calendar of week rows and returns it to the
 * calling screen. onCreate reads the extras and builds the allowed window for the payment type:
 * startDate and endDate for a one-time payment, pairs in the static DateRanges.blockedRanges for a
 * recurring one. It then sets the highlighted day and builds the rows, and hands them with the
 * window to CalendarAdapter2. The adapter and this activity share state through CalendarAdapter2's
 * static fields: selectedPosition and selectedDayIndex carry the tap, and headerText and
 * weekStartMode carry the scrolling. returnSelection checks the tapped day against the window
 * before setting the result.
 */
package com.welvavan.calender;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.nissan.welvavan.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.account.AccountDetails;
import app.config.AppConfig;
import app.session.SessionStore;
import calendar.CalendarDate;
import calendar.CalendarDay;

/**
 * Date page of the edit-payment screen: the month calendar of {@link Calender_Activity} for a
 * payment being changed or created there.
 * <p>
 * Extras: the account JSON ({@code accountDetailsKey}), the payment type ({@code buttonTypeKey}),
 * the date shown on the edit screen ({@code highlightedDateKey}, MM/dd/yy, empty when none) and
 * the account's due date (MM/dd/yy; {@code otpDueDateKey} for a one-time payment,
 * {@code dateTypeKey} for a recurring one). A one-time payment may be dated from the session date
 * through the number of days the account allows; a recurring one within 8 days of its due day in
 * any month up to the next due date. Update returns {@code CALENDER_SELECTED_DATE} (M/d/yyyy),
 * {@code CALENDER_SELECTED_DATE_PTP} (MM/dd/yyyy) and {@code SelectedButtonType} with RESULT_OK.
 */
public class Calender_Edit_Payment_Activity extends AppCompatActivity {

    /**
     * Every pass of the loop in buildRows adds exactly one row, so the list always holds this many
     * rows, whatever the start date.
     */
    private static final int ROWS = 1000;

    private RecyclerView calendarView;
    private TextView monthText;
    private TextView headerText;
    private Button updateButton;
    private Button cancelButton;
    private ImageView leftArrow;

    /**
     * Null when the extra is absent, since Gson returns null for a null string; setupOneTimeWindow
     * catches or checks for that.
     */
    private AccountDetails account;
    private String selectedButtonType = "";
    /**
     * Bounds of the one-time window; returnSelection reads them only when the payment is not
     * recurring.
     */
    private Date startDate;
    private Date endDate;
    /**
     * The highlighted date with a 1-based month; all three stay 0 when neither the due date nor
     * the shown-date extra parses.
     */
    private int highlightDay;
    private int highlightMonth;
    private int highlightYear;
    /**
     * With a two-digit year pattern, SimpleDateFormat places the year within the century around
     * the present.
     */
    private final SimpleDateFormat shortFormat = new SimpleDateFormat("MM/dd/yy", Locale.US);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calender);
        calendarView = findViewById(R.id.calendar);
        headerText = findViewById(R.id.screen_header_tv);
        monthText = findViewById(R.id.set_month);
        leftArrow = findViewById(R.id.left_arrow);
        updateButton = findViewById(R.id.update);
        cancelButton = findViewById(R.id.cancel);
        loadFonts();
        headerText.setText(getString(R.string.payment_date_title));

        // The session date; the windows and the first calendar row are all counted from it, not
        // from the device clock.
        Date today = AppConfig.parseDate(SessionStore.getInstance().getPhone());
        // Without extras an empty Bundle is used, so the lookups below return null or their
        // defaults.
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        account = new Gson().fromJson(extras.getString(AppConfig.accountDetailsKey), AccountDetails.class);
        // Any type other than the recurring one, including a missing extra, gets the one-time
        // window.
        selectedButtonType = extras.getString(AppConfig.buttonTypeKey, AppConfig.oneTimePaymentType);
        if (AppConfig.recurringPaymentType.equalsIgnoreCase(selectedButtonType)) {
            setupRecurringWindow(extras.getString(AppConfig.dateTypeKey), today);
        } else {
            setupOneTimeWindow(today);
        }
        // This runs after the window setup, so a parsable shown date replaces the recurring
        // due-date highlight, while the recurring ranges stay as they were built from the due
        // date.
        Date shown = parseShort(extras.getString(AppConfig.highlightedDateKey));
        if (shown != null) {
            setHighlight(shown);
        }

        ArrayList<CalendarDay> dayList = buildRows(today);
        calendarView.setHasFixedSize(true);
        calendarView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter gets the same window that returnSelection checks later, plus the highlight.
        calendarView.setAdapter(new CalendarAdapter2(this, dayList, highlightDay, highlightMonth, highlightYear,
                startDate, endDate, selectedButtonType));
        scrollToToday(dayList);

        calendarView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scrolling up sets the adapter's static weekStartMode to -1 and scrolling down
                // sets it to 1, then its static headerText is copied to the month label; callbacks
                // with dy of 0 change nothing.
                if (dy != 0) {
                    CalendarAdapter2.weekStartMode = dy < 0 ? -1 : 1;
                    monthText.setText(CalendarAdapter2.headerText);
                }
            }
        });
        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dayList is the list the adapter shows, so the adapter's selectedPosition indexes
                // it directly.
                returnSelection(dayList);
            }
        });
        // Cancel and the back arrow both finish without setResult, so the caller receives
        // RESULT_CANCELED.
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        cancelButton.setOnClickListener(close);
        leftArrow.setOnClickListener(close);
    }

    private void loadFonts() {
        // Only the header and the two buttons get these typefaces.
        Typeface bold = Typeface.createFromAsset(getAssets(), "fonts/Nissan_Brand_Bold_master_rev_one.otf");
        Typeface regular = Typeface.createFromAsset(getAssets(), "fonts/Nissan_Brand_Regular_master_rev_one.otf");
        headerText.setTypeface(bold);
        updateButton.setTypeface(regular);
        cancelButton.setTypeface(regular);
    }

    /**
     * Returns null for a missing, blank or unparsable value, so callers treat all three cases as
     * no date.
     */
    private Date parseShort(String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        try {
            return shortFormat.parse(text.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Splits the date into the highlight fields with a 1-based month, the form that CalendarDay
     * and the range loop use.
     */
    private void setHighlight(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        highlightDay = cal.get(Calendar.DAY_OF_MONTH);
        highlightMonth = cal.get(Calendar.MONTH) + 1;
        highlightYear = cal.get(Calendar.YEAR);
    }

    /**
     * One-time window: from the session date for the number of days after the comma of the
     * account's one-time-payment action ("Yes, 5" gives five days); a late-stage account may only
     * pay today.
     */
    private void setupOneTimeWindow(Date today) {
        // Both bounds start at the session date; the day count below can only move endDate later.
        startDate = today;
        endDate = today;
        int days = 1;
        try {
            // With no comma, indexOf gives -1, so the whole text is parsed: "5" gives 5. Text that
            // is not a number, or a null anywhere along the chain, lands in the catch and leaves
            // one day.
            String allowed = account.getStatusInfo().getActionTable().getOneTimePayment();
            days = Integer.parseInt(allowed.substring(allowed.indexOf(',') + 1).trim());
        } catch (Exception e) {
            days = 1;
        }
        // The retail contract is checked before the lease; with neither, the flag stays empty and
        // the day count stands.
        String lateStage = "";
        if (account != null && account.getRetailContractDetail() != null) {
            lateStage = account.getRetailContractDetail().getLateStageFlag();
        } else if (account != null && account.getLeaseContractDetail() != null) {
            lateStage = account.getLeaseContractDetail().getLateStageFlag();
        }
        if ("Y".equalsIgnoreCase(lateStage)) {
            days = 1;
        }
        // The count includes the session date itself, so 5 days adds 4 and the window runs from
        // today through today plus 4; a count of zero or less keeps a single day.
        if (days > 1) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(today);
            cal.add(Calendar.DAY_OF_MONTH, days - 1);
            endDate = cal.getTime();
        }
    }

    /**
     * Recurring window: the next due date on or after the session (a due day already more than 8
     * days past moves to the next month), and in every month up to it the days within 8 of the
     * due day. The next due date is also the highlighted one.
     */
    private void setupRecurringWindow(String dueText, Date today) {
        Date due = parseShort(dueText);
        // Without a parsable due date, nothing is set here: there is no due-date highlight, and
        // the ranges keep whatever they already held.
        if (due == null) {
            return;
        }
        Calendar dueCal = Calendar.getInstance();
        dueCal.setTime(due);
        Calendar todayCal = Calendar.getInstance();
        todayCal.setTime(today);
        // A past due date keeps its day of month but moves into the session month, or into the
        // next month when the session day is more than 8 past it. For example, with due 01/05 and
        // session 03/20, 5 + 8 = 13 < 20 gives April 5, while session 03/12 gives March 5. The day
        // is clamped to the month's length, so day 31 becomes 30 in April.
        if (due.before(today)) {
            int dueDay = dueCal.get(Calendar.DAY_OF_MONTH);
            dueCal.setTime(today);
            if (dueDay + 8 < todayCal.get(Calendar.DAY_OF_MONTH)) {
                dueCal.add(Calendar.MONTH, 1);
            }
            dueCal.set(Calendar.DAY_OF_MONTH, Math.min(dueDay, dueCal.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        setHighlight(dueCal.getTime());
        // The list is static, so it is emptied before the refill; entries go in as start and end
        // pairs, which returnSelection reads two at a time.
        DateRanges.blockedRanges.clear();
        Calendar month = Calendar.getInstance();
        month.setTime(today);
        month.set(Calendar.DAY_OF_MONTH, 1);
        // Walks month by month from the session month through the highlighted month, both
        // included.
        while (month.get(Calendar.YEAR) < highlightYear
                || (month.get(Calendar.YEAR) == highlightYear && month.get(Calendar.MONTH) + 1 <= highlightMonth)) {
            Calendar center = (Calendar) month.clone();
            // Each month's window is centred on the due day, clamped to that month's length, and
            // spans 8 days on each side: day 5 in March 2024 gives Feb 26 to Mar 13.
            center.set(Calendar.DAY_OF_MONTH, Math.min(highlightDay, center.getActualMaximum(Calendar.DAY_OF_MONTH)));
            Calendar first = (Calendar) center.clone();
            first.add(Calendar.DAY_OF_MONTH, -8);
            Calendar last = (Calendar) center.clone();
            last.add(Calendar.DAY_OF_MONTH, 8);
            // Stored at midnight so they compare by whole days with the midnight date that
            // returnSelection parses.
            DateRanges.blockedRanges.add(midnight(first));
            DateRanges.blockedRanges.add(midnight(last));
            month.add(Calendar.MONTH, 1);
        }
    }

    private static Date midnight(Calendar cal) {
        // Works on a copy so the caller's calendar keeps its time fields.
        Calendar c = (Calendar) cal.clone();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    /**
     * The calendar rows from the session month on, in the form {@link CalendarAdapter2} shows: a
     * month-name row (type 2) between months, a first row of type 3 when the month starts mid-week
     * (type 0 adds a weekday-name row first), then one row per week from its first day's column.
     */
    private ArrayList<CalendarDay> buildRows(Date today) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(today);
        CalendarDate first;
        // CalendarDate takes a 0-based month, which Calendar.MONTH already is. If parsing fails,
        // the context constructor is used instead, which falls back to the session date.
        try {
            first = new CalendarDate(String.valueOf(cal.get(Calendar.DAY_OF_MONTH)),
                    String.valueOf(cal.get(Calendar.MONTH)), String.valueOf(cal.get(Calendar.YEAR)));
        } catch (ParseException e) {
            first = new CalendarDate(this);
        }
        int day = first.getDay();
        // CalendarDate numbers the days Monday 1 to Sunday 7, so % 7 turns Sunday into column 0
        // and leaves Monday to Saturday at 1 to 6.
        int column = first.getDayOfWeek() % 7;
        int month = first.getMonth();
        int year = first.getYear();
        // firstRow marks the next row as a month's first row; monthFinished makes the next pass
        // add a type-2 row for the new month.
        boolean firstRow = true;
        boolean monthFinished = false;
        ArrayList<CalendarDay> rows = new ArrayList<>();
        for (int i = 0; i < ROWS; i++) {
            CalendarDay row = new CalendarDay(day, month, year, column, daysInMonth(month, year));
            // After a month ends, this pass adds a type-2 row carrying the new month's day 1 and
            // its start column without advancing, so the following passes use that same day again.
            if (monthFinished) {
                row.setRowType(2);
                rows.add(row);
                firstRow = true;
                monthFinished = false;
            } else if (firstRow && column == 0) {
                row.setRowType(0);
                rows.add(row);
                firstRow = false;
            } else {
                // Otherwise, a month's first row, starting mid-week, is typed 3; later rows keep
                // the default type.
                if (firstRow) {
                    row.setRowType(3);
                    firstRow = false;
                }
                rows.add(row);
                // Moves to the first day of the next row: from day 10 in column 3, 7 - 3 = 4 days
                // fill the week, so the next row starts at day 14 in column 0.
                day += 7 - column;
                int length = daysInMonth(month, year);
                if (day > length) {
                    // Past the month's end, the next month starts in the column after its last
                    // day: day 28 in column 0 of a 30-day month gives 35, and (7 - 35 + 30 + 1) %
                    // 7 = 3, so day 1 lands in the Wednesday column.
                    column = (7 - day + length + 1) % 7;
                    month++;
                    if (month > 12) {
                        month = 1;
                        year++;
                    }
                    day = 1;
                    monthFinished = true;
                } else {
                    column = 0;
                }
            }
        }
        return rows;
    }

    private void scrollToToday(ArrayList<CalendarDay> rows) {
        // Today is worked out again from the session date, or from the device clock when the
        // session has none.
        CalendarDate today = new CalendarDate(this);
        for (int k = 0; k < rows.size(); k++) {
            CalendarDay row = rows.get(k);
            // Picks the first row in today's month and year whose first day is on or after today's
            // day.
            if (row.getMonth() == today.getMonth() && row.getDay() >= today.getDay() && row.getYear() == today.getYear()) {
                // Keeps two rows above the match in view, clamped at the start of the list.
                calendarView.scrollToPosition(Math.max(k - 2, 0));
                monthText.setText(row.getMonthName(today.getMonth()) + " " + today.getYear());
                return;
            }
        }
    }

    /** Hands the tapped day back to the edit screen when it lies in the allowed window. */
    private void returnSelection(ArrayList<CalendarDay> rows) {
        // A selectedPosition of -1 in the adapter means no day has been tapped.
        if (CalendarAdapter2.selectedPosition == -1) {
            showAlert(getString(R.string.calender_activity_please_select));
            return;
        }
        CalendarDay row = rows.get(CalendarAdapter2.selectedPosition);
        // The row's first filled column holds row.getDay(), so index c gives row.getDay() + c -
        // column: day 10 starting in column 3, with index 5, gives 12.
        int day = CalendarAdapter2.selectedDayIndex + row.getDay() - row.getWeekdayOffset();
        // Built as M/d/yyyy without padding; the MM/dd/yyyy parse below still accepts single-digit
        // fields.
        String selected = row.getMonth() + "/" + day + "/" + row.getYear();
        Date picked;
        try {
            picked = new SimpleDateFormat("MM/dd/yyyy", Locale.US).parse(selected);
        } catch (ParseException e) {
            // Returns without a message and leaves the screen open.
            return;
        }
        boolean allowed;
        if (AppConfig.recurringPaymentType.equalsIgnoreCase(selectedButtonType)) {
            allowed = false;
            // Entries are read as start and end pairs; the day is allowed when
            // DateRanges.isBetween accepts it for any pair, and an empty list allows no day.
            for (int v = 0; v + 1 < DateRanges.blockedRanges.size(); v += 2) {
                if (DateRanges.isBetween(DateRanges.blockedRanges.get(v), DateRanges.blockedRanges.get(v + 1), picked)) {
                    allowed = true;
                    break;
                }
            }
        } else {
            // Both bounds are cut to midnight so the check compares whole days with the
            // midnight-parsed pick.
            allowed = DateRanges.isBetween(midnightOf(startDate), midnightOf(endDate), picked);
        }
        if (!allowed) {
            showAlert(getString(R.string.select_valid_date));
            return;
        }
        // The launching intent is reused to carry the result, so its original extras go back with
        // it.
        Intent intent = getIntent();
        intent.putExtra("CALENDER_SELECTED_DATE", selected);
        // The same day with zero padding, so 3/5/2024 becomes 03/05/2024.
        intent.putExtra("CALENDER_SELECTED_DATE_PTP", new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(picked));
        intent.putExtra("SelectedButtonType", selectedButtonType);
        setResult(RESULT_OK, intent);
        finish();
    }

    private static Date midnightOf(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return midnight(cal);
    }

    private void showAlert(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.MyAlertDialogTheme));
        builder.setMessage(message);
        // Not cancelable, so only the OK button closes the alert.
        builder.setCancelable(false);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /** month 1..12. */
    private static int daysInMonth(int month, int year) {
        Calendar cal = Calendar.getInstance();
        // The calendar is cleared and set to day 1 of the month, so getActualMaximum reports that
        // month's length: month 2 of 2024 gives 29.
        cal.clear();
        cal.set(year, month - 1, 1);
        return cal.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
