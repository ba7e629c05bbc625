/*
 * Builds service URLs and sends Retrofit calls through ApiCaller, each tagged with a request code
 * and this presenter as the callback. onResult dispatches on that code, casts the result, checks
 * HTTP and return codes, and forwards either data to the listeners or a message to errorView.
 * onError and any exception during dispatch both end in errorView with the generic message.
 */
package app.payment2;

import android.content.Context;

import com.nissan.welvavan.R;
import com.welvavan.core.apiservice.PaymentRelatedApiService;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiCaller;
import app.api.ApiEndpoints;
import app.api.ApiEndpoints2;
import app.api.DataView;
import app.api.MessageView;
import app.api.ObjectResultCallback;
import app.config.AppConfig;
import app.config.KeyCodes;
import app.config.StatusCodes;
import app.error.ServiceError;
import app.network.RetrofitServiceFactory;
import app.payment.AccountBalanceDetails;
import app.payment.PaymentAccount;
import app.payment.PaymentAccountList;
import api.model.MessageCenterDetail;
import api.model.MessageCenterDetailResponse;

import retrofit2.Call;

public class AccountPresenter implements ObjectResultCallback {


    private PaymentRelatedApiService apiService;
    private ApiCaller requestExecutor;

    private DataView view;
    private MessageView errorView;
    private ResultListener listener;

    private Context context;
    private StatementListener statementListener;


    List<PaymentAccount> paymentAccounts = new ArrayList<>();

    public AccountPresenter(Context context, DataView view, MessageView errorView, StatementListener listener, ResultListener resultListener) {
        this.context = context;
        this.view = view;
        this.errorView = errorView;
        this.requestExecutor = new ApiCaller(context);

        // The factory reset is done before getPaymentApiService, so the service is obtained after
        // the reset.
        RetrofitServiceFactory.resetInstance();
        this.apiService = new ApiEndpoints().getPaymentApiService(context);
        this.statementListener = listener;
        this.listener = resultListener;
    }

    /**
     * Each branch casts result to the type its request's call was built with. Any exception here,
     * such as a failed cast or a null return code or list, is reported to errorView with the
     * generic message.
     */
    @Override
    public void onResult(int requestCode, int statusCode, Object result) {
        try {
            // Success needs both HTTP OK and a return code equal to the found code, ignoring case.
            // Either failure passes the HTTP status code as the message key.
            if (KeyCodes.liabilityStatementRequest == requestCode) {
                if (statusCode == AppConfig.httpOkCode) {
                    AccountBalanceDetails balanceDetails = (AccountBalanceDetails) result;
                    if (balanceDetails.getReturnCode().equalsIgnoreCase(AppConfig.liabilityStatementFoundCode)) {
                        statementListener.onLiabilityStatement(balanceDetails);
                    } else {
                        errorView.showMessage(statusCode, context.getString(R.string.generic_error_message));
                    }
                } else {
                    errorView.showMessage(statusCode, context.getString(R.string.generic_error_message));
                }
            } else if (KeyCodes.paymentAccountRequest == requestCode) {
                if (statusCode == AppConfig.httpOkCode) {
                    PaymentAccountList paymentAccountList = (PaymentAccountList) result;
                    // Every return code except errorCode042 counts as success. For 042 the
                    // server's own return code and message are shown. The accepted list is also
                    // kept in paymentAccounts.
                    if (!paymentAccountList.getReturnCode().equalsIgnoreCase(AppConfig.errorCode042)) {
                        paymentAccounts = paymentAccountList.getPaymentAccounts();
                        listener.showPaymentAccounts(paymentAccounts);
                    } else {
                        errorView.showMessage(paymentAccountList.getReturnCode().toString(), paymentAccountList.getReturnMessage().toString());
                    }
                } else {
                    errorView.showMessage(StatusCodes.serviceErrorKey, context.getString(R.string.generic_error_message));
                }
            } else if (KeyCodes.messageCenterRequest==requestCode){
                MessageCenterDetailResponse messageCenterDetailResponse = (MessageCenterDetailResponse) result;
                List<MessageCenterDetail> messageCenterDetails = new ArrayList<>();
                if (messageCenterDetailResponse.getMessageCenterDetail() != null) {
                    for (int i = 0; i < messageCenterDetailResponse.getMessageCenterDetail().size(); i++) {
                        messageCenterDetails.add(messageCenterDetailResponse.getMessageCenterDetail().get(i));
                    }
                }
                listener.showMessages(messageCenterDetails);
            }
        } catch (Exception e) {
            errorView.showMessage(StatusCodes.serviceErrorKey, context.getString(R.string.generic_error_message));
        }
    }

    public void requestLiabilityStatement(String accountNo) {

        // The account number goes after "?" followed by the channel type. For example, account 123
        // and channel type C give GET_LIABILITY_STATEMENT + "?123/C".
        String serviceUrl = ApiEndpoints2.GET_LIABILITY_STATEMENT + "?" + accountNo + "/" + AppConfig.channelType;
        Call<AccountBalanceDetails> call = this.apiService.getLiabilityStatement(serviceUrl);
        this.requestExecutor.enqueueWithResult(KeyCodes.liabilityStatementRequest, call, this);

    }

    public void requestMessages(String user_Id) {
        String serviceUrl = ApiEndpoints2.GET_MSG_CNTR_DTL_BY_USER_ID + "?" + user_Id + "/" + AppConfig.channelType;
        Call<MessageCenterDetailResponse> call = this.apiService.getMessageCntrlByUSerID(serviceUrl);
        this.requestExecutor.enqueueWithResult(KeyCodes.messageCenterRequest, call, this);
    }

    public void requestPaymentAccount(String user_Id) {

        // Inserts a fixed "/no" segment between the user id and the channel type, for example
        // "?u1/no/C".
        String serviceUrl = ApiEndpoints2.GET_PAYMENT_ACCOUNT_BY_USER_ID + "?" + user_Id + "/no" + "/" + AppConfig.channelType;
        Call<PaymentAccountList> call = this.apiService.getPaymentAccountByUserId(serviceUrl);
        this.requestExecutor.enqueueWithResult(KeyCodes.paymentAccountRequest, call, this);

    }

    /**
     * Service errors are reported to errorView with the generic message.
     */
    @Override
    public void onError(ServiceError serviceError) {
        errorView.showMessage(StatusCodes.serviceErrorKey, context.getString(R.string.generic_error_message));
    }
}
