/*
 * Binds each AccountDetails to a row that shows a display name and the account number. On tap it
 * serialises the account to JSON with Gson and starts the activity the screen type selects,
 * passing that JSON and the account number as intent extras. The display name is the nickname or,
 * when that is null or empty, the vehicle's year, make and model joined by spaces.
 */
package accounts;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.nissan.welvavan.R;
import com.welvavan.messageandalertscreen.MessageAndAlertActivity;
import com.welvavan.profilebadge.ProfileBadgesActivity;

import java.util.List;

import app.account.AccountDetails;
import app.account.VehicleDetails;
import app.config.AppConfig;
import app.payment.PaymentAccount;

/**
 * One row per vehicle account on the settings account chooser. The screen type decides where a
 * tap goes: "MESSAGE" opens the message centre of that account, "PROFILE_BADGE" its profile
 * badges. Any other type leaves the rows inert.
 */
public class AccountsAdapter extends RecyclerView.Adapter<AccountsAdapter.AccountViewHolder> {

    private final Context context;
    private final List<AccountDetails> accounts;
    private final String screenType;
    /** @param paymentAccounts the chooser's bank accounts; the rows do not show them */
    public AccountsAdapter(Context context, List<AccountDetails> accounts, String screenType,
                           List<PaymentAccount> paymentAccounts) {
        this.context = context;
        this.accounts = accounts;
        // A null screen type becomes an empty string, so open can call equalsIgnoreCase without a
        // null check; an empty type matches neither branch.
        this.screenType = screenType == null ? "" : screenType;
    }

    @NonNull
    @Override
    public AccountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params and
        // leaves attaching it to RecyclerView.
        View row = LayoutInflater.from(context).inflate(R.layout.accounts_adapter_item, parent, false);
        return new AccountViewHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull AccountViewHolder holder, int position) {
        final AccountDetails account = accounts.get(position);
        String nickname = account.getAccountNickname();
        VehicleDetails vehicle = account.getVehicleDetail();
        if ((nickname == null || nickname.isEmpty()) && vehicle != null) {
            // Empty parts are skipped: year "2019", make null and model "Van" give "2019 Van".
            nickname = join(vehicle.getYear(), vehicle.getMake(), vehicle.getModel());
        }
        // With no nickname and no vehicle the name is still null and shows as blank text.
        holder.name.setText(nickname == null ? "" : nickname);
        holder.number.setText(account.getAccountNumber());
        // The listener is set on every bind because holders are recycled; the lambda captures this
        // position's account, so a reused row opens its current item.
        holder.itemView.setOnClickListener(v -> open(account));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound.
        return accounts == null ? 0 : accounts.size();
    }

    private void open(AccountDetails account) {
        // The account is serialised once before the branch, so either screen gets the same JSON of
        // the tapped account.
        String accountJson = new Gson().toJson(account);
        Intent intent;
        if (screenType.equalsIgnoreCase("MESSAGE")) {
            intent = new Intent(context, MessageAndAlertActivity.class);
            intent.putExtra("EDITPAYMENT_GETPAYMENT", accountJson);
            intent.putExtra("TABSELECTED", "MESAAGE");
            intent.putExtra("VEHACCNUM", account.getAccountNumber());
            intent.putExtra(AppConfig.hashIdKey, account.getUserId());
        } else if (screenType.equalsIgnoreCase("PROFILE_BADGE")) {
            intent = new Intent(context, ProfileBadgesActivity.class);
            intent.putExtra(AppConfig.navDashboardAccountList, account.getAccountNumber());
            intent.putExtra(AppConfig.accountDataObjectKey, accountJson);
        } else {
            // Any other screen type returns here, so the tap starts nothing.
            return;
        }
        context.startActivity(intent);
    }

    /**
     * A space goes only between written parts, so the result has no leading, trailing or double
     * spaces; all parts null or empty give "".
     */
    private static String join(String... parts) {
        StringBuilder text = new StringBuilder();
        for (String part : parts) {
            if (part != null && !part.isEmpty()) {
                if (text.length() > 0) {
                    text.append(' ');
                }
                text.append(part);
            }
        }
        return text.toString();
    }

    /**
     * Finds both text views once per created row, so binding only sets their text.
     */
    static class AccountViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView number;

        AccountViewHolder(View row) {
            super(row);
            name = row.findViewById(R.id.accounts_item_name_tv);
            number = row.findViewById(R.id.accounts_item_number_tv);
        }
    }
}
