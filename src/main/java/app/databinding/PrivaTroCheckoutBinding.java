/*
 * Declares the view references and observable state for a checkout screen layout. There is one
 * final field per child view, handed in once by the constructor, and six bindable properties that
 * a concrete subclass turns into view updates. The fragment reference and five ObservableFields
 * are held here. The setters are left abstract so the subclass can register change listeners and
 * schedule a rebind. The getters only return whatever was last set, and until a setter runs each
 * getter returns null.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.welvavan.privatro.checkout.PrivaTroCheckoutFragment;
import com.welvavan.tools.TypeFacedBoldTextView;
import com.welvavan.tools.TypeFacedTextView;

public abstract class PrivaTroCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final View DividerAddBankAccount;

  @NonNull
  public final View DividerBankAccount;

  @NonNull
  public final View DividerPurchasedMiles;

  @NonNull
  public final View DividerTitleBar;

  @NonNull
  public final TypeFacedTextView btnPlaceOrder;

  @NonNull
  public final CheckBox chkTnC;

  @NonNull
  public final Guideline guideline03;

  @NonNull
  public final Guideline guideline38;

  @NonNull
  public final Guideline guideline97;

  @NonNull
  public final ImageView imgBackArrow;

  @NonNull
  public final ImageView imgBadgeBg;

  /**
   * Shown or hidden together with layStatus from the Boolean in mChecked; the subclass makes both
   * INVISIBLE rather than GONE when that value is false or null, so they keep their space in the
   * layout.
   */
  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final ConstraintLayout layStatus;

  @NonNull
  public final ConstraintLayout layTitle;

  @NonNull
  public final ConstraintLayout layTitleBar;

  @NonNull
  public final TypeFacedTextView lblAccountNumberTitle;

  @NonNull
  public final TypeFacedTextView lblAccountNumberValue;

  @NonNull
  public final TypeFacedTextView lblAddBankAccount;

  @NonNull
  public final TextView lblBadgeCount;

  @NonNull
  public final TypeFacedTextView lblBankAccount;

  @NonNull
  public final TypeFacedTextView lblContractDateTitle;

  @NonNull
  public final TypeFacedTextView lblContractDateValue;

  @NonNull
  public final TypeFacedBoldTextView lblOrderSummery;

  @NonNull
  public final TypeFacedTextView lblPaymentMethod;

  @NonNull
  public final TypeFacedTextView lblPurcaseMileDesc;

  @NonNull
  public final TypeFacedTextView lblPurchaseMilesTitle;

  /**
   * The only view bound both ways: the subclass writes mInputText into it, and its inverse
   * listener copies any edit of its text back into mInputText.
   */
  @NonNull
  public final TypeFacedTextView lblPurchaseMilesValue;

  @NonNull
  public final TypeFacedTextView lblSubTaxesTitle;

  /**
   * Receives mTotal with a "$ " prefix, while lblTotalValueText is not written by any property in
   * the subclass.
   */
  @NonNull
  public final TypeFacedTextView lblTotalValue;

  @NonNull
  public final TypeFacedTextView lblSubTotalTitle;

  @NonNull
  public final TypeFacedTextView lblSubTotalValue;

  @NonNull
  public final TypeFacedTextView lblTitle;

  @NonNull
  public final TypeFacedTextView lblTnCTitle;

  /**
   * Unlike the bold labels around it, this one holds a value rather than a title: the subclass
   * writes "$ " plus mTax into it.
   */
  @NonNull
  public final TypeFacedBoldTextView lblTax;

  @NonNull
  public final TypeFacedBoldTextView lblTotalValueText;

  @NonNull
  public final TypeFacedTextView lblVehicleTitle;

  @NonNull
  public final TypeFacedTextView lblVehicleValue;

  @NonNull
  public final TypeFacedTextView lblVinTitle;

  @NonNull
  public final TypeFacedTextView lblVinValue;

  @NonNull
  public final TypeFacedTextView lbltNcClickable;

  @NonNull
  public final Spinner spnPaymentAccounts;

  /**
   * Held so binding expressions can reach the fragment; the subclass stores it without marking
   * anything dirty, so changing it refreshes no view.
   */
  @Bindable
  protected PrivaTroCheckoutFragment mFragment;

  /**
   * Each ObservableField below is watched by the subclass once its setter runs, so calling set()
   * on the field later refreshes the bound view without calling the setter again.
   */
  @Bindable
  protected ObservableField<Boolean> mChecked;

  @Bindable
  protected ObservableField<String> mInputText;

  @Bindable
  protected ObservableField<String> mSubTotal;

  @Bindable
  protected ObservableField<String> mTotal;

  @Bindable
  protected ObservableField<String> mTax;

  /**
   * The views arrive already found in the inflated hierarchy, in exactly this order; the count
   * tells the base class how many observable slots the subclass will register, which is five for
   * the shown subclass.
   */
  protected PrivaTroCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View DividerAddBankAccount, View DividerBankAccount, View DividerPurchasedMiles,
      View DividerTitleBar, TypeFacedTextView btnPlaceOrder, CheckBox chkTnC, Guideline guideline03,
      Guideline guideline38, Guideline guideline97, ImageView imgBackArrow, ImageView imgBadgeBg,
      ImageView imgStatus, ConstraintLayout layStatus, ConstraintLayout layTitle,
      ConstraintLayout layTitleBar, TypeFacedTextView lblAccountNumberTitle,
      TypeFacedTextView lblAccountNumberValue, TypeFacedTextView lblAddBankAccount,
      TextView lblBadgeCount, TypeFacedTextView lblBankAccount,
      TypeFacedTextView lblContractDateTitle, TypeFacedTextView lblContractDateValue,
      TypeFacedBoldTextView lblOrderSummery, TypeFacedTextView lblPaymentMethod,
      TypeFacedTextView lblPurcaseMileDesc, TypeFacedTextView lblPurchaseMilesTitle,
      TypeFacedTextView lblPurchaseMilesValue, TypeFacedTextView lblSubTaxesTitle,
      TypeFacedTextView lblTotalValue, TypeFacedTextView lblSubTotalTitle,
      TypeFacedTextView lblSubTotalValue, TypeFacedTextView lblTitle, TypeFacedTextView lblTnCTitle,
      TypeFacedBoldTextView lblTax, TypeFacedBoldTextView lblTotalValueText,
      TypeFacedTextView lblVehicleTitle, TypeFacedTextView lblVehicleValue,
      TypeFacedTextView lblVinTitle, TypeFacedTextView lblVinValue,
      TypeFacedTextView lbltNcClickable, Spinner spnPaymentAccounts) {
    // The base class must be set up first, because the subclass relies on it for dirty tracking
    // and for the field listeners counted by _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.DividerAddBankAccount = DividerAddBankAccount;
    this.DividerBankAccount = DividerBankAccount;
    this.DividerPurchasedMiles = DividerPurchasedMiles;
    this.DividerTitleBar = DividerTitleBar;
    this.btnPlaceOrder = btnPlaceOrder;
    this.chkTnC = chkTnC;
    this.guideline03 = guideline03;
    this.guideline38 = guideline38;
    this.guideline97 = guideline97;
    this.imgBackArrow = imgBackArrow;
    this.imgBadgeBg = imgBadgeBg;
    this.imgStatus = imgStatus;
    this.layStatus = layStatus;
    this.layTitle = layTitle;
    this.layTitleBar = layTitleBar;
    this.lblAccountNumberTitle = lblAccountNumberTitle;
    this.lblAccountNumberValue = lblAccountNumberValue;
    this.lblAddBankAccount = lblAddBankAccount;
    this.lblBadgeCount = lblBadgeCount;
    this.lblBankAccount = lblBankAccount;
    this.lblContractDateTitle = lblContractDateTitle;
    this.lblContractDateValue = lblContractDateValue;
    this.lblOrderSummery = lblOrderSummery;
    this.lblPaymentMethod = lblPaymentMethod;
    this.lblPurcaseMileDesc = lblPurcaseMileDesc;
    this.lblPurchaseMilesTitle = lblPurchaseMilesTitle;
    this.lblPurchaseMilesValue = lblPurchaseMilesValue;
    this.lblSubTaxesTitle = lblSubTaxesTitle;
    this.lblTotalValue = lblTotalValue;
    this.lblSubTotalTitle = lblSubTotalTitle;
    this.lblSubTotalValue = lblSubTotalValue;
    this.lblTitle = lblTitle;
    this.lblTnCTitle = lblTnCTitle;
    this.lblTax = lblTax;
    this.lblTotalValueText = lblTotalValueText;
    this.lblVehicleTitle = lblVehicleTitle;
    this.lblVehicleValue = lblVehicleValue;
    this.lblVinTitle = lblVinTitle;
    this.lblVinValue = lblVinValue;
    this.lbltNcClickable = lbltNcClickable;
    this.spnPaymentAccounts = spnPaymentAccounts;
  }

  /**
   * Abstract so the concrete class can swap the observed field, mark it dirty and schedule a
   * rebind; null is accepted and leaves the status area invisible.
   */
  public abstract void setChecked(@Nullable ObservableField<Boolean> checked);

  public abstract void setInputText(@Nullable ObservableField<String> inputText);

  public abstract void setSubTotal(@Nullable ObservableField<String> subTotal);

  public abstract void setTotal(@Nullable ObservableField<String> total);

  public abstract void setTax(@Nullable ObservableField<String> tax);

  /**
   * Each getter returns the last field passed to the matching setter, or null before any call; it
   * does not read the value inside the field.
   */
  @Nullable
  public ObservableField<Boolean> getChecked() {
    return mChecked;
  }

  @Nullable
  public ObservableField<String> getInputText() {
    return mInputText;
  }

  @Nullable
  public ObservableField<String> getSubTotal() {
    return mSubTotal;
  }

  @Nullable
  public ObservableField<String> getTotal() {
    return mTotal;
  }

  @Nullable
  public ObservableField<String> getTax() {
    return mTax;
  }
}
