/*
 * Binds the mileage details screen's views and keeps one observable string in sync with them. The
 * constructor resolves every view and the included calculator layout into one array by index,
 * hands them to the superclass and starts a full invalidation. Setting the observable through
 * setVariable or setChecked registers a listener, marks a dirty bit and requests a rebind. Later
 * changes to that observable arrive through onFieldChange and mark the same bit. executeBindings
 * then takes the dirty bits under the lock, writes a "$ ... per mile" text to two labels, passes
 * the observable to the included binding and runs that binding's own pending work.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * Declares no view fields beyond the root; the view references, the title field and the rebinding
 * helpers it uses all come from PrivaTroCheckoutBinding2 and ViewDataBinding.
 */
public class MileageDetailsBindingImpl extends PrivaTroCheckoutBinding2 {

    /**
     * Describes the single included layout; mapBindings reads it once, when the constructor
     * resolves the views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 86 is the size of the bindings array, slots 0 to 85, and must match the count passed to
        // mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(86);
        // Inside the view at slot 3, a FrameLayout, the mileage_calculator layout is included and
        // its binding goes to slot 4; the constructor casts that slot to LeaseCalculatorBinding
        // and links it as the contained binding.
        sIncludes.setIncludes(3, 
            new String[] {"mileage_calculator"},
            new int[] {4},
            new int[] {com.nissan.welvavan.R.layout.mileage_calculator});
        // Maps each view's resource id to its slot in the bindings array, from 5 up to 85. Slots 0
        // to 4 are not listed here: they hold the root, the two labels bound in executeBindings,
        // the include frame and the included binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nissan.welvavan.R.id.layTitleBar, 5);
        sViewsWithIds.put(com.nissan.welvavan.R.id.layTitle, 6);
        sViewsWithIds.put(com.nissan.welvavan.R.id.imgBackArrow, 7);
        sViewsWithIds.put(com.nissan.welvavan.R.id.lblTitle, 8);
        sViewsWithIds.put(com.nissan.welvavan.R.id.imgShoppingCart, 9);
        sViewsWithIds.put(com.nissan.welvavan.R.id.layBadgeCounter, 10);
        sViewsWithIds.put(com.nissan.welvavan.R.id.imgBadgeBg, 11);
        sViewsWithIds.put(com.nissan.welvavan.R.id.lblBadgeCount, 12);
        sViewsWithIds.put(com.nissan.welvavan.R.id.DividerTitleBar, 13);
        sViewsWithIds.put(com.nissan.welvavan.R.id.guideline02, 14);
        sViewsWithIds.put(com.nissan.welvavan.R.id.guideline6, 15);
        sViewsWithIds.put(com.nissan.welvavan.R.id.guideline92, 16);
        sViewsWithIds.put(com.nissan.welvavan.R.id.layMilesDetails, 17);
        sViewsWithIds.put(com.nissan.welvavan.R.id.lblCurrentStatusTitle, 18);
        sViewsWithIds.put(com.nissan.welvavan.R.id.pointerSpeedometer, 19);
        sViewsWithIds.put(com.nissan.welvavan.R.id.lblCurrentUsagePercentage, 20);
        sViewsWithIds.put(com.nissan.welvavan.R.id.layMileageValues, 21);
        sViewsWithIds.put(com.nissan.welvavan.R.id.guideline, 22);
        sViewsWithIds.put(com.nissan.welvavan.R.id.viewCurrentMileageCircle, 23);
        sViewsWithIds.put(com.nissan.welvavan.R.id.lblCurrentMileageValue, 24);
        sViewsWithIds.put(com.nissan.welvavan.R.id.lblCurrentMileageTitle, 25);
        sViewsWithIds.put(com.nissan.welvavan.R.id.viewAllowedMileageCircle, 26);
        sViewsWithIds.put(com.nissan.welvavan.R.id.lblAllowedMileageValue, 27);
        sViewsWithIds.put(com.nissan.welvavan.R.id.lblAllowedMileageTitle, 28);
        sViewsWithIds.put(com.nissan.welvavan.R.id.btnPrchaseMilesTop, 29);
        sViewsWithIds.put(com.nissan.welvavan.R.id.lblLastUpdatedOn, 30);
        sViewsWithIds.put(com.nissan.welvavan.R.id.layProjectedMiles, 31);
        sViewsWithIds.put(com.nissan.welvavan.R.id.lblProjectedMileageTitle, 32);
        sViewsWithIds.put(com.nissan.welvavan.R.id.lblProjectedAmount, 33);
        sViewsWithIds.put(com.nissan.welvavan.R.id.lblProjectedMileageInfo, 34);
        sViewsWithIds.put(com.nissan.welvavan.R.id.guideline63, 35);
        sViewsWithIds.put(com.nissan.welvavan.R.id.lblProjectedTotalMilesAllowedTitle, 36);
        sViewsWithIds.put(com.nissan.welvavan.R.id.lblProjectedTotalMilesAllowedValues, 37);
        sViewsWithIds.put(com.nissan.welvavan.R.id.lblMileageAsOfDateTitle, 38);
        sViewsWithIds.put(com.nissan.welvavan.R.id.lblMileageAsOfDateValues, 39);
        sViewsWithIds.put(com.nissan.welvavan.R.id.lblAllowedMilesRemainingTitle, 40);
        sViewsWithIds.put(com.nissan.welvavan.R.id.lblAllowedMilesRemainingValues, 41);
        sViewsWithIds.put(com.nissan.welvavan.R.id.lblRemainingMonthsTitle, 42);
        sViewsWithIds.put(com.nissan.welvavan.R.id.lblRemainingMonthsValues, 43);
        sViewsWithIds.put(com.nissan.welvavan.R.id.lblCostToPurchaseNowTitle, 44);
        sViewsWithIds.put(com.nissan.welvavan.R.id.lblCostAtEndOdLeaseTitle, 45);
        sViewsWithIds.put(com.nissan.welvavan.R.id.lblCostAtEndOdLeaseValues, 46);
        sViewsWithIds.put(com.nissan.welvavan.R.id.totalMileageDisclaimer, 47);
        sViewsWithIds.put(com.nissan.welvavan.R.id.layMilesDetailsError, 48);
        sViewsWithIds.put(com.nissan.welvavan.R.id.imgLowMilesOdometerError, 49);
        sViewsWithIds.put(com.nissan.welvavan.R.id.lblPurcaseMileTitle, 50);
        sViewsWithIds.put(com.nissan.welvavan.R.id.lblMileageDetailTitle, 51);
        sViewsWithIds.put(com.nissan.welvavan.R.id.DividerMileageDetail, 52);
        sViewsWithIds.put(com.nissan.welvavan.R.id.lblOriginalMilesTitle, 53);
        sViewsWithIds.put(com.nissan.welvavan.R.id.lblOriginalMilesValues, 54);
        sViewsWithIds.put(com.nissan.welvavan.R.id.DividerOriginalMiles, 55);
        sViewsWithIds.put(com.nissan.welvavan.R.id.lblContractedMilesTitle, 56);
        sViewsWithIds.put(com.nissan.welvavan.R.id.lblContractedMilesValues, 57);
        sViewsWithIds.put(com.nissan.welvavan.R.id.DividerContractedMiles, 58);
        sViewsWithIds.put(com.nissan.welvavan.R.id.lblPurchasedMilesTitle, 59);
        sViewsWithIds.put(com.nissan.welvavan.R.id.lblPurchasedMilesValues, 60);
        sViewsWithIds.put(com.nissan.welvavan.R.id.imgPurchasedMiles, 61);
        sViewsWithIds.put(com.nissan.welvavan.R.id.DividerPurchasedMiles, 62);
        sViewsWithIds.put(com.nissan.welvavan.R.id.lblTotalMileageAllowedTitle, 63);
        sViewsWithIds.put(com.nissan.welvavan.R.id.lblTotalMileageAllowedValues, 64);
        sViewsWithIds.put(com.nissan.welvavan.R.id.imgTotalMileageAllowed, 65);
        sViewsWithIds.put(com.nissan.welvavan.R.id.DividerTotalMileageAllowed, 66);
        sViewsWithIds.put(com.nissan.welvavan.R.id.lblRemainingContractMonthsTitle, 67);
        sViewsWithIds.put(com.nissan.welvavan.R.id.lblRemainingContractMonthsValues, 68);
        sViewsWithIds.put(com.nissan.welvavan.R.id.DividerRemainingContractMonths, 69);
        sViewsWithIds.put(com.nissan.welvavan.R.id.lblMaturityDateTitle, 70);
        sViewsWithIds.put(com.nissan.welvavan.R.id.lblMaturityDateValues, 71);
        sViewsWithIds.put(com.nissan.welvavan.R.id.DividerMaturityDate, 72);
        sViewsWithIds.put(com.nissan.welvavan.R.id.lblMidTermMileageCostTitle, 73);
        sViewsWithIds.put(com.nissan.welvavan.R.id.imgMidTermMileageCost, 74);
        sViewsWithIds.put(com.nissan.welvavan.R.id.DividerMidTermMileageCost, 75);
        sViewsWithIds.put(com.nissan.welvavan.R.id.lblLastDayToPurchaseMilesTitle, 76);
        sViewsWithIds.put(com.nissan.welvavan.R.id.lblLastDayToPurchaseMilesValues, 77);
        sViewsWithIds.put(com.nissan.welvavan.R.id.imgLastDayToPurchaseMiles, 78);
        sViewsWithIds.put(com.nissan.welvavan.R.id.DividerLastDayToPurchaseMiles, 79);
        sViewsWithIds.put(com.nissan.welvavan.R.id.lblExcessMileageFeesTitle, 80);
        sViewsWithIds.put(com.nissan.welvavan.R.id.lblExcessMileageFeesValues, 81);
        sViewsWithIds.put(com.nissan.welvavan.R.id.imgExcessMileageFees, 82);
        sViewsWithIds.put(com.nissan.welvavan.R.id.DividerExcessMileageFees, 83);
        sViewsWithIds.put(com.nissan.welvavan.R.id.titleMileageCalculator, 84);
        // The last slot, 85, is one below the array size of 86. Adding a view means a new slot
        // here, a larger size in both places and a matching argument in the private constructor.
        sViewsWithIds.put(com.nissan.welvavan.R.id.btnPrchaseMilesBottom, 85);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root's view tree once and returns an 86-slot array laid out by
     * sIncludes and sViewsWithIds; the private constructor then unpacks it.
     */
    public MileageDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 86, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the array by fixed slot, so the order of arguments to super must match the
     * superclass constructor parameter by parameter. A wrong slot gives a ClassCastException or
     * the wrong view in a field.
     */
    private MileageDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed objects, matching the two ids, 0 and 1, that
        // onFieldChange handles.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[58]
            , (android.view.View) bindings[83]
            , (android.view.View) bindings[79]
            , (android.view.View) bindings[72]
            , (android.view.View) bindings[75]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[55]
            , (android.view.View) bindings[62]
            , (android.view.View) bindings[69]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[66]
            , (com.welvavan.tools.TypeFacedTextView) bindings[85]
            , (com.welvavan.tools.TypeFacedTextView) bindings[29]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[35]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[82]
            , (android.widget.ImageView) bindings[78]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[74]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[65]
            , (LeaseCalculatorBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.welvavan.tools.TypeFacedBoldTextView) bindings[28]
            , (com.welvavan.tools.TypeFacedTextView) bindings[27]
            , (com.welvavan.tools.TypeFacedTextView) bindings[40]
            , (com.welvavan.tools.TypeFacedTextView) bindings[41]
            , (android.widget.TextView) bindings[12]
            , (com.welvavan.tools.TypeFacedTextView) bindings[56]
            , (com.welvavan.tools.TypeFacedTextView) bindings[57]
            , (com.welvavan.tools.TypeFacedTextView) bindings[45]
            , (com.welvavan.tools.TypeFacedTextView) bindings[46]
            , (com.welvavan.tools.TypeFacedTextView) bindings[44]
            , (com.welvavan.tools.TypeFacedTextView) bindings[1]
            , (com.welvavan.tools.TypeFacedBoldTextView) bindings[25]
            , (com.welvavan.tools.TypeFacedTextView) bindings[24]
            , (com.welvavan.tools.TypeFacedTextView) bindings[18]
            , (com.welvavan.tools.TypeFacedBoldTextView) bindings[20]
            , (com.welvavan.tools.TypeFacedTextView) bindings[80]
            , (com.welvavan.tools.TypeFacedTextView) bindings[81]
            , (com.welvavan.tools.TypeFacedTextView) bindings[76]
            , (com.welvavan.tools.TypeFacedTextView) bindings[77]
            , (com.welvavan.tools.TypeFacedTextView) bindings[30]
            , (com.welvavan.tools.TypeFacedTextView) bindings[70]
            , (com.welvavan.tools.TypeFacedTextView) bindings[71]
            , (com.welvavan.tools.TypeFacedTextView) bindings[73]
            , (com.welvavan.tools.TypeFacedTextView) bindings[2]
            , (com.welvavan.tools.TypeFacedTextView) bindings[38]
            , (com.welvavan.tools.TypeFacedTextView) bindings[39]
            , (com.welvavan.tools.TypeFacedTextView) bindings[51]
            , (com.welvavan.tools.TypeFacedTextView) bindings[53]
            , (com.welvavan.tools.TypeFacedTextView) bindings[54]
            , (com.welvavan.tools.TypeFacedBoldTextView) bindings[33]
            , (com.welvavan.tools.TypeFacedTextView) bindings[34]
            , (com.welvavan.tools.TypeFacedTextView) bindings[32]
            , (com.welvavan.tools.TypeFacedTextView) bindings[36]
            , (com.welvavan.tools.TypeFacedTextView) bindings[37]
            , (com.welvavan.tools.TypeFacedTextView) bindings[50]
            , (com.welvavan.tools.TypeFacedTextView) bindings[59]
            , (com.welvavan.tools.TypeFacedTextView) bindings[60]
            , (com.welvavan.tools.TypeFacedTextView) bindings[67]
            , (com.welvavan.tools.TypeFacedTextView) bindings[68]
            , (com.welvavan.tools.TypeFacedTextView) bindings[42]
            , (com.welvavan.tools.TypeFacedTextView) bindings[43]
            , (com.welvavan.tools.TypeFacedTextView) bindings[8]
            , (com.welvavan.tools.TypeFacedTextView) bindings[63]
            , (com.welvavan.tools.TypeFacedTextView) bindings[64]
            , (com.welvavan.tools.speedometer.PointerSpeedometer) bindings[19]
            , (com.welvavan.tools.TypeFacedTextView) bindings[84]
            , (com.welvavan.tools.TypeFacedTextView) bindings[47]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[23]
            );
        // Clears the tag these bound views carried from inflation, now that each reference is held
        // in a field.
        this.frameLayout.setTag(null);
        // Links the included calculator binding to this one, so it takes part in this binding's
        // rebinding.
        setContainedBinding(this.titleBar);
        this.lblVinValue.setTag(null);
        this.lblTotalTitle.setTag(null);
        // Slot 0 is the root ConstraintLayout. It is kept in this class's own field because no
        // superclass argument receives it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so the binding can be found again from the view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4 and requests the first
        // bind.
        invalidateAll();
    }

    /**
     * Marks everything stale. The 0x4 bit lies inside the 0x6 mask tested in executeBindings, so
     * the next pass rewrites both labels even if the observable never changed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any earlier bits. Nothing is lost, because 0x4
                // alone already triggers the text update, and the included binding is invalidated
                // separately.
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own flags, so it is invalidated explicitly.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that every writer uses.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because executeBindings always
        // forwards to it.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted and routed to setChecked. Any other id changes nothing and
     * returns false, so the caller can tell the variable was not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setChecked((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChecked(@Nullable androidx.databinding.ObservableField<java.lang.String> Checked) {
        // Registers the observable under local id 1, so a later change to it reaches onFieldChange
        // with localFieldId 1 and sets bit 0x2.
        updateRegistration(1, Checked);
        // title is the field executeBindings reads; the parameter Checked and the field title hold
        // the same observable.
        this.title = Checked;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x6 mask, so the next executeBindings reformats both labels
            // from the new observable.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of this binding that property 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the included binding, which keeps its own owner setting.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered object reports a change. localFieldId 0 is the included calculator
     * binding and 1 is the observable from setChecked. Returning true means a rebind is needed;
     * unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeMileageCalculator((LeaseCalculatorBinding) object, fieldId);
        case 1 :
            return onChangeCostField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMileageCalculator(LeaseCalculatorBinding MileageCalculator, int fieldId) {
        // Only fieldId 0, a whole-object change, sets bit 0x1. That bit lies outside the 0x6 mask,
        // so it leads to no label update, only to a pass that runs executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCostField(androidx.databinding.ObservableField<java.lang.String> CostField, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its value is set; bit 0x2 makes the
        // next pass read the value again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock. A change that arrives
            // while this pass runs sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads title once into a local, so the formatted text and the setLeaseAmount call in this
        // pass use the same observable.
        androidx.databinding.ObservableField<java.lang.String> mileageCalculatorCostField = title;
        java.lang.String mileageCalculatorDollarCostMile = null;
        java.lang.String costFieldString = null;

        // 0x6 covers bit 0x2 (observable set or changed) and bit 0x4 (full invalidate); a pass
        // with only bit 0x1 skips this block.
        if ((dirtyFlags & 0x6L) != 0) {
                // If no observable has been set, costFieldString stays null.
                if (mileageCalculatorCostField != null) {
                    costFieldString = mileageCalculatorCostField.get();
                }


                // Builds the label in two concatenations. A value of "0.25" gives "$ 0.25 per
                // mile"; a null value is written as "null" by Java string concatenation, giving "$
                // null per mile".
                mileageCalculatorDollarCostMile = ("$ ") + (costFieldString);


                mileageCalculatorDollarCostMile = (mileageCalculatorDollarCostMile) + (" per mile");
        }
        // Uses the same mask as the block above, so the text written here is always the one
        // computed in this pass.
        if ((dirtyFlags & 0x6L) != 0) {

            // Passes the observable object itself to the included binding, rather than the
            // formatted text.
            this.titleBar.setLeaseAmount(mileageCalculatorCostField);
            // Both labels receive the same formatted string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblVinValue, mileageCalculatorDollarCostMile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblTotalTitle, mileageCalculatorDollarCostMile);
        }
        // Runs on every pass, so the included binding's pending work is flushed even when only bit
        // 0x1 was set.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
