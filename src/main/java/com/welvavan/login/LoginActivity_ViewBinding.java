/*
 * Connects LoginActivity's view fields to the inflated layout and later detaches them. The
 * constructor looks each view up by id: it leaves the two logo fields null when they are absent
 * and fails on any other missing view. It also gives the register button a debouncing click
 * listener that calls handleNewUserRegistration. unbind reverses all of this once, nulling every
 * field and removing that listener.
 */
package com.welvavan.login;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.nissan.welvavan.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Kept so unbind can still remove the register button's listener after the target's field is
   * nulled.
   */
  private View registerUserView;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.iv_logo_inf = Utils.findOptionalViewAsType(source, R.id.iv_logo_inf, "field 'iv_logo_inf'", ImageView.class);
    target.iv_logo_nissan = Utils.findOptionalViewAsType(source, R.id.iv_logo, "field 'iv_logo_nissan'", ImageView.class);
    target.parentRL = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentRL'", ConstraintLayout.class);
    target.loginButton = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'loginButton'", Button.class);
    // Looked up once as a plain View so the same reference can be cast into the field, stored for
    // unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.btn_register_user, "field 'registerUserBtn' and method 'handleNewUserRegistration'");
    target.registerUserBtn = Utils.castView(view, R.id.btn_register_user, "field 'registerUserBtn'", Button.class);
    registerUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleNewUserRegistration();
      }
    });
    target.tvPageName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvPageName'", TextView.class);
    target.tvLoginText = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLoginText'", TextView.class);
    target.tvRegister = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'tvRegister'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_logo_inf = null;
    target.iv_logo_nissan = null;
    target.parentRL = null;
    target.loginButton = null;
    target.registerUserBtn = null;
    target.tvPageName = null;
    target.tvLoginText = null;
    target.tvRegister = null;

    registerUserView.setOnClickListener(null);
    registerUserView = null;
  }
}
