/*
 * Gson model of tax detail: control flags plus property and sales-and-use lists with reported
 * counts.
 */
package app.sales

import com.google.gson.annotations.SerializedName

/**
 * Counts stay strings separate from list sizes; untyped Property elements come back as Gson's
 * generic maps, strings or numbers.
 */
data class TaxRateDetail(
    @field:SerializedName("ControlInformation")
    var ControlInformation : ControlInformation? = ControlInformation(),
    @field:SerializedName("Property_Count")
    var PropertyCount : String?=null,
    @field:SerializedName("Property")
    var Property : ArrayList<Any> = arrayListOf(),
    @field:SerializedName("SalesAndUse_Count")
    var SalesAndUseCount : String?=null,
    @field:SerializedName("SalesAndUse")
    var salesAndUse : ArrayList<SalesAndUse> = arrayListOf(),
)
