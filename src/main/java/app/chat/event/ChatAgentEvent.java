/*
 * A Gson-serialized event that carries a nullable event type and lifecycle state under "eventType"
 * and "lifecycleState". The base class always receives "chat" as its first argument, followed by
 * the given group id.
 */
package app.chat.event;

import androidx.annotation.Nullable;

import events.BaseEvent;
import com.google.gson.annotations.SerializedName;
import tracking.EventGroup;

/**
 * Chat event carrying an event type and a lifecycle state
 * */
@EventGroup(groupId = "eventEvents")
public class ChatAgentEvent extends BaseEvent {

    @Nullable
    @SerializedName(value = "eventType")
    private final String eventType;
    @Nullable
    @SerializedName(value = "lifecycleState")
    private String lifecycleState;

    public ChatAgentEvent(String groupId, String eventType, String lifecycleState) {
        super("chat", groupId);
        this.eventType = eventType;
        this.lifecycleState = lifecycleState;
    }
}
