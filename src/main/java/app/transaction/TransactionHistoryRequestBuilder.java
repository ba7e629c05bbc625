/*
 * Carries the same six JSON keys as TransactionHistoryRequest and adds a setter for each, so
 * callers can build the transaction-history body one field at a time. It has no build method, so
 * Gson serializes the object itself.
 */
package app.transaction;

import app.context.ActivityContext;
import app.context.TenantContext;

import com.google.gson.annotations.SerializedName;

public class TransactionHistoryRequestBuilder {

    @SerializedName("ActivityContext")
    private ActivityContext activityContext;

    @SerializedName("TenantContext")
    private TenantContext tenantContext;


    @SerializedName("AccountNumber")
    private String accountNumber;

    @SerializedName("Product")
    private String product;

    /**
     * Both dates are plain strings sent as given; nothing here checks their format or that the
     * from date comes before the thru date.
     */
    @SerializedName("HistoryFromDate")
    private String historyFromDate;
    @SerializedName("HistoryThruDate")
    private String historyThruDate;

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setActivityContext(ActivityContext activityContext) {
        this.activityContext = activityContext;
    }

    public void setHistoryFromDate(String historyFromDate) {
        this.historyFromDate = historyFromDate;
    }

    public void setHistoryThruDate(String historyThruDate) {
        this.historyThruDate = historyThruDate;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setTenantContext(TenantContext tenantContext) {
        this.tenantContext = tenantContext;
    }
}
