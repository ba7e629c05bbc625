/*
 * Price-list response: a return code and message, a uniqueId, and results that each pair a
 * productId with a listPrice.
 */
package app.sales

import com.google.gson.annotations.SerializedName

data class LowMilesGetPriceListResParser   constructor(
    @SerializedName("returnCode")
    var returnCode: String? = null,
    @SerializedName("returnMessage")
    var returnMessage: String? = null,
    @SerializedName("uniqueId")
    var uniqueId: String? = null,
    @SerializedName("pricingLineItemResults")
    var pricingLineItemResults: ArrayList<PricingLineItemResults> = java.util.ArrayList()
)
