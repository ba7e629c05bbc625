package app.chat.event;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import context.ContextData;
import events.AttachmentEvent;
import events.ContextEvent;
import events.CountEvent;
import events.CustomEvent;
import events.MetadataEvent;
import events.StatusEvent;
import events.SystemEvent;

/**
 * Builds one event object per chat occurrence. caseId ties each event to its chat session.
 */
public interface ChatEventCreator {
    SystemEvent createSystemEvent(String caseId, String type, String message);

    /**
     * Creates a queue position update event
     *
     * @param position position in the queue
     * @param waitTime estimated wait time
     *
     * @return a queue position event
     * */
    QueuePositionEvent createQueuePositionEvent(String caseId, String lifecycleState, Integer position, Integer waitTime);

    /**
     * Agent and visitor events have the same fields and event group. Only the returned class tells
     * them apart.
     */
    ChatAgentEvent createAgentEvent(String caseId, String lifecycleState, String customData);

    ChatSessionEvent createVisitorEvent(String caseId, String lifecycleState, String customData);

    CustomEvent createTypingEvent(String caseId, String isTyping, String entityId, String entityName);
    /**
     * Anything related toward an attachment
     *
     * @param extension extension type
     * @param description an optional name for the attachment
     *
     * @return a file attachment event
     * */
    AttachmentEvent createAttachmentEvent(String caseId, @NonNull String extension, @Nullable Integer kilobyteSize, @Nullable String description);

    /**
     * delta is a primitive int, so it cannot be null, unlike the boxed position and size values.
     */
    CountEvent createCountEvent(String caseId, int delta);

    ChatFileTransferEvent createFileTransferEvent(String caseId, String extension, @Nullable String descriptorGuid);

    ContextEvent createContextEvent(String caseId, ContextData context);

    MetadataEvent createMetadataEvent(String caseId, String contextName, String contextKey, String name, String label, String type);

    StatusEvent createStatusEvent(String caseId, boolean isAvailable);
    /**
     * Creates a chat message event
     *
     * @param content the sender of the message
     *
     * @return a chat message event
     * */
    ChatMessageEvent createMessageEvent(String caseId, String content);

    /**
     * jsonData is passed on as text. Nothing here parses or checks it.
     */
    CustomEvent createCustomEvent(String caseId, String action, String jsonData);
}
