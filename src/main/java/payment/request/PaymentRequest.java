/*
 * Top-level payment request body: it nests TenantContext, ActivityContext and BorrowerInformation
 * objects beside plain product and account number strings, and Gson writes each nested object as a
 * JSON object under its key. Every field is set only through a setter.
 */
package payment.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentRequest {

    @SerializedName("TenantContext")
    @Expose
    private TenantContext tenantContext;

    @SerializedName("ActivityContext")
    @Expose
    private ActivityContext activityContext;

    @SerializedName("Product")
    @Expose
    private String product;

    @SerializedName("AccountNumber")
    @Expose
    private  String accountNumber;

    @SerializedName("BorrowerInformation")
    @Expose
    private BorrowerInformation borrowerInformation;

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    /**
     * Nested objects are stored by reference, so changes made to them after this call still show
     * when the request is serialized.
     */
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
