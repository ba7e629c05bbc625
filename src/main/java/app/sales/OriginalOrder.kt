/*
 * Order data read from the JSON keys "attributes", "Status" and "EffectiveDate"; attributes start
 * as an empty Attributes object.
 */
package app.sales

import com.google.gson.annotations.SerializedName

data class OriginalOrder   constructor(
    @SerializedName("attributes")
    var attributes: Attributes? = Attributes(),
    @SerializedName("Status")
    var Status: String? = null,
    @SerializedName("EffectiveDate")
    var EffectiveDate: String? = null
)
