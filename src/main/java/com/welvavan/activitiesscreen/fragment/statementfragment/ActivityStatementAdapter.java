/*
 * Shows AccountSummary statements as rows of the activities_screen_item layout, each with a
 * formatted date, a dollar amount, a fixed "Statement" label, a document icon and an arrow.
 * onCreateViewHolder inflates a row, and StatementViewHolder finds its views and sets fonts
 * through the adapter's context. onBindViewHolder fills the row from the item at its position,
 * passing the raw fields through formatDate and formatCurrency. A tap on the arrow goes to the
 * caller's ActivityItemClickListener with the row position, and the caller decides what to open.
 */
package com.welvavan.activitiesscreen.fragment.statementfragment;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.model.AccountSummary;

import com.nissan.welvavan.R;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ActivityStatementAdapter extends RecyclerView.Adapter<com.welvavan.activitiesscreen.fragment.statementfragment.ActivityStatementAdapter.StatementViewHolder> {
    /**
     * Each StatementViewHolder uses this context to load fonts, and onBindViewHolder uses it to
     * load drawables, so it must be set before the first row is created; the constructor does
     * this.
     */
    Context context;
    /**
     * Kept by reference rather than copied, so getItemCount and onBindViewHolder always read the
     * caller's current list.
     */
    private List<AccountSummary> items;
    /**
     * Every arrow tap calls this without a null check, so it must be non-null by the time a row is
     * tapped.
     */
    public com.welvavan.activitiesscreen.fragment.statementfragment.ActivityStatementAdapter.ActivityItemClickListener clickListener;

    /**
     * Not static, so the constructor can reach the adapter's context. Both typefaces are read from
     * assets again for every holder created, not on every bind.
     */
    class StatementViewHolder extends RecyclerView.ViewHolder {
        ImageView leftIcon, rightIcon;
        TextView dateText, primaryText, secondaryText;

        private StatementViewHolder(View view) {
            super(view);

            leftIcon = (ImageView) view.findViewById(R.id.leftIconActivitiesListItem);
            rightIcon = (ImageView) view.findViewById(R.id.rightIconActivitiesListItem);
            dateText = (TextView) view.findViewById(R.id.dateActivitiesListItem);
            primaryText = (TextView) view.findViewById(R.id.primaryTextActivitiesListItem);
            secondaryText = (TextView) view.findViewById(R.id.secondaryTextActivitiesListItem);

            Typeface boldFont = Typeface.createFromAsset(context.getAssets(), "fonts/Nissan_Brand_Bold_master_rev_one.otf");
            Typeface regularFont = Typeface.createFromAsset(context.getAssets(), "fonts/Nissan_Brand_Regular_master_rev_one.otf");
            dateText.setTypeface(regularFont);
            primaryText.setTypeface(boldFont);
            secondaryText.setTypeface(boldFont);
        }
    }

    public ActivityStatementAdapter(Context context, List<AccountSummary> items, com.welvavan.activitiesscreen.fragment.statementfragment.ActivityStatementAdapter.ActivityItemClickListener itemClickListener) {
        this.context = context;
        this.items = items;
        this.clickListener = itemClickListener;
    }


    @Override
    public void onBindViewHolder(@NonNull StatementViewHolder holder, final int position) {

        // RecyclerView only binds positions below getItemCount, so the index is valid for the
        // list. A null entry skips all setup, and the recycled row keeps its previous contents.
        AccountSummary item =  items.get(position);
        if (item != null) {

            // Steps run in order and any exception stops the rest. An unparseable amount therefore
            // leaves the date set and clears the amount and listener, while the label and icons
            // keep whatever an earlier binding set.
            try {
                String formattedStatementDate = formatDate(item.getStatementDate());
                holder.dateText.setText(formattedStatementDate);
                double price = Double.parseDouble(item.getTotalAmountDue());
                String formattedPrice = formatCurrency(price);
                holder.secondaryText.setText(formattedPrice);
                holder.primaryText.setText("Statement");

                holder.leftIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.pdf_icon));
                holder.rightIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.next_arrow_black));
                // Passes the position this row had when it was bound, not one looked up at tap
                // time.
                holder.rightIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickListener.onItemClick(v,position);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                holder.secondaryText.setText("");
                holder.rightIcon.setOnClickListener(null);
            }



        }

    }

    @Override
    @NonNull
    public com.welvavan.activitiesscreen.fragment.statementfragment.ActivityStatementAdapter.StatementViewHolder
    onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the row's layout parameters resolve against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activities_screen_item, parent, false);

        return new com.welvavan.activitiesscreen.fragment.statementfragment.ActivityStatementAdapter.StatementViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
    public interface ActivityItemClickListener {
        void onItemClick(View view, int position);
    }
    /**
     * Makes a new US-locale currency format on each call, which gives a dollar sign, comma
     * grouping and two decimals; for example, 1234.5 becomes "$1,234.50".
     */
    public String formatCurrency(double value) {
        Currency usCurrency = Currency.getInstance("USD");
        NumberFormat dollarFormat = NumberFormat.getCurrencyInstance(Locale.US);
        dollarFormat.setCurrency(usCurrency);
        String dollarAmount = dollarFormat.format(value);
        return dollarAmount;
    }
    /**
     * Reads text shaped like "yyyy-MM-dd HH:mm:ss.S" and rewrites it as "MM/dd/yy", dropping the
     * time and keeping two year digits. Both formats use the default time zone, so the day does
     * not shift. Unmatched text returns null after a printed stack trace. A null argument throws
     * NullPointerException, which this catch does not handle.
     */
    public String formatDate(String dateValue) {

        String formattedDate = null;
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S");
            Date stmtDate = dateFormat.parse(dateValue);
            SimpleDateFormat newdf = new SimpleDateFormat("MM/dd/yy");
            formattedDate = newdf.format(stmtDate).toString();

        } catch (ParseException e) {
            e.printStackTrace();

        }
        return formattedDate;
    }

}
