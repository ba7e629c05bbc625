package app.sales

import v2.c

/**
 * All fields default to null, and returnCode is a string rather than a number.
 */
data class RetrieveGeoCodeResParser(
    @c("returnCode")
    val returnCode: String? = null,
    @c("returnMessage")
    val returnMessage: String? = null,
    @c("SiebelGeoCode")
    val SiebelGeoCode: String? = null,
    @c("accountNumber")
    val accountNumber: String? = null
)
