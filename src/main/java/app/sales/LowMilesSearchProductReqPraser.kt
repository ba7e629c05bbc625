package app.sales

import com.google.gson.annotations.SerializedName

/**
 * searchTerm carries the search text under the key "searchTerm".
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
