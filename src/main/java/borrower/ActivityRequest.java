package borrower;

import payment.request.ActivityContext;
import payment.request.TenantContext;

/**
 * Request carrying borrower details together with activity and tenant contexts. Only setters
 * exist, so any field not set, including borrowerInformation, stays null.
 */
public class ActivityRequest {

    @v2.a_2
    @v2.c("ActivityContext")
    private ActivityContext activityContext;

    @v2.a_2
    @v2.c("TenantContext")
    private TenantContext tenantContext;

    @v2.a_2
    @v2.c("Product")
    private String product;

    @v2.a_2
    @v2.c("AccountNumber")
    private String accountNumber;

    @v2.a_2
    @v2.c("BorrowerInformation")
    private BorrowerInformation borrowerInformation;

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
