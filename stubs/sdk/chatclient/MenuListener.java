/*
 * Stand-in for an internal part of the Salesforce Service Chat SDK (chat-core/chat-ui 4.x), which
 * is not served here; the package and names are the ones the chat code copied into this app
 * imports. Only the members that code calls are written.
 */
package chatclient;

import chatmodel.ActionMenu;
import chatmodel.CommandMenu;
import chatmodel.TextMenu;

/** Told about the menus the agent or bot sends. */
public interface MenuListener {

    void onMenuError(String reason);

    void onTextMenu(TextMenu menu);

    void onCommandMenu(CommandMenu menu);

    void onActionMenu(ActionMenu menu);
}
