/*
 * Issues the payoff and payment account network calls and routes their answers back to the views.
 * Each request method builds a Retrofit Call and enqueues it through ApiCaller with its own
 * KeyCodes id, passing this object as the callback. onResult then uses that id to choose how to
 * read the result. Success goes to the DataView and PayoffResultListener, and failure goes to the
 * MessageView as a string resource. The accounts field keeps the latest loaded list.
 */
package payoff.quote;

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
import app.payment.PaymentAccount;
import app.payment.PaymentAccountList;
import app.payoff.model2.PayOffRequest;
import app.payoff.model2.PayoffQuoteOnlineResponse;
import app.payoff2.PayoffRequest;
import app.payoff2.PayoffResponse;
import app.session.SessionStore;

import retrofit2.Call;

public class PayoffPresenter implements ObjectResultCallback {

    private Context context;
    private MessageView errorView;
    private DataView view;
    private PayoffAccountsCallback accountsListener;
    private PayoffResultListener payoffListener;

    private PaymentRelatedApiService payoffApi;
    private PaymentRelatedApiService defiApi;
    private ApiCaller requestExecutor;
    private String sessionToken = null;
    private String userId = null;

    /**
     * Replaced wholesale by the most recent successful accounts response.
     */
    List<PaymentAccount> accounts = new ArrayList<>();

    /**
     * Setup runs inside a catch-all. If any step throws, the trace is printed and the fields after
     * that step keep their defaults.
     */
    PayoffPresenter(Context context, DataView view, MessageView errorView, PayoffAccountsCallback accountsListener, PayoffResultListener payoffListener) {

        try {
            this.context = context;
            this.view = view;
            this.errorView = errorView;
            this.accountsListener = accountsListener;
            this.payoffListener = payoffListener;
            requestExecutor = new ApiCaller(context);
            // The factory reset is called before the two services are built from ApiEndpoints.
            RetrofitServiceFactory.resetInstance();
            ApiEndpoints apiEndpoints = new ApiEndpoints();
            payoffApi = apiEndpoints.getPaymentApiService(context);
            defiApi = apiEndpoints.getPaymentDefiService(context);
            userId = SessionStore.getInstance().getUserAgent();
            sessionToken = SessionStore.getInstance().getDeviceId();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(ServiceError error) {
        errorView.showMessage(StatusCodes.errorCode, context.getString(R.string.generic_error_message));
    }

    @Override
    public void onResult(int requestId, int statusCode, Object result) {
        // The request id given to enqueueWithResult selects the branch. An unknown id falls to the
        // final else and shows the generic error.
        if (KeyCodes.defiPayoffQuoteRequest == requestId) {

            // On a non-OK status this branch returns without notifying either view.
            if (statusCode != AppConfig.httpOkCode) {
                return;
            }
            PayoffResponse response = (PayoffResponse) result;
            PayoffQuoteOnlineResponse payoffQuoteOnlineResponse = new PayoffQuoteOnlineResponse();
            // The call succeeds only with a non-null response, non-null quote info and no errors.
            // For example, a net amount of 1234.5 and a gross amount of 1300.0 become the strings
            // "1234.5" and "1300.0" through String.valueOf. The quote goes first to the DataView,
            // then to the listener.
            if (response != null && response.getAccountPayoffQuoteInfo() != null && !response.getHasErrors()) {
                payoffQuoteOnlineResponse.setPayoffAmount(String.valueOf(response.getAccountPayoffQuoteInfo().getNetAmount()));
                payoffQuoteOnlineResponse.setPayoffTotal(String.valueOf(response.getAccountPayoffQuoteInfo().getGrossAmount()));
                view.showData("SUCCESS", payoffQuoteOnlineResponse);
                payoffListener.onPayoffQuote(payoffQuoteOnlineResponse);
            } else {
                errorView.showMessage(StatusCodes.errorCode, context.getString(R.string.generic_error_message));
            }
        } else if (KeyCodes.payoffQuoteOnlineRequest == requestId) {// Payoff Quote Online Response

            // As in the branch above, a non-OK status is silently dropped.
            if (statusCode != AppConfig.httpOkCode) {
                return;
            } else {
                PayoffQuoteOnlineResponse payoffQuoteOnlineResponse = (PayoffQuoteOnlineResponse) result;
                if (payoffQuoteOnlineResponse != null) {
                    // Putting the constant first means a null status does not throw and falls
                    // through to the generic message. A failed status gets a dedicated message.
                    if (AppConfig.successStatus.equals(payoffQuoteOnlineResponse.getStatus())) {
                        view.showData("SUCCESS", payoffQuoteOnlineResponse);
                        payoffListener.onPayoffQuote(payoffQuoteOnlineResponse);
                    } else if (AppConfig.failedStatus.equals(payoffQuoteOnlineResponse.getStatus())) {
                        errorView.showMessage(StatusCodes.errorCode, context.getString(R.string.payoff_noloan_error_message));
                    } else {
                        errorView.showMessage(StatusCodes.errorCode, context.getString(R.string.generic_error_message));
                    }
                } else errorView.showMessage(StatusCodes.errorCode,
                        context.getString(R.string.generic_error_message));
            }
        } else if (KeyCodes.paymentAccountsRequest == requestId) {
            // The list is stored in the accounts field before the DataView and the listener are
            // told.
            if (statusCode == AppConfig.httpOkCode) {
                PaymentAccountList accntList = (PaymentAccountList) result;

                accounts = accntList.getPaymentAccounts();
                view.showData("SUCCESS", accounts);
                payoffListener.onAccountsLoaded(accounts);
            } else {
                errorView.showMessage(StatusCodes.errorCode, context.getString(R.string.generic_error_message));
            }
        } else {
            errorView.showMessage(StatusCodes.errorCode, context.getString(R.string.generic_error_message));
        }
    }

    public void requestDefiPayoff(PayoffRequest payoffRequest) {
        // The result is routed by KeyCodes.defiPayoffQuoteRequest to the first branch of onResult.
        Call<PayoffResponse> call = defiApi.getDefiPayoffQuote(ApiEndpoints2.GET_PAYOFF_QUOTE_BOSS, payoffRequest);
        requestExecutor.enqueueWithResult(KeyCodes.defiPayoffQuoteRequest, call, this);
    }

    public void requestPayoffQuote(PayOffRequest payoffRequest) {
        // This call uses payoffApi rather than defiApi, and its answer is handled under
        // payoffQuoteOnlineRequest.
        String resource = ApiEndpoints2.GET_PAY_OFF_QUOTE_ONLINE;
        Call<PayoffQuoteOnlineResponse> call = payoffApi.getPayoffQuoteOnline(resource, payoffRequest);
        requestExecutor.enqueueWithResult(KeyCodes.payoffQuoteOnlineRequest, call, this);
    }

    public void requestPaymentAccounts(String mobile) {
        // The value goes into the path after "?". For example, "u1" gives
        // GET_PAYMENT_ACCOUNT_BY_USER_ID + "?u1/no/" + AppConfig.channelType.
        String endpoint = ApiEndpoints2.GET_PAYMENT_ACCOUNT_BY_USER_ID + "?" + mobile + "/no/" + AppConfig.channelType;

        Call<PaymentAccountList> call = payoffApi.getPaymentAccountByUserId(endpoint);
        requestExecutor.enqueueWithResult(KeyCodes.paymentAccountsRequest, call, this);
    }
}
