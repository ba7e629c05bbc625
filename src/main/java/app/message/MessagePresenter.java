/*
 * Requests a user's message entries through Retrofit and routes each reply to one of three
 * callbacks. loadMessages builds the endpoint and queues the call with ApiCaller under
 * KeyCodes.messageCenterRequest. onResult treats that key as a message list and any other key as a
 * payoff quote. Lists go to the MessageListener, payoff data to the DataView, and failures to the
 * error view as a status and a message string.
 */
package app.message;

import android.content.Context;

import com.nissan.welvavan.R;
import com.welvavan.core.apiservice.PaymentRelatedApiService;

import app.api.ApiCaller;
import app.api.ApiEndpoints;
import app.api.ApiEndpoints2;
import app.api.DataView;
import app.api.ObjectResultCallback;
import app.session2.BasePresenter;
import app.config.AppConfig;
import app.config.KeyCodes;
import app.config.StatusCodes;
import app.error.ServiceError;
import api.model.MessageCenterDetail;
import api.model.MessageCenterDetailResponse;
import app.network.RetrofitServiceFactory;
import app.payoff.model2.PayOffQuote;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class MessagePresenter extends BasePresenter implements ObjectResultCallback {
    private Context context2;
    private DataView navigator;
    private app.api.MessageView errorHandler;
    private MessageListener resultListener;
    private final ApiCaller requestExecutor;
    private PaymentRelatedApiService apiService;

    public MessagePresenter(Context context, DataView navigator, app.api.MessageView errorHandler, MessageListener resultListener) {
        this.context2 = context;
        this.navigator = navigator;
        this.errorHandler = errorHandler;
        this.resultListener = resultListener;
        requestExecutor = new ApiCaller(context);
        RetrofitServiceFactory.resetInstance();
        apiService = new ApiEndpoints().getPaymentApiService(context);
    }

    @Override
    public void onResult(int key, int which, Object data) {
        // Only the messageCenterRequest key yields a message list; every other key is handled as a
        // payoff-quote reply.
        if (KeyCodes.messageCenterRequest == key) {

            MessageCenterDetailResponse response2Execute = (MessageCenterDetailResponse) data;

            // Copies the entries into a new list, so the listener always gets a non-null list, and
            // an empty one when the response carried none.
            List<MessageCenterDetail> messageCenterDetailList = new ArrayList<MessageCenterDetail>();

            if (response2Execute.getMessageCenterDetail() != null) {
                for (int i = 0; i < response2Execute.getMessageCenterDetail().size(); i++) {
                    MessageCenterDetail messageCenterDetail = response2Execute.getMessageCenterDetail().get(i);
                    messageCenterDetailList.add(messageCenterDetail);
                }
            }

            resultListener.onMessagesLoaded(messageCenterDetailList);

        } else {
            if(data != null) {
                PayOffQuote payOffQuote = (PayOffQuote) data;
                // Return code infoCodeI04 opens the payoff balance through the navigator, and
                // infoCodeI05 shows the no-loan message. Any other code, or a null reply, shows
                // the generic error.
                if (AppConfig.infoCodeI04.equals(payOffQuote.getReturnCode())) {
                    navigator.showData(AppConfig.navPayoffBalance, payOffQuote);
                } else  if (AppConfig.infoCodeI05.equals(payOffQuote.getReturnCode())) {
                    errorHandler.showMessage(StatusCodes.errorStatus, context2.getString(R.string.payoff_noloan_error_message));
                } else {
                    errorHandler.showMessage(StatusCodes.errorStatus, context2.getString(R.string.generic_error_message));
                }
            }else{
                errorHandler.showMessage(StatusCodes.errorStatus, context2.getString(R.string.generic_error_message));
            }
        }
    }

    @Override
    public void onError(ServiceError err) {
        // Every service failure maps to the same generic message; the ServiceError contents are
        // not passed on.
        errorHandler.showMessage(StatusCodes.errorStatus, context2.getString(R.string.generic_error_message));
    }

    public void loadMessages(String userId){

        // The path is the base constant, a question mark, the user id, a slash and the channel
        // type. For user id u42 the tail is "?u42/" followed by AppConfig.channelType.
        String endPoint = ApiEndpoints2.GET_MSG_CNTR_DTL_BY_USER_ID + "?"+ userId + "/" + AppConfig.channelType;
        Call<MessageCenterDetailResponse> requestCall = apiService.getMessageCntrlByUSerID(endPoint);
        requestExecutor.enqueueWithResult(KeyCodes.messageCenterRequest, requestCall, this);
    }


}
