package payment.request;

import v2.JsonField;
import v2.JsonName;

/**
 * Tenant and consumer identifiers, sent as the TenantContext object of PaymentRequest. Each field
 * is written under the key in its JsonName annotation.
 */
public class TenantContext {

    @JsonName("TenantId")
    @JsonField
    private String tenantId;


    @JsonName("ConsumerSystemId")
    @JsonField
    private String consumerSystemId;


    @JsonName("ClientId")
    @JsonField
    private String clientId;


    @JsonName("ConsumerEnvironmentId")
    @JsonField
    private String consumerEnvironmentId;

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
