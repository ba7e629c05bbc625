/*
 * Both requests follow the same path: show a loading message, reset the shared Retrofit factory,
 * fetch the settings service, and enqueue the call through ApiCaller with a key. onResult and
 * onError first hide the loading message; onResult then uses the key to choose the view callback.
 * A result with any other key only hides the loading message.
 */
package messagedetail;

import android.content.Context;

import com.welvavan.core.apiservice.SettingsApiService;

import api.model.BaseResponse;
import api.model.MessageCenterKeysRequest;
import app.api.ApiCaller;
import app.api.ApiEndpoints;
import app.api.ApiEndpoints2;
import app.api.ObjectResultCallback;
import app.config.AppConfig;
import app.config.KeyCodes;
import app.error.ServiceError;
import app.message2.Message;
import app.network.RetrofitServiceFactory;
import retrofit2.Call;

/**
 * Loads one message-centre entry and deletes entries for the message detail screen.
 */
public class MessageDetailsPresenter implements ObjectResultCallback {

    private final Context context;
    private final MessageDetailsView view;

    public MessageDetailsPresenter(Context context, MessageDetailsView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * GETs the message by its key, as {@code GET_MSG_CNTR_DTL_BY_ID?<userId>/<key>/<channel>}.
     */
    public void loadMessageDetail(String userId, String messageKey, String channelCode) {
        view.showMessage("Loading...");
        // With userId "u1", key "42" and channel "M", the URL is GET_MSG_CNTR_DTL_BY_ID followed
        // by "?u1/42/M"; the values go after the '?' as slash-separated segments.
        String url = ApiEndpoints2.GET_MSG_CNTR_DTL_BY_ID + "?" + userId + "/" + messageKey + "/" + channelCode;
        Call<Message> call = service().getMessgetgeCntrlByID(url);
        // This key sends the result to the message branch of onResult.
        new ApiCaller(context).enqueueWithResult(KeyCodes.messageCenterRequest, call, this);
    }

    /** POSTs the keys to delete; the answer goes to {@link MessageDetailsView#onMessageAction}. */
    public void deleteMessages(MessageCenterKeysRequest request) {
        view.showMessage("Loading...");
        Call<BaseResponse> call = service().deleteMsgCntrlDtl(ApiEndpoints2.DELETE_MSG_CNTR_DTL, request);
        new ApiCaller(context).enqueueWithResult(KeyCodes.deleteMessageCode, call, this);
    }

    private SettingsApiService service() {
        // The factory is reset before every lookup, and both public calls get their service here.
        RetrofitServiceFactory.resetInstance();
        return ApiEndpoints.getSettingsApiService(context);
    }

    @Override
    public void onResult(int key, int httpStatus, Object data) {
        view.hideLoading();
        if (key == KeyCodes.messageCenterRequest) {
            Message message = (Message) data;
            // Success depends only on the message's return code matching statusCode200 in any
            // case; httpStatus is not checked, and a null body or any other code shows the
            // server's message or the fallback text.
            if (message != null && AppConfig.statusCode200.equalsIgnoreCase(message.getReturnCode())) {
                view.onMessageLoaded(message);
            } else {
                view.showDialog("", message != null && message.getReturnMessage() != null
                        ? message.getReturnMessage() : "This message could not be loaded.", "OK");
            }
        } else if (key == KeyCodes.deleteMessageCode) {
            BaseResponse response = (BaseResponse) data;
            // Any non-null delete answer goes to the view with its code and message, whatever the
            // code is; only a missing body shows the dialog.
            if (response != null) {
                view.onMessageAction(response.getReturnCode(), response.getReturnMessage());
            } else {
                view.showDialog("", "The message could not be deleted.", "OK");
            }
        }
    }

    @Override
    public void onError(ServiceError error) {
        view.hideLoading();
        // Any failure of either request shows this single dialog, using the error's detail when it
        // has one.
        view.showDialog("", error.getDetail() != null ? error.getDetail() : "The message service is unavailable.", "OK");
    }
}
