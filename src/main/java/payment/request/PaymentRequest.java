package payment.request;

import v2.JsonField;
import v2.JsonName;

/**
 * Top-level request body holding tenant and activity contexts, product, account number and
 * borrower data, each under its JsonName key. The class has only setters, and members that are
 * never set stay null.
 */
public class PaymentRequest {

    @JsonName("TenantContext")
    @JsonField
    private TenantContext tenantContext;

    @JsonName("ActivityContext")
    @JsonField
    private ActivityContext activityContext;

    @JsonName("Product")
    @JsonField
    private String product;

    @JsonName("AccountNumber")
    @JsonField
    private  String accountNumber;

    @JsonName("BorrowerInformation")
    @JsonField
    private BorrowerInformation borrowerInformation;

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
