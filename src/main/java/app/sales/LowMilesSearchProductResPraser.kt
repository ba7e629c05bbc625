package app.sales

import v2.c

/**
 * productsPage starts as an empty list, while the three string fields default to null.
 */
data class LowMilesSearchProductResPraser   constructor(
    @c("returnCode")
    var returnCode: String? = null,
    @c("returnMessage")
    var returnMessage: String? = null,
    @c("uniqueId")
    var uniqueId: String? = null,
    @c("productsPage")
    var productsPage: ArrayList<ProductsPage> = java.util.ArrayList()
)
