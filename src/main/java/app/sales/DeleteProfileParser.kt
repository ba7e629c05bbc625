/*
 * Gson model of an outcome: an id, a nullable success flag and error strings, empty by default.
 */
package app.sales

import com.google.gson.annotations.SerializedName

data class DeleteProfileParser(
    @field:SerializedName("id")
    var id : String? = null,
    @field:SerializedName("success")
    var success : Boolean? = null,
    @field:SerializedName("errors")
    var errors : ArrayList<String> = arrayListOf(),
)
