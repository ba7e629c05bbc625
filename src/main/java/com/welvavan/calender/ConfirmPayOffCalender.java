/*
 * Hosts the payment-date picker screen. It derives a selectable window from a base date and the
 * account's payment term, builds the calendar rows and shows them through CalendarAdapter.
 * onCreate reads the intent extras, computes startDate and endDate, generates month-name, week and
 * separator rows month by month, then scrolls near today's row. The update button turns the
 * adapter's static selectedPosition and selectedDayIndex back into a date and, in one-time-payment
 * mode, returns it to the caller when it lies in the window. The scroll listener passes the scroll
 * direction to CalendarAdapter and shows the header label the adapter wrote while binding.
 */
package com.welvavan.calender;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account.AccountDetails;
import calendar.CalendarDate;
import calendar.CalendarDay;
import app.config.AppConfig;
import app.session.SessionStore;

import com.google.gson.Gson;
import com.nissan.welvavan.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ConfirmPayOffCalender extends AppCompatActivity {

    RecyclerView calendarView;

    private Button updateButton, cancelButton;
    private TextView headerText;
    private ImageView leftArrow;

    private String defaultText = "";
    private Date startDate, endDate;
    private Date selectedDate;
    private DateFormat dateFormat;

    private Typeface boldTypeface;
    private Typeface regularTypeface;

    private RecyclerView.Adapter adapter;
    private RecyclerView.LayoutManager layoutManager;

    private String selectedButtonType;

    // for month name to show on the label
    TextView monthLabel;

    // payment terms and selectable date range
    private int paymentTermDays;
    /**
     * paymentDetail is the raw payoff text from the account, paymentTerm its part after the first
     * comma, and paymentTermDays that part as an integer, 0 when it is not all digits.
     */
    private String sessionKey, paymentDetail, paymentTerm;
    /**
     * The window passed to the adapter outside one-time-payment mode.
     */
    private Date rangeStart, rangeEnd;
    private AccountDetails paymentInfo;

    /**
     * The due date handed to the adapter for the DUE marking.
     */
    int dueDay = 0;
    int dueMonth = 0;
    int dueYear = 0;

    /**
     * Text parts of the base date, given to CalendarDate to find the first row's day and column.
     */
    String monthText;
    String dayText;
    String yearText;

    int scratchA = 0;
    int scratchB = 0;
    int scratchC = 0;

    /**
     * Immersive sticky mode keeps the bars hidden, with only a swipe showing them briefly.
     * onWindowFocusChanged calls this again every time the window regains focus.
     */
    private void hideSystemUi() {
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        // Hide the nav bar and status bar
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    /**
     * Sets both the process default locale and the resources configuration to English. onCreate
     * calls this before it creates dateFormat, and the adapter creates its formats later still, so
     * all of them use the English default.
     */
    private void forceEnglishLocale() {
        try {
            Resources res = getApplicationContext().getResources();
            // Change locale settings in the app.
            DisplayMetrics dm = res.getDisplayMetrics();
            Configuration conf = new Configuration();
            Locale selectedLanguage = new Locale("en");
            Locale.setDefault(selectedLanguage);
            conf.locale = selectedLanguage;
            res.updateConfiguration(conf, dm);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * The dialog cannot be cancelled by back or outside taps; only its one button closes it.
     */
    public void showMessageDialog(String heading, String message, String buttonText) {
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(ConfirmPayOffCalender.this, R.style.MyAlertDialogTheme));
        builder.setMessage(message);
        builder.setCancelable(false);

        builder.setPositiveButton(
                buttonText,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

        builder.create().show();
    }

    public boolean isDateInRange(Date startDate, Date endDate, Date dateToCheck) {
        boolean inRange = DateRanges.isBetween(startDate, endDate, dateToCheck);
        return inRange;
    }

    /**
     * month is 1-based, 1–12; any other value throws ArrayIndexOutOfBoundsException. A leap year
     * is divisible by 4 but not by 100, or divisible by 400, so 1900 gets a 28-day February and
     * 2000 a 29-day one.
     */
    int daysInMonth(int month, int year) {
        int arr1[] = { 31, 28, 31, 30, 31, 30, 31,
                31, 30, 31, 30, 31 };
        int arr2[] = { 31, 29, 31, 30, 31, 30, 31,
                31, 30, 31, 30, 31 };

        boolean isLeapYear = ((year % 4 == 0) &&
                (year % 100 != 0)) ||
                (year % 400 == 0);

        // leap years use the table with a 29-day February
        if (isLeapYear)
            return arr2[month - 1];
        else
            return arr1[month - 1];
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_calender);

        calendarView = findViewById(R.id.calendar);
        calendarView.setHasFixedSize(true);

        headerText = (TextView) findViewById(R.id.screen_header_tv);
        monthLabel = (TextView) findViewById(R.id.set_month);

        leftArrow = (ImageView) findViewById(R.id.left_arrow);
        updateButton = (Button) findViewById(R.id.update);
        cancelButton = (Button) findViewById(R.id.cancel);


        headerText.setText(getString(R.string.payment_date_title));

        // Runs only after the header and both buttons are found, since loadFonts sets typefaces on
        // them.
        loadFonts();

        sessionKey = SessionStore.getInstance().getPhone();
        forceEnglishLocale();

        Bundle extras = getIntent().getExtras();
        // Account details arrive as JSON in the extras and are turned into AccountDetails with
        // Gson. The button type sets the mode for the rest of the screen.
        if (extras != null) {
            String value = extras.getString(AppConfig.accountDetailsKey);
            Gson gson = new Gson();
            paymentInfo = gson.fromJson(value, AccountDetails.class);
            selectedButtonType = extras.getString(AppConfig.buttonTypeKey);
        }

        // The update button uses this to parse month/day/year text. A four-digit year is taken as
        // written, because SimpleDateFormat only adjusts years of exactly two digits under the yy
        // pattern.
        dateFormat = new SimpleDateFormat("MM/dd/yy");
        String strStartDt = sessionKey;
        // The base date is the string SessionStore returns from getPhone, parsed by
        // AppConfig.parseDate.
        Date currentDate = AppConfig.parseDate(strStartDt);

        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(currentDate);
        dayText = String.valueOf(cal1.get(Calendar.DATE));
        yearText = String.valueOf(cal1.get(Calendar.YEAR));
        // Calendar.MONTH is zero-based, so monthText holds 0–11 when handed to CalendarDate below.
        monthText = String.valueOf(cal1.get(Calendar.MONTH));

        try {

            // The window is computed only when a button type was passed; otherwise startDate and
            // endDate keep their earlier values.
            if (selectedButtonType != null) {

                // The parsed date is the start of the selectable range
                startDate = currentDate;

                paymentDetail = paymentInfo.getStatusInfo().getActionTable().getPayOffLoanOnlinePayments();
                // Only the numeric value after the last comma is used as the term
                if (paymentDetail != null) {

                    // indexOf finds the first comma, so everything after it becomes the term. With
                    // no comma indexOf returns -1 and the whole text is used.
                    paymentTerm = paymentDetail.substring(paymentDetail.indexOf(",") + 1);
                    paymentTerm = paymentTerm.trim();

                    if (paymentTerm != null) {

                        // A term that is not purely digits, such as empty text, counts as 0.
                        boolean isTermVal = paymentTerm.matches("^[0-9]+$");
                        if (isTermVal)
                            paymentTermDays = Integer.parseInt(paymentTerm);
                        else
                            paymentTermDays = 0;

                        // A term of 0 gives a 30-day offset, and 1 makes the window a single day.
                        // Any other n ends the window n - 1 days after the start, so it spans n
                        // days counting both ends. Example: a term of 10 starting on the 5th ends
                        // on the 14th.
                        if (paymentTermDays == 0) {

                            Calendar cal = Calendar.getInstance();
                            cal.setTime(startDate);// add 30 days to the start date
                            cal.add(Calendar.DAY_OF_MONTH, 30);
                            Date endDate = cal.getTime();

                            currentDate = endDate;

                        } else if (paymentTermDays == 1) {

                            currentDate = startDate;

                        } else {

                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(startDate);
                            calendar.add(Calendar.DATE, paymentTermDays - 1);
                            Date endDate = calendar.getTime();

                            currentDate = endDate;

                        }
                    }
                }

                // The computed date is the end of the selectable range
                endDate = currentDate;
            }
        } catch (Exception e) {
            // Any exception in the window setup is only logged, and the dates keep whatever was
            // assigned before it.
            e.printStackTrace();
        }

        // ----------------------------------------------------------------------------

        // Get day, month, year value from payement date
        CalendarDate currentCalendarDate = null;

        try {
            currentCalendarDate = new CalendarDate(dayText, monthText, yearText);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        int iCurrentDate = currentCalendarDate.getDay();

        // The modulo keeps the column in 0–6. Column 0 is the only column where a month-name (type
        // 0) row can start.
        int nFirstDow = currentCalendarDate.getDayOfWeek() % 7;
        int iCurrentMonth = currentCalendarDate.getMonth();
        int iCurrentYear = currentCalendarDate.getYear();


        boolean isSeparator = false;
        boolean isSundayRow = true;
        // Each iteration adds exactly one row, so this counts rows, separators and month-name rows
        // included, not weeks.
        int NUMBER_OF_WEEKS_TO_DISPLAY = 1000;

        ArrayList<CalendarDay> dayList = new ArrayList<>();
        // After a month's last week, the next iteration adds a separator (type 2). If the next
        // month starts in column 0, its first row is a month-name row (type 0); this does not
        // advance the date, so the following iteration adds that same week as an ordinary row.
        // Otherwise the first row gets type 3 and shows the month name in the column before day 1.
        for (int i = 0; i < NUMBER_OF_WEEKS_TO_DISPLAY; i++) {

            if (isSeparator == true) {
                // End of Month


                CalendarDay monthDay = new CalendarDay(iCurrentDate, iCurrentMonth, iCurrentYear, nFirstDow, daysInMonth(iCurrentMonth,iCurrentYear));
                // The separator carries the next month's values, because the date was already
                // rolled over when the previous month ended.
                monthDay.setItemType(2);

                dayList.add(monthDay);

                isSeparator = false;
                isSundayRow = true;
            } else {

                CalendarDay calendarDay = new CalendarDay(iCurrentDate, iCurrentMonth, iCurrentYear, nFirstDow, daysInMonth(iCurrentMonth,iCurrentYear));

                // Add Monthname only once - isSundowRow
                if (isSundayRow == true && nFirstDow == 0) {

                    calendarDay.setItemType(nFirstDow);
                    dayList.add(calendarDay);
                    // Month Name to be added only once
                    isSundayRow = false;

                } else {

                    if (isSundayRow == true) {
                        calendarDay.setItemType(3);
                        isSundayRow = false;
                    }

                    dayList.add(calendarDay);

                    // Moves to the date in column 0 of the next row; after a month's first row,
                    // every row starts in column 0. Example: a month whose day 1 is in column 3
                    // has days 1–4 in its first row, and the next row starts on the 5th.
                    iCurrentDate += 7 - nFirstDow;
                    nFirstDow = 0;

                    //  If the calendar rolls over the edge of a month, reset the time to be the first of that monthname

                    int days_in_month = daysInMonth(iCurrentMonth,iCurrentYear);
                    if (iCurrentDate > days_in_month) {
                        // When the next row would start past the month's end, this gives the
                        // column of the next month's day 1. Example: in a 30-day month, a row
                        // starting on the 28th makes iCurrentDate 35, so (-35 + 7 + 30 + 1) % 7 =
                        // 3 and day 1 follows day 30 in column 3. A row starting on the 24th gives
                        // 31, which means column 0.
                        nFirstDow = (-iCurrentDate + 7 + days_in_month + 1) % 7;
                        ++iCurrentMonth;

                        if (iCurrentMonth > 12) {
                            iCurrentMonth = 1;
                            ++iCurrentYear;
                        }

                        iCurrentDate = 1;
                        isSeparator = true;
                    }
                }
            }

        }

        // ----------------------------------------------------------------------------

        layoutManager = new LinearLayoutManager(this);
        calendarView.setLayoutManager(layoutManager);

        // In one-time-payment mode the adapter gets the window computed above; otherwise it gets
        // rangeStart and rangeEnd.
        if (AppConfig.oneTimePaymentType.equalsIgnoreCase(selectedButtonType)) {
            adapter = new CalendarAdapter(ConfirmPayOffCalender.this, dayList, dueDay, dueMonth, dueYear, startDate, endDate, selectedButtonType);
        } else {
            adapter = new CalendarAdapter(ConfirmPayOffCalender.this, dayList, dueDay, dueMonth, dueYear, rangeStart, rangeEnd, selectedButtonType);
        }

        LinearLayoutManager lLayout = new LinearLayoutManager(ConfirmPayOffCalender.this);
        lLayout.setOrientation(LinearLayoutManager.VERTICAL);

        calendarView.setLayoutManager(lLayout);
        calendarView.setAdapter(adapter);

        CalendarDate currentCalendar = new CalendarDate(this);
        CalendarDay listItem = null;

        // Scrolls to two rows before the first row in today's month and year whose first date is
        // today or later, so some rows above it stay visible.
        for (int i = 0; i < dayList.size(); i++) {
            listItem = dayList.get(i);
            int iMonth = listItem.getMonth();
            int iDate = listItem.getDay();
            int iYear = listItem.getYear();
            if (iMonth == currentCalendar.getMonth() && (iDate >= currentCalendar.getDay())
                    && iYear == currentCalendar.getYear()) {
                calendarView.scrollToPosition(i - 2);
                break;
            }
        }
        int monthNameValue = currentCalendar.getMonth();
        // listItem is the last row the loop examined; only its month-abbreviation lookup is used,
        // with today's month.
        monthLabel.setText(listItem.getMonthAbbreviation(monthNameValue) + " " + currentCalendar.getYear());


        currentCalendar.getDay();//current date value
        currentCalendar.getMonth();//current month value
        currentCalendar.getYear();//current year value

        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Update/set the value
                if (CalendarAdapter.selectedPosition != -1) {

                    // Positions line up because the adapter was built on this same dayList.
                    CalendarDay monthDay = dayList.get(CalendarAdapter.selectedPosition);

                    // The row's first date sits in column getDayOfWeek, so column k holds day + k
                    // - dayOfWeek. Example: a row starting on the 1st in column 3, with column 5
                    // selected, gives the 3rd.
                    int date = (monthDay.getDay()+CalendarAdapter.selectedDayIndex)-monthDay.getDayOfWeek();
                    int month = monthDay.getMonth();
                    int year = monthDay.getYear();

                    // Built as M/d/yyyy without zero padding; parsing with dateFormat accepts
                    // single-digit fields, and this same text goes back to the caller.
                    String strSelectedDate = month + "/" + date + "/" + year;

                    try {
                        selectedDate = dateFormat.parse(strSelectedDate);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    // Only one-time-payment mode validates and returns a date; in other modes the
                    // button leaves the screen open.
                    if (AppConfig.oneTimePaymentType.equalsIgnoreCase(selectedButtonType)) {

                        if (!isDateInRange(startDate, endDate, selectedDate)) {

                            showMessageDialog("", "Please select a valid date less than "+ formatDateMmDdYy(endDate), "OK");

                        } else {

                            Intent intent2 = getIntent();
                            // The caller gets the date text under CALENDER_SELECTED_DATE, together
                            // with the button type under SelectedButtonType.
                            intent2.putExtra("CALENDER_SELECTED_DATE", ""+strSelectedDate);
                            intent2.putExtra("SelectedButtonType", selectedButtonType);
                            setResult(Activity.RESULT_OK, intent2);

                            finish();
                        }
                    }
                }
            }
        });

        calendarView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // dy is an int, so this returns only when there was no vertical movement.
                if (dy < 1 && dy > -1)
                    return;

                // The direction set here steers how the adapter updates headerLabel on later
                // binds. The label shown is whatever the latest binds left there.
                CalendarAdapter.scrollDirection = dy <= 0 ? -1 : 1;
                // update the monthlabel
                monthLabel.setText(CalendarAdapter.headerLabel);
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Closes the screen without setting a result.
                finish();
            }
        });

        leftArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The back arrow also closes without a result.
                finish();
            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            hideSystemUi();
        }
    }

    /**
     * Produces MM-dd-yy text for the range message. If formatting throws, the empty string is
     * returned.
     */
    public String formatDateMmDdYy(Date d) {
        String mySqlDate = "";
        try {
            mySqlDate = new SimpleDateFormat("MM-dd-yy").format(d);
        } catch (Exception eEx) {

            eEx.printStackTrace();
        }
        return mySqlDate;
    }

    /**
     * Loads both typefaces from the app assets on every call, then puts bold on the header and
     * regular on both buttons.
     */
    public void loadFonts() {

        // bold & regular fonts
        boldTypeface = Typeface.createFromAsset(this.getAssets(), "fonts/Nissan_Brand_Bold_master_rev_one.otf");
        regularTypeface = Typeface.createFromAsset(this.getAssets(), "fonts/Nissan_Brand_Regular_master_rev_one.otf");

        headerText.setTypeface(boldTypeface);

        updateButton.setTypeface(regularTypeface);
        cancelButton.setTypeface(regularTypeface);
    }

}
