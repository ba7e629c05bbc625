/*
 * Gson model of a mileage purchase record, mapped to the lower camel-case JSON keys shown.
 */
package app.sales

import com.google.gson.annotations.SerializedName

/**
 * Costs, rates and mile counts stay nullable strings; nothing here computes totalCost from
 * milesCost and salesTaxCost, so callers set each value.
 */
data class CreateMileageSRReqParser(
    @field:SerializedName("accountNumber")
    var accountNumber : String? = null,
    @field:SerializedName("costPerMile")
    var costPerMile : String? = null,
    @field:SerializedName("milesToPurchase")
    var milesToPurchase : String? = null,
    @field:SerializedName("salesTaxCost")
    var salesTaxCost : String? = null,
    @field:SerializedName("salesTaxRate")
    var salesTaxRate : String? = null,
    @field:SerializedName("milesCost")
    var milesCost : String? = null,
    @field:SerializedName("totalCost")
    var totalCost : String? = null,
    @field:SerializedName("openedDate")
    var openedDate : String? = null,
    @field:SerializedName("requester")
    var requester : String? = null,
)
