/*
 * Binds each view of the registration layout to a field of a RegistrationScreen and wires the
 * create-profile button to that screen's createUserProfile method. The constructor looks up every
 * view by resource id inside the given source view and writes it directly into the target's
 * fields. A view that is missing or has the wrong class makes the constructor fail with an
 * exception. unbind reverses this exactly once: it nulls every field the constructor set and
 * removes the button's click listener, so the layout no longer holds a path back to the screen.
 */
package com.welvavan.registration;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.nissan.welvavan.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RegistrationScreen_ViewBinding implements Unbinder {
  /**
   * The screen whose fields are filled in. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private RegistrationScreen target;

  /**
   * Holds the button view separately from target.btn_create_profile, because unbind nulls that
   * field before it removes the listener and still needs a reference to the view.
   */
  private View createProfileView;

  /**
   * Every lookup searches under source, which for an activity is its root view. The quoted string
   * in each call only names the field in the exception message when the id is not found or the
   * view has a different class.
   */
  @UiThread
  public RegistrationScreen_ViewBinding(final RegistrationScreen target, View source) {
    this.target = target;

    target.txt_ceteurProfile = Utils.findRequiredViewAsType(source, R.id.createurProfile_registration, "field 'txt_ceteurProfile'", TextView.class);
    target.firstNameEt = Utils.findRequiredViewAsType(source, R.id.et_first_name, "field 'firstNameEt'", EditText.class);
    target.lastNameEt = Utils.findRequiredViewAsType(source, R.id.et_last_name, "field 'lastNameEt'", EditText.class);
    target.emailEt = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'emailEt'", EditText.class);
    target.emailConfirmEt = Utils.findRequiredViewAsType(source, R.id.et_confirm_email, "field 'emailConfirmEt'", EditText.class);
    target.userNameEt = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'userNameEt'", EditText.class);
    target.zipCodeEt = Utils.findRequiredViewAsType(source, R.id.zipCodeEditText, "field 'zipCodeEt'", EditText.class);
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'passwordEt'", EditText.class);
    target.passwordDiscTextView = Utils.findRequiredViewAsType(source, R.id.passwordDiscTextView, "field 'passwordDiscTextView'", TextView.class);
    target.addressEt = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'addressEt'", EditText.class);
    target.cityEt = Utils.findRequiredViewAsType(source, R.id.et_city, "field 'cityEt'", EditText.class);
    target.stateTv = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'stateTv'", TextView.class);
    target.ll_linear_spinner_registration = Utils.findRequiredViewAsType(source, R.id.linear_spinner_registration, "field 'll_linear_spinner_registration'", LinearLayout.class);
    target.linear_spinner_security = Utils.findRequiredViewAsType(source, R.id.linear_spinner_security, "field 'linear_spinner_security'", LinearLayout.class);
    target.linear_lang_spinner_registration = Utils.findRequiredViewAsType(source, R.id.linear_lang_spinner_registration, "field 'linear_lang_spinner_registration'", LinearLayout.class);
    target.stateSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_state, "field 'stateSpinner'", Spinner.class);
    target.langTextView = Utils.findRequiredViewAsType(source, R.id.langTextView, "field 'langTextView'", TextView.class);
    target.languageSpinner = Utils.findRequiredViewAsType(source, R.id.langSpinner, "field 'languageSpinner'", Spinner.class);
    target.securityQuestionTextView = Utils.findRequiredViewAsType(source, R.id.securityQuestionTextView, "field 'securityQuestionTextView'", TextView.class);
    target.securityQuestionSpinner = Utils.findRequiredViewAsType(source, R.id.securityQuestionSpinner, "field 'securityQuestionSpinner'", Spinner.class);
    target.securityAnswerEt = Utils.findRequiredViewAsType(source, R.id.securityAnsEditText, "field 'securityAnswerEt'", EditText.class);
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.layout_loading_progress, "field 'progressLayout'", RelativeLayout.class);
    target.progressBarMessageTv = Utils.findRequiredViewAsType(source, R.id.tv_progress_label, "field 'progressBarMessageTv'", TextView.class);
    target.passwordTextInputLayout = Utils.findRequiredViewAsType(source, R.id.passwordTextInputLayout, "field 'passwordTextInputLayout'", TextInputLayout.class);
    target.reEnterPasswordTextInputLayout = Utils.findRequiredViewAsType(source, R.id.reEnterPasswordTextInputLayout, "field 'reEnterPasswordTextInputLayout'", TextInputLayout.class);
    target.et_reEnterPassword = Utils.findRequiredViewAsType(source, R.id.et_reEnterPassword, "field 'et_reEnterPassword'", EditText.class);
    target.parentRL = Utils.findRequiredViewAsType(source, R.id.parentRL, "field 'parentRL'", RelativeLayout.class);
    // Found untyped first because the same View is used both for the field and for the listener.
    // The description names the field and the method, so a missing id reports both of them.
    View view = Utils.findRequiredView(source, R.id.btn_create_profile, "field 'btn_create_profile' and method 'createUserProfile'");
    // castView checks that the view found above really is a Button before it is stored.
    target.btn_create_profile = Utils.castView(view, R.id.btn_create_profile, "field 'btn_create_profile'", Button.class);
    createProfileView = view;
    // The debouncing listener drops a click that arrives while another click is still being
    // handled, so a quick double tap calls createUserProfile once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Uses the final constructor parameter, not this.target, so the call still reaches the
        // screen after unbind has nulled the field; that is why the listener itself has to be
        // removed.
        target.createUserProfile();
      }
    });
    target.iv_logo_nissan = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo_nissan'", ImageView.class);
    target.iv_logo_inf = Utils.findRequiredViewAsType(source, R.id.iv_logo_inf, "field 'iv_logo_inf'", ImageView.class);
    target.firstNameTIL = Utils.findRequiredViewAsType(source, R.id.firstNameTIL, "field 'firstNameTIL'", TextInputLayout.class);
    target.lastNameTIL = Utils.findRequiredViewAsType(source, R.id.lastNameTIL, "field 'lastNameTIL'", TextInputLayout.class);
    target.emailTIL = Utils.findRequiredViewAsType(source, R.id.emailTIL, "field 'emailTIL'", TextInputLayout.class);
    target.confirmEmailTIL = Utils.findRequiredViewAsType(source, R.id.confirmEmailTIL, "field 'confirmEmailTIL'", TextInputLayout.class);
    target.userNameTIL = Utils.findRequiredViewAsType(source, R.id.userNameTIL, "field 'userNameTIL'", TextInputLayout.class);
    target.addressTIL = Utils.findRequiredViewAsType(source, R.id.addressTIL, "field 'addressTIL'", TextInputLayout.class);
    target.cityTIL = Utils.findRequiredViewAsType(source, R.id.cityTIL, "field 'cityTIL'", TextInputLayout.class);
    target.zipTIL = Utils.findRequiredViewAsType(source, R.id.zipTIL, "field 'zipTIL'", TextInputLayout.class);
    target.secretAnswerTIL = Utils.findRequiredViewAsType(source, R.id.secretAnswerTIL, "field 'secretAnswerTIL'", TextInputLayout.class);
  }

  /**
   * Must be called at most once per binding. It clears only the fields and the listener that the
   * constructor set.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and nulled before any clearing is done, so any later call
    // trips the guard while this call finishes its work through the local.
    RegistrationScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_ceteurProfile = null;
    target.firstNameEt = null;
    target.lastNameEt = null;
    target.emailEt = null;
    target.emailConfirmEt = null;
    target.userNameEt = null;
    target.zipCodeEt = null;
    target.passwordEt = null;
    target.passwordDiscTextView = null;
    target.addressEt = null;
    target.cityEt = null;
    target.stateTv = null;
    target.ll_linear_spinner_registration = null;
    target.linear_spinner_security = null;
    target.linear_lang_spinner_registration = null;
    target.stateSpinner = null;
    target.langTextView = null;
    target.languageSpinner = null;
    target.securityQuestionTextView = null;
    target.securityQuestionSpinner = null;
    target.securityAnswerEt = null;
    target.progressLayout = null;
    target.progressBarMessageTv = null;
    target.passwordTextInputLayout = null;
    target.reEnterPasswordTextInputLayout = null;
    target.et_reEnterPassword = null;
    target.parentRL = null;
    target.btn_create_profile = null;
    target.iv_logo_nissan = null;
    target.iv_logo_inf = null;
    target.firstNameTIL = null;
    target.lastNameTIL = null;
    target.emailTIL = null;
    target.confirmEmailTIL = null;
    target.userNameTIL = null;
    target.addressTIL = null;
    target.cityTIL = null;
    target.zipTIL = null;
    target.secretAnswerTIL = null;

    // Without this step the view would keep the anonymous listener, which holds the screen. A
    // click arriving after unbind would then still call createUserProfile.
    createProfileView.setOnClickListener(null);
    createProfileView = null;
  }
}
