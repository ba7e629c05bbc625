/*
 * Connects the lease-closed screen's layout to the fields of a LeaseActivityScreen and routes taps
 * on seven views to its handler methods, following Butter Knife's Unbinder contract. The
 * constructor must run on the UI thread once the activity's layout is present in source. It fills
 * every field, then attaches a debounced click listener to each clickable view and keeps that view
 * in a private field. unbind reverses this exactly once: it nulls the activity's fields and
 * removes each listener, so the activity and its views can be released.
 */
package com.welvavan.leaseclosed;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.nissan.welvavan.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LeaseActivityScreen_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as cleared, so a second unbind throws.
   */
  private LeaseActivityScreen target;

  /**
   * Each of the seven view fields holds a view that got a click listener in the constructor, so
   * unbind can detach it without another lookup.
   */
  private View viewAccountDetails;

  private View viewHyperlink;

  private View viewHomeIcon;

  private View viewActivityOverview;

  private View viewLowMileAlert;

  private View viewSettingsIcon;

  private View viewAddAccount;

  @UiThread
  public LeaseActivityScreen_ViewBinding(final LeaseActivityScreen target, View source) {
    this.target = target;

    View view;
    target.tv_lease_closed_first_multiline = Utils.findRequiredViewAsType(source, R.id.lease_closed_first_multiline_tv,
        "field 'tv_lease_closed_first_multiline'", TextView.class);
    target.lease_close_RL = Utils.findRequiredViewAsType(source, R.id.lease_close_RL, "field 'lease_close_RL'", RelativeLayout.class);
    target.leasClosedTextBelow = Utils.findRequiredViewAsType(source, R.id.leasClosedTextBelow, "field 'leasClosedTextBelow'", TextView.class);
    target.primaryTextleaseClosedTV = Utils.findRequiredViewAsType(source, R.id.primaryTextleaseClosedTV, "field 'primaryTextleaseClosedTV'", TextView.class);
    // A view that is both a field and a click target is found once as a plain View. It is then
    // cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.accountdetailsButtonLeaseClosed, "field 'accountdetailsButtonLeaseClosed' and method 'callAccountDetails'");
    target.accountdetailsButtonLeaseClosed = Utils.castView(view, R.id.accountdetailsButtonLeaseClosed, "field 'accountdetailsButtonLeaseClosed'", Button.class);
    viewAccountDetails = view;
    // The debounced listener drops a repeat tap that arrives before the previous click has been
    // handled. This keeps handlers such as navigation from running twice on a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.callAccountDetails();
      }
    });
    view = Utils.findRequiredView(source, R.id.lease_closed_hyperlink_tv, "field 'tv_lease_closed_hyperlink' and method 'shoeWebPage'");
    target.tv_lease_closed_hyperlink = Utils.castView(view, R.id.lease_closed_hyperlink_tv, "field 'tv_lease_closed_hyperlink'", TextView.class);
    viewHyperlink = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shoeWebPage();
      }
    });
    target.tv_lease_closed_second_multiline = Utils.findRequiredViewAsType(source, R.id.lease_closed_second_multiline_tv, "field 'tv_lease_closed_second_multiline'", TextView.class);
    target.btn_lease_closed_alert_settings = Utils.findRequiredViewAsType(source, R.id.lease_closed_alert_settings_btn, "field 'btn_lease_closed_alert_settings'", Button.class);
    target.newCarLL = Utils.findRequiredViewAsType(source, R.id.newCarLL, "field 'newCarLL'", LinearLayout.class);
    target.btn_lease_closed_add_an_account = Utils.findRequiredViewAsType(source, R.id.lease_closed_add_an_account_btn, "field 'btn_lease_closed_add_an_account'", TextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.screen_title, "field 'titleTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_image_icon, "field 'left_image_icon' and method 'handleHomeBtnClick'");
    target.left_image_icon = Utils.castView(view, R.id.left_image_icon, "field 'left_image_icon'", ImageView.class);
    viewHomeIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleHomeBtnClick();
      }
    });
    target.carImage = Utils.findRequiredViewAsType(source, R.id.carImageLeaseClosedIV, "field 'carImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llact_overview_activity, "field 'llact_overview_activity' and method 'gotoActivitiesScreen'");
    target.llact_overview_activity = Utils.castView(view, R.id.llact_overview_activity, "field 'llact_overview_activity'", LinearLayout.class);
    viewActivityOverview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoActivitiesScreen();
      }
    });
    target.emerNotif_LL = Utils.findRequiredViewAsType(source, R.id.emerNotif_LL, "field 'emerNotif_LL'", LinearLayout.class);
    target.emerNotif_webview = Utils.findRequiredViewAsType(source, R.id.emerNotif_textview, "field 'emerNotif_webview'", WebView.class);
    target.global_alerts_LL_EOL = Utils.findRequiredViewAsType(source, R.id.global_alerts_LL_EOL, "field 'global_alerts_LL_EOL'", LinearLayout.class);
    target.global_alerts_EOL_textview = Utils.findRequiredViewAsType(source, R.id.global_alerts_EOL_textview, "field 'global_alerts_EOL_textview'", TextView.class);
    target.GbAlertPayNowBtnEOL = Utils.findRequiredViewAsType(source, R.id.GbAlertPayNowBtnEOL, "field 'GbAlertPayNowBtnEOL'", TextView.class);
    target.layLowMileGlobalAlert = Utils.findRequiredViewAsType(source, R.id.layLowMileGlobalAlert, "field 'layLowMileGlobalAlert'", LinearLayout.class);
    target.lblInfoLowMileGlobalAlert = Utils.findRequiredViewAsType(source, R.id.lblInfoLowMileGlobalAlert, "field 'lblInfoLowMileGlobalAlert'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnLowMileGlobalAlert, "field 'btnLowMileGlobalAlert' and method 'onLowMilesGlobalAlertClicked'");
    target.btnLowMileGlobalAlert = Utils.castView(view, R.id.btnLowMileGlobalAlert, "field 'btnLowMileGlobalAlert'", TextView.class);
    viewLowMileAlert = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLowMilesGlobalAlertClicked();
      }
    });
    // The settings and add-account views are bound only for clicks. The activity has no field for
    // them, so unbind reaches them only through their stored listener views.
    view = Utils.findRequiredView(source, R.id.right_image_icon, "method 'handleSettingsBtnClick'");
    viewSettingsIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleSettingsBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_an_account_btn_layout, "method 'navigateToAddDalreLor'");
    viewAddAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.navigateToAddDalreLor();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local first lets the method null this.target before doing anything else, so any
    // repeated call sees null and throws instead of clearing twice.
    LeaseActivityScreen target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the activity's fields drops its references to views of a layout that is being torn
    // down.
    target.tv_lease_closed_first_multiline = null;
    target.lease_close_RL = null;
    target.leasClosedTextBelow = null;
    target.primaryTextleaseClosedTV = null;
    target.accountdetailsButtonLeaseClosed = null;
    target.tv_lease_closed_hyperlink = null;
    target.tv_lease_closed_second_multiline = null;
    target.btn_lease_closed_alert_settings = null;
    target.newCarLL = null;
    target.btn_lease_closed_add_an_account = null;
    target.titleTextView = null;
    target.left_image_icon = null;
    target.carImage = null;
    target.llact_overview_activity = null;
    target.emerNotif_LL = null;
    target.emerNotif_webview = null;
    target.global_alerts_LL_EOL = null;
    target.global_alerts_EOL_textview = null;
    target.GbAlertPayNowBtnEOL = null;
    target.layLowMileGlobalAlert = null;
    target.lblInfoLowMileGlobalAlert = null;
    target.btnLowMileGlobalAlert = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable. The view fields are then nulled as well.
    viewAccountDetails.setOnClickListener(null);
    viewAccountDetails = null;
    viewHyperlink.setOnClickListener(null);
    viewHyperlink = null;
    viewHomeIcon.setOnClickListener(null);
    viewHomeIcon = null;
    viewActivityOverview.setOnClickListener(null);
    viewActivityOverview = null;
    viewLowMileAlert.setOnClickListener(null);
    viewLowMileAlert = null;
    viewSettingsIcon.setOnClickListener(null);
    viewSettingsIcon = null;
    viewAddAccount.setOnClickListener(null);
    viewAddAccount = null;
  }
}
