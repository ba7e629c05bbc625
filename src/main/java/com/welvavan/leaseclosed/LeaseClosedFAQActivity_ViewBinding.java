/*
 * Fills LeaseClosedFAQActivity.faqWebView from the inflated layout and clears it again, following
 * Butter Knife's Unbinder contract. The constructor throws if the id is missing or the view is not
 * a WebView. unbind works once; a second call finds target null and throws.
 */
package com.welvavan.leaseclosed;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.nissan.welvavan.R;

import butterknife.internal.Utils;

public class LeaseClosedFAQActivity_ViewBinding implements Unbinder {
  private LeaseClosedFAQActivity target;

  @UiThread
  public LeaseClosedFAQActivity_ViewBinding(LeaseClosedFAQActivity target, View source) {
    this.target = target;

    target.faqWebView = Utils.findRequiredViewAsType(source, R.id.faqWebView, "field 'faqWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaseClosedFAQActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.faqWebView = null;
  }
}
