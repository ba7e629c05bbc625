/*
 * Binds the lease calculator layout without guidelines: it maps views to slots in a bindings
 * array, hands them to the base constructor, and keeps the lease amount EditText showing the lease
 * amount observable prefixed with "$ ". State is one dirty-flag word guarded by synchronizing on
 * the binding. setLeaseAmount and changes inside the observable set bit 0x1, invalidateAll sets
 * bit 0x2, and executeBindings takes and clears the flags before writing the text. The listener
 * added by updateRegistration feeds observable changes into onFieldChange, so the view updates
 * without the caller setting the variable again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nissan.welvavan.R;

public class LeaseCalculatorBindingImpl extends LeaseCalculatorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 (the root) and
     * slot 1 (the lease amount EditText) are found through their tags instead, so entries start at
     * 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clCalculator, 2);
        sViewsWithIds.put(R.id.tvTotalLease, 3);
        sViewsWithIds.put(R.id.etTotalLease, 4);
        sViewsWithIds.put(R.id.tvRemainingMonths, 5);
        sViewsWithIds.put(R.id.etRemainingMonths, 6);
        sViewsWithIds.put(R.id.tvCurrentMileage, 7);
        sViewsWithIds.put(R.id.etCurrentMileage, 8);
        sViewsWithIds.put(R.id.tvTotalMileageAllowed, 9);
        sViewsWithIds.put(R.id.etTotalMileageAllowed, 10);
        sViewsWithIds.put(R.id.tvMidTermMileageCost, 11);
        sViewsWithIds.put(R.id.tvPerMile, 12);
        sViewsWithIds.put(R.id.btnCalculatePrchaseMiles, 13);
        sViewsWithIds.put(R.id.tvProjExcessMileage, 14);
        sViewsWithIds.put(R.id.tvProjExcessMileageValue, 15);
        sViewsWithIds.put(R.id.tvCostToPurchase, 16);
        sViewsWithIds.put(R.id.tvCostToPurchaseValue, 17);
        sViewsWithIds.put(R.id.tvTaxNotIncluded, 18);
        sViewsWithIds.put(R.id.tvMileageDisclaimer, 19);
        sViewsWithIds.put(R.id.tvCalNote, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Bit 0x1 marks the lease amount observable or its value as changed, and bit 0x2 marks a full
     * invalidation; the initial -1 is replaced when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;
    public LeaseCalculatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the bindings array length: the root, the lease amount EditText and the 19 mapped
        // views in slots 2 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private LeaseCalculatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields. The casts pick slots by the numbers in
        // sViewsWithIds, for example slot 13 for btnCalculatePrchaseMiles, and both guideline
        // parameters get null because this layout maps no guideline ids.
        super(bindingComponent, root, 1
            , (com.welvavan.tools.TypeFacedTextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[10]
            , null
            , null
            , (com.welvavan.tools.TypeFacedTextView) bindings[20]
            , (com.welvavan.tools.TypeFacedTextView) bindings[16]
            , (com.welvavan.tools.TypeFacedBoldTextView) bindings[17]
            , (com.welvavan.tools.TypeFacedTextView) bindings[7]
            , (com.welvavan.tools.TypeFacedTextView) bindings[11]
            , (com.welvavan.tools.TypeFacedTextView) bindings[19]
            , (com.welvavan.tools.TypeFacedTextView) bindings[12]
            , (com.welvavan.tools.TypeFacedTextView) bindings[14]
            , (com.welvavan.tools.TypeFacedBoldTextView) bindings[15]
            , (com.welvavan.tools.TypeFacedTextView) bindings[5]
            , (com.welvavan.tools.TypeFacedTextView) bindings[18]
            , (com.welvavan.tools.TypeFacedTextView) bindings[3]
            , (com.welvavan.tools.TypeFacedTextView) bindings[9]
            );
        // Clears the tags mapBindings used to find these two views; setRootTag then attaches this
        // binding to the root so it can be looked up from the view.
        this.etLeaseAmount.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests the first rebind with the full-invalidation bit, so the lease amount text is
        // written even if setLeaseAmount is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; both bits lead to the
                // same work under the mask 0x3.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings has not yet consumed a change.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the variable id for the lease amount; any other id is reported as not set, so the
        // caller learns this layout does not use it.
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
        // Notifies listeners on this binding of property id 1, the same id setVariable accepts,
        // before requesting the rebind.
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
        // ObservableField reports a set with field id 0, so only that id marks the text dirty;
        // returning true tells the base class to request a rebind.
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
        // Copies and clears the flags in one locked step, so a change that arrives while the text
        // is being written sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String leaseAmountGet = null;
        androidx.databinding.ObservableField<java.lang.String> leaseAmount = this.leaseAmount;

        // Either bit triggers the read. With the observable holding "1250" the text becomes "$
        // 1250"; a null observable or null value leaves leaseAmountGet null, and concatenation
        // turns it into "$ null".
        if ((dirtyFlags & 0x3L) != 0) {

                if (leaseAmount != null) {
                    // read leaseAmount.get()
                    leaseAmountGet = leaseAmount.get();
                }


                // read ("$ ") + (leaseAmount.get())
                leaseAmountGet = ("$ ") + (leaseAmountGet);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the EditText already shows the
            // same text, which avoids resetting the field on a rebind that changes nothing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLeaseAmount, leaseAmountGet);
        }
    }
}
