package app.sales

import v2.c

/**
 * pricingLineItemResults starts as an empty list, while the three string fields default to null.
 */
data class LowMilesGetPriceListResParser   constructor(
    @c("returnCode")
    var returnCode: String? = null,
    @c("returnMessage")
    var returnMessage: String? = null,
    @c("uniqueId")
    var uniqueId: String? = null,
    @c("pricingLineItemResults")
    var pricingLineItemResults: ArrayList<PricingLineItemResults> = java.util.ArrayList()
)
