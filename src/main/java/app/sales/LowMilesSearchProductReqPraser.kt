package app.sales

import com.google.gson.annotations.SerializedName

/**
 * Model is paired with the key "searchTerm", so its property name and key differ.
 */
data class LowMilesSearchProductReqPraser   constructor(
    @SerializedName("categoryId")
    var categoryId: String? = null,
    @SerializedName("searchTerm")
    var Model: String? = null,
    @SerializedName("Requester")
    var Requester: String? = null,
    @SerializedName("Make")
    var Make: String? = null
)
