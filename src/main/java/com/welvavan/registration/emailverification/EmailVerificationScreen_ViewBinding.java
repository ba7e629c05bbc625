/*
 * Links EmailVerificationScreen's annotated fields and click methods to the views of its layout,
 * and undoes that link on unbind. The constructor looks up each required view by id and assigns it
 * into the screen. The regenerate and login buttons also get click listeners that call
 * showRegenerateLinkPopup and goToLoginScreen. Those two button views are kept in fields so that
 * unbind can remove their listeners.
 */
package com.welvavan.registration.emailverification;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.nissan.welvavan.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EmailVerificationScreen_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is what makes a second unbind throw.
   */
  private EmailVerificationScreen target;

  /**
   * Kept separately from the screen's button field, because unbind nulls that field before it
   * removes this listener.
   */
  private View viewRegenerateLink;

  private View viewLogin;

  @UiThread
  public EmailVerificationScreen_ViewBinding(final EmailVerificationScreen target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with a message naming the field if the id is missing or the
    // view has a different type, so a layout change that drops one of these ids breaks when the
    // screen binds.
    target.tv_page_title = Utils.findRequiredViewAsType(source, R.id.tv_page_title, "field 'tv_page_title'", TextView.class);
    target.tv_almost_done = Utils.findRequiredViewAsType(source, R.id.tv_almost_done, "field 'tv_almost_done'", TextView.class);
    target.tv_check_inbox = Utils.findRequiredViewAsType(source, R.id.tv_check_inbox, "field 'tv_check_inbox'", TextView.class);
    target.tv_regenerate_label = Utils.findRequiredViewAsType(source, R.id.tv_regenerate_label, "field 'tv_regenerate_label'", TextView.class);
    target.tv_login_label = Utils.findRequiredViewAsType(source, R.id.tv_login_label, "field 'tv_login_label'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_regenerate_link, "field 'btn_regenerate_link' and method 'showRegenerateLinkPopup'");
    target.btn_regenerate_link = Utils.castView(view, R.id.btn_regenerate_link, "field 'btn_regenerate_link'", Button.class);
    viewRegenerateLink = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted re-enable runs, so a
    // rapid double tap calls showRegenerateLinkPopup only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showRegenerateLinkPopup();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'goToLoginScreen'");
    target.btn_login = Utils.castView(view, R.id.btn_login, "field 'btn_login'", Button.class);
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToLoginScreen();
      }
    });
    target.iv_logo_nissan = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo_nissan'", ImageView.class);
    target.iv_logo_inf = Utils.findRequiredViewAsType(source, R.id.iv_logo_inf, "field 'iv_logo_inf'", ImageView.class);
    target.rl_pageLytVerif = Utils.findRequiredViewAsType(source, R.id.pageLayoutEmailVerif, "field 'rl_pageLytVerif'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmailVerificationScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_title = null;
    target.tv_almost_done = null;
    target.tv_check_inbox = null;
    target.tv_regenerate_label = null;
    target.tv_login_label = null;
    target.btn_regenerate_link = null;
    target.btn_login = null;
    target.iv_logo_nissan = null;
    target.iv_logo_inf = null;
    target.rl_pageLytVerif = null;

    // The listeners are removed through the saved views because the screen's own button fields
    // were already set to null above.
    viewRegenerateLink.setOnClickListener(null);
    viewRegenerateLink = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
  }
}
