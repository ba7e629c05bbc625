/*
 * Shows a registration web page in a WebView and passes back the authorization code carried by the
 * page's final redirect. onCreate chooses the page URL from AppConfig: the production or staging
 * address, or a local base URL when one is set. It then shows a loading overlay, installs
 * LoginRedirectClient and loads the page. The client hides the overlay whenever a page finishes.
 * When the URL contains one of four configured redirect URLs, it reads the "code" query parameter,
 * returns it as a RESULT_OK extra under AppConfig.authorizationCodeKey, and finishes the activity.
 * Apart from showMessage(String) and hideLoading, the UserDetailsContract overrides have empty
 * bodies.
 */
package com.welvavan.registration;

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
import app.login.LoginPresenter;
import app.login.UserDetailsContract;
import app.session2.SessionActivity;

public class WSO2RegisterActivity extends SessionActivity implements UserDetailsContract {


    @BindView(R.id.wso2WebView)
    WebView wsoTwoWebView;

    @BindView(R.id.txtCode)
    TextView wsoTwoLoginCode;

    String loginUrl;

    /**
     * The code read from the last matching redirect. It is null when that URL has no "code"
     * parameter, and the null is still put into the result.
     */
    private String authCode;

    LoginPresenter presenter;

    @BindView(R.id.layout_loading_progress)
    RelativeLayout progressLayout;

    @BindView(R.id.tv_progress_label)
    TextView progressBarMessageTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wso2_login);
        // Must come after setContentView, because binding looks up the views that the layout has
        // just inflated.
        ButterKnife.bind(this);

        loginUrl = AppConfig.isProduction ? "https://login.registration.example/accountid/registration?ln=en&brand=N&appName=android"
                : "https://stage.login.registration.example/accountid/registration?ln=en&brand=N&appName=android";
        // When set, the local base URL overrides both the production and the staging choice. The
        // redirect_uri is devRedirectUrl with every "?code" removed and then percent-encoded, so a
        // value ending in "?code" is sent without that suffix.
        if (AppConfig.localBaseUrl != null) {
            // The registration service on this machine (the setting); its code comes back on the watched redirect.
            loginUrl = AppConfig.localBaseUrl + "web/accountid/registration?ln=en&redirect_uri="
                    + Uri.encode(AppConfig.devRedirectUrl.replace("?code", ""));
        }

        loadFonts();

        presenter = new LoginPresenter(this, this);


        // The overlay stays visible until the first onPageFinished calls hideLoading.
        showMessage("Please wait....");


        // The client has to be installed before loadUrl below, so that the very first page and its
        // redirects already pass through it.
        wsoTwoWebView.setWebViewClient(new LoginRedirectClient());

        wsoTwoWebView.getSettings().setLoadsImagesAutomatically(true);

        wsoTwoWebView.getSettings().setJavaScriptEnabled(true);

        wsoTwoWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        wsoTwoWebView.loadUrl(loginUrl);
        wsoTwoWebView.setVisibility(View.VISIBLE);
    }

    /**
     * createFromAsset throws if a font asset is missing, so these files must ship in the assets
     * folder. Only the regular face is applied to views.
     */
    private void loadFonts() {
        Typeface tfBold = Typeface.createFromAsset(getAssets(), "fonts/Nissan_Brand_Bold_master_rev_one.otf");
        Typeface tfRegular = Typeface.createFromAsset(getAssets(), "fonts/Nissan_Brand_Regular_master_rev_one.otf");
        wsoTwoLoginCode.setTypeface(tfRegular);
        wsoTwoLoginCode.setTextColor(Color.BLACK);
        progressBarMessageTv.setTypeface(tfRegular);
    }

    @Override
    public void showPaymentConfirmation(String message, String sucessMessage, String failureMessage) {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * Sets the overlay label and shows the overlay. It runs at startup and again on every
     * navigation in shouldOverrideUrlLoading.
     */
    @Override
    public void showMessage(String message) {
        progressBarMessageTv.setText(message);
        progressLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError() {

    }

    @Override
    public void showSuccess() {

    }

    @Override
    public void showMessage(String message, String successButtonLabel, String failureButtonLabel) {

    }

    @Override
    public void showDialog2(String message, String successButtonLabel, String failureButtonLabel) {

    }

    @Override
    public void onBack() {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void hideLoading() {
        // GONE rather than INVISIBLE, so the overlay takes no space while the web page is showing.
        progressLayout.setVisibility(View.GONE);
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onComplete() {

    }

    // Redirect URLs carry the authorization code back to the caller as the activity result.
    private class LoginRedirectClient extends WebViewClient {

        /**
         * Matching uses substring containment, checked in this order: dev, alternate-brand dev,
         * manager, alternate-brand manager. The first match wins, and all four branches do the
         * same work. If no URL matches, the overlay is only hidden and the page stays on screen.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            hideLoading();
            if (url.contains(AppConfig.devRedirectUrl)) {
                view.stopLoading();
                Uri uri = Uri.parse(url);
                // getQueryParameter returns the decoded value, or null when the parameter is
                // absent.
                authCode = uri.getQueryParameter("code");
                Intent resultIntent = new Intent();
                resultIntent.putExtra(AppConfig.authorizationCodeKey, authCode);
                // The result must be set before finish, so the calling activity receives the code
                // in its result callback.
                setResult(Activity.RESULT_OK, resultIntent);
                finish();

            } else if (url.contains(AppConfig.devAltBrandRedirectUrl)) {
                view.stopLoading();
                Uri uri = Uri.parse(url);
                authCode = uri.getQueryParameter("code");
                Intent resultIntent = new Intent();
                resultIntent.putExtra(AppConfig.authorizationCodeKey, authCode);
                setResult(Activity.RESULT_OK, resultIntent);
                finish();
            } else if (url.contains(AppConfig.managerRedirectUrl)) {
                view.stopLoading();
                Uri uri = Uri.parse(url);
                authCode = uri.getQueryParameter("code");
                Intent resultIntent = new Intent();
                resultIntent.putExtra(AppConfig.authorizationCodeKey, authCode);
                setResult(Activity.RESULT_OK, resultIntent);
                finish();

            } else if (url.contains(AppConfig.managerAltBrandRedirectUrl)) {
                view.stopLoading();
                Uri uri = Uri.parse(url);
                authCode = uri.getQueryParameter("code");
                Intent resultIntent = new Intent();
                resultIntent.putExtra(AppConfig.authorizationCodeKey, authCode);
                setResult(Activity.RESULT_OK, resultIntent);
                finish();
            }
            // Still runs after finish has been called on a matched redirect.
            super.onPageFinished(view, url);
        }

        /**
         * Shows the overlay on every navigation. Both paths return false, which lets the WebView
         * go on loading url itself. For a redirect URL that is the only load, so onPageFinished
         * later receives it and extracts the code.
         */
        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, String url) {
            showMessage("Please wait....");

            if (url.contains(AppConfig.devAltBrandRedirectUrl) ||
                    url.contains(AppConfig.devRedirectUrl) || url.contains(AppConfig.managerRedirectUrl)
                    || url.contains(AppConfig.managerAltBrandRedirectUrl)) {
                wsoTwoWebView.setVisibility(View.VISIBLE);
            } else {
                // A non-redirect URL is also loaded explicitly here, in addition to the WebView
                // continuing on its own because false is returned.
                view.loadUrl(url);
            }
            wsoTwoWebView.setVisibility(View.VISIBLE);
            return false;
        }
    }

}
