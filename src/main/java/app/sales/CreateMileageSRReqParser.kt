package app.sales

import com.google.gson.annotations.SerializedName

/**
 * Every amount and rate is a string, so nothing here checks milesCost, salesTaxCost and totalCost
 * against each other.
 */
data class CreateMileageSRReqParser(
    @field:c("accountNumber")
    var accountNumber : String? = null,
    @field:c("costPerMile")
    var costPerMile : String? = null,
    @field:c("milesToPurchase")
    var milesToPurchase : String? = null,
    @field:c("salesTaxCost")
    var salesTaxCost : String? = null,
    @field:c("salesTaxRate")
    var salesTaxRate : String? = null,
    @field:c("milesCost")
    var milesCost : String? = null,
    @field:c("totalCost")
    var totalCost : String? = null,
    @field:c("openedDate")
    var openedDate : String? = null,
    @field:c("requester")
    var requester : String? = null,
)
