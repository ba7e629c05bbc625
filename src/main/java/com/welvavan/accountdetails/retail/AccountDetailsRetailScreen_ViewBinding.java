/*
 * Attaches the retail account-details screen's views to fields on the screen object and sends
 * seven clickable views to its handler methods. The constructor looks up each view by resource id
 * inside source and assigns it to a field on target. For each clickable view it also keeps the
 * view in a private field of this class and attaches a click listener that calls a method on
 * target. unbind reverses this by nulling every target field and removing the seven listeners. The
 * target's view fields are set only between construction and the single allowed unbind call.
 */
package com.welvavan.accountdetails.retail;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.nissan.welvavan.R;
import com.welvavan.tools.CircleProgressBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Implements Unbinder so the screen can keep this object and call unbind once its views are gone,
 * which drops the screen's references to them.
 */
public class AccountDetailsRetailScreen_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the screen's fields. It is set to null during unbind, and a null
   * value is also how a second unbind call is detected.
   */
  private AccountDetailsRetailScreen target;

  /**
   * This field and the six below hold the clickable views a second time. unbind nulls the screen's
   * fields before it removes listeners, so these private copies are the only references left for
   * that step.
   */
  private View leftImageIconView;

  private View rightImageIconView;

  private View viewPayoffBtnView;

  private View billToInfoLabelView;

  private View homeLabelView;

  private View businessLabelView;

  private View mobileLabelView;

  /**
   * Must run on the UI thread. Each lookup throws if its id is missing from source or the view has
   * the wrong class, and the message names the field, so the layout has to hold every id used
   * here.
   */
  @UiThread
  public AccountDetailsRetailScreen_ViewBinding(final AccountDetailsRetailScreen target,
      View source) {
    this.target = target;

    // Reused for each clickable entry, where the view is first fetched untyped so a listener can
    // be attached to it and then cast for the screen's field.
    View view;
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'headerLayout'", LinearLayout.class);
    // The find and cast are two steps here, unlike the plain fields, because the same untyped view
    // also receives the click listener and is saved in leftImageIconView.
    view = Utils.findRequiredView(source, R.id.left_image_icon, "field 'leftArrowBtn' and method 'onHomeIconClick'");
    target.leftArrowBtn = Utils.castView(view, R.id.left_image_icon, "field 'leftArrowBtn'", ImageView.class);
    leftImageIconView = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks and passes the rest to
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls through the final constructor parameter, not this.target, so the call does not
        // depend on this.target, which unbind sets to null.
        target.onHomeIconClick();
      }
    });
    target.screenTitleTv = Utils.findRequiredViewAsType(source, R.id.screen_title, "field 'screenTitleTv'", TextView.class);
    // The right header icon is bound to settingsTitleTv as an ImageView, and its clicks go to
    // handleSettingsBtnClick.
    view = Utils.findRequiredView(source, R.id.right_image_icon, "field 'settingsTitleTv' and method 'handleSettingsBtnClick'");
    target.settingsTitleTv = Utils.castView(view, R.id.right_image_icon, "field 'settingsTitleTv'", ImageView.class);
    rightImageIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleSettingsBtnClick();
      }
    });
    // The frame and the progress view below it are bound as separate fields, so the screen can
    // reach the container and the progress view independently.
    target.progressBarFL = Utils.findRequiredViewAsType(source, R.id.progressBarFL, "field 'progressBarFL'", FrameLayout.class);
    target.customProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'customProgressBar'", CircleProgressBar.class);
    target.principalPaidLabelTv = Utils.findRequiredViewAsType(source, R.id.principal_paid_label_tv, "field 'principalPaidLabelTv'", TextView.class);
    target.principalPaidValueTv = Utils.findRequiredViewAsType(source, R.id.principal_paid_value_tv, "field 'principalPaidValueTv'", TextView.class);
    target.interestPaidLabelTv = Utils.findRequiredViewAsType(source, R.id.interest_paid_label_tv, "field 'interestPaidLabelTv'", TextView.class);
    target.interestPaidValueTv = Utils.findRequiredViewAsType(source, R.id.interest_paid_value_tv, "field 'interestPaidValueTv'", TextView.class);
    // The payoff button is the only Button bound here. Its clicks call onViewPayoffButtonClicked.
    view = Utils.findRequiredView(source, R.id.view_payoff_btn, "field 'viewPayoffBtn' and method 'onViewPayoffButtonClicked'");
    target.viewPayoffBtn = Utils.castView(view, R.id.view_payoff_btn, "field 'viewPayoffBtn'", Button.class);
    viewPayoffBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewPayoffButtonClicked();
      }
    });
    target.contractInfoSegmentLabelTv = Utils.findRequiredViewAsType(source, R.id.contact_info_segment_label, "field 'contractInfoSegmentLabelTv'", TextView.class);
    target.accountNoLabelTv = Utils.findRequiredViewAsType(source, R.id.account_no_label_tv, "field 'accountNoLabelTv'", TextView.class);
    target.accountNoValueTv = Utils.findRequiredViewAsType(source, R.id.account_no_value_tv, "field 'accountNoValueTv'", TextView.class);
    target.contractDateLabelTv = Utils.findRequiredViewAsType(source, R.id.contract_date_label_tv, "field 'contractDateLabelTv'", TextView.class);
    target.contractDateValueTv = Utils.findRequiredViewAsType(source, R.id.contract_date_value_tv, "field 'contractDateValueTv'", TextView.class);
    target.maturityDateLabelTv = Utils.findRequiredViewAsType(source, R.id.maturity_date_label_tv, "field 'maturityDateLabelTv'", TextView.class);
    target.maturityDateValueLabelTv = Utils.findRequiredViewAsType(source, R.id.maturity_date_value_tv, "field 'maturityDateValueLabelTv'", TextView.class);
    target.vehicleDescriptionLabelTv = Utils.findRequiredViewAsType(source, R.id.vehicle_description_label_tv, "field 'vehicleDescriptionLabelTv'", TextView.class);
    target.vehicleDescriptionValueTv = Utils.findRequiredViewAsType(source, R.id.vehicle_description_value_tv, "field 'vehicleDescriptionValueTv'", TextView.class);
    target.vinlabelTv = Utils.findRequiredViewAsType(source, R.id.vin_label_tv, "field 'vinlabelTv'", TextView.class);
    target.vinValueTv = Utils.findRequiredViewAsType(source, R.id.vin_value_tv, "field 'vinValueTv'", TextView.class);
    target.originalAmtLabelTv = Utils.findRequiredViewAsType(source, R.id.original_amt_label_tv, "field 'originalAmtLabelTv'", TextView.class);
    target.originalAmtValueTv = Utils.findRequiredViewAsType(source, R.id.original_amt_value_tv, "field 'originalAmtValueTv'", TextView.class);
    target.aprLabelTv = Utils.findRequiredViewAsType(source, R.id.apr_label_tv, "field 'aprLabelTv'", TextView.class);
    target.aprValueTv = Utils.findRequiredViewAsType(source, R.id.apr_value_tv, "field 'aprValueTv'", TextView.class);
    target.buyerInfoSegmentLabelTv = Utils.findRequiredViewAsType(source, R.id.buyer_info_segment_label, "field 'buyerInfoSegmentLabelTv'", TextView.class);
    target.buyerLabelTv = Utils.findRequiredViewAsType(source, R.id.buyer_label_tv, "field 'buyerLabelTv'", TextView.class);
    target.buyerValueTv = Utils.findRequiredViewAsType(source, R.id.buyer_value_tv, "field 'buyerValueTv'", TextView.class);
    target.cobuyerLabelTv = Utils.findRequiredViewAsType(source, R.id.co_buyer_label_tv, "field 'cobuyerLabelTv'", TextView.class);
    target.cobuyerValueTv = Utils.findRequiredViewAsType(source, R.id.co_buyer_value_tv, "field 'cobuyerValueTv'", TextView.class);
    // The bill-to label is a TextView, but it is clickable and calls onBillToInfo, while its value
    // view beside it is a plain field.
    view = Utils.findRequiredView(source, R.id.bill_to_information_label_tv, "field 'billToInfoLabelTv' and method 'onBillToInfo'");
    target.billToInfoLabelTv = Utils.castView(view, R.id.bill_to_information_label_tv, "field 'billToInfoLabelTv'", TextView.class);
    billToInfoLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBillToInfo();
      }
    });
    target.billToInfoValueTv = Utils.findRequiredViewAsType(source, R.id.bill_to_information_value_tv, "field 'billToInfoValueTv'", TextView.class);
    target.dealerInfoSegmentLabelTv = Utils.findRequiredViewAsType(source, R.id.dealer_info_segment_label, "field 'dealerInfoSegmentLabelTv'", TextView.class);
    target.nameLabelTv = Utils.findRequiredViewAsType(source, R.id.name_label_tv, "field 'nameLabelTv'", TextView.class);
    target.nameValueTv = Utils.findRequiredViewAsType(source, R.id.name_value_tv, "field 'nameValueTv'", TextView.class);
    target.contactLabelTv = Utils.findRequiredViewAsType(source, R.id.contact_label_tv, "field 'contactLabelTv'", TextView.class);
    target.contactValueTv = Utils.findRequiredViewAsType(source, R.id.contact_value_tv, "field 'contactValueTv'", TextView.class);
    // These three text views and the layouts that follow are fetched with the same required
    // lookup, so a missing id fails binding just like the views that take clicks.
    target.actualPercentageTv = Utils.findRequiredViewAsType(source, R.id.actualPercentageTv, "field 'actualPercentageTv'", TextView.class);
    target.percentageSignTv = Utils.findRequiredViewAsType(source, R.id.percentageSignTv, "field 'percentageSignTv'", TextView.class);
    target.textUnderPercentageTv = Utils.findRequiredViewAsType(source, R.id.textUnderPercentageTv, "field 'textUnderPercentageTv'", TextView.class);
    target.co_buyer_layout = Utils.findRequiredViewAsType(source, R.id.co_buyer_layout, "field 'co_buyer_layout'", RelativeLayout.class);
    target.buyer_layout = Utils.findRequiredViewAsType(source, R.id.buyer_layout, "field 'buyer_layout'", RelativeLayout.class);
    target.contact_layout = Utils.findRequiredViewAsType(source, R.id.contact_layout, "field 'contact_layout'", RelativeLayout.class);
    target.view_linintrest = Utils.findRequiredViewAsType(source, R.id.linintrest, "field 'view_linintrest'", LinearLayout.class);
    target.llTopLinearLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'llTopLinearLayout'", LinearLayout.class);
    // A separate loading overlay, with its own ProgressBar and label, is bound apart from the
    // progress frame above.
    target.layout_loading_progress = Utils.findRequiredViewAsType(source, R.id.layout_loading_progress, "field 'layout_loading_progress'", RelativeLayout.class);
    target.progress_loading = Utils.findRequiredViewAsType(source, R.id.progress_loading, "field 'progress_loading'", ProgressBar.class);
    target.tv_progress_label = Utils.findRequiredViewAsType(source, R.id.tv_progress_label, "field 'tv_progress_label'", TextView.class);
    // Each phone-type label (home, business, mobile) is clickable and calls its own update method
    // on the screen, while the matching value view is a plain field.
    view = Utils.findRequiredView(source, R.id.home_label_tv, "field 'home_label_tv' and method 'callHomePhoneUpdate'");
    target.home_label_tv = Utils.castView(view, R.id.home_label_tv, "field 'home_label_tv'", TextView.class);
    homeLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.callHomePhoneUpdate();
      }
    });
    target.home_value_tv = Utils.findRequiredViewAsType(source, R.id.home_value_tv, "field 'home_value_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.business_label_tv, "field 'business_label_tv' and method 'callworkPhoneUpdate'");
    target.business_label_tv = Utils.castView(view, R.id.business_label_tv, "field 'business_label_tv'", TextView.class);
    businessLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.callworkPhoneUpdate();
      }
    });
    target.business_value_tv = Utils.findRequiredViewAsType(source, R.id.business_value_tv, "field 'business_value_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mobile_label_tv, "field 'mobile_label_tv' and method 'callMobilePhoneUpdate'");
    target.mobile_label_tv = Utils.castView(view, R.id.mobile_label_tv, "field 'mobile_label_tv'", TextView.class);
    mobileLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.callMobilePhoneUpdate();
      }
    });
    target.mobile_value_tv = Utils.findRequiredViewAsType(source, R.id.mobile_value_tv, "field 'mobile_value_tv'", TextView.class);
  }

  /**
   * Copies target into a local, then clears this.target before nulling the fields. A second call
   * therefore finds null and throws IllegalStateException instead of touching the screen again.
   */
  @Override
  public void unbind() {
    AccountDetailsRetailScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so the screen keeps no references to views
    // from the old layout.
    target.headerLayout = null;
    target.leftArrowBtn = null;
    target.screenTitleTv = null;
    target.settingsTitleTv = null;
    target.progressBarFL = null;
    target.customProgressBar = null;
    target.principalPaidLabelTv = null;
    target.principalPaidValueTv = null;
    target.interestPaidLabelTv = null;
    target.interestPaidValueTv = null;
    target.viewPayoffBtn = null;
    target.contractInfoSegmentLabelTv = null;
    target.accountNoLabelTv = null;
    target.accountNoValueTv = null;
    target.contractDateLabelTv = null;
    target.contractDateValueTv = null;
    target.maturityDateLabelTv = null;
    target.maturityDateValueLabelTv = null;
    target.vehicleDescriptionLabelTv = null;
    target.vehicleDescriptionValueTv = null;
    target.vinlabelTv = null;
    target.vinValueTv = null;
    target.originalAmtLabelTv = null;
    target.originalAmtValueTv = null;
    target.aprLabelTv = null;
    target.aprValueTv = null;
    target.buyerInfoSegmentLabelTv = null;
    target.buyerLabelTv = null;
    target.buyerValueTv = null;
    target.cobuyerLabelTv = null;
    target.cobuyerValueTv = null;
    target.billToInfoLabelTv = null;
    target.billToInfoValueTv = null;
    target.dealerInfoSegmentLabelTv = null;
    target.nameLabelTv = null;
    target.nameValueTv = null;
    target.contactLabelTv = null;
    target.contactValueTv = null;
    target.actualPercentageTv = null;
    target.percentageSignTv = null;
    target.textUnderPercentageTv = null;
    target.co_buyer_layout = null;
    target.buyer_layout = null;
    target.contact_layout = null;
    target.view_linintrest = null;
    target.llTopLinearLayout = null;
    target.layout_loading_progress = null;
    target.progress_loading = null;
    target.tv_progress_label = null;
    target.home_label_tv = null;
    target.home_value_tv = null;
    target.business_label_tv = null;
    target.business_value_tv = null;
    target.mobile_label_tv = null;
    target.mobile_value_tv = null;

    // Listeners are removed from the saved views so the views no longer call into the screen
    // through the anonymous listeners. Each saved view is then nulled as well.
    leftImageIconView.setOnClickListener(null);
    leftImageIconView = null;
    rightImageIconView.setOnClickListener(null);
    rightImageIconView = null;
    viewPayoffBtnView.setOnClickListener(null);
    viewPayoffBtnView = null;
    billToInfoLabelView.setOnClickListener(null);
    billToInfoLabelView = null;
    homeLabelView.setOnClickListener(null);
    homeLabelView = null;
    businessLabelView.setOnClickListener(null);
    businessLabelView = null;
    mobileLabelView.setOnClickListener(null);
    mobileLabelView = null;
  }
}
