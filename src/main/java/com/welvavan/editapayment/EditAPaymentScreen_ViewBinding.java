/*
 * Connects an EditAPaymentScreen instance to the views of an inflated layout. The constructor
 * looks up each required view by resource id and stores it in the matching target field. For eight
 * of those views it also installs a click listener that forwards to a no-argument target method,
 * and keeps the view in a field of this class so unbind can detach that listener later. The
 * constructor runs once on the UI thread after the layout exists, and unbind may then be called
 * once to clear both the target's fields and the stored views.
 */
package com.welvavan.editapayment;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.nissan.welvavan.R;
import com.welvavan.tools.swipe_button.SwipeButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EditAPaymentScreen_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value here is how unbind recognises a
   * second call.
   */
  private EditAPaymentScreen target;

  /**
   * This field and the other View fields each keep a view that received a click listener, so
   * unbind can remove it; the target's own typed fields are cleared separately.
   */
  private View closeIconView;

  private View oneTimeButtonView;

  private View recurringButtonView;

  private View paymentAmountImageView;

  private View dateImageView;

  private View paymentMethodImageView;

  private View cancelButtonView;

  private View updateButtonView;

  /**
   * Every lookup uses findRequiredView or findRequiredViewAsType, which throw when the id is
   * absent from source or the view has the wrong class. The quoted description names the field and
   * method in that error, so a layout missing any of these ids fails here instead of leaving a
   * null field.
   */
  @UiThread
  public EditAPaymentScreen_ViewBinding(EditAPaymentScreen target, View source) {
    this.target = target;

    // Reused for each view that needs both a typed field and a listener, so the same found
    // instance is cast, stored and wired.
    View view;
    view = Utils.findRequiredView(source, R.id.actionbar_closebutton_close_icon_imgview, "field 'img_actionbar_closebutton_close_icon' and method 'closeButton'");
    // castView repeats the id with a shorter description so a class mismatch reports only the
    // field; absence was already caught by the lookup just above.
    target.img_actionbar_closebutton_close_icon = Utils.castView(view, R.id.actionbar_closebutton_close_icon_imgview, "field 'img_actionbar_closebutton_close_icon'", ImageView.class);
    closeIconView = view;
    // DebouncingOnClickListener ignores further clicks until the previous one has finished
    // dispatching, so a fast double tap calls closeButton once. The anonymous listener captures
    // target, so the view keeps the screen reachable until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeButton();
      }
    });
    // Views used only for display or state get a single typed lookup with no listener and are not
    // kept in this class.
    target.txt_editpayment_payment_type = Utils.findRequiredViewAsType(source, R.id.editpayment_type_txt, "field 'txt_editpayment_payment_type'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.editpayment_container, "field 'container'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.editpayment_type_onetime_btn, "field 'btn_editpayment_payment_type_onetime' and method 'onClickOneTime'");
    target.btn_editpayment_payment_type_onetime = Utils.castView(view, R.id.editpayment_type_onetime_btn, "field 'btn_editpayment_payment_type_onetime'", Button.class);
    oneTimeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickOneTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.editpayment_type_recurringbtn_btn, "field 'btn_editpayment_payment_type_recurring' and method 'onClickRecurring'");
    target.btn_editpayment_payment_type_recurring = Utils.castView(view, R.id.editpayment_type_recurringbtn_btn, "field 'btn_editpayment_payment_type_recurring'", Button.class);
    recurringButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRecurring();
      }
    });
    // The highlighted variants are plain fields with no listener; only the one-time and recurring
    // buttons bound above dispatch clicks.
    target.btn_one_time_payment_highlighted = Utils.findRequiredViewAsType(source, R.id.editpayment_type_onetime_big_btn, "field 'btn_one_time_payment_highlighted'", Button.class);
    target.btn_editpayment_type_recurring_highlighted = Utils.findRequiredViewAsType(source, R.id.editpayment_type_recurringbtn_big_btn, "field 'btn_editpayment_type_recurring_highlighted'", Button.class);
    target.txtpaymentamount = Utils.findRequiredViewAsType(source, R.id.editpayment_row_tv_titletext, "field 'txtpaymentamount'", TextView.class);
    target.txtpaymentdate = Utils.findRequiredViewAsType(source, R.id.editpayment_row_tv_date_titletext, "field 'txtpaymentdate'", TextView.class);
    target.txtpaymentmethod = Utils.findRequiredViewAsType(source, R.id.editpayment_row_tv_paymentmethod_titletext, "field 'txtpaymentmethod'", TextView.class);
    target.txtpaymentamountvalue = Utils.findRequiredViewAsType(source, R.id.editpayment_row_tv_value, "field 'txtpaymentamountvalue'", TextView.class);
    target.txtpaymentdatevalue = Utils.findRequiredViewAsType(source, R.id.editpayment_row_tv_date_value, "field 'txtpaymentdatevalue'", TextView.class);
    target.txtpaymentmethodvalue = Utils.findRequiredViewAsType(source, R.id.editpayment_row_tv_paymentmethod_value, "field 'txtpaymentmethodvalue'", TextView.class);
    // Field names follow the target class, not the ids (editpayment_row_tv_hint becomes
    // txt_editpayment_row_tv_totaldue), so renaming either side must be matched in this mapping.
    target.txt_editpayment_row_tv_totaldue = Utils.findRequiredViewAsType(source, R.id.editpayment_row_tv_hint, "field 'txt_editpayment_row_tv_totaldue'", TextView.class);
    target.txt_editpayment_row_tv_today = Utils.findRequiredViewAsType(source, R.id.editpayment_row_tv_date_hint, "field 'txt_editpayment_row_tv_today'", TextView.class);
    target.txt_editpayment_row_tv_checking = Utils.findRequiredViewAsType(source, R.id.editpayment_row_tv_paymentmethod_hint, "field 'txt_editpayment_row_tv_checking'", TextView.class);
    // The three row images each dispatch to a different handler: amount, date, then payment
    // method.
    view = Utils.findRequiredView(source, R.id.editpayment_row_navigatetootherpage_img, "field 'imgPaymentAmount' and method 'clickForPaymentAmountPage'");
    target.imgPaymentAmount = Utils.castView(view, R.id.editpayment_row_navigatetootherpage_img, "field 'imgPaymentAmount'", ImageView.class);
    paymentAmountImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickForPaymentAmountPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.editpayment_row_navigatetootherpage_date_img, "field 'imgDate' and method 'switchToDatePage'");
    target.imgDate = Utils.castView(view, R.id.editpayment_row_navigatetootherpage_date_img, "field 'imgDate'", ImageView.class);
    dateImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.switchToDatePage();
      }
    });
    view = Utils.findRequiredView(source, R.id.editpayment_row_navigatetootherpage_paymentmethod_img, "field 'imgPaymentMethod' and method 'goToAPymentMethod'");
    target.imgPaymentMethod = Utils.castView(view, R.id.editpayment_row_navigatetootherpage_paymentmethod_img, "field 'imgPaymentMethod'", ImageView.class);
    paymentMethodImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToAPymentMethod();
      }
    });
    target.imgCarImage = Utils.findRequiredViewAsType(source, R.id.editpayment_type_carimage_img, "field 'imgCarImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.editpayment_cancel, "field 'cancelButton' and method 'cancelPayment'");
    target.cancelButton = Utils.castView(view, R.id.editpayment_cancel, "field 'cancelButton'", Button.class);
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancelPayment();
      }
    });
    // The update button dispatches to recPayAuthCheck, so that no-argument method must exist on
    // the target.
    view = Utils.findRequiredView(source, R.id.editpayment_update, "field 'updateButton' and method 'recPayAuthCheck'");
    target.updateButton = Utils.castView(view, R.id.editpayment_update, "field 'updateButton'", Button.class);
    updateButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.recPayAuthCheck();
      }
    });
    // The loading views are only assigned here; showing or hiding them is left to the target.
    target.layout_loading_progress = Utils.findRequiredViewAsType(source, R.id.layout_loading_progress, "field 'layout_loading_progress'", RelativeLayout.class);
    target.progress_loading = Utils.findRequiredViewAsType(source, R.id.progress_loading, "field 'progress_loading'", ProgressBar.class);
    target.tv_progress_label = Utils.findRequiredViewAsType(source, R.id.tv_progress_label, "field 'tv_progress_label'", TextView.class);
    target.txt_editpayment_bottom_text = Utils.findRequiredViewAsType(source, R.id.editpayment_bottom_text, "field 'txt_editpayment_bottom_text'", TextView.class);
    target.paymentAmountRowTopCL = Utils.findRequiredViewAsType(source, R.id.paymentAmountRowTopCL, "field 'paymentAmountRowTopCL'", ConstraintLayout.class);
    target.paymentDateTopLL = Utils.findRequiredViewAsType(source, R.id.paymentDateTopLL, "field 'paymentDateTopLL'", LinearLayout.class);
    target.paymentMethodTopLL = Utils.findRequiredViewAsType(source, R.id.paymentMethodTopLL, "field 'paymentMethodTopLL'", LinearLayout.class);
    target.actionBarCloseLL = Utils.findRequiredViewAsType(source, R.id.action_bar_close_button_parentlinear, "field 'actionBarCloseLL'", LinearLayout.class);
    // The view with this id must be a SwipeButton or a subclass, otherwise the typed lookup
    // throws.
    target.makepayment_payment_type_slide = Utils.findRequiredViewAsType(source, R.id.edit_payment_slide, "field 'makepayment_payment_type_slide'", SwipeButton.class);
  }

  /**
   * Releases everything the constructor bound. A second call throws IllegalStateException because
   * target is already null after the first.
   */
  @Override
  public void unbind() {
    EditAPaymentScreen target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      // Cleared before the field nulling below, which still works through the local copy, so the
      // binding is marked unbound first.
      this.target = null;

      // After this, the target no longer holds references to views of the discarded layout; any
      // target code that reads these fields after unbind sees null.
      target.img_actionbar_closebutton_close_icon = null;
      target.txt_editpayment_payment_type = null;
      target.container = null;
      target.btn_editpayment_payment_type_onetime = null;
      target.btn_editpayment_payment_type_recurring = null;
      target.btn_one_time_payment_highlighted = null;
      target.btn_editpayment_type_recurring_highlighted = null;
      target.txtpaymentamount = null;
      target.txtpaymentdate = null;
      target.txtpaymentmethod = null;
      target.txtpaymentamountvalue = null;
      target.txtpaymentdatevalue = null;
      target.txtpaymentmethodvalue = null;
      target.txt_editpayment_row_tv_totaldue = null;
      target.txt_editpayment_row_tv_today = null;
      target.txt_editpayment_row_tv_checking = null;
      target.imgPaymentAmount = null;
      target.imgDate = null;
      target.imgPaymentMethod = null;
      target.imgCarImage = null;
      target.cancelButton = null;
      target.updateButton = null;
      target.layout_loading_progress = null;
      target.progress_loading = null;
      target.tv_progress_label = null;
      target.txt_editpayment_bottom_text = null;
      target.paymentAmountRowTopCL = null;
      target.paymentDateTopLL = null;
      target.paymentMethodTopLL = null;
      target.actionBarCloseLL = null;
      target.makepayment_payment_type_slide = null;

      // Removing each listener drops the anonymous listener and its captured target from the view;
      // nulling the field then leaves this binding holding no views.
      closeIconView.setOnClickListener(null);
      closeIconView = null;
      oneTimeButtonView.setOnClickListener(null);
      oneTimeButtonView = null;
      recurringButtonView.setOnClickListener(null);
      recurringButtonView = null;
      paymentAmountImageView.setOnClickListener(null);
      paymentAmountImageView = null;
      dateImageView.setOnClickListener(null);
      dateImageView = null;
      paymentMethodImageView.setOnClickListener(null);
      paymentMethodImageView = null;
      cancelButtonView.setOnClickListener(null);
      cancelButtonView = null;
      updateButtonView.setOnClickListener(null);
      updateButtonView = null;
    }
  }
}
