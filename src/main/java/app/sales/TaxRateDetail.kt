package app.sales

import com.google.gson.annotations.SerializedName

/**
 * Counts are kept as strings apart from the lists, and nothing here keeps them equal.
 */
data class TaxRateDetail(
    @field:c("ControlInformation")
    var ControlInformation : ControlInformation? = ControlInformation(),
    @field:c("Property_Count")
    var PropertyCount : String?=null,
    @field:c("Property")
    var Property : ArrayList<Any> = arrayListOf(),
    @field:c("SalesAndUse_Count")
    var SalesAndUseCount : String?=null,
    @field:c("SalesAndUse")
    var SalesAndUse : ArrayList<SalesAndUseTax> = arrayListOf(),
)
