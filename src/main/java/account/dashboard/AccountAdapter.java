/*
 * Renders one dashboard row per account in a RecyclerView and reports row taps to a
 * DashboardScreen.ItemActionListener. onBindViewHolder tests each account's fields in a fixed
 * order, and the first matching case decides which views of the AccountViewHolder are shown and
 * what status text they carry. Due and maturity checks compare calendar days against a "today"
 * that AppConfig.parseDate builds from the session value stored at construction. Each bind also
 * attaches a click listener that reads the row's displayed status text back, maps it through
 * resolveStatusText to a key, and passes the account and key to the listener. The adapter fields
 * pendingAction and pastMaturity are shared by all rows, and binds also write the static
 * AppConfig.pendingLeaseAccount and AppConfig.pendingTextField.
 */
package account.dashboard;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.nissan.welvavan.R;
import com.welvavan.dashboard.DashboardScreen;

import app.account.AccountDetails;
import app.config.AppConfig;
import app.dashboard.VehicleImageResolver;
import app.mileage.MileageUtils;
import app.session.SessionStore;
import payment.model.RecurringPaymentObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Rows come straight from the list handed to the constructor: getItemCount is its size and
 * onBindViewHolder reads element i, so the caller must keep that list in step with the
 * notifications it sends to RecyclerView.
 */
public class AccountAdapter extends RecyclerView.Adapter<AccountAdapter.AccountViewHolder> {

    /**
     * Starts empty, but the constructor assigns the caller's list in its place; a null argument
     * makes getItemCount throw.
     */
    List<AccountDetails> accounts = new ArrayList<>();
    private DashboardScreen.ItemActionListener listener;
    /**
     * Session value read once in the constructor. Every date check passes it through
     * AppConfig.parseDate to get the reference "today", so rows bound later still use the value
     * held at construction.
     */
    private String currentDate;
    Context context;
    private View rootView;
    /**
     * Written only by the Lease Maturity branch of onBindViewHolder, true when maturity is over 30
     * days back; other branches leave it as the last such bind set it.
     */
    private boolean pastMaturity;

    public AccountAdapter(Context con, List<AccountDetails> accounts, DashboardScreen.ItemActionListener listener) {
        context = con;

        this.accounts = accounts;
        this.listener = listener;
        currentDate = SessionStore.getInstance().getPhone();

    }

