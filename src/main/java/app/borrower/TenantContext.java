/*
 * Identifies the tenant, the client, and the consumer system and environment for a borrower
 * request, and Gson serializes it as the TenantContext object. All four ids are strings set one at
 * a time through setters; any id left unset stays null and is omitted by default.
 */
package app.borrower;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TenantContext {
    @Expose
    @SerializedName("TenantId")
    private String tenantId;
    @Expose
    @SerializedName("ConsumerEnvironmentId")
    private String consumerEnvironmentId;
    @Expose
    @SerializedName("ConsumerSystemId")
    private String consumerSystemId;
    @Expose
    @SerializedName("ClientId")
    private String clientId;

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
