/*
 * Stand-in for the Salesforce Service Chat SDK (chat-core/chat-ui 4.x, with its service-common
 * utilities), which is not served here. Only the members this app's chat code calls are written.
 */
package com.salesforce.android.chat.core.model;

/** A row of buttons an agent or bot sends into the chat feed. */
public interface ChatWindowButtonMenu {

    Button[] getButtons();

    interface Button {
        int getIndex();

        String getLabel();
    }
}
