/*
 * Binds the four TextView fields of PaymentConfirmationScreen by id from source, failing with an
 * exception if any is missing or of another type. unbind nulls them again. No listeners are set
 * here; the screen wires its done view itself.
 */
package com.welvavan.makepayment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.nissan.welvavan.R;

import butterknife.internal.Utils;

public class PaymentConfirmationScreen_ViewBinding implements Unbinder {
  private PaymentConfirmationScreen target;

  @UiThread
  public PaymentConfirmationScreen_ViewBinding(PaymentConfirmationScreen target, View source) {
    this.target = target;

    target.scheduledMessage = Utils.findRequiredViewAsType(source, R.id.scheduledMessage, "field 'scheduledMessage'", TextView.class);
    target.thankYouText = Utils.findRequiredViewAsType(source, R.id.thankYouText, "field 'thankYouText'", TextView.class);
    target.done = Utils.findRequiredViewAsType(source, R.id.done, "field 'done'", TextView.class);
    target.paymentAmount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'paymentAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentConfirmationScreen target = this.target;
    // A second unbind finds target null and throws, so it must be called only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scheduledMessage = null;
    target.thankYouText = null;
    target.done = null;
    target.paymentAmount = null;
  }
}
