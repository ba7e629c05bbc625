package app.sales

import com.google.gson.annotations.SerializedName

/**
 * Property names are camel-case forms of their JSON keys, as uniqueId for uniqueid__c; all fields
 * default to null.
 */
data class DeleteProfileRequest(
    @field:SerializedName("Subject")
    var subject : String? = null,
    @field:SerializedName("Status")
    var status : String? = null,
    @field:SerializedName("uniqueid__c")
    var uniqueId : String? = null,
    @field:SerializedName("SuppliedEmail")
    var suppliedEmail : String? = null,
    @field:SerializedName("Description")
    var description : String? = null,
    @field:SerializedName("User_HashID__c")
    var userHashId : String? = null,
    @field:SerializedName("RecordTypeid")
    var recordTypeId : String? = null,
    @field:SerializedName("Origin")
    var origin : String? = null,
)
