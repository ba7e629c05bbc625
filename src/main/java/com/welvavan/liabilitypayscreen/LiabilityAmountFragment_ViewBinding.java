package com.welvavan.liabilitypayscreen;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.nissan.welvavan.R;
import com.welvavan.tools.currencyedittext.CurrencyEditTexts;

import e.b_2;
import e.c;

public class LiabilityAmountFragment_ViewBinding implements Unbinder {
  private LiabilityAmountFragment target;

  private View backArrowView;

  private View cancelButtonView;

  private View updateButtonView;

  @UiThread
  public LiabilityAmountFragment_ViewBinding(final LiabilityAmountFragment target, View source) {
    this.target = target;

    View view;
    // The quoted text names both the field and the click method tied to this id. Keep it in step
    // if either is renamed.
    view = c.d(source, R.id.left_arrow, "field 'imgBackArow' and method 'getBackArrow'");
    target.imgBackArow = c.b(view, R.id.left_arrow, "field 'imgBackArow'", ImageView.class);
    // The clickable view is also kept here, apart from the typed field on target.
    backArrowView = view;
    // Its override calls getBackArrow, matching @OnClick(R.id.left_arrow). The cancel and update
    // buttons below follow the same pattern.
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View v) {
        target.getBackArrow();
      }
    });
    target.txtscreen_header_title = c.e(source, R.id.screen_header_tv, "field 'txtscreen_header_title'", TextView.class);
    target.txtinp_fragment_payment_amount = c.e(source, R.id.fragment_payment_amount_txtinplyt, "field 'txtinp_fragment_payment_amount'", TextView.class);
    target.ed_fragment_payment_amount = c.e(source, R.id.fragment_payment_amount_ed, "field 'ed_fragment_payment_amount'", CurrencyEditTexts.class);
    target.txt_fragment_payment_amount = c.e(source, R.id.fragment_payment_amount_tv, "field 'txt_fragment_payment_amount'", TextView.class);
    target.txt_additional_amount = c.e(source, R.id.additional_amount, "field 'txt_additional_amount'", TextView.class);
    target.rdGrp = c.e(source, R.id.radioGroup, "field 'rdGrp'", RadioGroup.class);
    target.chk_to_principal_amount = c.e(source, R.id.to_principal_amount, "field 'chk_to_principal_amount'", RadioButton.class);
    target.chk_to_due_amount = c.e(source, R.id.to_due_amount, "field 'chk_to_due_amount'", RadioButton.class);
    view = c.d(source, R.id.fragment_payment_amount_cancelbtn, "field 'btnfragment_payment_amount_cancel' and method 'cancelButton'");
    target.btnfragment_payment_amount_cancel = c.b(view, R.id.fragment_payment_amount_cancelbtn, "field 'btnfragment_payment_amount_cancel'", Button.class);
    cancelButtonView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View v) {
        target.cancelButton();
      }
    });
    view = c.d(source, R.id.fragment_payment_amount_update_btn, "field 'btn_fragment_payment_amount_update' and method 'callUpdateAmount'");
    target.btn_fragment_payment_amount_update = c.b(view, R.id.fragment_payment_amount_update_btn, "field 'btn_fragment_payment_amount_update'", Button.class);
    updateButtonView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View v) {
        target.callUpdateAmount();
      }
    });
    target.ll_additional_payment = c.e(source, R.id.additional_payment, "field 'll_additional_payment'", LinearLayout.class);
  }
}
