package calendar;

/**
 * One row of the scrolling calendars: the day shown in the row's first filled column, that
 * column (0 = Sunday to 6 = Saturday), the 1-based month and year, and the month's length. The
 * item type picks the row layout: 0 month-name row, 1 week row (the default), 2 month separator,
 * 3 first week row with the month name in the column before its first day.
 */
public class CalendarDay {

    private static final String[] MONTH_NAMES = {"January", "February", "March", "April", "May",
            "June", "July", "August", "September", "October", "November", "December"};
    private static final String[] SHORT_MONTH_NAMES = {"Jan", "Feb", "Mar", "Apr", "May", "Jun",
            "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};

    private final int day;
    private final int month;
    private final int year;
    private final int column;
    private final int daysInMonth;
    private int itemType = 1;

    public CalendarDay(int day, int month, int year, int column, int daysInMonth) {
        this.day = day;
        this.month = month;
        this.year = year;
        this.column = column;
        this.daysInMonth = daysInMonth;
    }

    public int getDay() {
        return day;
    }

    public int getDayOfMonth() {
        return day;
    }

    /** Column of the row's first filled day, 0 (Sunday) to 6. */
    public int getDayOfWeek() {
        return column;
    }

    public int getStartColumn() {
        return column;
    }

    public int getColumn() {
        return column;
    }

    public int getWeekdayOffset() {
        return column;
    }

    /** 1 to 12. */
    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }

    public int getDaysInMonth() {
        return daysInMonth;
    }

    public int getItemType() {
        return itemType;
    }

    public int getViewType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setRowType(int rowType) {
        this.itemType = rowType;
    }

    /** Full English name of a 1-based month, e.g. "March". */
    public String getMonthName(int month) {
        return MONTH_NAMES[month - 1];
    }

    /** Three-letter English name of a 1-based month, e.g. "Mar". */
    public String getMonthAbbreviation(int month) {
        return SHORT_MONTH_NAMES[month - 1];
    }

    public String getShortMonthName(int month) {
        return getMonthAbbreviation(month);
    }

    public String getMonthLabel(int month) {
        return getMonthAbbreviation(month);
    }
}