    /**
     * Parses a timestamp in yyyy-MM-dd HH:mm:ss.S form and asks isOlderThanThirtyDays about it;
     * text in any other form throws ParseException, which the Lease Maturity branch catches.
     */
    private boolean isDateStringOld(String dateToCheck) throws ParseException {
        Date dateToCompare = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S").parse(dateToCheck);
        if (isOlderThanThirtyDays(dateToCompare)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns the payment due date as MM/dd/yy text for the Past Due message of Lease Maturity
     * rows. The due value's toString must match yyyy-MM-dd HH:mm:ss.S. If parsing or any getter in
     * the chain fails, the catch swallows it and an empty string is returned, so the message ends
     * with no date.
     */
    private String formatDueDate(AccountDetails item) {
        SimpleDateFormat onlyDate = new SimpleDateFormat("MM/dd/yy");
        // These first steps run outside the try, so an exception from them reaches
        // onBindViewHolder instead of yielding an empty string.
        Date date = AppConfig.parseDate(currentDate);
        SimpleDateFormat onlyDateForCompare = new SimpleDateFormat("dd-MMM-yyyy");
        String onlyCompareDate = onlyDateForCompare.format(date);
        String currentOnlyDate = onlyDate.format(date);
        String finalDue = "";
        try {
            Date currentDate = onlyDateForCompare.parse(onlyCompareDate);
            Date currentOnlyDate1 = onlyDate.parse(currentOnlyDate);
            String dueDate = item.getPayment().getPaymentDueDate().toString();
            Date completeDueDate1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S").parse(dueDate);
            String onlyDueDate = onlyDateForCompare.format(completeDueDate1);
            Date onlyDueDateObj = onlyDateForCompare.parse(onlyDueDate);
            // The result keeps only the month, day and two-digit year of the parsed due timestamp;
            // its time of day is dropped.
            finalDue = onlyDate.format(completeDueDate1);

        } catch (Exception e) {

        }
        return finalDue;
    }

    /**
     * Subtracts the date from today's timestamp in milliseconds. TimeUnit.DAYS.convert truncates
     * toward zero, and the test is strictly greater than 30. Example: a date 30 days and 23 hours
     * back gives 30 and false, 31 full days back gives 31 and true, and a future date gives a
     * negative count and false.
     */
    private boolean isOlderThanThirtyDays(Date date) {

        long diff = AppConfig.parseDate(currentDate).getTime() - date.getTime();

        if (TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS) > 30) {
            return true;
        }
        return false;
    }

    @NonNull
    @Override
    public AccountViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false because RecyclerView adds the view itself; rootView
        // only keeps the most recently inflated row.
        rootView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.dashboard_account_list_item, viewGroup, false);
        return new AccountViewHolder(rootView);
    }

    /**
     * Shows the resolved vehicle picture and turns the row's parent layout white, but only when a
     * drawable exists. With null, nothing is touched, so a recycled holder keeps the image view's
     * earlier visibility and picture.
     */
    public void bindStatusIcon(Drawable drawableCarImage, AccountViewHolder viewHolder) {

        if (drawableCarImage != null) {
            viewHolder.carImage.setVisibility(View.VISIBLE);
            viewHolder.carImage.setImageDrawable(drawableCarImage);
            viewHolder.parentLayout.setBackgroundResource(android.R.color.white);
        }

    }


    /**
     * Shared by all rows. Each bind branch writes a key here, and the click handler rewrites it
     * from the tapped row's status text before calling the listener, so the key the listener gets
     * reflects the tap, not the last bind.
     */
    String pendingAction = "";

    /**
     * Chooses the row's look by testing, in this order: the action id, the lease-closed flags, the
     * paid-off flags, the account note for recurring detail and history, a Lease Maturity team
     * with contract detail, and finally the plain due date. The first match wins. The action-id
     * test runs outside any try, so a null status info or action table makes this method throw.
     */
    @Override
    public void onBindViewHolder(@NonNull AccountViewHolder viewHolder, int i) {
        AccountDetails item = accounts.get(i);
        // Resolved for every row, even the action-id rows that never show it; a null result makes
        // bindStatusIcon do nothing.
        Drawable drawableCarImage = new VehicleImageResolver(context)
                .getVehicleDrawable(item.getAccountNumber(), item.getVehicleDetail().getModel(),
                        item.getVehicleDetail().getVehicleYear());

        // Action ids are compared as strings, ignoring case. These rows get a centred white
        // message in place of any payment controls; they neither call bindStatusIcon nor set
        // pendingAction.
        if (item.getStatusInfo().getActionTable().getActionId().equalsIgnoreCase("22") ||
                item.getStatusInfo().getActionTable().getActionId().equalsIgnoreCase("20")
                || item.getStatusInfo().getActionTable().getActionId().equalsIgnoreCase("4")
                || item.getStatusInfo().getActionTable().getActionId().equalsIgnoreCase("5")
                || item.getStatusInfo().getActionTable().getActionId().equalsIgnoreCase("10")
                || item.getStatusInfo().getActionTable().getActionId().equalsIgnoreCase("3")
                || item.getStatusInfo().getActionTable().getActionId().equalsIgnoreCase("15")) {
            // Hides the countdown layout and every payment control and shows only the second
            // layout with its message.
            viewHolder.parentLayout.setVisibility(View.VISIBLE);
            viewHolder.itemLayout1.setVisibility(View.GONE);
            viewHolder.payDueDay.setVisibility(View.GONE);
            viewHolder.itemLayout2.setVisibility(View.VISIBLE);
            viewHolder.extraSpacer.setVisibility(View.GONE);
            viewHolder.bottomLayout.setVisibility(View.GONE);
            viewHolder.paySubmittedIcon.setVisibility(View.GONE);
            viewHolder.payNowButton.setVisibility(View.GONE);
            viewHolder.dueDate.setVisibility(View.GONE);
            viewHolder.statusText.setVisibility(View.VISIBLE);
            viewHolder.backgroundLayout.setVisibility(View.VISIBLE);
            viewHolder.payNowLayout.setVisibility(View.GONE);
            // Concatenating with an empty string shows a null label as the word null.
            viewHolder.accountName.setText("" + item.getAccountLabel());
            viewHolder.paymentStatus.setTextColor(Color.WHITE);
            viewHolder.paymentStatus.setGravity(Gravity.CENTER);
            // Padding is in pixels, so the offset above the message differs in size across screen
            // densities.
            viewHolder.paymentStatus.setPadding(0, 10, 0, 0);

            // Each id accepted above has a message here: 22 and 20 each have their own string, 4,
            // 5, 10 and 15 share one, and 3 has its own.
            if (item.getStatusInfo().getActionTable().getActionId().equalsIgnoreCase("22"))
            {
                viewHolder.paymentStatus.setText(context.getString(R.string.dashbrd_adapter_actionidtwenty_two_nmac));
            } else if (item.getStatusInfo().getActionTable().getActionId().equalsIgnoreCase("20")) {
                viewHolder.paymentStatus.setText(context.getString(R.string.dashbrd_adapter_actionidtwenty_nmac));
            }
            else if (item.getStatusInfo().getActionTable().getActionId().equalsIgnoreCase("4")
                    || item.getStatusInfo().getActionTable().getActionId().equalsIgnoreCase("5")
                    || item.getStatusInfo().getActionTable().getActionId().equalsIgnoreCase("10")
                    || item.getStatusInfo().getActionTable().getActionId().equalsIgnoreCase("15")) {
                viewHolder.paymentStatus.setText(context.getString(R.string.dashbrd_adapter_actionidfour_five_ten_fifteen_nmac_ifs));
            }
            else if (item.getStatusInfo().getActionTable().getActionId().equalsIgnoreCase("3")) {
                viewHolder.paymentStatus.setText(context.getString(R.string.dashbord_adapter_actionId_three));
            }

        } else if (item.getStatusInfo().getActionTable().getGreyBoxAccDashboard().equalsIgnoreCase("No") && item.getStatusInfo().getActionTable().getLeaseTerminationAlert().equalsIgnoreCase("YES")) {
            // Reached when the grey-box flag is No and the lease-termination alert is YES, both
            // ignoring case; the row shows Lease Closed.
            viewHolder.parentLayout.setVisibility(View.VISIBLE);
            viewHolder.itemLayout1.setVisibility(View.GONE);

            viewHolder.itemLayout2.setVisibility(View.VISIBLE);

            viewHolder.accountName.setText("" + item.getAccountLabel());
            viewHolder.paymentStatus.setVisibility(View.VISIBLE);
            // This literal matches a case in resolveStatusText, so tapping the row yields
            // AppConfig.paymentLeaseClosedKey.
            viewHolder.paymentStatus.setText("Lease Closed");
            viewHolder.payDueDay.setVisibility(View.GONE);
            viewHolder.paySubmittedIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.check_right));
            viewHolder.payNowButton.setVisibility(View.GONE);
            viewHolder.dueDate.setVisibility(View.GONE);
            pendingAction = AppConfig.paymentLeaseClosedKey;
            bindStatusIcon(drawableCarImage, viewHolder);
        } else if ((item.getStatusInfo().getActionTable().getGreyBoxAccDashboard().equalsIgnoreCase("No") && item.getStatusInfo().getActionTable().getPaidOffAlert().equalsIgnoreCase("YES")) || item.getStatusInfo().getActionTable().getLiabilityPaidOffAlert().equalsIgnoreCase("YES")) {
            // Because of the parentheses, a YES liability paid-off alert alone selects this
            // branch; the plain paid-off alert counts only when the grey-box flag is No.
            viewHolder.parentLayout.setVisibility(View.VISIBLE);
            viewHolder.itemLayout1.setVisibility(View.GONE);

            viewHolder.itemLayout2.setVisibility(View.VISIBLE);

            viewHolder.accountName.setText("" + item.getAccountLabel());
            viewHolder.paymentStatus.setVisibility(View.VISIBLE);
            // The click handler strips the newline before lookup, so this text becomes "Your
            // Account is Satisfied!" and maps to AppConfig.paymentAccountSatisfiedKey.
            viewHolder.paymentStatus.setText("Your Account \nis Satisfied!");
            viewHolder.payDueDay.setVisibility(View.GONE);
            viewHolder.paySubmittedIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.check_right));
            viewHolder.payNowButton.setVisibility(View.GONE);
            viewHolder.dueDate.setVisibility(View.GONE);
            viewHolder.bottomLayout.setVisibility(View.GONE);
            pendingAction = AppConfig.paymentAccountSatisfiedKey;
            bindStatusIcon(drawableCarImage, viewHolder);
        } else if (item.getAccountNote().equalsIgnoreCase(AppConfig.recurringDetailType)) {
            // Handles rows whose account note equals AppConfig.recurringDetailType, ignoring case.
            // Any exception in this block reaches the outer catch, which hides the row.
            try {
                SimpleDateFormat onlyDate = new SimpleDateFormat("MM/dd/yy");
                Date date = AppConfig.parseDate(currentDate);
                // Formatting today as dd-MMM-yyyy and parsing it back with the same formatter
                // drops the time of day: today at 15:40 becomes today at 00:00, so the comparisons
                // below work on calendar days.
                SimpleDateFormat onlyDateForCompare = new SimpleDateFormat("dd-MMM-yyyy");
                String onlyCompareDate = onlyDateForCompare.format(date);
                String currentOnlyDate = onlyDate.format(date);
                Date currentDate = onlyDateForCompare.parse(onlyCompareDate);

                String dueDate = item.getPayment().getPaymentDueDate().toString();

                // Only the first payment's next-payment timestamp is used, and every line below
                // shows that same date. get(0) needs at least one payment. An empty list, a null
                // balance detail or a non-RecurringPaymentObject element throws, and the catch
                // below then hides the row.
                String nextPaymentDate = item.getBalanceDetail().getPayments().get(0).getNextPaymentTimestamp();

                // The next-payment timestamp must be in yyyy-MM-dd HH:mm:ss.S form; anything else
                // throws ParseException into the outer catch.
                Date nextPaymentDate1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S").parse(nextPaymentDate);
                String finalDueDate = onlyDate.format(nextPaymentDate1);

                Date completeDueDate1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S").parse(dueDate);
                String onlyDueDate = onlyDateForCompare.format(completeDueDate1);
                // The due date is reduced to its calendar day in the same way as today, so a due
                // time later in the day still counts as equal to today.
                Date onlyDueDateObj = onlyDateForCompare.parse(onlyDueDate);
                String finalDue = onlyDate.format(completeDueDate1);
                if (item.getBalanceDetail() == null) {
                    viewHolder.parentLayout.setVisibility(View.GONE);
                } else {
                    // MileageUtils.isSingleMPaymentSource picks the layout. False shows the
                    // scheduled-payment view with one line per payment; true uses the same
                    // days-until-due or Past Due logic as the last branch of this method.
                    boolean singlem = MileageUtils.isSingleMPaymentSource(item.getBalanceDetail());
                    if (!singlem) {
                        viewHolder.parentLayout.setVisibility(View.VISIBLE);
                        viewHolder.itemLayout1.setVisibility(View.GONE);

                        viewHolder.itemLayout2.setVisibility(View.VISIBLE);

                        viewHolder.accountName.setText(item.getAccountLabel() + "  >");
                        viewHolder.statusText.setVisibility(View.GONE);
                        viewHolder.paymentStatus.setVisibility(View.VISIBLE);
                        viewHolder.paySubmittedIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.payment_scheduled));
                        viewHolder.paymentStatus.setText(context.getResources().getText(R.string.paymentschedueld));
                        // Static app-wide state, written on every bind of such a row and not reset
                        // by this adapter.
                        AppConfig.pendingLeaseAccount = "scheduled";
                        // The pay button is relabelled as an edit action with the white pencil on
                        // its left; its visibility is left as it was.
                        viewHolder.payNowButton.setText(context.getString(R.string.edit_pay_text));
                        Drawable myDrawable = context.getResources().getDrawable(R.drawable.white_pencil);
                        viewHolder.payNowButton.setCompoundDrawablesWithIntrinsicBounds(myDrawable, null, null, null);

                        String text = "";
                        // Builds one line per payment, each ending in a newline. Example: two
                        // payments with totals 250 and 300 give two lines, "You will pay $250" and
                        // "You will pay $300", each followed by the next-payment date.
                        for (int j = 0; j < item.getBalanceDetail().getPayments().size(); j++) {
                            text = text + "You will pay $" + item.getBalanceDetail().getPayments().get(j).getTotalAmount() + " on " + finalDueDate + "\n";
                        }
                        viewHolder.payDueDay.setText(text);
                        viewHolder.dueDate.setVisibility(View.VISIBLE);
                        // Unlike the due-date branches, the date here has no "Due:" prefix and
                        // comes from the payment due date, not the next-payment timestamp.
                        viewHolder.dueDate.setText(finalDue);
                        pendingAction = AppConfig.paymentScheduledKey;
                        bindStatusIcon(drawableCarImage, viewHolder);
                    } else {
                        // Both sides are midnight dates from the dd-MMM-yyyy round trip, so these
                        // compare whole calendar days.
                        boolean isBefore = currentDate.before(onlyDueDateObj);
                        boolean isEqual = currentDate.equals(onlyDueDateObj);
                        boolean isAfter = currentDate.after(onlyDueDateObj);
                        try {
                            // finalDate is today at midnight from the MM/dd/yy round trip, while
                            // completeDueDate1 keeps its time of day; diff is the span between
                            // them. Example: a due timestamp two days ahead at 18:00 gives 2 days
                            // 18 hours, which counts as 2.
                            Date finalDate = onlyDate.parse(currentOnlyDate);
                            long diff = completeDueDate1.getTime() - finalDate.getTime();
                            // Writes the day count to standard output; it has no effect on the
                            // row.
                            System.out.println("Days: " + TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS));
                            if (isBefore || isEqual) {
                                viewHolder.parentLayout.setVisibility(View.VISIBLE);
                                viewHolder.itemLayout1.setVisibility(View.VISIBLE);
                                viewHolder.itemLayout2.setVisibility(View.GONE);
                                viewHolder.accountName.setText(item.getAccountLabel() + "  >");
                                // Counts above 99 show as 99+. toDays and DAYS.convert both
                                // truncate, so 150 days shows 99+, 99 days shows 99, and a due
                                // date today shows 0.
                                if (TimeUnit.MILLISECONDS.toDays(diff) > 99) {
                                    viewHolder.statusText.setText("99+");
                                } else {
                                    viewHolder.statusText.setText("" + TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS));
                                }
                                viewHolder.paymentStatus.setVisibility(View.GONE);
                                viewHolder.payDueDay.setText("Days until your Payment is due ");
                                // contains is case-sensitive, unlike the equalsIgnoreCase tests
                                // elsewhere, so only a value holding Yes in that case shows PAY
                                // NOW. AppConfig.pendingTextField is static, and this adapter only
                                // ever sets it to YES.
                                if (item.getStatusInfo().getActionTable().getOneTimePayment().contains("Yes") || item.getStatusInfo().getActionTable().getRecurringPayments().contains("Yes")) {
                                    viewHolder.payNowButton.setVisibility(View.VISIBLE);
                                    viewHolder.payNowButton.setText("PAY NOW");
                                    AppConfig.pendingTextField = "YES";

                                } else {
                                    viewHolder.payNowButton.setVisibility(View.GONE);
                                }
                                viewHolder.dueDate.setVisibility(View.VISIBLE);
                                viewHolder.dueDate.setText("Due: " + finalDue);
                                pendingAction = AppConfig.paymentDueKey;
                                bindStatusIcon(drawableCarImage, viewHolder);
                            } else if (isAfter) {
                                // Past-due view: both the second layout and the background layout
                                // take splash_bg_color, and the message names the due date.
                                viewHolder.itemLayout1.setVisibility(View.GONE);
                                viewHolder.parentLayout.setVisibility(View.VISIBLE);
                                viewHolder.itemLayout2.setVisibility(View.VISIBLE);
                                viewHolder.itemLayout2.setBackgroundColor(ContextCompat.getColor(context, R.color.splash_bg_color));
                                viewHolder.backgroundLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.splash_bg_color));
                                viewHolder.accountName.setText(item.getAccountLabel() + "  >");
                                viewHolder.paymentStatus.setText("Past Due");
                                viewHolder.payDueDay.setText("Your payment was due " + finalDue);
                                viewHolder.dueDate.setVisibility(View.GONE);
                                viewHolder.bottomLayout.setBackgroundColor(context.getResources().getColor(R.color.splash_bg_color));
                                if (item.getStatusInfo().getActionTable() != null) {
                                    if (item.getStatusInfo().getActionTable().getOneTimePayment().contains("Yes") || item.getStatusInfo().getActionTable().getRecurringPayments().contains("Yes")) {
                                        viewHolder.payNowButton.setVisibility(View.VISIBLE);
                                        viewHolder.payNowButton.setText("PAY NOW");
                                        AppConfig.pendingTextField = "YES";
                                    } else {
                                        viewHolder.payNowButton.setVisibility(View.GONE);
                                    }
                                } else {
                                    viewHolder.payNowButton.setVisibility(View.GONE);
                                }
                                pendingAction = AppConfig.pastDueKey;
                                bindStatusIcon(drawableCarImage, viewHolder);
                            } else {
                                viewHolder.parentLayout.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            // Unlike the outer catch, this one only logs, so the row stays visible
                            // with whatever views were set before the failure.
                            e.printStackTrace();
                        }
                    }
                }


            } catch (Exception e) {
                e.printStackTrace();
                // Any failure in the recurring-detail block hides the whole row.
                viewHolder.parentLayout.setVisibility(View.GONE);
            }
        } else if (item.getAccountNote().equalsIgnoreCase(AppConfig.recurringHistoryType)) {
            // Rows whose account note equals AppConfig.recurringHistoryType show Payment Submitted
            // only while today is strictly before the due day; on the due day or after, the row is
            // hidden.
            try {
                SimpleDateFormat onlyDate = new SimpleDateFormat("MM/dd/yy");
                Date date = AppConfig.parseDate(currentDate);
                SimpleDateFormat onlyDateForCompare = new SimpleDateFormat("dd-MMM-yyyy");
                String onlyCompareDate = onlyDateForCompare.format(date);
                Date currentDate = onlyDateForCompare.parse(onlyCompareDate);

                String dueDate = item.getPayment().getPaymentDueDate().toString();
                Date completeDueDate1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S").parse(dueDate);
                String onlyDueDate = onlyDateForCompare.format(completeDueDate1);
                Date onlyDueDateObj = onlyDateForCompare.parse(onlyDueDate);

                boolean isBefore = currentDate.before(onlyDueDateObj);
                if (isBefore) {
                    viewHolder.parentLayout.setVisibility(View.VISIBLE);
                    viewHolder.itemLayout1.setVisibility(View.GONE);

                    viewHolder.itemLayout2.setVisibility(View.VISIBLE);

                    viewHolder.accountName.setText(item.getAccountLabel() + "  >");
                    viewHolder.paymentStatus.setText("Payment Submitted");
                    // cardView is the same view as parentLayout, so this whitens the whole row.
                    viewHolder.cardView.setBackgroundColor(context.getResources().getColor(R.color.white));
                    viewHolder.payDueDay.setText("Please allow 24-48 hours to process your payment");
                    viewHolder.payNowButton.setVisibility(View.GONE);
                    viewHolder.dueDate.setVisibility(View.GONE);
                    pendingAction = AppConfig.paymentSubmittedKey;
                    bindStatusIcon(drawableCarImage, viewHolder);
                } else {
                    viewHolder.parentLayout.setVisibility(View.GONE);
                }

            } catch (ParseException e) {
                // Only ParseException is caught here, and the row's visibility is left untouched;
                // any other exception leaves onBindViewHolder.
                e.printStackTrace();
            }
        } else if (item.getAssignedTeam().equalsIgnoreCase("Lease Maturity") && item.getLeaseContractDetail() != null) {

            // Lease Maturity rows with contract detail: the adjusted maturity date is used when
            // present, otherwise the plain maturity date.
            try {
                String dueDateTimeFetch = null;
                if (item.getLeaseContractDetail().getAdjustedMaturityDate() != null) {
                    dueDateTimeFetch = item.getLeaseContractDetail().getAdjustedMaturityDate();
                } else {
                    dueDateTimeFetch = item.getLeaseContractDetail().getMaturityDate();
                }

                // True only when maturity is more than 30 whole days before today. Maturities 30
                // or fewer days back, and later ones, take the Past Due view below.
                boolean dateAreAsArrayStringStringArray = isDateStringOld(dueDateTimeFetch);
                if (dateAreAsArrayStringStringArray) {

                    // Past-maturity view: a centred white message, with the car image, pay
                    // controls and due texts all hidden.
                    viewHolder.parentLayout.setVisibility(View.VISIBLE);
                    viewHolder.itemLayout1.setVisibility(View.GONE);

                    viewHolder.payDueDay.setVisibility(View.GONE);
                    viewHolder.itemLayout2.setVisibility(View.VISIBLE);
                    viewHolder.paySubmittedIcon.setVisibility(View.GONE);
                    viewHolder.accountName.setText("" + item.getAccountLabel());
                    viewHolder.paymentStatus.setText(context.getString(R.string.dashboard_adpter_account_past_maurity));
                    viewHolder.extraSpacer.setVisibility(View.GONE);
                    viewHolder.bottomLayout.setVisibility(View.GONE);
                    viewHolder.carImage.setVisibility(View.GONE);
                    viewHolder.payNowButton.setVisibility(View.GONE);
                    viewHolder.dueDate.setVisibility(View.GONE);
                    viewHolder.paymentStatus.setTextColor(Color.WHITE);
                    viewHolder.paymentStatus.setGravity(Gravity.CENTER);
                    viewHolder.paymentStatus.setPadding(0, 10, 0, 0);
                    // Read back through rowPastMaturity; a tap on a row bound here returns without
                    // calling the listener.
                    pastMaturity=true;
                } else {

                    viewHolder.itemLayout1.setVisibility(View.GONE);
                    viewHolder.parentLayout.setVisibility(View.VISIBLE);
                    viewHolder.itemLayout2.setVisibility(View.VISIBLE);
                    viewHolder.itemLayout2.setBackgroundColor(ContextCompat.getColor(context, R.color.splash_bg_color));
                    viewHolder.backgroundLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.splash_bg_color));
                    viewHolder.accountName.setText(item.getAccountLabel() + "  >");
                    viewHolder.paymentStatus.setText("Past Due");
                    // formatDueDate returns an empty string on failure, which leaves the sentence
                    // without a date.
                    viewHolder.payDueDay.setText("Your payment was due " + formatDueDate(item));
                    viewHolder.dueDate.setVisibility(View.GONE);
                    viewHolder.bottomLayout.setBackgroundColor(context.getResources().getColor(R.color.splash_bg_color));
                    if (item.getStatusInfo().getActionTable() != null) {
                        if (item.getStatusInfo().getActionTable().getOneTimePayment().contains("Yes") || item.getStatusInfo().getActionTable().getRecurringPayments().contains("Yes")) {
                            viewHolder.payNowButton.setVisibility(View.VISIBLE);
                            viewHolder.payNowButton.setText("PAY NOW");
                            AppConfig.pendingTextField = "YES";
                        } else {
                            viewHolder.payNowButton.setVisibility(View.GONE);
                        }
                    } else {
                        viewHolder.payNowButton.setVisibility(View.GONE);
                    }
                    // Lets taps on this row reach the listener.
                    pastMaturity=false;
                    pendingAction = AppConfig.pastDueKey;
                    bindStatusIcon(drawableCarImage, viewHolder);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            // Every other row is judged by its payment due date alone. These formatting steps sit
            // outside the try, so an exception here leaves onBindViewHolder.
            SimpleDateFormat onlyDate = new SimpleDateFormat("MM/dd/yy");
            Date date = AppConfig.parseDate(currentDate);
            SimpleDateFormat onlyDateForCompare = new SimpleDateFormat("dd-MMM-yyyy");
            String onlyCompareDate = onlyDateForCompare.format(date);
            String currentOnlyDate = onlyDate.format(date);
            // Any exception in the date handling is caught, and the row is then hidden.
            try {
                Date currentDate = onlyDateForCompare.parse(onlyCompareDate);
                // Today at midnight, via the MM/dd/yy round trip; it anchors the day count.
                Date currentOnlyDate1 = onlyDate.parse(currentOnlyDate);

                String dueDate = item.getPayment().getPaymentDueDate().toString();
                Date completeDueDate1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S").parse(dueDate);
                String onlyDueDate = onlyDateForCompare.format(completeDueDate1);
                Date onlyDueDateObj = onlyDateForCompare.parse(onlyDueDate);
                String finalDue = onlyDate.format(completeDueDate1);

                // The same span as in the recurring branch: a due time later in the day adds hours
                // that the truncating day count drops.
                long diff = completeDueDate1.getTime() - currentOnlyDate1.getTime();
                System.out.println("Days: " + TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS));
                boolean isBefore = currentDate.before(onlyDueDateObj);
                boolean isEqual = currentDate.equals(onlyDueDateObj);
                boolean isAfter = currentDate.after(onlyDueDateObj);

                // Due today or later: the countdown layout shows, capped at 99+ as in the
                // recurring branch.
                if (isBefore || isEqual) {
                    viewHolder.parentLayout.setVisibility(View.VISIBLE);
                    viewHolder.itemLayout1.setVisibility(View.VISIBLE);
                    viewHolder.itemLayout2.setVisibility(View.GONE);
                    viewHolder.accountName.setText(item.getAccountLabel() + "  >");
                    if (TimeUnit.MILLISECONDS.toDays(diff) > 99) {
                        viewHolder.statusText.setText("99+");
                    } else {
                        viewHolder.statusText.setText("" + TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS));
                    }
                    viewHolder.paymentStatus.setVisibility(View.GONE);
                    viewHolder.payDueDay.setText("Days until your Payment is due ");
                    if (item.getStatusInfo().getActionTable().getOneTimePayment().contains("Yes") || item.getStatusInfo().getActionTable().getRecurringPayments().contains("Yes")) {
                        viewHolder.payNowButton.setVisibility(View.VISIBLE);
                        viewHolder.payNowButton.setText("PAY NOW");
                        AppConfig.pendingTextField = "YES";
                    } else {
                        viewHolder.payNowButton.setVisibility(View.GONE);
                    }
                    viewHolder.dueDate.setVisibility(View.VISIBLE);
                    viewHolder.dueDate.setText("Due: " + finalDue);
                    pendingAction = AppConfig.paymentDueKey;
                    bindStatusIcon(drawableCarImage, viewHolder);
                } else if (isAfter) {
                    // Due day already passed: the same Past Due view as in the recurring branch.
                    viewHolder.itemLayout1.setVisibility(View.GONE);
                    viewHolder.parentLayout.setVisibility(View.VISIBLE);
                    viewHolder.itemLayout2.setVisibility(View.VISIBLE);
                    viewHolder.itemLayout2.setBackgroundColor(ContextCompat.getColor(context, R.color.splash_bg_color));
                    viewHolder.backgroundLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.splash_bg_color));
                    viewHolder.accountName.setText(item.getAccountLabel() + "  >");
                    viewHolder.paymentStatus.setText("Past Due");
                    viewHolder.payDueDay.setText("Your payment was due " + finalDue);
                    viewHolder.dueDate.setVisibility(View.GONE);
                    viewHolder.bottomLayout.setBackgroundColor(context.getResources().getColor(R.color.splash_bg_color));
                    if (item.getStatusInfo().getActionTable() != null) {
                        if (item.getStatusInfo().getActionTable().getOneTimePayment().contains("Yes") || item.getStatusInfo().getActionTable().getRecurringPayments().contains("Yes")) {
                            viewHolder.payNowButton.setVisibility(View.VISIBLE);
                            viewHolder.payNowButton.setText("PAY NOW");
                            AppConfig.pendingTextField = "YES";
                        } else {
                            viewHolder.payNowButton.setVisibility(View.GONE);
                        }
                    } else {
                        viewHolder.payNowButton.setVisibility(View.GONE);
                    }
                    pendingAction = AppConfig.pastDueKey;
                    bindStatusIcon(drawableCarImage, viewHolder);
                } else {
                    viewHolder.parentLayout.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
                viewHolder.parentLayout.setVisibility(View.GONE);
            }
        }

        // A final copy is needed for the anonymous listener, and it freezes this bind's value
        // because later binds rewrite the shared field.
        final boolean rowPastMaturity = pastMaturity;
        // Set on every bind, replacing the listener a recycled holder carried from its previous
        // row.
        viewHolder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String text = "";


                // Repeats only the Lease Maturity test from the bind, so a Lease Maturity row that
                // an earlier branch rendered is also handled here.
                if (item.getAssignedTeam().equalsIgnoreCase("Lease Maturity") && item.getLeaseContractDetail() != null) {

                    // rowPastMaturity holds the value this row's bind left in pastMaturity.
                    if (item.getLeaseContractDetail() != null&&!rowPastMaturity) {
                        // v is parentLayout, so this finds the row's paymentStatus view and reads
                        // the status text it currently holds, even if that view is hidden.
                        TextView button = (TextView) v.findViewById(R.id.userStatusPaysubmitted);
                        text = button.getText().toString();
                        // Text containing Scheduled maps straight to the scheduled key; otherwise
                        // newlines are removed so that two-line messages match the
                        // resolveStatusText cases.
                        if (!text.contains("Scheduled")) {
                            text = text.replace("\n", "");
                            String pendingField = resolveStatusText(text, item);

                            pendingAction = pendingField;
                        } else {
                            pendingAction = AppConfig.paymentScheduledKey;
                        }
                    } else {
                        return;
                    }
                } else {
                    // Action id 22 rows ignore taps; other action-id rows go on to the status-text
                    // lookup.
                    if(item.getStatusInfo().getActionTable().getActionId().equalsIgnoreCase("22"))
                    {
                        return;
                    }else {
                        TextView button = (TextView) v.findViewById(R.id.userStatusPaysubmitted);

                        text = button.getText().toString();
                        if (!text.contains("Scheduled")) {
                            text = text.replace("\n", "");
                            String pendingField = resolveStatusText(text, item);

                            pendingAction = pendingField;
                        } else {
                            pendingAction = AppConfig.paymentScheduledKey;
                        }
                    }
                }
                // Reached only after one of the paths above has set pendingAction from this tap.
                listener.onItemAction(item, pendingAction);
            }
        });


    }

    /**
     * Maps a shown status text, with newlines removed, to the key passed to the listener. The
     * switch matches exact, case-sensitive text, and anything unmatched yields
     * AppConfig.paymentDueKey.
     */
    String resolveStatusText(String text, AccountDetails item) {
        switch (text) {
            case "Past Due":
                return AppConfig.pastDueKey;
            case "Payment Submitted":
                return AppConfig.paymentSubmittedKey;
            case "Payment Scheduled":
                return AppConfig.paymentScheduledKey;
            case "Lease Closed":
                return AppConfig.paymentLeaseClosedKey;
            case "Your Account is Satisfied!":
                return AppConfig.paymentAccountSatisfiedKey;

            // These three cases return a string resource's text rather than an AppConfig key, and
            // the listener receives that text.
            case "For questions, please call 1-800-555-0101":
                return context.getString(R.string.dashbrd_adapter_actionidtwenty_nmac);
            case "For questions, please call 1-800-555-0100":
                return context.getString(R.string.dashbrd_adapter_actionidfour_five_ten_fifteen_nmac_ifs);
            case "For questions, please call 1-800-555-0102":
                return context.getString(R.string.dashbrd_adapter_actionidtwenty_ifs);

            default:
                return AppConfig.paymentDueKey;

        }
    }

    @Override
    public int getItemCount() {
        // Counts every account, including rows that onBindViewHolder hides with GONE; hidden rows
        // still occupy a position.
        return accounts.size();
    }

    /**
     * An inner class so that it can reach the adapter's context for fonts. Each holder looks up
     * its views once, and onBindViewHolder toggles them per account.
     */
    public class AccountViewHolder extends RecyclerView.ViewHolder {
        TextView accountName, statusText, paymentStatus, payDueDay, payNowButton, dueDate;
        ImageView carImage, paySubmittedIcon;
        RelativeLayout itemLayout1, itemLayout2, parentLayout, bottomLayout;
        LinearLayout payNowLayout;
        LinearLayout backgroundLayout;
        View cardView, extraSpacer;

        public AccountViewHolder(View view) {
            super(view);
            accountName = view.findViewById(R.id.accountName);
            statusText = view.findViewById(R.id.userStatusTextView);
            paymentStatus = view.findViewById(R.id.userStatusPaysubmitted);
            payDueDay = view.findViewById(R.id.paydueonday);
            payNowButton = view.findViewById(R.id.payNow_textbtn);
            dueDate = view.findViewById(R.id.duedateshow);
            carImage = view.findViewById(R.id.carImageDashboardIV);
            paySubmittedIcon = view.findViewById(R.id.imgpaySubmitted);
            paySubmittedIcon = view.findViewById(R.id.imgpaySubmitted);
            bottomLayout = view.findViewById(R.id.bottomRL);
            extraSpacer = view.findViewById(R.id.extraViewForHeight);
            payNowLayout = view.findViewById(R.id.payNowLL);


            // Both typefaces are created from assets each time a holder is built; they are not
            // shared between holders.
            Typeface fontBold = Typeface.createFromAsset(context
                    .getAssets(), "fonts/Nissan_Brand_Bold_master_rev_one.otf");


            Typeface fontMedium = Typeface.createFromAsset(context
                    .getAssets(), "fonts/Nissan_Brand_Regular_master_rev_one.otf");

            accountName.setTypeface(fontMedium);
            statusText.setTypeface(fontBold);
            paymentStatus.setTypeface(fontBold);
            payDueDay.setTypeface(fontMedium);
            payNowButton.setTypeface(fontMedium);
            dueDate.setTypeface(fontMedium);


            // Each showing branch of onBindViewHolder makes one of these two visible and the other
            // gone: itemLayout1 for the days-until-due view, itemLayout2 for status messages.
            itemLayout1 = view.findViewById(R.id.rl_item1);
            itemLayout2 = view.findViewById(R.id.rl_item2);
            parentLayout = view.findViewById(R.id.parent_dashboard_rl);
            // cardView is an alias of parentLayout, not a separate view.
            cardView = parentLayout;
            backgroundLayout = view.findViewById(R.id.linearlowebackcolor);

        }
    }
}
