package app.sales

import v2.c

/**
 * Rates, amounts and dates are all kept as nullable strings, so any arithmetic or comparison must
 * parse them first and handle null or unparseable text. TotalRate is stored as its own field and
 * is not computed from the city, county and state rates here.
 */
data class SalesAndUse(
    @c("CityCode")
    val CityCode: String? = null,
    @c("CityDescription")
    val CityDescription: String? = null,
    @c("CityRate")
    val CityRate: String? = null,
    @c("CountyCode")
    val CountyCode: String? = null,
    @c("CountyDescription")
    val CountyDescription: String? = null,
    @c("CountyRate")
    val CountyRate: String? = null,
    @c("DownPaymentType")
    val DownPaymentType: String? = null,
    @c("EffectiveCityDate")
    val EffectiveCityDate: String? = null,
    @c("EffectiveCountyDate")
    val EffectiveCountyDate: String? = null,
    @c("EffectiveStateDate")
    val EffectiveStateDate: String? = null,
    @c("PostGroup")
    val PostGroup: String? = null,
    @c("PreviousCityRate")
    val PreviousCityRate: String? = null,
    @c("PreviousCountyRate")
    val PreviousCountyRate: String? = null,
    @c("PreviousStateRate")
    val PreviousStateRate: String? = null,
    @c("StateCode")
    val StateCode: String? = null,
    @c("StateDescription")
    val StateDescription: String? = null,
    @c("StateRate")
    val StateRate: String? = null,
    @c("TaxCapAmount")
    val TaxCapAmount: String? = null,
    @c("TaxCapBasis")
    val TaxCapBasis: String? = null,
    @c("TaxRateType")
    val TaxRateType: String? = null,
    @c("TotalRate")
    val TotalRate: String? = null
)
