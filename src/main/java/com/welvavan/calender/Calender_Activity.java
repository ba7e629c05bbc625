/*
 * Shows a vertically scrolling calendar of week rows for picking a payment date, and returns the
 * chosen date to the caller as an activity result. onCreate reads the account JSON and mode
 * extras, then works out either an allowed window (startDate to endDate) or a preselected
 * recurring date together with blocked ranges in DateRanges. It builds a list of CalendarDay rows
 * starting from the session's today and hands both to CalendarAdapter2. The Update button rebuilds
 * the chosen date from the adapter's static selectedPosition and selectedDayIndex, and checks it
 * with isDateValid before finishing. The scroll listener shares static state with the adapter too:
 * it writes weekStartMode and reads headerText back for the month label.
 */
package com.welvavan.calender;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class Calender_Activity extends AppCompatActivity {

    private RecyclerView calendarView;
    private RecyclerView.Adapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    TextView monthText;
    private Button updateButton;
    private Button cancelButton;
    private ImageView leftArrow;
    /**
     * String forms of today's date; currentMonth comes from Calendar.MONTH and is zero-based, so
     * the code adds 1 wherever it compares it with one-based months.
     */
    String currentYear, currentMonth, todayDayString;

    /**
     * Bounds of the selectable window passed to the adapter and to isDateValid; they stay null
     * when no flow in onCreate sets them.
     */
    @Nullable
    private Date startDate,endDate,minDate,maxDate;

    /**
     * dayOfMonth, monthValue (one-based) and yearValue are the preselected date handed to the
     * adapter; the today values are one-based and only used by the recurring roll-forward.
     */
    int dayOfMonth = 0 ,monthValue = 0, yearValue = 0, todayDay = 0, todayMonth = 0, todayYear = 0;

    /**
     * Page type from the extras; it chooses between the make-payment and liability flows in
     * onCreate and on Update.
     */
    private String calendarType="";


    private String dateText;
    private String daysText;
    private String dateParam;
    private TextView headerText;
    private Typeface boldFont, regularFont;
    /**
     * Recurring preselection in month/day/four-digit-year form; it is parsed with dateFormat into
     * selectedDate.
     */
    @NonNull
    private String pickedDate = "";
    private String selectedButtonType;
    @Nullable
    private Date parsedDate;
    @Nullable
    private Date selectedDate;
    /**
     * Date rebuilt from the adapter selection when Update is pressed; it is checked against the
     * window before being returned.
     */
    @Nullable
    private Date confirmedDate;
    /**
     * Late-stage flag from the retail or lease contract; a value of "Y" shrinks the one-time
     * window to today only.
     */
    @Nullable
    private String accountCode = "";
    private AccountDetails orderInfo;
    /**
     * Session value that is parsed with AppConfig.parseDate as today's date; every range in
     * onCreate is measured from it.
     */
    private String todayText;
    /**
     * Pattern MM/dd/yy; when parsing, a year that is not exactly two digits is taken literally, so
     * "3/12/2024" gives the year 2024.
     */
    private DateFormat dateFormat;


    /**
     * Set the Activity to Fullscreen Mode
     *
     */
    private void setFullScreen() {
        // Immersive sticky mode hides the status and navigation bars; onWindowFocusChanged calls
        // this again whenever focus returns, for example after an alert closes.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * To always set English Locale
     */
    private void setEnglishLocale() {
        try {
            // Updates the application resources and the default Locale, so later string lookups
            // and default-locale formatters such as the SimpleDateFormat instances below use
            // English.
            Resources res = getApplicationContext().getResources();
            Locale locale = new Locale("en");
            Locale.setDefault(locale);
            Configuration config = new Configuration();
            config.locale = locale;
            res.updateConfiguration(config, res.getDisplayMetrics());
        } catch (Exception e) {
            // Any failure is only logged, and the previous locale stays in effect.
            e.printStackTrace();
        }
    }

    public void showAlert(String title, String message, String buttonSelect) {
        // The dialog is not cancelable, so only its single button closes it.
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.MyAlertDialogTheme));
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(buttonSelect,
                new DialogInterface.OnClickListener() {
                    public void onClick(@NonNull DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

        AlertDialog alert11 = builder.create();
        alert11.show();
    }

    /**
     * Refills DateRanges.blockedRanges with one start/end pair for each month from the current
     * month up to the month of selDate; it also overwrites the dayOfMonth and monthValue fields
     * with selDate's values.
     */
    public void populateDateRanges(@NonNull Date selDate) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(selDate);

        int startDay = calendar.get(Calendar.DAY_OF_MONTH);
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        int startMonth = calendar.get(Calendar.MONTH) + 1;
        monthValue = calendar.get(Calendar.MONTH) + 1;
        int startYear = calendar.get(Calendar.YEAR);

        int endDay = startDay + 8;
        int wrappedEndDay = endDay % daysInMonth(startMonth, startYear);

        CalendarDate today = new CalendarDate(this);
        today.getDay();
        int presentMonth = today.getMonth();
        int presentYear = today.getYear();


        int startDay1, endDay1, startMonth1, endMonth1, startYear1, endYear1;
        // Cleared first, so repeated calls replace the ranges rather than add to them; if the
        // current month is already past selDate's month the loop never runs and the list stays
        // empty.
        DateRanges.blockedRanges.clear();


        // The condition is (presentYear, presentMonth) less than or equal to (startYear,
        // startMonth), so the selDate month itself is included.
        while (presentYear < startYear || (presentYear == startYear && presentMonth < startMonth)
                || (presentYear == startYear && presentMonth == startMonth)) {

            //for start dates
            startDay1 = startDay - 8;
            startMonth1 = presentMonth;
            startYear1 = presentYear;


            // A start day before the 1st borrows from the previous month; for example a start day
            // of 5 in March gives -3, which becomes 25 February in a non-leap year, and January
            // wraps to December of the previous year.
            if (startDay1 <= 0) {
                startMonth1 = presentMonth - 1;
                if (startMonth1 == 0) {
                    startMonth1 = 12;
                    startYear1 = presentYear - 1;
                } else {
                    startYear1 = presentYear;
                }
                startDay1 = startDay1 + daysInMonth(startMonth1, startYear1);
            }


            //for end dates
            endDay1 = endDay;
            endMonth1 = presentMonth;
            endYear1 = presentYear;


            // An end day past the month's length wraps with a modulo; for example day 27 gives 35,
            // which becomes 4 April after March's 31 days, and December wraps to January of the
            // next year.
            if (endDay > daysInMonth(presentMonth, presentYear)) {
                endDay1 = endDay % daysInMonth(presentMonth, presentYear);
                endMonth1 = presentMonth + 1;
                if (endMonth1 > 12) {
                    endMonth1 = 1;
                    endYear1 = presentYear + 1;
                } else {
                    endYear1 = presentYear;
                }
            }


            // The counter advances before the strings are built, but the strings use the values
            // already computed for this month.
            presentMonth += 1;

            if (presentMonth > 12) {
                presentMonth = 1;
                presentYear++;
            }

            // Day/month/year strings without padding; the dd/MM/yyyy parser accepts single-digit
            // fields.
            String startDate = Integer.toString(startDay1) + "/" + Integer.toString(startMonth1) + "/" + Integer.toString(startYear1);
            String endDate = Integer.toString(endDay1) + "/" + Integer.toString(endMonth1) + "/" + Integer.toString(endYear1);


            try {
                @SuppressLint("SimpleDateFormat") Date startDate1 = new SimpleDateFormat("dd/MM/yyyy").parse(startDate);
                @SuppressLint("SimpleDateFormat") Date endDate1 = new SimpleDateFormat("dd/MM/yyyy").parse(endDate);


                // Stored as consecutive pairs, a start at each even index followed by its end; if
                // either date fails to parse, that month's pair is skipped.
                DateRanges.blockedRanges.add(startDate1);
                DateRanges.blockedRanges.add(endDate1);
            } catch (ParseException e) {
                e.printStackTrace();
            }


        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calender);
        calendarView = findViewById(R.id.calendar);
        calendarView.setHasFixedSize(true);
        headerText = findViewById(R.id.screen_header_tv);
        monthText = findViewById(R.id.set_month);
        leftArrow = findViewById(R.id.left_arrow);
        updateButton = findViewById(R.id.update);
        cancelButton = findViewById(R.id.cancel);

        loadFonts();

        // The header text is set before setEnglishLocale runs, so it resolves with the locale in
        // effect at that point.
        headerText.setText(getString(R.string.payment_date_title));
        setEnglishLocale();
        todayText = SessionStore.getInstance().getPhone();


        // The extras carry the account JSON, the button type, the current date string and the page
        // type.
        Bundle bundleData = getIntent().getExtras();
        if (bundleData != null) {
            String acc = bundleData.getString(AppConfig.accountDetailsKey);
            Gson x = new Gson();
            orderInfo = x.fromJson(acc,AccountDetails.class);
            selectedButtonType = bundleData.getString(AppConfig.buttonTypeKey);
            dateParam = bundleData.getString(AppConfig.dateTypeKey);
            calendarType = bundleData.getString(AppConfig.paymentPageTypeKey);

            try {

                // Any exception here, such as a missing contract detail, leaves accountCode empty,
                // so the one-day restriction is not applied.
                if(orderInfo.getAccountType().equalsIgnoreCase("retail")){
                    accountCode = orderInfo.getRetailContractDetail().getLateStageFlag();
                }else{
                    accountCode = orderInfo.getLeaseContractDetail().getLateStageFlag();
                }
            }catch(Exception e){
                    accountCode = "";
                }
        }


        dateFormat = new SimpleDateFormat("MM/dd/yy");



        Date todayDate = AppConfig.parseDate(todayText);


        // currentMonth is taken zero-based from Calendar.MONTH here.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(todayDate);


        todayDayString = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
        currentYear = String.valueOf(calendar.get(Calendar.YEAR));
        currentMonth = String.valueOf(calendar.get(Calendar.MONTH));

        try {
            // There are three flows: recurring (preselect a date), one-time (window from the
            // action table), and no button type with the liability page (a 60-day window).
            if (selectedButtonType != null) {
                if (selectedButtonType.equalsIgnoreCase(AppConfig.recurringPaymentType)) {
                    // dateParam is parsed with MM/dd/yy; for example "03/15/24" gives 15 March
                    // 2024.
                    parsedDate = dateFormat.parse(dateParam);


                    Calendar calendar1 = Calendar.getInstance();
                    calendar1.setTime(parsedDate);
                    dayOfMonth = calendar1.get(Calendar.DAY_OF_MONTH);
                    monthValue = calendar1.get(Calendar.MONTH) + 1;
                    yearValue = calendar1.get(Calendar.YEAR);


                    // The date is rebuilt and compared with today; when it equals today neither
                    // branch runs, so nothing is preselected and the blocked ranges are not
                    // rebuilt.
                    Date s1 = parseDate(dayOfMonth + "/" + monthValue + "/" + yearValue);


                    // A past date moves into the current month with the same day, and one month
                    // further when day plus 8 is still before today; for example day 3 with today
                    // 20 June gives 3 July, while day 15 gives 15 June.
                    if (s1.before(todayDate)) {

                        monthValue = Integer.parseInt(currentMonth) + 1;
                        yearValue = Integer.parseInt(currentYear);

                        todayDay = Integer.parseInt(todayDayString);
                        todayMonth = Integer.parseInt(currentMonth) + 1;
                        todayYear = Integer.parseInt(currentYear);

                        if ((dayOfMonth + 8) < todayDay && monthValue == todayMonth && yearValue == todayYear) {

                            monthValue = monthValue + 1;
                            // Rolling past December wraps to January of the next year.
                            if (monthValue > 12) {
                                monthValue = 1;
                                yearValue = yearValue + 1;
                            }

                            pickedDate = monthValue + "/" + dayOfMonth + "/" + yearValue;
                            selectedDate = dateFormat.parse(pickedDate);
                        } else {
                            pickedDate = monthValue + "/" + dayOfMonth + "/" + yearValue;
                            selectedDate = dateFormat.parse(pickedDate);
                        }

                        populateDateRanges(selectedDate);
                    } else if (s1.after(todayDate)) {
                        if (monthValue >= Integer.parseInt(currentMonth) + 1 && yearValue == Integer.parseInt(currentYear)) {
                            pickedDate = monthValue + "/" + dayOfMonth + "/" + yearValue;
                            selectedDate = dateFormat.parse(pickedDate);

                            populateDateRanges(selectedDate);
                        } else if (yearValue > Integer.parseInt(currentYear)) {

                            pickedDate = monthValue + "/" + dayOfMonth + "/" + yearValue;
                            selectedDate = dateFormat.parse(pickedDate);
                            populateDateRanges(selectedDate);
                            Log.d("CAL",selectedDate+"");
                        }

                    }


                } else {
                    // The one-time window starts today, and its length in days is the text after
                    // the first comma of the action-table value; for example ",5" makes endDate
                    // today plus 4, which is five days counted inclusively.
                    startDate = todayDate;

                    dateText = orderInfo.getStatusInfo().getActionTable().getOneTimePayment();
                    if (dateText != null) {
                        daysText = dateText.substring(dateText.indexOf(",") + 1);
                        daysText = daysText.trim();
                        if (daysText != null) {
                            int daysDifference = Integer.parseInt(daysText);
                            // For a late-stage account the window collapses to today alone.
                            if (accountCode != null && accountCode.equalsIgnoreCase("Y")) {
                                daysDifference = 1;
                            }
                            if (daysDifference == 1) {
                                endDate = startDate;
                            } else {
                                Calendar calendar1 = Calendar.getInstance();
                                calendar1.setTime(startDate);
                                calendar1.add(Calendar.DAY_OF_MONTH, daysDifference -1);
                                endDate = calendar1.getTime();
                            }
                        } else {
                            startDate = todayDate;
                            endDate = todayDate;
                        }
                    } else {
                        startDate = todayDate;
                        endDate = todayDate;
                    }

                }
            } else if (calendarType.equalsIgnoreCase(AppConfig.liabilityPaymentKey)) {

                // Today plus 59 days gives the 60-day span named in the alert on Update.
                startDate = todayDate;
                Calendar c = Calendar.getInstance();
                c.setTime(todayDate);
                c.add(Calendar.DAY_OF_MONTH, 59);
                endDate = c.getTime();


            }
        } catch (ParseException e) {
            e.printStackTrace();
        }


        // The calendar is laid out from the same today strings, with the month passed in its
        // zero-based form.
        CalendarDate today = null;
        try {
            today = new CalendarDate(todayDayString, currentMonth, currentYear);
        } catch (ParseException e) {
            e.printStackTrace();
        }


        int startDay = today.getDay();
        int startDay1 = today.getDayOfWeek();
        int startMonth = today.getMonth();
        int startYear = today.getYear();


        // The weekday value is reduced modulo 7, so 7 becomes 0; startDay1 acts as the number of
        // leading cells before startDay in a row.
        startDay1 = startDay1 % 7;
        int numDaysInMonth = 0;

        boolean firstRow = true;

        boolean startMonthFinished = false;

        ArrayList<CalendarDay> dayList = new ArrayList<>();

        // Every pass appends exactly one row, so dayList always holds 1000 entries.
        for (int i = 0; i < 1000; i++) {

            if (startMonthFinished == true) {
                // After a month ends, a type 2 row for the 1st of the next month is inserted, and
                // the following pass starts that month's first week row.
                CalendarDay day = new CalendarDay(startDay, startMonth, startYear, startDay1, daysInMonth(startMonth, startYear));
                day.setRowType(2);
                dayList.add(day);
                firstRow = true;
                startMonthFinished = false;
            } else {
                CalendarDay day = new CalendarDay(startDay, startMonth, startYear, startDay1, daysInMonth(startMonth, startYear));


                // An aligned first row is added as type 0 without advancing startDay, so the next
                // pass adds the same week again as an ordinary row.
                if (firstRow && startDay1 == 0) {

                    day.setRowType(startDay1);
                    dayList.add(day);
                    firstRow = false;
                } else {
                    if (firstRow) {
                        day.setRowType(3);
                        firstRow = false;
                    }
                    dayList.add(day);

                    // The row advances by its remaining cells; for example start day 10 with
                    // offset 3 moves to 14, and later rows move by 7.
                    startDay = startDay + (7 - startDay1);
                    numDaysInMonth = daysInMonth(startMonth, startYear);
                    if (startDay > numDaysInMonth) {
                        startMonth++;
                        //The line is used to get the day of the week of the next month
                        startDay1 = (7 - startDay + numDaysInMonth + 1) % 7;
                        if (startMonth > 12) {
                            startMonth = 1;
                            startYear = startYear + 1;
                        }
                        startDay = 1;
                        startMonthFinished = true;
                    } else {
                        startDay1 = 0;
                    }

                }


            }
        }

        layoutManager = new LinearLayoutManager(this);
        calendarView.setLayoutManager(layoutManager);


        // One-time and liability flows pass the startDate/endDate window, and liability also
        // passes the one-time type; recurring passes minDate and maxDate instead.
        if (calendarType.equalsIgnoreCase(AppConfig.makePaymentKey)) {

            if (selectedButtonType.equalsIgnoreCase(AppConfig.oneTimePaymentType)) {

                adapter = new CalendarAdapter2(this, dayList, dayOfMonth, monthValue, yearValue, startDate, endDate,selectedButtonType);
            } else {
                adapter = new CalendarAdapter2(this, dayList, dayOfMonth, monthValue, yearValue, minDate, maxDate,selectedButtonType);
            }
        } else if (calendarType.equalsIgnoreCase(AppConfig.liabilityPaymentKey)) {
            adapter = new CalendarAdapter2(this, dayList, dayOfMonth, monthValue, yearValue, startDate, endDate, AppConfig.oneTimePaymentType);
        }


        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        ((LinearLayoutManager) mLayoutManager).setOrientation(RecyclerView.VERTICAL);
        calendarView.setLayoutManager(mLayoutManager);
        calendarView.setAdapter(adapter);


        // Scrolls to the first row of today's month whose start day is on or after today, two rows
        // earlier so earlier rows stay visible; if no row matches, currentBar ends as the last
        // row.
        CalendarDate today1 = new CalendarDate(this);
        CalendarDay currentBar = null;
        for (int k = 0; k < dayList.size(); k++) {
            currentBar = dayList.get(k);
            int bday1 = currentBar.getMonth();
            int bdayOfMonth1 = currentBar.getDay();
            int byear1 = currentBar.getYear();

            if (bday1 == today1.getMonth() && bdayOfMonth1 >= today1.getDay() && byear1 == today1.getYear()) {
                calendarView.scrollToPosition(k - 2);
                break;
            }
        }
        monthText.setText(currentBar.getMonthName(today1.getMonth()) + " " + today1.getYear());
        today1.getDay();
        today1.getMonth();
        today1.getYear();


        updateButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SimpleDateFormat")
            @Override
            public void onClick(View v) {

                // -1 means no selection, and pressing Update then does nothing.
                int bssssday = -1;
                CalendarDay selectedDay = null;

                if ((CalendarAdapter2.selectedPosition) != bssssday) {
                    selectedDay = dayList.get(CalendarAdapter2.selectedPosition);
                    String selDate = "";
                    int totalMonth = selectedDay.getWeekdayOffset();

                    // The day is the tapped column plus the row's start day minus its leading
                    // offset; for example a row starting on 10 with offset 3, tapped at column 5,
                    // gives 12.
                    int day = CalendarAdapter2.selectedDayIndex + selectedDay.getDay() - totalMonth;
                    int month = selectedDay.getMonth();
                    int year = selectedDay.getYear();

                    selDate = month + "/" + day + "/" + year;
                    String selDatePtp = "";
                    try {
                       // A four-digit year is parsed literally, and it is re-formatted zero-padded
                       // for the PTP extra; for example 3/12/2024 becomes "03/12/2024".
                       confirmedDate = dateFormat.parse(selDate);
                       SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
                       selDatePtp = sdf.format(confirmedDate);

                    } catch (ParseException e) {
                        // On a parse failure confirmedDate keeps its previous value and selDatePtp
                        // stays empty.
                        e.printStackTrace();
                    }


                    if (calendarType.equalsIgnoreCase(AppConfig.makePaymentKey)) {

                        if (selectedButtonType.equalsIgnoreCase(AppConfig.oneTimePaymentType)) {

                            if (isDateValid(startDate, endDate, confirmedDate)) {

                                // getIntent returns the launching intent, so its original extras
                                // go back to the caller along with the selected date.
                                Intent intent = getIntent();
                                intent.putExtra("CALENDER_SELECTED_DATE", "" + selDate);
                                intent.putExtra("CALENDER_SELECTED_DATE_PTP", "" + selDatePtp);
                                intent.putExtra("SelectedButtonType", selectedButtonType);
                                setResult(RESULT_OK, intent);
                                finish();

                            } else {

                                showAlert("", "Please select a valid date less than " + formatDate(endDate), "OK");
                            }
                        } else if (selectedButtonType.equalsIgnoreCase(AppConfig.recurringPaymentType)) {

                            // The recurring choice is returned without any window check.
                            Intent intent = getIntent();
                            intent.putExtra("CALENDER_SELECTED_DATE", "" + selDate);
                            intent.putExtra("SelectedButtonType", selectedButtonType);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    } else if (calendarType.equalsIgnoreCase(AppConfig.liabilityPaymentKey)) {
                        if (isDateValid(startDate, endDate, confirmedDate)) {
                            Intent intent = getIntent();
                            intent.putExtra("CALENDER_SELECTED_DATE", "" + selDate);
                            setResult(RESULT_OK, intent);

                            finish();


                        } else {
                            showAlert("", "Please enter a date within 60 days of the current date.", "OK");
                        }

                    } else {
                        selectedButtonType.equalsIgnoreCase(AppConfig.recurringPaymentType);
                        // Shown when the page type matches neither the make-payment nor the
                        // liability flow.
                        showAlert("", getString(R.string.calender_activity_please_select), "OK");

                    }
                }


            }
        });

        calendarView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

                super.onScrolled(recyclerView, dx, dy);
                // Any vertical movement sets the adapter's direction flag to 1 when scrolling down
                // and -1 when scrolling up, then copies the adapter's header into the month label.
                if (dy >= 1 || dy <= -1) {
                    CalendarAdapter2.weekStartMode = dy < 1 ? -1 : 1;

                    monthText.setText(CalendarAdapter2.headerText);

                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing without setResult returns RESULT_CANCELED to the caller.
                finish();
            }
        });

        leftArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            setFullScreen();
        }
    }

    /**
     * Whether the bounds count as inside is decided entirely by DateRanges.isBetween.
     */
    public boolean isDateValid(Date startDate, Date endDate, @NonNull Date selected) {
        return DateRanges.isBetween(startDate, endDate, selected);
    }

    /**
     * Parses day/month/year text; it returns null on failure, and onCreate then calls before() on
     * that result.
     */
    @Nullable
    public Date parseDate(@NonNull String date) {
        Date date1 = null;

        try {
            date1 = new SimpleDateFormat("dd/MM/yy").parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }


        return date1;
    }

    /**
     * month must be 1 to 12, or the table lookup throws; the Gregorian leap rule makes 2024 and
     * 2000 leap years but not 1900.
     */
    int daysInMonth(int month, int year) {
        int trueTable[] = {31, 29, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        int falseTable[] = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        boolean isLeapYear = (year % 4 == 0) && (year % 100 != 0 || year % 400 == 0);
        return (isLeapYear) ? trueTable[month - 1] : falseTable[month - 1];
    }

    @NonNull
    public String formatDate(@NonNull Date dateText)
    {
        String resultDateText="";
        try {
            // For example 5 April 2024 becomes "04-05-24"; on any exception the result is an empty
            // string.
            @SuppressLint("SimpleDateFormat") SimpleDateFormat outputFormat = new SimpleDateFormat("MM-dd-yy");
           resultDateText = outputFormat.format(dateText);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return resultDateText;
    }

    //Load Fonts
    public void loadFonts() {
        // Must run after findViewById in onCreate, because it sets typefaces on the header and
        // both buttons.
        boldFont = Typeface.createFromAsset(getAssets(), "fonts/Nissan_Brand_Bold_master_rev_one.otf");
        regularFont = Typeface.createFromAsset(getAssets(), "fonts/Nissan_Brand_Regular_master_rev_one.otf");
        headerText.setTypeface(boldFont);
        updateButton.setTypeface(regularFont);
        cancelButton.setTypeface(regularFont);

    }
}
