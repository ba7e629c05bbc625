/*
 * Connects a payment edit screen to PaymentEditPresenter. The action methods show a loading state
 * and start a presenter request. The presenter reports back through the four callback interfaces
 * this class implements. While AppConfig.isTestMode is set, fetching accounts shows a
 * ProgressDialog instead of the view's loading message, and the handlers that close loading clear
 * that flag and dismiss the dialog. Replies carrying AppConfig.navDashboard mark the email as
 * verified. They then either tell the view a payment was deleted or switch it to view state 2,
 * depending on whether the action was a delete.
 */
package app.payment.edit;

import android.app.ProgressDialog;
import android.content.Context;

import com.nissan.welvavan.R;

import java.util.List;

import app.api.DataView;
import app.api.MessageView;
import app.api.SaveCallback;
import app.config.AppConfig;
import app.payment.CreateRecurringPaymentRequest;
import app.payment.PaymentAccount;
import app.payment.RecurringPaymentDetails;
import app.payment.RecurringPaymentRecord;
import app.session2.BaseDialogFragment;
import payment5.PaymentStatusResponse;

public class PaymentEditController extends BaseDialogFragment implements DataView, MessageView, PaymentAccountListener, SaveCallback {
    private final Context context;
    PaymentEditView view;
    PaymentEditPresenter presenter;
    /**
     * Created only by showProgress, which means only when fetchPaymentAccountAction runs in test
     * mode; the reply handlers dismiss it when they find isTestMode still set.
     */
    private ProgressDialog progressDialog;

    public PaymentEditController(Context context, PaymentEditView view) {
        this.context = context;
        this.view = view;
        // The controller is passed as data view, message view, account listener and save callback,
        // so every presenter reply comes back to this instance.
        this.presenter = new PaymentEditPresenter(context, this, this, this, this);
    }

    /**
     * Each call replaces the field with a new cancelable dialog, and later handlers dismiss only
     * the one stored last.
     */
    private void showProgress(Context context) {
        progressDialog = new ProgressDialog(context, R.style.AppCompatAlertDialogStyle);
        progressDialog.setMessage("Please wait...");
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(true);
        progressDialog.show();
    }

    /**
     * Unlike create and edit, no loading message is shown before the delete request starts.
     */
    public void deleteRecurringPaymentAction(RecurringPaymentRecord paymentRecord, String source, String target, String pDate, String accNum, String dDate, String deleteId) {
        presenter.requestDelete(paymentRecord, source, target, pDate, accNum, dDate, deleteId);
    }

    public void createRecurringPaymentAction(CreateRecurringPaymentRequest r, String source, String target, String pDate, String accNum, String sDays, String rFlag) {
        view.showMessage("Loading...");
        presenter.createRecurringPayment(r, source, target, pDate, accNum, sDays, rFlag);
    }

    public void editRecurringPaymentAction(RecurringPaymentDetails details, String source, String target, String pDate, String accNum, String sDays, String rFlag) {
        view.showMessage("Loading...");
        presenter.requestEdit(details, source, target, pDate, accNum, sDays, rFlag);
    }

    /**
     * Test mode shows a dialog instead of the view's loading message; the flag stays set until a
     * reply handler clears it and dismisses that dialog.
     */
    public void fetchPaymentAccountAction(String userId) {
        if (AppConfig.isTestMode) {
            showProgress(context);
        } else {
            view.showMessage("Loading...");
        }
        presenter.fetchPaymentAccount(userId);
    }

    /**
     * Returns the first character as a one-character string; an empty text throws
     * StringIndexOutOfBoundsException and a null text throws NullPointerException.
     */
    public String firstCharOf(String text) {
        return String.valueOf(text.charAt(0));
    }

    public void onEmailRequestSent(String status) {

    }

    @Override
    public void onAccountsUpdated(List<PaymentAccount> items) {
        // Reached only after a successful account fetch; in test mode the dialog from
        // fetchPaymentAccountAction is dismissed, otherwise the view's loading state is hidden.
        if (AppConfig.isTestMode) {
            AppConfig.isTestMode = false;
            progressDialog.dismiss();
        } else {
            view.hideLoading();
        }
        view.showAccountUpdate("SUCCESS_UPDATE_PAY_ACC_USERID", items);
    }

    @Override
    public void onPaymentSuccess(String successMsg, List<PaymentStatusResponse> responseData) {

    }

    @Override
    public void showMessage(Object param, String message) {
        if (AppConfig.isTestMode) {
            AppConfig.isTestMode = false;
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } else {
            view.hideLoading();
        }

        // When the shared pendingValueField reads delete, ignoring case, the message is dropped
        // and the view is told the payment was deleted instead.
        if (AppConfig.pendingValueField.equalsIgnoreCase("delete")) {
            view.onPaymentDeleted();
        } else {
            view.showDialog("", message, "OK");
        }
        // hideLoading is called here in both branches, so outside test mode it runs twice.
        view.hideLoading();
    }

    @Override
    public void showData(String responseCode, Object data) {
        // The string form of data picks the branch: delete, ignoring case, reports a deletion,
        // while anything else sets view state 2.
        if (data.toString().equalsIgnoreCase("delete")) {
            if (responseCode.equals(AppConfig.navDashboard)) {
                AppConfig.isEmailVerified = true;
                view.onPaymentDeleted();
                if (AppConfig.isTestMode) {
                    AppConfig.isTestMode = false;
                    progressDialog.dismiss();
                } else {
                    view.hideLoading();
                }
            }
        } else {
            if (responseCode.equals(AppConfig.navDashboard)) {
                AppConfig.isEmailVerified = true;
                view.setViewState(2);
                if (AppConfig.isTestMode) {
                    AppConfig.isTestMode = false;
                    progressDialog.dismiss();
                } else {
                    view.hideLoading();
                }
            }
        }
    }

    @Override
    public void onResponse(Object response) {
        if (response.equals(AppConfig.navDashboard)) {
            AppConfig.isEmailVerified = true;
            view.onPaymentDeleted();
            if (AppConfig.isTestMode) {
                AppConfig.isTestMode = false;
                progressDialog.dismiss();
            } else {
                view.hideLoading();
            }
        }
    }

    @Override
    public void onSaved(String responseCode, String actionType) {
        // Only delete leads to onPaymentDeleted; edit and create both set view state 2.
        if (actionType.equalsIgnoreCase("delete")) {
            if (responseCode.equals(AppConfig.navDashboard)) {
                AppConfig.isEmailVerified = true;
                view.onPaymentDeleted();
                if (AppConfig.isTestMode) {
                    AppConfig.isTestMode = false;
                    progressDialog.dismiss();
                } else {
                    view.hideLoading();
                }

            }
        } else {
            if (responseCode.equals(AppConfig.navDashboard)) {
                AppConfig.isEmailVerified = true;
                view.setViewState(2);
                if (AppConfig.isTestMode) {
                    AppConfig.isTestMode = false;
                    progressDialog.dismiss();
                } else {
                    view.hideLoading();
                }

            }

        }
    }
}
