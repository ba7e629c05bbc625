/*
 * Draws a vertical calendar as RecyclerView rows built from a list of CalendarDay items:
 * month-name rows, week rows of seven day buttons, and month separators, each chosen by the item's
 * item type. For each week row, onBindViewHolder numbers the cells from the item's starting
 * weekday and decides which days can be clicked. Outside one-time-payment mode that means inside a
 * DateRanges blocked pair; in it, inside the start/end window; in both, today or later. It also
 * marks today and the due date. Selection state and the header text live in static fields, so the
 * hosting activity reads the chosen row and column and feeds the scroll direction back in. A click
 * on a day button stores the selection and rebinds the affected row, so only one day stays
 * highlighted.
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

import calendar.CalendarDate;
import calendar.CalendarDay;
import app.config.AppConfig;

import com.nissan.welvavan.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class CalendarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context context;
    // due date
    int dueDay, dueMonth, dueYear;
    // start & end of the selectable range
    Date startDate;
    /**
     * Together with startDate, read only in one-time-payment mode, where each bind splits both
     * into the start and end integer fields below.
     */
    Date endDate;
    /**
     * Compared case-insensitively with AppConfig.oneTimePaymentType on every bind. It picks
     * between the fixed start/end window and the DateRanges blocked list.
     */
    private String buttonType;


    // for month name header label
    static String headerLabel;
    /**
     * Stays 0 until the activity's scroll listener sees movement, then is 1 for downward and -1
     * for upward scrolling. It is static so the listener can set it without a reference to the
     * adapter, and headerLabel above is written by onBindViewHolder and read by that same
     * listener.
     */
    static int scrollDirection = 0;


    // for selection state
    int startDay, startMonth, startYear;
    /**
     * Recomputed from startDate and endDate on each bind in one-time mode. The month is shifted by
     * one because Calendar.MONTH is zero-based, so these compare directly with CalendarDay months.
     */
    int endDay, endMonth, endYear;

    /**
     * Adapter position of the row holding the selected day, or -1 when nothing is selected;
     * selectedDayIndex below is its column, 0–6. The activity's update button reads both, and
     * since they are static every adapter instance shares them.
     */
    static int selectedPosition = -1;
    static int selectedDayIndex = -1;
    /**
     * Row selected before the latest click. The click handler uses it to know which row must be
     * rebound to drop its old highlight.
     */
    static int previousSelection = -1;

    WeekViewHolder weekHolderCache = null;
    /**
     * The activity keeps the same list and indexes it with selectedPosition, so positions here and
     * there refer to the same items.
     */
    ArrayList<CalendarDay> dayList;

    /**
     * Only stores the references. The start and end integer fields are derived later, on every
     * bind, not here.
     */
    public CalendarAdapter(Context ctx, ArrayList<CalendarDay> list, int cdt_day, int cdt_month, int cdt_year, Date sd, Date ed, String btnTyp) {
        dayList = list;

        dueDay = cdt_day;
        dueMonth = cdt_month;
        dueYear = cdt_year;

        startDate = sd;
        endDate = ed;

        buttonType = btnTyp;

        context = ctx;

    }


    @Override
    public int getItemCount() {
        return dayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type chooses both the layout in onCreateViewHolder and the branch in
        // onBindViewHolder: 0 is a month-name row, 1 a week row, 2 a separator and 3 the first
        // partial week of a month. A null item yields -1, for which onCreateViewHolder has no
        // layout.
        if (dayList != null) {
            CalendarDay obj = dayList.get(position);
            if (obj != null) {
                return obj.getItemType();
            }
        }

        return -1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // currDay is the first date shown in this row and currDOW the column, 0–6, where it lands.
        // Later cells count up from there.
        CalendarDay item = dayList.get(position);
        int currDay = item.getDay();
        int currDOW = item.getDayOfWeek();
        int currMonth = item.getMonth();
        int currYear = item.getYear();
        int days_in_month = item.getDaysInMonth();
        String month_name = item.getMonthName(currMonth);
        String month_name_abrev = item.getMonthAbbreviation(currMonth);

        // Today's date comes from CalendarDate on each bind and is compared field by field with
        // every cell below.
        CalendarDate todayCalDate = new CalendarDate(context);
        int dayOfToday = todayCalDate.getDay();

        int monthOfToday = todayCalDate.getMonth();
        int yearOfToday = todayCalDate.getYear();

        // The header text follows the rows being bound. Before any scroll, every bind overwrites
        // it. Scrolling down, only rows starting on day 15 or later update it (currDay + 7 >= 22);
        // scrolling up, only rows starting on day 5 or earlier. Example: scrolling down onto a row
        // starting on the 16th sets that month, while a row starting on the 2nd leaves the label
        // unchanged.
        if (scrollDirection == 0) {
            headerLabel = month_name_abrev + " " + currYear;
        }

        // month change check
        if (scrollDirection == 1 && (currDay + 7) >= 22) {
            // update the monthname after this on next scroll adapter cycle
            headerLabel = month_name_abrev + " " + currYear;
        }

        // month change check
        if (scrollDirection == -1 && currDay <= 5) {
            // update the monthname after this on next scroll adapter cycle
            headerLabel = month_name_abrev + " " + currYear;
        }


        // In one-time-payment mode the window is split into day, 1-based month and year. The
        // per-cell checks below then compare integers instead of Date objects.
        if(AppConfig.oneTimePaymentType.equalsIgnoreCase(buttonType)) {
            Calendar cal1 = Calendar.getInstance();
            cal1.setTime(startDate);
            startDay = cal1.get(Calendar.DATE);
            startMonth = cal1.get(Calendar.MONTH)+1;
            startYear = cal1.get(Calendar.YEAR);

            Calendar cal2 = Calendar.getInstance();
            cal2.setTime(endDate);
            endDay = cal2.get(Calendar.DATE);
            endMonth = cal2.get(Calendar.MONTH)+1;
            endYear = cal2.get(Calendar.YEAR);
        }

        // currWeek holds the day of month of the cell being filled, starting from the row's first
        // date.
        int currWeek = currDay;

        switch (item.getItemType()) {
            case 0:
                // row starting on Sunday, shows the month name
                SundayViewHolder sundayViewHolder = (SundayViewHolder) holder;

                sundayViewHolder.monthNameText.setText(month_name);
                break;
            // Every cell is reset first because holders are recycled; otherwise numbers,
            // clickability and highlights from a previously bound row would stay in columns this
            // row leaves empty. The reset also undoes the clickable flag that setOnClickListener
            // turns on in WeekViewHolder.
            case 1:
                // week row

                for (int i = 0; i < 7; i++) {


                    ((WeekViewHolder) holder).dayButtons[i].setText("");
                    ((WeekViewHolder) holder).dayButtons[i].setClickable(false);
                    ((WeekViewHolder) holder).dayButtons[i].setTextColor(Color.parseColor("#cccccc"));
                    ((WeekViewHolder) holder).dayButtons[i].setBackground(null);
                    ((WeekViewHolder) holder).dayLabels[i].setText("");

                }


                // Fills columns from the row's starting column up to 6, one day each. It stops
                // after the month's last day so the trailing cells stay blank. Example: a row
                // starting on the 29th of a 30-day month fills two columns and leaves five empty.
                for (; currDOW < 7; currDOW++) {

                    ((WeekViewHolder) holder).dayButtons[currDOW].setText(Integer.toString(currWeek));

                    // only dates inside an allowed range can be clicked
                    String dateString;
                    // Outside one-time mode, a day is clickable only if it is today or later and
                    // falls inside one of the DateRanges.blockedRanges pairs.
                    if (!AppConfig.oneTimePaymentType.equalsIgnoreCase(buttonType)) {

                        // The cell's date is rebuilt as a zero-padded dd/MM/yyyy string and parsed
                        // so it can be compared with the Date pairs. For example, day 7 of month 3
                        // becomes 07/03/ followed by the year.
                        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
                        Date d = null;
                        boolean inRange = false;

                        String sCurrWeek = Integer.toString(currWeek);
                        String sCurrMonth = Integer.toString(currMonth);

                        if (currWeek < 10)
                            sCurrWeek = "0" + Integer.toString(currWeek);

                        if (currMonth < 10)
                            sCurrMonth = "0" + Integer.toString(currMonth);

                        dateString = sCurrWeek + "/" + sCurrMonth + "/" + Integer.toString(currYear);
                        try {

                            d = format.parse(dateString);
                        } catch (ParseException e) {

                            e.printStackTrace();
                        }

                        // blockedRanges is read as consecutive pairs: index 0 is a start, 1 an
                        // end, 2 the next start, and so on. The loop stops at the first pair
                        // containing the date, and the local startDate and endDate here shadow the
                        // fields without changing them.
                        for (int nPos = 0; nPos < DateRanges.blockedRanges.size(); nPos = nPos + 2) {

                            Date startDate = DateRanges.blockedRanges.get(nPos);
                            Date endDate = DateRanges.blockedRanges.get(nPos + 1);

                            inRange = DateRanges.isBetween(startDate, endDate, d);
                            if (inRange)
                                break;

                        }


                        // The today-or-later test compares year, then month, then day, so no Date
                        // object for today is needed.
                        if ((currYear > yearOfToday || (currYear == yearOfToday && currMonth > monthOfToday) || (currYear == yearOfToday && currMonth == monthOfToday && currWeek >= dayOfToday))) {

                            if (inRange) {

                                ((WeekViewHolder) holder).dayButtons[currDOW].setClickable(true);
                                ((WeekViewHolder) holder).dayButtons[currDOW].setTextColor(Color.BLACK);
                            }

                        }
                    } else {


                        // In one-time mode nothing is clickable unless both the window's start and
                        // end are today or later. Within that, a cell is clickable when it lies
                        // between start and end, with both ends included. Example: a window from
                        // day 10 to day 20 of the current month, with today the 5th, enables days
                        // 10 through 20.
                        if ((startYear > yearOfToday || (startYear == yearOfToday && startMonth > monthOfToday) || (startYear == yearOfToday && startMonth == monthOfToday && startDay >= dayOfToday)) && (endYear > yearOfToday || (endYear == yearOfToday && endMonth > monthOfToday) || (endYear == yearOfToday && endMonth == monthOfToday && endDay >= dayOfToday))) {
                            if ((startYear < currYear || (startYear == currYear && startMonth < currMonth) || (startYear == currYear && startMonth == currMonth && startDay <= currWeek)) && ((endYear > currYear || (endYear == currYear && endMonth > currMonth) || (endYear == currYear && endMonth == currMonth && endDay >= currWeek)))) {

                                ((WeekViewHolder) holder).dayButtons[currDOW].setClickable(true);
                                ((WeekViewHolder) holder).dayButtons[currDOW].setTextColor(Color.BLACK);
                            }
                        }

                    }


                    // The due-date block runs after this one, so when today is also the due date
                    // its background and label replace the TODAY marking.
                    if ((currWeek == dayOfToday && currMonth == monthOfToday && currYear == yearOfToday)) {
                        // Highlight today's date - circle background & label

                        ((WeekViewHolder) holder).dayButtons[currDOW].setBackgroundResource(R.drawable.current_date);
                        ((WeekViewHolder) holder).dayLabels[currDOW].setVisibility(View.VISIBLE);
                        ((WeekViewHolder) holder).dayLabels[currDOW].setText("TODAY");
                        ((WeekViewHolder) holder).dayLabels[currDOW].setTextColor(Color.parseColor("#999999"));

                    }

                    if (dueDay == currWeek && dueMonth == currMonth && dueYear == currYear) {

                        ((WeekViewHolder) holder).dayButtons[currDOW].setBackgroundResource(R.drawable.due_date);
                        ((WeekViewHolder) holder).dayLabels[currDOW].setVisibility(View.VISIBLE);
                        ((WeekViewHolder) holder).dayLabels[currDOW].setText("DUE");
                        ((WeekViewHolder) holder).dayLabels[currDOW].setTextColor(Color.parseColor("#0076AB"));
                    }

                    // The check after the increment uses the item's own days-in-month, so a row
                    // never spills into the next month.
                    ++currWeek;

                    if (currWeek > days_in_month)
                        break;
                }

                break;

            // Fills cells the same way as case 1, but the column just before day 1 shows the month
            // name. That needs currDOW of at least 1, which the activity's list builder ensures by
            // giving a month that starts in column 0 a type 0 row instead.
            case 3:
                // first week row of a month, month name before the first day

                for (int i = 0; i < 7; i++) {

                    ((WeekViewHolder) holder).dayButtons[i].setText("");
                    ((WeekViewHolder) holder).dayButtons[i].setClickable(false);
                    ((WeekViewHolder) holder).dayButtons[i].setTextColor(Color.parseColor("#cccccc"));
                    ((WeekViewHolder) holder).dayButtons[i].setBackground(null);
                    ((WeekViewHolder) holder).dayLabels[i].setText("");


                }

                ((WeekViewHolder) holder).dayButtons[currDOW - 1].setText(month_name);
                ((WeekViewHolder) holder).dayButtons[currDOW - 1].setClickable(false);
                ((WeekViewHolder) holder).dayButtons[currDOW - 1].setTextColor(Color.parseColor("#999999"));


                for (; currDOW < 7; currDOW++) {

                    ((WeekViewHolder) holder).dayButtons[currDOW].setText(Integer.toString(currWeek));

                    // only dates inside an allowed range can be clicked
                    String dateString;
                    if (!AppConfig.oneTimePaymentType.equalsIgnoreCase(buttonType)) {

                        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
                        Date d = null;
                        boolean inRange = false;

                        String sCurrWeek = Integer.toString(currWeek);
                        String sCurrMonth = Integer.toString(currMonth);

                        if (currWeek < 10)
                            sCurrWeek = "0" + Integer.toString(currWeek);

                        if (currMonth < 10)
                            sCurrMonth = "0" + Integer.toString(currMonth);

                        dateString = sCurrWeek + "/" + sCurrMonth + "/" + Integer.toString(currYear);
                        try {

                            d = format.parse(dateString);
                        } catch (ParseException e) {

                            e.printStackTrace();
                        }

                        for (int nPos = 0; nPos < DateRanges.blockedRanges.size(); nPos = nPos + 2) {

                            Date startDate = DateRanges.blockedRanges.get(nPos);
                            Date endDate = DateRanges.blockedRanges.get(nPos + 1);

                            inRange = DateRanges.isBetween(startDate, endDate, d);
                            if (inRange)
                                break;

                        }


                        if ((currYear > yearOfToday || (currYear == yearOfToday && currMonth > monthOfToday) || (currYear == yearOfToday && currMonth == monthOfToday && currWeek >= dayOfToday))) {

                            if (inRange) {

                                ((WeekViewHolder) holder).dayButtons[currDOW].setClickable(true);
                                ((WeekViewHolder) holder).dayButtons[currDOW].setTextColor(Color.BLACK);
                            }

                        }
                    } else {


                        if ((startYear > yearOfToday || (startYear == yearOfToday && startMonth > monthOfToday) || (startYear == yearOfToday && startMonth == monthOfToday && startDay >= dayOfToday)) && (endYear > yearOfToday || (endYear == yearOfToday && endMonth > monthOfToday) || (endYear == yearOfToday && endMonth == monthOfToday && endDay >= dayOfToday))) {
                            if ((startYear < currYear || (startYear == currYear && startMonth < currMonth) || (startYear == currYear && startMonth == currMonth && startDay <= currWeek)) && ((endYear > currYear || (endYear == currYear && endMonth > currMonth) || (endYear == currYear && endMonth == currMonth && endDay >= currWeek)))) {

                                ((WeekViewHolder) holder).dayButtons[currDOW].setClickable(true);
                                ((WeekViewHolder) holder).dayButtons[currDOW].setTextColor(Color.BLACK);
                            }
                        }

                    }


                    // Unlike the case 1 branch, the today and due markings here also recolor the
                    // day number itself.
                    if ((currWeek == dayOfToday && currMonth == monthOfToday && currYear == yearOfToday)) {

                        ((WeekViewHolder) holder).dayButtons[currDOW].setBackgroundResource(R.drawable.current_date);
                        ((WeekViewHolder) holder).dayButtons[currDOW].setTextColor(Color.parseColor("#0076AB"));
                        ((WeekViewHolder) holder).dayLabels[currDOW].setVisibility(View.VISIBLE);
                        ((WeekViewHolder) holder).dayLabels[currDOW].setText("TODAY");
                        ((WeekViewHolder) holder).dayLabels[currDOW].setTextColor(Color.parseColor("#999999"));

                    }

                    if (dueDay == currWeek && dueMonth == currMonth && dueYear == currYear) {

                        ((WeekViewHolder) holder).dayButtons[currDOW].setBackgroundResource(R.drawable.due_date);
                        ((WeekViewHolder) holder).dayButtons[currDOW].setTextColor(Color.parseColor("#0076AB"));
                        ((WeekViewHolder) holder).dayLabels[currDOW].setVisibility(View.VISIBLE);
                        ((WeekViewHolder) holder).dayLabels[currDOW].setText("DUE");
                        ((WeekViewHolder) holder).dayLabels[currDOW].setTextColor(Color.parseColor("#0076AB"));
                    }

                    ++currWeek;

                    if (currWeek > days_in_month)
                        break;
                }

                break;
            // Separator rows have no day cells; only their underline is made non-clickable.
            case 2:
                // month separator
                SeparatorViewHolder separatorViewHolder = (SeparatorViewHolder) holder;

                separatorViewHolder.underline.setClickable(false);


                break;
            default:
                //nothing
                break;
        }

        // redraw the selected day on the selected row
        if (holder instanceof WeekViewHolder && position == selectedPosition && selectedDayIndex >= 0) {
            ((WeekViewHolder) holder).dayButtons[selectedDayIndex].setBackgroundResource(R.drawable.selected_date);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 1 and 3 share the week layout because they differ only in what onBindViewHolder
        // writes into the cells. Any other type gets no holder.
        switch (viewType) {
            case 0:
                View sunday_month_view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_month_sunday, parent, false);
                return new SundayViewHolder(sunday_month_view);
            case 1:
            case 3:
                // Create a new view.
                View weeks_view = LayoutInflater.from(parent.getContext()).inflate(R.layout.weeks_layout_new, parent, false);
                //return a new viewholder
                return new WeekViewHolder(weeks_view);
            case 2:
                //create a new seperator view
                View month_sep_view = LayoutInflater.from(parent.getContext()).inflate(R.layout.month_seperator, parent, false);
                //return a new viewholder
                return new SeparatorViewHolder(month_sep_view);
            default:
                return null;
        }

    }

    /**
     * Static because it needs nothing from the adapter; it only holds the month name text.
     */
    public static class SundayViewHolder extends RecyclerView.ViewHolder {

        TextView monthNameText;


        public SundayViewHolder(View v) {

            super(v);

            monthNameText = v.findViewById(R.id.month_name_sun);

        }
    }

    public static class SeparatorViewHolder extends RecyclerView.ViewHolder {

        View underline;
        public SeparatorViewHolder(View v) {

            super(v);
            underline = v.findViewById(R.id.UnderLine);

        }
    }

    /**
     * Inner rather than static, so its click listeners can call the adapter's notifyItemChanged.
     */
    public class WeekViewHolder extends RecyclerView.ViewHolder {

        Button[] dayButtons = new Button[7];
        TextView[] dayLabels = new TextView[7];

        // each day button gets its own click listener
        public WeekViewHolder(View v) {

            super(v);
            // The array index is the column, so index 0 is the first day of the week row, matching
            // the currDOW values used when binding.
            dayButtons[6] = v.findViewById(R.id.day7);
            dayButtons[0] = (Button) v.findViewById(R.id.day1);
            dayButtons[1] = (Button) v.findViewById(R.id.day2);
            dayButtons[2] = (Button) v.findViewById(R.id.day3);
            dayButtons[3] = (Button) v.findViewById(R.id.day4);
            dayButtons[4] = (Button) v.findViewById(R.id.day5);
            dayButtons[5] = (Button) v.findViewById(R.id.day6);
            dayLabels[0] = (TextView) v.findViewById(R.id.txt0);
            dayLabels[1] = (TextView) v.findViewById(R.id.txt1);
            dayLabels[2] = (TextView) v.findViewById(R.id.txt2);
            dayLabels[3] = (TextView) v.findViewById(R.id.txt3);
            dayLabels[4] = (TextView) v.findViewById(R.id.txt4);
            dayLabels[5] = (TextView) v.findViewById(R.id.txt5);
            dayLabels[6] = (TextView) v.findViewById(R.id.txt6);

            // Each column gets a label listener and a button listener. pos is a final copy of the
            // index so each anonymous listener keeps its own column.
            for (int iDay = 0; iDay < 7; iDay++) {

                final int pos = iDay;
                dayLabels[iDay].setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {

                        // Tapping the TODAY or DUE label under a day acts like tapping the day,
                        // but only when binding made that day clickable.
                        if (dayButtons[pos].isClickable()) {
                            dayButtons[pos].callOnClick();
                        }

                    }
                });

                // The click paints the highlight at once, then updates the static selection.
                // Rebinding rows lets onBindViewHolder redraw the highlights from selectedPosition
                // and selectedDayIndex.
                dayButtons[iDay].setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {

                        // Highlight to show the selection
                        dayButtons[pos].setBackgroundResource(R.drawable.selected_date);
                        // Handle selection - ON

                        // update the selected position
                        selectedPosition = getAdapterPosition();

                        // If the earlier selection was on the same row but another column, that
                        // row is rebound: its reset loop clears the old column and the new one is
                        // redrawn. If it was on another row, only the old row is rebound, and the
                        // new button keeps the background set above. Example: column 2 of row 10
                        // after column 5 of row 4 sets selectedDayIndex to 2 and rebinds row 4.
                        if (previousSelection != -1) {
                            // There is a button which was earlier selected, so handle it

                            if (selectedPosition == previousSelection) {

                                // clicked on the same index
                                if (pos == selectedDayIndex) {

                                    // do nothing
                                } else {
                                    // different button on same grid row/index was earlier selected
                                    selectedDayIndex = pos;

                                    // update the adapter
                                    notifyItemChanged(selectedPosition);
                                }

                            } else {

                                // different position from earlier one
                                selectedDayIndex = pos;

                                // update the adapter
                                notifyItemChanged(previousSelection);
                            }


                            // Stored last, so the next click compares against this row.
                            previousSelection = selectedPosition;

                        } else {

                            // No button is in selected state. Take current selection as the position
                            previousSelection = getAdapterPosition();
                            // store the index of the button on this position

                            selectedPosition = previousSelection;
                            // With no earlier selection nothing else is highlighted, so no row is
                            // rebound.
                            selectedDayIndex = pos;
                        }


                    }
                });
            }

        }
    }
}
