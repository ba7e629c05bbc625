/*
 * Gson model of a Name plus nested Attributes, defaulting to an empty instance.
 */
package app.sales

import com.google.gson.annotations.SerializedName

data class SalesStore(
    @field:SerializedName("attributes")
    var attributes : Attributes?=Attributes(),
    @field:SerializedName("Name")
    var Name : String?=null,

     )
