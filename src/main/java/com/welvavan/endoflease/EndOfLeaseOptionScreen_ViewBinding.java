/*
 * Assigns each of EndOfLeaseOptionScreen's eleven view fields from the inflated layout, and clears
 * them again in unbind. It attaches no listeners. The screen registers its own click handlers
 * after binding, so unbind leaves those on the views.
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

public class EndOfLeaseOptionScreen_ViewBinding implements Unbinder {
  private EndOfLeaseOptionScreen target;

  /**
   * Every lookup is required. A missing id or a view of another class makes findRequiredViewAsType
   * throw IllegalStateException, and the fields assigned before it remain set. The lookups do not
   * follow the screen's field order, and that order has no effect on the result.
   */
  @UiThread
  public EndOfLeaseOptionScreen_ViewBinding(EndOfLeaseOptionScreen target, View source) {
    this.target = target;

    target.txtReplaceIt = Utils.findRequiredViewAsType(source, R.id.txtReplaceIt, "field 'txtReplaceIt'", TextView.class);
    target.txtReturnIt = Utils.findRequiredViewAsType(source, R.id.txtReturnIt, "field 'txtReturnIt'", TextView.class);
    target.txtPurchaseIt = Utils.findRequiredViewAsType(source, R.id.txtPurchaseIt, "field 'txtPurchaseIt'", TextView.class);
    target.screen_header_tv = Utils.findRequiredViewAsType(source, R.id.screen_header_tv, "field 'screen_header_tv'", TextView.class);
    target.txtMoreInfoGNN = Utils.findRequiredViewAsType(source, R.id.txtMoreInfoGNN, "field 'txtMoreInfoGNN'", TextView.class);
    target.txtMoreInfoPCC = Utils.findRequiredViewAsType(source, R.id.txtMoreInfoPCC, "field 'txtMoreInfoPCC'", TextView.class);
    target.txtMoreInfoRCC = Utils.findRequiredViewAsType(source, R.id.txtMoreInfoRCC, "field 'txtMoreInfoRCC'", TextView.class);
    target.llMoreInfoReplaceIt = Utils.findRequiredViewAsType(source, R.id.llMoreInfoReplaceIt, "field 'llMoreInfoReplaceIt'", LinearLayout.class);
    target.llMoreInfoReturnIt = Utils.findRequiredViewAsType(source, R.id.llMoreInfoReturnIt, "field 'llMoreInfoReturnIt'", LinearLayout.class);
    target.llMoreInfoPurchaseIt = Utils.findRequiredViewAsType(source, R.id.llMoreInfoPurchaseIt, "field 'llMoreInfoPurchaseIt'", LinearLayout.class);
    target.left_arrow = Utils.findRequiredViewAsType(source, R.id.left_arrow, "field 'left_arrow'", ImageView.class);
  }

  /**
   * Only the first call does any work. target is cleared before the fields, so a second call
   * throws instead of quietly running again.
   */
  @Override
  public void unbind() {
    EndOfLeaseOptionScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtReplaceIt = null;
    target.txtReturnIt = null;
    target.txtPurchaseIt = null;
    target.screen_header_tv = null;
    target.txtMoreInfoGNN = null;
    target.txtMoreInfoPCC = null;
    target.txtMoreInfoRCC = null;
    target.llMoreInfoReplaceIt = null;
    target.llMoreInfoReturnIt = null;
    target.llMoreInfoPurchaseIt = null;
    target.left_arrow = null;
  }
}
