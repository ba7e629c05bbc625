/*
 * Stand-in for the Salesforce Service Chat SDK (chat-core/chat-ui 4.x, with its service-common
 * utilities), which is not served here. Only the members this app's chat code calls are written.
 */
package com.salesforce.android.chat.core;

/** Entry point of the chat core. */
public final class ChatCore {

    private ChatCore() {
    }

    public static AgentAvailabilityClient configureAgentAvailability(ChatConfiguration configuration) {
        return new AgentAvailabilityClient(configuration);
    }
}
