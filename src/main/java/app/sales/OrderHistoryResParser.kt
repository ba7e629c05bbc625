/*
 * Order-history result: a total size, a done flag and the records, with the records defaulting to
 * an empty list.
 */
package app.sales

import com.google.gson.annotations.SerializedName

data class OrderHistoryResParser   constructor(
    @SerializedName("totalSize")
    var totalSize: Int? = null,
    @SerializedName("done")
    var done: Boolean? = null,
    @SerializedName("records")
    var records: ArrayList<Records> = java.util.ArrayList()
)
