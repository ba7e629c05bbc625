/*
 * Stand-in for the Salesforce Service Chat SDK (chat-core/chat-ui 4.x, with its service-common
 * utilities), which is not served here. Only the members this app's chat code calls are written.
 */
package com.salesforce.android.chat.core.model;

/** Maps one pre-chat value onto a field of a Salesforce record to find or create. */
public class ChatEntityField {

    ChatEntityField() {
    }

    public static class Builder {
        public Builder doFind(boolean doFind) {
            return this;
        }

        public Builder doCreate(boolean doCreate) {
            return this;
        }

        public Builder isExactMatch(boolean isExactMatch) {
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
            return new ChatEntityField();
        }
    }
}
