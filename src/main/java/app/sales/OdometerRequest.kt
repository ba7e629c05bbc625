package app.sales

import v2.c

/**
 * Every field has a default, so a no-argument instance leaves all three null.
 */
data class OdometerRequest   constructor(
    @c("vehicleId")
    var vehicleId: String? = null,
    @c("vehicleIdType")
    var vehicleIdType: String? = null,
    @c("tenantId")
    var tenantId: String? = null
)
