/*
 * Gson-mapped request envelope that nests a TenantContext, an ActivityContext and a list of
 * account numbers under capitalized JSON keys. It is filled through setters and has no getters.
 */
package app.context;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestContext {

    @Expose
    @SerializedName("TenantContext")
    private TenantContext tenantContext;
    @Expose
    @SerializedName("ActivityContext")
    private ActivityContext activityContext;
    @Expose
    @SerializedName("AccountNumbers")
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
