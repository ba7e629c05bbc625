/*
 * Wires a ConfirmPayOffScreen to its layout. The constructor finds each required view under source
 * and assigns it to the matching screen field. For six of those views it also installs a debounced
 * click listener that calls a screen method. Those six views are kept in private fields only so
 * unbind can remove the listeners. unbind nulls every screen field and kept view once; after it
 * runs, target is null and any further call is ignored.
 */
package com.welvavan.confirmpayoff;

import android.view.View;
import android.widget.Button;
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

public class ConfirmPayOffScreen_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind, and serves as the already-unbound flag.
     */
    private ConfirmPayOffScreen target;

    /**
     * One of six views kept for listener removal; each is set in the constructor next to its
     * setOnClickListener call and cleared in unbind.
     */
    private View closeIconView;

    private View paymentMethodView;

    private View cancelPayOffView;

    private View closeConfirmView;

    private View confirmButtonView;

    private View cancelButtonView;

    /**
     * Runs on the main thread against an inflated source. Any missing id, or a view of the wrong
     * class, throws an IllegalStateException whose message includes the quoted field or method
     * description, so renaming or retyping these ids in the layout breaks binding here.
     */
    @UiThread
    public ConfirmPayOffScreen_ViewBinding(final ConfirmPayOffScreen target, View source) {
        this.target = target;

        // Scratch variable for views that need a listener; each value is copied into its kept
        // field before the next lookup overwrites it.
        View view;
        target.screen_header_tv = Utils.findRequiredViewAsType(source, R.id.screen_header_tv, "field 'screen_header_tv'", TextView.class);
        target.ll_payoff = Utils.findRequiredViewAsType(source, R.id.payoffLL, "field 'll_payoff'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.actionbar_closebutton_close_icon_imgview, "field 'img_actionbar_closebutton_close_icon' and method 'closeButton'");
        target.img_actionbar_closebutton_close_icon = Utils.castView(view, R.id.actionbar_closebutton_close_icon_imgview, "field 'img_actionbar_closebutton_close_icon'", ImageView.class);
        closeIconView = view;
        // The listener forwards to the captured final target. DebouncingOnClickListener ignores a
        // click that arrives before the main thread has processed the previous one, and that gate
        // is shared with all such listeners, so rapid taps across these controls produce one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.closeButton();
            }
        });
        target.txt_makepayment_payment_type = Utils.findRequiredViewAsType(source, R.id.makepayment_payment_type_txt, "field 'txt_makepayment_payment_type'", TextView.class);
        // The three payment rows each pair a title, a value and a hint TextView. Field names do
        // not follow the id names, for example txt_makepayment_row_tv_totaldue is bound to
        // makepayment_row_tv_hint, so match by id when editing the layout.
        target.txtpaymentamount = Utils.findRequiredViewAsType(source, R.id.makepayment_row_tv_titletext, "field 'txtpaymentamount'", TextView.class);
        target.txtpaymentdate = Utils.findRequiredViewAsType(source, R.id.makepayment_row_tv_date_titletext, "field 'txtpaymentdate'", TextView.class);
        target.txtpaymentmethod = Utils.findRequiredViewAsType(source, R.id.makepayment_row_tv_paymentmethod_titletext, "field 'txtpaymentmethod'", TextView.class);
        target.ll_paymentaccount = Utils.findRequiredViewAsType(source, R.id.ll_paymentaccount, "field 'll_paymentaccount'", LinearLayout.class);
        target.txtpaymentamountvalue = Utils.findRequiredViewAsType(source, R.id.makepayment_row_tv_value, "field 'txtpaymentamountvalue'", TextView.class);
        target.txtpaymentdatevalue = Utils.findRequiredViewAsType(source, R.id.makepayment_row_tv_date_value, "field 'txtpaymentdatevalue'", TextView.class);
        target.txtpaymentmethodvalue = Utils.findRequiredViewAsType(source, R.id.makepayment_row_tv_paymentmethod_value, "field 'txtpaymentmethodvalue'", TextView.class);
        target.txt_makepayment_row_tv_totaldue = Utils.findRequiredViewAsType(source, R.id.makepayment_row_tv_hint, "field 'txt_makepayment_row_tv_totaldue'", TextView.class);
        target.txt_makepayment_row_tv_today = Utils.findRequiredViewAsType(source, R.id.makepayment_row_tv_date_hint, "field 'txt_makepayment_row_tv_today'", TextView.class);
        target.txt_makepayment_row_tv_checking = Utils.findRequiredViewAsType(source, R.id.makepayment_row_tv_paymentmethod_hint, "field 'txt_makepayment_row_tv_checking'", TextView.class);
        // Only the payment-method arrow gets a click listener; the amount and date arrows are
        // bound as plain fields.
        target.imgPaymentAmount = Utils.findRequiredViewAsType(source, R.id.makepayment_row_navigatetootherpage_img, "field 'imgPaymentAmount'", ImageView.class);
        target.imgDate = Utils.findRequiredViewAsType(source, R.id.makepayment_row_navigatetootherpage_date_img, "field 'imgDate'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.makepayment_row_navigatetootherpage_paymentmethod_img, "field 'imgPaymentMethod' and method 'goToAPymentMethod'");
        target.imgPaymentMethod = Utils.castView(view, R.id.makepayment_row_navigatetootherpage_paymentmethod_img, "field 'imgPaymentMethod'", ImageView.class);
        paymentMethodView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.goToAPymentMethod();
            }
        });
        target.imgCarImage = Utils.findRequiredViewAsType(source, R.id.makepayment_payment_type_carimage_img, "field 'imgCarImage'", ImageView.class);
        // The swipe control is bound by a confirmpayoff id under a makepayment field name; binding
        // only checks that it is a SwipeButton.
        target.makepayment_payment_type_slide = Utils.findRequiredViewAsType(source, R.id.confirmpayoff_btn_swipe_type_slide, "field 'makepayment_payment_type_slide'", SwipeButton.class);
        target.img_makepayment_payment_type_slide_completeted = Utils.findRequiredViewAsType(source, R.id.makepayment_payment_type_slide_completeted_img, "field 'img_makepayment_payment_type_slide_completeted'", ImageView.class);
        target.updateAndCancelLLConfirmPayOff = Utils.findRequiredViewAsType(source, R.id.updateAndCancelLLConfirmPayOff, "field 'updateAndCancelLLConfirmPayOff'", LinearLayout.class);
        // confirmPayOff_cancel gets a listener that calls cancelPayOff, while the neighboring
        // confirmPayOff_update button is bound without one.
        view = Utils.findRequiredView(source, R.id.confirmPayOff_cancel, "field 'confirmPayOff_cancel' and method 'cancelPayOff'");
        target.confirmPayOff_cancel = Utils.castView(view, R.id.confirmPayOff_cancel, "field 'confirmPayOff_cancel'", Button.class);
        cancelPayOffView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.cancelPayOff();
            }
        });
        target.confirmPayOff_update = Utils.findRequiredViewAsType(source, R.id.confirmPayOff_update, "field 'confirmPayOff_update'", Button.class);
        target.makepayment_payment_type_txtbottm_comment = Utils.findRequiredViewAsType(source, R.id.makepayment_payment_type_txtbottm_comment, "field 'makepayment_payment_type_txtbottm_comment'", TextView.class);
        // The loading overlay and the confirmation RelativeLayout are bound as fields only;
        // showing or hiding them is left to the screen.
        target.layout_loading_progress = Utils.findRequiredViewAsType(source, R.id.layout_loading_progress, "field 'layout_loading_progress'", RelativeLayout.class);
        target.rlConfirmPayoff = Utils.findRequiredViewAsType(source, R.id.confirmCancelRL, "field 'rlConfirmPayoff'", RelativeLayout.class);
        // The close icon of the confirmation panel calls dismiss, which is separate from the
        // header close icon that calls closeButton.
        view = Utils.findRequiredView(source, R.id.close_confirm_delete_payoff_img, "field 'img_close_confirm_payoff_view' and method 'dismiss'");
        target.img_close_confirm_payoff_view = Utils.castView(view, R.id.close_confirm_delete_payoff_img, "field 'img_close_confirm_payoff_view'", ImageView.class);
        closeConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.dismiss();
            }
        });
        target.tv_payoff_main_text_title = Utils.findRequiredViewAsType(source, R.id.confirm_payoff_main_text_title_txt, "field 'tv_payoff_main_text_title'", TextView.class);
        // The cancel and confirm controls are bound as TextViews; castView accepts any TextView,
        // Buttons included, and rejects anything else.
        view = Utils.findRequiredView(source, R.id.fragment_payoff_cancelButton, "field 'tv_payoff_cancel' and method 'cancelButton'");
        target.tv_payoff_cancel = Utils.castView(view, R.id.fragment_payoff_cancelButton, "field 'tv_payoff_cancel'", TextView.class);
        cancelButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.cancelButton();
            }
        });
        // payoff is reached only through this debounced listener, so a double tap on confirm
        // yields a single call.
        view = Utils.findRequiredView(source, R.id.fragment_payoff_confirmButton, "field 'tv_payoff_confirm' and method 'payoff'");
        target.tv_payoff_confirm = Utils.castView(view, R.id.fragment_payoff_confirmButton, "field 'tv_payoff_confirm'", TextView.class);
        confirmButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.payoff();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy plus an immediate null of this.target make the body run at most once;
        // @CallSuper requires overriding subclasses to call this method.
        ConfirmPayOffScreen target = this.target;
        if (target != null) {
            this.target = null;
            // Clearing every screen field drops references to the old view tree, so screen code
            // that runs after unbind, such as a late callback, must expect these fields to be
            // null.
            target.screen_header_tv = null;
            target.ll_payoff = null;
            target.img_actionbar_closebutton_close_icon = null;
            target.txt_makepayment_payment_type = null;
            target.txtpaymentamount = null;
            target.txtpaymentdate = null;
            target.txtpaymentmethod = null;
            target.ll_paymentaccount = null;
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
            target.updateAndCancelLLConfirmPayOff = null;
            target.confirmPayOff_cancel = null;
            target.confirmPayOff_update = null;
            target.makepayment_payment_type_txtbottm_comment = null;
            target.layout_loading_progress = null;
            target.rlConfirmPayoff = null;
            target.img_close_confirm_payoff_view = null;
            target.tv_payoff_main_text_title = null;
            target.tv_payoff_cancel = null;
            target.tv_payoff_confirm = null;
            // Each kept view is non-null here because a constructed binding has assigned all six.
            // Removing the listeners also releases their captured reference to the screen.
            closeIconView.setOnClickListener(null);
            closeIconView = null;
            paymentMethodView.setOnClickListener(null);
            paymentMethodView = null;
            cancelPayOffView.setOnClickListener(null);
            cancelPayOffView = null;
            closeConfirmView.setOnClickListener(null);
            closeConfirmView = null;
            cancelButtonView.setOnClickListener(null);
            cancelButtonView = null;
            confirmButtonView.setOnClickListener(null);
            confirmButtonView = null;
        }
    }
}
