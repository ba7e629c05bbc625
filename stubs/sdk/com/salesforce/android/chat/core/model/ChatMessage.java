/*
 * Stand-in for the Salesforce Service Chat SDK (chat-core/chat-ui 4.x, with its service-common
 * utilities), which is not served here. Only the members this app's chat code calls are written.
 */
package com.salesforce.android.chat.core.model;

import java.util.Date;

/** A message an agent sent in a chat. */
public interface ChatMessage {

    String getAgentName();

    String getText();

    Date getTimestamp();
}
