/*
 * Connects the dashboard's layout views to DashboardScreen's fields and click handlers, and undoes
 * that on unbind. The constructor looks up each view by id in source and fails when one is missing
 * or of the wrong type. It attaches debounced click listeners that call navigateToAddDalreLor and
 * handleSettingsBtnClick. unbind nulls the fields and listeners and may run only once.
 */
package com.welvavan.dashboard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.nissan.welvavan.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DashboardScreen_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind sees null and throws.
   */
  private DashboardScreen target;

  private View addAnAccountLayoutView;

  private View settingsIconView;

  @UiThread
  public DashboardScreen_ViewBinding(final DashboardScreen target, View source) {
    this.target = target;

    View view;
    target.newCarTv = Utils.findRequiredViewAsType(source, R.id.tv_new_car, "field 'newCarTv'", TextView.class);
    target.activity_dashbaord_ll = Utils.findRequiredViewAsType(source, R.id.activity_dashbaord_ll, "field 'activity_dashbaord_ll'", LinearLayout.class);
    target.addAcountTv = Utils.findRequiredViewAsType(source, R.id.tv_add_an_account, "field 'addAcountTv'", TextView.class);
    target.dashboardRecyclerView = Utils.findRequiredViewAsType(source, R.id.dashboardRecyclerView, "field 'dashboardRecyclerView'", RecyclerView.class);
    // One lookup serves both the field and the click handler, and the description names both for
    // the error message.
    view = Utils.findRequiredView(source, R.id.layout_add_an_account, "field 'addAnAccountLayout' and method 'navigateToAddDalreLor'");
    target.addAnAccountLayout = Utils.castView(view, R.id.layout_add_an_account, "field 'addAnAccountLayout'", LinearLayout.class);
    addAnAccountLayoutView = view;
    // Debounced, so a rapid second tap is dropped instead of launching the screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.navigateToAddDalreLor();
      }
    });
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'progressLayout'", RelativeLayout.class);
    target.actionbarwithsetting = Utils.findRequiredViewAsType(source, R.id.actionbarwithsetting, "field 'actionbarwithsetting'", LinearLayout.class);
    // The settings icon has no field, only a click binding; the view is kept so unbind can detach
    // its listener.
    view = Utils.findRequiredView(source, R.id.right_image_icon, "method 'handleSettingsBtnClick'");
    settingsIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handleSettingsBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    DashboardScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newCarTv = null;
    target.activity_dashbaord_ll = null;
    target.addAcountTv = null;
    target.dashboardRecyclerView = null;
    target.addAnAccountLayout = null;
    target.progressLayout = null;
    target.actionbarwithsetting = null;

    addAnAccountLayoutView.setOnClickListener(null);
    addAnAccountLayoutView = null;
    settingsIconView.setOnClickListener(null);
    settingsIconView = null;
  }
}
