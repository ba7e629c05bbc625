/*
 * Models sales-and-use tax data read by Gson: codes, descriptions, rates and effective dates for
 * city, county and state, plus previous rates, a tax cap with its basis, and a combined total
 * rate.
 */
package app.sales

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable string that defaults to null, so a key absent from the JSON leaves
 * null, and no rate, amount or date is parsed here. Only TotalRate maps to a lowercase property,
 * totalRate; the rest keep the JSON key's capitalisation.
 */
data class SalesAndUse(
    @SerializedName("CityCode")
    val CityCode: String? = null,
    @SerializedName("CityDescription")
    val CityDescription: String? = null,
    @SerializedName("CityRate")
    val CityRate: String? = null,
    @SerializedName("CountyCode")
    val CountyCode: String? = null,
    @SerializedName("CountyDescription")
    val CountyDescription: String? = null,
    @SerializedName("CountyRate")
    val CountyRate: String? = null,
    @SerializedName("DownPaymentType")
    val DownPaymentType: String? = null,
    @SerializedName("EffectiveCityDate")
    val EffectiveCityDate: String? = null,
    @SerializedName("EffectiveCountyDate")
    val EffectiveCountyDate: String? = null,
    @SerializedName("EffectiveStateDate")
    val EffectiveStateDate: String? = null,
    @SerializedName("PostGroup")
    val PostGroup: String? = null,
    @SerializedName("PreviousCityRate")
    val PreviousCityRate: String? = null,
    @SerializedName("PreviousCountyRate")
    val PreviousCountyRate: String? = null,
    @SerializedName("PreviousStateRate")
    val PreviousStateRate: String? = null,
    @SerializedName("StateCode")
    val StateCode: String? = null,
    @SerializedName("StateDescription")
    val StateDescription: String? = null,
    @SerializedName("StateRate")
    val StateRate: String? = null,
    @SerializedName("TaxCapAmount")
    val TaxCapAmount: String? = null,
    @SerializedName("TaxCapBasis")
    val TaxCapBasis: String? = null,
    @SerializedName("TaxRateType")
    val TaxRateType: String? = null,
    @SerializedName("TotalRate")
    val totalRate: String? = null
)
