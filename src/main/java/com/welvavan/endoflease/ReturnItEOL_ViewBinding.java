/*
 * Connects ReturnItEOL's annotated fields to views of a given layout and later clears them. The
 * constructor, reached through ButterKnife.bind, looks up each id in the source view and writes
 * the result straight into the matching package-private field of the activity. unbind nulls every
 * one of those fields and drops the activity reference. Once released, the binding refuses a
 * second unbind by throwing, so each instance binds and unbinds once.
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
 * Implements Unbinder, the handle ButterKnife.bind returns for releasing the bound views.
 */
public class ReturnItEOL_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; null means the bindings were already cleared.
   */
  private ReturnItEOL activity;

  @UiThread
  public ReturnItEOL_ViewBinding(ReturnItEOL activity, View source) {
    this.activity = activity;

    // Each lookup throws if source lacks the id or the view is not of the given class; the quoted
    // text names the field in the message. A throw leaves earlier fields assigned and later ones
    // null.
    activity.txtScheduleAVehicleInspection = Utils.findRequiredViewAsType(source, R.id.txtScheduleAVehicleInspection, "field 'txtScheduleAVehicleInspection'", TextView.class);
    activity.txtScheduleAppintmentWithDealer = Utils.findRequiredViewAsType(source, R.id.txtScheduleAppintmentWithDealer, "field 'txtScheduleAppintmentWithDealer'", TextView.class);
    activity.txtCompleteYourReturn = Utils.findRequiredViewAsType(source, R.id.txtCompleteYourReturn, "field 'txtCompleteYourReturn'", TextView.class);
    activity.txtCancelAutomaticPayments = Utils.findRequiredViewAsType(source, R.id.txtCancelAutomaticPayments, "field 'txtCancelAutomaticPayments'", TextView.class);
    activity.txtMakeLiabilityPayment = Utils.findRequiredViewAsType(source, R.id.txtMakeLiabilityPayment, "field 'txtMakeLiabilityPayment'", TextView.class);
    activity.txtEndOfLeaseFaq = Utils.findRequiredViewAsType(source, R.id.txtEndOfLeaseFaq, "field 'txtEndOfLeaseFaq'", TextView.class);
    activity.txtScheduleAVehicleInspectionDesc = Utils.findRequiredViewAsType(source, R.id.txtScheduleAVehicleInspectionDesc, "field 'txtScheduleAVehicleInspectionDesc'", TextView.class);
    activity.txtScheduleAppintmentWithDealerDesc = Utils.findRequiredViewAsType(source, R.id.txtScheduleAppintmentWithDealerDesc, "field 'txtScheduleAppintmentWithDealerDesc'", TextView.class);
    activity.txtCompleteYourReturnDesc = Utils.findRequiredViewAsType(source, R.id.txtCompleteYourReturnDesc, "field 'txtCompleteYourReturnDesc'", TextView.class);
    activity.txtCancelAutomaticPaymentsDesc = Utils.findRequiredViewAsType(source, R.id.txtCancelAutomaticPaymentsDesc, "field 'txtCancelAutomaticPaymentsDesc'", TextView.class);
    activity.txtMakeLiabilityPaymentDesc = Utils.findRequiredViewAsType(source, R.id.txtMakeLiabilityPaymentDesc, "field 'txtMakeLiabilityPaymentDesc'", TextView.class);
    activity.txtEndOfLeaseFaqDesc = Utils.findRequiredViewAsType(source, R.id.txtEndOfLeaseFaqDesc, "field 'txtEndOfLeaseFaqDesc'", TextView.class);
    activity.txtScheduleInspectionOnlineBtn = Utils.findRequiredViewAsType(source, R.id.txtScheduleInspectionOnlineBtn, "field 'txtScheduleInspectionOnlineBtn'", TextView.class);
    activity.txtFindDealerBtn = Utils.findRequiredViewAsType(source, R.id.txtFindDealerBtn, "field 'txtFindDealerBtn'", TextView.class);
    activity.txtViewInspectionVideo = Utils.findRequiredViewAsType(source, R.id.txtViewInspectionVideo, "field 'txtViewInspectionVideo'", TextView.class);
    activity.txtViewFAQBtn = Utils.findRequiredViewAsType(source, R.id.txtViewFAQBtn, "field 'txtViewFAQBtn'", TextView.class);
    activity.moreLL = Utils.findRequiredViewAsType(source, R.id.moreLL, "field 'moreLL'", LinearLayout.class);
    activity.closeLL = Utils.findRequiredViewAsType(source, R.id.closeLL, "field 'closeLL'", LinearLayout.class);
    activity.moreDataLL = Utils.findRequiredViewAsType(source, R.id.moreDataLL, "field 'moreDataLL'", LinearLayout.class);
    activity.txtMoreText = Utils.findRequiredViewAsType(source, R.id.txtMoreText, "field 'txtMoreText'", TextView.class);
    activity.txtCloseText = Utils.findRequiredViewAsType(source, R.id.txtCloseText, "field 'txtCloseText'", TextView.class);
    activity.txtMoreInspectionDesc = Utils.findRequiredViewAsType(source, R.id.txtMoreInspectionDesc, "field 'txtMoreInspectionDesc'", TextView.class);
    activity.screen_header_tv = Utils.findRequiredViewAsType(source, R.id.screen_header_tv, "field 'screen_header_tv'", TextView.class);
    // left_arrow is bound as an ImageView, the three containers as LinearLayouts and the rest as
    // TextViews; each type is checked at lookup.
    activity.left_arrow = Utils.findRequiredViewAsType(source, R.id.left_arrow, "field 'left_arrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Takes a local copy so the field can be cleared before the activity's fields are nulled
    // through the copy.
    ReturnItEOL activity = this.activity;
    // Detects a repeated unbind, which finds the reference already null and throws.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing this first marks the binding as released before any activity field is touched.
    this.activity = null;

    // Nulls the same fields the constructor assigned, so the activity no longer keeps the old
    // layout's views alive; later reads of them return null.
    activity.txtScheduleAVehicleInspection = null;
    activity.txtScheduleAppintmentWithDealer = null;
    activity.txtCompleteYourReturn = null;
    activity.txtCancelAutomaticPayments = null;
    activity.txtMakeLiabilityPayment = null;
    activity.txtEndOfLeaseFaq = null;
    activity.txtScheduleAVehicleInspectionDesc = null;
    activity.txtScheduleAppintmentWithDealerDesc = null;
    activity.txtCompleteYourReturnDesc = null;
    activity.txtCancelAutomaticPaymentsDesc = null;
    activity.txtMakeLiabilityPaymentDesc = null;
    activity.txtEndOfLeaseFaqDesc = null;
    activity.txtScheduleInspectionOnlineBtn = null;
    activity.txtFindDealerBtn = null;
    activity.txtViewInspectionVideo = null;
    activity.txtViewFAQBtn = null;
    activity.moreLL = null;
    activity.closeLL = null;
    activity.moreDataLL = null;
    activity.txtMoreText = null;
    activity.txtCloseText = null;
    activity.txtMoreInspectionDesc = null;
    activity.screen_header_tv = null;
    activity.left_arrow = null;
  }
}
