/*
 * Shows a user's saved payment accounts as rows, each with a capitalized account type and a masked
 * label made of up to four characters of the last name, "..." and the last four account digits.
 * Tapping the row's icon opens the edit-or-delete screen with this account and the whole list as
 * JSON; tapping the row itself reports the label and type to the ScreenNavigator and clears the
 * fragment back stack. The bind step rewrites the masking fields for every row, so the listeners
 * read final locals instead.
 */
package payment.screen;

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
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.nissan.welvavan.R;
import com.welvavan.editordeletepayment.EditOrDeletePaymentScreen;

import java.util.List;

import app.config.AppConfig;
import app.payment.PaymentAccount;

public class PaymentMethodAdapter extends RecyclerView.Adapter<PaymentMethodAdapter.PaymentMethodViewHolder> {
    private ScreenNavigator navigator;
    Context context;
    List<PaymentAccount> paymentAccounts;
    /**
     * Vehicle account number from the constructor, passed on unchanged as the "VEHACCNUM" extra.
     */
    private String dalreLorNumber;

    private String activityId;
    private String userId;
    /**
     * Scratch values rewritten on every bind; they only hold the most recently bound row.
     */
    private String accountId, accountNumber, maskedAccountPrefix, maskedAccountDisplay;
    private String sourceScreen;

    public PaymentMethodAdapter(Context context, List<PaymentAccount> paymentAccounts, String activityId,
                                String userId, String vehAccountNumber, ScreenNavigator navigator, String sourceScreen) {
        this.context = context;
        this.paymentAccounts = paymentAccounts;
        this.activityId = activityId;
        this.dalreLorNumber = vehAccountNumber;
        this.userId = userId;
        this.navigator = navigator;
        this.sourceScreen = sourceScreen;
    }


    @Override
    public void onBindViewHolder(@NonNull PaymentMethodViewHolder holder, int position) {
        final PaymentAccount paymentAccount = paymentAccounts.get(position);
        try {

            // accountId is filled from the last name, which becomes the visible prefix of the
            // label.
            accountId = paymentAccount.getLastName();
            accountNumber = paymentAccount.getAccountNumber();
            final String accountType = paymentAccount.getAccountType();
            String inputString = paymentAccount.getAccountType();

            // Capitalizes each space-separated word, e.g. "checking account" becomes "Checking
            // Account " with a trailing space. An empty word, such as two spaces in a row, is
            // skipped.
            String[] words = inputString.split(" ");
            StringBuilder output = new StringBuilder();
            for (String word : words) {
                if (word.isEmpty()) {
                    continue;
                }
                String capitalizedWord = word.substring(0, 1).toUpperCase() + word.substring(1);
                output.append(capitalizedWord + " ");
            }

            // trim drops the trailing space, so "saving" in any case shows the savings string
            // resource; every other type shows the capitalized text, trailing space included.
            if (output.toString().trim().equalsIgnoreCase("Saving")) {
                holder.accountTypeText.setText(context.getString(R.string.savings_label));
            } else {
                holder.accountTypeText.setText("" + output.toString());
            }
            String subString = "";

            // Example: "123456789" gives "6789"; a number shorter than four characters, such as
            // "12", is shown whole.
            if (accountNumber.length() >= 4) {
                subString = accountNumber.substring(accountNumber.length() - 4);
            } else {
                subString = accountNumber;
            }

            // With an empty last name, the label is just "..." followed by the last digits.
            if (accountId.length() > 0) {

                // Example: last name "Doe" with "6789" gives "Doe...6789"; a name of four or more
                // characters keeps only its first four characters before the dots.
                if (accountId.length() >= 4) {
                    maskedAccountPrefix = accountId.substring(0, 4);
                    maskedAccountPrefix = maskedAccountPrefix + "...";
                    holder.accountNumberText.setText(maskedAccountPrefix + subString);
                    maskedAccountDisplay = maskedAccountPrefix + subString;
                } else {
                    maskedAccountDisplay = accountId + "..." + subString;
                    holder.accountNumberText.setText(accountId + "..." + subString);
                }
            } else {
                maskedAccountDisplay = "..." + subString;
                holder.accountNumberText.setText(maskedAccountDisplay);
            }

            // Copied to a final local because the listener runs later, when the fields may hold
            // another row's values.
            final String display = maskedAccountDisplay;

            holder.iconView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Gson gson = new Gson();
                    // Gson serializes this account and the full list; the edit screen gets them
                    // back as the two string extras.
                    String getPaymentInfo = gson.toJson(paymentAccount);

                    String gsonLimitData = gson.toJson(paymentAccounts);
                    Intent intent = new Intent(context, EditOrDeletePaymentScreen.class);
                    intent.putExtra("EDITPAYMENT_GETPAYMENT", getPaymentInfo);
                    intent.putExtra("NAVIGATE_EDITPAY", gsonLimitData);
                    intent.putExtra(AppConfig.hashIdKey, activityId);
                    intent.putExtra(AppConfig.paymentPageTypeKey, sourceScreen);
                    intent.putExtra(AppConfig.objectKey, userId);
                    intent.putExtra("VEHACCNUM", dalreLorNumber);

                    context.startActivity(intent);
                }
            });


            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppConfig.isDeviceRegistered = false;
                    AppConfig.isRefreshing = false;
                    // On the settings payment screen a row tap only resets the two flags and does
                    // nothing else.
                    if (!sourceScreen.equalsIgnoreCase(AppConfig.settingsPaymentKey)) {
                        navigator.navigateToScreen(display, accountType);

                        // Runs at click time, outside the try, so context must be an
                        // AppCompatActivity or the cast throws there.
                        FragmentManager fragmentManager =  ((AppCompatActivity) context).getSupportFragmentManager();

                        // popBackStack only queues a pop, so the count stays fixed during the loop
                        // and one pop is queued per entry present at click time.
                        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); ++i) {
                            fragmentManager.popBackStack();
                        }
                    }
                }
            });
        } catch (Exception e) {
            // Any failure, such as a null account type or number, blanks the row and removes both
            // listeners so a recycled holder keeps no earlier row's clicks.
            e.printStackTrace();
            holder.accountTypeText.setText("");
            holder.accountNumberText.setText("");
            holder.iconView.setOnClickListener(null);
            holder.itemLayout.setOnClickListener(null);
        }

    }


    @NonNull
    @Override
    public PaymentMethodViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_payment_method, parent, false);

        return new PaymentMethodViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Counts the list held by reference, the same one the rows read from.
        return paymentAccounts.size();
    }

    class PaymentMethodViewHolder extends RecyclerView.ViewHolder {

        TextView accountNumberText, accountTypeText;
        LinearLayout itemLayout;
        ImageView iconView;

        private PaymentMethodViewHolder(View itemView) {
            super(itemView);
            accountNumberText = itemView.findViewById(R.id.row_payment_method_txtvalue);
            accountTypeText = itemView.findViewById(R.id.row_payment_method_type);

            iconView = itemView.findViewById(R.id.img_row_payment_method);
            itemLayout = itemView.findViewById(R.id.row_payment_method_adapter_ll);
            Typeface.createFromAsset(context.getAssets(), "fonts/Nissan_Brand_Bold_master_rev_one.otf");
            // As an inner class the holder uses the adapter's context; both text views get the
            // regular font loaded from assets.
            Typeface descFont = Typeface.createFromAsset(context.getAssets(), "fonts/Nissan_Brand_Regular_master_rev_one.otf");

            accountNumberText.setTypeface(descFont);
            accountTypeText.setTypeface(descFont);
        }
    }
}
