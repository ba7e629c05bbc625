/*
 * Stand-in for an internal part of the Salesforce Service Chat SDK (chat-core/chat-ui 4.x), which
 * is not served here; the package and names are the ones the chat code copied into this app
 * imports. Only the members that code calls are written.
 */
package events;

import com.google.gson.annotations.SerializedName;

import tracking.EventGroup;

@EventGroup(groupId = "metadataEvents")
public class MetadataEvent extends BaseEvent {

    @SerializedName("contextName")
    private final String contextName;

    @SerializedName("contextKey")
    private final String contextKey;

    @SerializedName("name")
    private final String name;

    @SerializedName("label")
    private final String label;

    @SerializedName("type")
    private final String type;

    public MetadataEvent(String source, String referenceId, String contextName, String contextKey, String name, String label, String type) {
        super(source, referenceId);
        this.contextName = contextName;
        this.contextKey = contextKey;
        this.name = name;
        this.label = label;
        this.type = type;
    }
}
