/*
 * Builds and sends the message-center request for a user, and turns each ApiCaller outcome into a
 * call on one of three listeners. Results are dispatched on the request code. A message-center
 * response goes to LeaseListCallback as a list, and a payoff quote with return code infoCodeI04
 * goes to DataView. Everything else, including onError, becomes an error text for MessageView. The
 * context supplies those error strings, so it must stay valid while a request is pending.
 */
package com.welvavan.leaseclosed;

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
import app.payoff.model2.PayOffQuote;
import app.session2.BasePresenter;

import api.model.MessageCenterDetail;
import api.model.MessageCenterDetailResponse;

import retrofit2.Call;

public class LeaseClosedRequester extends BasePresenter implements ObjectResultCallback {


    private Context context;
    private final ApiCaller retrofitHelper;
    private LeaseListCallback resultCallback;
    private PaymentRelatedApiService apiService;
    private MessageView errorCallback;
    private DataView callback;

    public LeaseClosedRequester(Context context, DataView callback, MessageView errorCallback, LeaseListCallback resultCallback) {
       this.context = context;
       this.callback = callback;
       this.errorCallback = errorCallback;
       this.resultCallback = resultCallback;
       this.retrofitHelper = new ApiCaller(context);
       RetrofitServiceFactory.resetInstance();
       this.apiService = new ApiEndpoints().getPaymentApiService(context);
    }

    @Override
    public void onResult(int requestCode, int resultCode, Object result) {
        // Example: a message-center response with three details yields a three-item list. If the
        // details are null, the callback still receives an empty list, never null.
        if (KeyCodes.messageCenterRequest == requestCode) {
            MessageCenterDetailResponse msgDetailResponse = (MessageCenterDetailResponse) result;
            List<MessageCenterDetail> msgDetailList = new ArrayList<>();
            if (msgDetailResponse.getMessageCenterDetail() != null) {
                for (int index = 0; index < msgDetailResponse.getMessageCenterDetail().size();
                     index++) {
                    msgDetailList.add(msgDetailResponse.getMessageCenterDetail().get(index));
                }
            }
            resultCallback.onLeasesLoaded(msgDetailList);
        } else {
            String message = context.getString(R.string.generic_error_message);

            // For a payoff quote, infoCodeI04 passes the quote on as data and returns without any
            // error. infoCodeI05 switches to the no-loan message. Any other return code, and any
            // other request code, shows the generic error.
            if (KeyCodes.payoffQuoteRequest == requestCode) {
                PayOffQuote payoffQuote = (PayOffQuote)result;
                if (AppConfig.infoCodeI04.equals(payoffQuote.getReturnCode())) {
                    callback.showData(AppConfig.navPayoffBalance, payoffQuote);
                    return;
                }

                if (AppConfig.infoCodeI05.equals(payoffQuote.getReturnCode())) {
                    message = context.getString(R.string.payoff_noloan_error_message);
                }
            }

            errorCallback.showMessage(StatusCodes.errorStatus, message);
        }
    }

    @Override
    public void onError(ServiceError error) {
        errorCallback.showMessage(StatusCodes.errorStatus, context.getString(R.string.generic_error_message));
    }

    /**
     * The path is the endpoint, then "?", the user id, "/" and AppConfig.channelType; for user id
     * u1 it reads endpoint + "?u1/" + channel type. Tagging the call with messageCenterRequest
     * routes its result into the first branch of onResult.
     */
    public void requestMessageControl(String userId) {
        StringBuffer messageDtlURL = new StringBuffer();
        messageDtlURL.append(ApiEndpoints2.GET_MSG_CNTR_DTL_BY_USER_ID);
        messageDtlURL.append("?");

        messageDtlURL.append(userId);
        messageDtlURL.append("/");
        messageDtlURL.append(AppConfig.channelType);

        Call<MessageCenterDetailResponse> call = apiService.getMessageCntrlByUSerID(messageDtlURL
                .toString());
        this.retrofitHelper.enqueueWithResult(KeyCodes.messageCenterRequest, call, this);
    }
}
