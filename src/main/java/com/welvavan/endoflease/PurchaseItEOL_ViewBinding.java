/*
 * Looks up PurchaseItEOL's eight view fields in the inflated layout and assigns them, and nulls
 * them in unbind. No listeners are attached here. The activity registers itself on three of these
 * views in initContent, and unbind leaves those listeners in place.
 */
package com.welvavan.endoflease;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.nissan.welvavan.R;

import butterknife.internal.Utils;

public class PurchaseItEOL_ViewBinding implements Unbinder {
  private PurchaseItEOL target;

  /**
   * A missing id or a wrong view class makes that lookup throw IllegalStateException, and the
   * fields set before it stay assigned.
   */
  @UiThread
  public PurchaseItEOL_ViewBinding(PurchaseItEOL target, View source) {
    this.target = target;

    target.txtPurchaseCurrentLease = Utils.findRequiredViewAsType(source, R.id.txtPurchaseCurrentLease, "field 'txtPurchaseCurrentLease'", TextView.class);
    target.txtEndOfLeaseFaq = Utils.findRequiredViewAsType(source, R.id.txtEndOfLeaseFaq, "field 'txtEndOfLeaseFaq'", TextView.class);
    target.txtPurchaseCurrentLeaseDesc = Utils.findRequiredViewAsType(source, R.id.txtPurchaseCurrentLeaseDesc, "field 'txtPurchaseCurrentLeaseDesc'", TextView.class);
    target.txtEndOfLeaseFaqDesc = Utils.findRequiredViewAsType(source, R.id.txtEndOfLeaseFaqDesc, "field 'txtEndOfLeaseFaqDesc'", TextView.class);
    target.txtLoginOnlineBtn = Utils.findRequiredViewAsType(source, R.id.txtLoginOnlineBtn, "field 'txtLoginOnlineBtn'", TextView.class);
    target.txtViewFAQBtn = Utils.findRequiredViewAsType(source, R.id.txtViewFAQBtn, "field 'txtViewFAQBtn'", TextView.class);
    target.screen_header_tv = Utils.findRequiredViewAsType(source, R.id.screen_header_tv, "field 'screen_header_tv'", TextView.class);
    target.left_arrow = Utils.findRequiredViewAsType(source, R.id.left_arrow, "field 'left_arrow'", ImageView.class);
  }

  /**
   * target is cleared before the fields, so only the first call succeeds and any later call
   * throws.
   */
  @Override
  public void unbind() {
    PurchaseItEOL target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPurchaseCurrentLease = null;
    target.txtEndOfLeaseFaq = null;
    target.txtPurchaseCurrentLeaseDesc = null;
    target.txtEndOfLeaseFaqDesc = null;
    target.txtLoginOnlineBtn = null;
    target.txtViewFAQBtn = null;
    target.screen_header_tv = null;
    target.left_arrow = null;
  }
}
