package app.sales

import com.google.gson.annotations.SerializedName

/**
 * errors is a non-null list, empty by default; success may be null.
 */
data class DeleteProfileParser(
    @field:c("id")
    var id : String? = null,
    @field:c("success")
    var success : Boolean? = null,
    @field:c("errors")
    var errors : ArrayList<String> = arrayListOf(),
)
