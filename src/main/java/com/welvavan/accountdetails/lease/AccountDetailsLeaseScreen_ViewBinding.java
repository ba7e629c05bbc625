/*
 * Attaches the lease account-details layout to an AccountDetailsLeaseScreen, then releases it. The
 * constructor finds each required view in the source hierarchy by resource id, casts it to the
 * field's type, and writes it straight into the target's fields. Seven of those views also get
 * debounced click listeners that call methods on the target. Those seven views are kept in fields
 * here so that unbind can detach their listeners. unbind clears every target field and listener,
 * and it may run only once per binding.
 */
package com.welvavan.accountdetails.lease;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nissan.welvavan.R;
import com.welvavan.tools.CircleProgressBar;

public class AccountDetailsLeaseScreen_ViewBinding implements Unbinder {
  /**
   * The screen being bound. unbind sets this to null, which marks the binding as cleared; a null
   * value here makes any later unbind call throw.
   */
  private AccountDetailsLeaseScreen target;

  /**
   * The seven views with click listeners are kept here as well as in the target's fields. unbind
   * nulls the target's fields first, so without this copy it could not reach the views to remove
   * their listeners.
   */
  private View viewLeftImageIcon;

  private View viewRightImageIcon;

  private View viewGaragingAddressLabel;

  private View viewBillToInfoAddressLabel;

  private View viewHomePhoneLabel;

  private View viewBusinessPhoneLabel;

  private View viewMobilePhoneLabel;

