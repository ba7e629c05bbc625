/*
 * Stand-in for an internal part of the Salesforce Service Chat SDK (chat-core/chat-ui 4.x), which
 * is not served here; the package and names are the ones the chat code copied into this app
 * imports. Only the members that code calls are written.
 */
package events;

import com.google.gson.annotations.SerializedName;

import tracking.EventGroup;

@EventGroup(groupId = "attachmentEvents")
public class AttachmentEvent extends BaseEvent {

    @SerializedName("extension")
    private final String extension;

    @SerializedName("kilobyteSize")
    private final Integer kilobyteSize;

    @SerializedName("description")
    private final String description;

    public AttachmentEvent(String source, String referenceId, String extension, Integer kilobyteSize, String description) {
        super(source, referenceId);
        this.extension = extension;
        this.kilobyteSize = kilobyteSize;
        this.description = description;
    }
}
