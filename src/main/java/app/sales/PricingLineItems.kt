package app.sales

import v2.c

/**
 * productId is the only field and defaults to null.
 */
data class PricingLineItems   constructor(
    @c("productId")
    var productId: String? = null
)
