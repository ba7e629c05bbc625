/*
 * Drives a totals layout from five ObservableFields held by the parent class. summaryText shows
 * one string and feeds edits back into it, a loading Boolean shows or hides two views, and three
 * strings appear with a "$ " prefix. Each setter registers its field in a numbered slot, sets one
 * dirty bit and requests a rebind. A field's own change notification returns through onFieldChange
 * and sets that same bit. executeBindings takes and zeroes the flags under the lock, then touches
 * only the views whose bits, or the full-refresh bit 64, are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nissan.welvavan.R;
import com.welvavan.privatro.shoppingcart.PrivaTroShoppingCartFragment;
import com.welvavan.tools.TypeFacedBoldTextView;
import com.welvavan.tools.TypeFacedTextView;

public class ShoppingCartTotalsBinding extends FragmentPrivaTroShoppingCartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdIndexes;
    /**
     * Copies summaryText's text back into the currentMileage field, or does nothing when no field
     * is set. It is installed as a text watcher only when bit 64 is set.
     */
    private InverseBindingListener inverseTextListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(summaryText);
            ObservableField<String> object = ShoppingCartTotalsBinding.this.currentMileage;
            boolean objectNotNull = object != null;
            if (objectNotNull) {
                // When the string reference differs, this triggers the slot-0 callback. That marks
                // bit 1, so the next pass rewrites summaryText with the same value.
                object.set(callbackArg_0);
            }
        }
    };
    /**
     * Bit map: 1 currentMileage, 2 loading, 4 allowedMileage, 8 remainingMileage, 16
     * projectedMileage, 64 full refresh. The initial all-ones value is replaced by 64 in the
     * constructor.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        includedLayouts = null;
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.layTitleBar, 8);
        viewIdIndexes.put(R.id.layTitle, 9);
        viewIdIndexes.put(R.id.imgBackArrow, 10);
        viewIdIndexes.put(R.id.lblTitle, 11);
        viewIdIndexes.put(R.id.imgBadgeBg, 12);
        viewIdIndexes.put(R.id.lblBadgeCount, 13);
        viewIdIndexes.put(R.id.DividerTitleBar, 14);
        viewIdIndexes.put(R.id.guideline03, 15);
        viewIdIndexes.put(R.id.guideline97, 16);
        viewIdIndexes.put(R.id.lblPurcaseMileTitle, 17);
        viewIdIndexes.put(R.id.guideline40, 18);
        viewIdIndexes.put(R.id.layImage, 19);
        viewIdIndexes.put(R.id.imgPurchaseMiles, 20);
        viewIdIndexes.put(R.id.lblPurcaseMile, 21);
        viewIdIndexes.put(R.id.lblModelName, 22);
        viewIdIndexes.put(R.id.btnNegative, 23);
        viewIdIndexes.put(R.id.btnPositive, 24);
        viewIdIndexes.put(R.id.imgDeleteCart, 25);
        viewIdIndexes.put(R.id.lblSubTotalTitle, 26);
        viewIdIndexes.put(R.id.lblSubTaxesTitle, 27);
        viewIdIndexes.put(R.id.lblTotalValueText, 28);
        viewIdIndexes.put(R.id.btnCheckout, 29);
    }

    public ShoppingCartTotalsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 30 is the array size: the root at index 0 and 29 more views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, includedLayouts, viewIdIndexes));
    }

    private ShoppingCartTotalsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable registration slots, 0 to 4, used by the setters. The
        // view casts must match the types in those slots or construction throws.
        super(bindingComponent, root, 5, (View) bindings[14], (TypeFacedTextView) bindings[29], (TypeFacedBoldTextView) bindings[23], (TypeFacedBoldTextView) bindings[24], (TypeFacedTextView) bindings[4], (Guideline) bindings[15], (Guideline) bindings[18], (Guideline) bindings[16], (ImageView) bindings[10], (ImageView) bindings[12], (ImageView) bindings[25], (ImageView) bindings[20], (ImageView) bindings[1], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[19], (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[8], (TextView) bindings[13], (TypeFacedTextView) bindings[22], (TypeFacedTextView) bindings[21], (TypeFacedTextView) bindings[17], (TypeFacedTextView) bindings[27], (TypeFacedTextView) bindings[6], (TypeFacedTextView) bindings[26], (TypeFacedTextView) bindings[5], (TypeFacedTextView) bindings[11], (TypeFacedBoldTextView) bindings[3], (TypeFacedBoldTextView) bindings[7], (TypeFacedBoldTextView) bindings[28]);
        // Drops the tags from the views that bindings write to, once mapping is done.
        this.summaryText.setTag((Object) null);
        this.errorIcon.setTag((Object) null);
        this.detailsLayout.setTag((Object) null);
        this.remainingMonthsText.setTag((Object) null);
        this.projectedAmountText.setTag((Object) null);
        this.currentMileageBoldText.setTag((Object) null);
        this.allowedMileageBoldText.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        // Leaves only bit 64 set, so the first pass evaluates everything and hooks up the inverse
        // listener.
        this.invalidateAll();
    }

    /**
     * Slot 1 (loading) callback. fieldId 0 is ObservableField's own value-change id and sets bit
     * 2. Other ids return false without touching the flags.
     */
    private boolean onHasTaxChanged(ObservableField<Boolean> hasTax, int fieldId) {
        boolean refreshData = fieldId == 0;
        if (refreshData) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0 (currentMileage) callback; it sets bit 1.
     */
    private boolean onInputTextChanged(ObservableField<String> inputText, int fieldId) {
        boolean refreshData = fieldId == 0;
        if (refreshData) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 (allowedMileage) callback; it sets bit 4.
     */
    private boolean onSubtotalChanged(ObservableField<String> subtotal, int fieldId) {
        boolean refreshData = fieldId == 0;
        if (refreshData) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 (projectedMileage) callback; it sets bit 16.
     */
    private boolean onTaxesChanged(ObservableField<String> taxes, int fieldId) {
        boolean refreshData = fieldId == 0;
        if (refreshData) {
            synchronized (this) {
                dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 (remainingMileage) callback; it sets bit 8.
     */
    private boolean onTotalChanged(ObservableField<String> total, int fieldId) {
        boolean refreshData = fieldId == 0;
        if (refreshData) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLoading(@Nullable ObservableField<Boolean> loading) {
        // Rebinds slot 1 to the new field, unhooking the previous one. A null field just leaves
        // the slot empty.
        this.updateRegistration(1, loading);
        this.loading = loading;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        // Uses variable id 3, matching the dispatch in setVariable.
        notifyPropertyChanged(3);
        // Only schedules a pass, so setting several variables back to back leads to one
        // executeBindings call.
        super.requestRebind();
    }

    @Override
    public void setCurrentMileage(@Nullable ObservableField<String> currentMileage) {
        // Slot 0, bit 1, id 4. The inverse listener also writes into this field.
        this.updateRegistration(0, currentMileage);
        this.currentMileage = currentMileage;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setAllowedMileage(@Nullable ObservableField<String> allowedMileage) {
        // Slot 2, bit 4, id 5.
        this.updateRegistration(2, allowedMileage);
        this.allowedMileage = allowedMileage;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setProjectedMileage(@Nullable ObservableField<String> projectedMileage) {
        // Slot 4, bit 16, id 6.
        this.updateRegistration(4, projectedMileage);
        this.projectedMileage = projectedMileage;
        synchronized (this) {
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setRemainingMileage(@Nullable ObservableField<String> remainingMileage) {
        // Slot 3, bit 8, id 7.
        this.updateRegistration(3, remainingMileage);
        this.remainingMileage = remainingMileage;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * The flags are read and zeroed inside the lock, and the rest runs on the local copy. Bits set
     * meanwhile survive for the next pass. Each value is computed, and each view written, only
     * when its mask matches.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String filteredAllowedMileage;
        int summaryTextGONE;
        String currentMileageValue;
        String filteredRemainingMileage;
        String remainingAmountValue;
        String filteredProjectedMileage;
        String projectedAmountValue;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ObservableField<String> currentMileage = this.currentMileage;
        ObservableField<Boolean> loading = this.loading;
        ObservableField<String> allowedMileage = this.allowedMileage;
        ObservableField<String> remainingMileage = this.remainingMileage;
        ObservableField<String> projectedMileage = this.projectedMileage;
        // 0x41 matches bit 1 or bit 64. With flags 0x04, for example, only the allowedMileage
        // group runs.
        boolean dirtyFlags_2 = (dirtyFlags & 0x41L) != 0L;
        if (dirtyFlags_2) {
            boolean currentMileageNotNull = currentMileage != null;
            if (currentMileageNotNull) {
                currentMileageValue = currentMileage.get();
            } else {
                currentMileageValue = null;
            }
        } else {
            currentMileageValue = null;
        }
        long dirtyFlags_3 = dirtyFlags & 0x42L;
        if (dirtyFlags_3 != 0L) {
            // A null field or null value unboxes to false here.
            boolean isLoading = ViewDataBinding.safeUnbox(loading != null ? loading.get() : null);
            if (dirtyFlags_3 != 0L) {
                if (isLoading) {
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 128L;
                }
            }

            // Loading true gives 0 (View.VISIBLE); false gives 4 (View.INVISIBLE, hidden but still
            // taking space).
            summaryTextGONE = isLoading ? 0 : 4;
        } else {
            // This branch's value is never used, since the visibility write checks the same 0x42
            // mask.
            summaryTextGONE = 0;
        }
        // 0x44 matches bit 4 or bit 64.
        long dirtyFlags_4 = dirtyFlags & 0x44L;
        if (dirtyFlags_4 != 0L) {
            boolean allowedMileageNotNull = allowedMileage != null;
            if (allowedMileageNotNull) {
                filteredAllowedMileage = allowedMileage.get();
            } else {
                filteredAllowedMileage = null;
            }

            // A null field or value stays null. A value of "1200" gives "$ 1200".
            filteredAllowedMileage = filteredAllowedMileage == null ? null : "$ " + filteredAllowedMileage;
        } else {
            filteredAllowedMileage = null;
        }
        // 0x48 matches bit 8 or bit 64. A null field or value stays null after the prefix step.
        long dirtyFlags_5 = dirtyFlags & 0x48L;
        if (dirtyFlags_5 != 0L) {
            boolean remainingMileageNotNull = remainingMileage != null;
            if (remainingMileageNotNull) {
                filteredRemainingMileage = remainingMileage.get();
            } else {
                filteredRemainingMileage = null;
            }

            remainingAmountValue = filteredRemainingMileage == null ? null : "$ " + filteredRemainingMileage;
        } else {
            remainingAmountValue = null;
        }

        // 0x50 matches bit 16 or bit 64. The result is kept and reused to guard the write below.
        long dirtyflags_6 = dirtyFlags & 0x50L;
        if (dirtyflags_6 != 0L) {
            boolean projectedMileageNotNull = projectedMileage != null;
            if (projectedMileageNotNull) {
                filteredProjectedMileage = projectedMileage.get();
            } else {
                filteredProjectedMileage = null;
            }

            // For example, "300" becomes "$ 300".
            projectedAmountValue = filteredProjectedMileage == null ? null : "$ " + filteredProjectedMileage;
        } else {
            projectedAmountValue = null;
        }

        // Guarded by its own bit, so updates to the other four fields leave summaryText's text
        // alone.
        if ((dirtyFlags & 0x41L) != 0L) {
            TextViewBindingAdapter.setText(summaryText, currentMileageValue);
        }

        // Bit 64 only: one watcher per full refresh, with no before, on or after callbacks besides
        // the inverse listener.
        if ((dirtyFlags & 0x40L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(summaryText, null, null,
                    null, inverseTextListener);
        }

        // One computed visibility drives both views.
        if ((dirtyFlags & 0x42L) != 0L) {
            errorIcon.setVisibility(summaryTextGONE);
            detailsLayout.setVisibility(summaryTextGONE);
        }

        // remainingMonthsText takes the prefixed projectedMileage string.
        if (dirtyflags_6 != 0L) {
            TextViewBindingAdapter.setText(remainingMonthsText, projectedAmountValue);
        }

        // projectedAmountText and currentMileageBoldText share the prefixed allowedMileage string.
        if (dirtyFlags_4 != 0L) {
            TextViewBindingAdapter.setText(projectedAmountText, filteredAllowedMileage);
            TextViewBindingAdapter.setText(currentMileageBoldText, filteredAllowedMileage);
        }

        // allowedMileageBoldText takes the prefixed remainingMileage string.
        if (dirtyFlags_5 != 0L) {
            TextViewBindingAdapter.setText(allowedMileageBoldText, remainingAmountValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True when any bit remains set since the last executeBindings.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Marks all binding expressions as invalid and requests a rebind at some
     * point in the future.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites all pending bits with 64. This is enough, because every mask in
            // executeBindings includes 64.
            dirtyFlags = 64L;
        }

        requestRebind();
    }

    /**
     * Set fragment; no rebind is requested.
     */

    public void setFragment(@Nullable PrivaTroShoppingCartFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the slots given to updateRegistration. A true result makes the base
        // class request a rebind.
        switch (localFieldId) {
            case 0:
                return onInputTextChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onHasTaxChanged((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onSubtotalChanged((ObservableField<String>) object, fieldId);
            case 3:
                return onTotalChanged((ObservableField<String>) object, fieldId);
            case 4:
                return onTaxesChanged((ObservableField<String>) object, fieldId);

        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        // Handles ids 2 through 7 and returns false for any other id. A wrong object type makes
        // the cast throw.
        boolean success = true;

        if (2 == variableId) {
            setFragment((PrivaTroShoppingCartFragment) object);
        } else if (4 == variableId) {
            setCurrentMileage((ObservableField<String>) object);
        } else if (3 == variableId) {
            setLoading((ObservableField<Boolean>) object);
        } else if (5 == variableId) {
            setAllowedMileage((ObservableField<String>) object);
        } else if (7 == variableId) {
            setRemainingMileage((ObservableField<String>) object);
        } else if (6 == variableId) {
            setProjectedMileage((ObservableField<String>) object);
        } else {
            success = false;
        }
        return success;
    }

}
