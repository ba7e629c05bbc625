/*
 * Connects PaymentMethodFragment's annotated fields and click methods to views in an inflated
 * layout. The constructor looks up every required view by id, assigns it to the fragment's field
 * and wires the arrow and add-button clicks to onClick and navigateToAddAccount. unbind reverses
 * this by nulling the fields and listeners, and it may be called only once.
 */
package com.welvavan.makepayment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.nissan.welvavan.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PaymentMethodFragment_ViewBinding implements Unbinder
{
  private PaymentMethodFragment target;

  /**
   * Kept only so unbind can remove the click listeners attached in the constructor.
   */
  private View leftArrowView;

  private View addButtonView;

  @UiThread
  public PaymentMethodFragment_ViewBinding(final PaymentMethodFragment target, View source)
  {
    this.target = target;

    View view;
    // Each lookup fails with a message naming the field when the id is missing or the view has the
    // wrong type.
    target.txt_fragment_payment_account_text = Utils.findRequiredViewAsType(source, R.id.fragment_payment_account_text, "field 'txt_fragment_payment_account_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_arrow, "field 'imgBackToPaymentScreen' and method 'onClick'");
    target.imgBackToPaymentScreen = Utils.castView(view, R.id.left_arrow, "field 'imgBackToPaymentScreen'", ImageView.class);
    leftArrowView = view;
    // DebouncingOnClickListener drops a click that closely follows another, so a double tap does
    // not navigate twice.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onClick();
      }
    });
    target.txt_screen_header = Utils.findRequiredViewAsType(source, R.id.screen_header_tv, "field 'txt_screen_header'", TextView.class);
    target.txt_fragment_payment_method_txt_header = Utils.findRequiredViewAsType(source, R.id.fragment_payment_method_txt_header, "field 'txt_fragment_payment_method_txt_header'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_payment_method_recycler_v, "field 'recyclerView'", RecyclerView.class);
    target.txt_tv_payment_method_text_hint = Utils.findRequiredViewAsType(source, R.id.tv_payment_method_text_hint, "field 'txt_tv_payment_method_text_hint'", TextView.class);
    target.fragment_method_successfull_ll = Utils.findRequiredViewAsType(source, R.id.fragment_method_successfull_ll, "field 'fragment_method_successfull_ll'", LinearLayout.class);
    target.txt_fragment_method_successfull_txt = Utils.findRequiredViewAsType(source, R.id.fragment_method_successfull_txt, "field 'txt_fragment_method_successfull_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_payment_method_add_btn, "field 'btn_fragment_payment_method_add' and method 'navigateToAddAccount'");
    target.btn_fragment_payment_method_add = Utils.castView(view, R.id.fragment_payment_method_add_btn, "field 'btn_fragment_payment_method_add'", Button.class);
    addButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.navigateToAddAccount();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind()
  {
    PaymentMethodFragment target = this.target;
    // target doubles as the bound marker: it is nulled first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_fragment_payment_account_text = null;
    target.imgBackToPaymentScreen = null;
    target.txt_screen_header = null;
    target.txt_fragment_payment_method_txt_header = null;
    target.recyclerView = null;
    target.txt_tv_payment_method_text_hint = null;
    target.fragment_method_successfull_ll = null;
    target.txt_fragment_method_successfull_txt = null;
    target.btn_fragment_payment_method_add = null;

    // Removing the listeners releases their anonymous classes' references to the fragment.
    leftArrowView.setOnClickListener(null);
    leftArrowView = null;
    addButtonView.setOnClickListener(null);
    addButtonView = null;
  }
}
