package app.sales

import v2.c

/**
 * pricingLineItems starts as an empty list, while Make defaults to null.
 */
data class LowMilesGetPriceListReqParser   constructor(
    @c("pricingLineItems")
    var pricingLineItems: ArrayList<PricingLineItems> = java.util.ArrayList(),
    @c("Make")
    var Make: String? = null
)
