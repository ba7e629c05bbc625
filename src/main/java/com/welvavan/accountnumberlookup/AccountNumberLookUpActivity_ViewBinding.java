/*
 * Binds the lookup activity's ten views to its fields and attaches debounced click listeners to
 * the cancel button, search button and back arrow. These call handleCancelBtnClick,
 * validateUserDetails and navigateBack. unbind clears the fields and listeners and may run only
 * once.
 */
package com.welvavan.accountnumberlookup;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.nissan.welvavan.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AccountNumberLookUpActivity_ViewBinding implements Unbinder {
  private AccountNumberLookUpActivity target;

  private View cancelButtonView;

  private View searchButtonView;

  private View leftArrowView;

  /**
   * Must run on the UI thread. The target parameter is used in the listeners without a final
   * modifier, which works because it is never reassigned. Each required lookup throws if its id is
   * missing or its view has the wrong class.
   */
  @UiThread
  public AccountNumberLookUpActivity_ViewBinding(AccountNumberLookUpActivity target, View source) {
    this.target = target;

    View view;
    target.custSSN = Utils.findRequiredViewAsType(source, R.id.et_cust_ssn, "field 'custSSN'", EditText.class);
    target.custVIN = Utils.findRequiredViewAsType(source, R.id.et_cust_vin, "field 'custVIN'", EditText.class);
    target.custZipcode = Utils.findRequiredViewAsType(source, R.id.et_cust_zip, "field 'custZipcode'", EditText.class);
    target.custSSNTIL = Utils.findRequiredViewAsType(source, R.id.customerSSNTIL, "field 'custSSNTIL'", TextInputLayout.class);
    target.custVINTIL = Utils.findRequiredViewAsType(source, R.id.customerVINTIL, "field 'custVINTIL'", TextInputLayout.class);
    target.custZipcodeTIL = Utils.findRequiredViewAsType(source, R.id.customerZipCodeTIL, "field 'custZipcodeTIL'", TextInputLayout.class);
    // The clickable views are fetched untyped first, so the same view can be cast for the field,
    // saved for unbind and given its listener.
    view = Utils.findRequiredView(source, R.id.cancelButton, "field 'cancelButton' and method 'handleCancelBtnClick'");
    target.cancelButton = Utils.castView(view, R.id.cancelButton, "field 'cancelButton'", Button.class);
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleCancelBtnClick();
      }
    });
    // Search clicks go to validateUserDetails, which starts the trim, validate and submit path in
    // the activity.
    view = Utils.findRequiredView(source, R.id.searchButton, "field 'searchButton' and method 'validateUserDetails'");
    target.searchButton = Utils.castView(view, R.id.searchButton, "field 'searchButton'", Button.class);
    searchButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.validateUserDetails();
      }
    });
    view = Utils.findRequiredView(source, R.id.left_arrow, "field 'left_arrow' and method 'navigateBack'");
    target.left_arrow = Utils.castView(view, R.id.left_arrow, "field 'left_arrow'", ImageView.class);
    leftArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.navigateBack();
      }
    });
    target.screen_header_tv = Utils.findRequiredViewAsType(source, R.id.screen_header_tv, "field 'screen_header_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountNumberLookUpActivity target = this.target;
    // Clearing this.target right after the check makes a second call throw instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.custSSN = null;
    target.custVIN = null;
    target.custZipcode = null;
    target.custSSNTIL = null;
    target.custVINTIL = null;
    target.custZipcodeTIL = null;
    target.cancelButton = null;
    target.searchButton = null;
    target.left_arrow = null;
    target.screen_header_tv = null;

    // The three saved views lose their listeners here, because the activity's own button fields
    // were already nulled above.
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    searchButtonView.setOnClickListener(null);
    searchButtonView = null;
    leftArrowView.setOnClickListener(null);
    leftArrowView = null;
  }
}
