/*
 * Stand-in for an internal part of the Salesforce Service Chat SDK (chat-core/chat-ui 4.x), which
 * is not served here; the package and names are the ones the chat code copied into this app
 * imports. Only the members that code calls are written.
 */
package events;

import com.google.gson.annotations.SerializedName;

import tracking.EventGroup;

@EventGroup(groupId = "systemEvents")
public class SystemEvent extends BaseEvent {

    @SerializedName("type")
    private final String type;

    @SerializedName("message")
    private final String message;

    public SystemEvent(String source, String referenceId, String type, String message) {
        super(source, referenceId);
        this.type = type;
        this.message = message;
    }
}
