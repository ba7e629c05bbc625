/*
 * A chat message event whose only payload is a sender string, which Gson serializes under the
 * "sender" key alongside the base event fields.
 */
package app.chat.event;

import events.BaseEvent;
import com.google.gson.annotations.SerializedName;
import tracking.EventGroup;

@EventGroup(groupId = "chatMessageEvents")
public class ChatMessageEvent extends BaseEvent {

    @SerializedName(value = "sender")
    private final String sender;

    public ChatMessageEvent(String referenceId, String sender) {
        super("chat", referenceId);
        this.sender = sender;
    }
}
