/*
 * Bridges a PaymentView screen and a PaymentLiabilityPresenter: each public action shows a loading
 * message and hands its arguments to the presenter, and the presenter's replies come back through
 * the callback interfaces this class implements and are turned into PaymentView calls. Shared
 * flags in AppConfig decide some of the outcomes and are changed here.
 */
package app.presenter;

import android.content.Context;

import java.util.List;

import app.api.AccountsCallback;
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

public class PaymentController extends BaseDialogFragment  implements DataView, MessageView, PaymentResultListener, AccountsCallback ,SaveCallback{

    PaymentLiabilityPresenter presenter;
    PaymentView view;
    private final Context context;

    public PaymentController(Context context, PaymentView view){
        this.context = context;
        this.presenter = presenter;
        this.view = view;
        // This instance is passed in all five callback roles, so every presenter reply lands in
        // the overrides below.
        presenter = new PaymentLiabilityPresenter(context,this,this,this, this,this);
    }

    public void deleteLiability(RecurringPaymentRecord request,String holderName,String bankAccountNumber,String paymentDueDate,String accountNumber,String scheduleDate,String totalAmount) {
        view.showMessage("Loading...");
        presenter.deleteRecurringPayment(request,holderName,bankAccountNumber,paymentDueDate,accountNumber,scheduleDate,totalAmount);
    }

    public void createRecurringPayment(CreateRecurringPaymentRequest payrequest,String holderName,String bankAccountNumber,String paymentDueDate,String accountNumber) {
        view.showMessage("Loading...");
        presenter.createRecurringPayment(payrequest,holderName,bankAccountNumber,paymentDueDate,accountNumber);
    }
    public void fetchAccount(String id) {
        view.showMessage("Loading...");
        presenter.fetchPaymentAccount(id);
    }
    public void setAccountId(String id){
        presenter.setAccountId(id);
    }
    public void editAccount(RecurringPaymentDetails request,String holderName,String bankAccountNumber,String paymentDueDate,String accountNumber) {
        view.showMessage("Loading...");
        presenter.editRecurringPaymentAccount( request,holderName,bankAccountNumber,paymentDueDate,accountNumber);
    }

    @Override
    public void onAccountsLoaded(List<PaymentAccount> accounts){
        view.hideLoading();
        view.onAccountsUpdated("SUCCESS_UPDATE_PAY_ACC_USERID", accounts);
    }

    /**
     * Unlike the other callbacks, this one leaves the loading message showing and passes its own
     * "Success" label instead of the status it receives.
     */
    @Override
    public void onPaymentsResult(String status, List<PaymentStatusResponse> response) {
        view.onPaymentsLoaded("Success", response);
    }

    @Override
    public void showMessage(Object obj, String message) {
        view.hideLoading();
        // When the shared pending field holds "liability" in any letter case, the message text is
        // dropped: the field and the refreshing flag are reset and the view hears an edit success;
        // otherwise the message shows in a dialog with an empty title.
        if (AppConfig.pendingValueField.equalsIgnoreCase("liability")) {
            AppConfig.pendingValueField = "";
            AppConfig.isRefreshing = false;
            view.onEditSuccess();
        } else {
            view.showDialog("", message, "OK");
        }
    }

    @Override
    public void showData(String result, Object payload) {
        view.hideLoading();
        // Only a result equal to navDashboard counts as success; any other result just hides the
        // loading message. A null result throws NullPointerException here.
        if (result.equals(AppConfig.navDashboard)) {
            AppConfig.isEmailVerified = true;
            view.onDeleteSuccess();
        }
    }

    @Override
    public void onResponse(Object response) {
        view.hideLoading();
        if (response.equals(AppConfig.navDashboard)) {
            AppConfig.isEmailVerified = true;
            view.onEditSuccess();
        }
    }

    @Override
    public void onSaved(String result, String type) {
        // Any type other than "delete", including the "create" the presenter sends after a new
        // recurring payment, is reported through onEditSuccess.
        if(type.equalsIgnoreCase("delete")){
            view.hideLoading();
            if (result.equals(AppConfig.navDashboard)) {
                AppConfig.isEmailVerified = true;
                view.onDeleteSuccess();
            }
        }else {
            view.hideLoading();
            if (result.equals(AppConfig.navDashboard)) {
                AppConfig.isEmailVerified = true;
                view.onEditSuccess();
            }
        }
    }

}
