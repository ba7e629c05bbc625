package app.sales

import com.google.gson.annotations.SerializedName

/**
 * Model is paired with the key "searchTerm", so its property name and key differ.
 */
data class LowMilesSearchProductReqPraser   constructor(
    @SerializedName("categoryId")
    var categoryId: String? = null,
    @SerializedName("searchTerm")
    var searchTerm: String? = null,
    @SerializedName("Requester")
    var requester: String? = null,
    @SerializedName("Make")
    var make: String? = null
)
