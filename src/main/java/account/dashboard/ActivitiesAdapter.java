/*
 * Binds a list of billing statements into RecyclerView rows and turns the pay action into calls on
 * a PaymentController, which is given this adapter as its PaymentView. A row whose account number
 * matches the scheduled-payment type is shown dimmed with an edit icon, and tapping that icon runs
 * onPayClicked. A row carrying misc fees is shown as a completed transaction labelled by
 * setStatusText, and its icon opens a detail screen with the statement as JSON. onPayClicked picks
 * a request from the first character of the first recurring payment's source code and may set
 * isPaymentMode or isLeaseMode, which showPaymentAccounts and showResult read later to choose the
 * screen to start. Each screen gets the whole AccountDetails serialized with Gson plus the user
 * id.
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
import com.welvavan.paymentdetails.PaymentDetailActivity;

import app.account.AccountDetails;
import app.billing.BillingStatement;
import app.config.AppConfig;
import app.payment.history.ActivityListener;
import api.model.MessageCenterDetail;
import app.mileage.MileageUtils;
import payment.PaymentController;
import payment.PaymentView;
import payment.model.RecPaymentInput;
import payment.model.RecurringPaymentAccountRequest;
import payment.model.RecurringPaymentInputRequest;
import payment.model.RecurringPaymentObject;
import app.payment.PaymentAccount;
import app.payoff.model2.PayOffSummary;
import app.statement.model.ContentBlock;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ActivitiesAdapter extends RecyclerView.Adapter<ActivitiesAdapter.ActivityViewHolder> implements PaymentView {
    /**
     * Receives this adapter as its PaymentView in the constructor; every load call made by
     * onPayClicked and submitPayment goes through it.
     */
    PaymentController presenter;

    /**
     * Used to start each screen, to build the error dialog and to read strings, drawables, colours
     * and font assets.
     */
    Context context;
    /**
     * After construction this is the caller's own list, since the constructor replaces the initial
     * empty list with the passed reference; getItemCount and onBindViewHolder read it directly.
     */
    List<BillingStatement> activities = new ArrayList<>();
    private ActivityListener listener;
    private SimpleDateFormat dateFormat;
    /**
     * Keeps only the view inflated by the latest onCreateViewHolder call.
     */
    private View inflatedView;

    /**
     * Account data serialized into every screen's extras; onPayClicked reads its balance detail
     * and action table to decide the pay route.
     */
    AccountDetails model;
    /**
     * Set only by the payoff branch of onPayClicked; showPaymentAccounts and showResult test it
     * before isLeaseMode, so if both are set the payoff screen is chosen.
     */
    boolean isPaymentMode = false;
    /**
     * Set only by the liability branch of onPayClicked; it selects the liability screen when
     * isPaymentMode is false.
     */
    boolean isLeaseMode = false;

    /**
     * These lists are replaced at each Pay click, so each request carries only the entry of that
     * click.
     */
    List<RecPaymentInput> pendingEntries = new ArrayList<>();
    /**
     * Holds payment.model.PaymentAccount, a different type from the app.payment.PaymentAccount
     * lists that are passed to the screens.
     */
    List<payment.model.PaymentAccount> pendingBatchEntries = new ArrayList<>();

    /**
     * Keeps the given list and model by reference and creates the controller, so the adapter both
     * displays rows and runs the pay flow.
     */
    public ActivitiesAdapter(Context ctx, List<BillingStatement> objects, ActivityListener listener, AccountDetails model) {
        context = ctx;
        activities = objects;
        this.listener = listener;
        this.model = model;

        presenter = new PaymentController(ctx, this);
    }

    /**
     * Opens the payoff confirmation screen in "editpayoff" mode, using the first recurring
     * payment's total amount as the payoff balance and its next payment timestamp as the
     * good-through date. It needs a non-null balance detail with at least one recurring payment,
     * otherwise the get(0) chain throws. The account list must be an ArrayList or null for the
     * cast to succeed.
     */
    private void startPayoffActivity(List<PaymentAccount> paymentAccounts) {
        // start payment screen
        String totalAmount = model.getBalanceDetail().getRecurringPayments().get(0).getTotalAmount();
        String nextPaymentTimestamp = model.getBalanceDetail().getRecurringPayments().get(0).getNextPaymentTimestamp();

        PayOffSummary payOffSummary = new PayOffSummary();
        payOffSummary.setPayOffBalance(totalAmount);
        payOffSummary.setGoodThroughDate(nextPaymentTimestamp);
        Intent return_intent = new Intent(context, ConfirmPayOffScreen.class);
        Gson gson = new Gson();
        // The account model and the payoff summary travel as JSON strings, not as parcelables.
        String combineModel = gson.toJson(model);
        String payOffModel = gson.toJson(payOffSummary);
        return_intent.putParcelableArrayListExtra(AppConfig.paymentAccountsKey, (ArrayList<? extends Parcelable>) paymentAccounts);
        return_intent.putExtra(AppConfig.combineModelKey, combineModel);
        return_intent.putExtra(AppConfig.screenModeKey, "editpayoff");
        return_intent.putExtra(AppConfig.userIdKey, model.getUserId());
        return_intent.putExtra(AppConfig.payOffModelKey, payOffModel);
        context.startActivity(return_intent);
    }

    /**
     * Opens the edit payment screen with the model as JSON under the edit-specific keys;
     * showResult calls it with a null account list.
     */
    private void startEditPaymentActivity(List<PaymentAccount> paymentAccounts) {
        Intent return_intent = new Intent(context, EditAPaymentScreen.class);
        Gson gson = new Gson();
        String combineModel = gson.toJson(model);
        return_intent.putParcelableArrayListExtra(AppConfig.editPaymentAccountsKey, (ArrayList<? extends Parcelable>) paymentAccounts);
        return_intent.putExtra(AppConfig.editCombineModelKey, combineModel);
        return_intent.putExtra(AppConfig.userIdKey, model.getUserId());
        context.startActivity(return_intent);
    }

    /**
     * Opens the liability pay screen with the first recurring payment's total amount and schedule
     * date and the model's liability amount. When the balance detail is null nothing is started
     * and the tap has no visible result.
     */
    private void startLiabilityPayActivity(List<PaymentAccount> paymentAccounts, String amount) {
        Intent return_intent = new Intent(context, LiabilityPayScreenActivity.class);
        Gson gson = new Gson();
        String combineModel = gson.toJson(model);


        if (model.getBalanceDetail() != null) {
            String totalAmount = model.getBalanceDetail().getRecurringPayments().get(0).getTotalAmount();
            String scheduleDate = model.getBalanceDetail().getRecurringPayments().get(0).getScheduleDate();
            String liabilityAmount = model.getLiabilityAmount();

            return_intent.putParcelableArrayListExtra(AppConfig.paymentAccountsKey, (ArrayList<? extends Parcelable>) paymentAccounts);
            return_intent.putExtra(AppConfig.combineModelKey, combineModel);
            return_intent.putExtra(AppConfig.userIdKey, model.getUserId());
            return_intent.putExtra(AppConfig.liabilityAmountKey, liabilityAmount);
            return_intent.putExtra(AppConfig.scheduleDateKey, scheduleDate);
            return_intent.putExtra(AppConfig.totalAmountKey, totalAmount);

            context.startActivity(return_intent);
        }

    }

    /**
     * Opens the make payment screen with the account list and the JSON model; this is the route
     * when neither mode flag is set, including the path from onPayClicked when there is no balance
     * detail.
     */
    private void startMakePaymentActivity(List<PaymentAccount> paymentAccounts) {
        // start payment screen
        Intent return_intent = new Intent(context, MakePaymentScreen.class);
        Gson gson = new Gson();
        String combineModel = gson.toJson(model);
        return_intent.putParcelableArrayListExtra(AppConfig.paymentAccountsKey, (ArrayList<? extends Parcelable>) paymentAccounts);
        return_intent.putExtra(AppConfig.combineModelKey, combineModel);
        return_intent.putExtra(AppConfig.userIdKey, model.getUserId());
        context.startActivity(return_intent);
    }

    /**
     * Reads a date in yyyy-MM-dd form and returns it as MM/dd/yy, so the century is dropped and
     * only the last two year digits remain. On a ParseException the stack trace is printed and
     * null is returned, which a TextView shows as empty text. Parsing is lenient and uses the
     * default locale and time zone, and text after the date part is ignored.
     */
    public String formatDate(String str) {
        SimpleDateFormat formatter;
        Date date;
        String parsedDate = null;

        try {
            // The parser is also stored in dateFormat, replacing whatever the previous call left
            // there.
            formatter = dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            date = formatter.parse(str);
            formatter = new SimpleDateFormat("MM/dd/yy");

            parsedDate = formatter.format(date);

        } catch (ParseException e) {

            e.printStackTrace();
        }
        return parsedDate;
    }

    /**
     * Works like formatDate, but the input also carries a time with fractional seconds as
     * yyyy-MM-dd HH:mm:ss.S; only the date survives in the MM/dd/yy result, and a parse failure
     * again gives null.
     */
    public String formatDateTime(String str) {
        SimpleDateFormat formatter;
        Date date;
        String parsedDate = null;

        try {
            formatter = dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S");
            date = formatter.parse(str);
            formatter = new SimpleDateFormat("MM/dd/yy");
            parsedDate = formatter.format(date);

        } catch (ParseException e) {

            e.printStackTrace();
        }
        return parsedDate;
    }

    /**
     * Chooses the pay route from the first recurring payment on the balance detail. Its source
     * code is cut to one character, so contains works as an equality test: S or R loads existing
     * recurring payments, P starts the payoff route and L the liability route, both by loading
     * payment accounts. Any other character, or a null source code, falls through to the generic
     * error dialog. With no balance detail, the action table must contain "Yes" for recurring or
     * one-time payments before accounts are loaded; otherwise the error dialog shows.
     */
    void onPayClicked() {
        if (model.getBalanceDetail() != null) {
            if (model.getBalanceDetail().getRecurringPayments().get(0).getPaymentSourceCode() != null) {
                // An empty source code throws in firstCharOf instead of reaching the error dialog.
                String pmntSourceCode = firstCharOf(model.getBalanceDetail().getRecurringPayments().get(0).getPaymentSourceCode());
                if (pmntSourceCode.contains("S") || pmntSourceCode.contains("R")) {

                    String typeCodeB = AppConfig.typeCodeB;
                    String accountType = AppConfig.getAccountTypeFromNumber(model.getAccountNumber());
                    String accountNumber = model.getAccountNumber();
                    pendingEntries = new ArrayList<>();
                    // Both request forms carry the same four values: the fixed type code, the type
                    // derived from the account number, the number itself and the user id.
                    pendingEntries.add(new RecPaymentInput(typeCodeB, accountType, accountNumber, model.getUserId()));
                    RecurringPaymentInputRequest recurringPaymentInputRequest = new RecurringPaymentInputRequest(pendingEntries, model.getUserId(), AppConfig.channelType);

                    pendingBatchEntries = new ArrayList<>();
                    pendingBatchEntries.add(new payment.model.PaymentAccount(typeCodeB, accountType, accountNumber, model.getUserId()));
                    RecurringPaymentAccountRequest recurringPaymentAccountRequest = new RecurringPaymentAccountRequest(pendingBatchEntries, model.getUserId(), AppConfig.channelType);

                    // 10-digit account numbers are loaded through the account request
                    if (accountNumber.length() == 10) {
                        presenter.loadRecurringPaymentDefinitions(model.getUserId(), recurringPaymentAccountRequest);
                    } else {
                        // Any other length, for example 8 or 12 characters, uses the input
                        // request; only one of the two prepared requests is sent per tap.
                        presenter.loadRecurringPayments(model.getUserId(), recurringPaymentInputRequest);
                    }
                    // Returning here skips the error dialog at the end; each branch that starts a
                    // load returns the same way.
                    return;
                } else if (pmntSourceCode.contains("P")) {
                    // Payoff
                    isPaymentMode = true;
                    // The flag is set before the load, so whichever response handler runs
                    // afterwards sees it and opens the payoff screen.
                    submitPayment();
                    return;
                } else if (pmntSourceCode.contains("L")) {
                    // Liability payment
                    isLeaseMode = true;
                    // As with payoff, the flag is set first; showPaymentAccounts and showResult
                    // then pick the liability screen unless isPaymentMode is also set.
                    submitPayment();
                    return;
                }
            }
        } else {
            // Reached only when the balance detail is null; either action flag containing "Yes" is
            // enough, and no mode flag is set here, so the response leads to the make payment
            // screen unless an earlier tap set one.
            if (model != null && (model.getStatusInfo().getActionTable().getRecurringPayments().contains("Yes") ||
                    model.getStatusInfo().getActionTable().getOneTimePayment().contains("Yes"))) {
                presenter.loadPaymentAccount(model.getUserId());
                return;
            }
        }
        // Common failure exit for every branch that did not return above.
        showErrorDialog(context.getString(R.string.generic_error_message));
    }

    /**
     * Opens the edit payment screen with both the account list and the recurring payment objects;
     * both lists must be ArrayLists or null for the casts to succeed.
     */
    @Override
    public void showRecurringPayments(String userId, List<PaymentAccount> paymentAccounts, List<RecurringPaymentObject> recurringPaymentObjects) {

        // start payment screen
        Intent return_intent = new Intent(context, EditAPaymentScreen.class);
        Gson gson = new Gson();
        String combineModel = gson.toJson(model);
        return_intent.putParcelableArrayListExtra(AppConfig.recurringPaymentAccountsKey, (ArrayList<? extends Parcelable>) paymentAccounts);
        return_intent.putParcelableArrayListExtra(AppConfig.recurringPaymentObjectsKey, (ArrayList<? extends Parcelable>) recurringPaymentObjects);
        return_intent.putExtra(AppConfig.editCombineModelKey, combineModel);
        return_intent.putExtra(AppConfig.userIdKey, model.getUserId());

        context.startActivity(return_intent);
    }

    /**
     * Returns the first character as a one-character string, for example "R01" gives "R"; an empty
     * string throws StringIndexOutOfBoundsException and null throws NullPointerException.
     */
    public String firstCharOf(String str) {
        return String.valueOf(str.charAt(0));
    }

    /**
     * Handles the account list from a payment account load. A null list starts nothing; otherwise
     * the mode flags choose payoff, then liability, then make payment, and an empty list is still
     * passed on.
     */
    @Override
    public void showPaymentAccounts(String s, List<PaymentAccount> paymentAccounts) {
        if (paymentAccounts != null) {
            PaymentAccount first = paymentAccounts.isEmpty() ? null : paymentAccounts.get(0);
            if (isPaymentMode) {
                startPayoffActivity(paymentAccounts);
            } else if (isLeaseMode) {
                // A missing liability amount becomes an empty string here.
                startLiabilityPayActivity(paymentAccounts, model.getLiabilityAmount() != null ? model.getLiabilityAmount() : "");
            } else {
                startMakePaymentActivity(paymentAccounts);
            }
        }
    }

    /**
     * Loads payment accounts for the user; the mode flag set before this call decides which screen
     * the response opens.
     */
    public void submitPayment() {
        presenter.loadPaymentAccount(model.getUserId());
    }

    /**
     * Fills one row from its statement; a scheduled row reads its date from the principal and its
     * amount from the transaction description, while a completed row reads its date from the
     * transaction type.
     */
    @Override
    public void onBindViewHolder(@NonNull final ActivityViewHolder vHolder, final int position) {
        BillingStatement activity = activities.get(position);
        if (activity.getAccountNumber() == AppConfig.scheduledPaymentType) {
            vHolder.leftIconView.setImageDrawable(context.getResources().getDrawable(R.drawable.schedule_icon));
            vHolder.dateView.setText(formatDateTime(activity.getPrincipal()));
            vHolder.primaryTextView.setText(context.getResources().getString(R.string.payment_scheduled));
            // The description must parse as a float or NumberFormatException is thrown; for
            // example "125.5" is shown as $125.50.
            vHolder.secondaryTextView.setText("" + formatCurrency(Float.parseFloat(activity.getTransactionDescription())));
            vHolder.rightIconView.setImageDrawable(context.getResources().getDrawable(R.drawable.pen_black));

            // Dims date, label and amount to 0.3 opacity; the two icons keep full opacity.
            vHolder.dateView.setAlpha((float) .3);
            vHolder.primaryTextView.setAlpha((float) .3);
            vHolder.secondaryTextView.setAlpha((float) .3);

        } else if (activity.getMiscFees() != null) {
            // The mileage check changes only the label of the "Payment" code in setStatusText.
            Boolean hasMileageCharges = MileageUtils.INSTANCE.hasMileageCharges(activity);
            setStatusText(activity.getMiscFees().toString().trim(), vHolder.primaryTextView, hasMileageCharges);
            vHolder.leftIconView.setImageDrawable(context.getResources().getDrawable(R.drawable.payment_completed));
            vHolder.dateView.setText(formatDate(activity.getTransactionType()));
            vHolder.secondaryTextView.setText("" + formatCurrency(Float.parseFloat(activity.getTransactionDescription())));
            vHolder.rightIconView.setImageDrawable(context.getResources().getDrawable(R.drawable.next_arrow_black));
            vHolder.primaryTextView.setTextColor(context.getResources().getColor(R.color.black));
            vHolder.secondaryTextView.setTextColor(context.getResources().getColor(R.color.green_text));
            // Resets opacity to full, since a reused holder may still carry the 0.3 set when it
            // showed a scheduled row.
            vHolder.dateView.setAlpha((float) 1);
            vHolder.primaryTextView.setAlpha((float) 1);
            vHolder.secondaryTextView.setAlpha((float) 1);
            hasMileageCharges.booleanValue();

        }

        // Each bind sets a new listener in place of the old one, and on a tap it looks the
        // statement up again by the bound position.
        vHolder.rightIconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BillingStatement activity = activities.get(position);
                // Scheduled rows start the pay flow again; every other row opens the detail screen
                // with the statement serialized as JSON.
                if (activity.getAccountNumber() == AppConfig.scheduledPaymentType) {
                    // Schedule Payment
                    onPayClicked();
                } else {
                    String combineModel = new Gson().toJson(activity);
                    context.startActivity(new Intent(context, PaymentDetailActivity.class).putExtra("CombineModelClass", combineModel));
                }
            }
        });
    }

    /**
     * Inflates the item layout against the parent without attaching it, so the parent's layout
     * params apply and RecyclerView does the attaching.
     */
    @NonNull
    @Override
    public ActivityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.activities_screen_item, parent, false);
        return new ActivityViewHolder(inflatedView);
    }

    /**
     * Empty: leases reported to this view are ignored.
     */
    @Override
    public void showLeases(List<MessageCenterDetail> leases) {

    }

    /**
     * Empty: an empty result leaves the list as it is.
     */
    @Override
    public void showEmpty() {
    }

    /**
     * Empty: static banner content is not shown in this list.
     */
    @Override
    public void showStaticContent(List<ContentBlock> activityBanner) {

    }

    /**
     * Counts the list passed to the constructor; changes to that list are shown only after a
     * notify call on this adapter.
     */
    @Override
    public int getItemCount() {
        return activities.size();
    }

    /**
     * Holds the five views of one row; each new holder loads the bold and regular typefaces from
     * assets and sets them on the three text views, while the icons get no typeface.
     */
    public class ActivityViewHolder extends RecyclerView.ViewHolder {
        public ActivityViewHolder(View itemView) {
            super(itemView);
            dateView = (TextView) itemView.findViewById(R.id.dateActivitiesListItem);
            primaryTextView = (TextView) itemView.findViewById(R.id.primaryTextActivitiesListItem);
            secondaryTextView = (TextView) itemView.findViewById(R.id.secondaryTextActivitiesListItem);
            leftIconView = (ImageView) itemView.findViewById(R.id.leftIconActivitiesListItem);
            rightIconView = (ImageView) itemView.findViewById(R.id.rightIconActivitiesListItem);
            Typeface myCustomFontNavBold = Typeface.createFromAsset(context.getAssets(), "fonts/Nissan_Brand_Bold_master_rev_one.otf");
            Typeface myCustomFontNavReg = Typeface.createFromAsset(context.getAssets(), "fonts/Nissan_Brand_Regular_master_rev_one.otf");
            dateView.setTypeface(myCustomFontNavReg);
            primaryTextView.setTypeface(myCustomFontNavBold);
            secondaryTextView.setTypeface(myCustomFontNavBold);

        }

        TextView dateView;
        TextView primaryTextView;
        TextView secondaryTextView;
        ImageView leftIconView;
        ImageView rightIconView;
    }

    /**
     * Handles a plain result string from the controller. A global pending flag equal to "YES" in
     * any case takes priority over the mode flags and is cleared first, so it opens the edit
     * screen only once; otherwise the same mode order as showPaymentAccounts applies, and each
     * screen gets a null account list.
     */
    @Override
    public void showResult(String s) {
        if (AppConfig.pendingDisplayField.equalsIgnoreCase("YES")) {
            AppConfig.pendingDisplayField = "";
            startEditPaymentActivity(null);
        } else if (isPaymentMode) {
            startPayoffActivity(null);
        } else if (isLeaseMode) {
            startLiabilityPayActivity(null, model.getLiabilityAmount() != null ? model.getLiabilityAmount() : "");
        } else {
            startMakePaymentActivity(null);
        }
    }

    /**
     * Formats in US dollars with US grouping and two fraction digits, for example 1234.5f gives
     * $1,234.50.
     */
    public String formatCurrency(float amount) {
        Currency currency = Currency.getInstance("USD");
        java.text.NumberFormat format = java.text.NumberFormat.getCurrencyInstance(Locale.US);
        format.setCurrency(currency);
        return format.format(amount);
    }

    /**
     * Shows a modal message with one OK button; its listener does nothing, and the dialog closes
     * because AlertDialog buttons dismiss it by default.
     */
    void showErrorDialog(String message) {
        new AlertDialog.Builder(context, android.R.style.Theme_Material_Dialog_Alert)
                .setMessage(message)
                .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .show();
    }

    /**
     * Maps a transaction code to a fixed label, and the match is exact and case-sensitive. A code
     * not listed clears vText.
     * isMileageMember is unboxed only for "Payment", and a null value there throws.
     */
    public void setStatusText(String statusCode, TextView vText, Boolean isMileageMember) {
        // A null statusCode throws NullPointerException at the string switch.
        switch (statusCode) {
            case "302":
                vText.setText("Other Charges Payment Completed");
                break;
            case "303":
                vText.setText("Repossession Charges Payment Completed");
                break;
            case "306":
                vText.setText("Miscellaneous Charges Payment Completed");
                break;
            case "307":
                vText.setText("Insurance/Dealer Reserve Chargeback Completed");
                break;
            case "315":
                vText.setText("Payment Extension Completed");
                break;
            case "362":
                vText.setText("Other Charge Waiver Completed");
                break;
            case "366":
                vText.setText("Miscellaneous Fee Waiver Completed");
                break;
            case "30A":
                vText.setText("Payment Completed");
                break;
            case "Payment":
                if (isMileageMember == true) vText.setText("Mileage Payment");
                else vText.setText("Payment Completed");
                break;
            case "30C":
                vText.setText("Payoff Payment Completed");
                break;
            case "30I":
                vText.setText("Interest or Principal Payment Completed");
                break;
            case "30L":
                vText.setText("Late Charges Payment Completed");
                break;
            case "30M":
                vText.setText("Multiple Accounts Payment Completed");
                break;
            case "32C":
                vText.setText("Cost Allocation(Dealer Bonus Chargeback) Completed");
                break;
            case "36L":
                vText.setText("Late Charge Waiver Completed");
                break;
            case "36R":
                vText.setText("Advance Reversal Completed");
                break;
            case "36C":
                vText.setText("Net Charge Off Completed");
                break;
            case "40A":
                vText.setText("Reversal Payment Completed");
                break;
            case "40C":
                vText.setText("Reversal Net Payoff Completed");
                break;
            case "40I":
                vText.setText("Reversal Interest or Principal Completed");
                break;
            case "40L":
                vText.setText("Reversal Late Charges Completed");
                break;
            case "402":
                vText.setText("Reversal Repossession/Collection Expenses Completed");
                break;
            case "403":
                vText.setText("Reversal Repossession O-Ride Completed");
                break;
            case "406":
                vText.setText("Reversal Miscellaneous/Repossession/Collection Fee Completed");
                break;
            case "407":
                vText.setText("Reversal Insurance Payment Completed");
                break;
            case "42C":
                vText.setText("Cost Allocation(Dealer Bonus) Completed");
                break;
            case "415":
                vText.setText("Reversal Payment Extension Completed");
                break;
            case "46C":
                vText.setText("Reversal Net Charge Off Completed");
                break;
            case "46L":
                vText.setText("Late Charge Assessment Completed");
                break;
            case "46R":
                vText.setText("Advance Regular Completed");
                break;
            case "462":
                vText.setText("Other Charge Assessment Completed");
                break;
            case "466":
                vText.setText("Miscellaneous/Repossession/Collection Fee Completed");
                break;
            case "90I":
                vText.setText("Yearly Interest Paid Payment Completed");
                break;
            case "ACH":
                vText.setText("SignatureDIRECTPAY Completed");
                break;
            case "AF":
                vText.setText("Acquisition Fee Completed");
                break;
            case "AH/CL":
                vText.setText("Ins cancellation Completed");
                break;
            case "AT":
                vText.setText("Tax Adjustment Completed");
                break;
            // Bxxx and the spaced "B _ _ _" below are compared as literal strings, not as
            // patterns, so a code such as B123 falls to the default, and only the single letter B
            // matches the "B" case.
            case "Bxxx":
                vText.setText("Internal Posting Transaction Completed");
                break;
            case "B":
                vText.setText("Batch Payment Completed");
                break;
            case "B _ _ _":
                vText.setText("Western Union Manual Entry Transaction Completed");
                break;
            case "BMCC":
            case "BMCF":
            case "BMCK":
            case "BMDC":
                vText.setText("Billmatrix Completed");
                break;
            case "BR":
                vText.setText("Base Rent Completed");
                break;
            case "CHIC":
            case "CHIN":
            case "CITI":
                vText.setText("Payment Completed");
                break;
            case "CLPA":
                vText.setText("Disability Insurance Transaction Completed");
                break;
            case "CLPC":
                vText.setText("Credit Life Insurance Transaction Completed");
                break;
            case "CLPD":
                vText.setText("Disability and Credit Life Insurance Transaction Completed");
                break;
            case "CLPW":
                vText.setText("GAP ins cancellation Completed");
                break;
            case "CP":
                vText.setText("Capitalized Reduction Completed");
                break;
            case "CSS":
                vText.setText("Online Recurring Payment Transaction Completed");
                break;
            case "CSSB":
                vText.setText("Website payment Completed");
                break;
            case "CV":
                vText.setText("Conversion Completed");
                break;
            case "CW":
                vText.setText("Service/Warranty Transaction Completed");
                break;
            case "CWIG":
                vText.setText("Cancelled Wisconsin GAP Insurance Transaction Completed");
                break;
            case "DCLM":
                vText.setText("Death Claim Transaction Completed");
                break;
            case "DLRP":
                vText.setText("Dealer Payment Completed");
                break;
            case "E1":
                vText.setText("Prepaid Completed");
                break;
            case "E2":
                vText.setText("Maintenance Completed");
                break;
            case "E3":
                vText.setText("Insurance Completed");
                break;
            case "E4":
                vText.setText("Escrow 4 Account Completed");
                break;
            case "E5":
                vText.setText("Escrow 5 Account Completed");
                break;
            // These fifteen codes share the plain "Payment Completed" label, as do 30A, the CHIC
            // group and a non-mileage "Payment".
            case "FTB":
            case "HSH":
            case "HSP":
            case "JPL":
            case "JPP":
            case "USB":
            case "FTBP":
            case "HSHL":
            case "HSPP":
            case "JPLL":
            case "JPPP":
            case "MELL":
            case "MEPT":
            case "USBL":
            case "USBP":
                vText.setText("Payment Completed");
                break;
            // Shares its label with CLPW above.
            case "GAPR":
                vText.setText("GAP ins cancellation Completed");
                break;
            case "INRB":
                vText.setText("Insurances Rebate Credit Completed");
                break;
            case "INS":
            case "INSU":
                vText.setText("Physical Damage Check Transaction Completed");
                break;
            case "INS$$":
                vText.setText("Insurance Funds Completed");
                break;
            case "LC":
                vText.setText("Late Charges Completed");
                break;
            case "LF":
                vText.setText("License Fee Completed");
                break;
            case "MAC":
                vText.setText("Military Allotment Center Transaction Completed");
                break;
            case "MARB":
                vText.setText("Maintenance Agreement Cancellation Transaction Completed");
                break;
            case "MIS":
                vText.setText("System generated Completed");
                break;
            case "MISAP":
                vText.setText("Misapplied Payment Completed");
                break;
            case "NCCD":
                vText.setText("NCCD Completed");
                break;
            case "PAN":
                vText.setText("Payment processed at NCCD through the PANINI system Completed");
                break;
            case "PR":
                vText.setText("Pro Rata Account Completed");
                break;
            case "PYCK":
            case "PYSA":
                vText.setText("Paymentus (ACH) Completed");
                break;
            case "PYDC":
                vText.setText("Paymentus (Debit Card) Completed");
                break;
            case "RC":
                vText.setText("Recovery Completed");
                break;
            case "RFMS":
                vText.setText("Miscellaneous Refund Transaction Completed");
                break;
            case "RGM":
            case "RGMG":
                vText.setText("Money Gram Completed");
                break;
            case "REALL":
                vText.setText("Payment Reallocation Completed");
                break;
            case "Reversal":
                vText.setText("Reversal Completed");
                break;
            case "SD":
                vText.setText("Security Deposit Completed");
                break;
            case "SMM":
            case "AUCT":
                vText.setText("Auction Proceeds Completed");
                break;
            case "UNRP":
                vText.setText("Unrepaired Prior Damage Completed");
                break;
            case "USBI":
                vText.setText("Principal Only Payment Completed");
                break;
            case "WAIV":
                vText.setText("Small Balance or Late Charge Waiver Transaction Completed");
                break;
            case "WU":
                vText.setText("Western Union payments Completed");
                break;
            // Two-digit codes keep their leading zero, so "1" does not match "01" and clears the
            // text.
            case "01":
                vText.setText("Traffic Ticket Completed");
                break;
            case "02":
                vText.setText("Repo Fee Completed");
                break;
            case "03":
                vText.setText("Auction Fee Completed");
                break;
            case "04":
                vText.setText("Collection Fee Completed");
                break;
            case "05":
                vText.setText("Legal Fees Completed");
                break;
            case "07":
                vText.setText("Lease Transfer Fee Completed");
                break;
            case "08":
                // The label contains an en dash written as a Unicode escape.
                vText.setText("Admin Fee \u2013 Tickets Completed");
                break;
            case "09":
                vText.setText("Return Check Fee Completed");
                break;
            case "10":
                vText.setText("Miscellaneous Fees Completed");
                break;
            case "11":
                vText.setText("Property Tax Completed");
                break;
            case "13":
                vText.setText("Toll Tickets Completed");
                break;
            case "14":
                vText.setText("Sales Tax Assessed Completed");
                break;
            case "15":
                vText.setText("Registration Fees Completed");
                break;
            default:
                // unknown status codes clear the text
                vText.setText("");
                break;

        }
    }
}
