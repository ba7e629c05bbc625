package app.sales

import com.google.gson.annotations.SerializedName

/**
 * attributes starts as an empty Attributes rather than null; Name starts null.
 */
data class SalesStore(
    @field:c("attributes")
    var attributes : Attributes?=Attributes(),
    @field:c("Name")
    var Name : String?=null,

     )
