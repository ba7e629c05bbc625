/*
 * Message-center screen contract: it shows fetched responses and the result of a successful
 * delete, on top of SessionView.
 */
package app.presenter.profile;

import java.util.List;

import api.model.MessageCenterDetailResponse;
import app.session2.SessionView;

public interface MessageView extends SessionView
{
    public void showMessages(List<MessageCenterDetailResponse> messages);
    public void showResult(String code, String message);
}
