package app.payoff2;

import v2.c;

public class TenantContext {

    @c("ConsumerSystemId")
    private String consumerSystemId;
    @c("ClientId")
    private String clientId;
    @c("ConsumerEnvironmentId")
    private String consumerEnvironmentId;
    @c("TenantId")
    private String tenantId;

    /**
     * Argument order matches field order. Swapping two of these strings still compiles without
     * warning.
     */
    public TenantContext(
            String consumerSystemId,
            String clientId,
            String consumerEnvironmentId,
            String tenantId
    ) {
        this.consumerSystemId = consumerSystemId;
        this.clientId = clientId;
        this.consumerEnvironmentId = consumerEnvironmentId;
        this.tenantId = tenantId;
    }
}
