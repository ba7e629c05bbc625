/*
 * Wraps one odometer reading, which defaults to an empty Odometer instead of null.
 */
package app.sales

import com.google.gson.annotations.SerializedName

data class OdometerResponse   constructor(
    @SerializedName("odometer")
    var odometer: Odometer? = Odometer()
)
