/*
 * Stand-in for the Salesforce Service Chat SDK (chat-core/chat-ui 4.x, with its service-common
 * utilities), which is not served here. Only the members this app's chat code calls are written.
 */
package com.salesforce.android.chat.core.model;

/** A Salesforce record the chat finds or creates from the pre-chat data. */
public class ChatEntity {

    ChatEntity() {
    }

    public static class Builder {
        public Builder showOnCreate(boolean showOnCreate) {
            return this;
        }

        public Builder linkToTranscriptField(String transcriptField) {
            return this;
        }

        public Builder addChatEntityField(ChatEntityField field) {
            return this;
        }

        /** @throws IllegalArgumentException when the object type is empty */
        public ChatEntity build(String salesforceObjectType) {
            if (salesforceObjectType == null || salesforceObjectType.isEmpty()) {
                throw new IllegalArgumentException("ChatEntity requires a Salesforce object type.");
            }
            return new ChatEntity();
        }
    }
}
