/*
 * Binds a PaymentAmountFragment to its layout. The constructor finds each required view by id in
 * source, casts it to the field's type and stores it on the fragment. It wires the back arrow,
 * cancel and update views to getBackArrow, cancelButton and callUpdateAmount. Those three views
 * are also kept here so unbind can remove their listeners. Bound fields are valid only from
 * construction until unbind, which may run once.
 */
package com.welvavan.makepayment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.nissan.welvavan.R;
import com.welvavan.tools.currencyedittext.CurrencyEditTexts;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PaymentAmountFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the guard in unbind relies on this.
   */
  private PaymentAmountFragment target;

  /**
   * The three View fields exist only so unbind can detach the listeners set in the constructor.
   */
  private View backArrowView;

  private View cancelButtonView;

  private View updateButtonView;

  /**
   * Must run on the main thread. Any id absent from source, or a view of another type, makes
   * binding fail with an exception naming the field.
   */
  @UiThread
  public PaymentAmountFragment_ViewBinding(final PaymentAmountFragment target, View source) {
    this.target = target;

    View view;
    target.txt_add_principal_amount_payamtfrag = Utils.findRequiredViewAsType(source, R.id.add_principal_amount_payamtfrag_txt, "field 'txt_add_principal_amount_payamtfrag'", TextView.class);
    target.ed_add_principal_amount_payamtfrag = Utils.findRequiredViewAsType(source, R.id.add_principal_amount_payamtfrag_ed, "field 'ed_add_principal_amount_payamtfrag'", CurrencyEditTexts.class);
    view = Utils.findRequiredView(source, R.id.left_arrow, "field 'imgBackArow' and method 'getBackArrow'");
    target.imgBackArow = Utils.castView(view, R.id.left_arrow, "field 'imgBackArow'", ImageView.class);
    backArrowView = view;
    // Debounced, so a quick second tap on the back arrow before the first is handled is dropped
    // and getBackArrow runs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getBackArrow();
      }
    });
    target.txtscreen_header_title = Utils.findRequiredViewAsType(source, R.id.screen_header_tv, "field 'txtscreen_header_title'", TextView.class);
    target.txtinp_fragment_payment_amount = Utils.findRequiredViewAsType(source, R.id.fragment_payment_amount_txtinplyt, "field 'txtinp_fragment_payment_amount'", TextView.class);
    // Both amount inputs are cast to CurrencyEditTexts, so the layout must declare that type at
    // these two ids.
    target.ed_fragment_payment_amount = Utils.findRequiredViewAsType(source, R.id.fragment_payment_amount_ed, "field 'ed_fragment_payment_amount'", CurrencyEditTexts.class);
    target.txt_fragment_payment_amount = Utils.findRequiredViewAsType(source, R.id.fragment_payment_amount_tv, "field 'txt_fragment_payment_amount'", TextView.class);
    target.txt_additional_amount = Utils.findRequiredViewAsType(source, R.id.additional_amount, "field 'txt_additional_amount'", TextView.class);
    target.additional_amount_txt = Utils.findRequiredViewAsType(source, R.id.additional_amount_txt, "field 'additional_amount_txt'", TextView.class);
    // The radio group and its two radio buttons are bound as plain fields. No listener is set on
    // them here, so checking one calls nothing in this class.
    target.rdGrp = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'rdGrp'", RadioGroup.class);
    target.chk_to_principal_amount = Utils.findRequiredViewAsType(source, R.id.to_principal_amount, "field 'chk_to_principal_amount'", RadioButton.class);
    target.chk_to_due_amount = Utils.findRequiredViewAsType(source, R.id.to_due_amount, "field 'chk_to_due_amount'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.fragment_payment_amount_cancelbtn, "field 'btnfragment_payment_amount_cancel' and method 'cancelButton'");
    target.btnfragment_payment_amount_cancel = Utils.castView(view, R.id.fragment_payment_amount_cancelbtn, "field 'btnfragment_payment_amount_cancel'", Button.class);
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancelButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_payment_amount_update_btn, "field 'btn_fragment_payment_amount_update' and method 'callUpdateAmount'");
    target.btn_fragment_payment_amount_update = Utils.castView(view, R.id.fragment_payment_amount_update_btn, "field 'btn_fragment_payment_amount_update'", Button.class);
    updateButtonView = view;
    // The update button forwards to callUpdateAmount with the same debouncing as the other two
    // handlers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.callUpdateAmount();
      }
    });
    target.ll_additional_payment = Utils.findRequiredViewAsType(source, R.id.additional_payment, "field 'll_additional_payment'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentAmountFragment target = this.target;
    // A second unbind finds target null and throws, so it must be called only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor; a newly bound field must be cleared here too.
    target.txt_add_principal_amount_payamtfrag = null;
    target.ed_add_principal_amount_payamtfrag = null;
    target.imgBackArow = null;
    target.txtscreen_header_title = null;
    target.txtinp_fragment_payment_amount = null;
    target.ed_fragment_payment_amount = null;
    target.txt_fragment_payment_amount = null;
    target.txt_additional_amount = null;
    target.additional_amount_txt = null;
    target.rdGrp = null;
    target.chk_to_principal_amount = null;
    target.chk_to_due_amount = null;
    target.btnfragment_payment_amount_cancel = null;
    target.btn_fragment_payment_amount_update = null;
    target.ll_additional_payment = null;

    // Removing the listeners releases the anonymous classes that hold the fragment as target.
    backArrowView.setOnClickListener(null);
    backArrowView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    updateButtonView.setOnClickListener(null);
    updateButtonView = null;
  }
}
