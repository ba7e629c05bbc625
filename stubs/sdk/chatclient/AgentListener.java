/*
 * Stand-in for an internal part of the Salesforce Service Chat SDK (chat-core/chat-ui 4.x), which
 * is not served here; the package and names are the ones the chat code copied into this app
 * imports. Only the members that code calls are written.
 */
package chatclient;

import chatmodel.AgentData;

public interface AgentListener {

    void onAgentStateChanged(AgentState state);

    void onAgentDataReceived(AgentData data);
}
