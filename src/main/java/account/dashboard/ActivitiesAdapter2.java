/*
 * Shows a list of billing activity rows in a RecyclerView and sends taps on a row's right icon to
 * follow-up payment screens. A row is either a scheduled payment (matched against
 * AppConfig.paymentScheduledKey) or a completed payment. A scheduled row is dimmed and starts a
 * payment flow through handleItemClick. A completed row opens a details screen with the row
 * serialized to JSON. The adapter is also the PaymentView for its own PaymentController:
 * handleItemClick picks a controller request, and the show* callbacks start the matching screen,
 * with the regularPending and liabilityPending flags carrying the chosen flow between the two.
 */
package account.dashboard;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.nissan.welvavan.R;
import com.welvavan.confirmpayoff.ConfirmPayOffScreen;
import com.welvavan.editapayment.EditAPaymentScreen;
import com.welvavan.liabilitypayscreen.LiabilityPayScreenActivity;
import com.welvavan.makepayment.MakePaymentScreen;
import com.welvavan.paymentdetails.TransactionDetailsScreenDefi;

import api.model.MessageCenterDetail;
import app.account.AccountDetails;
import app.billing.BillingStatement;
import app.config.AppConfig;
import app.payment.PaymentAccount;
import app.payment.history.ActivityListener;
import app.payoff.model2.PayOffSummary;
import app.statement.model.ContentBlock;
import payment.PaymentController;
import payment.PaymentView;
import payment.model.RecPaymentInput;
import payment.model.RecurringPaymentAccountRequest;
import payment.model.RecurringPaymentInputRequest;
import payment.model.RecurringPaymentObject;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ActivitiesAdapter2 extends RecyclerView.Adapter<ActivitiesAdapter2.ActivityViewHolder> implements PaymentView {
    private View itemView;
    /**
     * Holds the list reference passed to the constructor, not a copy; getItemCount and every bind
     * read it directly.
     */
    List<BillingStatement> items = new ArrayList<>();
    private ActivityListener listener;
    private SimpleDateFormat dateFormat;
    /**
     * Set by handleItemClick before requestPayment; showPaymentAccounts and showResult check
     * regularPending first, so it wins over liabilityPending when both are true.
     */
    boolean regularPending = false;
    boolean liabilityPending = false;
    /**
     * Reused request buffers: handleItemClick clears both lists and adds a single entry to each
     * before building its requests.
     */
    List<RecPaymentInput> paymentItems = new ArrayList<>();
    List<payment.model.PaymentAccount> paymentEntries = new ArrayList<>();
    AccountDetails session;
    PaymentController presenter;
    Context context;

    public ActivitiesAdapter2(Context context, List<BillingStatement> items, ActivityListener listener, AccountDetails session) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.session = session;
        // The adapter hands itself to the controller as its PaymentView, so the show* methods
        // below are where the controller's answers are acted on.
        presenter = new PaymentController(context, this);
    }

    @NonNull
    @Override
    public ActivityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activities_screen_item, parent, false);

        return new ActivityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ActivityViewHolder holder, int position) {
        final BillingStatement item = items.get(position);
        float opacity = 1.0f;
        // Scheduled rows take their date from getPrincipal, parsed with formatDateTime, and their
        // amount from getTransactionDescription; that text must parse as a number, since
        // Float.parseFloat throws NumberFormatException otherwise.
        if (item.getAccountNumber() == AppConfig.paymentScheduledKey) {
            holder.leftIcon.setImageDrawable(this.context.getResources().getDrawable(R.drawable.schedule_icon));
            holder.dateText.setText(formatDateTime(item.getPrincipal()));
            holder.primaryText.setText(this.context.getResources().getString(R.string.payment_scheduled));
            holder.secondaryText.setText("" + formatCurrency(Float.parseFloat(item.getTransactionDescription())));
            holder.rightIcon.setImageDrawable(this.context.getResources().getDrawable(R.drawable.pen_black));
            opacity = 0.3f;
        } else {
            holder.leftIcon.setImageDrawable(this.context.getResources().getDrawable(R.drawable.payment_completed));
            // Completed rows use a yyyy-MM-dd date from getTotalTransaction, a status code from
            // getTollFees mapped by setPaymentStatus, and an amount from getMileageTaxAmount.
            holder.dateText.setText(formatShortDate(item.getTotalTransaction()));
            setPaymentStatus(item.getTollFees().toString().trim(), holder.primaryText);
            holder.secondaryText.setText("" + formatCurrency(Float.parseFloat(item.getMileageTaxAmount())));
            holder.rightIcon.setImageDrawable(this.context.getResources().getDrawable(R.drawable.next_arrow_black));
            holder.primaryText.setTextColor(this.context.getResources().getColor(R.color.black));
            holder.secondaryText.setTextColor(this.context.getResources().getColor(R.color.green_text));
            opacity = 1f;
        }

        // Alpha is applied to all three texts on every bind, so a recycled holder never keeps the
        // 0.3 dimming of an earlier scheduled row.
        holder.dateText.setAlpha(opacity);
        holder.primaryText.setAlpha(opacity);
        holder.secondaryText.setAlpha(opacity);

        // The listener looks up items at the bound position again when tapped instead of reusing
        // the outer item.
        holder.rightIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final BillingStatement item = items.get(position);
                // Scheduled rows start the payment lookup; other rows open the transaction details
                // screen with the row as JSON under "CombineModelClass" and the user id under
                // "hashID".
                if (item.getAccountNumber() == AppConfig.paymentScheduledKey) {
                    handleItemClick();
                } else {
                    String mPaymentHistoryItem = new Gson().toJson(item);
                    Intent intent = new Intent(context, TransactionDetailsScreenDefi.class);
                    intent.putExtra("CombineModelClass", mPaymentHistoryItem);
                    intent.putExtra("hashID", session.getUserId());
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ActivityViewHolder extends RecyclerView.ViewHolder {
        TextView primaryText, secondaryText, dateText;
        ImageView leftIcon, rightIcon;
        public ActivityViewHolder(View itemView) {
            super(itemView);
            dateText = itemView.findViewById(R.id.dateActivitiesListItem);
            primaryText = itemView.findViewById(R.id.primaryTextActivitiesListItem);
            secondaryText = itemView.findViewById(R.id.secondaryTextActivitiesListItem);
            leftIcon = itemView.findViewById(R.id.leftIconActivitiesListItem);
            rightIcon = itemView.findViewById(R.id.rightIconActivitiesListItem);

            // The bold typeface goes on the primary and amount texts and the regular one on the
            // date; both are loaded from assets each time a holder is created, using the adapter's
            // context.
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Nissan_Brand_Bold_master_rev_one.otf");
            Typeface typefaceTWo = Typeface.createFromAsset(context.getAssets(), "fonts/Nissan_Brand_Regular_master_rev_one.otf");
            dateText.setTypeface(typefaceTWo);
            primaryText.setTypeface(typeface);
            secondaryText.setTypeface(typeface);
        }
    }

    /**
     * Formats in US style with the dollar symbol, grouping and two decimals, so 1234.5f gives
     * "$1,234.50".
     */
    public String formatCurrency(float amount) {
        Currency c = Currency.getInstance("USD");
        NumberFormat numberFormat = NumberFormat.getCurrencyInstance(Locale.US);
        numberFormat.setCurrency(c);
        return numberFormat.format(amount);
    }

    /**
     * Parses a yyyy-MM-dd string and rewrites it as MM/dd/yy with a two-digit year; only
     * ParseException is caught, and in that case null is returned.
     */
    public String formatShortDate(String date) {
        String dateString2 = null;
        try {
            dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date dateString = dateFormat.parse(date);
            dateString2 = new SimpleDateFormat("MM/dd/yy").format(dateString);
        } catch (ParseException err) {
            err.printStackTrace();
        }

        return dateString2;
    }

    /**
     * Same conversion for a yyyy-MM-dd HH:mm:ss.S timestamp; the time part is dropped from the
     * output, and a parse failure returns null.
     */
    public String formatDateTime(String date) {
        String dateString2 = null;
        try {
            dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S");
            Date dateString = dateFormat.parse(date);
            dateString2 = new SimpleDateFormat("MM/dd/yy").format(dateString);
        } catch (ParseException err) {
            err.printStackTrace();
        }

        return dateString2;
    }


    /**
     * Chooses the flow for a tapped scheduled row from the first character of the first recurring
     * payment's source code. S or R asks the controller for recurring payment data. P or L sets
     * the matching pending flag and asks for payment accounts. Without balance details, payment
     * accounts are requested only when the action table allows recurring or one-time payment.
     * Every path that does not return shows the generic error dialog, including a null source code
     * or an unmatched first character.
     */
    void handleItemClick() {

        if (this.session.getBalanceDetail() != null) {
            if (this.session.getBalanceDetail().getRecurringPayments().get(0).getPaymentSourceCode() != null) {
                String firstChar = firstCharacterOf(this.session.getBalanceDetail().getRecurringPayments().get(0).getPaymentSourceCode());
                //check if upcoming payment status is S or R
                if(firstChar.contains("S") || firstChar.contains("R")){
                    // The same type code, account type, account number and user id fill both
                    // request shapes, but only one of the two requests is sent.
                    String typeCodeValue = AppConfig.typeCodeB;
                    String accountNumber = this.session.getAccountNumber();
                    String accountTypeValue = AppConfig.getAccountTypeFromNumber(accountNumber);
                    paymentItems.clear();
                    paymentEntries.clear();
                    paymentItems.add(new RecPaymentInput(typeCodeValue, accountTypeValue, accountNumber, this.session.getUserId()));
                    RecurringPaymentInputRequest request = new RecurringPaymentInputRequest(paymentItems, this.session.getUserId(), AppConfig.channelType);
                    paymentEntries.add(new payment.model.PaymentAccount(typeCodeValue, accountTypeValue, accountNumber, this.session.getUserId()));
                    RecurringPaymentAccountRequest accountRequest = new RecurringPaymentAccountRequest(paymentEntries, this.session.getUserId(), AppConfig.channelType);
                    // A 10-character account number sends the account-list request to
                    // loadRecurringPaymentDefinitions; any other length sends the input request to
                    // loadRecurringPayments.
                    if (accountNumber.length() == 10) {
                        presenter.loadRecurringPaymentDefinitions(this.session.getUserId(), accountRequest);
                        return;
                    }
                    presenter.loadRecurringPayments(this.session.getUserId(), request);
                    return;
                }
                //state P for pending
                if(firstChar.contains("P")){
                    regularPending = true;
                    requestPayment();
                    return;
                }
                //state L for liability
                if (firstChar.contains("L")){
                    liabilityPending = true;
                    requestPayment();
                    return;
                }
            }
        }
        else if(this.session != null){
            // contains("Yes") matches any text holding Yes; either the recurring or the one-time
            // permission is enough to request payment accounts.
            if(this.session.getStatusInfo().getActionTable().getRecurringPayments().contains("Yes") || this.session.getStatusInfo().getActionTable().getOneTimePayment().contains("Yes")){
                presenter.loadPaymentAccount(this.session.getUserId());
                return;
            }
        }
        this.showErrorDialog(context.getString(R.string.generic_error_message));
    }


    /**
     * Shows a material alert with the message and a single OK button that only dismisses it.
     */
    void showErrorDialog(String message) {
        new AlertDialog.Builder(this.context, android.R.style.Theme_Material_Dialog_Alert)
                .setMessage(message)
                .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .show();
    }

    @Override
    public void showLeases(List<MessageCenterDetail> listings) {
        //ignore
    }

    @Override
    public void showRecurringPayments(String accountNumber, List<PaymentAccount> listings, List<RecurringPaymentObject> payments) {
        Intent intent = new Intent(context, EditAPaymentScreen.class);
        String json = new Gson().toJson(this.session);
        ArrayList<PaymentAccount> paymentHolder = (ArrayList<PaymentAccount>) listings;
        ArrayList<RecurringPaymentObject> recurringPaymentObjects = (ArrayList<RecurringPaymentObject>) payments;
        intent.putParcelableArrayListExtra(AppConfig.navEditPaymentPay, paymentHolder);
        intent.putParcelableArrayListExtra(AppConfig.navEditPaymentScreen, recurringPaymentObjects);
        intent.putExtra(AppConfig.navPaymentAccountData, json);
        intent.putExtra(AppConfig.hashIdKey, session.getUserId());
        context.startActivity(intent);
    }

    @Override
    public void showPaymentAccounts(String accountNumber, List<PaymentAccount> listings) {
        if(listings != null){
            PaymentAccount listing1 = listings.get(0);
            if(regularPending == true){
                launchPayOffScreen(listings);
            }
            else if(liabilityPending == true){
                String liabilityAmount = "";
                if(this.session.getLiabilityAmount() != null){
                    liabilityAmount = this.session.getLiabilityAmount();
                }

                launchLiabilityPayScreen(listings, liabilityAmount);
            }
            else {
                launchMakePayment(listings);
            }
        }
    }

    @Override
    public void showStaticContent(List<ContentBlock> contentBlocks) {

    }

    @Override
    public void showResult(String result) {

        // pendingDisplayField is a shared AppConfig value. It is cleared before the edit screen is
        // launched, so a later result falls through to the pending-flag checks. Every branch here
        // passes null listings.
        if(AppConfig.pendingDisplayField.equalsIgnoreCase("YES")){
            AppConfig.pendingDisplayField = "";
            launchEditPayment(null);
        } else if(regularPending == true){
            launchPayOffScreen(null);
        }
        else if(liabilityPending == true){
            String liabilityAmount = "";
            if(this.session.getLiabilityAmount() != null){
                liabilityAmount = this.session.getLiabilityAmount();
            }
            launchLiabilityPayScreen(null, liabilityAmount);
        }
        else {
            launchMakePayment(null);
        }
    }

    /**
     * Requests payment accounts for the session's user; the P and L branches of handleItemClick
     * set a pending flag first so that showPaymentAccounts or showResult can tell which screen to
     * open.
     */
    public void requestPayment() {

        presenter.loadPaymentAccount(this.session.getUserId());
    }

    @Override
    public void showEmpty() {
        //ignore
    }

    /**
     * Passes the listings, which are null when called from showResult, under navMakePayment along
     * with the session JSON and user id; a non-null list must be an ArrayList for the cast to
     * succeed.
     */
    private void launchMakePayment(List<PaymentAccount> listings) {
        Intent intent = new Intent(context, MakePaymentScreen.class);
        String json = new Gson().toJson(this.session);
        ArrayList<PaymentAccount> paymentHolder = (ArrayList<PaymentAccount>) listings;
        intent.putParcelableArrayListExtra(AppConfig.navMakePayment, paymentHolder);
        intent.putExtra(AppConfig.navPaymentAccntDataObj, json);
        intent.putExtra(AppConfig.hashIdKey, session.getUserId());
        context.startActivity(intent);
    }

    /**
     * Starts nothing when the session has no balance details. The schedule date and total amount
     * come from the first recurring payment, and the session's liability amount, when present,
     * replaces the one passed in.
     */
    private void launchLiabilityPayScreen(List<PaymentAccount> listings, String liabilityAmount) {
        Intent intent = new Intent(context, LiabilityPayScreenActivity.class);
        String json = new Gson().toJson(this.session);
        if(this.session.getBalanceDetail() != null){
            String nextPaymentAmount = this.session.getBalanceDetail().getRecurringPayments().get(0).getTotalAmount();
            String nextPayment = this.session.getBalanceDetail().getRecurringPayments().get(0).getScheduleDate();
            if(this.session.getLiabilityAmount() != null){
                liabilityAmount = this.session.getLiabilityAmount();
            }
            ArrayList<PaymentAccount> paymentHolder = (ArrayList<PaymentAccount>) listings;
            intent.putParcelableArrayListExtra(AppConfig.navMakePayment, paymentHolder);
            intent.putExtra(AppConfig.navPaymentAccntDataObj, json);
            intent.putExtra(AppConfig.hashIdKey, session.getUserId());
            intent.putExtra(AppConfig.liabilityObjectKey, liabilityAmount);
            intent.putExtra(AppConfig.navLiabilitySchDate, nextPayment);
            intent.putExtra(AppConfig.navLiabilitySchAmount, nextPaymentAmount);
            context.startActivity(intent);
        }
    }

    /**
     * Called only from showResult and always with null listings, so the navEditPayment extra
     * carries null.
     */
    private void launchEditPayment(List<PaymentAccount> listings) {
        Intent intent = new Intent(context, EditAPaymentScreen.class);
        String json = new Gson().toJson(this.session);
        ArrayList<PaymentAccount> paymentHolder = (ArrayList<PaymentAccount>) listings;
        intent.putParcelableArrayListExtra(AppConfig.navEditPayment, paymentHolder);
        intent.putExtra(AppConfig.navPaymentAccountData, json);
        intent.putExtra(AppConfig.hashIdKey, session.getUserId());
        context.startActivity(intent);
    }

    /**
     * Builds a PayOffSummary whose balance is the first recurring payment's total amount and whose
     * good-through date is its next payment timestamp; this expects balance details holding at
     * least one recurring payment.
     */
    private void launchPayOffScreen(List<PaymentAccount> listings) {
        String nextPaymentAmount = this.session.getBalanceDetail().getRecurringPayments().get(0).getTotalAmount();
        String nextPayment = this.session.getBalanceDetail().getRecurringPayments().get(0).getNextPaymentTimestamp();
        PayOffSummary mPayOffSummary = new PayOffSummary();
        mPayOffSummary.setPayOffBalance(nextPaymentAmount);
        mPayOffSummary.setGoodThroughDate(nextPayment);
        Intent intent = new Intent(context, ConfirmPayOffScreen.class);
        Gson gson = new Gson();
        String sessionObj = gson.toJson(this.session);
        String payoffObj = gson.toJson(mPayOffSummary);
        intent.putParcelableArrayListExtra(AppConfig.navMakePayment, (ArrayList<? extends Parcelable>) listings);
        intent.putExtra(AppConfig.navPaymentAccntDataObj, sessionObj);
        intent.putExtra(AppConfig.navEditPayoff, "editpayoff");
        intent.putExtra(AppConfig.hashIdKey, session.getUserId());
        intent.putExtra(AppConfig.navPayoffObject, payoffObj);
        context.startActivity(intent);
    }


    public void setPaymentStatus(String stateStatus, TextView view){
        String transactionStatus = "";
        switch (stateStatus) {
            case "P" :
                transactionStatus = "Regular Payment Completed";
                break;
            case "R" :
                transactionStatus = "Reversal Payment Completed";
                break;
            case "I" :
                transactionStatus = "Bill Pay Payment Completed";
                break;
            default:
                // unknown status codes clear the text
                break;
        }
        view.setText(transactionStatus);
    }

    /**
     * Returns the first character as a one-character string; an empty string makes charAt throw
     * StringIndexOutOfBoundsException.
     */
    public String firstCharacterOf(String str) {
        String firstChar = String.valueOf(str.charAt(0));
        return firstChar;
    }
}
