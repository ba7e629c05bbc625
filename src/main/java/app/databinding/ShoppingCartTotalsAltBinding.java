/*
 * Keeps a totals layout in step with five ObservableFields. summaryText shows one string and
 * writes edits back into it, a Boolean sets the visibility of two views, and three strings are
 * shown with a "$ " prefix. Setters and field callbacks OR a bit into dirtyFlags and request a
 * rebind. executeBindings later copies and zeroes the flags under the lock and rewrites only the
 * views whose bits are set. Bit 64, set by invalidateAll, passes every mask, so a full pass
 * rebinds all views and attaches the text watcher.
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

public class ShoppingCartTotalsAltBinding extends FragmentPrivaTroShoppingCartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdIndexes;
    /**
     * Two-way path: it reads summaryText's current text and copies it into currentMileage. If no
     * field has been set, the edit is dropped. executeBindings attaches this listener only on a
     * full pass (bit 64).
     */
    private InverseBindingListener inverseTextListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(summaryText);
            ObservableField<String> object = ShoppingCartTotalsAltBinding.this.currentMileage;
            boolean objectNotNull = object != null;
            if (objectNotNull) {
                // When the new string is a different reference, the field notifies slot 0. That
                // sets bit 1 and schedules another pass, which writes the same text back into
                // summaryText.
                object.set(callbackArg_0);
            }
        }
    };
    /**
     * Bits: 1 currentMileage, 2 loading, 4 allowedMileage, 8 remainingMileage, 16
     * projectedMileage, 64 full refresh. It starts all set until the constructor's invalidateAll
     * leaves only 64.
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

    public ShoppingCartTotalsAltBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 30 slots are the root at 0 plus 29 other views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, includedLayouts, viewIdIndexes));
    }

    private ShoppingCartTotalsAltBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of registration slots the setters use: 0 currentMileage, 1 loading,
        // 2 allowedMileage, 3 remainingMileage, 4 projectedMileage.
        super(bindingComponent, root, 5, (View) bindings[14], (TypeFacedTextView) bindings[29], (TypeFacedBoldTextView) bindings[23], (TypeFacedBoldTextView) bindings[24], (TypeFacedTextView) bindings[4], (Guideline) bindings[15], (Guideline) bindings[18], (Guideline) bindings[16], (ImageView) bindings[10], (ImageView) bindings[12], (ImageView) bindings[25], (ImageView) bindings[20], (ImageView) bindings[1], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[19], (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[8], (TextView) bindings[13], (TypeFacedTextView) bindings[22], (TypeFacedTextView) bindings[21], (TypeFacedTextView) bindings[17], (TypeFacedTextView) bindings[27], (TypeFacedTextView) bindings[6], (TypeFacedTextView) bindings[26], (TypeFacedTextView) bindings[5], (TypeFacedTextView) bindings[11], (TypeFacedBoldTextView) bindings[3], (TypeFacedBoldTextView) bindings[7], (TypeFacedBoldTextView) bindings[28]);
        // Clears the tags on the views this class writes to; the root's tag is cleared below.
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
        // Sets only bit 64, so the first pass reads every field and attaches the text watcher.
        this.invalidateAll();
    }

    /**
     * Handles slot 1, the loading field. ObservableField reports its own value change with fieldId
     * 0, which marks bit 2, the same bit setLoading sets. Any other fieldId is ignored and returns
     * false.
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
     * Handles slot 0, the currentMileage field. A value change marks bit 1.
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
     * Handles slot 2, the allowedMileage field. A value change marks bit 4.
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
     * Handles slot 4, the projectedMileage field. A value change marks bit 16.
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
     * Handles slot 3, the remainingMileage field. A value change marks bit 8.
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
        // Moves the slot-1 listener from the old field to the new one, so later set calls reach
        // onFieldChange. Passing null only unregisters.
        this.updateRegistration(1, loading);
        this.loading = loading;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        // The 3 is this variable's id, the same one setVariable dispatches on.
        notifyPropertyChanged(3);
        // Schedules executeBindings rather than running it now, so several setters called in a row
        // can share one pass.
        super.requestRebind();
    }

    @Override
    public void setCurrentMileage(@Nullable ObservableField<String> currentMileage) {
        // Uses slot 0, bit 1 and variable id 4. This is also the field the inverse listener writes
        // into.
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
        // Uses slot 2, bit 4 and variable id 5.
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
        // Uses slot 4, bit 16 and variable id 6.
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
        // Uses slot 3, bit 8 and variable id 7.
        this.updateRegistration(3, remainingMileage);
        this.remainingMileage = remainingMileage;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Copies and zeroes the flags under the lock, then works only from the copy, so a change
     * arriving while views update sets fresh bits for another pass. Each group reads its field
     * only when the field's bit or bit 64 is set, and it writes only those views.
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
        // 0x41 is bit 1 or bit 64. For example, flags of 0x08 skip this group and leave
        // summaryText untouched.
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
            // safeUnbox turns a null Boolean into false, so a missing field or value counts as not
            // loading.
            boolean isLoading = ViewDataBinding.safeUnbox(loading != null ? loading.get() : null);
            if (dirtyFlags_3 != 0L) {
                if (isLoading) {
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 128L;
                }
            }

            // 0 is View.VISIBLE and 4 is View.INVISIBLE. Both views show while loading is true;
            // otherwise they are hidden but keep their layout space.
            summaryTextGONE = isLoading ? 0 : 4;
        } else {
            // This default is never applied, because the visibility write below uses the same 0x42
            // test.
            summaryTextGONE = 0;
        }
        // 0x44 is bit 4 (allowedMileage) or bit 64.
        long dirtyFlags_4 = dirtyFlags & 0x44L;
        if (dirtyFlags_4 != 0L) {
            boolean allowedMileageNotNull = allowedMileage != null;
            if (allowedMileageNotNull) {
                filteredAllowedMileage = allowedMileage.get();
            } else {
                filteredAllowedMileage = null;
            }

            // The prefix is added only to a present value, so null stays null and "850"
            // yields "$ 850".
            filteredAllowedMileage = filteredAllowedMileage == null ? null : "$ " + filteredAllowedMileage;
        } else {
            filteredAllowedMileage = null;
        }
        // 0x48 is bit 8 (remainingMileage) or bit 64.
        long dirtyFlags_5 = dirtyFlags & 0x48L;
        if (dirtyFlags_5 != 0L) {
            boolean remainingMileageNotNull = remainingMileage != null;
            if (remainingMileageNotNull) {
                filteredRemainingMileage = remainingMileage.get();
            } else {
                filteredRemainingMileage = null;
            }

            // Same rule as above: null stays null.
            remainingAmountValue = filteredRemainingMileage == null ? null : "$ " + filteredRemainingMileage;
        } else {
            remainingAmountValue = null;
        }

        // 0x50 is bit 16 (projectedMileage) or bit 64. The masked value is kept and reused as the
        // write condition below.
        long dirtyflags_6 = dirtyFlags & 0x50L;
        if (dirtyflags_6 != 0L) {
            boolean projectedMileageNotNull = projectedMileage != null;
            if (projectedMileageNotNull) {
                filteredProjectedMileage = projectedMileage.get();
            } else {
                filteredProjectedMileage = null;
            }

            projectedAmountValue = filteredProjectedMileage == null ? null : "$ " + filteredProjectedMileage;
        } else {
            projectedAmountValue = null;
        }

        // The text is written only on its own bit or a full pass, so changes to other fields never
        // rewrite summaryText.
        if ((dirtyFlags & 0x41L) != 0L) {
            TextViewBindingAdapter.setText(summaryText, currentMileageValue);
        }

        // Runs only on a full pass, so the watcher is attached once per invalidateAll. The three
        // nulls leave out the before, on and after callbacks, keeping only the inverse listener.
        if ((dirtyFlags & 0x40L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(summaryText, null, null,
                    null, inverseTextListener);
        }

        // Both views take the same visibility value.
        if ((dirtyFlags & 0x42L) != 0L) {
            errorIcon.setVisibility(summaryTextGONE);
            detailsLayout.setVisibility(summaryTextGONE);
        }

        // remainingMonthsText shows the prefixed projectedMileage value.
        if (dirtyflags_6 != 0L) {
            TextViewBindingAdapter.setText(remainingMonthsText, projectedAmountValue);
        }

        // Both views get the same prefixed allowedMileage string.
        if (dirtyFlags_4 != 0L) {
            TextViewBindingAdapter.setText(projectedAmountText, filteredAllowedMileage);
            TextViewBindingAdapter.setText(currentMileageBoldText, filteredAllowedMileage);
        }

        // allowedMileageBoldText shows the prefixed remainingMileage value.
        if (dirtyFlags_5 != 0L) {
            TextViewBindingAdapter.setText(allowedMileageBoldText, remainingAmountValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, that is, when a setter, field change or invalidateAll
        // has run since the last pass.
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
            // Assigns rather than ORs, which drops any pending single bits. Bit 64 alone already
            // passes every mask in executeBindings.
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
        // Routes by registration slot, using the slot numbers the setters pass to
        // updateRegistration. Returning true tells the base class that a rebind is needed.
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
        // Ids 2 to 7 are dispatched. Any other id returns false, so the caller learns this layout
        // lacks that variable. An object of the wrong type fails its cast.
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
