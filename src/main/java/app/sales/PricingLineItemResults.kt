/*
 * One price-list result: a product id and its list price, both kept as strings.
 */
package app.sales

import com.google.gson.annotations.SerializedName

data class PricingLineItemResults   constructor(
    @SerializedName("listPrice")
    var listPrice: String? = null,
    @SerializedName("productId")
    var productId: String? = null
)
