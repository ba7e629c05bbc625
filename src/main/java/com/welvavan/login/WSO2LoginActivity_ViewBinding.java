/*
 * Looks up WSO2LoginActivity's WebView, code text view, progress overlay and overlay label by id
 * and assigns them to its fields. unbind nulls all four fields once.
 */
package com.welvavan.login;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.nissan.welvavan.R;

import butterknife.internal.Utils;

public class WSO2LoginActivity_ViewBinding implements Unbinder {
  private WSO2LoginActivity target;

  @UiThread
  public WSO2LoginActivity_ViewBinding(WSO2LoginActivity target, View source) {
    this.target = target;

    // All four views are required; a missing id makes the lookup throw, naming the field in its
    // message.
    target.wsoTwoWebView = Utils.findRequiredViewAsType(source, R.id.wso2WebView, "field 'wsoTwoWebView'", WebView.class);
    target.wsoTwoLoginCode = Utils.findRequiredViewAsType(source, R.id.txtCode, "field 'wsoTwoLoginCode'", TextView.class);
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.layout_loading_progress, "field 'progressLayout'", RelativeLayout.class);
    target.progressBarMessageTv = Utils.findRequiredViewAsType(source, R.id.tv_progress_label, "field 'progressBarMessageTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WSO2LoginActivity target = this.target;
    // A null target means the bindings were already cleared, so a repeat call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wsoTwoWebView = null;
    target.wsoTwoLoginCode = null;
    target.progressLayout = null;
    target.progressBarMessageTv = null;
  }
}
