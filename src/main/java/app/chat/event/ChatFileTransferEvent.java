/*
 * A file-transfer event that stores a transfer state and reduces the given extension to a coarse
 * file type before Gson serializes both.
 */
package app.chat.event;

import androidx.annotation.Nullable;

import events.BaseEvent;
import com.google.gson.annotations.SerializedName;
import tracking.EventGroup;

@EventGroup(groupId = "chatFileTransferEvents")
public class ChatFileTransferEvent extends BaseEvent {

    @SerializedName(value = "ftState")
    private final String ftState;

    @Nullable
    @SerializedName(value = "fileType")
    private final String fileType;

    public ChatFileTransferEvent(String referenceId, String ftState, @Nullable String extension) {
        super("chat", referenceId);
        this.ftState = ftState;
        fileType = classifyFileType(extension);
    }

    // A missing type is reported as an image
    private String classifyFileType(String s) {
        if (s == null)
            return "image";
        // The match is on a substring and is case-sensitive: "image/png" gives "image", while
        // "pdf" or "IMAGE" gives "document".
        return s.contains("image") ? "image" : "document";
    }



}
