/*
 * Shows a help page in a WebView. onCreate inflates the layout, installs HelpWebViewClient,
 * enables JavaScript and loads one fixed URL.
 */
package com.welvavan;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.nissan.welvavan.R;

import app.session2.SessionActivity;

public class HelpActivity extends SessionActivity {

    WebView webView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_helpwebview);

        webView = findViewById(R.id.webview);

        webView.getSettings();

        webView.setWebViewClient(new HelpWebViewClient("#ffffff"));
        webView.getSettings().setJavaScriptEnabled(true);

        String url = "https://help.example/site/services/auth/sso/provider";

        webView.loadUrl(url);
    }

    public class HelpWebViewClient extends WebViewClient {
        String themeColor;

        public HelpWebViewClient(String themeColor) {
            this.themeColor = themeColor;
        }

        /**
         * Loads each requested URL into this same WebView and returns true to mark it handled, so
         * links stay inside the WebView.
         */
        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {

        }
    }
}
