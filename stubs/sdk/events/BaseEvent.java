/*
 * Stand-in for an internal part of the Salesforce Service Chat SDK (chat-core/chat-ui 4.x), which
 * is not served here; the package and names are the ones the chat code copied into this app
 * imports. Only the members that code calls are written.
 */
package events;

import com.google.gson.annotations.SerializedName;

import tracking.EventGroup;

/**
 * An analytics event: which SDK part sent it, the session or case it belongs to, its group (from
 * the subclass's {@link EventGroup}) and when it happened.
 */
public abstract class BaseEvent {

    @SerializedName("source")
    private final String source;

    @SerializedName("referenceId")
    private final String referenceId;

    @SerializedName("groupId")
    private final String groupId;

    @SerializedName("timestamp")
    private final long timestamp;

    protected BaseEvent(String source, String referenceId) {
        this.source = source;
        this.referenceId = referenceId;
        EventGroup group = getClass().getAnnotation(EventGroup.class);
        this.groupId = group != null ? group.groupId() : null;
        this.timestamp = System.currentTimeMillis();
    }
}
