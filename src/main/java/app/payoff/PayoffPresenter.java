/*
 * Makes the payoff-related HTTP calls through ApiCaller and turns each reply into calls on the
 * controller's interfaces. Every request is queued with a KeyCodes tag and this object as the
 * listener. onResult switches on that tag to cast the matching response type. Account and message
 * lists go to PayoffCallback. Both kinds of payoff quote go to DataView under
 * AppConfig.navPayoffBalance. Failures become showMessage calls with StatusCodes.genericError and
 * a string resource.
 */
package app.payoff;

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
import app.payoff.model2.AccountUpdateRequest;
import app.payoff.model2.PayOffQuote;
import app.payoff2.PayoffRequest;
import app.payoff2.PayoffResponse;
import app.session.SessionStore;
import app.session2.BasePresenter;
import api.model.MessageCenterDetail;
import api.model.MessageCenterDetailResponse;

import retrofit2.Call;

public class PayoffPresenter extends BasePresenter implements ObjectResultCallback {

	private Context context;
	private PayoffCallback callback;
	private PaymentRelatedApiService paymentService, defiService;
	private MessageView resultListener;
	private DataView navigator;
	private final ApiCaller executor;
	private String userId = null, sessionKey = null;


	public PayoffPresenter(final Context context, final DataView navigator, final MessageView resultListener, final PayoffCallback callback ) {
		this.context = context;
		this.navigator = navigator;
		this.resultListener = resultListener;
		this.callback = callback;
		executor = new ApiCaller(context);
		// The Retrofit factory is reset before the services are built, so both services below come
		// from a newly built factory instance.
		RetrofitServiceFactory.resetInstance();
		ApiEndpoints endpoints = new ApiEndpoints();
		paymentService = endpoints.getPaymentApiService(context);
		defiService = endpoints.getPaymentDefiService(context);
		// These values are read once, at construction. The request methods build their URLs from
		// their own userId argument, not from these fields.
		userId = SessionStore.getInstance().getUserAgent();
		sessionKey = SessionStore.getInstance().getDeviceId();
	}

	public void requestPayoffQuote(PayoffRequest requestPayoff) {

		// A null request, or any exception while building or queuing the call, ends the method
		// quietly: no listener is called, so the controller's loading state stays on screen.
		if(requestPayoff != null) {
			try {
				Call<PayoffResponse> paymentdefiservicePayoff = defiService.getDefiPayoffQuote(ApiEndpoints2.GET_PAYOFF_QUOTE_BOSS, requestPayoff);

				executor.enqueueWithResult(KeyCodes.payoffQuoteRequest, paymentdefiservicePayoff, this);
			}catch (Exception e){
			}
		}
	}

	public void requestMessages(String userId) {
		// The user id and channel are joined into the path text. For example, user "abc" gives
		// GET_MSG_CNTR_DTL_BY_USER_ID followed by "?abc/" and then the channel type.
		String strSubURL = ApiEndpoints2.GET_MSG_CNTR_DTL_BY_USER_ID + "?" + userId + "/" + AppConfig.channelType;
		Call<MessageCenterDetailResponse> paymentservicegetMessageCntrlByUSerID = paymentService.getMessageCntrlByUSerID(strSubURL);

		executor.enqueueWithResult(KeyCodes.messagesRequest, paymentservicegetMessageCntrlByUSerID, this);
	}

	public void requestPayoff(AccountUpdateRequest requestId) {
		if(requestId!=null) {
			try {
				Call<PayOffQuote> payoffcall = paymentService.getPayoffQuote(ApiEndpoints2.GET_PAY_OFF_QUOTE_ONLINE, requestId);

				executor.enqueueWithResult(KeyCodes.payoffRequest, payoffcall, this);
			}catch (Exception e){
			}
		}
	}

	public void requestPaymentAccount(String userId) {

		// Same layout as the message URL with an added literal "no" segment: user "abc" gives
		// "?abc/no/" followed by the channel type.
		String strSubURL=ApiEndpoints2.GET_PAYMENT_ACCOUNT_BY_USER_ID + "?" + userId +"/no/" + AppConfig.channelType;
		Call<PaymentAccountList> paymentservicegetPaymentAccountByUserId = paymentService.getPaymentAccountByUserId(strSubURL);
		executor.enqueueWithResult(KeyCodes.paymentAccountsRequest, paymentservicegetPaymentAccountByUserId, this);
	}

