/*
 * Connects a PayoffCarScreen to its inflated layout. The constructor looks up seven text views
 * into the screen's fields and attaches listeners to four clickable views that forward to the
 * screen's handler methods. The four clickable views are kept in fields so that unbind can later
 * detach their listeners and drop the references. Construction runs on the main thread once the
 * layout exists, and unbind may follow once.
 */
package com.welvavan.payoffcar;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.nissan.welvavan.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PayoffCarScreen_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats a null value here as a repeated call.
   */
  private PayoffCarScreen target;

  private View callBtn;

  private View leftImageIcon;

  private View checkNowBtn;

  private View seeOffersBtn;

  @UiThread
  public PayoffCarScreen_ViewBinding(final PayoffCarScreen target, View source) {
    this.target = target;

    // Each lookup throws with the given description, which names the field, if source has no view
    // with that id or the view is not a TextView, so a broken layout fails at bind time instead of
    // leaving a null field.
    target.screenTitle = Utils.findRequiredViewAsType(source, R.id.screen_header_tv, "field 'screenTitle'", TextView.class);
    target.confirmBillToAddressLabel = Utils.findRequiredViewAsType(source, R.id.confirm_bill_to_address_label, "field 'confirmBillToAddressLabel'", TextView.class);
    target.confirmBillToAddressSubText = Utils.findRequiredViewAsType(source, R.id.confirm_bill_to_address_text, "field 'confirmBillToAddressSubText'", TextView.class);
    target.receiveTitleLabel = Utils.findRequiredViewAsType(source, R.id.receive_title_label, "field 'receiveTitleLabel'", TextView.class);
    target.receiveTitleSubText = Utils.findRequiredViewAsType(source, R.id.receive_title_text, "field 'receiveTitleSubText'", TextView.class);
    target.loyaltyOfferLabel = Utils.findRequiredViewAsType(source, R.id.loyalty_offer_label, "field 'loyaltyOfferLabel'", TextView.class);
    target.loyaltyOfferText = Utils.findRequiredViewAsType(source, R.id.loyalty_offer_text, "field 'loyaltyOfferText'", TextView.class);
    checkNowBtn = Utils.findRequiredView(source, R.id.check_now_btn, "method 'handleCheckNowBtnClicked'");
    // The debouncing listener drops a click that arrives before its shared gate has been reopened
    // on the main thread after the previous click, so a fast double tap runs the handler only
    // once.
    checkNowBtn.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleCheckNowBtnClicked();
      }
    });
    callBtn = Utils.findRequiredView(source, R.id.call_btn, "method 'handleCallBtnClick'");
    callBtn.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleCallBtnClick();
      }
    });
    seeOffersBtn = Utils.findRequiredView(source, R.id.see_offers_btn, "method 'handleSeeOffersBtnClick'");
    seeOffersBtn.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleSeeOffersBtnClick();
      }
    });
    leftImageIcon = Utils.findRequiredView(source, R.id.left_image_icon, "method 'handleLeftArrowBtnClick'");
    leftImageIcon.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleLeftArrowBtnClick();
      }
    });
  }

  /**
   * Usable once: a second call throws. Clears the bound fields and detaches the click listeners.
   */
  @Override
  public void unbind() {
    PayoffCarScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Working through the local copy lets the field be cleared first while the screen's fields are
    // still reached through it.
    this.target = null;

    target.screenTitle = null;
    target.confirmBillToAddressLabel = null;
    target.confirmBillToAddressSubText = null;
    target.receiveTitleLabel = null;
    target.receiveTitleSubText = null;
    target.loyaltyOfferLabel = null;
    target.loyaltyOfferText = null;

    // Removing the listeners lets go of the anonymous listener objects, which hold the screen, so
    // the views no longer keep it reachable.
    callBtn.setOnClickListener(null);
    callBtn = null;
    leftImageIcon.setOnClickListener(null);
    leftImageIcon = null;
    checkNowBtn.setOnClickListener(null);
    checkNowBtn = null;
    seeOffersBtn.setOnClickListener(null);
    seeOffersBtn = null;
  }
}
