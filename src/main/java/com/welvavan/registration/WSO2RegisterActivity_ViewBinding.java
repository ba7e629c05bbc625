/*
 * Fills the four view fields of a WSO2RegisterActivity by resource id from the given source view,
 * and unbind clears them again. A missing view, or one of another class, makes the constructor
 * throw. No listeners are attached, so unbind only has to null the fields.
 */
package com.welvavan.registration;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.nissan.welvavan.R;

import butterknife.internal.Utils;

public class WSO2RegisterActivity_ViewBinding implements Unbinder {
  private WSO2RegisterActivity target;

  @UiThread
  public WSO2RegisterActivity_ViewBinding(WSO2RegisterActivity target, View source) {
    this.target = target;

    target.wsoTwoWebView = Utils.findRequiredViewAsType(source, R.id.wso2WebView, "field 'wsoTwoWebView'", WebView.class);
    target.wsoTwoLoginCode = Utils.findRequiredViewAsType(source, R.id.txtCode, "field 'wsoTwoLoginCode'", TextView.class);
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.layout_loading_progress, "field 'progressLayout'", RelativeLayout.class);
    target.progressBarMessageTv = Utils.findRequiredViewAsType(source, R.id.tv_progress_label, "field 'progressBarMessageTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is nulled before the fields, so a second unbind call throws instead of clearing
    // twice.
    WSO2RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wsoTwoWebView = null;
    target.wsoTwoLoginCode = null;
    target.progressLayout = null;
    target.progressBarMessageTv = null;
  }
}
