/*
 * Stand-in for the Salesforce Service Chat SDK (chat-core/chat-ui 4.x, with its service-common
 * utilities), which is not served here. Only the members this app's chat code calls are written.
 */
package com.salesforce.android.chat.core.model;

/** One pre-chat value sent with the chat request, optionally shown to the agent. */
public class ChatUserData {

    private final Object value;

    public ChatUserData(String agentLabel, Object value, boolean isDisplayedToAgent, String... transcriptFields) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
