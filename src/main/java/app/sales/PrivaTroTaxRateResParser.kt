package app.sales

import com.google.gson.annotations.SerializedName

/**
 * taxRateDetail defaults to an empty TaxRateDetail, so its lists start empty.
 */
data class PrivaTroTaxRateResParser(
    @field:c("returnCode")
    val returnCode : String? = null,
    @field:c("returnMessage")
    val returnMessage : String? = null,
    @field:c("uniqueId")
    val uniqueId : String? = null,
    @field:c("taxRateDetail")
    val taxRateDetail : TaxRateDetail? = TaxRateDetail(),
)
