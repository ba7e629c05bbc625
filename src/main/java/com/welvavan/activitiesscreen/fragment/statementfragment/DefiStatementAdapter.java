/*
 * Lists Statement records as rows of the shared activities_screen_item layout, with the same date,
 * amount, label and icon treatment as the other statement adapter but for the statement2 data
 * model. The constructor stores the context, the list and a DefiItemClickListener.
 * onCreateViewHolder inflates a row, DefiViewHolder finds its five views and applies fonts, and
 * onBindViewHolder fills a row through formatDate and formatCurrency. Only the right-hand arrow
 * carries a click handler, and it hands the bound position back to the caller.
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

import app.statement2.Statement;

import com.nissan.welvavan.R;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DefiStatementAdapter extends RecyclerView.Adapter<com.welvavan.activitiesscreen.fragment.statementfragment.DefiStatementAdapter.DefiViewHolder> {
    /**
     * The holder constructor and onBindViewHolder both read assets and resources through this
     * context, so it must be set before RecyclerView asks for rows.
     */
    Context context;
    /**
     * Not copied; the adapter reads whatever the caller's list holds at bind time.
     */
    private List<Statement> items;
    /**
     * The arrow's handler calls this without a null check, so a null listener throws on the first
     * tap.
     */
    public com.welvavan.activitiesscreen.fragment.statementfragment.DefiStatementAdapter.DefiItemClickListener clickListener;

    /**
     * An inner class so it can use the adapter's context. Fonts are loaded from assets for each
     * holder created.
     */
    class DefiViewHolder extends RecyclerView.ViewHolder {
        ImageView leftIcon, rightIcon;
        TextView dateText, primaryText, secondaryText;

        private DefiViewHolder(View view) {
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

    public DefiStatementAdapter(Context context, List<Statement> items, com.welvavan.activitiesscreen.fragment.statementfragment.DefiStatementAdapter.DefiItemClickListener itemClickListener) {
        this.context = context;
        this.items = items;
        this.clickListener = itemClickListener;
    }


    @Override
    public void onBindViewHolder(@NonNull DefiViewHolder holder, final int position) {

        // position is always below getItemCount, so the lookup stays in range. A null entry skips
        // the whole try, so a recycled row keeps showing the item it was last bound to.
        Statement item =  items.get(position);
        if (item != null) {

            // Any exception ends the binding at that step. A non-numeric amount leaves the date
            // set, clears the amount and removes the arrow's listener.
            try {
                String formattedStatementDate = formatDate(item.getStatementDate());
                holder.dateText.setText(formattedStatementDate);
                // The amount text must parse as a number; for example, "89.9" becomes "$89.90".
                double price = Double.parseDouble(item.getTotalAmountDue());
                String formattedPrice = formatCurrency(price);
                holder.secondaryText.setText(formattedPrice);
                holder.primaryText.setText("Statement");

                holder.leftIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.pdf_icon));
                holder.rightIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.next_arrow_black));
                // The handler reports the position from bind time; binding the holder again
                // replaces it.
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
    public com.welvavan.activitiesscreen.fragment.statementfragment.DefiStatementAdapter.DefiViewHolder
    onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context and leaves attaching to RecyclerView, which is why
        // attachToRoot is false.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activities_screen_item, parent, false);

        return new com.welvavan.activitiesscreen.fragment.statementfragment.DefiStatementAdapter.DefiViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Reflects the stored list's current size; a null list passed to the constructor throws
        // here.
        return items.size();
    }
    public interface DefiItemClickListener {
        void onItemClick(View view, int position);
    }
    /**
     * Creates a fresh Locale.US currency instance per call. With USD it prints a dollar sign,
     * thousands separators and exactly two decimals, so 2500 gives "$2,500.00".
     */
    public String formatCurrency(double value) {
        Currency usCurrency = Currency.getInstance("USD");
        NumberFormat dollarFormat = NumberFormat.getCurrencyInstance(Locale.US);
        dollarFormat.setCurrency(usCurrency);
        String dollarAmount = dollarFormat.format(value);
        return dollarAmount;
    }
    /**
     * Expects the "yyyy-MM-dd HH:mm:ss.S" shape, keeps only the date and writes it as two-digit
     * month, day and year separated by slashes. A ParseException is printed and yields null. A
     * null input is not a ParseException, so it leaves this method as a NullPointerException and
     * reaches onBindViewHolder's catch.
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
