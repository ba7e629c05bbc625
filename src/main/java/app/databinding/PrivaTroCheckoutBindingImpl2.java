/*
 * Concrete binding for a checkout layout. It maps layout view ids to slots of a bindings array and
 * keeps five observable values: input text, a checked flag, subtotal, tax and total. Each setter
 * registers its observable in a numbered slot, sets a bit in mDirtyFlags and requests a rebind.
 * onFieldChange routes later change notices from each slot to a handler that sets the same bit.
 * executeBindings takes and clears the bits under the lock and updates only the views whose bits
 * are set. Edits typed into edtInput flow back into inputText through
 * accountNumberChangedListener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import com.nissan.welvavan.R;

public class PrivaTroCheckoutBindingImpl2 extends PrivaTroCheckoutBinding  {

    /**
     * Null here, so no nested layouts are registered through the include mechanism of mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: 35 entries, one for each slot from
        // 7 to 41, which fits the 42-slot array passed to mapBindings. Slots 0 to 6 are not in
        // this table, and slot 0 is read as the root layout in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layTitleBar, 7);
        sViewsWithIds.put(R.id.layTitle, 8);
        sViewsWithIds.put(R.id.imgBackArrow, 9);
        sViewsWithIds.put(R.id.lblTitle, 10);
        sViewsWithIds.put(R.id.imgBadgeBg, 11);
        sViewsWithIds.put(R.id.lblBadgeCount, 12);
        sViewsWithIds.put(R.id.DividerTitleBar, 13);
        sViewsWithIds.put(R.id.guideline03, 14);
        sViewsWithIds.put(R.id.guideline97, 15);
        sViewsWithIds.put(R.id.lblPaymentMethod, 16);
        sViewsWithIds.put(R.id.lblBankAccount, 17);
        sViewsWithIds.put(R.id.DividerBankAccount, 18);
        sViewsWithIds.put(R.id.spnPaymentAccounts, 19);
        sViewsWithIds.put(R.id.lblAddBankAccount, 20);
        sViewsWithIds.put(R.id.DividerAddBankAccount, 21);
        sViewsWithIds.put(R.id.lblTnCTitle, 22);
        sViewsWithIds.put(R.id.guideline38, 23);
        sViewsWithIds.put(R.id.lblAccountNumberTitle, 24);
        sViewsWithIds.put(R.id.lblAccountNumberValue, 25);
        sViewsWithIds.put(R.id.lblContractDateTitle, 26);
        sViewsWithIds.put(R.id.lblContractDateValue, 27);
        sViewsWithIds.put(R.id.lblVehicleTitle, 28);
        sViewsWithIds.put(R.id.lblVehicleValue, 29);
        sViewsWithIds.put(R.id.lblVinTitle, 30);
        sViewsWithIds.put(R.id.lblVinValue, 31);
        sViewsWithIds.put(R.id.lblPurcaseMileDesc, 32);
        sViewsWithIds.put(R.id.chkTnC, 33);
        sViewsWithIds.put(R.id.lbltNcClickable, 34);
        sViewsWithIds.put(R.id.lblOrderSummery, 35);
        sViewsWithIds.put(R.id.lblPurchaseMilesTitle, 36);
        sViewsWithIds.put(R.id.DividerPurchasedMiles, 37);
        sViewsWithIds.put(R.id.lblSubTotalTitle, 38);
        sViewsWithIds.put(R.id.lblSubTaxesTitle, 39);
        sViewsWithIds.put(R.id.lblTotalValueText, 40);
        sViewsWithIds.put(R.id.btnPlaceOrder, 41);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // Inverse Binding Event Handlers

        private InverseBindingListener accountNumberChangedListener = new InverseBindingListener() {
            // Runs when the text of edtInput changes. It reads the current text as a String and
            // writes it into the inputText field if one is set. With no field set, the edit is
            // dropped.
            @Override
            public void onChange() {
                // Inverse of inputText.get()
                //         is inputText.set((java.lang.String) callbackArg_0)
                String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtInput);
                // localize variables for thread safety
                // inputText
                androidx.databinding.ObservableField<java.lang.String> inputText = PrivaTroCheckoutBindingImpl2.this.inputText;

                // inputText.set((java.lang.String) callbackArg_0)
                if (inputText != null) {
                    // Calling set notifies slot 0 and triggers a rebind that pushes the same text
                    // back into edtInput. TextViewBindingAdapter.setText returns without touching
                    // the view when the text is unchanged, so this round trip does not loop.
                    inputText.set(callbackArg_0);
                }

            }
        };
        /**
         * Starts with every bit set, so hasPendingBindings reports true before the constructor's
         * invalidateAll narrows the value to the full-refresh bit.
         */
        private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree once and fills a 42-slot array. Views are placed either by
     * the id table above or by their layout tags.
     */
    public PrivaTroCheckoutBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * Each index must match the slot assigned in the id table or by the layout. A mismatch puts a
     * view into the wrong parameter, or throws ClassCastException when the types differ. The 5 is
     * the number of observable slots used by the setters: 0 to 4.
     */
    private PrivaTroCheckoutBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[13]
            , (com.welvavan.tools.TypeFacedTextView) bindings[41]
            , (android.widget.CheckBox) bindings[33]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.welvavan.tools.TypeFacedTextView) bindings[24]
            , (com.welvavan.tools.TypeFacedTextView) bindings[25]
            , (com.welvavan.tools.TypeFacedTextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (com.welvavan.tools.TypeFacedTextView) bindings[17]
            , (com.welvavan.tools.TypeFacedTextView) bindings[26]
            , (com.welvavan.tools.TypeFacedTextView) bindings[27]
            , (com.welvavan.tools.TypeFacedBoldTextView) bindings[35]
            , (com.welvavan.tools.TypeFacedTextView) bindings[16]
            , (com.welvavan.tools.TypeFacedTextView) bindings[32]
            , (com.welvavan.tools.TypeFacedTextView) bindings[36]
            , (com.welvavan.tools.TypeFacedTextView) bindings[3]
            , (com.welvavan.tools.TypeFacedTextView) bindings[39]
            , (com.welvavan.tools.TypeFacedTextView) bindings[5]
            , (com.welvavan.tools.TypeFacedTextView) bindings[38]
            , (com.welvavan.tools.TypeFacedTextView) bindings[4]
            , (com.welvavan.tools.TypeFacedTextView) bindings[10]
            , (com.welvavan.tools.TypeFacedTextView) bindings[22]
            , (com.welvavan.tools.TypeFacedBoldTextView) bindings[6]
            , (com.welvavan.tools.TypeFacedBoldTextView) bindings[40]
            , (com.welvavan.tools.TypeFacedTextView) bindings[28]
            , (com.welvavan.tools.TypeFacedTextView) bindings[29]
            , (com.welvavan.tools.TypeFacedTextView) bindings[30]
            , (com.welvavan.tools.TypeFacedTextView) bindings[31]
            , (com.welvavan.tools.TypeFacedTextView) bindings[34]
            , (android.widget.Spinner) bindings[19]
            );
        // Clears the tag on each directly bound view, as is also done for the root below. The tags
        // were needed only to locate views while mapping.
        this.imgStatus.setTag(null);
        this.layStatus.setTag(null);
        this.edtInput.setTag(null);
        this.lblTotalValue2.setTag(null);
        this.lblSubTotalValue.setTag(null);
        this.lblTaxValue.setTag(null);
        // Slot 0 is the root ConstraintLayout; it is kept in its own field here.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so it can be looked up again from that view.
        setRootTag(root);
        // Schedules the first full bind, so all observable-driven views are set before the screen
        // is first drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x40 alone is enough because every mask in
                // executeBindings includes it, so every view is refreshed and the text watcher is
                // attached on the next pass.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work. A cleared value of 0 is the only
        // "nothing pending" state.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each variableId is compared against a fixed id. An unmatched id leaves variableSet
        // false, telling the caller the variable does not belong to this layout. Passing a value
        // that is not the expected class throws ClassCastException at the cast.
        boolean variableSet = true;
        if (2 == variableId) {
            setFragment((com.welvavan.privatro.checkout.PrivaTroCheckoutFragment) variable);
        }
        else if (4 == variableId) {
            setInputText((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (3 == variableId) {
            setChecked((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
        }
        else if (5 == variableId) {
            setSubTotal((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (7 == variableId) {
            setTax((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (6 == variableId) {
            setTotal((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.welvavan.privatro.checkout.PrivaTroCheckoutFragment Fragment) {
        // Only stores the value. It sets no dirty bit, requests no rebind, and executeBindings
        // never reads it, so no view changes when it is set.
        this.fragment = Fragment;
    }
    @Override
    public void setInputText(@Nullable androidx.databinding.ObservableField<java.lang.String> InputText) {
        // Moves the change listener to the new observable in slot 0, detaching it from any
        // previous one. The slot number must match the case in onFieldChange that sets bit 0x1.
        updateRegistration(0, InputText);
        this.inputText = InputText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setChecked(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> IsChecked) {
        updateRegistration(1, IsChecked);
        this.isChecked = IsChecked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Each setter sets its own bit: inputText 0x1, checked 0x2, subTotal 0x4, tax 0x8, total
        // 0x10. Each notifies the same id it is matched by in setVariable; for this setter that is
        // 3.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setSubTotal(@Nullable androidx.databinding.ObservableField<java.lang.String> SubTotal) {
        updateRegistration(2, SubTotal);
        this.subTotal = SubTotal;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setTax(@Nullable androidx.databinding.ObservableField<java.lang.String> Tax) {
        updateRegistration(3, Tax);
        this.tax = Tax;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setTotal(@Nullable androidx.databinding.ObservableField<java.lang.String> Total) {
        updateRegistration(4, Total);
        this.total = Total;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1<<n: slot 2 marks 0x4 (subTotal), slot 3 marks 0x8 (tax), slot 4 marks
        // 0x10 (total). Returning true makes the framework request a rebind; an unknown slot
        // returns false and nothing is redrawn.
        switch (localFieldId) {
            case 0 :
                return onTextFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onBooleanFieldChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onContractDateFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onTaxFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onSubtotalFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onTextFieldChanged(androidx.databinding.ObservableField<java.lang.String> InputText, int fieldId) {
        switch (fieldId) {
            // Field id 0 is what an ObservableField reports when its value is set. Any other id is
            // ignored and returns false.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onBooleanFieldChanged(androidx.databinding.ObservableField<java.lang.Boolean> IsChecked, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onContractDateFieldChanged(androidx.databinding.ObservableField<java.lang.String> SubTotal, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onTaxFieldChanged(androidx.databinding.ObservableField<java.lang.String> Tax, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSubtotalFieldChanged(androidx.databinding.ObservableField<java.lang.String> Total, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock. A change that arrives while the rest of
            // this method runs sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String inputTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> inputText = this.inputText;
        boolean isCheckedAndroidxDatabindingObservablePkggetBooleanCheckedGet = false;
        java.lang.Boolean isCheckedGet = null;
        java.lang.String subTotalAndroidxDatabindingObservablePkggetString = null;
        androidx.databinding.ObservableField<java.lang.String> subTotal = this.subTotal;
        androidx.databinding.ObservableField<java.lang.String> tax = this.tax;
        androidx.databinding.ObservableField<java.lang.String> total = this.total;
        int ifIsCheckedGetViewVISIBLEViewINVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> isChecked = this.isChecked;
        java.lang.String totalAndroidxDatabindingObservablePkggetString = null;
        java.lang.String taxAndroidxDatabindingObservablePkggetString = null;

        // Each mask pairs one value bit with the full-refresh bit 0x40. For example, a lone setTax
        // leaves 0x8, so only the 0x48 blocks run and the other views keep their current content.
        if ((dirtyFlags & 0x41L) != 0) {

                    // read inputText.get()
                    if (inputText != null) {
                        inputTextGet = inputText.get();
                    }
        }
        if ((dirtyFlags & 0x42L) != 0) {

                    // read isChecked.get()
                    if (isChecked != null) {
                        isCheckedGet = isChecked.get();
                    }

                    // read safeUnbox(isChecked.get())
                    isCheckedAndroidxDatabindingObservablePkggetBooleanCheckedGet = androidx.databinding.ViewDataBinding.safeUnbox(isCheckedGet);
            if((dirtyFlags & 0x42L) != 0) {
                if(isCheckedAndroidxDatabindingObservablePkggetBooleanCheckedGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                    // read safeUnbox(isChecked.get()) ? View.VISIBLE : View.INVISIBLE
                    ifIsCheckedGetViewVISIBLEViewINVISIBLE = ((isCheckedAndroidxDatabindingObservablePkggetBooleanCheckedGet) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0x44L) != 0) {

                    // read "$ " + subTotal.get()
                    subTotalAndroidxDatabindingObservablePkggetString = "$ " + (subTotal != null ? subTotal.get() : null);
        }
        if ((dirtyFlags & 0x48L) != 0) {

                    // read "$ " + tax.get()
                    taxAndroidxDatabindingObservablePkggetString = "$ " + (tax != null ? tax.get() : null);
        }
        if ((dirtyFlags & 0x50L) != 0) {

                    // read "$ " + total.get()
                    totalAndroidxDatabindingObservablePkggetString = "$ " + (total != null ? total.get() : null);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // Both views share one computed visibility, so they always show or hide together.
            this.imgStatus.setVisibility(ifIsCheckedGetViewVISIBLEViewINVISIBLE);
            this.layStatus.setVisibility(ifIsCheckedGetViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // Writes the stored text into the input view only when bit 0x1 or the full-refresh bit
            // is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtInput, inputTextGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Attached only on a full refresh, meaning the first pass and later invalidateAll
            // calls, not on every text update. Later edits in the input then reach
            // accountNumberChangedListener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountNumberChangedListener);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // The total goes to lblTotalValue2, and the subtotal and tax go to their own labels
            // below, each guarded by its own bit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblTotalValue2, totalAndroidxDatabindingObservablePkggetString);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblSubTotalValue, subTotalAndroidxDatabindingObservablePkggetString);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblTaxValue, taxAndroidxDatabindingObservablePkggetString);
        }
    }
}
