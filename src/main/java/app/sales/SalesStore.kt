package app.sales

import v2.c

/**
 * attributes starts as an empty Attributes rather than null; Name starts null.
 */
data class SalesStore(
    @field:c("attributes")
    var attributes : Attributes?=Attributes(),
    @field:c("Name")
    var Name : String?=null,

     )
