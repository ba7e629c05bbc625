package com.salesforce.androidsdk.auth.idp;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.salesforce.androidsdk.accounts.UserAccount;

import java.util.Locale;
import java.util.Map;

import com.nissan.welvavan.R;

import util.Logger;
import util.UriUtils;

/**
 * Activity that generates an authorization code and returns it, together with
 * the login URL, as its result.
 */
public class IDPCodeGeneratorActivity extends Activity {

    private static final String TAG = "IDPCodeGeneratorActivity";
    private SPConfig spConfig;
    private UserAccount userAccount;
    private String loginUrl;

    /**
     * Sets the given error message on the intent and finishes the activity.
     *
     * @param error Error message
     */
    private void finishWithError(String error) {
        final Intent intent = new Intent();
        intent.putExtra("error", error);
        setResult(Activity.RESULT_CANCELED, intent);
        finish();
    }

    /**
     * Sets the generated authorization code on the intent and finishes the activity.
     *
     * @param code Authorization code
     */
    private void finishWithCode(String code) {
        final Intent intent = new Intent();
        intent.putExtra("code", code);
        intent.putExtra("login_url", loginUrl);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle bundle = getIntent().getExtras();
        // With no extras, spConfig and userAccount stay null and are passed to the request handler
        // that way.
        if (bundle != null) {
            /*
                Retrieves user account bundle from intent extras and converts it to a
                UserAccount.
             */
            Bundle userAccountBundle = bundle.getBundle("user_account_bundle");
            userAccount = new UserAccount(userAccountBundle);
            /*
                Retrieves SP config bundle from intent extras and converts it to an
                SP config.
             */
            Bundle spConfigBundle = bundle.getBundle("sp_config_bundle");
            spConfig = new SPConfig(spConfigBundle);
        }
        // FLAG_SECURE keeps this window's content out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.sf__idp_code_generator);
        final WebView webView = (WebView) findViewById(R.id.sf__webview);
        final WebSettings webSettings = webView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webSettings.setJavaScriptEnabled(true);
        // The client is installed before the task starts, so redirects from the frontdoor load are
        // always seen by LoginRedirectClient.
        webView.setWebViewClient(new LoginRedirectClient());
        try {
            final SPRequestHandler requestHandler =
                    new SPRequestHandler(spConfig, userAccount);
            // loginUrl must be set before any redirect arrives, since finishWithCode returns it
            // with the code.
            loginUrl = requestHandler.getLoginUrl();

            /*
                Refreshes the token, and uses the refreshed token to make the
                frontdoor request.
             */
            new FrontdoorTask(requestHandler, webView).execute();
        } catch (SPRequestHandler.InvalidSPRequestException e) {
            final String errorMesg = "Incomplete SP config or user account data";
            Logger.error(TAG, "Building IDP request handler failed", e);
            // On this path the task never starts, and the activity finishes with RESULT_CANCELED.
            finishWithError(errorMesg);
        }
    } // end onCreate

    /**
     * This task refreshes the access token in the background. Given the refreshed
     * token, it then performs the frontdoor request in the web view.
     */
    private class FrontdoorTask extends AsyncTask<Void, Void, String> {

        private SPRequestHandler requestHandler;
        private WebView webView;

        /**
         * Parameterized constructor.
         *
         * @param requestHandler Request handler
         * @param webView WebView
         */
        public FrontdoorTask(SPRequestHandler requestHandler, WebView webView) {
            this.requestHandler = requestHandler;
            this.webView = webView;
        }

        @Override
        protected String doInBackground(Void... voids) {
            String accessToken;
            try {
                // Runs off the main thread. Any exception becomes null, which makes onPostExecute
                // skip the frontdoor request.
                accessToken = requestHandler.getValidAccessToken();
            } catch (Exception e) {
                Logger.error(TAG, "Refreshing token failed", e);
                accessToken = null;
            }
            return accessToken;
        }

        @Override
        protected void onPostExecute(String accessToken) {
            // When the token is null, nothing is loaded and the activity finishes with an error.
            if (accessToken != null) {
                try {
                    // Runs on the main thread, where WebView calls have to be made.
                    requestHandler.makeFrontDoorRequest(accessToken, webView);
                } catch (SPRequestHandler.InvalidSPRequestException ire) {
                    Logger.error(TAG,
                            "Making frontdoor request failed", ire);
                }
            } else {
                finishWithError("Refreshing token failed");
            }
        }
    }

    /**
     * Client for the web view that watches for the redirect URI and finishes the
     * activity with the authorization code from that URL, or with an error.
     */
    protected class LoginRedirectClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, String url) {
            boolean isEndOfFlow = false;
            final String redirectUrl = spConfig.getOauthCallbackUrl().replace("///", "/");
            final String normalizedUrl = url.replace("///", "/");
            /*
                If the URL starts with the redirect URI, it looks at the URL for the
                authorization code. Otherwise, it looks for error codes and finishes
                with an error.
             */
            if (normalizedUrl.toLowerCase(Locale.US).startsWith(redirectUrl.toLowerCase(Locale.US))) {
                // Returning true stops the web view from loading the redirect URI itself.
                isEndOfFlow = true;
                // Parameters are read from the raw url, not the normalized copy.
                final Uri callbackUri = Uri.parse(url);
                final Map<String, String> params = UriUtils.parseParams(callbackUri);
                if (params != null) {
                    final String authCode = params.get("code");
                    // A null or empty code counts as missing and ends with an error.
                    if (!TextUtils.isEmpty(authCode)) {
                        finishWithCode(authCode);
                        return isEndOfFlow;
                    }
                }
                finishWithError("Code not returned from server");
            } else if (url.contains("ec=301") || url.contains("ec=302")) {
                finishWithError("Server returned unauthorized token error - ec=301 or ec=302");
            }
            // Returns false for every non-redirect URL, including the error case above, so the web
            // view goes on loading it.
            return isEndOfFlow;
        }
    } // end LoginRedirectClient class
} // end IDPCodeGeneratorActivity class
