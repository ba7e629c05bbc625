/*
 * Fetches and deletes message-center entries through the settings API service and routes the
 * results to three callers. Each request goes through ApiCaller with a KeyCodes request code and
 * this object as callback, and onResult uses that code to pick the response type. A successful
 * fetch goes to MessageListener and a successful delete to DataView. Any non-200 return code or
 * service error goes to app.api.MessageView, which is the imported one, not this package's
 * interface.
 */
package app.presenter.profile;

import android.content.Context;

import com.google.gson.Gson;
import com.welvavan.core.apiservice.SettingsApiService;

import java.util.ArrayList;
import java.util.List;

import api.model.BaseResponse;
import api.model.MessageCenterDetailResponse;
import api.model.MessageCenterKeysRequest;
import app.api.ApiCaller;
import app.api.ApiEndpoints;
import app.api.ApiEndpoints2;
import app.api.DataView;
import app.api.MessageView;
import app.api.ObjectResultCallback;
import app.config.AppConfig;
import app.config.KeyCodes;
import app.error.ServiceError;
import app.network.RetrofitServiceFactory;
import retrofit2.Call;

public class MessageDataSource implements  ObjectResultCallback
{
    private Context context;
    private DataView dataView;
    private MessageView messageView;
    private MessageListener messageListener;
    /**
     * Holds at most the one response from the latest successful fetch. It is cleared on every
     * fetch result, and this same list instance is handed to the listener.
     */
    private List<MessageCenterDetailResponse> messages = new ArrayList<>();
    private ApiCaller apiCaller;
    private SettingsApiService settingsApiService;

    public MessageDataSource(Context context, DataView dataView, MessageView view, MessageListener messageListener) {
        this.context = context;
        this.dataView = dataView;
        this.messageView = view;
        this.messageListener = messageListener;

        // Runs before the service lookup below, so the service is obtained after the reset.
        RetrofitServiceFactory.resetInstance();

        this.apiCaller = new ApiCaller(context);
        settingsApiService = ApiEndpoints.getSettingsApiService(context);
    }

    public void fetchMessages(String userId) {

        // The user id follows a '?' and is joined to AppConfig.channelType with '/'. For example,
        // user u1 gives GET_MSG_CNTR_DTL_BY_USER_ID + "?u1/" + the channel type.
        String endPoint = ApiEndpoints2.GET_MSG_CNTR_DTL_BY_USER_ID + "?" + userId + "/" + AppConfig.channelType;
        Call<MessageCenterDetailResponse> data = settingsApiService.getMessageCntrlByUSerID(endPoint);
        apiCaller.enqueueWithResult(KeyCodes.messageListCode, data, this);

    }

    public void deleteMessage(MessageCenterKeysRequest request){
        Gson gson = new Gson();
        String jsonString = gson.toJson(request);

        Call<BaseResponse> data = settingsApiService.deleteMsgCntrlDtl(ApiEndpoints2.DELETE_MSG_CNTR_DTL, request);
        apiCaller.enqueueWithResult(KeyCodes.deleteMessageCode, data, this);
    }

    @Override
    public void onResult(int requestCode, int responseCode, Object data) {

        if (KeyCodes.messageListCode == requestCode) {
            messages.clear();
            MessageCenterDetailResponse response = (MessageCenterDetailResponse) data;

            // The return code is compared with statusCode200, ignoring case.
            if (response.getReturnCode().equalsIgnoreCase(AppConfig.statusCode200)) {
                messages.add(response);
                messageListener.onMessages(response.getReturnMessage(), messages);
            } else {
                messageView.showMessage(response.getReturnCode().toString(), response.getReturnMessage());
            }


        } else if(KeyCodes.deleteMessageCode == requestCode){
            BaseResponse response = (BaseResponse) data;

            if(response.getReturnCode().equalsIgnoreCase(AppConfig.statusCode200))
                dataView.showData(response.getReturnCode(), response.getReturnMessage());
            else
                messageView.showMessage(response.getReturnCode(), response.getReturnMessage());
        }
    }

    @Override
    public void onError(ServiceError error) {
        // The ServiceError itself is passed as the status code, with its detail as the text.
        messageView.showMessage(error, error.getDetail());
    }
}
