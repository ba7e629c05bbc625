/*
 * Declares the view-holder base for the purchase-miles layout. It holds one final reference per
 * view, all filled once by the protected constructor from a subclass, plus a fragment reference
 * and three observable variables: purchaseEnabled, amountText and totalText. Subclasses implement
 * the three abstract setters so that assigning a variable also registers for its changes and
 * schedules a rebind. The getters here only return what was last stored, so reading one before its
 * setter has run gives null.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.welvavan.privatro.purchase.PurchasedMilesFragment;
import com.welvavan.tools.TypeFacedBoldTextView;
import com.welvavan.tools.TypeFacedTextView;

public abstract class PurchaseMilesBinding extends ViewDataBinding {
  @NonNull
  public final View DividerTitleBar;

  @NonNull
  public final TypeFacedTextView btnAddToCart;

  @NonNull
  public final TypeFacedTextView btnCalculatePrchaseMiles;

  @NonNull
  public final TypeFacedTextView btnNegative;

  @NonNull
  public final TypeFacedTextView btnPositive;

  /**
   * Although declared as a text view rather than an EditText, its text is two-way bound to
   * amountText in the implementations, together with txtPurcaseMileInfo.
   */
  @NonNull
  public final TypeFacedTextView editTextUnits;

  @NonNull
  public final Guideline guideline55;

  @NonNull
  public final ImageView imgBackArrow;

  @NonNull
  public final ImageView imgBadgeBg;

  @NonNull
  public final ImageView imgCar;

  @NonNull
  public final ImageView imgIconInfo;

  @NonNull
  public final ConstraintLayout layDetailsOfAdditionalMiles;

  @NonNull
  public final ConstraintLayout layPurchaseMiles;

  @NonNull
  public final ConstraintLayout layTitle;

  @NonNull
  public final ConstraintLayout layTitleBar;

  @NonNull
  public final TextView lblBadgeCount;

  @NonNull
  public final TypeFacedTextView lblErrPurcaseMileInfo;

  @NonNull
  public final TypeFacedTextView lblPurcaseMileDesc;

  @NonNull
  public final TypeFacedTextView lblPurcaseMileInfo;

  @NonNull
  public final TypeFacedTextView lblPurcaseMileInfoText;

  @NonNull
  public final TypeFacedTextView lblPurcaseMileQuestion;

  @NonNull
  public final TypeFacedTextView lblPurcaseMileTitle;

  @NonNull
  public final TypeFacedTextView lblTitle;

  /**
   * The implementations both fill this bold view from totalText and watch it, writing its current
   * text back into totalText.
   */
  @NonNull
  public final TypeFacedBoldTextView textBoxTotalValue;

  @NonNull
  public final TypeFacedTextView lblTotalValueInfo;

  @NonNull
  public final TypeFacedBoldTextView lblTotalValueText;

  /**
   * This editable input shares amountText with editTextUnits, so text entered here is copied into
   * amountText and from there to editTextUnits on the next rebind.
   */
  @NonNull
  public final EditText txtPurcaseMileInfo;

  /**
   * Takes every view already looked up and cast by a subclass and stores it in the matching final
   * field.
   */
  protected PurchaseMilesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View DividerTitleBar, TypeFacedTextView btnAddToCart, TypeFacedTextView btnCalculatePrchaseMiles,
      TypeFacedTextView btnNegative, TypeFacedTextView btnPositive, TypeFacedTextView editTextUnits,
      Guideline guideline55, ImageView imgBackArrow, ImageView imgBadgeBg, ImageView imgCar,
      ImageView imgIconInfo, ConstraintLayout layDetailsOfAdditionalMiles,
      ConstraintLayout layPurchaseMiles, ConstraintLayout layTitle, ConstraintLayout layTitleBar,
      TextView lblBadgeCount, TypeFacedTextView lblErrPurcaseMileInfo, TypeFacedTextView lblPurcaseMileDesc,
      TypeFacedTextView lblPurcaseMileInfo, TypeFacedTextView lblPurcaseMileInfoText,
      TypeFacedTextView lblPurcaseMileQuestion, TypeFacedTextView lblPurcaseMileTitle,
      TypeFacedTextView lblTitle, TypeFacedBoldTextView textBoxTotalValue,
      TypeFacedTextView lblTotalValueInfo, TypeFacedBoldTextView lblTotalValueText,
      EditText txtPurcaseMileInfo) {
    // _localFieldCount tells the base class how many observable slots to reserve for change
    // listeners; the implementations pass 3, one each for amountText, purchaseEnabled and
    // totalText.
    super(_bindingComponent, _root, _localFieldCount);
    this.DividerTitleBar = DividerTitleBar;
    this.btnAddToCart = btnAddToCart;
    this.btnCalculatePrchaseMiles = btnCalculatePrchaseMiles;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.editTextUnits = editTextUnits;
    this.guideline55 = guideline55;
    this.imgBackArrow = imgBackArrow;
    this.imgBadgeBg = imgBadgeBg;
    this.imgCar = imgCar;
    this.imgIconInfo = imgIconInfo;
    this.layDetailsOfAdditionalMiles = layDetailsOfAdditionalMiles;
    this.layPurchaseMiles = layPurchaseMiles;
    this.layTitle = layTitle;
    this.layTitleBar = layTitleBar;
    this.lblBadgeCount = lblBadgeCount;
    this.lblErrPurcaseMileInfo = lblErrPurcaseMileInfo;
    this.lblPurcaseMileDesc = lblPurcaseMileDesc;
    this.lblPurcaseMileInfo = lblPurcaseMileInfo;
    this.lblPurcaseMileInfoText = lblPurcaseMileInfoText;
    this.lblPurcaseMileQuestion = lblPurcaseMileQuestion;
    this.lblPurcaseMileTitle = lblPurcaseMileTitle;
    this.lblTitle = lblTitle;
    this.textBoxTotalValue = textBoxTotalValue;
    this.lblTotalValueInfo = lblTotalValueInfo;
    this.lblTotalValueText = lblTotalValueText;
    this.txtPurcaseMileInfo = txtPurcaseMileInfo;
  }

  /**
   * Held for layout expressions. Unlike the three fields below it has no abstract setter here, so
   * only a subclass setter such as setFragment, or setVariable, assigns it.
   */
  @Bindable
  protected PurchasedMilesFragment fragment;

  /**
   * Controls the info icon and the additional-miles details: true shows them, while false, a null
   * value or a null field hides them as INVISIBLE, keeping their layout space.
   */
  @Bindable
  protected ObservableField<Boolean> purchaseEnabled;

  public abstract void setPurchaseEnabled(@Nullable ObservableField<Boolean> purchaseEnabled);

  /**
   * Bound in both directions to two inputs at once, so whichever input was edited last decides the
   * shared value.
   */
  @Bindable
  protected ObservableField<String> amountText;

  public abstract void setAmountText(@Nullable ObservableField<String> amountText);

  @Bindable
  protected ObservableField<String> totalText;

  public abstract void setTotalText(@Nullable ObservableField<String> totalText);

  /**
   * Returns the field last passed to setPurchaseEnabled, or null if none was set; the same holds
   * for the two getters below.
   */
  @Nullable
  public ObservableField<Boolean> getPurchaseEnabled() {
    return purchaseEnabled;
  }

  @Nullable
  public ObservableField<String> getAmountText() {
    return amountText;
  }

  @Nullable
  public ObservableField<String> getTotalText() {
    return totalText;
  }
}
