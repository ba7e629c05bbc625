/*
 * Holds one sales order record that Gson reads from JSON, with each @SerializedName annotation
 * tying a property to its JSON key.
 */
package app.sales

import com.google.gson.annotations.SerializedName

/**
 * When built in Kotlin with defaults, the nested attributes, original order and store start as
 * empty objects rather than null, while amounts, dates and status stay raw strings.
 */
data class Records(
    @SerializedName("attributes")
    val attributes: Attributes? = Attributes(),
    @SerializedName("CreatedDate")
    val CreatedDate: String? = null,
    @SerializedName("GrandTotalAmount")
    val GrandTotalAmount: String? = null,
    @SerializedName("OriginalOrder")
    val OriginalOrder: OriginalOrder? = OriginalOrder(),
    @SerializedName("TotalTaxAmount")
    val TotalTaxAmount: String? = null,
    @SerializedName("SalesStore")
    val SalesStore: SalesStore? = SalesStore(),
    @SerializedName("Status")
    val Status: String? = null
)
