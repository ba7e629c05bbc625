/*
 * Request body for a transaction-history query: the account, the product, a from and thru date,
 * and context objects taken from app.context rather than app.borrower. It has no setters, so its
 * fields can only be set by reflection such as Gson's.
 */
package app.transaction;

import app.context.ActivityContext;
import app.context.TenantContext;

import com.google.gson.annotations.SerializedName;

public class TransactionHistoryRequest {

    @SerializedName("AccountNumber")
    private String accountNumber;
    @SerializedName("HistoryFromDate")
    private String historyFromDate;
    @SerializedName("HistoryThruDate")
    private String historyThruDate;
    @SerializedName("Product")
    private String product;

    @SerializedName("ActivityContext")
    private ActivityContext activityContext;
    @SerializedName("TenantContext")
    private TenantContext tenantContext;

}
