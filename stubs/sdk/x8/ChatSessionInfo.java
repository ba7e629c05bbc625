/*
 * Stand-in for an internal part of the Salesforce Service Chat SDK (chat-core/chat-ui 4.x), which
 * is not served here; the package and names are the ones the chat code copied into this app
 * imports. Only the members that code calls are written.
 */
package x8;

/** The keys of an open Live Agent session, sent as headers with every chat request. */
public class ChatSessionInfo {

    private final String sessionKey;
    private final String affinity;

    public ChatSessionInfo(String sessionKey, String affinity) {
        this.sessionKey = sessionKey;
        this.affinity = affinity;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public String getAffinity() {
        return affinity;
    }
}
