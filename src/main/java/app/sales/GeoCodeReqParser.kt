/*
 * Read-only Gson model of account number and requester, written under lower camel-case keys.
 */
package app.sales

import com.google.gson.annotations.SerializedName

data class GeoCodeReqParser(
    @field:SerializedName("accountNumber")
  val AccountNumber : String? = null,
    @field:SerializedName("requester")
  val Requester : String? = null,
)
