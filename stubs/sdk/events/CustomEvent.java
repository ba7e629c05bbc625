/*
 * Stand-in for an internal part of the Salesforce Service Chat SDK (chat-core/chat-ui 4.x), which
 * is not served here; the package and names are the ones the chat code copied into this app
 * imports. Only the members that code calls are written.
 */
package events;

import com.google.gson.annotations.SerializedName;

import tracking.EventGroup;

/** A free-form event: an action with its data, or a keyed entry with a name and a role. */
@EventGroup(groupId = "customEvents")
public class CustomEvent extends BaseEvent {

    @SerializedName("key")
    private final String key;

    @SerializedName("value")
    private final String value;

    @SerializedName("role")
    private final String role;

    public CustomEvent(String source, String referenceId, String key, String value) {
        this(source, referenceId, key, value, null);
    }

    public CustomEvent(String source, String referenceId, String key, String value, String role) {
        super(source, referenceId);
        this.key = key;
        this.value = value;
        this.role = role;
    }
}
