/*
 * Runs the web sign-in step for LoginActivity. It builds an authorize URL for the production,
 * staging or local sign-in service, loads it in a WebView and inspects each finished page. A page
 * on a known redirect address ends the activity with RESULT_OK and the authorization code in the
 * result intent. A page exactly at one of two base addresses ends it with RESULT_CANCELED. A label
 * overlay shown by showMessage(String) and hidden by hideLoading covers loading.
 */
package com.welvavan.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nissan.welvavan.R;

import app.config.AppConfig;
import app.crypto.ConfigLookup;
import app.login.LoginPresenter;
import app.login.UserDetailsContract;
import app.session2.SessionActivity;

public class WSO2LoginActivity extends SessionActivity implements UserDetailsContract {

    /**
     * Code read from the redirect page and returned under AppConfig.authorizationCodeKey; it may
     * be null.
     */
    private String authCode;
    String loginUrl;
    LoginPresenter loginPresenter;
    @BindView(R.id.wso2WebView)
    WebView wsoTwoWebView;
    @BindView(R.id.txtCode)
    TextView wsoTwoLoginCode;
    @BindView(R.id.layout_loading_progress)
    RelativeLayout progressLayout;
    @BindView(R.id.tv_progress_label)
    TextView progressBarMessageTv;
    @Override
    public void hideProgress() {
    }

    @Override
    public void hideLoading() {
        progressLayout.setVisibility(View.GONE);
    }

