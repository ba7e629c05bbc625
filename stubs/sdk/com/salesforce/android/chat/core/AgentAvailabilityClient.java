/*
 * Stand-in for the Salesforce Service Chat SDK (chat-core/chat-ui 4.x, with its service-common
 * utilities), which is not served here. Only the members this app's chat code calls are written.
 */
package com.salesforce.android.chat.core;

import com.salesforce.android.chat.core.model.AvailabilityState;
import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.control.BasicAsync;

/** Asks whether an agent is online for the configured chat button. */
public class AgentAvailabilityClient {

    private final ChatConfiguration configuration;

    AgentAvailabilityClient(ChatConfiguration configuration) {
        this.configuration = configuration;
    }

    /**
     * Answers on the main thread. No Live Agent service stands behind this stand-in, so no agent
     * is ever signed in to {@link ChatConfiguration#getButtonId()}: the answer is NoAgentsAvailable,
     * or Unknown when the configured pod is not one it answers for.
     */
    public Async<AvailabilityState> check() {
        BasicAsync<AvailabilityState> answer = BasicAsync.create();
        answer.setResult(new AvailabilityState(!LiveAgentDirectory.reachable(configuration)
                ? AvailabilityState.Status.Unknown
                : LiveAgentDirectory.agentsOnline(configuration) > 0
                ? AvailabilityState.Status.AgentsAvailable
                : AvailabilityState.Status.NoAgentsAvailable)).complete();
        return answer;
    }
}
