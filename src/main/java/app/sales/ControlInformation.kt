package app.sales

import com.google.gson.annotations.SerializedName

/**
 * All three flags are plain strings, defaulting to null.
 */
data class ControlInformation(
    @field:c("DealerStateFlag")
    var DealerStateFlag : String?=null,
    @field:c("LienOnTradeFlag")
    var LienOnTradeFlag : String?=null,
    @field:c("PropertyStateFlag")
    var PropertyStateFlag : String?=null,

    )
