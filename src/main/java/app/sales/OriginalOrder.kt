package app.sales

import v2.c

/**
 * attributes defaults to a new Attributes instance, while Status and EffectiveDate default to
 * null.
 */
data class OriginalOrder   constructor(
    @c("attributes")
    var attributes: Attributes? = Attributes(),
    @c("Status")
    var Status: String? = null,
    @c("EffectiveDate")
    var EffectiveDate: String? = null
)
