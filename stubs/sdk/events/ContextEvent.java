/*
 * Stand-in for an internal part of the Salesforce Service Chat SDK (chat-core/chat-ui 4.x), which
 * is not served here; the package and names are the ones the chat code copied into this app
 * imports. Only the members that code calls are written.
 */
package events;

import com.google.gson.annotations.SerializedName;

import context.ContextData;
import tracking.EventGroup;

@EventGroup(groupId = "contextEvents")
public class ContextEvent extends BaseEvent {

    @SerializedName("context")
    private final ContextData context;

    public ContextEvent(String source, String referenceId, ContextData context) {
        super(source, referenceId);
        this.context = context;
    }
}
