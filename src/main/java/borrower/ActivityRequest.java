/*
 * Holds the body of an activity request for Gson. It carries the two context objects, a product,
 * an account number and a nested BorrowerInformation, each under its capitalised JSON key. Callers
 * fill it only through setters and there are no getters, so the values are read back only through
 * serialization.
 */
package borrower;

import payment.request.ActivityContext;
import payment.request.TenantContext;

public class ActivityRequest {

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("ActivityContext")
    private ActivityContext activityContext;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("TenantContext")
    private TenantContext tenantContext;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("Product")
    private String product;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("AccountNumber")
    private String accountNumber;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("BorrowerInformation")
    private BorrowerInformation borrowerInformation;

    /**
     * Empty constructor. Any field that is never set stays null, and a default Gson leaves null
     * fields out of the JSON.
     */
    public ActivityRequest() { }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setActivityContext(ActivityContext activityContext) {
        this.activityContext = activityContext;
    }

    public void setBorrowerInformation(BorrowerInformation borrowerInformation) {
        this.borrowerInformation = borrowerInformation;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setTenantContext(TenantContext tenantContext) {
        this.tenantContext = tenantContext;
    }
}
