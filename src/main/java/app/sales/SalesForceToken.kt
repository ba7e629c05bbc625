/*
 * Holds an OAuth-style token response, with Gson mapping its snake_case keys such as access_token
 * and instance_url onto camelCase properties.
 */
package app.sales

import com.google.gson.annotations.SerializedName

/**
 * Each field is nullable and defaults to null, so a missing key stays null, and issuedAt and
 * signature are kept as unparsed strings.
 */
data class SalesForceToken(
    @SerializedName("access_token")
    val accessToken: String? = null,
    @SerializedName("sfdc_community_url")
    val sfdcCommunityUrl: String? = null,
    @SerializedName("sfdc_community_id")
    val sfdcCommunityId: String? = null,
    @SerializedName("signature")
    val signature: String? = null,
    @SerializedName("scope")
    val scope: String? = null,
    @SerializedName("instance_url")
    val instanceUrl: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("token_type")
    val tokenType: String? = null,
    @SerializedName("issued_at")
    val issuedAt: String? = null
)
