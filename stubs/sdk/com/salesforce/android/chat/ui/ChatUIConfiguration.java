/*
 * Stand-in for the Salesforce Service Chat SDK (chat-core/chat-ui 4.x, with its service-common
 * utilities), which is not served here. Only the members this app's chat code calls are written.
 */
package com.salesforce.android.chat.ui;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StyleRes;

import com.salesforce.android.chat.core.ChatConfiguration;

/** The chat window settings: the core configuration plus how the window looks and reports. */
public class ChatUIConfiguration {

    private final ChatConfiguration chatConfiguration;
    private final ChatEventListener chatEventListener;
    private final boolean defaultToMinimized;
    private final int chatBotAvatar;
    private final boolean prechatSkipped;
    private final String userName;
    private final int chatRequestId;
    private final int sessionMode;
    private final s8.d_2 sessionDetails;
    private final s7.b_2 sessionInfo;
    private final boolean anonymous;
    private final boolean offlineAllowed;
    private final boolean transcriptEnabled;
    private final int themeRes;
    private final int layoutRes;
    private final int layoutStyle;
    private final int navigationStyle;
    private final int prechatMode;

    ChatUIConfiguration(Builder builder) {
        chatConfiguration = builder.chatConfiguration;
        chatEventListener = builder.chatEventListener;
        defaultToMinimized = builder.defaultToMinimized;
        chatBotAvatar = builder.chatBotAvatar;
        prechatSkipped = builder.prechatSkipped;
        userName = builder.userName;
        chatRequestId = builder.chatRequestId;
        sessionMode = builder.sessionMode;
        sessionDetails = builder.sessionDetails;
        sessionInfo = builder.sessionInfo;
        anonymous = builder.anonymous;
        offlineAllowed = builder.offlineAllowed;
        transcriptEnabled = builder.transcriptEnabled;
        themeRes = builder.themeRes;
        layoutRes = builder.layoutRes;
        layoutStyle = builder.layoutStyle;
        navigationStyle = builder.navigationStyle;
        prechatMode = builder.prechatMode;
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

    /** Whether the chat starts without the pre-chat step. */
    public boolean isPrechatSkipped() {
        return prechatSkipped;
    }

    public String getUserName() {
        return userName;
    }

    public int getChatRequestId() {
        return chatRequestId;
    }

    public int getSessionMode() {
        return sessionMode;
    }

    public s8.d_2 getSessionDetails() {
        return sessionDetails;
    }

    public s7.b_2 getSessionInfo() {
        return sessionInfo;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    public boolean isOfflineAllowed() {
        return offlineAllowed;
    }

    /** Whether a transcript of the chat is kept. */
    public boolean isTranscriptEnabled() {
        return transcriptEnabled;
    }

    @StyleRes
    public int getThemeRes() {
        return themeRes;
    }

    @LayoutRes
    public int getLayoutRes() {
        return layoutRes;
    }

    public int getLayoutStyle() {
        return layoutStyle;
    }

    public int getNavigationStyle() {
        return navigationStyle;
    }

    public int getPrechatMode() {
        return prechatMode;
    }

    public static class Builder {
        private ChatConfiguration chatConfiguration;
        private ChatEventListener chatEventListener;
        private boolean defaultToMinimized;
        private int chatBotAvatar;
        private boolean prechatSkipped;
        private String userName;
        private int chatRequestId;
        private int sessionMode;
        private s8.d_2 sessionDetails;
        private s7.b_2 sessionInfo;
        private boolean anonymous;
        private boolean offlineAllowed;
        private boolean transcriptEnabled;
        private int themeRes;
        private int layoutRes;
        private int layoutStyle;
        private int navigationStyle;
        private int prechatMode;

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

        public Builder prechatSkipped(boolean prechatSkipped) {
            this.prechatSkipped = prechatSkipped;
            return this;
        }

        public Builder userName(String userName) {
            this.userName = userName;
            return this;
        }

        public Builder chatRequestId(int chatRequestId) {
            this.chatRequestId = chatRequestId;
            return this;
        }

        public Builder sessionMode(int sessionMode) {
            this.sessionMode = sessionMode;
            return this;
        }

        public Builder sessionDetails(s8.d_2 sessionDetails) {
            this.sessionDetails = sessionDetails;
            return this;
        }

        public Builder sessionInfo(s7.b_2 sessionInfo) {
            this.sessionInfo = sessionInfo;
            return this;
        }

        public Builder anonymous(boolean anonymous) {
            this.anonymous = anonymous;
            return this;
        }

        public Builder offlineAllowed(boolean offlineAllowed) {
            this.offlineAllowed = offlineAllowed;
            return this;
        }

        public Builder transcriptEnabled(boolean transcriptEnabled) {
            this.transcriptEnabled = transcriptEnabled;
            return this;
        }

        public Builder themeRes(@StyleRes int themeRes) {
            this.themeRes = themeRes;
            return this;
        }

        public Builder layoutRes(@LayoutRes int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public Builder layoutStyle(int layoutStyle) {
            this.layoutStyle = layoutStyle;
            return this;
        }

        public Builder navigationStyle(int navigationStyle) {
            this.navigationStyle = navigationStyle;
            return this;
        }

        public Builder prechatMode(int prechatMode) {
            this.prechatMode = prechatMode;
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
