/*
 * Shows a fixed help page in a WebView. onCreate sets the layout first, because ButterKnife.bind
 * looks up faqWebView in it. Image loading and JavaScript are enabled before loadUrl, so these
 * settings already apply to the first page load.
 */
package com.welvavan.leaseclosed;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nissan.welvavan.R;

public class LeaseClosedFAQActivity extends AppCompatActivity {
    private static String FAQ_URL = "https://www.lease-help.example/help/?ln=en&topic=%23cateol#cateol";

    @BindView(R.id.faqWebView)
    WebView faqWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lease_closed_faq);

        ButterKnife.bind(this);

        faqWebView.getSettings().setLoadsImagesAutomatically(true);
        faqWebView.getSettings().setJavaScriptEnabled(true);
        faqWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        faqWebView.loadUrl(FAQ_URL);

    }
}
