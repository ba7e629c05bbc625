package app.sales

import v2.c

/**
 * fromDate and toDate are plain strings, and their format and order are not checked here.
 */
data class OrderHistoryRequest   constructor(
    @c("fromDate")
    var fromDate: String? = null,
    @c("toDate")
    var toDate: String? = null,
    @c("store")
    var store: String? = null,
    @c("accountNumber")
    var accountNumber: String? = null,
    @c("subjectToken")
    var subjectToken: String? = null
)
