/*
 * Connects a message screen to MessageDataSource. Each load or delete first shows a loading text,
 * then the data source calls back into this presenter as DataView, app.api.MessageView and
 * MessageListener, and the presenter hides loading and updates the screen. The unqualified
 * MessageView of the field is this package's interface, distinct from the app.api one written in
 * full.
 */
package app.presenter.profile;

import android.content.Context;

import java.util.List;

import api.model.MessageCenterDetailResponse;
import api.model.MessageCenterKeysRequest;
import app.api.DataView;
import app.config.AppConfig;

public class MessagePresenter implements DataView, app.api.MessageView, MessageListener
{
    private Context context;
    private MessageView view;
    private MessageDataSource dataSource;

    public MessagePresenter(Context context, MessageView view) {
        this.context = context;
        this.view = view;
        this.dataSource = new MessageDataSource(context, this, this, this);
    }

    public void loadMessages(String userId) {
        view.showMessage("Loading...");
        dataSource.fetchMessages(userId);
    }

    public void deleteMessage(MessageCenterKeysRequest request){
        view.showMessage("Loading...");
        dataSource.deleteMessage(request);
    }

    @Override
    public void showMessage(Object statusCode, String message) {
        view.hideLoading();
        view.showDialog("", "No records found for this account", "OK");
    }

    @Override
    public void onResponse(Object data) {

    }

    @Override
    public void showData(String statusCode, Object data) {
      view.hideLoading();

      if(statusCode.equalsIgnoreCase(AppConfig.statusCode200)){
          view.showResult(statusCode, data.toString());
      }
    }

    @Override
    public void onMessages(String code, List<MessageCenterDetailResponse> messages) {
        view.hideLoading();
        view.showMessages(messages);
    }

}
