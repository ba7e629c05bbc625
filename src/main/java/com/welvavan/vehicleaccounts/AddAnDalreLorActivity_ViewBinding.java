/*
 * Connects AddAnDalreLorActivity to its layout. The constructor looks up each required view by id,
 * casts it into the activity's fields, and attaches debounced click listeners that call getData,
 * leftArrowClicked and callLookUpActivity. It keeps the clicked views so unbind can detach those
 * listeners, null the fields and drop the target; a second unbind throws.
 */
package com.welvavan.vehicleaccounts;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.nissan.welvavan.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddAnDalreLorActivity_ViewBinding implements Unbinder {
  private AddAnDalreLorActivity target;

  /**
   * Kept only so unbind can remove the listener. The target's own fields are cleared separately.
   */
  private View addAccountButtonView;

  private View leftArrowView;

  private View lookUpAccNumberView;

  @UiThread
  public AddAnDalreLorActivity_ViewBinding(final AddAnDalreLorActivity target,
      View source) {
    this.target = target;

    View view;
    target.accountNumberEditText = Utils.findRequiredViewAsType(source, R.id.accountNumberEditText, "field 'accountNumberEditText'", EditText.class);
    target.accountNichnameEditText = Utils.findRequiredViewAsType(source, R.id.accountNichnameEditText, "field 'accountNichnameEditText'", EditText.class);
    // findRequiredView fails with an error naming the field and method if the layout lacks this
    // id, so the ids in the layout and here must change together.
    view = Utils.findRequiredView(source, R.id.addAccountButton, "field 'addAccountButton' and method 'getData'");
    target.addAccountButton = Utils.castView(view, R.id.addAccountButton, "field 'addAccountButton'", Button.class);
    addAccountButtonView = view;
    // DebouncingOnClickListener ignores clicks that arrive right after an accepted one, so rapid
    // taps on the add button run getData once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.getData();
      }
    });
    target.screen_header_tv = Utils.findRequiredViewAsType(source, R.id.screen_header_tv, "field 'screen_header_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_arrow, "field 'left_arrow' and method 'leftArrowClicked'");
    target.left_arrow = Utils.castView(view, R.id.left_arrow, "field 'left_arrow'", ImageView.class);
    leftArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.leftArrowClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.lookUpAccNumber, "field 'lookUpAccNumber' and method 'callLookUpActivity'");
    target.lookUpAccNumber = Utils.castView(view, R.id.lookUpAccNumber, "field 'lookUpAccNumber'", TextView.class);
    lookUpAccNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.callLookUpActivity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAnDalreLorActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountNumberEditText = null;
    target.accountNichnameEditText = null;
    target.addAccountButton = null;
    target.screen_header_tv = null;
    target.left_arrow = null;
    target.lookUpAccNumber = null;

    // Detaching the listeners stops later clicks from reaching an activity whose fields are now
    // null.
    addAccountButtonView.setOnClickListener(null);
    addAccountButtonView = null;
    leftArrowView.setOnClickListener(null);
    leftArrowView = null;
    lookUpAccNumberView.setOnClickListener(null);
    lookUpAccNumberView = null;
  }
}