    /**
     * Sets the overlay label and shows the overlay; hideLoading hides it when a page finishes.
     */
    @Override
    public void showMessage(String message) {
        progressBarMessageTv.setText(message);
        progressLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessage(String title, String message, String buttonText) {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showSuccess() {

    }

    @Override
    public void showPaymentConfirmation(String title, String message, String buttonText) {

    }

    @Override
    public void showDialog2(String title, String message, String buttonText) {

    }

    @Override
    public void onBack() {
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onCancel() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wso2_login);
        ButterKnife.bind(this);


        // The client id comes from ConfigLookup.lookup under a different AppConfig key for
        // production and staging. The %23 in redirect_uri puts "#/android" in the redirect, so the
        // code can arrive inside the fragment, which extractCode handles.
        if(AppConfig.isProduction) {
            loginUrl = "https://login.example/oauth2/authorize?prompt=login&client_id=" + ConfigLookup.lookup(AppConfig.statusCode15) +
                    "&redirect_uri=https://callback.example/%23/android&ln=en&scope=openid+internal_login&brand=Example&response_type=code";
        } else {
            loginUrl = "https://stage.login.example/oauth2/authorize?prompt=login&client_id=" + ConfigLookup.lookup(AppConfig.statusCode11) +
                    "&redirect_uri=https://callback.dev.example/%23/android&ln=en&brand=Example&response_type=code&scope=openid+internal_login";
        }
        // A set local base URL replaces either URL. Its redirect_uri is devRedirectUrl with
        // "?code" removed, then percent-encoded: for example "cb/x?code" becomes "cb/x" and is
        // sent as "cb%2Fx".
        if (AppConfig.localBaseUrl != null) {
            // The sign-in service on this machine (the setting); its code comes back on the redirect watched below.
            loginUrl = AppConfig.localBaseUrl + "web/oauth2/authorize?prompt=login&response_type=code&redirect_uri="
                    + Uri.encode(AppConfig.devRedirectUrl.replace("?code", ""));
        }
        configureViews();

        loginPresenter = new LoginPresenter(this, this);
        showMessage("Please wait....");
        // The client is set before loadUrl so the first page's events already reach
        // RedirectWebViewClient.
        wsoTwoWebView.setWebViewClient(new RedirectWebViewClient());
        wsoTwoWebView.getSettings().setLoadsImagesAutomatically(true);
        wsoTwoWebView.getSettings().setJavaScriptEnabled(true);
        wsoTwoWebView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        wsoTwoWebView.loadUrl(loginUrl);
        wsoTwoWebView.setVisibility(View.VISIBLE);
    }

    private class RedirectWebViewClient extends WebViewClient {

        /**
         * Returning false lets the WebView load each link itself; this only shows the overlay and
         * WebView again and hides the code text view.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            showMessage("Please wait....");
            wsoTwoWebView.setVisibility(View.VISIBLE);
            wsoTwoLoginCode.setVisibility(View.GONE);

            return false;
        }

        /**
         * Checks run in order and the first match wins. The four redirect addresses match anywhere
         * in the URL, while the two base addresses must match exactly. Each match stops loading,
         * sets the result and finishes; any other page stays on screen.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            hideLoading();
            // Redirect URLs carry the authorization code in the "code" query parameter
            if (url.contains(AppConfig.devRedirectUrl)) {
                view.stopLoading();
                Uri uri = Uri.parse(url);
                // The code is null when "code" is absent from the query and the fragment. The
                // result is still RESULT_OK, with a null code.
                authCode = extractCode(uri);
                Intent returnIntent = new Intent();
                returnIntent.putExtra(AppConfig.authorizationCodeKey, authCode);
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
            } else if (url.contains(AppConfig.devAltBrandRedirectUrl)) {
                view.stopLoading();
                Uri uri = Uri.parse(url);
                authCode = extractCode(uri);
                Intent returnIntent = new Intent();
                returnIntent.putExtra(AppConfig.authorizationCodeKey, authCode);
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
            } else if (url.contains(AppConfig.managerRedirectUrl)) {
                view.stopLoading();
                Uri uri = Uri.parse(url);
                authCode = extractCode(uri);
                Intent returnIntent = new Intent();
                returnIntent.putExtra(AppConfig.authorizationCodeKey, authCode);
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
            } else if (url.contains(AppConfig.managerAltBrandRedirectUrl)) {
                view.stopLoading();
                Uri uri = Uri.parse(url);
                authCode = extractCode(uri);
                Intent returnIntent = new Intent();
                returnIntent.putExtra(AppConfig.authorizationCodeKey, authCode);
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
            } else if(url.equals(AppConfig.managerBaseUrl)){
                view.stopLoading();
                Intent returnIntent = new Intent();
                setResult(Activity.RESULT_CANCELED, returnIntent);
                finish();
            } else if(url.equals(AppConfig.managerAltBrandBaseUrl)){
                view.stopLoading();
                Intent returnIntent = new Intent();
                setResult(Activity.RESULT_CANCELED, returnIntent);
                finish();
            }
            super.onPageFinished(view,url);
        }


    }


    /**
     * Reads "code" from the URL's own query first, then from a query inside the fragment. For a
     * redirect ending in /#/android?code=abc, the URL has no query of its own, because everything
     * after "#" is the fragment "/android?code=abc"; parsing that fragment yields "abc". Returns
     * null when neither place has the parameter.
     */
    private String extractCode(Uri uri) {
        String code = uri.getQueryParameter("code");
        String fragment = uri.getEncodedFragment();
        if (code == null && fragment != null) {
            code = Uri.parse(fragment).getQueryParameter("code");
        }
        return code;
    }

    /**
     * Gives the code text view and the overlay label the regular typeface and makes the code text
     * black.
     */
    private void configureViews(){
        Typeface bold = Typeface.createFromAsset(getAssets(), "fonts/Nissan_Brand_Bold_master_rev_one.otf");
        Typeface reg = Typeface.createFromAsset(getAssets(), "fonts/Nissan_Brand_Regular_master_rev_one.otf");

        wsoTwoLoginCode.setTypeface(reg);
        wsoTwoLoginCode.setTextColor(Color.BLACK);
        progressBarMessageTv.setTypeface(reg);
    }

    @Override
    public void onComplete() {

    }
}
