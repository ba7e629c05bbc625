/*
 * Gson request body for a payoff quote, filled in through setters and nesting the TenantContext
 * and ActivityContext objects under their own keys.
 */
package app.payoff2;

import com.google.gson.annotations.SerializedName;

public class PayoffRequest {
    /**
     * A field left unset stays null, and a default Gson instance leaves null fields out of the
     * JSON completely.
     */
    @SerializedName("AccountNumber")
    private String accountNumber;
    @SerializedName("PayoffDate")
    private String payoffDate;
    @SerializedName("PayoffType")
    private String payoffType;
    @SerializedName("TenantContext")
    private TenantContext tenantContext;
    @SerializedName("ActivityContext")
    private ActivityContext activityContext;

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setActivityContext(ActivityContext activityContext) {
        this.activityContext = activityContext;
    }

    public void setPayoffDate(String payoffDate) {
        this.payoffDate = payoffDate;
    }

    public void setPayoffType(String payoffType) {
        this.payoffType = payoffType;
    }

    public void setTenantContext(TenantContext tenantContext) {
        this.tenantContext = tenantContext;
    }
}
