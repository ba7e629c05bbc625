/*
 * Binds each AccountDetails to a row that shows its label, shortened when it is long. The icon and
 * the row container get identical listeners. Each listener serializes the tapped account and the
 * whole list to JSON with Gson, then starts UpdateDalreLorActivity with those strings and the
 * constructor's identity values as extras. getItemCount reads the list's size, so the list must be
 * non-null.
 */
package app.dalrelor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.nissan.welvavan.R;
import com.welvavan.updatevehicleaccount.UpdateDalreLorActivity;

import java.util.List;

import app.account.AccountDetails;
import app.config.AppConfig;

/**
 * Lists accounts as rows. Tapping a row or its icon opens UpdateDalreLorActivity and passes
 * along the identity values given to the constructor.
 */
public class PaymentMethodAdapter extends RecyclerView.Adapter<PaymentMethodAdapter.PaymentMethodViewHolder> {

    List<AccountDetails> accounts;
    Context context;
    String ssn,email,firstName,lastName,pin;
    private String hashId,secondaryId;
    /**
     * This is one field shared by every row, not one per position. It is cleared on every bind and
     * set only when a label is non-null.
     */
    private String vehicleName;

    public PaymentMethodAdapter(Context context, List<AccountDetails> accounts, String ssn, String email, String firstName, String lastName, String pin, String hashId, String secondaryId) {
        this.context = context;
        this.accounts = accounts;
        this.ssn = ssn;
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
        this.pin = pin;
        this.hashId = hashId;
        this.secondaryId = secondaryId;
    }

    @NonNull
    @Override
    public PaymentMethodViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_payment_method, viewGroup, false);
        return new PaymentMethodViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must be non-null, or this throws.
        return accounts.size();
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentMethodViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        // The account is captured as final, so both listeners serialize the account that was bound
        // at this position.
        final AccountDetails account = accounts.get(position);

            try {
                vehicleName = null;
                if (account.getAccountLabel() != null) {
                    // A label longer than 25 characters keeps its first 24 characters plus "...".
                    // For example, a 30-character label becomes 27 characters, while a
                    // 25-character label is kept whole.
                    if (account.getAccountLabel().length() > 25) {
                        vehicleName = account.getAccountLabel().substring(0, 24) + "...";
                    } else {
                        vehicleName = account.getAccountLabel();
                    }
                }

                // When a label exists, the type label is blanked and a text size of 13 is applied.
                // Otherwise only the value text is cleared, and the type label and text size are
                // not changed.
                if (vehicleName != null) {
                    holder.typeLabel.setText("");
                    holder.vehicleValue.setTextSize(13);
                    holder.vehicleValue.setText(vehicleName);
                } else {
                    holder.vehicleValue.setText("");
                }

                // A new listener is set on every bind and replaces the previous one on a recycled
                // holder. Model and year are read from accounts.get(position), using the position
                // captured at bind time. The whole list also goes out as JSON under the
                // AppConfig.navVehAccntActivity key.
                holder.icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Gson gson  = new Gson();
                        String jsonInString = gson.toJson(account);
                        String accntData = gson.toJson(accounts);
                        Intent in = new Intent(context, UpdateDalreLorActivity.class);
                        in.putExtra("accountDataObject", jsonInString);
                        in.putExtra("ssn", ssn);
                        in.putExtra("email", email);
                        in.putExtra("firstName", firstName);
                        in.putExtra("lastName", lastName);
                        in.putExtra("pin", pin);
                        in.putExtra("hashId", hashId);
                        in.putExtra("vehicleModel", accounts.get(position).getVehicleDetail().getModel());
                        in.putExtra("vehicleYear", accounts.get(position).getVehicleDetail().getYear());
                        in.putExtra(AppConfig.navVehAccntActivity, accntData);
                        context.startActivity(in);
                    }
                });

                // The listener matches the icon's, so a tap on the icon or on the row opens the
                // same screen with the same extras.
                holder.container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Gson gson  = new Gson();
                        String jsonInString = gson.toJson(account);
                        String accntData = gson.toJson(accounts);
                        Intent in = new Intent(context, UpdateDalreLorActivity.class);
                        in.putExtra("accountDataObject", jsonInString);
                        in.putExtra("ssn", ssn);
                        in.putExtra("email", email);
                        in.putExtra("firstName", firstName);
                        in.putExtra("lastName", lastName);
                        in.putExtra("pin", pin);
                        in.putExtra("hashId", hashId);
                        in.putExtra("vehicleModel", accounts.get(position).getVehicleDetail().getModel());
                        in.putExtra("vehicleYear", accounts.get(position).getVehicleDetail().getYear());
                        in.putExtra(AppConfig.navVehAccntActivity, accntData);
                        context.startActivity(in);
                    }
                });

            } catch (Exception e) {
                // An exception during binding is printed and dropped, so the row may be left
                // partly bound.
                e.printStackTrace();
            }
        
    }

    /**
     * The holder is an inner class, so it can use the adapter's context to load fonts from assets.
     */
    class PaymentMethodViewHolder extends RecyclerView.ViewHolder {

        TextView  vehicleValue;
        TextView typeLabel;
        ImageView icon;
        LinearLayout container;

        private PaymentMethodViewHolder(View row) {
            super(row);
            vehicleValue = row.findViewById(R.id.row_payment_method_txtvalue);
            typeLabel = row.findViewById(R.id.row_payment_method_type);
            icon = row.findViewById(R.id.img_row_payment_method);
            container = row.findViewById(R.id.row_payment_method_adapter_ll);

            // Both typefaces are loaded from assets each time a holder is created, and both text
            // views get the regular one.
            Typeface pb = Typeface.createFromAsset(context.getAssets(), "fonts/Nissan_Brand_Bold_master_rev_one.otf");
            Typeface pr = Typeface.createFromAsset(context.getAssets(), "fonts/Nissan_Brand_Regular_master_rev_one.otf");

            vehicleValue.setTypeface(pr);
            typeLabel.setTypeface(pr);
        }
    }
}
