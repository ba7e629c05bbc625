/*
 * Builds each screen directly with Robolectric, without an AppDriver or backend, and checks the
 * URL its WebView last loaded.
 */
package com.welvavan.commonwebviewactivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.nissan.welvavan.R;
import com.welvavan.HelpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The two plain page screens load the page they are for. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    @Test
    public void webViewActivityLoadsTheLinkItIsGiven() {
        // The screen takes the URL to show from the "link" extra.
        Intent intent = new Intent().putExtra("link", "https://www.vehiclecredit.example/s/contact-us");
        // setup() runs the activity through create, start and resume, so the page has loaded
        // before the shadow is read.
        WebViewActivity screen = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView page = screen.findViewById(R.id.webView);
        assertEquals("https://www.vehiclecredit.example/s/contact-us", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void helpActivityLoadsTheHelpSignOnPage() {
        // Built with no extras; the help screen loads its fixed sign-on URL by itself.
        HelpActivity screen = Robolectric.buildActivity(HelpActivity.class).setup().get();
        WebView page = screen.findViewById(R.id.webview);
        assertEquals("https://help.example/site/services/auth/sso/provider", shadowOf(page).getLastLoadedUrl());
    }
}
