/*
 * Stand-in for an internal part of the Salesforce Service Chat SDK (chat-core/chat-ui 4.x), which
 * is not served here; the package and names are the ones the chat code copied into this app
 * imports. Only the members that code calls are written.
 */
package chatclient;

/** Told where the visitor stands in the agent queue. */
public interface QueueListener {

    void onQueuePositionChanged(int position);

    void onQueueUpdate(int estimatedWaitTime, int queuePosition);
}
