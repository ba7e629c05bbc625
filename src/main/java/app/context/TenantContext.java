/*
 * Gson-mapped set of four tenant identifiers: consumer system, client, consumer environment and
 * tenant. It is filled through setters and read back through serialization.
 */
package app.context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TenantContext {

    /**
     * Wire keys come from SerializedName, not from the field names. Fields can be renamed without
     * touching the JSON, but editing an annotation value changes it.
     */
    @Expose
    @SerializedName("ConsumerSystemId")
    private String consumerSystemId;
    @Expose
    @SerializedName("ClientId")
    private String clientId;
    @Expose
    @SerializedName("ConsumerEnvironmentId")
    private String consumerEnvironmentId;
    @Expose
    @SerializedName("TenantId")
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
