/*
 * Carries a geocode lookup reply as Gson reads it: return code and message, geocode and account
 * number, all optional strings.
 */
package app.sales

import com.google.gson.annotations.SerializedName

data class RetrieveGeoCodeResParser(
    @SerializedName("returnCode")
    val returnCode: String? = null,
    @SerializedName("returnMessage")
    val returnMessage: String? = null,
    @SerializedName("SiebelGeoCode")
    val siebelGeoCode: String? = null,
    @SerializedName("accountNumber")
    val accountNumber: String? = null
)
