/*
 * Binds a layout of 86 view slots that includes a mileage_calculator layout, and shows a formatted
 * price-per-mile string. Static tables map view ids and the included layout to slot indices. The
 * public constructor has mapBindings fill an array by those indices, and the private constructor
 * hands the entries to the superclass in a fixed order, clears tags and schedules the first bind.
 * Setting the price field, or a set() call on that field, raises a dirty bit and requests a
 * rebind. executeBindings then formats the price for two text views, passes the field to the
 * included calculator and runs the calculator's pending bindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Fields such as pricePerMile, mileageCalculator, layMileageCalculator and the two price text
 * views are not declared here, so they come from PrivaTroCheckoutBinding2 and are filled by the
 * super call in the private constructor.
 */
public class FragmentPrivaTroShoppingCartBindingImpl extends PrivaTroCheckoutBinding2  {

    /**
     * Tells mapBindings which slots hold included layouts, so it can create a child binding for
     * them instead of treating them as plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that are referenced but not driven by expressions to their slot in the
     * bindings array; slots 0 to 4 are missing here because mapBindings finds them through layout
     * tags and the include table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size of 86 must equal the count passed to mapBindings, so that every index from 0 to
        // 85 has room in the result array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(86);
        // Slot 3 is the container of the include; its single mileage_calculator layout becomes the
        // child binding stored at index 4.
        sIncludes.setIncludes(3, 
            new String[] {"mileage_calculator"},
            new int[] {4},
            new int[] {com.nissan.welvavan.R.layout.mileage_calculator});
        // The indices run without gaps from 5 through 85, and each id appears once, so every slot
        // has exactly one view.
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
        sViewsWithIds.put(com.nissan.welvavan.R.id.btnPrchaseMilesBottom, 85);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree under root and returns an array of 86 entries in which index
     * i holds the view or included binding for slot i.
     */
    public FragmentPrivaTroShoppingCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 86, sIncludes, sViewsWithIds));
    }
    /**
     * The value 2 is the number of observable local fields: slot 0 is the included calculator
     * binding and slot 1 is the price-per-mile field, matching the two cases in onFieldChange.
     * Each cast must match the actual view type in the layout, or construction fails with a
     * ClassCastException.
     */
    private FragmentPrivaTroShoppingCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // The tags that mapBindings used to locate these expression-driven views are cleared,
        // which leaves each view's tag free for other code.
        this.layMileageCalculator.setTag(null);
        // Registers the included binding as a child, so its changes arrive through local field 0
        // and the rest of this class can forward lifecycle and rebind work to it.
        setContainedBinding(this.mileageCalculator);
        this.lblCostToPurchaseNowValues.setTag(null);
        this.lblMidTermMileageCostValues.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so that a later lookup from the root view finds
        // this instance.
        setRootTag(root);
        // Replaces the initial all-ones mask with the invalidate-all bit and schedules the first
        // binding pass.
        invalidateAll();
    }

    /**
     * Sets only the invalidate-all bit 0x4. That bit lies inside the 0x6 mask in executeBindings,
     * so the next pass recomputes the price texts. The included calculator is invalidated as well,
     * so it also rebinds in full.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR drops any other pending bits; this loses
                // nothing, because 0x4 alone triggers all the work that those bits would.
                mDirtyFlags = 0x4L;
        }
        mileageCalculator.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mileageCalculator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted, and it is routed to setChecked. Any other id returns false,
     * telling the caller the value was not applied. Passing an object that is not an
     * ObservableField throws a ClassCastException at the cast.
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

    /**
     * updateRegistration moves the slot 1 listener from the previous field to the new one, so
     * later set() calls on it reach onFieldChange with localFieldId 1; passing null removes the
     * listener. The field is then stored as pricePerMile, bit 0x2 is raised, and property id 1 is
     * announced to observers.
     */
    @Override
    public void setChecked(@Nullable androidx.databinding.ObservableField<java.lang.String> Checked) {
        updateRegistration(1, Checked);
        this.pricePerMile = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        // Schedules executeBindings rather than running it at once, so several changes made in a
        // row lead to a single binding pass.
        super.requestRebind();
    }

    /**
     * Forwards the lifecycle owner to the included binding, so its observers follow the same
     * lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mileageCalculator.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the registration slot given in updateRegistration or setContainedBinding.
     * Returning true reports a change that needs a rebind; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMileageCalculator((LeaseCalculatorBinding) object, fieldId);
            case 1 :
                return onChangePricePerMile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole object changed; any specific property id is ignored here. The 0x1
     * bit lies outside the 0x6 mask, so a calculator change does not recompute the price texts,
     * though executeBindingsOn still runs the child.
     */
    private boolean onChangeMileageCalculator(LeaseCalculatorBinding MileageCalculator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableField.set notifies with fieldId 0, so each new value set on the price field raises
     * bit 0x2.
     */
    private boolean onChangePricePerMile(androidx.databinding.ObservableField<java.lang.String> PricePerMile, int fieldId) {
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
        // Copying and clearing the bits under the lock means a change that arrives during this
        // pass sets fresh bits and causes another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy makes the whole pass use one field reference, even if setChecked replaces
        // it in the meantime.
        androidx.databinding.ObservableField<java.lang.String> pricePerMile = this.pricePerMile;
        java.lang.String pricePerMileGet = null;
        java.lang.String concatenatePricePerMileText = null;

        // 0x6 combines the price bit 0x2 with the invalidate-all bit 0x4. For example, dirtyFlags
        // of 0x1 gives 0x1 & 0x6 = 0, so the texts are left unchanged.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null field, or a field holding null, pricePerMileGet stays null and
                // string concatenation renders it as "null". A value of "0.25" gives "$ 0.25 per
                // miles".
                if (pricePerMile != null) {
                    // read pricePerMile.get()
                    pricePerMileGet = pricePerMile.get();
                }


                // read ("$ ") + (pricePerMile.get())
                concatenatePricePerMileText = ("$ ") + (pricePerMileGet);


                // read ("$ ") + (pricePerMile.get()) + (" per miles")
                concatenatePricePerMileText = concatenatePricePerMileText + (" per miles");
        }
        // Under the same mask, the calculator receives the field object itself rather than its
        // current value, and both text views receive the identical string.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mileageCalculator.setLeaseAmount(pricePerMile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblCostToPurchaseNowValues, concatenatePricePerMileText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblMidTermMileageCostValues, concatenatePricePerMileText);
        }
        // Runs the included binding's pending work after this binding's own updates, on every pass
        // regardless of which bits were set.
        executeBindingsOn(mileageCalculator);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): MileageCalculator
        flag 1 (0x2L): PricePerMile
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
