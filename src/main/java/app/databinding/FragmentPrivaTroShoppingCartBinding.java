/*
 * Holds final references to the views of a shopping-cart screen and the observable values that
 * screen's layout reads. The constructor receives views that a concrete subclass has already
 * located, stores each one unchanged, and passes the binding component, root view and local field
 * count on to ViewDataBinding. The mileage and loading values are ObservableField references
 * assigned through abstract setters that a subclass implements, so that a change inside a field
 * can lead to a rebind. The getters return the stored reference, which is null until the matching
 * setter has run.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.welvavan.privatro.shoppingcart.PrivaTroShoppingCartFragment;
import com.welvavan.tools.TypeFacedBoldTextView;
import com.welvavan.tools.TypeFacedTextView;

public abstract class FragmentPrivaTroShoppingCartBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TypeFacedTextView titleText;

  @NonNull
  public final TypeFacedBoldTextView headerBoldText;

  @NonNull
  public final TypeFacedBoldTextView subHeaderBoldText;

  @NonNull
  public final TypeFacedTextView summaryText;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView cartIcon;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final ImageView feesIcon;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final ConstraintLayout detailsLayout;

  @NonNull
  public final ConstraintLayout valuesLayout;

  @NonNull
  public final ConstraintLayout projectedLayout;

  @NonNull
  public final ConstraintLayout errorLayout;

  @NonNull
  public final TextView badgeCountText;

  @NonNull
  public final TypeFacedTextView originalMilesText;

  @NonNull
  public final TypeFacedTextView contractedMilesText;

  @NonNull
  public final TypeFacedTextView purchasedMilesText;

  @NonNull
  public final TypeFacedTextView maturityDateText;

  @NonNull
  public final TypeFacedTextView remainingMonthsText;

  @NonNull
  public final TypeFacedTextView allowedMilesText;

  @NonNull
  public final TypeFacedTextView projectedAmountText;

  @NonNull
  public final TypeFacedTextView excessFeesText;

  @NonNull
  public final TypeFacedBoldTextView currentMileageBoldText;

  @NonNull
  public final TypeFacedBoldTextView allowedMileageBoldText;

  @NonNull
  public final TypeFacedBoldTextView projectedMileageBoldText;

  /**
   * Bindable reference to the hosting fragment; this class gives it neither setter nor getter, so
   * only a subclass can assign or read it.
   */
  @Nullable
  @Bindable
  protected PrivaTroShoppingCartFragment fragment;

  /**
   * Stays null until setCurrentMileage runs, so any expression that reads this field's value must
   * allow for a missing holder as well as a missing string.
   */
  @Nullable
  @Bindable
  protected ObservableField<String> currentMileage;

  @Nullable
  @Bindable
  protected ObservableField<String> allowedMileage;

  @Nullable
  @Bindable
  protected ObservableField<String> projectedMileage;

  @Nullable
  @Bindable
  protected ObservableField<String> remainingMileage;

  /**
   * Because it wraps a Boolean rather than a primitive, this holder can report null as well as
   * true or false, and code that unboxes its value has to handle that third case.
   */
  @Nullable
  @Bindable
  protected ObservableField<Boolean> loading;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve for listener
   * registrations. The NonNull markers on the view fields assume that every view passed here
   * exists in the inflated layout.
   */
  protected FragmentPrivaTroShoppingCartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, TypeFacedTextView titleText,
      TypeFacedBoldTextView headerBoldText, TypeFacedBoldTextView subHeaderBoldText,
      TypeFacedTextView summaryText, Guideline leftGuideline, Guideline centerGuideline,
      Guideline rightGuideline, ImageView leftIcon, ImageView cartIcon, ImageView badgeIcon,
      ImageView feesIcon, ImageView errorIcon, ConstraintLayout detailsLayout,
      ConstraintLayout valuesLayout, ConstraintLayout projectedLayout,
      ConstraintLayout errorLayout, TextView badgeCountText, TypeFacedTextView originalMilesText,
      TypeFacedTextView contractedMilesText, TypeFacedTextView purchasedMilesText,
      TypeFacedTextView maturityDateText, TypeFacedTextView remainingMonthsText,
      TypeFacedTextView allowedMilesText, TypeFacedTextView projectedAmountText,
      TypeFacedTextView excessFeesText, TypeFacedBoldTextView currentMileageBoldText,
      TypeFacedBoldTextView allowedMileageBoldText,
      TypeFacedBoldTextView projectedMileageBoldText) {
    // Must run first, as Java requires; it records the root view and prepares the listener slots
    // that later registrations use.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.titleText = titleText;
    this.headerBoldText = headerBoldText;
    this.subHeaderBoldText = subHeaderBoldText;
    this.summaryText = summaryText;
    this.leftGuideline = leftGuideline;
    this.centerGuideline = centerGuideline;
    this.rightGuideline = rightGuideline;
    this.leftIcon = leftIcon;
    this.cartIcon = cartIcon;
    this.badgeIcon = badgeIcon;
    this.feesIcon = feesIcon;
    this.errorIcon = errorIcon;
    this.detailsLayout = detailsLayout;
    this.valuesLayout = valuesLayout;
    this.projectedLayout = projectedLayout;
    this.errorLayout = errorLayout;
    this.badgeCountText = badgeCountText;
    this.originalMilesText = originalMilesText;
    this.contractedMilesText = contractedMilesText;
    this.purchasedMilesText = purchasedMilesText;
    this.maturityDateText = maturityDateText;
    this.remainingMonthsText = remainingMonthsText;
    this.allowedMilesText = allowedMilesText;
    this.projectedAmountText = projectedAmountText;
    this.excessFeesText = excessFeesText;
    this.currentMileageBoldText = currentMileageBoldText;
    this.allowedMileageBoldText = allowedMileageBoldText;
    this.projectedMileageBoldText = projectedMileageBoldText;
  }

  /**
   * The setters are abstract: the concrete binding decides how storing a new holder registers a
   * listener and marks the layout for rebinding, while this class only keeps the reference.
   */
  public abstract void setCurrentMileage(@Nullable ObservableField<String> currentMileage);

  public abstract void setAllowedMileage(@Nullable ObservableField<String> allowedMileage);

  public abstract void setProjectedMileage(@Nullable ObservableField<String> projectedMileage);

  public abstract void setRemainingMileage(@Nullable ObservableField<String> remainingMileage);

  public abstract void setLoading(@Nullable ObservableField<Boolean> loading);

  /**
   * Each getter returns the holder object, not its current value, so a caller must check for null
   * before calling get() on the result.
   */
  @Nullable
  public ObservableField<String> getCurrentMileage() {
    return currentMileage;
  }

  @Nullable
  public ObservableField<String> getAllowedMileage() {
    return allowedMileage;
  }

  @Nullable
  public ObservableField<String> getProjectedMileage() {
    return projectedMileage;
  }

  @Nullable
  public ObservableField<String> getRemainingMileage() {
    return remainingMileage;
  }

  @Nullable
  public ObservableField<Boolean> getLoading() {
    return loading;
  }
}
