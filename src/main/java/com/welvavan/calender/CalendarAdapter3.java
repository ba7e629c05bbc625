/*
 * Binds a list of CalendarDay items into a scrolling calendar in which each item's view type picks
 * a month-name row, a separator, or a seven-cell week row, and one week-row type also shows the
 * month name in the cell before its first date. For each week cell, onBindViewHolder writes the
 * date and decides whether it can be tapped, by checking it against DateRanges.blockedRanges and
 * today in the general mode, or against the constructor's start and end dates in the one-time
 * payment mode. It then draws the today, due and selected markers over the cell. A tap in
 * WeekViewHolder records the row and column in adapter fields and asks for rows to be rebound, and
 * the later onBindViewHolder calls read those fields to move the selection marker. Each bind also
 * overwrites the static headerText with the row's month and year.
 */
package com.welvavan.calender;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nissan.welvavan.R;

import app.config.AppConfig;
import calendar.CalendarDate;
import calendar.CalendarDay;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class CalendarAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    ArrayList<CalendarDay> days;
    /**
     * The due and selected values are compared field by field with each cell's day, month and
     * year, so they must use the same month numbering as CalendarDay.getMonth.
     */
    int dueDay, dueMonth, dueYear, selectedDay, selectedMonth, selectedYear;
    static String headerText;
    /**
     * The header text is static, so it is shared by every instance of this adapter; the header
     * mode and the tapped-cell selection are each instance's own. selectedPosition and
     * lastSelectedPosition stay -1 until the first tap.
     */
    int headerMode, selectedDayIndex = -1, selectedPosition = -1, lastSelectedPosition = -1;
    WeekViewHolder cachedWeekHolder = null;
    /**
     * Read only when mode equals AppConfig.oneTimePaymentType, and then converted on every bind
     * into the int fields below.
     */
    Date startDate, endDate;
    /**
     * Recomputed from startDate and endDate on each bind in one-time payment mode. The months are
     * 1-based because of the +1 applied to Calendar.MONTH.
     */
    int startDay, startMonth, startYear, endDay, endMonth, endYear;
    private String mode, label;
    /**
     * While false, any cell matching selectedDay, selectedMonth and selectedYear gets the SELECTED
     * marker. It turns true on the first tap, or when the tapped row is rebound.
     */
    private boolean selectionDrawn = false;

    /**
     * Leaves selectedDay, selectedMonth and selectedYear at 0, so no cell gets the SELECTED marker
     * unless its day, month and year are all 0. The list is kept by reference, and getItemCount
     * reads its size on each call.
     */
    public CalendarAdapter3(Context context, ArrayList<CalendarDay> days, int due_date, int due_month, int due_year, Date start, Date end, String open_mode, String source) {
        this.context = context;
        this.days = days;
        this.dueDay = due_date;
        this.dueMonth = due_month;
        this.dueYear = due_year;
        this.startDate = start;
        this.endDate = end;
        this.mode = open_mode;
        this.label = source;
    }

    /**
     * Same as the first constructor, but it also sets an initial selected date, which is drawn
     * until the first tap sets selectionDrawn.
     */
    public CalendarAdapter3(Context context, ArrayList<CalendarDay> days, int due_date, int due_month, int due_year, Date start, Date end, String open_mode, String source, int selected_date, int selected_month, int selected_year) {
        this.context = context;
        this.days = days;
        this.dueDay = due_date;
        this.dueMonth = due_month;
        this.dueYear = due_year;
        this.startDate = start;
        this.endDate = end;
        this.mode = open_mode;
        this.label = source;
        this.selectedDay = selected_date;
        this.selectedMonth = selected_month;
        this.selectedYear = selected_year;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View holder;
        // The viewType comes from getItemViewType. Types 1 and 3 share a layout and holder because
        // they differ only in how they are bound. Any other value, including the -1 that
        // getItemViewType can return, falls through to null.
        switch (viewType) {
            case 1:
                holder = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.weeks_layout_new, viewGroup, false);
                return new WeekViewHolder(holder);
            case 2:
                holder = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.month_seperator, viewGroup, false);
                return new SeparatorViewHolder(holder);
            case 0:
                holder = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.new_month_sunday, viewGroup, false);
                return new SundayViewHolder(holder);
            case 3:
                holder = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.weeks_layout_new, viewGroup, false);
                return new WeekViewHolder(holder);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Stays -1 when the list or the item is null.
        int type = -1;
        if (days != null) {
            CalendarDay day = days.get(position);
            if (day != null) {
                type = day.getViewType();
            }
        }
        return type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder_, final int holder_position) {
        // The item gives the first date shown in the row (getDayOfMonth) and the column it starts
        // in (getColumn), and the row is then filled forward one day per column.
        final CalendarDay day = days.get(holder_position);

        int dateValue = day.getDayOfMonth();
        final int counter = day.getColumn();
        final int monthNumber = day.getMonth();
        final int yearNumber = day.getYear();
        final int noOfDays = day.getDaysInMonth();
        final String monthName = day.getMonthName(monthNumber);
        final String shortMonthName = day.getShortMonthName(monthNumber);
        // Today is read on every bind, so the today marker and the past-date checks follow the
        // current date whenever rows are rebound.
        CalendarDate today = new CalendarDate(context);
        int todayDate = today.getDay();
        int currentMonth = today.getMonth();
        int currentYear = today.getYear();

        //assigns sticking header value
        if (headerMode == 0) {
            headerText = shortMonthName + " " + yearNumber;
        }
        if (headerMode == 1 && (dateValue + 7) >= 22) {
            headerText = shortMonthName + " " + yearNumber;
        }
        if (headerMode == -1 && dateValue <= 5) {
            headerText = shortMonthName + " " + yearNumber;
        }

        // Calendar.MONTH counts from 0, so 1 is added to make the start and end months 1-based
        // before they are compared with the cell's month.
        if (mode.equalsIgnoreCase(AppConfig.oneTimePaymentType)) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(startDate);
            int dayOfMonth = cal.get(Calendar.DAY_OF_MONTH);
            int month = 1 + cal.get(Calendar.MONTH);
            int year = cal.get(Calendar.YEAR);
            Calendar cal1 = Calendar.getInstance();
            cal1.setTime(endDate);
            int day1 = cal1.get(Calendar.DAY_OF_MONTH);
            int month1 = 1 + cal1.get(Calendar.MONTH);
            int year1 = cal1.get(Calendar.YEAR);
            startDay = dayOfMonth;
            startMonth = month;
            startYear = year;
            endDay = day1;
            endMonth = month1;
            endYear = year1;

        }

        // The holder is cast to the class that onCreateViewHolder built for the same view type.
        switch (day.getViewType()) {
            case 0:
                SundayViewHolder sundayHolder = (SundayViewHolder) holder_;
                sundayHolder.monthNameView.setText(monthName);
                break;

            case 1:
                // Holders are recycled, so every cell is first reset to blank, grey and not
                // clickable, with no background. Without this, a reused row would keep the
                // previous row's dates, enabled cells and markers. Label visibility is not reset
                // here; only the label text is cleared.
                for (int i = 0; i < 7; i++) {
                    ((WeekViewHolder) holder_).dayButtons[i].setText("");
                    ((WeekViewHolder) holder_).dayButtons[i].setClickable(false);
                    ((WeekViewHolder) holder_).dayButtons[i].setTextColor(Color.parseColor("#cccccc"));
                    ((WeekViewHolder) holder_).dayButtons[i].setBackground(null);
                    ((WeekViewHolder) holder_).dayLabels[i].setText("");
                }

                // Example: a row starting on day 29 in column 3 of a 30-day month fills cell 3
                // with 29 and cell 4 with 30. dateValue then becomes 31, the loop breaks, and
                // cells 5 and 6 stay blank.
                for (int i = counter; i < 7; i++) {

                    ((WeekViewHolder) holder_).dayButtons[i].setText(Integer.toString(dateValue));
                    if (!mode.equalsIgnoreCase(AppConfig.oneTimePaymentType)) {
                        String date_ = Integer.toString(dateValue);
                        String month_ = Integer.toString(monthNumber);
                        if (dateValue < 10) {
                            date_ = "0" + Integer.toString(dateValue);
                        }
                        if (monthNumber < 10) {
                            month_ = "0" + Integer.toString(monthNumber);
                        }
                        // Builds a dd/MM/yyyy string with zero padding, so day 5 of month 3
                        // becomes "05/03/" followed by the year. Because of the MM pattern, the
                        // parse reads monthNumber as a 1-based month.
                        String input = date_ + "/" + month_ + "/" + Integer.toString(yearNumber);
                        Date dateObject = null;
                        try {
                            // If parsing fails, the stack trace is printed and dateObject stays
                            // null for the range check below.
                            dateObject = new SimpleDateFormat("dd/MM/yyyy").parse(input);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        boolean isBetween = false;
                        // blockedRanges is read as consecutive pairs: entries 0 and 1 form the
                        // first range, entries 2 and 3 the next, and so on. The first pair that
                        // contains the date ends the loop, and a date inside any pair is the one
                        // made tappable below.
                        for (int rangeIndex = 0; rangeIndex < DateRanges.blockedRanges.size(); rangeIndex = rangeIndex + 2) {
                            if (DateRanges.isBetween(DateRanges.blockedRanges.get(rangeIndex), DateRanges.blockedRanges.get(rangeIndex + 1), dateObject)) {
                                isBetween = true;
                                break;
                            }
                        }

                        // Compares year, then month, then day, so the cell passes when it is today
                        // or later. Example: with today on day 10 of the cell's month, day 9 fails
                        // and day 10 passes. A cell is enabled only when it passes this test and
                        // also lies in a range.
                        if ((yearNumber > currentYear) || (yearNumber == currentYear && monthNumber > currentMonth) || (yearNumber == currentYear && monthNumber == currentMonth && dateValue >= todayDate)) {
                            if (isBetween) {
                                ((WeekViewHolder) holder_).dayButtons[i].setClickable(true);
                                ((WeekViewHolder) holder_).dayButtons[i].setTextColor(Color.BLACK);
                            }
                        }
                    } else {
                        // All four conditions must hold: the start is not before today, the end is
                        // not before today, the cell is not before the start, and the cell is not
                        // after the end. Example: with today on day 10 and a range from day 12 to
                        // day 20 in the same month, days 12 to 20 are enabled. If the start is
                        // already past, no cell is enabled.
                        if ((startYear > currentYear) || (startYear == currentYear && startMonth > currentMonth) || (startYear == currentYear && startMonth == currentMonth && startDay >= todayDate)) {
                            if ((endYear > currentYear) || (endYear == currentYear && endMonth > currentMonth) || (endYear == currentYear && endMonth == currentMonth && endDay >= todayDate)) {
                                if ((startYear < yearNumber) || (startYear == yearNumber && startMonth < monthNumber) || (startYear == yearNumber && startMonth == monthNumber && startDay <= dateValue)) {
                                    if ((endYear > yearNumber) || (endYear == yearNumber && endMonth > monthNumber) || (endYear == yearNumber && endMonth == monthNumber && endDay >= dateValue)) {
                                        ((WeekViewHolder) holder_).dayButtons[i].setClickable(true);
                                        ((WeekViewHolder) holder_).dayButtons[i].setTextColor(Color.BLACK);
                                    }
                                }
                            }
                        }
                    }

                    // The markers are applied in the order today, due, then selected. Each later
                    // one replaces the background and label text, so a date that is both today and
                    // due shows DUE.
                    if ((dateValue == todayDate) && (monthNumber == currentMonth) && (yearNumber == currentYear)) {
                        ((WeekViewHolder) holder_).dayButtons[i].setBackgroundResource(R.drawable.current_date);
                        ((WeekViewHolder) holder_).dayLabels[i].setVisibility(View.VISIBLE);
                        ((WeekViewHolder) holder_).dayLabels[i].setText("TODAY");
                        ((WeekViewHolder) holder_).dayLabels[i].setTextColor(Color.parseColor("#999999"));
                    }

                    if ((dueDay == dateValue) && (dueMonth == monthNumber) && (dueYear == yearNumber)) {
                        ((WeekViewHolder) holder_).dayButtons[i].setBackgroundResource(R.drawable.due_date);
                        ((WeekViewHolder) holder_).dayLabels[i].setVisibility(View.VISIBLE);
                        ((WeekViewHolder) holder_).dayLabels[i].setText("DUE");
                        ((WeekViewHolder) holder_).dayLabels[i].setTextColor(Color.parseColor("#0076AB"));
                    }
                    // Once a cell has been tapped, selectionDrawn stays true for this
                    // adapter, so the constructor's selected date is never marked again.
                    if (!selectionDrawn) {
                        if ((selectedDay == dateValue) && (selectedMonth == monthNumber) && (selectedYear == yearNumber)) {
                            ((WeekViewHolder) holder_).dayButtons[i].setBackgroundResource(R.drawable.selected_date);
                            ((WeekViewHolder) holder_).dayLabels[i].setVisibility(View.VISIBLE);
                            ((WeekViewHolder) holder_).dayLabels[i].setText("SELECTED");
                            ((WeekViewHolder) holder_).dayLabels[i].setTextColor(Color.parseColor("#0076AB"));
                        }
                    }
                    // Breaking once dateValue passes the month's length ends the row at the
                    // month's last day, leaving the remaining columns blank from the reset loop.
                    dateValue++;

                    if (dateValue > noOfDays) {
                        break;
                    }
                }
                // Redraws the tapped cell when this row is the tapped one, so the selection
                // survives recycling and rebinds. Setting selectionDrawn here also stops the
                // constructor's selected date from being marked in rows bound later.
                if (holder_position == selectedPosition) {
                    ((WeekViewHolder) holder_).dayButtons[selectedDayIndex].setBackgroundResource(R.drawable.selected_date);
                    selectionDrawn = true;
                }
                break;

            case 2:
                // Separator rows only have their underline made non-clickable; they show no date
                // data.
                SeparatorViewHolder separatorViewHolder = (SeparatorViewHolder) holder_;
                separatorViewHolder.underline.setClickable(false);
                break;

            // This row type puts the month name in cell counter - 1 and starts the dates at
            // counter, so counter must be at least 1 here. Example: with counter 3, cell 2 shows
            // the month name and cells 3 to 6 show dates.
            case 3:
                for (int i = 0; i < 7; i++) {
                    ((WeekViewHolder) holder_).dayButtons[i].setText("");
                    ((WeekViewHolder) holder_).dayButtons[i].setClickable(false);
                    ((WeekViewHolder) holder_).dayButtons[i].setTextColor(Color.parseColor("#cccccc"));
                    ((WeekViewHolder) holder_).dayButtons[i].setBackground(null);
                    ((WeekViewHolder) holder_).dayLabels[i].setText("");
                }
                ((WeekViewHolder) holder_).dayButtons[counter - 1].setText(monthName);
                ((WeekViewHolder) holder_).dayButtons[counter - 1].setClickable(false);
                ((WeekViewHolder) holder_).dayButtons[counter - 1].setTextColor(Color.parseColor("#999999"));
                // Same enabling and marker logic as view type 1, except that the today and due
                // cells here also get blue text.
                for (int i = counter; i < 7; i++) {

                    ((WeekViewHolder) holder_).dayButtons[i].setText(Integer.toString(dateValue));
                    if (!mode.equalsIgnoreCase(AppConfig.oneTimePaymentType)) {
                        String date_ = Integer.toString(dateValue);
                        String month_ = Integer.toString(monthNumber);
                        if (dateValue < 10) {
                            date_ = "0" + Integer.toString(dateValue);
                        }
                        if (monthNumber < 10) {
                            month_ = "0" + Integer.toString(monthNumber);
                        }
                        String input = date_ + "/" + month_ + "/" + Integer.toString(yearNumber);
                        Date dateObject = null;
                        try {
                            dateObject = new SimpleDateFormat("dd/MM/yyyy").parse(input);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        boolean isBetween = false;
                        for (int rangeIndex = 0; rangeIndex < DateRanges.blockedRanges.size(); rangeIndex = rangeIndex + 2) {
                            if (DateRanges.isBetween(DateRanges.blockedRanges.get(rangeIndex), DateRanges.blockedRanges.get(rangeIndex + 1), dateObject)) {
                                isBetween = true;
                                break;
                            }
                        }
                        if ((yearNumber > currentYear) || (yearNumber == currentYear && monthNumber > currentMonth) || (yearNumber == currentYear && monthNumber == currentMonth && dateValue >= todayDate)) {
                            if (isBetween) {
                                ((WeekViewHolder) holder_).dayButtons[i].setClickable(true);
                                ((WeekViewHolder) holder_).dayButtons[i].setTextColor(Color.BLACK);
                            }
                        }
                    } else {
                        if ((startYear > currentYear) || (startYear == currentYear && startMonth > currentMonth) || (startYear == currentYear && startMonth == currentMonth && startDay >= todayDate)) {
                            if ((endYear > currentYear) || (endYear == currentYear && endMonth > currentMonth) || (endYear == currentYear && endMonth == currentMonth && endDay >= todayDate)) {
                                if ((startYear < yearNumber) || (startYear == yearNumber && startMonth < monthNumber) || (startYear == yearNumber && startMonth == monthNumber && startDay <= dateValue)) {
                                    if ((endYear > yearNumber) || (endYear == yearNumber && endMonth > monthNumber) || (endYear == yearNumber && endMonth == monthNumber && endDay >= dateValue)) {
                                        ((WeekViewHolder) holder_).dayButtons[i].setClickable(true);
                                        ((WeekViewHolder) holder_).dayButtons[i].setTextColor(Color.BLACK);
                                    }
                                }
                            }
                        }
                    }

                    if ((dateValue == todayDate) && (monthNumber == currentMonth) && (yearNumber == currentYear)) {
                        ((WeekViewHolder) holder_).dayButtons[i].setBackgroundResource(R.drawable.current_date);
                        ((WeekViewHolder) holder_).dayButtons[i].setTextColor(Color.parseColor("#0076AB"));
                        ((WeekViewHolder) holder_).dayLabels[i].setVisibility(View.VISIBLE);
                        ((WeekViewHolder) holder_).dayLabels[i].setText("TODAY");
                        ((WeekViewHolder) holder_).dayLabels[i].setTextColor(Color.parseColor("#999999"));
                    }

                    if ((dueDay == dateValue) && (dueMonth == monthNumber) && (dueYear == yearNumber)) {
                        ((WeekViewHolder) holder_).dayButtons[i].setBackgroundResource(R.drawable.due_date);
                        ((WeekViewHolder) holder_).dayButtons[i].setTextColor(Color.parseColor("#0076AB"));
                        ((WeekViewHolder) holder_).dayLabels[i].setVisibility(View.VISIBLE);
                        ((WeekViewHolder) holder_).dayLabels[i].setText("DUE");
                        ((WeekViewHolder) holder_).dayLabels[i].setTextColor(Color.parseColor("#0076AB"));
                    }

                    if (!selectionDrawn) {
                        if ((selectedDay == dateValue) && (selectedMonth == monthNumber) && (selectedYear == yearNumber)) {
                            ((WeekViewHolder) holder_).dayButtons[i].setBackgroundResource(R.drawable.selected_date);
                            ((WeekViewHolder) holder_).dayLabels[i].setVisibility(View.VISIBLE);
                            ((WeekViewHolder) holder_).dayLabels[i].setText("SELECTED");
                            ((WeekViewHolder) holder_).dayLabels[i].setTextColor(Color.parseColor("#0076AB"));
                        }
                    }
                    dateValue++;

                    if (dateValue > noOfDays) {
                        break;

                    }
                }
                // Same selection redraw as for view type 1, so a tap on this row type is kept in
                // the same way.
                if (holder_position == selectedPosition) {
                    ((WeekViewHolder) holder_).dayButtons[selectedDayIndex].setBackgroundResource(R.drawable.selected_date);
                    selectionDrawn = true;
                }

                break;
        }
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    /**
     * Holds only the month-name text for view type 0.
     */
    public static class SundayViewHolder extends RecyclerView.ViewHolder {
        TextView monthNameView;

        public SundayViewHolder(View itemView) {
            super(itemView);
            monthNameView = itemView.findViewById(R.id.month_name_sun);
        }
    }

    public static class SeparatorViewHolder extends RecyclerView.ViewHolder {
        View underline;

        public SeparatorViewHolder(View itemView) {
            super(itemView);
            underline = itemView.findViewById(R.id.UnderLine);
        }
    }

    /**
     * Not static because its click listeners write the adapter's selection fields and call the
     * adapter's notify methods.
     */
    public class WeekViewHolder extends RecyclerView.ViewHolder {
        /**
         * Index 0 to 6 matches the column from CalendarDay.getColumn, with buttons day1 to day7
         * and labels txt0 to txt6.
         */
        Button[] dayButtons = new Button[7];
        TextView[] dayLabels = new TextView[7];

        public WeekViewHolder(View itemView) {
            super(itemView);
            dayButtons[6] = itemView.findViewById(R.id.day7);
            dayButtons[0] = itemView.findViewById(R.id.day1);
            dayButtons[1] = itemView.findViewById(R.id.day2);
            dayButtons[2] = itemView.findViewById(R.id.day3);
            dayButtons[3] = itemView.findViewById(R.id.day4);
            dayButtons[4] = itemView.findViewById(R.id.day5);
            dayButtons[5] = itemView.findViewById(R.id.day6);

            dayLabels[0] = itemView.findViewById(R.id.txt0);
            dayLabels[1] = itemView.findViewById(R.id.txt1);
            dayLabels[2] = itemView.findViewById(R.id.txt2);
            dayLabels[3] = itemView.findViewById(R.id.txt3);
            dayLabels[4] = itemView.findViewById(R.id.txt4);
            dayLabels[5] = itemView.findViewById(R.id.txt5);
            dayLabels[6] = itemView.findViewById(R.id.txt6);

            // dayIndex is a final per-iteration copy so that each listener remembers its own
            // column.
            for (int i = 0; i < 7; i++) {
                final int dayIndex = i;
                // A tap on the label under a day is handled as a tap on that day's button, when the
                // button can be tapped.
                dayLabels[i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // callOnClick runs the listener even when the button is not clickable, so
                        // this check is what stops a label tap from selecting a blank or disabled
                        // day.
                        if (dayButtons[dayIndex].isClickable()) {
                            dayButtons[dayIndex].callOnClick();
                        }
                    }
                });
                // setOnClickListener makes the button clickable, but each bind sets clickability
                // again, and touches on a button that is not clickable do not reach this listener.
                dayButtons[i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Drawn at once because, when the tap moves to another row, only the old
                        // row is rebound and the tapped row keeps this background.
                        dayButtons[dayIndex].setBackgroundResource(R.drawable.selected_date);
                        selectedPosition = getAdapterPosition();
                        if (lastSelectedPosition != -1) {
                            // Same row as the previous tap: the row is rebound only if the column
                            // changed, so its reset loop clears the old cell and the redraw marks
                            // the new column. Tapping the same cell again rebinds nothing.
                            if (selectedPosition == lastSelectedPosition) {
                                if (dayIndex != selectedDayIndex) {
                                    selectedDayIndex = dayIndex;
                                    notifyItemChanged(selectedPosition);
                                }
                            } else {
                                // A different row: rebinding the old row clears its marker, since
                                // its position no longer equals selectedPosition.
                                selectedDayIndex = dayIndex;
                                notifyItemChanged(lastSelectedPosition);
                            }
                            // Recorded only after both branches have compared against the previous
                            // tap's row.
                            lastSelectedPosition = selectedPosition;
                        } else {
                            // On the first tap the row and column are recorded, and every row
                            // is rebound so that the constructor's selected date is cleared.
                            lastSelectedPosition = selectedPosition = getAdapterPosition();
                            selectedDayIndex = dayIndex;
                            selectionDrawn = true;
                            notifyDataSetChanged();
                        }
                    }
                });
            }
        }
    }
}
