/*
 * Links MessageAndAlertsIntermediateFragment's annotated fields and click methods to the views
 * inside the fragment's inflated layout, and reverses that on unbind. The constructor looks up
 * each required view by id and assigns it into the fragment's fields. The back arrow and the add
 * button also get debounced listeners that call onClick and navigateToAddAccount. Those two views
 * are kept so unbind can clear their listeners after the fragment's fields have been set to null.
 */
package com.welvavan.settingsscreen;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.nissan.welvavan.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MessageAndAlertsIntermediateFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so calling unbind a second time throws instead of clearing the fields
   * again.
   */
  private MessageAndAlertsIntermediateFragment target;

  private View viewBackArrow;

  private View viewAddAccount;

  @UiThread
  public MessageAndAlertsIntermediateFragment_ViewBinding(
      final MessageAndAlertsIntermediateFragment target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so if left_arrow is missing from the
    // layout the error points at both of them.
    view =
        Utils.findRequiredView(
            source, R.id.left_arrow, "field 'imgBackToPaymentScreen' and method 'onClick'");
    target.imgBackToPaymentScreen =
        Utils.castView(view, R.id.left_arrow, "field 'imgBackToPaymentScreen'", ImageView.class);
    viewBackArrow = view;
    // Taps that arrive before the debouncer's posted re-enable are dropped, so a rapid double tap
    // does not run the back-stack loop in onClick twice.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick();
          }
        });
    target.txt_screen_header =
        Utils.findRequiredViewAsType(source, R.id.screen_header_tv, "field 'txt_screen_header'", TextView.class);
    target.txt_fragment_payment_method_txt_header =
        Utils.findRequiredViewAsType(
            source,
            R.id.fragment_payment_method_txt_header,
            "field 'txt_fragment_payment_method_txt_header'",
            TextView.class);
    target.recyclerView =
        Utils.findRequiredViewAsType(source, R.id.fragment_payment_method_recycler_v, "field 'recyclerView'", RecyclerView.class);
    target.txt_tv_payment_method_text_hint =
        Utils.findRequiredViewAsType(
            source, R.id.tv_payment_method_text_hint, "field 'txt_tv_payment_method_text_hint'", TextView.class);
    target.fragment_method_successfull_ll =
        Utils.findRequiredViewAsType(
            source, R.id.fragment_method_successfull_ll, "field 'fragment_method_successfull_ll'", LinearLayout.class);
    target.txt_fragment_method_successfull_txt =
        Utils.findRequiredViewAsType(
            source, R.id.fragment_method_successfull_txt, "field 'txt_fragment_method_successfull_txt'", TextView.class);
    // The add button and its ConstraintLayout container are bound separately.
    // hideAddVehicleIfNeeded hides the container, which hides the button along with it.
    view =
        Utils.findRequiredView(
            source,
            R.id.fragment_payment_method_add_btn,
            "field 'btn_fragment_payment_method_add' and method 'navigateToAddAccount'");
    target.btn_fragment_payment_method_add =
        Utils.castView(view, R.id.fragment_payment_method_add_btn, "field 'btn_fragment_payment_method_add'", Button.class);
    viewAddAccount = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.navigateToAddAccount();
          }
        });
    // Must be in the layout even on screens where it ends up hidden, because the lookup fails at
    // bind time whenever the id is missing.
    target.constraintlayout_addvehicle =
        Utils.findRequiredViewAsType(
            source,
            R.id.constraintlayout_addvehicle,
            "field 'constraintlayout_addvehicle'",
            ConstraintLayout.class);
    target.settings_screen_username_tv =
        Utils.findRequiredViewAsType(
            source, R.id.settings_screen_username_tv, "field 'settings_screen_username_tv'", TextView.class);
    target.top_layout_ll =
        Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'top_layout_ll'", LinearLayout.class);
    // updateUserName sets this view to gone, but it still has to be present for binding in
    // onCreateView to succeed.
    target.txt_fragment_payment_account_text =
        Utils.findRequiredViewAsType(
            source, R.id.fragment_payment_account_text, "field 'txt_fragment_payment_account_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageAndAlertsIntermediateFragment target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBackToPaymentScreen = null;
    target.txt_screen_header = null;
    target.txt_fragment_payment_method_txt_header = null;
    target.recyclerView = null;
    target.txt_tv_payment_method_text_hint = null;
    target.fragment_method_successfull_ll = null;
    target.txt_fragment_method_successfull_txt = null;
    target.btn_fragment_payment_method_add = null;
    target.constraintlayout_addvehicle = null;
    target.settings_screen_username_tv = null;
    target.top_layout_ll = null;
    target.txt_fragment_payment_account_text = null;

    // The listeners are removed through the saved views because the fragment's fields for those
    // views were set to null above.
    viewBackArrow.setOnClickListener(null);
    viewBackArrow = null;
    viewAddAccount.setOnClickListener(null);
    viewAddAccount = null;
  }
}
