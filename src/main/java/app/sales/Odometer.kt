package app.sales

import v2.c

/**
 * value is held as a String, not a number, and may be null.
 */
data class Odometer   constructor(
    @c("UoM")
    var UoM: String? = null,
    @c("value")
    var value: String? = null,
    @c("lastUpdatedTime")
    var lastUpdatedTime: String? = null
)
