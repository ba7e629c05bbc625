package app.sales

import com.google.gson.annotations.SerializedName

/**
 * Property names drop one underscore from their annotation strings, as uniqueid_c for uniqueid__c;
 * all fields default to null.
 */
data class DeleteProfileRequest(
    @field:c("Subject")
    var Subject : String? = null,
    @field:c("Status")
    var Status : String? = null,
    @field:c("uniqueid__c")
    var uniqueid_c : String? = null,
    @field:c("SuppliedEmail")
    var SuppliedEmail : String? = null,
    @field:c("Description")
    var Description : String? = null,
    @field:c("User_HashID__c")
    var UserHashID_c : String? = null,
    @field:c("RecordTypeid")
    var RecordTypeid : String? = null,
    @field:c("Origin")
    var Origin : String? = null,
)
