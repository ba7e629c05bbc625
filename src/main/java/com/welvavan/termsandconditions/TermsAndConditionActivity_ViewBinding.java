/*
 * Binds TermsAndConditionActivity's annotated fields to views in its layout and routes the
 * download button's clicks to btn_TermsNCondition. Only the download button gets a listener here;
 * the agree and not-now buttons are bound as plain fields, and the activity sets their listeners
 * itself. unbind clears each field, detaches the one listener, and throws if called a second time.
 */
package com.welvavan.termsandconditions;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.nissan.welvavan.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TermsAndConditionActivity_ViewBinding implements Unbinder {
  private TermsAndConditionActivity target;

  /**
   * Kept so unbind can detach the download listener after the activity's field has been nulled.
   */
  private View downloadButtonView;

  @UiThread
  public TermsAndConditionActivity_ViewBinding(TermsAndConditionActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is missing from source. The description names both the field and
    // the handler for the error message.
    view = Utils.findRequiredView(source, R.id.fab_downlaod_termsncondition, "field 'btn_fab_downlaod_termsncondition' and method 'btn_TermsNCondition'");
    target.btn_fab_downlaod_termsncondition = Utils.castView(view, R.id.fab_downlaod_termsncondition, "field 'btn_fab_downlaod_termsncondition'", Button.class);
    downloadButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_TermsNCondition();
      }
    });
    target.termsWebView = Utils.findRequiredViewAsType(source, R.id.termsWebView, "field 'termsWebView'", WebView.class);
    target.img_banner_logo = Utils.findRequiredViewAsType(source, R.id.img_banner_logo_termsncondition, "field 'img_banner_logo'", ImageView.class);
    target.notNowBtn = Utils.findRequiredViewAsType(source, R.id.notNowBtn, "field 'notNowBtn'", Button.class);
    target.agreeBtn = Utils.findRequiredViewAsType(source, R.id.agreeBtn, "field 'agreeBtn'", Button.class);
    target.bottomButtonLL = Utils.findRequiredViewAsType(source, R.id.bottomButtonLL, "field 'bottomButtonLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TermsAndConditionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_fab_downlaod_termsncondition = null;
    target.termsWebView = null;
    target.img_banner_logo = null;
    target.notNowBtn = null;
    target.agreeBtn = null;
    target.bottomButtonLL = null;

    downloadButtonView.setOnClickListener(null);
    downloadButtonView = null;
  }
}
