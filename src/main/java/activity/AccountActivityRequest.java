/*
 * Request body filled only through setters; Gson reads the fields directly and writes each one
 * under its @SerializedName key. It carries the tenant and activity contexts, the account number,
 * customer id and request id, and a list of name/value preferences. It has no getters, so nothing
 * in this class reads a value back after it is set.
 */
package activity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;
import payment.request.ActivityContext;
import payment.request.TenantContext;

/**
 * Body of GET_ACCOUNT_ACTIVITY on the defi host: sets account preferences.
 */
public class AccountActivityRequest {

    @Expose
    @SerializedName("tenantContext")
    private TenantContext tenantContext;

    @Expose
    @SerializedName("activityContext")
    private ActivityContext activityContext;

    @Expose
    @SerializedName("accountNumber")
    private String accountNumber;

    @Expose
    @SerializedName("customerId")
    private String customerId;

    @Expose
    @SerializedName("requestId")
    private String requestId;

    /**
     * Gson drops null fields by default, so a list that is never set is left out of the JSON
     * rather than sent as an empty array.
     */
    @Expose
    @SerializedName("preferences")
    private List<AccountActivityPreference> preferences;

    public void setTenantContext(TenantContext tenantContext) {
        this.tenantContext = tenantContext;
    }

    public void setActivityContext(ActivityContext activityContext) {
        this.activityContext = activityContext;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setPreferences(List<AccountActivityPreference> preferences) {
        this.preferences = preferences;
    }
}
