/*
 * Gson model of account, property geo code and requester, using capitalized JSON keys.
 */
package app.sales

import com.google.gson.annotations.SerializedName

data class PrivaTroTaxRateReqParser(
    @field:SerializedName("AccountNumber")
    var accountNumber: String? = null,
    @field:SerializedName("PropertyGeoCode")
    var propertyGeoCode: String? = null,
    @field:SerializedName("Requester")
    var requester: String? = null

)
