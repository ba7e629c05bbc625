/*
 * Gson model holding the optional type and url strings of a record.
 */
package app.sales

import com.google.gson.annotations.SerializedName

data class Attributes(
    @field:SerializedName("type")
    var type : String?=null,
    @field:SerializedName("url")
    var url : String?=null,
)
