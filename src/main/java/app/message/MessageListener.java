/*
 * Callback through which a loaded message list reaches its consumer.
 */
package app.message;

import java.util.List;

import api.model.MessageCenterDetail;

public interface MessageListener{
    void onMessagesLoaded(List<MessageCenterDetail> messages);
}
