package app.sales

import v2.c

/**
 * Annotation strings keep snake_case names. issuedAt is a nullable string, so parse it before any
 * time comparison.
 */
data class SalesForceToken(
    @c("access_token")
    val accessToken: String? = null,
    @c("sfdc_community_url")
    val sfdcCommunityUrl: String? = null,
    @c("sfdc_community_id")
    val sfdcCommunityId: String? = null,
    @c("signature")
    val signature: String? = null,
    @c("scope")
    val scope: String? = null,
    @c("instance_url")
    val instanceUrl: String? = null,
    @c("id")
    val id: String? = null,
    @c("token_type")
    val tokenType: String? = null,
    @c("issued_at")
    val issuedAt: String? = null
)
