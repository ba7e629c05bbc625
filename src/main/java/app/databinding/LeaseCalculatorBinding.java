/*
 * Declares the shared surface of the lease calculator binding: one public final field per view in
 * the calculator layout, plus a single bindable lease amount observable. Each subclass finds the
 * views, passes them up through the long constructor in a fixed order, and implements
 * setLeaseAmount, which stores the observable and schedules the lease amount field's text to be
 * refreshed. Callers read views through these fields and hand in data only through setLeaseAmount,
 * so they work the same whichever subclass built the instance.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.welvavan.tools.TypeFacedBoldTextView;
import com.welvavan.tools.TypeFacedTextView;

/**
 * Data binding for the lease calculator layout.
 */
public abstract class LeaseCalculatorBinding extends ViewDataBinding {
    /**
     * Filled from the view whose id is btnCalculatePrchaseMiles, so search the layout for that id
     * rather than for this field name.
     */
    @NonNull
    public final TypeFacedTextView btnCalculatePurchaseMiles;
    @NonNull
    public final ConstraintLayout clCalculator;
    @NonNull
    public final EditText etCurrentMileage;
    @NonNull
    public final EditText etLeaseAmount;
    @NonNull
    public final EditText etRemainingMonths;
    @NonNull
    public final EditText etTotalLease;
    @NonNull
    public final EditText etTotalMileageAllowed;
    /**
     * Nullable because LeaseCalculatorBindingImpl passes null here, while
     * LeaseCalculatorGuidelineBindingImpl passes the view with id guideline6; check for null
     * before use.
     */
    @Nullable
    public final Guideline guidelineStart;
    /**
     * Same rule as guidelineStart; the guideline subclass fills it from the view with id
     * guideline92.
     */
    @Nullable
    public final Guideline guidelineEnd;
    @NonNull
    public final TypeFacedTextView tvCalNote;
    @NonNull
    public final TypeFacedTextView tvCostToPurchase;
    @NonNull
    public final TypeFacedBoldTextView tvCostToPurchaseValue;
    @NonNull
    public final TypeFacedTextView tvCurrentMileage;
    @NonNull
    public final TypeFacedTextView tvMidTermMileageCost;
    @NonNull
    public final TypeFacedTextView tvMileageDisclaimer;
    @NonNull
    public final TypeFacedTextView tvPerMile;
    @NonNull
    public final TypeFacedTextView tvProjExcessMileage;
    @NonNull
    public final TypeFacedBoldTextView tvProjExcessMileageValue;
    @NonNull
    public final TypeFacedTextView tvRemainingMonths;
    @NonNull
    public final TypeFacedTextView tvTaxNotIncluded;
    @NonNull
    public final TypeFacedTextView tvTotalLease;
    @NonNull
    public final TypeFacedTextView tvTotalMileageAllowed;

    /**
     * Kept in the base class so both subclasses share it; they assign it in setLeaseAmount after
     * registering a listener on it, and read its value again on each rebind instead of caching it.
     */
    @Bindable
    protected ObservableField<String> leaseAmount;

    /**
     * The order of the view parameters is the contract with the subclasses, which pass views by
     * position from their bindings arrays. Several neighbours share a type, such as the five
     * EditText parameters, so swapping two of them still compiles and runs but binds the wrong
     * views.
     */
    protected LeaseCalculatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     TypeFacedTextView btnCalculatePurchaseMiles,
                                     ConstraintLayout clCalculator,
                                     EditText etCurrentMileage,
                                     EditText etLeaseAmount,
                                     EditText etRemainingMonths,
                                     EditText etTotalLease,
                                     EditText etTotalMileageAllowed,
                                     Guideline guidelineStart,
                                     Guideline guidelineEnd,
                                     TypeFacedTextView tvCalNote,
                                     TypeFacedTextView tvCostToPurchase,
                                     TypeFacedBoldTextView tvCostToPurchaseValue,
                                     TypeFacedTextView tvCurrentMileage,
                                     TypeFacedTextView tvMidTermMileageCost,
                                     TypeFacedTextView tvMileageDisclaimer,
                                     TypeFacedTextView tvPerMile,
                                     TypeFacedTextView tvProjExcessMileage,
                                     TypeFacedBoldTextView tvProjExcessMileageValue,
                                     TypeFacedTextView tvRemainingMonths,
                                     TypeFacedTextView tvTaxNotIncluded,
                                     TypeFacedTextView tvTotalLease,
                                     TypeFacedTextView tvTotalMileageAllowed) {
        // _localFieldCount reserves that many observed-field slots in the base class; both
        // subclasses pass 1, for the single lease amount observable.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCalculatePurchaseMiles = btnCalculatePurchaseMiles;
        this.clCalculator = clCalculator;
        this.etCurrentMileage = etCurrentMileage;
        this.etLeaseAmount = etLeaseAmount;
        this.etRemainingMonths = etRemainingMonths;
        this.etTotalLease = etTotalLease;
        this.etTotalMileageAllowed = etTotalMileageAllowed;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.tvCalNote = tvCalNote;
        this.tvCostToPurchase = tvCostToPurchase;
        this.tvCostToPurchaseValue = tvCostToPurchaseValue;
        this.tvCurrentMileage = tvCurrentMileage;
        this.tvMidTermMileageCost = tvMidTermMileageCost;
        this.tvMileageDisclaimer = tvMileageDisclaimer;
        this.tvPerMile = tvPerMile;
        this.tvProjExcessMileage = tvProjExcessMileage;
        this.tvProjExcessMileageValue = tvProjExcessMileageValue;
        this.tvRemainingMonths = tvRemainingMonths;
        this.tvTaxNotIncluded = tvTaxNotIncluded;
        this.tvTotalLease = tvTotalLease;
        this.tvTotalMileageAllowed = tvTotalMileageAllowed;
    }

    /**
     * Sets the field data to observe
     * @param leaseAmount the data to observe
     */
    public abstract void setLeaseAmount(@Nullable ObservableField<String> leaseAmount);
}
