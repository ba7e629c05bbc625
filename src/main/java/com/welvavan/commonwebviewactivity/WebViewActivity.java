/*
 * Shows a web page in a WebView, taking the address from the launching intent's "link" string
 * extra.
 */
package com.welvavan.commonwebviewactivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nissan.welvavan.R;

public class WebViewActivity extends AppCompatActivity {

    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        // Binding must follow setContentView, because the WebView is looked up in the content view
        // that was just set.
        ButterKnife.bind(this);
        loadUrlFromIntent();
    }

    private void loadUrlFromIntent() {
        Intent intent = getIntent();
        // Nothing is loaded when the intent has no extras at all, and the WebView settings are
        // applied only on the load path.
        if (intent.getExtras() != null) {
            String url = intent.getStringExtra("link");
            webView.getSettings().setLoadsImagesAutomatically(true);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
            webView.loadUrl(url);
        }

    }
}
