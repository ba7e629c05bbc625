package app.sales

import v2.c

/**
 * Nested objects default to empty instances, while amounts, dates and status default to null;
 * every field stays nullable.
 */
data class Records(
    @c("attributes")
    val attributes: Attributes? = Attributes(),
    @c("CreatedDate")
    val CreatedDate: String? = null,
    @c("GrandTotalAmount")
    val GrandTotalAmount: String? = null,
    @c("OriginalOrder")
    val OriginalOrder: OriginalOrder? = OriginalOrder(),
    @c("TotalTaxAmount")
    val TotalTaxAmount: String? = null,
    @c("SalesStore")
    val SalesStore: SalesStore? = SalesStore(),
    @c("Status")
    val Status: String? = null
)
