/*
 * Stand-in for an internal part of the Salesforce Service Chat SDK (chat-core/chat-ui 4.x), which
 * is not served here; the package and names are the ones the chat code copied into this app
 * imports. Only the members that code calls are written.
 */
package events;

import com.google.gson.annotations.SerializedName;

import tracking.EventGroup;

@EventGroup(groupId = "statusEvents")
public class StatusEvent extends BaseEvent {

    @SerializedName("available")
    private final boolean available;

    public StatusEvent(String source, String referenceId, boolean available) {
        super(source, referenceId);
        this.available = available;
    }
}
