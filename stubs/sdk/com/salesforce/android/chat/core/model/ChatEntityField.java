/*
 * Stand-in for the Salesforce Service Chat SDK (chat-core/chat-ui 4.x, with its service-common
 * utilities), which is not served here. Only the members this app's chat code calls are written.
 */
package com.salesforce.android.chat.core.model;

/** Maps one pre-chat value onto a field of a Salesforce record to find or create. */
public class ChatEntityField {

    private final String fieldName;
    private final ChatUserData chatUserData;
    private final boolean doFind;
    private final boolean doCreate;
    private final boolean isExactMatch;

    ChatEntityField(String fieldName, ChatUserData chatUserData, boolean doFind, boolean doCreate, boolean isExactMatch) {
        this.fieldName = fieldName;
        this.chatUserData = chatUserData;
        this.doFind = doFind;
        this.doCreate = doCreate;
        this.isExactMatch = isExactMatch;
    }

    public String getFieldName() {
        return fieldName;
    }

    public ChatUserData getChatUserData() {
        return chatUserData;
    }

    public boolean doFind() {
        return doFind;
    }

    public boolean doCreate() {
        return doCreate;
    }

    public boolean isExactMatch() {
        return isExactMatch;
    }

    public static class Builder {
        private boolean doFind;
        private boolean doCreate;
        private boolean isExactMatch;

        public Builder doFind(boolean doFind) {
            this.doFind = doFind;
            return this;
        }

        public Builder doCreate(boolean doCreate) {
            this.doCreate = doCreate;
            return this;
        }

        public Builder isExactMatch(boolean isExactMatch) {
            this.isExactMatch = isExactMatch;
            return this;
        }

        /** @throws IllegalArgumentException when the field name is empty or the data is missing */
        public ChatEntityField build(String fieldName, ChatUserData chatUserData) {
            if (fieldName == null || fieldName.isEmpty()) {
                throw new IllegalArgumentException("ChatEntityField requires a field name.");
            }
            if (chatUserData == null) {
                throw new IllegalArgumentException("ChatEntityField " + fieldName + " requires ChatUserData.");
            }
            return new ChatEntityField(fieldName, chatUserData, doFind, doCreate, isExactMatch);
        }
    }
}
