/*
 * Binds the three TextViews of TransactionDetailsScreenDefi by id and gives the two header icons
 * debounced click listeners that call onBackButtonClicked and handleSettingsBtnClick.
 * ButterKnife.bind(this) in the activity's onCreate creates it, and unbind nulls those fields,
 * removes both listeners and throws if called twice.
 */
package com.welvavan.paymentdetails;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.nissan.welvavan.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TransactionDetailsScreenDefi_ViewBinding implements Unbinder {
  private TransactionDetailsScreenDefi target;

  private View viewLeftImageIcon;

  private View viewRightImageIcon;

  @UiThread
  public TransactionDetailsScreenDefi_ViewBinding(final TransactionDetailsScreenDefi target,
      View source) {
    this.target = target;

    View view;
    target.paymentAmountTV = Utils.findRequiredViewAsType(source, R.id.paymentAmountTV, "field 'paymentAmountTV'", TextView.class);
    target.paymentAmountDetailsTV = Utils.findRequiredViewAsType(source, R.id.paymentAmountDetailsTV, "field 'paymentAmountDetailsTV'", TextView.class);
    target.screen_title = Utils.findRequiredViewAsType(source, R.id.screen_title, "field 'screen_title'", TextView.class);
    // The icons are looked up only for their listeners, so no activity field is set; a missing id
    // still throws, with the method named in the message.
    view = Utils.findRequiredView(source, R.id.left_image_icon, "method 'onBackButtonClicked'");
    viewLeftImageIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.right_image_icon, "method 'handleSettingsBtnClick'");
    viewRightImageIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleSettingsBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    TransactionDetailsScreenDefi target = this.target;
    // target doubles as the released flag: once it is null, a second unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paymentAmountTV = null;
    target.paymentAmountDetailsTV = null;
    target.screen_title = null;

    // Removing the listeners drops the activity they capture.
    viewLeftImageIcon.setOnClickListener(null);
    viewLeftImageIcon = null;
    viewRightImageIcon.setOnClickListener(null);
    viewRightImageIcon = null;
  }
}
