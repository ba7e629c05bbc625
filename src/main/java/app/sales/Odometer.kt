/*
 * Odometer reading as JSON: the unit sits under key "UoM", and the unit, value and last update
 * time are all kept as strings.
 */
package app.sales

import com.google.gson.annotations.SerializedName

data class Odometer   constructor(
    @SerializedName("UoM")
    var uoM: String? = null,
    @SerializedName("value")
    var value: String? = null,
    @SerializedName("lastUpdatedTime")
    var lastUpdatedTime: String? = null
)
