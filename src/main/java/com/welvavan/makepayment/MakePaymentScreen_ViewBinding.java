/*
 * Connects a MakePaymentScreen to the views of its inflated layout. The constructor looks up each
 * required view by id in the given root, casts it to the field's declared type and stores it on
 * the screen. For six of those views it also installs a click listener that forwards to a screen
 * method. These six views are kept in this object's own fields so that unbind can detach their
 * listeners later. The screen's fields are usable only between construction and unbind, which may
 * run once; after it, every bound field on the screen is null.
 */
package com.welvavan.makepayment;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.nissan.welvavan.R;
import com.welvavan.tools.swipe_button.SwipeButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Implements Unbinder so the owner can keep this object and release all views and listeners with a
 * single unbind call.
 */
public class MakePaymentScreen_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private MakePaymentScreen target;

  /**
   * Holds the close icon only so unbind can remove its listener; the same goes for the five View
   * fields below.
   */
  private View closeIconView;

  private View oneTimeButtonView;

  private View recurringButtonView;

  private View paymentAmountArrowView;

  private View dateArrowView;

  private View paymentMethodArrowView;

  /**
   * Must run on the main thread, since it touches views. If source lacks any of these ids, the
   * lookup fails with an exception whose text names the field and method, so a layout missing any
   * one view cannot be bound.
   */
  @UiThread
  public MakePaymentScreen_ViewBinding(final MakePaymentScreen target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click handler, so each is looked up once,
    // cast, then wired.
    View view;
    view = Utils.findRequiredView(source, R.id.actionbar_closebutton_close_icon_imgview, "field 'img_actionbar_closebutton_close_icon' and method 'closeButton'");
    // castView fails if the view found is not an ImageView, rather than storing a wrong type on
    // the screen.
    target.img_actionbar_closebutton_close_icon = Utils.castView(view, R.id.actionbar_closebutton_close_icon_imgview, "field 'img_actionbar_closebutton_close_icon'", ImageView.class);
    closeIconView = view;
    // The debouncing listener drops a repeat click that arrives before the first is handled, so a
    // quick double tap on the close icon calls closeButton once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeButton();
      }
    });
    // These plain fields are looked up and cast in one call and get no listener.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.paymentAmountItemTopRL = Utils.findRequiredViewAsType(source, R.id.paymentAmountItemTopRL, "field 'paymentAmountItemTopRL'", RelativeLayout.class);
    target.paymentDateTopLL = Utils.findRequiredViewAsType(source, R.id.paymentDateTopLL, "field 'paymentDateTopLL'", LinearLayout.class);
    target.paymentMethodTopLL = Utils.findRequiredViewAsType(source, R.id.paymentMethodTopLL, "field 'paymentMethodTopLL'", LinearLayout.class);
    target.action_bar_close_button_parentlinear = Utils.findRequiredViewAsType(source, R.id.action_bar_close_button_parentlinear, "field 'action_bar_close_button_parentlinear'", LinearLayout.class);
    target.txt_makepayment_payment_type = Utils.findRequiredViewAsType(source, R.id.makepayment_payment_type_txt, "field 'txt_makepayment_payment_type'", TextView.class);
    target.layoutLoadingProgress = Utils.findRequiredViewAsType(source, R.id.layout_loading_progress, "field 'layoutLoadingProgress'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.makepayment_payment_type_onetime_btn, "field 'btn_makepayment_payment_type_onetime' and method 'onClickOneTime'");
    target.btn_makepayment_payment_type_onetime = Utils.castView(view, R.id.makepayment_payment_type_onetime_btn, "field 'btn_makepayment_payment_type_onetime'", Button.class);
    oneTimeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickOneTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.makepayment_payment_type_recurringbtn_btn, "field 'btn_makepayment_payment_type_recurring' and method 'onClickRecurring'");
    target.btn_makepayment_payment_type_recurring = Utils.castView(view, R.id.makepayment_payment_type_recurringbtn_btn, "field 'btn_makepayment_payment_type_recurring'", Button.class);
    recurringButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRecurring();
      }
    });
    // The large one-time and recurring buttons are bound as fields only; no listener is set on
    // them here.
    target.makepayment_payment_type_onetime_big_btn = Utils.findRequiredViewAsType(source, R.id.makepayment_payment_type_onetime_big_btn, "field 'makepayment_payment_type_onetime_big_btn'", Button.class);
    target.makepayment_payment_type_recurringbtn_big_btn = Utils.findRequiredViewAsType(source, R.id.makepayment_payment_type_recurringbtn_big_btn, "field 'makepayment_payment_type_recurringbtn_big_btn'", Button.class);
    // Field names and layout ids differ here: the amount, date and method titles come from the row
    // title ids. The values and hints below map the same way; for example,
    // txt_makepayment_row_tv_totaldue is the amount row's hint view.
    target.txtpaymentamount = Utils.findRequiredViewAsType(source, R.id.makepayment_row_tv_titletext, "field 'txtpaymentamount'", TextView.class);
    target.txtpaymentdate = Utils.findRequiredViewAsType(source, R.id.makepayment_row_tv_date_titletext, "field 'txtpaymentdate'", TextView.class);
    target.txtpaymentmethod = Utils.findRequiredViewAsType(source, R.id.makepayment_row_tv_paymentmethod_titletext, "field 'txtpaymentmethod'", TextView.class);
    target.txtpaymentamountvalue = Utils.findRequiredViewAsType(source, R.id.makepayment_row_tv_value, "field 'txtpaymentamountvalue'", TextView.class);
    target.txtpaymentdatevalue = Utils.findRequiredViewAsType(source, R.id.makepayment_row_tv_date_value, "field 'txtpaymentdatevalue'", TextView.class);
    target.txtpaymentmethodvalue = Utils.findRequiredViewAsType(source, R.id.makepayment_row_tv_paymentmethod_value, "field 'txtpaymentmethodvalue'", TextView.class);
    target.txt_makepayment_row_tv_totaldue = Utils.findRequiredViewAsType(source, R.id.makepayment_row_tv_hint, "field 'txt_makepayment_row_tv_totaldue'", TextView.class);
    target.txt_makepayment_row_tv_today = Utils.findRequiredViewAsType(source, R.id.makepayment_row_tv_date_hint, "field 'txt_makepayment_row_tv_today'", TextView.class);
    target.txt_makepayment_row_tv_checking = Utils.findRequiredViewAsType(source, R.id.makepayment_row_tv_paymentmethod_hint, "field 'txt_makepayment_row_tv_checking'", TextView.class);
    // Each of the three row arrow images forwards a click to its own screen method:
    // clickForPaymentAmountPage, switchToDatePage and goToAPymentMethod.
    view = Utils.findRequiredView(source, R.id.makepayment_row_navigatetootherpage_img, "field 'imgPaymentAmount' and method 'clickForPaymentAmountPage'");
    target.imgPaymentAmount = Utils.castView(view, R.id.makepayment_row_navigatetootherpage_img, "field 'imgPaymentAmount'", ImageView.class);
    paymentAmountArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickForPaymentAmountPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.makepayment_row_navigatetootherpage_date_img, "field 'imgDate' and method 'switchToDatePage'");
    target.imgDate = Utils.castView(view, R.id.makepayment_row_navigatetootherpage_date_img, "field 'imgDate'", ImageView.class);
    dateArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.switchToDatePage();
      }
    });
    view = Utils.findRequiredView(source, R.id.makepayment_row_navigatetootherpage_paymentmethod_img, "field 'imgPaymentMethod' and method 'goToAPymentMethod'");
    target.imgPaymentMethod = Utils.castView(view, R.id.makepayment_row_navigatetootherpage_paymentmethod_img, "field 'imgPaymentMethod'", ImageView.class);
    paymentMethodArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToAPymentMethod();
      }
    });
    target.imgCarImage = Utils.findRequiredViewAsType(source, R.id.makepayment_payment_type_carimage_img, "field 'imgCarImage'", ImageView.class);
    // The SwipeButton is bound as a field only; no listener is set on it here.
    target.makepayment_payment_type_slide = Utils.findRequiredViewAsType(source, R.id.makepayment_payment_type_slide, "field 'makepayment_payment_type_slide'", SwipeButton.class);
    target.img_makepayment_payment_type_slide_completeted = Utils.findRequiredViewAsType(source, R.id.makepayment_payment_type_slide_completeted_img, "field 'img_makepayment_payment_type_slide_completeted'", ImageView.class);
    target.txtmakepayment_payment_type_txtbottm_comment = Utils.findRequiredViewAsType(source, R.id.makepayment_payment_type_txtbottm_comment, "field 'txtmakepayment_payment_type_txtbottm_comment'", TextView.class);
  }

  /**
   * Releases the screen's view references and click listeners, so the views no longer point back
   * to the screen.
   */
  @Override
  @CallSuper
  public void unbind() {
    MakePaymentScreen target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so that even if a later step throws, the guard above still treats
    // the bindings as released.
    this.target = null;

    // Every field set in the constructor is nulled here. A newly bound field must be added to both
    // lists, or the screen keeps a stale view after unbind.
    target.img_actionbar_closebutton_close_icon = null;
    target.container = null;
    target.paymentAmountItemTopRL = null;
    target.paymentDateTopLL = null;
    target.paymentMethodTopLL = null;
    target.action_bar_close_button_parentlinear = null;
    target.txt_makepayment_payment_type = null;
    target.layoutLoadingProgress = null;
    target.btn_makepayment_payment_type_onetime = null;
    target.btn_makepayment_payment_type_recurring = null;
    target.makepayment_payment_type_onetime_big_btn = null;
    target.makepayment_payment_type_recurringbtn_big_btn = null;
    target.txtpaymentamount = null;
    target.txtpaymentdate = null;
    target.txtpaymentmethod = null;
    target.txtpaymentamountvalue = null;
    target.txtpaymentdatevalue = null;
    target.txtpaymentmethodvalue = null;
    target.txt_makepayment_row_tv_totaldue = null;
    target.txt_makepayment_row_tv_today = null;
    target.txt_makepayment_row_tv_checking = null;
    target.imgPaymentAmount = null;
    target.imgDate = null;
    target.imgPaymentMethod = null;
    target.imgCarImage = null;
    target.makepayment_payment_type_slide = null;
    target.img_makepayment_payment_type_slide_completeted = null;
    target.txtmakepayment_payment_type_txtbottm_comment = null;

    // Removing each listener drops the anonymous class that holds the screen as target, so the
    // views no longer keep the screen reachable. The view fields are then nulled for the same
    // reason.
    closeIconView.setOnClickListener(null);
    closeIconView = null;
    oneTimeButtonView.setOnClickListener(null);
    oneTimeButtonView = null;
    recurringButtonView.setOnClickListener(null);
    recurringButtonView = null;
    paymentAmountArrowView.setOnClickListener(null);
    paymentAmountArrowView = null;
    dateArrowView.setOnClickListener(null);
    dateArrowView = null;
    paymentMethodArrowView.setOnClickListener(null);
    paymentMethodArrowView = null;
  }
}
