/*
 * Binds the lease calculator layout that carries two guidelines, filling guidelineStart and
 * guidelineEnd from the views with ids guideline6 and guideline92. Otherwise it works like
 * LeaseCalculatorBindingImpl: views are located into a bindings array and passed to the base
 * constructor by position, and the lease amount EditText shows the observable with a "$ " prefix.
 * One locked dirty-flag word records a replaced or changed observable (0x1) or a full invalidation
 * (0x2), and executeBindings consumes it. The guidelines take slots 3 and 4, so every later view
 * sits two slots higher than in the other subclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nissan.welvavan.R;

public class LeaseCalculatorGuidelineBindingImpl extends LeaseCalculatorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots. The root and the lease amount EditText are found by tag in slots 0
     * and 1, so entries start at 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clCalculator, 2);
        sViewsWithIds.put(R.id.guideline6, 3);
        sViewsWithIds.put(R.id.guideline92, 4);
        sViewsWithIds.put(R.id.tvTotalLease, 5);
        sViewsWithIds.put(R.id.etTotalLease, 6);
        sViewsWithIds.put(R.id.tvRemainingMonths, 7);
        sViewsWithIds.put(R.id.etRemainingMonths, 8);
        sViewsWithIds.put(R.id.tvCurrentMileage, 9);
        sViewsWithIds.put(R.id.etCurrentMileage, 10);
        sViewsWithIds.put(R.id.tvTotalMileageAllowed, 11);
        sViewsWithIds.put(R.id.etTotalMileageAllowed, 12);
        sViewsWithIds.put(R.id.tvMidTermMileageCost, 13);
        sViewsWithIds.put(R.id.tvPerMile, 14);
        sViewsWithIds.put(R.id.btnCalculatePrchaseMiles, 15);
        sViewsWithIds.put(R.id.tvProjExcessMileage, 16);
        sViewsWithIds.put(R.id.tvProjExcessMileageValue, 17);
        sViewsWithIds.put(R.id.tvCostToPurchase, 18);
        sViewsWithIds.put(R.id.tvCostToPurchaseValue, 19);
        sViewsWithIds.put(R.id.tvTaxNotIncluded, 20);
        sViewsWithIds.put(R.id.tvMileageDisclaimer, 21);
        sViewsWithIds.put(R.id.tvCalNote, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;
    public LeaseCalculatorGuidelineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: the root, the lease amount EditText and the 21 mapped views in slots 2 to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private LeaseCalculatorGuidelineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must match sViewsWithIds above. For example, btnCalculatePrchaseMiles is
        // slot 15 here but 13 in LeaseCalculatorBindingImpl, so casts copied between the two
        // subclasses would bind the wrong views.
        super(bindingComponent, root, 1
            , (com.welvavan.tools.TypeFacedTextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.welvavan.tools.TypeFacedTextView) bindings[22]
            , (com.welvavan.tools.TypeFacedTextView) bindings[18]
            , (com.welvavan.tools.TypeFacedBoldTextView) bindings[19]
            , (com.welvavan.tools.TypeFacedTextView) bindings[9]
            , (com.welvavan.tools.TypeFacedTextView) bindings[13]
            , (com.welvavan.tools.TypeFacedTextView) bindings[21]
            , (com.welvavan.tools.TypeFacedTextView) bindings[14]
            , (com.welvavan.tools.TypeFacedTextView) bindings[16]
            , (com.welvavan.tools.TypeFacedBoldTextView) bindings[17]
            , (com.welvavan.tools.TypeFacedTextView) bindings[7]
            , (com.welvavan.tools.TypeFacedTextView) bindings[20]
            , (com.welvavan.tools.TypeFacedTextView) bindings[5]
            , (com.welvavan.tools.TypeFacedTextView) bindings[11]
            );
        // Only these two views carry tags to clear; setRootTag then attaches this binding to the
        // root view so it can be looked up from it.
        this.etLeaseAmount.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks a full invalidation, so the first executeBindings writes the text even with no
        // lease amount set, which shows "$ null".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 1; returning false for other ids lets a caller that sets
        // variables generically detect that this layout lacks them.
        if (1 == variableId) {
            setLeaseAmount((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLeaseAmount(@Nullable androidx.databinding.ObservableField<java.lang.String> leaseAmount) {
        // Moves the slot 0 listener to the new observable, so its later set calls reach
        // onFieldChange.
        updateRegistration(0, leaseAmount);
        this.leaseAmount = leaseAmount;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // The rebind is only requested, so the text changes on the next binding pass rather than
        // inside this call.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLeaseAmountChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onLeaseAmountChanged(androidx.databinding.ObservableField<java.lang.String> LeaseAmount, int fieldId) {
        // Field id 0 is what an ObservableField sends on set; other ids return false, so no rebind
        // is requested for them.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and resets the flags in one locked step, so bits set during the write survive for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String leaseAmountGet = null;
        androidx.databinding.ObservableField<java.lang.String> leaseAmount = this.leaseAmount;

        // For example, an observable holding "399.99" yields "$ 399.99"; when the observable or
        // its value is null, the concatenation gives "$ null".
        if ((dirtyFlags & 0x3L) != 0) {

                if (leaseAmount != null) {
                    // read leaseAmount.get()
                    leaseAmountGet = leaseAmount.get();
                }


                // read ("$ ") + (leaseAmount.get())
                leaseAmountGet = ("$ ") + (leaseAmountGet);
        }
        // Uses the same mask as above, so the text is written whenever it was recomputed; the
        // adapter leaves the EditText alone if its text already matches.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLeaseAmount, leaseAmountGet);
        }
    }
}
