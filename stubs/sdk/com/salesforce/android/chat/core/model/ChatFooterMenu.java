/*
 * Stand-in for the Salesforce Service Chat SDK (chat-core/chat-ui 4.x, with its service-common
 * utilities), which is not served here. Only the members this app's chat code calls are written.
 */
package com.salesforce.android.chat.core.model;

/** The menu an agent offers below the chat input. */
public interface ChatFooterMenu {

    MenuItem[] getMenuItems();

    interface MenuItem {
        int getIndex();

        String getText();
    }
}