	@Override
	public void onResult(int targetMethod, int targetCode, Object response) {

		// targetMethod is the KeyCodes tag given to enqueueWithResult, which tells each branch
		// which response type to cast to.
		if (targetMethod == KeyCodes.paymentAccountsRequest) {

			if (targetCode == AppConfig.httpOkCode) {
				PaymentAccountList paymentAccountList = (PaymentAccountList) response;
				List<PaymentAccount> mPaymentAccountList= new ArrayList<>();
				// The return code errorCode042 (compared ignoring case) is reported through
				// showMessage with the code itself as the title. Any other code passes the account
				// list on.
				if (!paymentAccountList.getReturnCode().equalsIgnoreCase(AppConfig.errorCode042)) {
					mPaymentAccountList = paymentAccountList.getPaymentAccounts();
					callback.onPaymentAccounts(mPaymentAccountList);
				} else {
					resultListener.showMessage(paymentAccountList.getReturnCode().toString(),paymentAccountList.getReturnMessage().toString());
				}
			} else {
				resultListener.showMessage(StatusCodes.genericError, context.getString(R.string.generic_error_message));
			}

		} else if (targetMethod == KeyCodes.messagesRequest) {
			// Unlike the accounts branch, this branch does not check the HTTP code. A null detail
			// list still gives an empty list for onMessages.
			MessageCenterDetailResponse messageCntrDetail = (MessageCenterDetailResponse) response;
			List<MessageCenterDetail> mMessageCenterDetail = new ArrayList<MessageCenterDetail>();
			if(messageCntrDetail.getMessageCenterDetail()!=null) {
				for (int i = 0; i < messageCntrDetail.getMessageCenterDetail().size(); i++) {
					mMessageCenterDetail.add(messageCntrDetail.getMessageCenterDetail().get(i));
				}
			}
			callback.onMessages(mMessageCenterDetail);

		} else if (targetMethod == KeyCodes.payoffRequest) {
			PayOffQuote payOffQuote = (PayOffQuote) response;
			// Only infoCodeI04 counts as a quote. infoCodeI05 gets the no-loan message, and any
			// other code, including null, gets the generic message.
			if (AppConfig.infoCodeI04.equals(payOffQuote.getReturnCode())) {
				navigator.showData(AppConfig.navPayoffBalance, payOffQuote);
			} else if (AppConfig.infoCodeI05.equals(payOffQuote.getReturnCode())) {
				resultListener.showMessage(StatusCodes.genericError, context.getString(R.string.payoff_noloan_error_message_update));
			} else {
				resultListener.showMessage(StatusCodes.genericError, context.getString(R.string.generic_error_message));
			}

		} else if (targetMethod == KeyCodes.payoffQuoteRequest) {

			PayoffResponse payoffResponse = (PayoffResponse) response;

			PayOffQuote payoQuoteResponse = new PayOffQuote();

			// A null body returns without notifying anyone.
			if (payoffResponse==null) {
				return;
			}
			String accountNumber = SessionStore.getInstance().getAppVersion();
			// The account number is the session's getAppVersion value and must be exactly 10
			// characters long. A 9-character value sends the generic error even when the quote
			// info is present.
			if (payoffResponse.getAccountPayoffQuoteInfo() == null || payoffResponse.getHasErrors() || accountNumber.length()!=10) {
				resultListener.showMessage(StatusCodes.genericError, context.getString(R.string.generic_error_message));
			} else {
				if (payoffResponse.getAccountPayoffQuoteInfo().getGoodToDate() != null) {
					// The reply is reshaped into the same PayOffQuote type the online payoff
					// branch sends, with empty code, message and type, so the view handles both
					// alike.
					payoQuoteResponse.setReturnCode("");
					payoQuoteResponse.setReturnMessage("");
					payoQuoteResponse.setPayOffQuoteType("");
					payoQuoteResponse.setGoodThroughDate(payoffResponse.getAccountPayoffQuoteInfo().getGoodToDate());
					payoQuoteResponse.setPayOffAmount(String.valueOf(payoffResponse.getAccountPayoffQuoteInfo().getNetAmount()));
					payoQuoteResponse.setAccountNumber(accountNumber);
					navigator.showData(AppConfig.navPayoffBalance, payoQuoteResponse);
				} else {
					resultListener.showMessage(StatusCodes.genericError, context.getString(R.string.paymentlist_swipetoplay_error_message));
				}
			}

		} else {
			// A tag that matches no branch is reported as a failure.
			resultListener.showMessage(StatusCodes.genericError, context.getString(R.string.generic_error_message));
		}
	}

	@Override
	public void onError(ServiceError error) {
		// Errors from every request type end in the same generic message, which also makes the
		// controller hide its loading state and dialog.
		resultListener.showMessage(StatusCodes.genericError, context.getString(R.string.generic_error_message));
	}
}
