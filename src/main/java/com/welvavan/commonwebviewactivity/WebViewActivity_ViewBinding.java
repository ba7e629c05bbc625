/*
 * Assigns WebViewActivity's webView field from the inflated source view and clears it again in
 * unbind. A missing id, or a view that is not a WebView, makes the constructor throw.
 */
package com.welvavan.commonwebviewactivity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.nissan.welvavan.R;

import butterknife.internal.Utils;

public class WebViewActivity_ViewBinding implements Unbinder {
    private WebViewActivity target;

    @UiThread
    public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target and nulling the field first makes repeated unbind calls do nothing.
        WebViewActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.webView = null;
        }
    }
}
