/*
 * Binds splashParentRL and iv_splash_logo on the target from the source view by id. unbind sets
 * both fields and the target to null.
 */
package com.welvavan;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.nissan.welvavan.R;

import viewbinding.ViewBindingUtils;

public class SplashScreen_ViewBinding implements Unbinder {
    private SplashScreen target;

    @UiThread
    public SplashScreen_ViewBinding(SplashScreen target, View source) {
        this.target = target;

        target.splashParentRL = ViewBindingUtils.findRequiredView(source, R.id.splashParentRL, "field 'splashParentRL'", RelativeLayout.class);
        target.iv_splash_logo = ViewBindingUtils.findRequiredView(source, R.id.iv_splash_logo, "field 'iv_splash_logo'", ImageView.class);
    }

    @Override
    public void unbind() {
        SplashScreen target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.splashParentRL = null;
        target.iv_splash_logo = null;
    }

}
