/*
 * Connects AddAnAccountActivity's annotated fields and click handlers to the inflated layout in
 * the ButterKnife binding style. The constructor looks up each view by id, casts it to the field's
 * type and assigns it into the activity. For the four clickable views it also keeps the View and
 * attaches a debouncing click listener that calls the matching activity method. unbind reverses
 * this: it nulls every activity field, removes the four listeners and drops its own references,
 * after which the object cannot be used again.
 */
package com.welvavan.addanaccount;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.nissan.welvavan.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddAnAccountActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs; unbind uses a null value here to detect a second
   * call.
   */
  private AddAnAccountActivity target;

  /**
   * Kept only so unbind can detach this view's listener; the three View fields below serve the
   * same purpose.
   */
  private View termsConditionView;

  private View addAccountButtonView;

  private View checkImageView;

  private View lookUpAccNumberView;

  /**
   * Runs on the UI thread. Each findRequired call throws if the id is missing from source, and the
   * description string names the field and method in the error. A layout that lacks any of these
   * ids therefore stops binding at that view.
   */
  @UiThread
  public AddAnAccountActivity_ViewBinding(final AddAnAccountActivity target, View source) {
    this.target = target;

    View view;
    target.addAnAccountTextView = Utils.findRequiredViewAsType(source, R.id.addAnAccountTextView, "field 'addAnAccountTextView'", TextView.class);
    // Clickable views are first found as a plain View so the same reference can be cast into the
    // field and also receive the listener.
    view = Utils.findRequiredView(source, R.id.termsConditionTextView, "field 'termsConditionTextView' and method 'onTermsAndConditionClicked'");
    target.termsConditionTextView = Utils.castView(view, R.id.termsConditionTextView, "field 'termsConditionTextView'", TextView.class);
    termsConditionView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it after
    // the current one, so a rapid double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTermsAndConditionClicked();
      }
    });
    target.profileCreatedTextView = Utils.findRequiredViewAsType(source, R.id.profileCreatedTextView, "field 'profileCreatedTextView'", TextView.class);
    target.iAgreeTextView = Utils.findRequiredViewAsType(source, R.id.iAgreeTextView, "field 'iAgreeTextView'", TextView.class);
    target.accountNumberEditText = Utils.findRequiredViewAsType(source, R.id.accountNumberEditText, "field 'accountNumberEditText'", EditText.class);
    target.ssnEditText = Utils.findRequiredViewAsType(source, R.id.ssnEditText, "field 'ssnEditText'", EditText.class);
    target.accountNickNameEditText = Utils.findRequiredViewAsType(source, R.id.accountNickNameEditText, "field 'accountNickNameEditText'", EditText.class);
    target.pinEditText = Utils.findRequiredViewAsType(source, R.id.pinEditText, "field 'pinEditText'", EditText.class);
    target.reEnterPinEditText = Utils.findRequiredViewAsType(source, R.id.reEnterPinEditText, "field 'reEnterPinEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.addAccountButton, "field 'addAccountButton' and method 'onAddAnAccountButtonClicked'");
    target.addAccountButton = Utils.castView(view, R.id.addAccountButton, "field 'addAccountButton'", Button.class);
    addAccountButtonView = view;
    // The same debounce keeps a rapid double tap on the add button from starting validation and
    // submission twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddAnAccountButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.check_image, "field 'checkImage' and method 'checkImageClicked'");
    target.checkImage = Utils.castView(view, R.id.check_image, "field 'checkImage'", ImageView.class);
    checkImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkImageClicked();
      }
    });
    target.pinTextInputLayout = Utils.findRequiredViewAsType(source, R.id.pinTextInputLayout, "field 'pinTextInputLayout'", TextInputLayout.class);
    target.reEnterPinTextInputLayout = Utils.findRequiredViewAsType(source, R.id.reEnterPinTextInputLayout, "field 'reEnterPinTextInputLayout'", TextInputLayout.class);
    target.ssnTextInputLayout = Utils.findRequiredViewAsType(source, R.id.ssnTextInputLayout, "field 'ssnTextInputLayout'", TextInputLayout.class);
    // Fields that have no handler get only the lookup and cast, never a listener.
    target.linear_profilelayout = Utils.findRequiredViewAsType(source, R.id.linear_profilelayout, "field 'linear_profilelayout'", LinearLayout.class);
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.layout_loading_progress, "field 'progressLayout'", RelativeLayout.class);
    target.addAnAccountTopRL = Utils.findRequiredViewAsType(source, R.id.addAnAccountTopRL, "field 'addAnAccountTopRL'", RelativeLayout.class);
    target.progressBarMessageTv = Utils.findRequiredViewAsType(source, R.id.tv_progress_label, "field 'progressBarMessageTv'", TextView.class);
    target.accountNumberTIL = Utils.findRequiredViewAsType(source, R.id.accountNumberTIL, "field 'accountNumberTIL'", TextInputLayout.class);
    target.accountNicknameTIL = Utils.findRequiredViewAsType(source, R.id.accountNicknameTIL, "field 'accountNicknameTIL'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.lookUpAccNumber, "field 'lookUpAccNumber' and method 'callLookUpActivity'");
    target.lookUpAccNumber = Utils.castView(view, R.id.lookUpAccNumber, "field 'lookUpAccNumber'", TextView.class);
    lookUpAccNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callLookUpActivity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local so the field can be cleared before the activity's fields are.
    AddAnAccountActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Handler code that reads these activity fields after this point sees null.
    target.addAnAccountTextView = null;
    target.termsConditionTextView = null;
    target.profileCreatedTextView = null;
    target.iAgreeTextView = null;
    target.accountNumberEditText = null;
    target.ssnEditText = null;
    target.accountNickNameEditText = null;
    target.pinEditText = null;
    target.reEnterPinEditText = null;
    target.addAccountButton = null;
    target.checkImage = null;
    target.pinTextInputLayout = null;
    target.reEnterPinTextInputLayout = null;
    target.ssnTextInputLayout = null;
    target.linear_profilelayout = null;
    target.progressLayout = null;
    target.addAnAccountTopRL = null;
    target.progressBarMessageTv = null;
    target.accountNumberTIL = null;
    target.accountNicknameTIL = null;
    target.lookUpAccNumber = null;

    // Detaching the listeners means the views no longer hold the activity through the anonymous
    // listener classes.
    termsConditionView.setOnClickListener(null);
    termsConditionView = null;
    addAccountButtonView.setOnClickListener(null);
    addAccountButtonView = null;
    checkImageView.setOnClickListener(null);
    checkImageView = null;
    lookUpAccNumberView.setOnClickListener(null);
    lookUpAccNumberView = null;
  }
}
