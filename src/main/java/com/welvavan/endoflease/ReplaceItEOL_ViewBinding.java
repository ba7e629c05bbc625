/*
 * Connects ReplaceItEOL's annotated fields to views of a given layout and later clears them. The
 * constructor, reached through ButterKnife.bind, looks up each id in the source view and assigns
 * the result straight to the matching package-private field of the activity. unbind sets all those
 * fields back to null and drops its own reference to the activity. A binding is single-use: once
 * unbind has run, calling it again throws.
 */
package com.welvavan.endoflease;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.nissan.welvavan.R;

import butterknife.internal.Utils;

/**
 * Implements Unbinder so the object returned by ButterKnife.bind can release the activity's view
 * references.
 */
public class ReplaceItEOL_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null marks the binding as already released.
   */
  private ReplaceItEOL activity;

  @UiThread
  public ReplaceItEOL_ViewBinding(ReplaceItEOL activity, View source) {
    this.activity = activity;

    // Each lookup throws if the id is absent from source or the view is not of the given class,
    // and the quoted text names the field in that error. A failure stops the constructor partway,
    // so fields assigned before it keep their views and later ones stay null.
    activity.txtScheduleAVehicleInspection = Utils.findRequiredViewAsType(source, R.id.txtScheduleAVehicleInspection, "field 'txtScheduleAVehicleInspection'", TextView.class);
    activity.txtScheduleAVehicleInspectionDesc = Utils.findRequiredViewAsType(source, R.id.txtScheduleAVehicleInspectionDesc, "field 'txtScheduleAVehicleInspectionDesc'", TextView.class);
    activity.txtScheduleInspectionOnlineBtn = Utils.findRequiredViewAsType(source, R.id.txtScheduleInspectionOnlineBtn, "field 'txtScheduleInspectionOnlineBtn'", TextView.class);
    activity.moreLL = Utils.findRequiredViewAsType(source, R.id.moreLL, "field 'moreLL'", LinearLayout.class);
    activity.closeLL = Utils.findRequiredViewAsType(source, R.id.closeLL, "field 'closeLL'", LinearLayout.class);
    activity.moreDataLL = Utils.findRequiredViewAsType(source, R.id.moreDataLL, "field 'moreDataLL'", LinearLayout.class);
    activity.txtMoreText = Utils.findRequiredViewAsType(source, R.id.txtMoreText, "field 'txtMoreText'", TextView.class);
    activity.txtCloseText = Utils.findRequiredViewAsType(source, R.id.txtCloseText, "field 'txtCloseText'", TextView.class);
    activity.txtchargeableWearAndUse = Utils.findRequiredViewAsType(source, R.id.txtchargeableWearAndUse, "field 'txtchargeableWearAndUse'", TextView.class);
    activity.txtchargeableWearAndUseDesc = Utils.findRequiredViewAsType(source, R.id.txtchargeableWearAndUseDesc, "field 'txtchargeableWearAndUseDesc'", TextView.class);
    activity.txtViewWearAndUseGuideBtn = Utils.findRequiredViewAsType(source, R.id.txtViewWearAndUseGuideBtn, "field 'txtViewWearAndUseGuideBtn'", TextView.class);
    activity.txtExploreWhatsNew = Utils.findRequiredViewAsType(source, R.id.txtExploreWhatsNew, "field 'txtExploreWhatsNew'", TextView.class);
    activity.txtExploreWhatsNewDesc = Utils.findRequiredViewAsType(source, R.id.txtExploreWhatsNewDesc, "field 'txtExploreWhatsNewDesc'", TextView.class);
    activity.txtViewLocalOffersBtn = Utils.findRequiredViewAsType(source, R.id.txtViewLocalOffersBtn, "field 'txtViewLocalOffersBtn'", TextView.class);
    activity.txtTakeAdvantageOfLoyaltyoffer = Utils.findRequiredViewAsType(source, R.id.txtTakeAdvantageOfLoyaltyoffer, "field 'txtTakeAdvantageOfLoyaltyoffer'", TextView.class);
    activity.txtTakeAdvantageOfLoyaltyofferDesc = Utils.findRequiredViewAsType(source, R.id.txtTakeAdvantageOfLoyaltyofferDesc, "field 'txtTakeAdvantageOfLoyaltyofferDesc'", TextView.class);
    activity.txtEndOfLeaseFaq = Utils.findRequiredViewAsType(source, R.id.txtEndOfLeaseFaq, "field 'txtEndOfLeaseFaq'", TextView.class);
    activity.txtViewInspectionVideo = Utils.findRequiredViewAsType(source, R.id.txtViewInspectionVideo, "field 'txtViewInspectionVideo'", TextView.class);
    activity.txtEndOfLeaseFaqDesc = Utils.findRequiredViewAsType(source, R.id.txtEndOfLeaseFaqDesc, "field 'txtEndOfLeaseFaqDesc'", TextView.class);
    activity.txtViewFAQBtn = Utils.findRequiredViewAsType(source, R.id.txtViewFAQBtn, "field 'txtViewFAQBtn'", TextView.class);
    activity.txtMoreInspectionDesc = Utils.findRequiredViewAsType(source, R.id.txtMoreInspectionDesc, "field 'txtMoreInspectionDesc'", TextView.class);
    activity.screen_header_tv = Utils.findRequiredViewAsType(source, R.id.screen_header_tv, "field 'screen_header_tv'", TextView.class);
    // left_arrow is the only ImageView here; the three layout containers are LinearLayouts and the
    // rest are TextViews, each checked against the class passed in.
    activity.left_arrow = Utils.findRequiredViewAsType(source, R.id.left_arrow, "field 'left_arrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copies the reference into a local so the field can be cleared first while the local still
    // reaches the activity.
    ReplaceItEOL activity = this.activity;
    // A second unbind finds null here and throws rather than silently doing nothing.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    // Clears exactly the fields the constructor set, so the activity stops holding views of the
    // old layout; code that reads them afterwards gets null.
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