  /**
   * Must run on the UI thread, as the annotation requires, because it reads and changes views. The
   * lookups use Butter Knife's required-view helpers, which throw if an id is missing from source
   * or a view has the wrong type. So a layout change that drops or retypes any of these ids fails
   * here, when the screen is built.
   */
  @UiThread
  public AccountDetailsLeaseScreen_ViewBinding(final AccountDetailsLeaseScreen target, View source) {
    this.target = target;

    // One local is reused for each clickable view, holding the untyped View between lookup, cast
    // and listener setup.
    View view;
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'headerLayout'", LinearLayout.class);
    target.rl_bill_to_information_lease_layout = Utils.findRequiredViewAsType(source, R.id.bill_to_information_lease_layout, "field 'rl_bill_to_information_lease_layout'", RelativeLayout.class);
    // Clickable views are looked up untyped and cast separately, so the same View can be stored in
    // a field and get the listener. The description names both the field and the handler method so
    // an error message points at both.
    view = Utils.findRequiredView(source, R.id.left_image_icon, "field 'leftArrowBtn' and method 'onBackIconClick'");
    target.leftArrowBtn = Utils.castView(view, R.id.left_image_icon, "field 'leftArrowBtn'", ImageView.class);
    // Kept for unbind; see the field comment above.
    viewLeftImageIcon = view;
    // Butter Knife's DebouncingOnClickListener filters rapid repeat clicks before it calls
    // doClick. So a fast double tap on the back icon does not reach onBackIconClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        // Captures the final constructor parameter, not this.target. The listener would still
        // reach the screen after unbind, except that unbind removes it.
        target.onBackIconClick();
      }
    });
    target.screenTitleTv = Utils.findRequiredViewAsType(source, R.id.screen_title, "field 'screenTitleTv'", TextView.class);
    // The right header icon is bound to a field declared as an ImageView, and its clicks go to
    // handleSettingsBtnClick. castView throws if the layout defines a view of another type under
    // this id.
    view = Utils.findRequiredView(source, R.id.right_image_icon, "field 'settingsTitleTv' and method 'handleSettingsBtnClick'");
    target.settingsTitleTv = Utils.castView(view, R.id.right_image_icon, "field 'settingsTitleTv'", ImageView.class);
    viewRightImageIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.handleSettingsBtnClick();
      }
    });
    // The frame and the CircleProgressBar are separate fields. The screen can then show or hide
    // the frame apart from driving the bar.
    target.progressBarFL = Utils.findRequiredViewAsType(source, R.id.progressBar_FL, "field 'progressBarFL'", FrameLayout.class);
    target.customProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'customProgressBar'", CircleProgressBar.class);
    // From here on, plain lookups have no listeners. Each one stays in order with its matching
    // null assignment in unbind. Adding a field means adding a line both here and there.
    target.ttlMonthlyPaymentLabelTv = Utils.findRequiredViewAsType(source, R.id.total_monthly_payment_label_tv, "field 'ttlMonthlyPaymentLabelTv'", TextView.class);
    target.ttlMonthlyPaymentValueTv = Utils.findRequiredViewAsType(source, R.id.total_monthly_payment_value_tv, "field 'ttlMonthlyPaymentValueTv'", TextView.class);
    target.monthlyRentPaidLabelTv = Utils.findRequiredViewAsType(source, R.id.monthly_rent_label_tv, "field 'monthlyRentPaidLabelTv'", TextView.class);
    target.tax_rate_label_tv = Utils.findRequiredViewAsType(source, R.id.tax_rate_label_tv, "field 'tax_rate_label_tv'", TextView.class);
    target.start_date_label_tv = Utils.findRequiredViewAsType(source, R.id.start_date_label_tv, "field 'start_date_label_tv'", TextView.class);
    target.residual_value_label_tv = Utils.findRequiredViewAsType(source, R.id.residual_value_label_tv, "field 'residual_value_label_tv'", TextView.class);
    target.original_miles_label_tv = Utils.findRequiredViewAsType(source, R.id.original_miles_label_tv, "field 'original_miles_label_tv'", TextView.class);
    target.monthlyRentPaidValueTv = Utils.findRequiredViewAsType(source, R.id.monthly_rent_value_tv, "field 'monthlyRentPaidValueTv'", TextView.class);
    target.monthlyTaxAmtPaidLabelTv = Utils.findRequiredViewAsType(source, R.id.monthly_tax_label_tv, "field 'monthlyTaxAmtPaidLabelTv'", TextView.class);
    target.monthlyTaxAmtPaidValueTv = Utils.findRequiredViewAsType(source, R.id.monthly_tax_value_tv, "field 'monthlyTaxAmtPaidValueTv'", TextView.class);
    target.contractInfoSegmentLabelTv = Utils.findRequiredViewAsType(source, R.id.contact_info_segment_label, "field 'contractInfoSegmentLabelTv'", TextView.class);
    target.accountNoLabelTv = Utils.findRequiredViewAsType(source, R.id.account_no_label_tv, "field 'accountNoLabelTv'", TextView.class);
    target.accountNoValueTv = Utils.findRequiredViewAsType(source, R.id.account_no_value_tv, "field 'accountNoValueTv'", TextView.class);
    target.termLabelTv = Utils.findRequiredViewAsType(source, R.id.term_label_tv, "field 'termLabelTv'", TextView.class);
    target.termValueTv = Utils.findRequiredViewAsType(source, R.id.term_value_tv, "field 'termValueTv'", TextView.class);
    target.maturityDateLabelTv = Utils.findRequiredViewAsType(source, R.id.maturity_date_label_tv, "field 'maturityDateLabelTv'", TextView.class);
    target.maturityDateValueTv = Utils.findRequiredViewAsType(source, R.id.maturity_date_value_tv, "field 'maturityDateValueTv'", TextView.class);
    target.vehicleDescriptionLabelTv = Utils.findRequiredViewAsType(source, R.id.vehicle_description_label_tv, "field 'vehicleDescriptionLabelTv'", TextView.class);
    target.vehicleDescriptionValueTv = Utils.findRequiredViewAsType(source, R.id.vehicle_description_value_tv, "field 'vehicleDescriptionValueTv'", TextView.class);
    target.lesseeInfoSegmentLabelTv = Utils.findRequiredViewAsType(source, R.id.lessee_info_segment_label, "field 'lesseeInfoSegmentLabelTv'", TextView.class);
    target.lesseeLabelTv = Utils.findRequiredViewAsType(source, R.id.lessee_label_tv, "field 'lesseeLabelTv'", TextView.class);
    target.lesseeValueTv = Utils.findRequiredViewAsType(source, R.id.lessee_value_tv, "field 'lesseeValueTv'", TextView.class);
    target.colesseeLabelTv = Utils.findRequiredViewAsType(source, R.id.co_lessee_label_tv, "field 'colesseeLabelTv'", TextView.class);
    target.colesseeValueTv = Utils.findRequiredViewAsType(source, R.id.co_lessee_value_tv, "field 'colesseeValueTv'", TextView.class);
    target.dealerInfoSegmentLabelTv = Utils.findRequiredViewAsType(source, R.id.dealer_info_segment_label, "field 'dealerInfoSegmentLabelTv'", TextView.class);
    target.nameLabelTv = Utils.findRequiredViewAsType(source, R.id.name_label_tv, "field 'nameLabelTv'", TextView.class);
    target.nameValueTv = Utils.findRequiredViewAsType(source, R.id.name_value_tv, "field 'nameValueTv'", TextView.class);
    target.contactLabelTv = Utils.findRequiredViewAsType(source, R.id.contact_label_tv, "field 'contactLabelTv'", TextView.class);
    target.contactValueTv = Utils.findRequiredViewAsType(source, R.id.contact_value_tv, "field 'contactValueTv'", TextView.class);
    // The value views for the lease terms come after their label views, not next to them. The
    // order of lookups has no effect because each is independent.
    target.taxRateValueTv = Utils.findRequiredViewAsType(source, R.id.tax_rate_value_tv, "field 'taxRateValueTv'", TextView.class);
    target.startDateValueTv = Utils.findRequiredViewAsType(source, R.id.start_date_value_tv, "field 'startDateValueTv'", TextView.class);
    target.securityDepositValueTv = Utils.findRequiredViewAsType(source, R.id.security_deposit_value_tv, "field 'securityDepositValueTv'", TextView.class);
    target.dispositionFeeValueTv = Utils.findRequiredViewAsType(source, R.id.disposition_fee_value_tv, "field 'dispositionFeeValueTv'", TextView.class);
    target.vinValueTv = Utils.findRequiredViewAsType(source, R.id.vin_value_tv, "field 'vinValueTv'", TextView.class);
    target.residualValueValueTv = Utils.findRequiredViewAsType(source, R.id.residual_value_value_tv, "field 'residualValueValueTv'", TextView.class);
    target.originalsMilesValueTv = Utils.findRequiredViewAsType(source, R.id.original_miles_value_tv, "field 'originalsMilesValueTv'", TextView.class);
    target.contractedMilesValueTv = Utils.findRequiredViewAsType(source, R.id.contracted_miles_value_tv, "field 'contractedMilesValueTv'", TextView.class);
    target.totalMileageAllowedValueTv = Utils.findRequiredViewAsType(source, R.id.total_mileage_allowed_value_tv, "field 'totalMileageAllowedValueTv'", TextView.class);
    target.security_deposit_label_tv = Utils.findRequiredViewAsType(source, R.id.security_deposit_label_tv, "field 'security_deposit_label_tv'", TextView.class);
    target.disposition_fee_label_tv = Utils.findRequiredViewAsType(source, R.id.disposition_fee_label_tv, "field 'disposition_fee_label_tv'", TextView.class);
    target.vin_label_tv = Utils.findRequiredViewAsType(source, R.id.vin_label_tv, "field 'vin_label_tv'", TextView.class);
    target.contracted_miles_label_tv = Utils.findRequiredViewAsType(source, R.id.contracted_miles_label_tv, "field 'contracted_miles_label_tv'", TextView.class);
    target.total_mileage_allowed_label_tv = Utils.findRequiredViewAsType(source, R.id.total_mileage_allowed_label_tv, "field 'total_mileage_allowed_label_tv'", TextView.class);
    target.excess_mileage_charge_label_tv = Utils.findRequiredViewAsType(source, R.id.excess_mileage_charge_label_tv, "field 'excess_mileage_charge_label_tv'", TextView.class);
    // The garaging address label is clickable and calls onGaragingAddressClicked. Its value text
    // view is bound separately further down, so only the label reacts to taps.
    view = Utils.findRequiredView(source, R.id.garaging_address_label_tv, "field 'garaging_address_label_tv' and method 'onGaragingAddressClicked'");
    target.garaging_address_label_tv = Utils.castView(view, R.id.garaging_address_label_tv, "field 'garaging_address_label_tv'", TextView.class);
    viewGaragingAddressLabel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.onGaragingAddressClicked();
      }
    });
    // The bill-to address label forwards clicks to onBilToInfoLeaseAccountAddressClicked. That
    // name is spelled this way on the target, and the call must match it exactly.
    view = Utils.findRequiredView(source, R.id.bill_to_info_lease_account_address_label_tv, "field 'bill_to_info_lease_account_address_label_tv' and method 'onBilToInfoLeaseAccountAddressClicked'");
    target.bill_to_info_lease_account_address_label_tv = Utils.castView(view, R.id.bill_to_info_lease_account_address_label_tv, "field 'bill_to_info_lease_account_address_label_tv'", TextView.class);
    viewBillToInfoAddressLabel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.onBilToInfoLeaseAccountAddressClicked();
      }
    });
    // The value views for the excess mileage charge, garaging address and bill-to address are
    // bound after their clickable labels. They have no handlers.
    target.excessMileageChargeValueTv = Utils.findRequiredViewAsType(source, R.id.excess_mileage_charge_value_tv, "field 'excessMileageChargeValueTv'", TextView.class);
    target.garagingAddressValueTv = Utils.findRequiredViewAsType(source, R.id.garaging_address_value_tv, "field 'garagingAddressValueTv'", TextView.class);
    target.billToInfoAddressValueTv = Utils.findRequiredViewAsType(source, R.id.bill_to_info_address_lease_account_value_tv, "field 'billToInfoAddressValueTv'", TextView.class);
    // The percentage display has three text views: the number, the percent sign and the caption.
    // The screen can fill or style each one on its own.
    target.actualPercentageTv = Utils.findRequiredViewAsType(source, R.id.actualPercentageTv, "field 'actualPercentageTv'", TextView.class);
    target.percentageSignTv = Utils.findRequiredViewAsType(source, R.id.percentageSignTv, "field 'percentageSignTv'", TextView.class);
    target.textUnderPercentageTv = Utils.findRequiredViewAsType(source, R.id.textUnderPercentageTv, "field 'textUnderPercentageTv'", TextView.class);
    target.llTopLinearLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'llTopLinearLayout'", LinearLayout.class);
    // The home, business and mobile containers are bound as RelativeLayouts, so the screen can
    // show or hide a whole phone row at once.
    target.home_lease_layout = Utils.findRequiredViewAsType(source, R.id.home_lease_layout, "field 'home_lease_layout'", RelativeLayout.class);
    target.business_lease_layout = Utils.findRequiredViewAsType(source, R.id.business_lease_layout, "field 'business_lease_layout'", RelativeLayout.class);
    target.mobile_lease_layout = Utils.findRequiredViewAsType(source, R.id.mobile_lease_layout, "field 'mobile_lease_layout'", RelativeLayout.class);
    // The label view in the home row calls callHomePhoneUpdate when tapped. The value view next to
    // it is not clickable.
    view = Utils.findRequiredView(source, R.id.home_lease_account_address_label_tv, "field 'home_lease_account_address_label_tv' and method 'callHomePhoneUpdate'");
    target.home_lease_account_address_label_tv = Utils.castView(view, R.id.home_lease_account_address_label_tv, "field 'home_lease_account_address_label_tv'", TextView.class);
    viewHomePhoneLabel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.callHomePhoneUpdate();
      }
    });
    target.home_address_lease_account_value_tv = Utils.findRequiredViewAsType(source, R.id.home_address_lease_account_value_tv, "field 'home_address_lease_account_value_tv'", TextView.class);
    // The business row label calls callworkPhoneUpdate. That method name is lower-case after
    // "call" on the target, and the call must use it as it stands.
    view = Utils.findRequiredView(source, R.id.business_lease_account_address_label_tv, "field 'business_lease_account_address_label_tv' and method 'callworkPhoneUpdate'");
    target.business_lease_account_address_label_tv = Utils.castView(view, R.id.business_lease_account_address_label_tv, "field 'business_lease_account_address_label_tv'", TextView.class);
    viewBusinessPhoneLabel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.callworkPhoneUpdate();
      }
    });
    target.business_lease_account_value_tv = Utils.findRequiredViewAsType(source, R.id.business_lease_account_value_tv, "field 'business_lease_account_value_tv'", TextView.class);
    // The mobile row label calls callMobilePhoneUpdate, the last of the seven listeners set in
    // this constructor.
    view = Utils.findRequiredView(source, R.id.mobile_lease_account_address_label_tv, "field 'mobile_lease_account_address_label_tv' and method 'callMobilePhoneUpdate'");
    target.mobile_lease_account_address_label_tv = Utils.castView(view, R.id.mobile_lease_account_address_label_tv, "field 'mobile_lease_account_address_label_tv'", TextView.class);
    viewMobilePhoneLabel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.callMobilePhoneUpdate();
      }
    });
    target.mobile_lease_account_value_tv = Utils.findRequiredViewAsType(source, R.id.mobile_lease_account_value_tv, "field 'mobile_lease_account_value_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local because the field is cleared right below, and the local is still needed
    // for the nulling that follows.
    AccountDetailsLeaseScreen target = this.target;
    // A second unbind call fails here instead of writing nulls into a target that may already be
    // bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field is touched. Even if a later step threw, the binding would count as
    // released and would not be run again.
    this.target = null;

    // Nulling the target's fields lets the view hierarchy be garbage-collected while the screen
    // object lives on. After this, screen code that reads these fields gets null.
    target.headerLayout = null;
    target.rl_bill_to_information_lease_layout = null;
    target.leftArrowBtn = null;
    target.screenTitleTv = null;
    target.settingsTitleTv = null;
    target.progressBarFL = null;
    target.customProgressBar = null;
    target.ttlMonthlyPaymentLabelTv = null;
    target.ttlMonthlyPaymentValueTv = null;
    target.monthlyRentPaidLabelTv = null;
    target.tax_rate_label_tv = null;
    target.start_date_label_tv = null;
    target.residual_value_label_tv = null;
    target.original_miles_label_tv = null;
    target.monthlyRentPaidValueTv = null;
    target.monthlyTaxAmtPaidLabelTv = null;
    target.monthlyTaxAmtPaidValueTv = null;
    target.contractInfoSegmentLabelTv = null;
    target.accountNoLabelTv = null;
    target.accountNoValueTv = null;
    target.termLabelTv = null;
    target.termValueTv = null;
    target.maturityDateLabelTv = null;
    target.maturityDateValueTv = null;
    target.vehicleDescriptionLabelTv = null;
    target.vehicleDescriptionValueTv = null;
    target.lesseeInfoSegmentLabelTv = null;
    target.lesseeLabelTv = null;
    target.lesseeValueTv = null;
    target.colesseeLabelTv = null;
    target.colesseeValueTv = null;
    target.dealerInfoSegmentLabelTv = null;
    target.nameLabelTv = null;
    target.nameValueTv = null;
    target.contactLabelTv = null;
    target.contactValueTv = null;
    target.taxRateValueTv = null;
    target.startDateValueTv = null;
    target.securityDepositValueTv = null;
    target.dispositionFeeValueTv = null;
    target.vinValueTv = null;
    target.residualValueValueTv = null;
    target.originalsMilesValueTv = null;
    target.contractedMilesValueTv = null;
    target.totalMileageAllowedValueTv = null;
    target.security_deposit_label_tv = null;
    target.disposition_fee_label_tv = null;
    target.vin_label_tv = null;
    target.contracted_miles_label_tv = null;
    target.total_mileage_allowed_label_tv = null;
    target.excess_mileage_charge_label_tv = null;
    target.garaging_address_label_tv = null;
    target.bill_to_info_lease_account_address_label_tv = null;
    target.excessMileageChargeValueTv = null;
    target.garagingAddressValueTv = null;
    target.billToInfoAddressValueTv = null;
    target.actualPercentageTv = null;
    target.percentageSignTv = null;
    target.textUnderPercentageTv = null;
    target.llTopLinearLayout = null;
    target.home_lease_layout = null;
    target.business_lease_layout = null;
    target.mobile_lease_layout = null;
    target.home_lease_account_address_label_tv = null;
    target.home_address_lease_account_value_tv = null;
    target.business_lease_account_address_label_tv = null;
    target.business_lease_account_value_tv = null;
    target.mobile_lease_account_address_label_tv = null;
    target.mobile_lease_account_value_tv = null;

    // These fields are not null-checked. They are all set in the constructor, and this point is
    // reached only while target was non-null, so each one still holds its view. Removing the
    // listener first drops the view's reference to the anonymous listener, and through it to the
    // screen.
    viewLeftImageIcon.setOnClickListener(null);
    viewLeftImageIcon = null;
    viewRightImageIcon.setOnClickListener(null);
    viewRightImageIcon = null;
    viewGaragingAddressLabel.setOnClickListener(null);
    viewGaragingAddressLabel = null;
    viewBillToInfoAddressLabel.setOnClickListener(null);
    viewBillToInfoAddressLabel = null;
    viewHomePhoneLabel.setOnClickListener(null);
    viewHomePhoneLabel = null;
    viewBusinessPhoneLabel.setOnClickListener(null);
    viewBusinessPhoneLabel = null;
    // The mobile label is the last of the seven clickable views. Every view given a listener in
    // the constructor has now been detached here.
    viewMobilePhoneLabel.setOnClickListener(null);
    viewMobilePhoneLabel = null;
  }
}
