package app.sales

import v2.c

/**
 * records starts as an empty list, while totalSize and done default to null.
 */
data class OrderHistoryResParser   constructor(
    @c("totalSize")
    var totalSize: Int? = null,
    @c("done")
    var done: Boolean? = null,
    @c("records")
    var records: ArrayList<SalesOrderRecord> = java.util.ArrayList()
)
