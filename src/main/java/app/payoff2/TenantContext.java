/*
 * Request-body value holding four tenant identifiers, which Gson writes under the keys set by
 * @SerializedName.
 */
package app.payoff2;

import com.google.gson.annotations.SerializedName;

public class TenantContext {

    @SerializedName("ConsumerSystemId")
    private String consumerSystemId;
    @SerializedName("ClientId")
    private String clientId;
    @SerializedName("ConsumerEnvironmentId")
    private String consumerEnvironmentId;
    @SerializedName("TenantId")
    private String tenantId;

    /**
     * The arguments go into the fields in this order, and none is checked, so a null is kept and
     * left out by a default Gson.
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
