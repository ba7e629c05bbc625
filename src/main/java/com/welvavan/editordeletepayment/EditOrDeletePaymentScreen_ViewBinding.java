/*
 * Connects an EditOrDeletePaymentScreen to its inflated layout by looking up each view id under
 * the given root and storing the typed view in the screen's matching field. Six of those views
 * also get debounced click listeners that call back into the screen. The raw View for each of
 * those six is held in a private field so that unbind can detach its listener later. The
 * constructor must run after the layout is inflated. unbind undoes both the field assignments and
 * the listeners, and works only once.
 */
package com.welvavan.editordeletepayment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.nissan.welvavan.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EditOrDeletePaymentScreen_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; a null value means the bindings have already been
   * cleared.
   */
  private EditOrDeletePaymentScreen target;

  /**
   * This field and the five below keep only the views that received a listener. unbind needs them
   * to call setOnClickListener(null), because the screen's own fields are already nulled by that
   * point.
   */
  private View leftArrowView;

  private View pinButtonView;

  private View checkingButtonView;

  private View savingButtonView;

  private View cancelButtonView;

  private View updateButtonView;

  /**
   * Binding stops at the first id that is missing from source or has the wrong view class, because
   * findRequiredView and castView throw IllegalStateException with the quoted description. Fields
   * assigned before that point stay set on the target.
   */
  @UiThread
  public EditOrDeletePaymentScreen_ViewBinding(EditOrDeletePaymentScreen target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener.
    View view;
    target.txt_screen_title = Utils.findRequiredViewAsType(source, R.id.screen_title, "field 'txt_screen_title'", TextView.class);
    // For views with a click handler, the lookup and the cast are split. The untyped View is
    // stored in leftArrowView and gets the listener, while castView checks that it is an ImageView
    // before it is written to imgLeftArrow.
    view = Utils.findRequiredView(source, R.id.left_arrow, "field 'imgLeftArrow' and method 'rightTick'");
    target.imgLeftArrow = Utils.castView(view, R.id.left_arrow, "field 'imgLeftArrow'", ImageView.class);
    leftArrowView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has finished on
    // the main thread, so a quick double tap calls rightTick once. The anonymous class captures
    // target, which is why unbind removes it from the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.rightTick();
      }
    });
    // The pin view calls callDeleteButton. The confirmation panel views bound at the end of the
    // constructor get no listener here.
    view = Utils.findRequiredView(source, R.id.pinButton, "field 'img_pinButton' and method 'callDeleteButton'");
    target.img_pinButton = Utils.castView(view, R.id.pinButton, "field 'img_pinButton'", ImageView.class);
    pinButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.callDeleteButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_or_delete_checking_btn, "field 'btn_edit_or_delete_checking_btn' and method 'btnCheckingClick'");
    target.btn_edit_or_delete_checking_btn = Utils.castView(view, R.id.edit_or_delete_checking_btn, "field 'btn_edit_or_delete_checking_btn'", Button.class);
    checkingButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.btnCheckingClick();
      }
    });
    // The bigger checking and saving buttons are bound as fields only, with no listener and no
    // holder, so unbind just nulls them.
    target.btn_edit_or_delete_checking_btn_bigger = Utils.findRequiredViewAsType(source, R.id.edit_or_delete_checking_btn_bigger, "field 'btn_edit_or_delete_checking_btn_bigger'", Button.class);
    view = Utils.findRequiredView(source, R.id.edit_or_delete_saving_btn, "field 'btn_edit_or_delete_saving_btn' and method 'btnSavingClick'");
    target.btn_edit_or_delete_saving_btn = Utils.castView(view, R.id.edit_or_delete_saving_btn, "field 'btn_edit_or_delete_saving_btn'", Button.class);
    savingButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.btnSavingClick();
      }
    });
    target.btn_edit_or_delete_saving_btn_bigger = Utils.findRequiredViewAsType(source, R.id.edit_or_delete_saving_btn_bigger, "field 'btn_edit_or_delete_saving_btn_bigger'", Button.class);
    // The five EditText fields and the five TextInputLayout fields after them pair up by name:
    // routing, account number, nickname, bank name and verify account. Each id is looked up on its
    // own and is required, so the layout must keep both ids of every pair.
    target.ed_edit_or_delete_routing_number = Utils.findRequiredViewAsType(source, R.id.edit_or_delete_routing_number_ed, "field 'ed_edit_or_delete_routing_number'", EditText.class);
    target.ed_edit_or_delete_account_number = Utils.findRequiredViewAsType(source, R.id.edit_or_delete_account_number_ed, "field 'ed_edit_or_delete_account_number'", EditText.class);
    target.ed_edit_or_delete_account_nickname = Utils.findRequiredViewAsType(source, R.id.edit_or_delete_account_nickname_ed, "field 'ed_edit_or_delete_account_nickname'", EditText.class);
    target.ed_edit_or_delete_account_bankname = Utils.findRequiredViewAsType(source, R.id.edit_or_delete_account_bankname_ed, "field 'ed_edit_or_delete_account_bankname'", EditText.class);
    target.ed_edit_or_delete_verifyaccountno_edtext = Utils.findRequiredViewAsType(source, R.id.edit_or_delete_verifyaccountno_edtext, "field 'ed_edit_or_delete_verifyaccountno_edtext'", EditText.class);
    target.txtinp_edit_or_delete_routing_number_txt = Utils.findRequiredViewAsType(source, R.id.edit_or_delete_routing_number_txt, "field 'txtinp_edit_or_delete_routing_number_txt'", TextInputLayout.class);
    target.txtinp_edit_or_delete_account_number_txtinp = Utils.findRequiredViewAsType(source, R.id.edit_or_delete_account_number_txtinp, "field 'txtinp_edit_or_delete_account_number_txtinp'", TextInputLayout.class);
    target.txtinp_edit_or_delete_account_nickname_txtinp = Utils.findRequiredViewAsType(source, R.id.edit_or_delete_account_nickname_txtinp, "field 'txtinp_edit_or_delete_account_nickname_txtinp'", TextInputLayout.class);
    target.txtinp_edit_or_delete_account_bankname_txt = Utils.findRequiredViewAsType(source, R.id.edit_or_delete_account_bankname_txt, "field 'txtinp_edit_or_delete_account_bankname_txt'", TextInputLayout.class);
    target.txtinp_edit_or_delete_account_verifyaccnt_txtinptlayout = Utils.findRequiredViewAsType(source, R.id.edit_or_delete_account_verifyaccnt_txtinptlayout, "field 'txtinp_edit_or_delete_account_verifyaccnt_txtinptlayout'", TextInputLayout.class);
    target.tv_default_account_toggle_switch_label = Utils.findRequiredViewAsType(source, R.id.tv_default_account_toggle_switch_label, "field 'tv_default_account_toggle_switch_label'", TextView.class);
    target.switch_edit_or_delete_default_account = Utils.findRequiredViewAsType(source, R.id.edit_or_delete_default_account_toggle_btn, "field 'switch_edit_or_delete_default_account'", Switch.class);
    view = Utils.findRequiredView(source, R.id.edit_or_delete_cancel_btn, "field 'btn_edit_or_delete_cancel' and method 'cancelBtn'");
    target.btn_edit_or_delete_cancel = Utils.castView(view, R.id.edit_or_delete_cancel_btn, "field 'btn_edit_or_delete_cancel'", Button.class);
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.cancelBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_or_delete_update_btn, "field 'btn_edit_or_delete_update' and method 'callUpdateButton'");
    target.btn_edit_or_delete_update = Utils.castView(view, R.id.edit_or_delete_update_btn, "field 'btn_edit_or_delete_update'", Button.class);
    updateButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.callUpdateButton();
      }
    });
    // The delete confirmation panel and its three TextViews receive no listeners here, so unbind
    // only nulls them.
    target.confirmDeleteRL = Utils.findRequiredViewAsType(source, R.id.confirmDeleteRL, "field 'confirmDeleteRL'", RelativeLayout.class);
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.cancelButton, "field 'cancelButton'", TextView.class);
    target.confirmButton = Utils.findRequiredViewAsType(source, R.id.confirmButton, "field 'confirmButton'", TextView.class);
    target.confirmDeleteDescText = Utils.findRequiredViewAsType(source, R.id.confirmDeleteDescText, "field 'confirmDeleteDescText'", TextView.class);
  }

  /**
   * Clears target before anything else, so a second call hits the guard and throws instead of
   * touching views that were already released.
   */
  @Override
  public void unbind() {
    EditOrDeletePaymentScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the screen's fields lets it drop its view references. This happens before the
    // listeners are removed, which has no effect on the result because both steps run together on
    // one thread.
    target.txt_screen_title = null;
    target.imgLeftArrow = null;
    target.img_pinButton = null;
    target.btn_edit_or_delete_checking_btn = null;
    target.btn_edit_or_delete_checking_btn_bigger = null;
    target.btn_edit_or_delete_saving_btn = null;
    target.btn_edit_or_delete_saving_btn_bigger = null;
    target.ed_edit_or_delete_routing_number = null;
    target.ed_edit_or_delete_account_number = null;
    target.ed_edit_or_delete_account_nickname = null;
    target.ed_edit_or_delete_account_bankname = null;
    target.ed_edit_or_delete_verifyaccountno_edtext = null;
    target.txtinp_edit_or_delete_routing_number_txt = null;
    target.txtinp_edit_or_delete_account_number_txtinp = null;
    target.txtinp_edit_or_delete_account_nickname_txtinp = null;
    target.txtinp_edit_or_delete_account_bankname_txt = null;
    target.txtinp_edit_or_delete_account_verifyaccnt_txtinptlayout = null;
    target.tv_default_account_toggle_switch_label = null;
    target.switch_edit_or_delete_default_account = null;
    target.btn_edit_or_delete_cancel = null;
    target.btn_edit_or_delete_update = null;
    target.confirmDeleteRL = null;
    target.cancelButton = null;
    target.confirmButton = null;
    target.confirmDeleteDescText = null;

    // Each holder was set in the constructor and is still non-null here, since the guard above
    // blocks a repeat call. Removing the listener breaks the path from the view through the
    // anonymous class to the screen. Nulling the holder lets this binding release the view too.
    leftArrowView.setOnClickListener(null);
    leftArrowView = null;
    pinButtonView.setOnClickListener(null);
    pinButtonView = null;
    checkingButtonView.setOnClickListener(null);
    checkingButtonView = null;
    savingButtonView.setOnClickListener(null);
    savingButtonView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    updateButtonView.setOnClickListener(null);
    updateButtonView = null;
  }
}
