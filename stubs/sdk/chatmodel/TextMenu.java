/*
 * Stand-in for an internal part of the Salesforce Service Chat SDK (chat-core/chat-ui 4.x), which
 * is not served here; the package and names are the ones the chat code copied into this app
 * imports. Only the members that code calls are written.
 */
package chatmodel;

/** A menu of text choices; a pick is sent back as a text message. */
public interface TextMenu {

    interface Item {
        int getIndex();

        String getText();

        String getValue();
    }
}
