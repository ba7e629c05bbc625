/*
 * Stand-in for the Salesforce Service Chat SDK (chat-core/chat-ui 4.x, with its service-common
 * utilities), which is not served here. Only the members this app's chat code calls are written.
 */
package com.salesforce.android.chat.core;

/**
 * The Live Agent side of this stand-in: its pods, and which agents are signed in to a chat button.
 * There is no agent console here, so none ever is.
 */
final class LiveAgentDirectory {

    /** The Live Agent pods this stand-in answers for (the app's production and stage pods). */
    private static final java.util.Set<String> PODS =
            java.util.Set.of("liveagent.chat.example", "liveagent-stage.chat.example");

    private LiveAgentDirectory() {
    }

    /** Whether the configured pod answers at all; an unknown one can't be asked. */
    static boolean reachable(ChatConfiguration configuration) {
        return PODS.contains(configuration.getLiveAgentPod());
    }

    static int agentsOnline(ChatConfiguration configuration) {
        return 0;
    }
}
