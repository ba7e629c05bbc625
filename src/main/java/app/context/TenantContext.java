package app.context;

import app.json.JsonField;
import app.json.JsonName;

/**
 * Tenant identification sent as JSON. Each field maps to the capitalized key in its JsonName, for
 * example clientId to "ClientId".
 */
public class TenantContext {

    @JsonField
    @JsonName("ConsumerSystemId")
    private String consumerSystemId;
    @JsonField
    @JsonName("ClientId")
    private String clientId;
    @JsonField
    @JsonName("ConsumerEnvironmentId")
    private String consumerEnvironmentId;
    @JsonField
    @JsonName("TenantId")
    private String tenantId;

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setConsumerEnvironmentId(String consumerEnvironmentId) {
        this.consumerEnvironmentId = consumerEnvironmentId;
    }

    public void setConsumerSystemId(String consumerSystemId) {
        this.consumerSystemId = consumerSystemId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }
}
