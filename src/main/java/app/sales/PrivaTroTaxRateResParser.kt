/*
 * Read-only Gson model of a tax rate reply with return code, message, unique id and nested detail,
 * which defaults to an empty TaxRateDetail.
 */
package app.sales

import com.google.gson.annotations.SerializedName

data class PrivaTroTaxRateResParser(
    @field:SerializedName("returnCode")
    val returnCode : String? = null,
    @field:SerializedName("returnMessage")
    val returnMessage : String? = null,
    @field:SerializedName("uniqueId")
    val uniqueId : String? = null,
    @field:SerializedName("taxRateDetail")
    val taxRateDetail : TaxRateDetail? = TaxRateDetail(),
)
