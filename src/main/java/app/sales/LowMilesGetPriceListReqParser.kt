/*
 * Price-list request body: the product ids to price plus a make, which Gson writes under the
 * capitalised key "Make".
 */
package app.sales

import com.google.gson.annotations.SerializedName

data class LowMilesGetPriceListReqParser   constructor(
    @SerializedName("pricingLineItems")
    var pricingLineItems: ArrayList<PricingLineItems> = java.util.ArrayList(),
    @SerializedName("Make")
    var make: String? = null
)
