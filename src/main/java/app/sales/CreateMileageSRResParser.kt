/*
 * Gson model of a result: a return code and message, both nullable strings.
 */
package app.sales

import com.google.gson.annotations.SerializedName

data class CreateMileageSRResParser(
    @field:SerializedName("returnCode")
    var returnCode : String? = null,
    @field:SerializedName("returnMessage")
    var returnMessage : String? = null,
)
