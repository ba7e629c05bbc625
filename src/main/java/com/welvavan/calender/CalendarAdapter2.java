/*
 * Lays out a scrolling calendar as a list of rows: month headers, week rows, month separators and
 * rows that start a new month. Each week row fills its seven day buttons from the row's start
 * column, counting up from the row's first day until the month's last day. Whether a day is
 * tappable depends on the view mode. In one-time payment mode it depends on the start and end
 * dates. Otherwise the day must be today or later and fall inside a date pair in DateRanges. Taps
 * update static selection fields shared by all holders and rebind the affected rows, and each bind
 * repaints the selected button.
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

import app.config.AppConfig;
import com.nissan.welvavan.R;
import calendar.CalendarDate;
import calendar.CalendarDay;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class CalendarAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    WeekRowHolder pendingHolder = null;
    ArrayList<CalendarDay> items;
    /**
     * Adapter position of the row holding the selected day, or -1 for none. It is static, so it is
     * shared by every instance of this adapter and by every holder.
     */
    public static int selectedPosition = -1;
    /**
     * Row that was selected before the latest tap. The click handler rebinds it so its old
     * highlight is cleared.
     */
    static int lastSelectedPosition = -1;
    /**
     * Month-and-year caption, overwritten during binds according to weekStartMode. Being static,
     * it keeps the value from the last row bound.
     */
    static String headerText;
    private String viewMode;
    static int weekStartMode = 0;
    /**
     * Column (0-6) of the selected button within row selectedPosition. It is only meaningful while
     * selectedPosition is not -1.
     */
    static int selectedDayIndex=-1;
    Date startDate, endDate;
    /**
     * Months here are 1-12, matching the +1 applied to Calendar.MONTH in onBindViewHolder and the
     * MM field of the parsed date. The start and end fields are refilled from startDate and
     * endDate on every bind, and only in one-time payment mode.
     */
    int dueDay,dueMonth,dueYear, startDay, startMonth, startYear , endDay, endMonth, endYear;

    /**
     * Resets the static selection fields, because they outlive any one adapter; a new adapter
     * therefore starts with nothing selected.
     */
    public CalendarAdapter2(Context context, ArrayList<CalendarDay> items, int dueDay, int dueMonth, int dueYear, Date startDate, Date endDate, String viewMode) {
        this.context = context;
        this.items = items;
        this.dueDay = dueDay;
        this.dueMonth = dueMonth;
        this.dueYear = dueYear;
        this.startDate = startDate;
        this.endDate=endDate;
        this.viewMode = viewMode;
        this.selectedDayIndex = -1;
        this.lastSelectedPosition=-1;
        this.selectedPosition = -1;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (items != null) {
            CalendarDay day = items.get(position);
            if (day != null) {
                return day.getViewType();
            }
        }
        return -1;
    }

    // bind the items in array to different views(differentiable by int) in the recyclerview
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // i is the day number shown in the first filled column of this row. It is incremented once
        // per filled column below.
        CalendarDay typeOfData = items.get(position);
        int i = typeOfData.getDay();
        int psn = typeOfData.getStartColumn(); //first column of this row
        int l = typeOfData.getMonth(); //month of this row
        int k = typeOfData.getYear();  //year of this row
        int p = typeOfData.getDaysInMonth(); //last day of this row's month
        String a = typeOfData.getMonthLabel(l);
        String b = typeOfData.getMonthName(l);
        // Today's day, month and year are read once per bind and compared against every day in the
        // row.
        CalendarDate d = new CalendarDate(context);
        int d1 = d.getCurrentDay(); //current date
        int m1 = d.getCurrentMonth(); //current month
        int y1 = d.getCurrentYear(); //current year

        // Mode 0 always updates the caption. Mode 1 updates it only when the row starts on day 15
        // or later, since (i + 7) >= 22 means i >= 15. Mode -1 updates it only when the row starts
        // on day 5 or earlier.
        if (weekStartMode == 0) {
            headerText = b + " " + k;
        }
        if (weekStartMode == 1 && (i + 7) >= 22) {
            headerText = b + " " + k;
        }
        if (weekStartMode == -1 && i <= 5) {
            headerText = b + " " + k;
        }
        // Calendar.MONTH counts from 0, so the +1 turns the third month into 3, matching the row
        // months l.
        if (viewMode.equalsIgnoreCase(AppConfig.oneTimePaymentType)) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(startDate);
            startDay = cal.get(Calendar.DAY_OF_MONTH);
            startMonth = cal.get(Calendar.MONTH) + 1;
            startYear = cal.get(Calendar.YEAR);

            cal.setTime(endDate);
            endDay = cal.get(Calendar.DAY_OF_MONTH);
            endMonth = cal.get(Calendar.MONTH) + 1;
            endYear = cal.get(Calendar.YEAR);
        }
        // Type 0 shows the month label a in the header. Type 1 is a plain week row. Type 2 is a
        // separator. Type 3 is a week row that also shows the label a in the column before the
        // first day.
        switch (typeOfData.getViewType()) {
            case 0:
                ((SundayHeaderHolder) holder).dayNameView.setText(a);
                break;
            case 1:
                // Holders are recycled, so all seven cells are first reset to blank, grey, not
                // clickable and without background. Without this, a row would keep text,
                // highlights or clickability from an earlier bind.
                for (int f = 0; f < 7; f++) {
                    ((WeekRowHolder) holder).dayButtons[f].setText("");
                    ((WeekRowHolder) holder).dayButtons[f].setClickable(false);
                    ((WeekRowHolder) holder).dayButtons[f].setTextColor(Color.parseColor("#cccccc"));
                    ((WeekRowHolder) holder).dayButtons[f].setBackground(null);
                    ((WeekRowHolder) holder).dayLabels[f].setText("");
                }
                // Fills the columns from psn through 6. For example, with psn=3, i=29 and p=30,
                // columns 3 and 4 get 29 and 30, then the loop breaks and columns 5 and 6 stay
                // blank.
                for (int e = psn; e < 7; e++) {
                    ((WeekRowHolder) holder).dayButtons[e].setText(Integer.toString(i));

                    if (!viewMode.equalsIgnoreCase(AppConfig.oneTimePaymentType)) {
                        Date dateToCheck = null;
                        boolean isBetweenRange = false;
                        String dayCheck;
                        String monthCheck;
                        String dt;
                        // Day and month are zero-padded so the string fits the dd/MM/yyyy pattern.
                        // For example, day 5 of month 3 becomes "05/03/" followed by the year.
                        if (i < 10)
                            dayCheck = (new StringBuilder()).append("0").append(Integer.toString(i)).toString();
                        else
                            dayCheck = Integer.toString(i);
                        if (l < 10)
                            monthCheck = (new StringBuilder()).append("0").append(Integer.toString(l)).toString();
                        else
                            monthCheck = Integer.toString(l);
                        dt = dayCheck + "/" + monthCheck + "/"+ Integer.toString(k);
                        try {
                            dateToCheck = new SimpleDateFormat("dd/MM/yyyy").parse(dt);
                        } catch (ParseException v) {
                            v.printStackTrace();
                        }

                        // blockedRanges stores dates in pairs: index v is a start and v+1 is its
                        // end. The scan stops at the first pair containing the date. With an empty
                        // list, isBetweenRange stays false and no day in this mode becomes
                        // clickable.
                        for (int v = 0; v < DateRanges.blockedRanges.size(); v += 2) {

                            isBetweenRange = DateRanges.isBetween(
                                    DateRanges.blockedRanges.get(v),
                                    DateRanges.blockedRanges.get(v + 1),
                                    dateToCheck);

                            if (isBetweenRange) {
                                break;
                            }
                        }

                        // The date must be today or later, compared by year, then month, then day,
                        // and it must lie in one of the pairs. Otherwise the button keeps the
                        // grey, unclickable state from the reset.
                        if ( (k > y1 || (k == y1 && l > m1) || (k == y1 && l == m1 && i >= d1)) && isBetweenRange == true) {
                            ((WeekRowHolder) holder).dayButtons[e].setClickable(true);
                            ((WeekRowHolder) holder).dayButtons[e].setTextColor(Color.BLACK);
                        }
                    } else {
                        // In one-time mode a day is enabled only if the start date and the end
                        // date are both today or later, and the row's date lies between start and
                        // end inclusive. For example, with start on day 10 and end on day 20 of
                        // the row's month, day 15 qualifies and day 21 does not. If the start date
                        // is already past, no day is enabled.
                        if ((startYear > y1 || (startYear == y1 && startMonth > m1)
                                || (startYear == y1 && startMonth == m1 && startDay >= d1))
                                && (endYear > y1
                                || (endYear == y1 && endMonth > m1)
                                || (endYear == y1 && endMonth == m1 && endDay >= d1))
                                && (startYear < k
                                || (startYear == k && startMonth < l) || (startYear == k
                                && startMonth == l && startDay <= i))
                                && (endYear > k || (endYear == k && endMonth > l)
                                || (endYear == k && endMonth == l && endDay >= i))) {
                            ((WeekRowHolder) holder).dayButtons[e].setClickable(true);
                            ((WeekRowHolder) holder).dayButtons[e].setTextColor(Color.BLACK);
                        }
                    }
                    // The due-date check runs after this one. A day that is both today and due
                    // therefore ends with the due background and the DUE label.
                    if (i == d1 && l == m1 && k == y1) {
                        ((WeekRowHolder) holder).dayButtons[e].setBackgroundResource(R.drawable.current_date);
                        ((WeekRowHolder) holder).dayLabels[e].setVisibility(View.VISIBLE);
                        ((WeekRowHolder) holder).dayLabels[e].setText("TODAY");
                        ((WeekRowHolder) holder).dayLabels[e].setTextColor(Color.parseColor("#999999"));
                    }
                    if (dueDay == i && dueMonth == l && dueYear == k) {
                        ((WeekRowHolder) holder).dayButtons[e]
                                .setBackgroundResource(R.drawable.due_date);
                        ((WeekRowHolder) holder).dayLabels[e].setVisibility(View.VISIBLE);
                        ((WeekRowHolder) holder).dayLabels[e].setText("DUE");
                        ((WeekRowHolder) holder).dayLabels[e].setTextColor(Color
                                .parseColor("#0076AB"));
                    }
                    // Stops once the month's last day p has been placed, so the remaining columns
                    // stay blank rather than showing days of the next month.
                    i++;
                    if (i > p) {
                        break;
                    }
                }
                // The reset above cleared every background, so the selected cell is repainted
                // here. This only happens when this row is the selected one, using the column
                // stored by the click handler.
                if (position == selectedPosition) {
                    ((WeekRowHolder) holder).dayButtons[selectedDayIndex].setBackgroundResource(R.drawable.selected_date);
                }
                break;
            // The separator line is made non-clickable.
            case 2:
                ((MonthSeparatorHolder) holder).underline.setClickable(false);
                break;
            case 3:
                // Type 3 rows place the month label in column psn-1, so they need psn of at least
                // 1. Apart from that, they fill exactly like type 1, except that the today and due
                // cells also turn their text blue.
                for (int q = 0; q < 7; q++) {
                    ((WeekRowHolder) holder).dayButtons[q].setText("");
                    ((WeekRowHolder) holder).dayButtons[q].setClickable(false);
                    ((WeekRowHolder) holder).dayButtons[q].setTextColor(Color.parseColor("#cccccc"));
                    ((WeekRowHolder) holder).dayButtons[q].setBackground(null);
                    ((WeekRowHolder) holder).dayLabels[q].setText("");
                }
                ((WeekRowHolder) holder).dayButtons[psn - 1].setText(a);
                ((WeekRowHolder) holder).dayButtons[psn - 1].setClickable(false);
                ((WeekRowHolder) holder).dayButtons[psn - 1].setTextColor(Color.parseColor("#999999"));
                for (int e = psn; e < 7; e++) {
                    ((WeekRowHolder) holder).dayButtons[e].setText(Integer.toString(i));

                    if (!viewMode.equalsIgnoreCase(AppConfig.oneTimePaymentType)) {
                        Date dateToCheck = null;
                        boolean isBetweenRange = false;
                        String dayCheck;
                        String monthCheck;
                        String dt;
                        if (i < 10)
                            dayCheck = (new StringBuilder()).append("0").append(Integer.toString(i)).toString();
                        else
                            dayCheck = Integer.toString(i);
                        if (l < 10)
                            monthCheck = (new StringBuilder()).append("0").append(Integer.toString(l)).toString();
                        else
                            monthCheck = Integer.toString(l);
                        dt = dayCheck + "/" + monthCheck + "/"+ Integer.toString(k);
                        try {
                            dateToCheck = new SimpleDateFormat("dd/MM/yyyy").parse(dt);
                        } catch (ParseException v) {
                            v.printStackTrace();
                        }

                        for (int v = 0; v < DateRanges.blockedRanges.size(); v += 2) {

                            isBetweenRange = DateRanges.isBetween(
                                    DateRanges.blockedRanges.get(v),
                                    DateRanges.blockedRanges.get(v + 1),
                                    dateToCheck);

                            if (isBetweenRange) {
                                break;
                            }
                        }

                        if ( (k > y1 || (k == y1 && l > m1) || (k == y1 && l == m1 && i >= d1)) && isBetweenRange == true) {
                            ((WeekRowHolder) holder).dayButtons[e].setClickable(true);
                            ((WeekRowHolder) holder).dayButtons[e].setTextColor(Color.BLACK);
                        }
                    } else {
                        if ((startYear > y1 || (startYear == y1 && startMonth > m1)
                                || (startYear == y1 && startMonth == m1 && startDay >= d1))
                                && (endYear > y1
                                || (endYear == y1 && endMonth > m1)
                                || (endYear == y1 && endMonth == m1 && endDay >= d1))
                                && (startYear < k
                                || (startYear == k && startMonth < l) || (startYear == k
                                && startMonth == l && startDay <= i))
                                && (endYear > k || (endYear == k && endMonth > l)
                                || (endYear == k && endMonth == l && endDay >= i))) {
                            ((WeekRowHolder) holder).dayButtons[e].setClickable(true);
                            ((WeekRowHolder) holder).dayButtons[e].setTextColor(Color.BLACK);
                        }
                    }
                    // Unlike type 1, the today cell's number is also drawn in blue.
                    if (i == d1 && l == m1 && k == y1) {
                        ((WeekRowHolder) holder).dayButtons[e].setBackgroundResource(R.drawable.current_date);
                        ((WeekRowHolder) holder).dayButtons[e].setTextColor(Color.parseColor("#0076AB"));
                        ((WeekRowHolder) holder).dayLabels[e].setVisibility(View.VISIBLE);
                        ((WeekRowHolder) holder).dayLabels[e].setText("TODAY");
                        ((WeekRowHolder) holder).dayLabels[e].setTextColor(Color.parseColor("#999999"));
                    }
                    if (dueDay == i && dueMonth == l && dueYear == k) {
                        ((WeekRowHolder) holder).dayButtons[e]
                                .setBackgroundResource(R.drawable.due_date);
                        ((WeekRowHolder) holder).dayButtons[e].setTextColor(Color.parseColor("#0076AB"));
                        ((WeekRowHolder) holder).dayLabels[e].setVisibility(View.VISIBLE);
                        ((WeekRowHolder) holder).dayLabels[e].setText("DUE");
                        ((WeekRowHolder) holder).dayLabels[e].setTextColor(Color.parseColor("#0076AB"));
                    }
                    i++;
                    if (i > p) {
                        break;
                    }
                }
                if (position == selectedPosition) {
                    ((WeekRowHolder) holder).dayButtons[selectedDayIndex].setBackgroundResource(R.drawable.selected_date);
                }
                break;
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 1 and 3 inflate the same layout and share WeekRowHolder. The difference between
        // them lies only in onBindViewHolder.
        switch(viewType){
            case 0:
                View headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_month_sunday,parent,false);
                return new SundayHeaderHolder(headerView);
            case 1:
                View rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.weeks_layout_new,parent,false);
                return new WeekRowHolder(rowView);
            case 2:
                View monthSeperatorView = LayoutInflater.from(parent.getContext()).inflate(R.layout.month_seperator,parent,false);
                return new MonthSeparatorHolder(monthSeperatorView);
            case 3:
                View newRowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.weeks_layout_new,parent,false);
                return new WeekRowHolder(newRowView);
            default:return null;

        }
    }

    /**
     * Holds a row's seven buttons and seven captions by column 0-6, mapping day1 to day7 and txt0
     * to txt6. Column indexes are what selectedDayIndex and psn refer to.
     */
    public class WeekRowHolder extends RecyclerView.ViewHolder{
        Button [] dayButtons = new Button [7];
        TextView [] dayLabels = new TextView [7];
        public WeekRowHolder(View itemView) {
            super(itemView);
            dayButtons[6]=(Button)itemView.findViewById(R.id.day7);
            dayButtons[0]=(Button)itemView.findViewById(R.id.day1);
            dayButtons[1]=(Button)itemView.findViewById(R.id.day2);
            dayButtons[2]=(Button)itemView.findViewById(R.id.day3);
            dayButtons[3]=(Button)itemView.findViewById(R.id.day4);
            dayButtons[4]=(Button)itemView.findViewById(R.id.day5);
            dayButtons[5]=(Button)itemView.findViewById(R.id.day6);
            dayLabels[0]=(TextView)itemView.findViewById(R.id.txt0);
            dayLabels[1]=(TextView)itemView.findViewById(R.id.txt1);
            dayLabels[2]=(TextView)itemView.findViewById(R.id.txt2);
            dayLabels[3]=(TextView)itemView.findViewById(R.id.txt3);
            dayLabels[4]=(TextView)itemView.findViewById(R.id.txt4);
            dayLabels[5]=(TextView)itemView.findViewById(R.id.txt5);
            dayLabels[6]=(TextView)itemView.findViewById(R.id.txt6);
            for(int i=0; i<7; i++){
                final int dayIndex = i;
                // Tapping the caption under a day acts like tapping its button. callOnClick runs
                // the listener even when the button is not clickable, so it is only called for
                // clickable buttons.
                dayLabels[i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (dayButtons[dayIndex].isClickable()) {
                            dayButtons[dayIndex].callOnClick();
                        }
                    }
                });
                // The tapped button is painted at once, then the shared selection is updated. On
                // the first tap, the row and column are just recorded. A tap in another row stores
                // the new column and rebinds the old row, whose reset clears the old highlight. A
                // tap on another column in the same row rebinds that row so the bind paints only
                // the new column. Tapping the same cell again rebinds nothing.
                dayButtons[i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dayButtons[dayIndex].setBackgroundResource(R.drawable.selected_date);
                        selectedPosition = getAdapterPosition();
                        if(lastSelectedPosition!=-1) {
                            if (selectedPosition == lastSelectedPosition) {
                                if (dayIndex != selectedDayIndex) {
                                    selectedDayIndex = dayIndex;
                                    notifyItemChanged(selectedPosition);
                                }
                            } else {
                                selectedDayIndex = dayIndex;
                                notifyItemChanged(lastSelectedPosition);
                            }
                            lastSelectedPosition = selectedPosition;
                        }else{
                            selectedPosition=lastSelectedPosition=getAdapterPosition();
                            selectedDayIndex=dayIndex;
                        }
                    }
                });
            }
        }
    }

    /**
     * Holds the single caption that shows the month label for a type 0 row.
     */
    public static class SundayHeaderHolder extends RecyclerView.ViewHolder{
        TextView dayNameView;
        public SundayHeaderHolder(View itemView) {
            super(itemView);
            dayNameView = (TextView)itemView.findViewById(R.id.month_name_sun);
        }
    }
    /**
     * Holds the separator line of a type 2 row, which the bind makes non-clickable.
     */
    public static class MonthSeparatorHolder extends RecyclerView.ViewHolder{
        View underline;
        public MonthSeparatorHolder(View itemView) {
            super(itemView);
            underline=itemView.findViewById(R.id.UnderLine);
        }
    }
}
