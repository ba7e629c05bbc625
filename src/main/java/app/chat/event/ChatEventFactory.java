/*
 * Implements the creator interface by building each event straight from its arguments, with no
 * checks, caching or shared state, so every call returns a new object. Events from the shared
 * events package get "chat" as an explicit first argument. The chat-specific classes in this
 * package set that value in their own constructors. Nullable arguments are passed through
 * unchanged, leaving null handling to each event class.
 */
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

public class ChatEventFactory implements ChatEventCreator {
    @Override
    public SystemEvent createSystemEvent(final String caseId,
                                                      final String type,
                                                      final String message) {
        // The system event gets the same "chat" first argument as the other shared event types.
        return new SystemEvent("chat", caseId, type, message);
    }

    @Override
    public QueuePositionEvent createQueuePositionEvent(final String caseId,
                                                      final String type,
                                                      final Integer position,
                                                      final Integer waitTime) {
        // The type argument becomes the event's lifecycle state. Position and wait time are folded
        // into a JSON string inside QueuePositionEvent, so null values simply drop out of that
        // string.
        return new QueuePositionEvent(caseId, type, position, waitTime);
    }

    @Override
    public ChatAgentEvent createAgentEvent(final String caseId, final String lifecycle, final String customData) {
        return new ChatAgentEvent(caseId, lifecycle, customData);
    }

    @Override
    public ChatSessionEvent createVisitorEvent(final String caseId, final String lifecycle, final String customData) {
        return new ChatSessionEvent(caseId, lifecycle, customData);
    }
    @Override
    public CustomEvent createTypingEvent(final String caseId,
                                                       final String key,
                                                       final String displayName,
                                                       final String role) {
        return new CustomEvent("chat", caseId, key, displayName, role);
    }

    @Override
    public AttachmentEvent createAttachmentEvent(final String session,
                                                           @NonNull final String extension,
                                                           @Nullable final Integer kilobyteSize,
                                                           @Nullable final String description) {
        // Size and description may be null and are handed on as they are.
        return new AttachmentEvent("chat", session, extension, kilobyteSize, description);
    }

    @Override
    public CountEvent createCountEvent(final String session, final int count) {
        // The count is passed unchanged; negative or zero values are not filtered.
        return new CountEvent("chat", session, count);
    }

    @Override
    public ChatFileTransferEvent createFileTransferEvent(String session, String extension, @Nullable String descriptorGuid) {
        return new ChatFileTransferEvent(session, extension, descriptorGuid);
    }

    @Override
    public ContextEvent createContextEvent(String caseId, ContextData context) {
        return new ContextEvent("chat", caseId, context);
    }

    @Override
    public MetadataEvent createMetadataEvent(String caseId, String contextName, String contextKey, String name, String label, String val) {
        // All six values pass straight through in declared order; the last one arrives as the
        // interface's type argument.
        return new MetadataEvent("chat", caseId, contextName, contextKey, name, label, val);
    }

    @Override
    public StatusEvent createStatusEvent(String caseId, boolean isAvailable) {
        // Availability is a primitive, so there is no null case here.
        return new StatusEvent("chat", caseId, isAvailable);
    }

    @Override
    public ChatMessageEvent createMessageEvent(String caseId, String content) {
        // The content argument is stored in the event's sender field.
        return new ChatMessageEvent(caseId, content);
    }

    @Override
    public CustomEvent createCustomEvent(String caseId, String key, String value) {
        // Only key and value reach this CustomEvent constructor, unlike the five-argument form
        // used for typing events.
        return new CustomEvent("chat", caseId, key, value);
    }


}
