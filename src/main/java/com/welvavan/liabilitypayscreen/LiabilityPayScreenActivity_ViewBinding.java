/*
 * Connects LiabilityPayScreenActivity's view fields and click handlers to the views of its
 * content, and later undoes that link. The constructor finds each required view by id and stores
 * it in the activity's field. Six views also get a debouncing click listener that forwards to the
 * matching activity method: the close icon, the three row navigation images, and the cancel and
 * update buttons. Those six views are kept in this object so unbind can detach their listeners
 * after it has nulled the activity's fields.
 */
package com.welvavan.liabilitypayscreen;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.nissan.welvavan.R;
import com.welvavan.tools.swipe_button.SwipeButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LiabilityPayScreenActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets this to null, so a second unbind call is rejected.
   */
  private LiabilityPayScreenActivity target;

  /**
   * Close icon, kept so its listener can be removed even after the activity's own field is
   * cleared.
   */
  private View closeIconView;

  /**
   * Navigation image of the payment amount row; its taps go to clickForPaymentAmountPage.
   */
  private View paymentAmountImageView;

  /**
   * Navigation image of the date row; its taps go to switchToDatePage.
   */
  private View dateImageView;

  /**
   * Navigation image of the payment method row; its taps go to goToAPymentMethod.
   */
  private View paymentMethodImageView;

  /**
   * Cancel button, whose taps go to liabilityPayCancel.
   */
  private View cancelButtonView;

  /**
   * Update button, whose taps go to liabilityPayUpdate.
   */
  private View updateButtonView;

  @UiThread
  public LiabilityPayScreenActivity_ViewBinding(LiabilityPayScreenActivity target, View source) {
    this.target = target;

    View view;
    // A view missing from the layout makes findRequiredView throw immediately, naming the field
    // and method in its message. castView then requires an ImageView.
    view = Utils.findRequiredView(source, R.id.actionbar_closebutton_close_icon_imgview, "field 'img_actionbar_closebutton_close_icon' and method 'closeButton'");
    target.img_actionbar_closebutton_close_icon = Utils.castView(view, R.id.actionbar_closebutton_close_icon_imgview, "field 'img_actionbar_closebutton_close_icon'", ImageView.class);
    closeIconView = view;
    // Taps reach closeButton through the debouncing wrapper, which ignores rapid repeats.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeButton();
      }
    });
    // The label and value texts are plain lookups. Several field names differ from their ids, so
    // trace these views by id when renaming either side.
    target.txt_makepayment_payment_type = Utils.findRequiredViewAsType(source, R.id.makepayment_payment_type_txt, "field 'txt_makepayment_payment_type'", TextView.class);
    target.txtpaymentamount = Utils.findRequiredViewAsType(source, R.id.makepayment_row_tv_titletext, "field 'txtpaymentamount'", TextView.class);
    target.txtpaymentdate = Utils.findRequiredViewAsType(source, R.id.makepayment_row_tv_date_titletext, "field 'txtpaymentdate'", TextView.class);
    target.txtpaymentmethod = Utils.findRequiredViewAsType(source, R.id.makepayment_row_tv_paymentmethod_titletext, "field 'txtpaymentmethod'", TextView.class);
    target.txtpaymentamountvalue = Utils.findRequiredViewAsType(source, R.id.makepayment_row_tv_value, "field 'txtpaymentamountvalue'", TextView.class);
    target.txtpaymentdatevalue = Utils.findRequiredViewAsType(source, R.id.makepayment_row_tv_date_value, "field 'txtpaymentdatevalue'", TextView.class);
    target.txtpaymentmethodvalue = Utils.findRequiredViewAsType(source, R.id.makepayment_row_tv_paymentmethod_value, "field 'txtpaymentmethodvalue'", TextView.class);
    // For example, txt_makepayment_row_tv_totaldue is bound to makepayment_row_tv_hint, and the
    // two fields below are likewise bound to hint ids.
    target.txt_makepayment_row_tv_totaldue = Utils.findRequiredViewAsType(source, R.id.makepayment_row_tv_hint, "field 'txt_makepayment_row_tv_totaldue'", TextView.class);
    target.txt_makepayment_row_tv_today = Utils.findRequiredViewAsType(source, R.id.makepayment_row_tv_date_hint, "field 'txt_makepayment_row_tv_today'", TextView.class);
    target.txt_makepayment_row_tv_checking = Utils.findRequiredViewAsType(source, R.id.makepayment_row_tv_paymentmethod_hint, "field 'txt_makepayment_row_tv_checking'", TextView.class);
    // Each row gets its own navigation target, in the order amount, date, then payment method;
    // each view is also saved for unbind.
    view = Utils.findRequiredView(source, R.id.makepayment_row_navigatetootherpage_img, "field 'imgPaymentAmount' and method 'clickForPaymentAmountPage'");
    target.imgPaymentAmount = Utils.castView(view, R.id.makepayment_row_navigatetootherpage_img, "field 'imgPaymentAmount'", ImageView.class);
    paymentAmountImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickForPaymentAmountPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.makepayment_row_navigatetootherpage_date_img, "field 'imgDate' and method 'switchToDatePage'");
    target.imgDate = Utils.castView(view, R.id.makepayment_row_navigatetootherpage_date_img, "field 'imgDate'", ImageView.class);
    dateImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.switchToDatePage();
      }
    });
    view = Utils.findRequiredView(source, R.id.makepayment_row_navigatetootherpage_paymentmethod_img, "field 'imgPaymentMethod' and method 'goToAPymentMethod'");
    target.imgPaymentMethod = Utils.castView(view, R.id.makepayment_row_navigatetootherpage_paymentmethod_img, "field 'imgPaymentMethod'", ImageView.class);
    paymentMethodImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToAPymentMethod();
      }
    });
    target.liabilityPayPaymentOptionsLL = Utils.findRequiredViewAsType(source, R.id.liabilityPayPaymentOptionsLL, "field 'liabilityPayPaymentOptionsLL'", LinearLayout.class);
    // The cancel and update buttons follow the same pattern: look up, cast to Button, save for
    // unbind, then attach a listener.
    view = Utils.findRequiredView(source, R.id.liabilityPay_cancel, "field 'liabilityPay_cancel' and method 'liabilityPayCancel'");
    target.liabilityPay_cancel = Utils.castView(view, R.id.liabilityPay_cancel, "field 'liabilityPay_cancel'", Button.class);
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.liabilityPayCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.liabilityPay_update, "field 'liabilityPay_update' and method 'liabilityPayUpdate'");
    target.liabilityPay_update = Utils.castView(view, R.id.liabilityPay_update, "field 'liabilityPay_update'", Button.class);
    updateButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.liabilityPayUpdate();
      }
    });
    // The loading overlay parts are only looked up here; showing and hiding them is left to the
    // activity.
    target.layout_loading_progress = Utils.findRequiredViewAsType(source, R.id.layout_loading_progress, "field 'layout_loading_progress'", RelativeLayout.class);
    target.progress_loading = Utils.findRequiredViewAsType(source, R.id.progress_loading, "field 'progress_loading'", ProgressBar.class);
    target.tv_progress_label = Utils.findRequiredViewAsType(source, R.id.tv_progress_label, "field 'tv_progress_label'", TextView.class);
    target.makepayment_payment_type_txtbottm_comment = Utils.findRequiredViewAsType(source, R.id.makepayment_payment_type_txtbottm_comment, "field 'makepayment_payment_type_txtbottm_comment'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.paymentAmountItemTopRL = Utils.findRequiredViewAsType(source, R.id.paymentAmountItemTopRL, "field 'paymentAmountItemTopRL'", RelativeLayout.class);
    target.paymentDateTopLL = Utils.findRequiredViewAsType(source, R.id.paymentDateTopLL, "field 'paymentDateTopLL'", LinearLayout.class);
    target.paymentMethodTopLL = Utils.findRequiredViewAsType(source, R.id.paymentMethodTopLL, "field 'paymentMethodTopLL'", LinearLayout.class);
    target.action_bar_close_button_parentlinear = Utils.findRequiredViewAsType(source, R.id.action_bar_close_button_parentlinear, "field 'action_bar_close_button_parentlinear'", LinearLayout.class);
    target.imgCarImage = Utils.findRequiredViewAsType(source, R.id.makepayment_payment_type_carimage_img, "field 'imgCarImage'", ImageView.class);
    // The field name does not match the id liability_pay_type_slide, and the cast requires the
    // SwipeButton custom view.
    target.makepayment_payment_type_slide = Utils.findRequiredViewAsType(source, R.id.liability_pay_type_slide, "field 'makepayment_payment_type_slide'", SwipeButton.class);
    target.img_makepayment_payment_type_slide_completeted = Utils.findRequiredViewAsType(source, R.id.makepayment_payment_type_slide_completeted_img, "field 'img_makepayment_payment_type_slide_completeted'", ImageView.class);
  }

  /**
   * Usable once: a second call throws. Clears the bound fields and detaches the click listeners.
   */
  @Override
  public void unbind() {
    LiabilityPayScreenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is cleared here, so any newly bound field needs a
    // matching line.
    target.img_actionbar_closebutton_close_icon = null;
    target.txt_makepayment_payment_type = null;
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
    target.liabilityPayPaymentOptionsLL = null;
    target.liabilityPay_cancel = null;
    target.liabilityPay_update = null;
    target.layout_loading_progress = null;
    target.progress_loading = null;
    target.tv_progress_label = null;
    target.makepayment_payment_type_txtbottm_comment = null;
    target.container = null;
    target.paymentAmountItemTopRL = null;
    target.paymentDateTopLL = null;
    target.paymentMethodTopLL = null;
    target.action_bar_close_button_parentlinear = null;
    target.imgCarImage = null;
    target.makepayment_payment_type_slide = null;
    target.img_makepayment_payment_type_slide_completeted = null;

    // Listeners are removed through the saved views because the activity's fields were nulled
    // above. Each anonymous listener holds the activity, so this releases it.
    closeIconView.setOnClickListener(null);
    closeIconView = null;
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
