package app.sales

import com.google.gson.annotations.SerializedName

/**
 * Unlike most classes here, the fields are val and cannot change after construction.
 */
data class GeoCodeReqParser(
    @field:c("accountNumber")
  val AccountNumber : String? = null,
    @field:c("requester")
  val Requester : String? = null,
)
