/*
 * Stand-in for the Salesforce Service Chat SDK (chat-core/chat-ui 4.x, with its service-common
 * utilities), which is not served here. Only the members this app's chat code calls are written.
 */
package com.salesforce.android.chat.core.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A Salesforce record the chat finds or creates from the pre-chat data. */
public class ChatEntity {

    private final String salesforceObjectType;
    private final boolean showOnCreate;
    private final String linkToTranscriptField;
    private final List<ChatEntityField> fields;

    ChatEntity(String salesforceObjectType, boolean showOnCreate, String linkToTranscriptField, List<ChatEntityField> fields) {
        this.salesforceObjectType = salesforceObjectType;
        this.showOnCreate = showOnCreate;
        this.linkToTranscriptField = linkToTranscriptField;
        this.fields = Collections.unmodifiableList(fields);
    }

    public String getSalesforceObjectType() {
        return salesforceObjectType;
    }

    public boolean showOnCreate() {
        return showOnCreate;
    }

    public String getLinkToTranscriptField() {
        return linkToTranscriptField;
    }

    public List<ChatEntityField> getChatEntityFields() {
        return fields;
    }

    public static class Builder {
        private boolean showOnCreate;
        private String linkToTranscriptField;
        private final List<ChatEntityField> fields = new ArrayList<>();

        public Builder showOnCreate(boolean showOnCreate) {
            this.showOnCreate = showOnCreate;
            return this;
        }

        public Builder linkToTranscriptField(String transcriptField) {
            this.linkToTranscriptField = transcriptField;
            return this;
        }

        public Builder addChatEntityField(ChatEntityField field) {
            fields.add(field);
            return this;
        }

        /** @throws IllegalArgumentException when the object type is empty */
        public ChatEntity build(String salesforceObjectType) {
            if (salesforceObjectType == null || salesforceObjectType.isEmpty()) {
                throw new IllegalArgumentException("ChatEntity requires a Salesforce object type.");
            }
            return new ChatEntity(salesforceObjectType, showOnCreate, linkToTranscriptField, new ArrayList<>(fields));
        }
    }
}
