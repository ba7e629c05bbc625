/*
 * Order-history query: a date range, a store, an account number and a subject token, each an
 * optional string sent under its own key.
 */
package app.sales

import com.google.gson.annotations.SerializedName

data class OrderHistoryRequest   constructor(
    @SerializedName("fromDate")
    var fromDate: String? = null,
    @SerializedName("toDate")
    var toDate: String? = null,
    @SerializedName("store")
    var store: String? = null,
    @SerializedName("accountNumber")
    var accountNumber: String? = null,
    @SerializedName("subjectToken")
    var subjectToken: String? = null
)
