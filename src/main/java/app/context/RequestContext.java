package app.context;

import java.util.List;

import app.json.JsonField;
import app.json.JsonName;

/**
 * Top-level request context that combines the tenant and activity parts. The account number list
 * stays null until setAccountNumbers is called.
 */
public class RequestContext {

    @JsonField
    @JsonName("TenantContext")
    private TenantContext tenantContext;
    @JsonField
    @JsonName("ActivityContext")
    private ActivityContext activityContext;
    @JsonField
    @JsonName("AccountNumbers")
    private List<String> accountNumbers = null;

    public void setAccountNumbers(List<String> accountNumbers) {
        this.accountNumbers = accountNumbers;
    }

    public void setActivityContext(ActivityContext activityContext) {
        this.activityContext = activityContext;
    }

    public void setTenantContext(TenantContext tenantContext) {
        this.tenantContext = tenantContext;
    }
}
