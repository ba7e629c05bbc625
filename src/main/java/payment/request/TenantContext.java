/*
 * Carries four identifiers for the tenant, client, consumer system and consumer environment of a
 * payment request, set through setters and written by Gson under keys such as "TenantId".
 */
package payment.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TenantContext {

    /**
     * Each field stays null until its setter runs; nothing here requires all four to be present.
     */
    @SerializedName("TenantId")
    @Expose
    private String tenantId;


    @SerializedName("ConsumerSystemId")
    @Expose
    private String consumerSystemId;


    @SerializedName("ClientId")
    @Expose
    private String clientId;


    @SerializedName("ConsumerEnvironmentId")
    @Expose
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
