/*
 * Binds AddNewAccountFragment's two text fields, two TextInputLayouts and the add button by id,
 * and routes debounced clicks on the button to addAccount. unbind nulls those five fields,
 * detaches the button listener and clears the target, and throws if called twice.
 */
package com.welvavan.vehicleaccounts;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.nissan.welvavan.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddNewAccountFragment_ViewBinding implements Unbinder {
  private AddNewAccountFragment target;

  /**
   * Held so unbind can detach the click listener set in the constructor.
   */
  private View addAccountButtonView;

  @UiThread
  public AddNewAccountFragment_ViewBinding(final AddNewAccountFragment target, View source) {
    this.target = target;

    View view;
    target.accountNumberEditText = Utils.findRequiredViewAsType(source, R.id.accountNumberEditText, "field 'accountNumberEditText'", EditText.class);
    target.accountNichnameEditText = Utils.findRequiredViewAsType(source, R.id.accountNichnameEditText, "field 'accountNichnameEditText'", EditText.class);
    // Fails with an error naming the field and method when the id is missing from the inflated
    // layout.
    view = Utils.findRequiredView(source, R.id.addAccountButton, "field 'addAccountButton' and method 'addAccount'");
    target.addAccountButton = Utils.castView(view, R.id.addAccountButton, "field 'addAccountButton'", Button.class);
    addAccountButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.addAccount();
      }
    });
    target.txtinp_accountNichnameEditText = Utils.findRequiredViewAsType(source, R.id.txtinp_addaccount_nickname, "field 'txtinp_accountNichnameEditText'", TextInputLayout.class);
    target.txtinp_txtinp_aaddaccount_accountnumber = Utils.findRequiredViewAsType(source, R.id.txtinp_aaddaccount_accountnumber, "field 'txtinp_txtinp_aaddaccount_accountnumber'", TextInputLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddNewAccountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountNumberEditText = null;
    target.accountNichnameEditText = null;
    target.addAccountButton = null;
    target.txtinp_accountNichnameEditText = null;
    target.txtinp_txtinp_aaddaccount_accountnumber = null;

    // Removing the listener stops a later click from calling addAccount on a fragment whose views
    // were cleared.
    addAccountButtonView.setOnClickListener(null);
    addAccountButtonView = null;
  }
}
