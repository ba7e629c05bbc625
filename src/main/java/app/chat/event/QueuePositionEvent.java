/*
 * A queue update event whose event type is always "QueuePosition". At construction the position
 * and wait time are turned into a JSON string and kept in jsonData, so the serialized event
 * carries nested JSON as text.
 */
package app.chat.event;

import androidx.annotation.Nullable;

import events.BaseEvent;
import com.google.gson.annotations.SerializedName;
import tracking.EventGroup;

/**
 * Specific encapsulation of a queue position update event
 * */
@EventGroup(groupId = "eventEvents")
public class QueuePositionEvent extends BaseEvent {

    @SerializedName(value = "eventType")
    private final String eventType = "QueuePosition";
    @Nullable
    @SerializedName(value = "lifecycleState")
    private String lifecycleState;

    @Nullable
    @SerializedName(value = "jsonData")
    private String jsonData;

    public QueuePositionEvent(String groupId, String lifecycleState, Integer position, Integer waitTime) {
        super("chat", groupId);
        this.lifecycleState = lifecycleState;
        jsonData = new QueuePosition(position, waitTime).toString();
    }
}
