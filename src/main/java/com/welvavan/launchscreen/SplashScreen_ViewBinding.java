/*
 * Connects the splash screen's layout to its fields: the constructor looks up two required views
 * by id and stores them on the target, and unbind clears them. unbind may run only once; a second
 * call throws because the stored target is already null.
 */
package com.welvavan.launchscreen;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.nissan.welvavan.R;

public class SplashScreen_ViewBinding implements Unbinder 
{
  private SplashScreen target;

  @UiThread
  public SplashScreen_ViewBinding(SplashScreen target, View source) 
  {
    this.target = target;

    target.splashParentRL = Utils.findRequiredViewAsType(source, R.id.splashParentRL, "field 'splashParentRL'", RelativeLayout.class);
    // findRequiredViewAsType throws if the view is missing or of another type, with the quoted
    // field name in the message.
    target.iv_splash_logo = Utils.findRequiredViewAsType(source, R.id.iv_splash_logo, "field 'iv_splash_logo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() 
  {
    SplashScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.splashParentRL = null;
    target.iv_splash_logo = null;

  }
}
