package app.sales

import com.google.gson.annotations.SerializedName

/**
 * Annotation strings here are capitalised, unlike accountNumber in GeoCodeReqParser.
 */
data class PrivaTroTaxRateReqParser(
    @field:c("AccountNumber")
    var AccountNumber: String? = null,
    @field:c("PropertyGeoCode")
    var PropertyGeoCode: String? = null,
    @field:c("Requester")
    var Requester: String? = null

)
