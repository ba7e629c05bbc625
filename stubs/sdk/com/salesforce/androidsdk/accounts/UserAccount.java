// Stand-in for UserAccount of the Salesforce Mobile SDK, which is not served from a public
// repository. It holds the signed-in account's servers and tokens, read from a bundle.
package com.salesforce.androidsdk.accounts;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * A signed-in Salesforce account: its login and instance servers and its tokens. A null bundle
 * gives an account with none of them.
 */
public class UserAccount {
    private final String loginServer;
    private final String instanceServer;
    private final String authToken;

    public UserAccount(@Nullable Bundle bundle) {
        this.loginServer = bundle != null ? bundle.getString("loginServer") : null;
        this.instanceServer = bundle != null ? bundle.getString("instanceServer") : null;
        this.authToken = bundle != null ? bundle.getString("authToken") : null;
    }

    public String getLoginServer() {
        return loginServer;
    }

    public String getInstanceServer() {
        return instanceServer;
    }

    public String getAuthToken() {
        return authToken;
    }
}
