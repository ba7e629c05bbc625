/*
 * Product search response: a return code and message, a uniqueId, and pages of product entries,
 * with the pages defaulting to an empty list.
 */
package app.sales

import com.google.gson.annotations.SerializedName

data class LowMilesSearchProductResPraser   constructor(
    @SerializedName("returnCode")
    var returnCode: String? = null,
    @SerializedName("returnMessage")
    var returnMessage: String? = null,
    @SerializedName("uniqueId")
    var uniqueId: String? = null,
    @SerializedName("productsPage")
    var productsPage: ArrayList<ProductsPage> = java.util.ArrayList()
)
