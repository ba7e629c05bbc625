package app.sales

import v2.c

/**
 * odometer defaults to a fresh empty Odometer rather than null, though it may still be set to
 * null.
 */
data class OdometerResponse   constructor(
    @c("odometer")
    var odometer: Odometer? = Odometer()
)
