/*
 * Fragment that sits between a PaymentMethodView and a PaymentMethodPresenter for submitting
 * payments and loading accounts. Each request first puts a "Loading..." message on the view, and
 * the presenter's asynchronous callbacks come back here, where most paths hide the loading
 * indicator before showing accounts, an error dialog or success.
 */
package payment.screen;

import android.content.Context;

import java.util.List;

import app.api.AccountsCallback;
import app.api.DataView;
import app.api.MessageView;
import app.session2.BaseDialogFragment;
import app.config.AppConfig;
import app.payment.CreateRecurringPaymentRequest;
import app.payment.PaymentAccount;
import payment5.PaymentStatusResponse;

public class RecurringPaymentPresenter extends BaseDialogFragment implements DataView, MessageView, PaymentMethodCallback, AccountsCallback {

    PaymentMethodPresenter presenter;
    PaymentMethodView view;
    private final Context context;

    public RecurringPaymentPresenter(Context context, PaymentMethodView view) {
        this.context = context;
        this.view = view;
        // All four presenter callbacks come back to this object.
        presenter = new PaymentMethodPresenter(context, this, this, this, this);
    }


    public void submitPayment(CreateRecurringPaymentRequest paymentRequest, String hashId, String bankNickName,
                               String paymentDueDate,  String accountNumber, String autoDayCount, String autoPayData) {
        view.showMessage("Loading...");
        // The outcome arrives later through the callbacks below, not as a return value.
        presenter.submitPayment(paymentRequest, hashId, bankNickName, paymentDueDate, accountNumber, autoDayCount, autoPayData);
    }


    public void loadPaymentAccounts(String userId) {
        view.showMessage("Loading...");
        presenter.fetchPaymentAccounts(userId);
    }

    public void setScreenName(String screenName) {
        presenter.setScreenName(screenName);
    }


    @Override
    public void onAccountsLoaded(List<PaymentAccount> accounts) {
        // accounts is null when the presenter got AppConfig.errorCode042; it is passed on as is.
        view.hideLoading();
        view.showPaymentAccounts("SUCCESS_UPDATE_PAY_ACC_USERID", accounts);
    }

    @Override
    public void onPaymentMethodsLoaded(String result, List<PaymentStatusResponse> resultsList) {
        // Leaves the loading indicator up, unlike the other callbacks.
        view.showPaymentMethodsResult("Success", resultsList);
    }


    @Override
    public void showMessage(Object model, String message) {
        view.hideLoading();
        view.showConfirmDialog("", message, "OK", "OK");
    }

    @Override
    public void showData(String key, Object resultObject) {
        // The presenter calls showData with the key "SUCCESS" for payment methods, which does not
        // match here, so those results arrive only through onPaymentMethodsLoaded.
        if (key.equals(AppConfig.navDashboard)) {
            view.hideLoading();
            view.showSuccess(resultObject);
        }
    }

    @Override
    public void onResponse(Object object) {
        if (object.equals(AppConfig.navDashboard)) {
            view.hideLoading();
            view.showSuccess(object);
        }
    }
}
