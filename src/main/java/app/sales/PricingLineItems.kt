/*
 * One entry in a price-list request, holding only a product id.
 */
package app.sales

import com.google.gson.annotations.SerializedName

data class PricingLineItems   constructor(
    @SerializedName("productId")
    var productId: String? = null
)
