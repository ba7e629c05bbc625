/*
 * Binds the purchase-miles layout to three ObservableFields and, for the two text fields, back
 * from the views again. Construction maps the view tree into a 28-slot array, hands the views to
 * PurchaseMilesBinding, and calls invalidateAll so that the first pass writes everything. After
 * that, each setter or observable change sets a dirty bit and requests a rebind; executeBindings
 * later reads the bits and touches only the views whose source changed. Three
 * InverseBindingListeners, attached on the full pass, copy typed text back into amountText or
 * totalText. That marks the field dirty and refreshes every view bound to it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.nissan.welvavan.R;

public class PurchaseMilesBindingAltImpl extends PurchaseMilesBinding {

    /**
     * No included layouts belong to this binding, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 6 to 27 of the bindings array for views that have an id but no
     * binding expression. Slots 0 to 5 are found through the layout's own binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layTitleBar,6);
        sViewsWithIds.put(R.id.layTitle,7);
        sViewsWithIds.put(R.id.imgBackArrow,8);
        sViewsWithIds.put(R.id.lblTitle,9);
        sViewsWithIds.put(R.id.imgBadgeBg,10);
        sViewsWithIds.put(R.id.lblBadgeCount,11);
        sViewsWithIds.put(R.id.DividerTitleBar,12);
        sViewsWithIds.put(R.id.layPurchaseMiles,13);
        sViewsWithIds.put(R.id.imgCar,14);
        sViewsWithIds.put(R.id.lblPurcaseMileTitle,15);
        sViewsWithIds.put(R.id.lblPurcaseMileDesc,16);
        sViewsWithIds.put(R.id.guideline55,17);
        sViewsWithIds.put(R.id.lblPurcaseMileQuestion,18);
        sViewsWithIds.put(R.id.lblPurcaseMileInfoText,19);
        sViewsWithIds.put(R.id.lblErrPurcaseMileInfo,20);
        sViewsWithIds.put(R.id.btnCalculatePrchaseMiles,21);
        sViewsWithIds.put(R.id.lblPurcaseMileInfo,22);
        sViewsWithIds.put(R.id.btnNegative,23);
        sViewsWithIds.put(R.id.btnPositive,24);
        sViewsWithIds.put(R.id.lblTotalValueText,25);
        sViewsWithIds.put(R.id.lblTotalValueInfo,26);
        sViewsWithIds.put(R.id.btnAddToCart,27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener editTextUnitsandroidTextAttrChanged = new InverseBindingListener() {
        // Runs through the text watcher that executeBindings installs on editTextUnits and fires
        // whenever its text changes. It copies the text into amountText and does nothing while no
        // amountText is set. The set call fires amountText's callback, which marks bit 0x1 so the
        // next pass rewrites both amount inputs.
        @Override
        public void onChange() {
            // Inverse of amountText.get()
            //         is amountText.set((java.lang.String) textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextUnits);
            // localize variables for thread safety
            // amountText
            androidx.databinding.ObservableField<java.lang.String> amountText = PurchaseMilesBindingAltImpl.this.amountText;
            // amountText != null
            boolean amountTextJavaLangObjectNull = (amountText) != (null);
            if (amountTextJavaLangObjectNull) {
                amountText.set(textString);
            }
        }
    };
    /**
     * Writes the total back the same way: any change to textBoxTotalValue's text is copied into
     * totalText when a totalText field is set.
     */
    private InverseBindingListener textBoxTotalValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of totalText.get()
            //         is totalText.set((java.lang.String) textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textBoxTotalValue);
            // localize variables for thread safety
            // totalText
            androidx.databinding.ObservableField<java.lang.String> totalText = PurchaseMilesBindingAltImpl.this.totalText;
            // totalText != null
            boolean totalTextJavaLangObjectNull = (totalText) != (null);
            if (totalTextJavaLangObjectNull) {
                totalText.set(textString);
            }
        }
    };
    /**
     * Writes txtPurcaseMileInfo's text into the same amountText as the editTextUnits listener. The
     * last edit in either input therefore wins, and the next rebind copies it to the other input.
     */
    private InverseBindingListener txtPurcaseMileInfoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of amountText.get()
            //         is amountText.set((java.lang.String) textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtPurcaseMileInfo);
            // localize variables for thread safety
            // amountText
            androidx.databinding.ObservableField<java.lang.String> amountText = PurchaseMilesBindingAltImpl.this.amountText;
            // amountText != null
            boolean amountTextJavaLangObjectNull = (amountText) != (null);
            if (amountTextJavaLangObjectNull) {
                amountText.set(textString);
            }
        }
    };

    /**
     * mapBindings walks root and fills a 28-element array, one slot per view from 0 to 27, which
     * the private constructor then casts into the typed fields.
     */
    public PurchaseMilesBindingAltImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed up reserves observable slots 0 (amountText), 1 (purchaseEnabled) and 2
     * (totalText). These match the slot numbers used by updateRegistration and onFieldChange.
     */
    private PurchaseMilesBindingAltImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.view.View) bindings[12]
            , (com.welvavan.tools.TypeFacedTextView) bindings[27]
            , (com.welvavan.tools.TypeFacedTextView) bindings[21]
            , (com.welvavan.tools.TypeFacedTextView) bindings[23]
            , (com.welvavan.tools.TypeFacedTextView) bindings[24]
            , (com.welvavan.tools.TypeFacedTextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (com.welvavan.tools.TypeFacedTextView) bindings[20]
            , (com.welvavan.tools.TypeFacedTextView) bindings[16]
            , (com.welvavan.tools.TypeFacedTextView) bindings[22]
            , (com.welvavan.tools.TypeFacedTextView) bindings[19]
            , (com.welvavan.tools.TypeFacedTextView) bindings[18]
            , (com.welvavan.tools.TypeFacedTextView) bindings[15]
            , (com.welvavan.tools.TypeFacedTextView) bindings[9]
            , (com.welvavan.tools.TypeFacedBoldTextView) bindings[5]
            , (com.welvavan.tools.TypeFacedTextView) bindings[26]
            , (com.welvavan.tools.TypeFacedBoldTextView) bindings[25]
            , (android.widget.EditText) bindings[3]
            );
        // Clears the binding tags from the six views found by tag (slots 0 to 5) so they hold no
        // layout tag afterwards. For example, slot 4 is editTextUnits and slot 5 is
        // textBoxTotalValue.
        this.editTextUnits.setTag(null);
        this.imgIconInfo.setTag(null);
        this.layDetailsOfAdditionalMiles.setTag(null);
        this.textBoxTotalValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtPurcaseMileInfo.setTag(null);
        // Ties this binding to root so that the binding can later be looked up from the view.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with just 0x10, which every mask in
        // executeBindings includes. The first pass therefore sets all texts, visibilities and
        // watchers.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x10, because bit 0x10 on its own already selects every branch in
     * executeBindings and other pending bits would add nothing. mDirtyFlags starts as all ones and
     * is read and written under synchronized(this) after construction.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, meaning from a setter, an observable change or
     * invalidateAll until executeBindings clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its setter: 2 is fragment, 3 purchaseEnabled, 4 amountText and 5
     * totalText. Any other id returns false and stores nothing. A value of the wrong type fails
     * with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (2 == variableId) {
                    setFragment((com.welvavan.privatro.purchase.PurchasedMilesFragment) variable);
            }
            else if (4 == variableId) {
                    setAmountText((androidx.databinding.ObservableField<java.lang.String>) variable);
            }
            else if (3 == variableId) {
                    setPurchaseEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
            }
            else if (5 == variableId) {
                    setTotalText((androidx.databinding.ObservableField<java.lang.String>) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Stores the reference without marking anything dirty, since executeBindings reads no fragment
     * value.
     */
    public void setFragment(@Nullable com.welvavan.privatro.purchase.PurchasedMilesFragment Fragment) {
        this.fragment = Fragment;
    }
    /**
     * updateRegistration moves the change listener in slot 1 from any previous field to this one,
     * or only removes it when given null, so later set calls on the field reach onFieldChange. Bit
     * 0x2 then schedules the visibility update, and notifyPropertyChanged(3) tells observers of
     * this binding that the variable was replaced.
     */
    @Override
    public void setPurchaseEnabled(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> PurchaseEnabled) {
        updateRegistration(1, PurchaseEnabled);
        this.purchaseEnabled = PurchaseEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
            notifyPropertyChanged(3);
            super.requestRebind();
    }
    /**
     * Follows the same steps in slot 0 with bit 0x1 and property id 4; replacing the field
     * refreshes both amount inputs on the next pass.
     */
    @Override
    public void setAmountText(@Nullable androidx.databinding.ObservableField<java.lang.String> AmountText) {
        updateRegistration(0, AmountText);
        this.amountText = AmountText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
            notifyPropertyChanged(4);
            super.requestRebind();
    }
    /**
     * Follows the same steps in slot 2 with bit 0x4 and property id 5, and drives
     * textBoxTotalValue.
     */
    @Override
    public void setTotalText(@Nullable androidx.databinding.ObservableField<java.lang.String> TotalText) {
        updateRegistration(2, TotalText);
        this.totalText = TotalText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
            notifyPropertyChanged(5);
            super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change, with localFieldId being the slot given
     * to updateRegistration. Returning true asks the base class to schedule a rebind; an unknown
     * slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAmountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePurchaseEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeTotalText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the id ObservableField reports when set, counts as a change; it marks bit
     * 0x1. Any other id returns false and leaves the flags alone.
     */
    private boolean onChangeAmountText(androidx.databinding.ObservableField<java.lang.String> AmountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * On field id 0 it marks bit 0x2 so the next pass recomputes the visibility.
     */
    private boolean onChangePurchaseEnabled(androidx.databinding.ObservableField<java.lang.Boolean> PurchaseEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * On field id 0 it marks bit 0x4 so the next pass rewrites textBoxTotalValue.
     */
    private boolean onChangeTotalText(androidx.databinding.ObservableField<java.lang.String> TotalText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies the pending changes to the views. All values are read first, and the views are
     * written afterwards in a separate batch.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock. A change that arrives while the views are
        // being updated then sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies each field to a local once, so a setter running on another thread cannot swap it
        // partway through the pass.
        androidx.databinding.ObservableField<java.lang.String> amountText = this.amountText;
        androidx.databinding.ObservableField<java.lang.Boolean> purchaseEnabled = this.purchaseEnabled;
        androidx.databinding.ObservableField<java.lang.String> totalText = this.totalText;
        java.lang.String amountTextGet = null;
        int purchaseEnabledViewVISIBLEViewINVISIBLE = 0;
        java.lang.String totalTextGet = null;

        // The mask 0x11 means amountText's bit 0x1 or the invalidate bit 0x10. A null field leaves
        // amountTextGet null, which then clears both inputs.
        if ((dirtyFlags & 0x11L) != 0) {
                if (amountText != null) {
                    // read amountText.get()
                    amountTextGet = amountText.get();
                }
        }
        // safeUnbox turns a null field or a null value into false. For example, if purchaseEnabled
        // holds null the result is false, so the icon and the details layout become INVISIBLE but
        // keep their space.
        if ((dirtyFlags & 0x12L) != 0) {
                java.lang.Boolean purchaseEnabledGet = null;
                if (purchaseEnabled != null) {
                    // read purchaseEnabled.get()
                    purchaseEnabledGet = purchaseEnabled.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(purchaseEnabled.get())
                boolean purchaseEnabledSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(purchaseEnabledGet);
            if((dirtyFlags & 0x12L) != 0) {
                if(purchaseEnabledSafeUnbox) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(purchaseEnabled.get()) ? View.VISIBLE : View.INVISIBLE
                purchaseEnabledViewVISIBLEViewINVISIBLE = ((purchaseEnabledSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x14L) != 0) {
                if (totalText != null) {
                    // read totalText.get()
                    totalTextGet = totalText.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {
            // Both amount inputs receive the same value. TextViewBindingAdapter.setText skips a
            // view whose text already matches, so after "12" is typed into txtPurcaseMileInfo only
            // editTextUnits is rewritten and the watchers do not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextUnits, amountTextGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPurcaseMileInfo, amountTextGet);
        }
        // Watchers are installed only on a full invalidate (bit 0x10), so they are attached once
        // and not on every value change. The null before, on and after callbacks leave only the
        // inverse listener active.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextUnits, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextUnitsandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textBoxTotalValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textBoxTotalValueandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtPurcaseMileInfo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtPurcaseMileInfoandroidTextAttrChanged);
        }
        // The icon and the details layout share one computed visibility, so they appear and hide
        // together.
        if ((dirtyFlags & 0x12L) != 0) {
            this.imgIconInfo.setVisibility(purchaseEnabledViewVISIBLEViewINVISIBLE);
            this.layDetailsOfAdditionalMiles.setVisibility(purchaseEnabledViewVISIBLEViewINVISIBLE);
        }
        // Pushes totalText into textBoxTotalValue, whose watcher was attached in the 0x10 branch
        // above. A null field or value clears the view.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textBoxTotalValue, totalTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): amountText
        flag 1 (0x2L): purchaseEnabled
        flag 2 (0x4L): totalText
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): safeUnbox(purchaseEnabled.get()) ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): safeUnbox(purchaseEnabled.get()) ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
