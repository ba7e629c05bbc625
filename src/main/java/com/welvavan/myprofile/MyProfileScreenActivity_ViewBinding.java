/*
 * Binds the widgets of a profile editing layout to fields of MyProfileScreenActivity and routes
 * three clicks to its methods. The constructor looks up every required view under the given root,
 * stores it in the activity's fields and attaches debounced listeners for the back arrow, save and
 * cancel buttons. The binder keeps its own references to those three clickable views so that
 * unbind can detach their listeners later. unbind nulls every field it set and every listener it
 * attached. It may run only once per binding; a second call throws.
 */
package com.welvavan.myprofile;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.nissan.welvavan.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyProfileScreenActivity_ViewBinding implements Unbinder {
  private MyProfileScreenActivity target;

  /**
   * Holds the raw back arrow view rather than the ImageView field on the activity, so unbind can
   * still reach it after that field is cleared.
   */
  private View leftArrowView;

  /**
   * The save and cancel buttons have no field on the activity, so these references are the only
   * way unbind can reach them.
   */
  private View saveButtonView;

  private View cancelButtonView;

  @UiThread
  public MyProfileScreenActivity_ViewBinding(final MyProfileScreenActivity target, View source) {
    this.target = target;

    View view;
    target.profileFirstNameEditText = Utils.findRequiredViewAsType(source, R.id.ed_profile_first_name, "field 'profileFirstNameEditText'", EditText.class);
    target.profileLastNameEditText = Utils.findRequiredViewAsType(source, R.id.ed_profile_last_name, "field 'profileLastNameEditText'", EditText.class);
    target.profileUserNameEditText = Utils.findRequiredViewAsType(source, R.id.ed_profile_user_name, "field 'profileUserNameEditText'", EditText.class);
    target.profilePasswordEditText = Utils.findRequiredViewAsType(source, R.id.ed_password, "field 'profilePasswordEditText'", EditText.class);
    target.passwordDisclaimerTextView = Utils.findRequiredViewAsType(source, R.id.passwordDisclaimerTextView, "field 'passwordDisclaimerTextView'", TextView.class);
    target.profileConfirmPasswordEditText = Utils.findRequiredViewAsType(source, R.id.ed_confirm_password, "field 'profileConfirmPasswordEditText'", EditText.class);
    target.profileEmailEditText = Utils.findRequiredViewAsType(source, R.id.ed_profile_email, "field 'profileEmailEditText'", EditText.class);
    target.profileConfirmEmailEditText = Utils.findRequiredViewAsType(source, R.id.ed_profile_confirm_email, "field 'profileConfirmEmailEditText'", EditText.class);
    target.profileSecurityQuestionTextView = Utils.findRequiredViewAsType(source, R.id.myprofilesecurityQuestionTextView, "field 'profileSecurityQuestionTextView'", TextView.class);
    target.securityQuestionSpinner = Utils.findRequiredViewAsType(source, R.id.myprofilesecurityQuestionSpinner, "field 'securityQuestionSpinner'", Spinner.class);
    target.profileSecurityAnswerEditText = Utils.findRequiredViewAsType(source, R.id.ed_security_answer, "field 'profileSecurityAnswerEditText'", EditText.class);
    // The view is looked up once as a plain View and then cast. The same instance serves both as
    // the activity's ImageView field and as the click source.
    view = Utils.findRequiredView(source, R.id.left_arrow, "field 'left_arrow' and method 'leftArrowClicked'");
    target.left_arrow = Utils.castView(view, R.id.left_arrow, "field 'left_arrow'", ImageView.class);
    leftArrowView = view;
	// The debouncing listener drops a second click that arrives before the first has been handled.
	// Rapid taps therefore call leftArrowClicked only once.
	view.setOnClickListener(new DebouncingOnClickListener() {
		    @Override
		    public void doClick(View _view) {
		      target.leftArrowClicked();
		    }
		  });
    target.emailAlertText = Utils.findRequiredViewAsType(source, R.id.emailAlertText, "field 'emailAlertText'", TextView.class);

    target.txtinp_profile_first_name = Utils.findRequiredViewAsType(source, R.id.profile_first_name,
            "field 'txtinp_profile_first_name'", TextInputLayout.class);
    target.txtinp_profile_last_name = Utils.findRequiredViewAsType(source, R.id.profile_last_name,
            "field 'txtinp_profile_last_name'", TextInputLayout.class);
    target.txt_profile_user_name = Utils.findRequiredViewAsType(source, R.id.profile_user_name,
            "field 'txt_profile_user_name'", TextInputLayout.class);
    target.txt_profile_password = Utils.findRequiredViewAsType(source, R.id.profile_password,
            "field 'txt_profile_password'", TextInputLayout.class);
    target.txt_profile_confirm_password = Utils.findRequiredViewAsType(source, R.id.profile_confirm_password,
            "field 'txt_profile_confirm_password'", TextInputLayout.class);
    target.txt_profile_email = Utils.findRequiredViewAsType(source, R.id.profile_email,
            "field 'txt_profile_email'", TextInputLayout.class);
    target.txt_profile_confirm_email = Utils.findRequiredViewAsType(source, R.id.profile_confirm_email,
            "field 'txt_profile_confirm_email'", TextInputLayout.class);
    target.txt_profile_security_answer = Utils.findRequiredViewAsType(source, R.id.profile_security_answer,
            "field 'txt_profile_security_answer'", TextInputLayout.class);

    // Only the click is bound here. The activity never receives the save button itself.
    view = Utils.findRequiredView(source, R.id.my_profile_save_btn, "method 'createUserProfile'");
    saveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View _view) {
        target.createUserProfile();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_profile_cancel_btn, "method 'cancelUserProfileUpdate'");
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View _view) {
        target.cancelUserProfileUpdate();
      }
    });
  }

  /**
   * A subclass that overrides unbind must call this version, or the activity keeps its views and
   * listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied into a local first because the field is cleared on the next lines,
    // before the activity's fields are nulled.
    MyProfileScreenActivity target = this.target;
    // Every instance therefore supports exactly one unbind. For example, calling unbind twice
    // after one construction throws on the second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first marks the binding as spent, even if a later step fails.
    this.target = null;

    target.profileFirstNameEditText = null;
    target.profileLastNameEditText = null;
    target.profileUserNameEditText = null;
    target.profilePasswordEditText = null;
    target.passwordDisclaimerTextView = null;
    target.profileConfirmPasswordEditText = null;
    target.profileEmailEditText = null;
    target.profileConfirmEmailEditText = null;
    target.profileSecurityQuestionTextView = null;
    target.securityQuestionSpinner = null;
    target.profileSecurityAnswerEditText = null;
    target.left_arrow = null;
    target.emailAlertText = null;

    target.txtinp_profile_first_name = null;
    target.txtinp_profile_last_name = null;
    target.txt_profile_user_name = null;
    target.txt_profile_password = null;
    target.txt_profile_confirm_password = null;
    target.txt_profile_email = null;
    target.txt_profile_confirm_email = null;
    target.txt_profile_security_answer = null;

    // Each anonymous listener captures the target activity. Removing the listeners stops the views
    // from keeping the activity reachable after unbinding.
    leftArrowView.setOnClickListener(null);
    leftArrowView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
  }
}
