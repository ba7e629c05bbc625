package com.welvavan.endoflease;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.nissan.welvavan.R;

import e.c;

/**
 * Binder for ReplaceItEOL. It keeps a reference to the activity until unbind() so that the bound
 * fields can be cleared later.
 */
public class ReplaceItEOL_ViewBinding implements Unbinder {
  private ReplaceItEOL activity;

  @UiThread
  public ReplaceItEOL_ViewBinding(ReplaceItEOL activity, View source) {
    this.activity = activity;

    activity.txtScheduleAVehicleInspection = c.e(source, R.id.txtScheduleAVehicleInspection, "field 'txtScheduleAVehicleInspection'", TextView.class);
    activity.txtScheduleAVehicleInspectionDesc = c.e(source, R.id.txtScheduleAVehicleInspectionDesc, "field 'txtScheduleAVehicleInspectionDesc'", TextView.class);
    activity.txtScheduleInspectionOnlineBtn = c.e(source, R.id.txtScheduleInspectionOnlineBtn, "field 'txtScheduleInspectionOnlineBtn'", TextView.class);
    activity.moreLL = c.e(source, R.id.moreLL, "field 'moreLL'", LinearLayout.class);
    activity.closeLL = c.e(source, R.id.closeLL, "field 'closeLL'", LinearLayout.class);
    activity.moreDataLL = c.e(source, R.id.moreDataLL, "field 'moreDataLL'", LinearLayout.class);
    activity.txtMoreText = c.e(source, R.id.txtMoreText, "field 'txtMoreText'", TextView.class);
    activity.txtCloseText = c.e(source, R.id.txtCloseText, "field 'txtCloseText'", TextView.class);
    activity.txtchargeableWearAndUse = c.e(source, R.id.txtchargeableWearAndUse, "field 'txtchargeableWearAndUse'", TextView.class);
    activity.txtchargeableWearAndUseDesc = c.e(source, R.id.txtchargeableWearAndUseDesc, "field 'txtchargeableWearAndUseDesc'", TextView.class);
    activity.txtViewWearAndUseGuideBtn = c.e(source, R.id.txtViewWearAndUseGuideBtn, "field 'txtViewWearAndUseGuideBtn'", TextView.class);
    activity.txtExploreWhatsNew = c.e(source, R.id.txtExploreWhatsNew, "field 'txtExploreWhatsNew'", TextView.class);
    activity.txtExploreWhatsNewDesc = c.e(source, R.id.txtExploreWhatsNewDesc, "field 'txtExploreWhatsNewDesc'", TextView.class);
    activity.txtViewLocalOffersBtn = c.e(source, R.id.txtViewLocalOffersBtn, "field 'txtViewLocalOffersBtn'", TextView.class);
    activity.txtTakeAdvantageOfLoyaltyoffer = c.e(source, R.id.txtTakeAdvantageOfLoyaltyoffer, "field 'txtTakeAdvantageOfLoyaltyoffer'", TextView.class);
    activity.txtTakeAdvantageOfLoyaltyofferDesc = c.e(source, R.id.txtTakeAdvantageOfLoyaltyofferDesc, "field 'txtTakeAdvantageOfLoyaltyofferDesc'", TextView.class);
    activity.txtEndOfLeaseFaq = c.e(source, R.id.txtEndOfLeaseFaq, "field 'txtEndOfLeaseFaq'", TextView.class);
    activity.txtViewInspectionVideo = c.e(source, R.id.txtViewInspectionVideo, "field 'txtViewInspectionVideo'", TextView.class);
    activity.txtEndOfLeaseFaqDesc = c.e(source, R.id.txtEndOfLeaseFaqDesc, "field 'txtEndOfLeaseFaqDesc'", TextView.class);
    activity.txtViewFAQBtn = c.e(source, R.id.txtViewFAQBtn, "field 'txtViewFAQBtn'", TextView.class);
    activity.txtMoreInspectionDesc = c.e(source, R.id.txtMoreInspectionDesc, "field 'txtMoreInspectionDesc'", TextView.class);
    activity.screen_header_tv = c.e(source, R.id.screen_header_tv, "field 'screen_header_tv'", TextView.class);
    activity.left_arrow = c.e(source, R.id.left_arrow, "field 'left_arrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    // This.activity is cleared before the fields, so a second unbind() reaches the guard and
    // throws instead of clearing again.
    ReplaceItEOL activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    // Nulling every bound field drops the activity's references to its view tree. Code that
    // touches these fields afterwards, such as a late click or applyFonts, throws
    // NullPointerException.
    activity.txtScheduleAVehicleInspection = null;
    activity.txtScheduleAVehicleInspectionDesc = null;
    activity.txtScheduleInspectionOnlineBtn = null;
    activity.moreLL = null;
    activity.closeLL = null;
    activity.moreDataLL = null;
    activity.txtMoreText = null;
    activity.txtCloseText = null;
    activity.txtchargeableWearAndUse = null;
    activity.txtchargeableWearAndUseDesc = null;
    activity.txtViewWearAndUseGuideBtn = null;
    activity.txtExploreWhatsNew = null;
    activity.txtExploreWhatsNewDesc = null;
    activity.txtViewLocalOffersBtn = null;
    activity.txtTakeAdvantageOfLoyaltyoffer = null;
    activity.txtTakeAdvantageOfLoyaltyofferDesc = null;
    activity.txtEndOfLeaseFaq = null;
    activity.txtViewInspectionVideo = null;
    activity.txtEndOfLeaseFaqDesc = null;
    activity.txtViewFAQBtn = null;
    activity.txtMoreInspectionDesc = null;
    activity.screen_header_tv = null;
    activity.left_arrow = null;
  }
}
