/*
 * Stand-in for the Salesforce Service Chat SDK (chat-core/chat-ui 4.x, with its service-common
 * utilities), which is not served here. Only the members this app's chat code calls are written.
 */
package com.salesforce.android.chat.core.model;

/** The answer of an agent availability check. */
public class AvailabilityState {

    public enum Status {
        AgentsAvailable,
        NoAgentsAvailable,
        Unknown
    }

    private final Status status;

    public AvailabilityState(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }
}
