/*
 * Stand-in for the Salesforce Service Chat SDK (chat-core/chat-ui 4.x, with its service-common
 * utilities), which is not served here. Only the members this app's chat code calls are written.
 */
package com.salesforce.android.chat.core.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** One pre-chat value sent with the chat request, optionally shown to the agent. */
public class ChatUserData {

    private final String agentLabel;
    private final Object value;
    private final boolean displayedToAgent;
    private final List<String> transcriptFields;

    public ChatUserData(String agentLabel, Object value, boolean isDisplayedToAgent, String... transcriptFields) {
        this.agentLabel = agentLabel;
        this.value = value;
        this.displayedToAgent = isDisplayedToAgent;
        this.transcriptFields = Collections.unmodifiableList(Arrays.asList(transcriptFields));
    }

    public String getAgentLabel() {
        return agentLabel;
    }

    public Object getValue() {
        return value;
    }

    public boolean isDisplayedToAgent() {
        return displayedToAgent;
    }

    public List<String> getTranscriptFields() {
        return transcriptFields;
    }
}
