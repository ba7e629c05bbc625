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

import e.b_2;
import e.c;

/**
 * Binding for LiabilityPayScreenActivity. It assigns the activity's view fields from source and
 * routes six clickable views to activity methods: the close icon, three row arrows, cancel and
 * update.
 */
public class LiabilityPayScreenActivity_ViewBinding implements Unbinder {
  private LiabilityPayScreenActivity target;

  private View closeIconView;

  private View paymentAmountImageView;

  private View dateImageView;

  private View paymentMethodImageView;

  private View cancelButtonView;

  private View updateButtonView;

  @UiThread
  public LiabilityPayScreenActivity_ViewBinding(LiabilityPayScreenActivity target, View source) {
    // target is captured by the listeners below without being declared final, so it must not be
    // reassigned in this constructor.
    this.target = target;

    View view;
    // Each clickable view takes the same three steps: assign the typed field on target, keep the
    // view in a field here, then attach a listener whose override calls the named activity method.
    view = c.d(source, R.id.actionbar_closebutton_close_icon_imgview, "field 'img_actionbar_closebutton_close_icon' and method 'closeButton'");
    target.img_actionbar_closebutton_close_icon = c.b(view, R.id.actionbar_closebutton_close_icon_imgview, "field 'img_actionbar_closebutton_close_icon'", ImageView.class);
    closeIconView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View v) {
        target.closeButton();
      }
    });
    target.txt_makepayment_payment_type = c.e(source, R.id.makepayment_payment_type_txt, "field 'txt_makepayment_payment_type'", TextView.class);
    target.txtpaymentamount = c.e(source, R.id.makepayment_row_tv_titletext, "field 'txtpaymentamount'", TextView.class);
    target.txtpaymentdate = c.e(source, R.id.makepayment_row_tv_date_titletext, "field 'txtpaymentdate'", TextView.class);
    target.txtpaymentmethod = c.e(source, R.id.makepayment_row_tv_paymentmethod_titletext, "field 'txtpaymentmethod'", TextView.class);
    target.txtpaymentamountvalue = c.e(source, R.id.makepayment_row_tv_value, "field 'txtpaymentamountvalue'", TextView.class);
    target.txtpaymentdatevalue = c.e(source, R.id.makepayment_row_tv_date_value, "field 'txtpaymentdatevalue'", TextView.class);
    target.txtpaymentmethodvalue = c.e(source, R.id.makepayment_row_tv_paymentmethod_value, "field 'txtpaymentmethodvalue'", TextView.class);
    // Field names differ from the ids here. makepayment_row_tv_hint feeds the totaldue field, and
    // the date and payment-method hint ids feed the today and checking fields.
    target.txt_makepayment_row_tv_totaldue = c.e(source, R.id.makepayment_row_tv_hint, "field 'txt_makepayment_row_tv_totaldue'", TextView.class);
    target.txt_makepayment_row_tv_today = c.e(source, R.id.makepayment_row_tv_date_hint, "field 'txt_makepayment_row_tv_today'", TextView.class);
    target.txt_makepayment_row_tv_checking = c.e(source, R.id.makepayment_row_tv_paymentmethod_hint, "field 'txt_makepayment_row_tv_checking'", TextView.class);
    // The three row arrow images call clickForPaymentAmountPage, switchToDatePage and
    // goToAPymentMethod, in that order.
    view = c.d(source, R.id.makepayment_row_navigatetootherpage_img, "field 'imgPaymentAmount' and method 'clickForPaymentAmountPage'");
    target.imgPaymentAmount = c.b(view, R.id.makepayment_row_navigatetootherpage_img, "field 'imgPaymentAmount'", ImageView.class);
    paymentAmountImageView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View v) {
        target.clickForPaymentAmountPage();
      }
    });
    view = c.d(source, R.id.makepayment_row_navigatetootherpage_date_img, "field 'imgDate' and method 'switchToDatePage'");
    target.imgDate = c.b(view, R.id.makepayment_row_navigatetootherpage_date_img, "field 'imgDate'", ImageView.class);
    dateImageView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View v) {
        target.switchToDatePage();
      }
    });
    view = c.d(source, R.id.makepayment_row_navigatetootherpage_paymentmethod_img, "field 'imgPaymentMethod' and method 'goToAPymentMethod'");
    target.imgPaymentMethod = c.b(view, R.id.makepayment_row_navigatetootherpage_paymentmethod_img, "field 'imgPaymentMethod'", ImageView.class);
    paymentMethodImageView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View v) {
        target.goToAPymentMethod();
      }
    });
    target.liabilityPayPaymentOptionsLL = c.e(source, R.id.liabilityPayPaymentOptionsLL, "field 'liabilityPayPaymentOptionsLL'", LinearLayout.class);
    // The liabilityPay_cancel and liabilityPay_update buttons call liabilityPayCancel and
    // liabilityPayUpdate.
    view = c.d(source, R.id.liabilityPay_cancel, "field 'liabilityPay_cancel' and method 'liabilityPayCancel'");
    target.liabilityPay_cancel = c.b(view, R.id.liabilityPay_cancel, "field 'liabilityPay_cancel'", Button.class);
    cancelButtonView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View v) {
        target.liabilityPayCancel();
      }
    });
    view = c.d(source, R.id.liabilityPay_update, "field 'liabilityPay_update' and method 'liabilityPayUpdate'");
    target.liabilityPay_update = c.b(view, R.id.liabilityPay_update, "field 'liabilityPay_update'", Button.class);
    updateButtonView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View v) {
        target.liabilityPayUpdate();
      }
    });
    // The loading layout, progress bar and label are plain fields with no listeners.
    target.layout_loading_progress = c.e(source, R.id.layout_loading_progress, "field 'layout_loading_progress'", RelativeLayout.class);
    target.progress_loading = c.e(source, R.id.progress_loading, "field 'progress_loading'", ProgressBar.class);
    target.tv_progress_label = c.e(source, R.id.tv_progress_label, "field 'tv_progress_label'", TextView.class);
    target.makepayment_payment_type_txtbottm_comment = c.e(source, R.id.makepayment_payment_type_txtbottm_comment, "field 'makepayment_payment_type_txtbottm_comment'", TextView.class);
    target.container = c.e(source, R.id.container, "field 'container'", FrameLayout.class);
    target.paymentAmountItemTopRL = c.e(source, R.id.paymentAmountItemTopRL, "field 'paymentAmountItemTopRL'", RelativeLayout.class);
    target.paymentDateTopLL = c.e(source, R.id.paymentDateTopLL, "field 'paymentDateTopLL'", LinearLayout.class);
    target.paymentMethodTopLL = c.e(source, R.id.paymentMethodTopLL, "field 'paymentMethodTopLL'", LinearLayout.class);
    target.action_bar_close_button_parentlinear = c.e(source, R.id.action_bar_close_button_parentlinear, "field 'action_bar_close_button_parentlinear'", LinearLayout.class);
    target.imgCarImage = c.e(source, R.id.makepayment_payment_type_carimage_img, "field 'imgCarImage'", ImageView.class);
    // The id liability_pay_type_slide is bound to the field makepayment_payment_type_slide, typed
    // as SwipeButton.
    target.makepayment_payment_type_slide = c.e(source, R.id.liability_pay_type_slide, "field 'makepayment_payment_type_slide'", SwipeButton.class);
    target.img_makepayment_payment_type_slide_completeted = c.e(source, R.id.makepayment_payment_type_slide_completeted_img, "field 'img_makepayment_payment_type_slide_completeted'", ImageView.class);
  }
}
