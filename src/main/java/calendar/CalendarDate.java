package calendar;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.config.AppConfig;
import app.session.SessionStore;

/**
 * A calendar date split into day, 1-based month and year, plus its weekday. Built from a context
 * it holds today: the session's server date (kept by SessionStore as "MM/dd/yy"), or the device
 * clock when the session has none.
 */
public class CalendarDate {

    private int day;
    private int month;
    private int year;
    private int dayOfWeek;

    public CalendarDate(Context context) {
        init();
    }

    /**
     * @param day   day of the month
     * @param month 0-based month, as Calendar.MONTH gives it
     * @param year  four-digit year
     * @throws ParseException when the three parts do not make a valid date
     */
    public CalendarDate(String day, String month, String year) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("d/M/yyyy", Locale.US);
        format.setLenient(false);
        set(format.parse(day + "/" + (Integer.parseInt(month) + 1) + "/" + year));
    }

    /** Sets this date to today. */
    public void init() {
        Date today = null;
        String sessionDate = SessionStore.getInstance().getPhone();
        if (sessionDate != null && !sessionDate.isEmpty()) {
            today = AppConfig.parseDate(sessionDate);
        }
        set(today != null ? today : new Date());
    }

    public void load() {
        init();
    }

    private void set(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        month = calendar.get(Calendar.MONTH) + 1;
        year = calendar.get(Calendar.YEAR);
        // ISO numbering, Monday 1 to Sunday 7, so that % 7 gives Sunday 0 as the calendars' columns.
        int weekday = calendar.get(Calendar.DAY_OF_WEEK);
        dayOfWeek = weekday == Calendar.SUNDAY ? 7 : weekday - 1;
    }

    public int getDay() {
        return day;
    }

    /** 1 to 12. */
    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }

    /** 1 (Monday) to 7 (Sunday). */
    public int getDayOfWeek() {
        return dayOfWeek;
    }

    public int getCurrentDay() {
        return day;
    }

    public int getCurrentMonth() {
        return month;
    }

    public int getCurrentYear() {
        return year;
    }
}
