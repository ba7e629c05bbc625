// Stand-in for the request handler of the Salesforce Mobile SDK's identity-provider flow
// (obfuscated as `b_2` in the first commit); the SDK is not served from a public repository. A
// plain sign-in stand-in: it refreshes no token and loads the front-door page with the token the
// account holds.
package com.salesforce.androidsdk.auth.idp;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;

import com.salesforce.androidsdk.accounts.UserAccount;

/**
 * Builds the front-door request that signs the web view in with the account's token and sends it
 * on to the authorization page of the configured app.
 */
public class SPRequestHandler {
    private final SPConfig spConfig;
    private final UserAccount userAccount;

    /** Thrown when the configuration or the account misses what the request needs. */
    public static class InvalidSPRequestException extends Exception {
        public InvalidSPRequestException(String message) {
            super(message);
        }
    }

    public SPRequestHandler(SPConfig spConfig, UserAccount userAccount)
            throws InvalidSPRequestException {
        if (spConfig == null || userAccount == null
                || TextUtils.isEmpty(spConfig.getOauthClientId())
                || TextUtils.isEmpty(spConfig.getOauthCallbackUrl())
                || TextUtils.isEmpty(userAccount.getLoginServer())
                || TextUtils.isEmpty(userAccount.getInstanceServer())) {
            throw new InvalidSPRequestException("Incomplete SP config or user account");
        }
        this.spConfig = spConfig;
        this.userAccount = userAccount;
    }

    public String getLoginUrl() {
        return userAccount.getLoginServer();
    }

    /** The account's access token; the stand-in refreshes nothing. */
    public String getValidAccessToken() {
        return userAccount.getAuthToken();
    }

    /** Loads the front-door page, which opens the authorization page once signed in. */
    public void makeFrontDoorRequest(String accessToken, WebView webView)
            throws InvalidSPRequestException {
        if (TextUtils.isEmpty(accessToken)) {
            throw new InvalidSPRequestException("No access token");
        }
        Uri.Builder authorize = Uri.parse(getLoginUrl()).buildUpon()
                .appendEncodedPath("services/oauth2/authorize")
                .appendQueryParameter("response_type", "code")
                .appendQueryParameter("client_id", spConfig.getOauthClientId())
                .appendQueryParameter("redirect_uri", spConfig.getOauthCallbackUrl());
        String[] scopes = spConfig.getOauthScopes();
        if (scopes != null && scopes.length > 0) {
            authorize.appendQueryParameter("scope", TextUtils.join(" ", scopes));
        }
        Uri frontDoor = Uri.parse(userAccount.getInstanceServer()).buildUpon()
                .appendEncodedPath("secur/frontdoor.jsp")
                .appendQueryParameter("sid", accessToken)
                .appendQueryParameter("retURL", authorize.build().toString())
                .build();
        webView.loadUrl(frontDoor.toString());
    }
}
