/*
 * Loads the account's payments as soon as the view is built and shows the list the controller
 * sends back. onCreateView keeps the list view and the account in fields, builds a
 * TransactionHistoryController that reports to this fragment, and starts one of two requests. The
 * controller then calls showTransactions or showDefiTransactions, which read those fields, and it
 * routes alerts and confirmations through the dialog methods below.
 */
package history;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nissan.welvavan.R;
import com.welvavan.activitiesscreen.ActivitiesScreenActivity;

import java.util.List;

import account.dashboard.ActivitiesAdapter;
import account.dashboard.ActivitiesAdapter2;
import app.account.AccountDetails;
import app.billing.BillingStatement;
import app.payment.history.TransactionHistoryController;
import app.payment.history.TransactionHistoryView;

/**
 * PAYMENTS tab of ActivitiesScreenActivity: the account's scheduled and completed payments. A
 * ten-character account number takes the defi requests and ActivitiesAdapter2 rows; any other
 * length the standard requests and ActivitiesAdapter rows. The host must be an
 * ActivitiesScreenActivity whose account and requests are already read from its intent.
 */
public class PaymentHistoryFragment extends Fragment implements TransactionHistoryView {

    private RecyclerView paymentHistoryRecyclerView;
    private AccountDetails account;
    private TransactionHistoryController controller;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_payment_history, container, false);
        paymentHistoryRecyclerView = view.findViewById(R.id.paymentHistoryRecyclerView);
        paymentHistoryRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Any other host fails this cast with a ClassCastException, and a null account from
        // getPaymentDetails would throw on the length check below.
        ActivitiesScreenActivity host = (ActivitiesScreenActivity) getActivity();
        account = host.getPaymentDetails();
        // Each call to onCreateView builds a new controller, so a recreated view sends its request
        // again.
        controller = new TransactionHistoryController(getActivity(), this, account);
        // Only the length of the account number chooses the request: "1234567890" (ten characters)
        // goes to the defi request with the host's account summary, and "12345678" goes to the
        // standard request with the host's recurring-payment request.
        if (account.getAccountNumber().length() != 10) {
            controller.requestRecurringPayments(host.getRecurringPaymentRequest());
        } else {
            controller.requestRecurringPaymentsDefi(host.accountSummary);
        }
        return view;
    }

    @Override
    public void showTransactions(List<BillingStatement> transactions) {
        // A reply that arrives after the view is gone has nowhere to show.
        if (getActivity() == null || paymentHistoryRecyclerView == null) {
            return;
        }
        // The adapters never call their listener, so none is given.
        paymentHistoryRecyclerView.setAdapter(new ActivitiesAdapter(getActivity(), transactions, null, account));
    }

    @Override
    public void showDefiTransactions(List<BillingStatement> transactions) {
        if (getActivity() == null || paymentHistoryRecyclerView == null) {
            return;
        }
        // Each delivery installs a new adapter, replacing the rows shown before.
        paymentHistoryRecyclerView.setAdapter(new ActivitiesAdapter2(getActivity(), transactions, null, account));
    }

    @Override
    public void showAlert(String title, String message, String button) {
        // Alerts reuse the single-button dialog, which sets only the message and the button text.
        showDialog(title, message, button);
    }

    @Override
    public void openActivityWithParcel(Context context, Class cls, String key, Object data) {
        Intent intent = new Intent(context, cls);
        // The data must be Parcelable or this cast throws, and startActivity needs the fragment to
        // be attached.
        intent.putExtra(key, (Parcelable) data);
        startActivity(intent);
    }

    /**
     * The list has no loading indicator, so there is nothing to show or hide.
     */
    @Override
    public void showMessage(String message) {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showConfirmDialog(String title, String message, String button1, String button2) {
        // A dialog needs the activity as its context, so nothing is shown once the fragment is
        // detached.
        if (getActivity() == null) {
            return;
        }
        // setCancelable(false) blocks the back key and outside taps, so the user must press a
        // button; both buttons have null listeners, so either one only closes the dialog.
        new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.MyAlertDialogTheme))
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(button1, null)
                .setNegativeButton(button2, null)
                .show();
    }

    @Override
    public void showDialog(String title, String message, String button) {
        if (getActivity() == null) {
            return;
        }
        new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.MyAlertDialogTheme))
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(button, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }
}
