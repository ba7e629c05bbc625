/*
 * Holds three flag values read by Gson as nullable strings; any absent key leaves its flag null.
 */
package app.sales

import com.google.gson.annotations.SerializedName

data class ControlInformation(
    @field:SerializedName("DealerStateFlag")
    var DealerStateFlag : String?=null,
    @field:SerializedName("LienOnTradeFlag")
    var LienOnTradeFlag : String?=null,
    @field:SerializedName("PropertyStateFlag")
    var PropertyStateFlag : String?=null,

    )
