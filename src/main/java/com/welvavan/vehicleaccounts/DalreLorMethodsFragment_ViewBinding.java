/*
 * Connects DalreLorMethodsFragment to its inflated layout: each view is found in source by
 * resource id and cast to the type of the fragment field it fills. Clicks on the back arrow and
 * the add button are forwarded to the fragment's onClick and navigateToAddAccount. Those two views
 * are also kept here, so unbind can detach their listeners.
 */
package com.welvavan.vehicleaccounts;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.nissan.welvavan.R;

/**
 * Unbinder for DalreLorMethodsFragment: the constructor sets the fragment's view fields and
 * two click listeners, and unbind clears them all. unbind may succeed only once per instance.
 */
public class DalreLorMethodsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and the null check in unbind relies on that to reject a later call.
   */
  private DalreLorMethodsFragment target;

  /**
   * Held only so unbind can remove the listener set on the left arrow.
   */
  private View leftArrowView;

  private View addButtonView;

  @UiThread
  public DalreLorMethodsFragment_ViewBinding(final DalreLorMethodsFragment target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field and method that need this view, and is used in the
    // error raised if the id is missing from source.
    view = Utils.findRequiredView(source, R.id.left_arrow, "field 'imgBackToPaymentScreen' and method 'onClick'");
    target.imgBackToPaymentScreen = Utils.castView(view, R.id.left_arrow, "field 'imgBackToPaymentScreen'", ImageView.class);
    leftArrowView = view;
    // Clicks go through a debouncing listener, so rapid repeated taps are filtered before
    // target.onClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    // These fields have no click handler, so lookup and cast happen in one call and no view
    // reference is stored here.
    target.txt_screen_header = Utils.findRequiredViewAsType(source, R.id.screen_header_tv, "field 'txt_screen_header'", TextView.class);
    target.txt_fragment_payment_method_txt_header = Utils.findRequiredViewAsType(source, R.id.fragment_payment_method_txt_header, "field 'txt_fragment_payment_method_txt_header'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_payment_method_recycler_v, "field 'recyclerView'", RecyclerView.class);
    target.txt_tv_payment_method_text_hint = Utils.findRequiredViewAsType(source, R.id.tv_payment_method_text_hint, "field 'txt_tv_payment_method_text_hint'", TextView.class);
    target.fragment_method_successfull_ll = Utils.findRequiredViewAsType(source, R.id.fragment_method_successfull_ll, "field 'fragment_method_successfull_ll'", LinearLayout.class);
    target.txt_fragment_method_successfull_txt = Utils.findRequiredViewAsType(source, R.id.fragment_method_successfull_txt, "field 'txt_fragment_method_successfull_txt'", TextView.class);
    // This follows the same pattern as the arrow: the raw view is kept in addButtonView for
    // unbind, then cast to Button for the field.
    view = Utils.findRequiredView(source, R.id.fragment_payment_method_add_btn, "field 'btn_fragment_payment_method_add' and method 'navigateToAddAccount'");
    target.btn_fragment_payment_method_add = Utils.castView(view, R.id.fragment_payment_method_add_btn, "field 'btn_fragment_payment_method_add'", Button.class);
    addButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.navigateToAddAccount();
      }
    });
    target.constraintlayout_addvehicle = Utils.findRequiredViewAsType(source, R.id.constraintlayout_addvehicle, "field 'constraintlayout_addvehicle'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so this.target can be nulled first; a second unbind then finds null and
    // throws.
    DalreLorMethodsFragment target = this.target;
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

    // Listeners are removed through the stored views rather than the fragment fields, because
    // those fields were already nulled above.
    leftArrowView.setOnClickListener(null);
    leftArrowView = null;
    addButtonView.setOnClickListener(null);
    addButtonView = null;
  }
}
