/*
 * Holds the JSON body for an account-level borrower request. Gson writes each field under its
 * @SerializedName key and nests the ActivityContext, Borrower and TenantContext objects beneath
 * it. Callers fill it only through the setters, since no getters or constructor arguments are
 * declared.
 */
package app.borrower;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountRequest {
    /**
     * Any field left unset stays null, and Gson leaves it out of the JSON under its default
     * settings.
     */
    @Expose
    @SerializedName("AccountNumber")
    private String accountNumber;
    @Expose
    @SerializedName("ActivityContext")
    private ActivityContext activityContext;
    @Expose
    @SerializedName("BorrowerInformation")
    private Borrower borrowerInformation;
    @Expose
    @SerializedName("TenantContext")
    private TenantContext tenantContext;

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setActivityContext(ActivityContext activityContext) {
        this.activityContext = activityContext;
    }

    public void setBorrowerInformation(Borrower borrowerInformation) {
        this.borrowerInformation = borrowerInformation;
    }

    public void setTenantContext(TenantContext tenantContext) {
        this.tenantContext = tenantContext;
    }


}
