package app.sales

import v2.c

/**
 * Model is paired with the key "searchTerm", so its property name and key differ.
 */
data class LowMilesSearchProductReqPraser   constructor(
    @c("categoryId")
    var categoryId: String? = null,
    @c("searchTerm")
    var Model: String? = null,
    @c("Requester")
    var Requester: String? = null,
    @c("Make")
    var Make: String? = null
)
