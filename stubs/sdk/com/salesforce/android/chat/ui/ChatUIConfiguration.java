/*
 * Stand-in for the Salesforce Service Chat SDK (chat-core/chat-ui 4.x, with its service-common
 * utilities), which is not served here. Only the members this app's chat code calls are written.
 */
package com.salesforce.android.chat.ui;

import androidx.annotation.DrawableRes;

import com.salesforce.android.chat.core.ChatConfiguration;

/** The chat window settings: the core configuration plus how the window looks and reports. */
public class ChatUIConfiguration {

    private final ChatConfiguration chatConfiguration;
    private final ChatEventListener chatEventListener;
    private final boolean defaultToMinimized;
    private final int chatBotAvatar;

    ChatUIConfiguration(Builder builder) {
        chatConfiguration = builder.chatConfiguration;
        chatEventListener = builder.chatEventListener;
        defaultToMinimized = builder.defaultToMinimized;
        chatBotAvatar = builder.chatBotAvatar;
    }

    public ChatConfiguration getChatConfiguration() {
        return chatConfiguration;
    }

    public ChatEventListener getChatEventListener() {
        return chatEventListener;
    }

    public boolean isDefaultToMinimized() {
        return defaultToMinimized;
    }

    @DrawableRes
    public int getChatBotAvatar() {
        return chatBotAvatar;
    }

    public static class Builder {
        private ChatConfiguration chatConfiguration;
        private ChatEventListener chatEventListener;
        private boolean defaultToMinimized;
        private int chatBotAvatar;

        public Builder chatConfiguration(ChatConfiguration chatConfiguration) {
            this.chatConfiguration = chatConfiguration;
            return this;
        }

        public Builder chatEventListener(ChatEventListener chatEventListener) {
            this.chatEventListener = chatEventListener;
            return this;
        }

        public Builder defaultToMinimized(boolean defaultToMinimized) {
            this.defaultToMinimized = defaultToMinimized;
            return this;
        }

        public Builder chatBotAvatar(@DrawableRes int chatBotAvatar) {
            this.chatBotAvatar = chatBotAvatar;
            return this;
        }

        /** @throws IllegalArgumentException without a core configuration */
        public ChatUIConfiguration build() {
            if (chatConfiguration == null) {
                throw new IllegalArgumentException("A ChatConfiguration is required.");
            }
            return new ChatUIConfiguration(this);
        }
    }
}
