/*
 * Stand-in for the Salesforce Service Chat SDK (chat-core/chat-ui 4.x, with its service-common
 * utilities), which is not served here. Only the members this app's chat code calls are written.
 */
package com.salesforce.android.chat.core;

/**
 * The Live Agent side of this stand-in: which agents are signed in to a chat button. There is no
 * agent console here, so none ever is.
 */
final class LiveAgentDirectory {

    private LiveAgentDirectory() {
    }

    static int agentsOnline(ChatConfiguration configuration) {
        return 0;
    }
}
