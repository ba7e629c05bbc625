/*
 * Stand-in for the Salesforce Service Chat SDK (chat-core/chat-ui 4.x, with its service-common
 * utilities), which is not served here. Only the members this app's chat code calls are written.
 */
package com.salesforce.android.chat.ui;

import com.salesforce.android.chat.core.model.AgentInformation;
import com.salesforce.android.chat.core.model.ChatFooterMenu;
import com.salesforce.android.chat.core.model.ChatMessage;
import com.salesforce.android.chat.core.model.ChatWindowButtonMenu;
import com.salesforce.android.chat.core.model.ChatWindowMenu;

/** Told about what happens in the chat window. */
public interface ChatEventListener {

    void agentIsTyping(boolean isAgentTyping);

    void transferToButtonInitiated();

    void didSelectFooterMenuItem(ChatFooterMenu.MenuItem footerMenuItem);

    void didReceiveMessage(ChatMessage chatMessage);

    void didSelectButtonItem(ChatWindowButtonMenu.Button buttonItem);

    void agentJoined(AgentInformation agentInformation);

    void didSelectMenuItem(ChatWindowMenu.MenuItem menuItem);

    void processedOutgoingMessage(String message);
}
