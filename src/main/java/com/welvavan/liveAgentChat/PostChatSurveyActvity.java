/*
 * Shows the post-chat survey by loading the URL from AppConfig.getSurveyChatUrl into the layout's
 * WebView. JavaScript, DOM storage, database storage and built-in zoom are enabled.
 */
package com.welvavan.liveAgentChat;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.config.AppConfig;
import app.session2.SessionActivity;

import com.nissan.welvavan.R;

public class PostChatSurveyActvity extends SessionActivity {

    WebView webView;
    String surveyUrl;
    Context context;

    private void loadSurvey() {
        surveyUrl = AppConfig.getSurveyChatUrl();
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

            }
        });
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        webView.setWebViewClient(new WebViewClient());
        WebSettings webSettings = webView.getSettings();
        webSettings.setBuiltInZoomControls(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.loadUrl(surveyUrl);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context=this;
        setContentView(R.layout.activity_web_view);
        webView = findViewById(R.id.webView);
        // loadSurvey dereferences webView, so it must run after findViewById, and the layout must
        // contain a view with id webView.
        loadSurvey();
    }
}
