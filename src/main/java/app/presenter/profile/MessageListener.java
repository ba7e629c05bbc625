/*
 * Callback through which MessageDataSource delivers a successful fetch: the return message and the
 * response list.
 */
package app.presenter.profile;

import java.util.List;

import api.model.MessageCenterDetailResponse;

public interface MessageListener
{
    public void onMessages(String code, List<MessageCenterDetailResponse> messages);
}
