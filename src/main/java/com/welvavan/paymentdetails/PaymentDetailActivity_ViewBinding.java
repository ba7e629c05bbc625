/*
 * Wires PaymentDetailActivity to its layout for ButterKnife. The constructor looks up each
 * required view under the given root by resource id, casts it to TextView, ImageView or
 * LinearLayout, and stores it in the activity's package-visible field of the same name. The two
 * header icons also get debounced click listeners that forward to onBackButtonClicked and
 * handleSettingsBtnClick on the activity. unbind reverses all of this by nulling every field and
 * detaching both listeners, and it may run only once per instance. The constructor is annotated
 * for the UI thread, and source must already contain every bound id.
 */
package com.welvavan.paymentdetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.nissan.welvavan.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Implements ButterKnife's Unbinder, so the owner can release everything bound here through a
 * single unbind call.
 */
public class PaymentDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private PaymentDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener on the back icon; the activity's ImageView
   * field is nulled separately.
   */
  private View viewLeftImageIcon;

  /**
   * Same role as viewLeftImageIcon, for the icon at right_image_icon.
   */
  private View viewRightImageIcon;

  /**
   * Utils.findRequiredView throws IllegalStateException, quoting the description string, when an
   * id is absent under source. The AsType and castView variants throw IllegalStateException when
   * the view is not of the requested class. The first failing lookup stops binding and leaves the
   * fields bound before it already set.
   */
  @UiThread
  public PaymentDetailActivity_ViewBinding(final PaymentDetailActivity target, View source) {
    this.target = target;

    // Reused for the two icons, each of which is needed both as a field and as the holder of a
    // click listener.
    View view;
    // Label and value TextViews for each detail row; each lookup is independent, so their order
    // only decides which missing id is reported first.
    target.accountNumberTV = Utils.findRequiredViewAsType(source, R.id.accountNumberTV, "field 'accountNumberTV'", TextView.class);
    target.accountNumberValueTV = Utils.findRequiredViewAsType(source, R.id.accountNumberValueTV, "field 'accountNumberValueTV'", TextView.class);
    target.transactionTypeTV = Utils.findRequiredViewAsType(source, R.id.transactionTypeTV, "field 'transactionTypeTV'", TextView.class);
    target.transactionTypeValueTV = Utils.findRequiredViewAsType(source, R.id.transactionTypeValueTV, "field 'transactionTypeValueTV'", TextView.class);
    target.effectiveDateTV = Utils.findRequiredViewAsType(source, R.id.effectiveDateTV, "field 'effectiveDateTV'", TextView.class);
    target.effectiveDateValueTV = Utils.findRequiredViewAsType(source, R.id.effectiveDateValueTV, "field 'effectiveDateValueTV'", TextView.class);
    target.processDateTV = Utils.findRequiredViewAsType(source, R.id.processDateTV, "field 'processDateTV'", TextView.class);
    target.processDateValueTV = Utils.findRequiredViewAsType(source, R.id.processDateValueTV, "field 'processDateValueTV'", TextView.class);
    target.principalTV = Utils.findRequiredViewAsType(source, R.id.principalTV, "field 'principalTV'", TextView.class);
    target.principalValueTV = Utils.findRequiredViewAsType(source, R.id.principalValueTV, "field 'principalValueTV'", TextView.class);
    target.interestTV = Utils.findRequiredViewAsType(source, R.id.interestTV, "field 'interestTV'", TextView.class);
    target.interestValueTV = Utils.findRequiredViewAsType(source, R.id.interestValueTV, "field 'interestValueTV'", TextView.class);
    target.miscFeesTV = Utils.findRequiredViewAsType(source, R.id.miscFeesTV, "field 'miscFeesTV'", TextView.class);
    target.miscFeesValueTV = Utils.findRequiredViewAsType(source, R.id.miscFeesValueTV, "field 'miscFeesValueTV'", TextView.class);
    // monthlyTaxAmountTV has no value lookup beside it; its value view, monthlyTaxAmountValueTV,
    // is bound further down with the other value fields.
    target.monthlyTaxAmountTV = Utils.findRequiredViewAsType(source, R.id.monthlyTaxAmountTV, "field 'monthlyTaxAmountTV'", TextView.class);
    target.totalPaymentTV = Utils.findRequiredViewAsType(source, R.id.totalPaymentTV, "field 'totalPaymentTV'", TextView.class);
    target.totalPaymentValueTV = Utils.findRequiredViewAsType(source, R.id.totalPaymentValueTV, "field 'totalPaymentValueTV'", TextView.class);
    target.paymentAmountTV = Utils.findRequiredViewAsType(source, R.id.paymentAmountTV, "field 'paymentAmountTV'", TextView.class);
    target.paymentAmountDetailsTV = Utils.findRequiredViewAsType(source, R.id.paymentAmountDetailsTV, "field 'paymentAmountDetailsTV'", TextView.class);
    target.citationsValueTV = Utils.findRequiredViewAsType(source, R.id.citationsValueTV, "field 'citationsValueTV'", TextView.class);
    target.registrationFeesValueTV = Utils.findRequiredViewAsType(source, R.id.registrationFeesValueTV, "field 'registrationFeesValueTV'", TextView.class);
    target.descValueTV = Utils.findRequiredViewAsType(source, R.id.descValueTV, "field 'descValueTV'", TextView.class);
    target.baseRentValueTV = Utils.findRequiredViewAsType(source, R.id.baseRentValueTV, "field 'baseRentValueTV'", TextView.class);
    target.monthlyTaxAmountValueTV = Utils.findRequiredViewAsType(source, R.id.monthlyTaxAmountValueTV, "field 'monthlyTaxAmountValueTV'", TextView.class);
    target.lateFeesValueTV = Utils.findRequiredViewAsType(source, R.id.lateFeesValueTV, "field 'lateFeesValueTV'", TextView.class);
    target.adminFeesValueTV = Utils.findRequiredViewAsType(source, R.id.adminFeesValueTV, "field 'adminFeesValueTV'", TextView.class);
    target.collectionRepoFeesValueTV = Utils.findRequiredViewAsType(source, R.id.collectionRepoFeesValueTV, "field 'collectionRepoFeesValueTV'", TextView.class);
    target.propertyTaxValueTV = Utils.findRequiredViewAsType(source, R.id.propertyTaxValueTV, "field 'propertyTaxValueTV'", TextView.class);
    // Here the value view is bound before its label, which has no effect on the result.
    target.principalBalanceBeforeBelowPaymentValueTV = Utils.findRequiredViewAsType(source, R.id.principalBalanceBeforeBelowPaymentValueTV, "field 'principalBalanceBeforeBelowPaymentValueTV'", TextView.class);
    target.principalBalanceBeforeBelowPaymentTV = Utils.findRequiredViewAsType(source, R.id.principalBalanceBeforeBelowPaymentTV, "field 'principalBalanceBeforeBelowPaymentTV'", TextView.class);
    target.descTV = Utils.findRequiredViewAsType(source, R.id.descTV, "field 'descTV'", TextView.class);
    target.screen_title = Utils.findRequiredViewAsType(source, R.id.screen_title, "field 'screen_title'", TextView.class);
    target.baseRentTV = Utils.findRequiredViewAsType(source, R.id.baseRentTV, "field 'baseRentTV'", TextView.class);
    // Looked up once as a plain View because it serves two bindings; the description names both
    // the field and the method, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.left_image_icon, "field 'leftImageIcon' and method 'onBackButtonClicked'");
    // castView checks the view already found against ImageView and throws IllegalStateException if
    // it is another class.
    target.leftImageIcon = Utils.castView(view, R.id.left_image_icon, "field 'leftImageIcon'", ImageView.class);
    // Saved because unbind needs the view to detach the listener after the activity field has been
    // nulled.
    viewLeftImageIcon = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks on any debounced view until its
    // reset, posted to the main thread, has run. As a result, a fast double tap reaches the
    // activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Uses the final target parameter, not the field, so this listener keeps calling the
        // activity until unbind removes it.
        target.onBackButtonClicked();
      }
    });
    // The field name right_image_icon matches the id; clicks go to handleSettingsBtnClick.
    view = Utils.findRequiredView(source, R.id.right_image_icon, "field 'right_image_icon' and method 'handleSettingsBtnClick'");
    target.right_image_icon = Utils.castView(view, R.id.right_image_icon, "field 'right_image_icon'", ImageView.class);
    viewRightImageIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Like the back icon, this listener holds the activity until unbind clears it.
        target.handleSettingsBtnClick();
      }
    });
    // Row containers for the label and value pairs, bound as LinearLayout so the activity can
    // reach each whole row and not only its text.
    target.accountNumberLL = Utils.findRequiredViewAsType(source, R.id.accountNumberLL, "field 'accountNumberLL'", LinearLayout.class);
    target.transactionTypeLL = Utils.findRequiredViewAsType(source, R.id.transactionTypeLL, "field 'transactionTypeLL'", LinearLayout.class);
    target.descLL = Utils.findRequiredViewAsType(source, R.id.descLL, "field 'descLL'", LinearLayout.class);
    // Both the field and the id are spelled effectivedateLL, unlike effectiveDateTV; the binding
    // must use the activity field's exact name.
    target.effectivedateLL = Utils.findRequiredViewAsType(source, R.id.effectivedateLL, "field 'effectivedateLL'", LinearLayout.class);
    target.processDateLL = Utils.findRequiredViewAsType(source, R.id.processDateLL, "field 'processDateLL'", LinearLayout.class);
    target.baseRentLL = Utils.findRequiredViewAsType(source, R.id.baseRentLL, "field 'baseRentLL'", LinearLayout.class);
    target.miscFeesLL = Utils.findRequiredViewAsType(source, R.id.miscFeesLL, "field 'miscFeesLL'", LinearLayout.class);
    target.monthlyTaxAmountLL = Utils.findRequiredViewAsType(source, R.id.monthlyTaxAmountLL, "field 'monthlyTaxAmountLL'", LinearLayout.class);
    target.lateFeesLL = Utils.findRequiredViewAsType(source, R.id.lateFeesLL, "field 'lateFeesLL'", LinearLayout.class);
    target.adminFeesLL = Utils.findRequiredViewAsType(source, R.id.adminFeesLL, "field 'adminFeesLL'", LinearLayout.class);
    target.citationsLL = Utils.findRequiredViewAsType(source, R.id.citationsLL, "field 'citationsLL'", LinearLayout.class);
    target.collectionRepoFeesLL = Utils.findRequiredViewAsType(source, R.id.collectionRepoFeesLL, "field 'collectionRepoFeesLL'", LinearLayout.class);
    target.registrationFeesLL = Utils.findRequiredViewAsType(source, R.id.registrationFeesLL, "field 'registrationFeesLL'", LinearLayout.class);
    target.principalLL = Utils.findRequiredViewAsType(source, R.id.principalLL, "field 'principalLL'", LinearLayout.class);
    target.interestLL = Utils.findRequiredViewAsType(source, R.id.interestLL, "field 'interestLL'", LinearLayout.class);
    target.principalBalanceBeforeBelowPaymentLL = Utils.findRequiredViewAsType(source, R.id.principalBalanceBeforeBelowPaymentLL, "field 'principalBalanceBeforeBelowPaymentLL'", LinearLayout.class);
    target.propertyTaxLL = Utils.findRequiredViewAsType(source, R.id.propertyTaxLL, "field 'propertyTaxLL'", LinearLayout.class);
    target.totalPaymentLL = Utils.findRequiredViewAsType(source, R.id.totalPaymentLL, "field 'totalPaymentLL'", LinearLayout.class);

    // Mileage rows: each has a container plus title and value text views, bound under the same
    // required-view rules as above.
    target.llMilesPurchased = Utils.findRequiredViewAsType(source, R.id.llMilesPurchased, "field 'llMilesPurchased'", LinearLayout.class);
    target.lblMilesPurchasedTitle = Utils.findRequiredViewAsType(source, R.id.lblMilesPurchasedTitle, "field 'lblMilesPurchasedTitle'", TextView.class);
    target.lblMilesPurchasedValue = Utils.findRequiredViewAsType(source, R.id.lblMilesPurchasedValue, "field 'lblMilesPurchasedValue'", TextView.class);
    target.llMileageTaxAmount = Utils.findRequiredViewAsType(source, R.id.llMileageTaxAmount, "field 'llMileageTaxAmount'", LinearLayout.class);
    target.lblMileageTaxAmountTitle = Utils.findRequiredViewAsType(source, R.id.lblMileageTaxAmountTitle, "field 'lblMileageTaxAmountTitle'", TextView.class);
    target.lblMileageTaxAmountValue = Utils.findRequiredViewAsType(source, R.id.lblMileageTaxAmountValue, "field 'lblMileageTaxAmountValue'", TextView.class);
  }

  /**
   * Clears every reference the constructor set. It may be called once per binding instance.
   */
  @Override
  public void unbind() {
    // Copied into a local before the field is cleared, so the nulling below still has the
    // activity.
    PaymentDetailActivity target = this.target;
    // A second unbind finds target already null and fails with IllegalStateException instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Marks the binding as released before any other work is done.
    this.target = null;

    // Nulling the activity's fields drops its references into the view tree. Any later read of
    // these fields in the activity sees null.
    target.accountNumberTV = null;
    target.accountNumberValueTV = null;
    target.transactionTypeTV = null;
    target.transactionTypeValueTV = null;
    target.effectiveDateTV = null;
    target.effectiveDateValueTV = null;
    target.processDateTV = null;
    target.processDateValueTV = null;
    target.principalTV = null;
    target.principalValueTV = null;
    target.interestTV = null;
    target.interestValueTV = null;
    target.miscFeesTV = null;
    target.miscFeesValueTV = null;
    target.monthlyTaxAmountTV = null;
    target.totalPaymentTV = null;
    target.totalPaymentValueTV = null;
    target.paymentAmountTV = null;
    target.paymentAmountDetailsTV = null;
    target.citationsValueTV = null;
    target.registrationFeesValueTV = null;
    target.descValueTV = null;
    target.baseRentValueTV = null;
    target.monthlyTaxAmountValueTV = null;
    target.lateFeesValueTV = null;
    target.adminFeesValueTV = null;
    target.collectionRepoFeesValueTV = null;
    target.propertyTaxValueTV = null;
    target.principalBalanceBeforeBelowPaymentValueTV = null;
    target.principalBalanceBeforeBelowPaymentTV = null;
    target.descTV = null;
    target.screen_title = null;
    target.baseRentTV = null;
    // The icon fields are nulled here with the rest; their listeners are removed at the end
    // through the saved views.
    target.leftImageIcon = null;
    target.right_image_icon = null;
    target.accountNumberLL = null;
    target.transactionTypeLL = null;
    target.descLL = null;
    target.effectivedateLL = null;
    target.processDateLL = null;
    target.baseRentLL = null;
    target.miscFeesLL = null;
    target.monthlyTaxAmountLL = null;
    target.lateFeesLL = null;
    target.adminFeesLL = null;
    target.citationsLL = null;
    target.collectionRepoFeesLL = null;
    target.registrationFeesLL = null;
    target.principalLL = null;
    target.interestLL = null;
    target.principalBalanceBeforeBelowPaymentLL = null;
    target.propertyTaxLL = null;
    target.totalPaymentLL = null;
    // The mileage fields are cleared last among the fields, matching the order in which they were
    // bound.
    target.llMilesPurchased = null;
    target.lblMilesPurchasedTitle = null;
    target.lblMilesPurchasedValue = null;
    target.llMileageTaxAmount = null;
    target.lblMileageTaxAmountTitle = null;
    target.lblMileageTaxAmountValue = null;

    // The anonymous listeners hold the activity. Setting null on the views breaks that link, and
    // then the saved view references are cleared as well.
    viewLeftImageIcon.setOnClickListener(null);
    viewLeftImageIcon = null;
    viewRightImageIcon.setOnClickListener(null);
    viewRightImageIcon = null;
  }
}
