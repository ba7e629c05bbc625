/*
 * Stand-in for an internal part of the Salesforce Service Chat SDK (chat-core/chat-ui 4.x), which
 * is not served here; the package and names are the ones the chat code copied into this app
 * imports. Only the members that code calls are written.
 */
package events;

import com.google.gson.annotations.SerializedName;

import tracking.EventGroup;

@EventGroup(groupId = "countEvents")
public class CountEvent extends BaseEvent {

    @SerializedName("delta")
    private final int delta;

    public CountEvent(String source, String referenceId, int delta) {
        super(source, referenceId);
        this.delta = delta;
    }
}
