// Stand-in for the service-provider configuration of the Salesforce Mobile SDK's identity-provider
// flow (obfuscated as `c` in the first commit); the SDK is not served from a public repository.
package com.salesforce.androidsdk.auth.idp;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * The app asking for an authorization code: its OAuth client id, callback URL and scopes, read
 * from a bundle. A null bundle gives a configuration with none of them.
 */
public class SPConfig {
    private final String oauthClientId;
    private final String oauthCallbackUrl;
    private final String[] oauthScopes;

    public SPConfig(@Nullable Bundle bundle) {
        this.oauthClientId = bundle != null ? bundle.getString("oauth_client_id") : null;
        this.oauthCallbackUrl = bundle != null ? bundle.getString("oauth_callback_url") : null;
        this.oauthScopes = bundle != null ? bundle.getStringArray("oauth_scopes") : null;
    }

    public String getOauthClientId() {
        return oauthClientId;
    }

    public String getOauthCallbackUrl() {
        return oauthCallbackUrl;
    }

    @Nullable
    public String[] getOauthScopes() {
        return oauthScopes;
    }
}
