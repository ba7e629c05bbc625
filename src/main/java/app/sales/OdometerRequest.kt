/*
 * Odometer lookup request: a vehicle id, its id type and a tenant id, all optional strings.
 */
package app.sales

import com.google.gson.annotations.SerializedName

data class OdometerRequest   constructor(
    @SerializedName("vehicleId")
    var vehicleId: String? = null,
    @SerializedName("vehicleIdType")
    var vehicleIdType: String? = null,
    @SerializedName("tenantId")
    var tenantId: String? = null
)
