package app.sales

import v2.c

/**
 * listPrice is kept as a String, so it is neither parsed nor validated here.
 */
data class PricingLineItemResults   constructor(
    @c("listPrice")
    var listPrice: String? = null,
    @c("productId")
    var productId: String? = null
)
