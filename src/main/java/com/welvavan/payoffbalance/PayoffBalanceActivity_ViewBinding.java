/*
 * Connects PayoffBalanceActivity's annotated fields and click methods to the views under a given
 * root view, and undoes that in unbind. The constructor looks up each view by id, assigns the
 * bound fields, and fails at once if a required view is missing or has the wrong type; five of the
 * views also get click listeners that call the matching activity method. It keeps those five views
 * so unbind can detach their listeners, and it keeps the target so unbind can clear the fields and
 * refuse a second call.
 */
package com.welvavan.payoffbalance;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.nissan.welvavan.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Keeps the bound activity until unbind; the five View fields exist only so their listeners can be
 * removed later.
 */
public class PayoffBalanceActivity_ViewBinding implements Unbinder {
  private PayoffBalanceActivity target;

  private View instructionView;

  private View payOnlineNowView;

  private View nextButtonView;

  private View leftArrowView;

  private View cancelButtonView;

  /**
   * Runs on the UI thread; the string passed with each lookup names the field or method, for the
   * error raised when that view is missing or has the wrong type.
   */
  @UiThread
  public PayoffBalanceActivity_ViewBinding(final PayoffBalanceActivity target, View source) {
    this.target = target;

    View view;
    target.txt_goodthroughdate = Utils.findRequiredViewAsType(source, R.id.goodthroughdate, "field 'txt_goodthroughdate'", TextView.class);
    target.txt_payoffbalance = Utils.findRequiredViewAsType(source, R.id.payoffbalance, "field 'txt_payoffbalance'", TextView.class);
    target.txt_paymentwarning = Utils.findRequiredViewAsType(source, R.id.paymentwarning, "field 'txt_paymentwarning'", TextView.class);
    target.txt_paymentwarningmessage = Utils.findRequiredViewAsType(source, R.id.paymentwarningmessage, "field 'txt_paymentwarningmessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.instructionTV, "field 'instructionTV' and method 'onInstructionTVClicked'");
    target.instructionTV = Utils.castView(view, R.id.instructionTV, "field 'instructionTV'", TextView.class);
    instructionView = view;
    // DebouncingOnClickListener hands each click to doClick but drops clicks that arrive right
    // after one it already handled, so a double tap doesn't call the activity method twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInstructionTVClicked();
      }
    });
    // The pay-online button is both a field and a click target, so it is found once, cast, and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_payonlinenow, "field 'btn_payonlinenow' and method 'callPaymentAccountById'");
    target.btn_payonlinenow = Utils.castView(view, R.id.btn_payonlinenow, "field 'btn_payonlinenow'", Button.class);
    payOnlineNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.callPaymentAccountById();
      }
    });
    target.txt_goodthroughvalue = Utils.findRequiredViewAsType(source, R.id.goodthroughvalue, "field 'txt_goodthroughvalue'", TextView.class);
    target.payoffTitle = Utils.findRequiredViewAsType(source, R.id.payoffTitle, "field 'payoffTitle'", TextView.class);
    target.yourPayoffBalanceTV = Utils.findRequiredViewAsType(source, R.id.yourPayoffBalanceTV, "field 'yourPayoffBalanceTV'", TextView.class);
    target.screen_header_tv = Utils.findRequiredViewAsType(source, R.id.screen_header_tv, "field 'screen_header_tv'", TextView.class);
    // The next-arrow image opens the date picker through showDatePickerAndGetValues.
    view = Utils.findRequiredView(source, R.id.nextButton, "field 'nextButton' and method 'showDatePickerAndGetValues'");
    target.nextButton = Utils.castView(view, R.id.nextButton, "field 'nextButton'", ImageView.class);
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showDatePickerAndGetValues();
      }
    });
    target.layout_loading_progress = Utils.findRequiredViewAsType(source, R.id.layout_loading_progress, "field 'layout_loading_progress'", RelativeLayout.class);
    target.progress_loading = Utils.findRequiredViewAsType(source, R.id.progress_loading, "field 'progress_loading'", ProgressBar.class);
    target.tv_progress_label = Utils.findRequiredViewAsType(source, R.id.tv_progress_label, "field 'tv_progress_label'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_arrow, "field 'left_arrow' and method 'onBackBtnClicked'");
    target.left_arrow = Utils.castView(view, R.id.left_arrow, "field 'left_arrow'", ImageView.class);
    leftArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackBtnClicked();
      }
    });
    target.payoffBalanceMainLL = Utils.findRequiredViewAsType(source, R.id.payoffBalanceMainLL, "field 'payoffBalanceMainLL'", LinearLayout.class);
    target.payoffBalanceMailingInstructionLL = Utils.findRequiredViewAsType(source, R.id.payoffBalanceMailingInstructionLL, "field 'payoffBalanceMailingInstructionLL'", LinearLayout.class);
    target.mailingPayoffTitleTV = Utils.findRequiredViewAsType(source, R.id.mailingPayoffTitleTV, "field 'mailingPayoffTitleTV'", TextView.class);
    target.mailingPayoffText1TV = Utils.findRequiredViewAsType(source, R.id.mailingPayoffText1TV, "field 'mailingPayoffText1TV'", TextView.class);
    target.mailingPayoffText2TV = Utils.findRequiredViewAsType(source, R.id.mailingPayoffText2TV, "field 'mailingPayoffText2TV'", TextView.class);
    target.mailingPayoffText3TV = Utils.findRequiredViewAsType(source, R.id.mailingPayoffText3TV, "field 'mailingPayoffText3TV'", TextView.class);
    target.mailingPayoffText4TV = Utils.findRequiredViewAsType(source, R.id.mailingPayoffText4TV, "field 'mailingPayoffText4TV'", TextView.class);
    // The cancel button has no field in the activity; it is looked up only to attach the handler
    // that hides the mailing-instructions panel.
    view = Utils.findRequiredView(source, R.id.cancelBtnPayoff, "method 'onCancelBtnClicked'");
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelBtnClicked();
      }
    });
  }

  /**
   * Clears the target first so a second call throws IllegalStateException, then nulls every bound
   * field and removes the five listeners so those views no longer hold the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    PayoffBalanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_goodthroughdate = null;
    target.txt_payoffbalance = null;
    target.txt_paymentwarning = null;
    target.txt_paymentwarningmessage = null;
    target.instructionTV = null;
    target.btn_payonlinenow = null;
    target.txt_goodthroughvalue = null;
    target.payoffTitle = null;
    target.yourPayoffBalanceTV = null;
    target.screen_header_tv = null;
    target.nextButton = null;
    target.layout_loading_progress = null;
    target.progress_loading = null;
    target.tv_progress_label = null;
    target.left_arrow = null;
    target.payoffBalanceMainLL = null;
    target.payoffBalanceMailingInstructionLL = null;
    target.mailingPayoffTitleTV = null;
    target.mailingPayoffText1TV = null;
    target.mailingPayoffText2TV = null;
    target.mailingPayoffText3TV = null;
    target.mailingPayoffText4TV = null;

    // The stored views can still be reached here although the target's fields are already null,
    // which is why they are kept separately.
    instructionView.setOnClickListener(null);
    instructionView = null;
    payOnlineNowView.setOnClickListener(null);
    payOnlineNowView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    leftArrowView.setOnClickListener(null);
    leftArrowView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
  }
}
