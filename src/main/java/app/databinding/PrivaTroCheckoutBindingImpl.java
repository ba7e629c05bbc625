/*
 * Binds the checkout layout's views to the observable fields of the base class, driving every
 * update through a bit set of dirty flags. Each setter swaps the watched field, sets its bit and
 * asks for a rebind, and each later set() on a watched field reaches onFieldChange and sets the
 * same bit. executeBindings then takes and clears the flags and refreshes only the views whose bit
 * is present, with bit 0x40 standing for everything. One view, lblPurchaseMilesValue, also flows
 * the other way: an inverse listener copies its text back into mInputText, and that change returns
 * as a dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nissan.welvavan.R;
import com.welvavan.tools.TypeFacedTextView;

public class PrivaTroCheckoutBindingImpl extends PrivaTroCheckoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slots 7 to 41 come from
     * here, while slots 0 to 6 are the root and the six views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    
    static {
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    // writes the edited text back into the input text field
    private   androidx.databinding.InverseBindingListener textInverseListener = new androidx.databinding.InverseBindingListener(){
        @Override
        public void onChange() {
            // The text is read fresh from the view on each change and pushed with set(), which
            // notifies the field, so onChangeInputText marks bit 0x1 and the next pass writes the
            // same text back; TextViewBindingAdapter.setText skips an unchanged text, which keeps
            // this from looping. With no field set, the edit stays only in the view.
            java.lang.String currentInputTextValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lblPurchaseMilesValue);
            androidx.databinding.ObservableField<java.lang.String> cmsObservable = mInputText;
            if (cmsObservable != null) {
                cmsObservable.set(currentInputTextValue);
            }
        }
    };

    public PrivaTroCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into an array of 42 entries, which the private
        // constructor then unpacks by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private PrivaTroCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching the local ids 0 to 4 used by
        // updateRegistration; the casts must line up with the base constructor's parameter order,
        // for example slot 3 becomes lblPurchaseMilesValue and slot 6 becomes lblTax.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[13]
            , (TypeFacedTextView) bindings[41]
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
        // Clears the tags of the views in slots 0 to 6 once they are found; setRootTag then ties
        // this binding to the root view.
        this.imgStatus.setTag(null);
        this.layStatus.setTag(null);
        this.lblPurchaseMilesValue.setTag(null);
        this.lblTotalValue.setTag(null);
        this.lblSubTotalValue.setTag(null);
        this.lblTax.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with bit 0x40 so the first pass fills every view and installs the text watcher;
        // this also replaces the all-ones start value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough: 0x40 alone already matches every mask in
                // executeBindings, so any other pending bits add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use, so a bit set on another thread is
        // seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids match those the setters pass to notifyPropertyChanged, for example 7 goes to
        // setTax, which announces 7; an unknown id returns false, and a value that is not an
        // ObservableField fails at the cast.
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
        // Only stored: no dirty bit, no notification and no rebind, since executeBindings reads
        // nothing from the fragment.
        this.mFragment = Fragment;
    }
    @Override
    public void setInputText(@Nullable androidx.databinding.ObservableField<java.lang.String> InputText) {
        // Registering before assigning drops the listener on the old field and attaches one to the
        // new field under local id 0, which onFieldChange maps back to this property; passing null
        // just unregisters.
        updateRegistration(0, InputText);
        this.mInputText = InputText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding's own property 4, then schedules executeBindings, which
        // sets lblPurchaseMilesValue from the new field, or to null if there is none.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setChecked(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> Checked) {
        // Same pattern with local id 1 and bit 0x2; a null field later shows imgStatus and
        // layStatus as INVISIBLE.
        updateRegistration(1, Checked);
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setSubTotal(@Nullable androidx.databinding.ObservableField<java.lang.String> SubTotal) {
        // Local id 2 and bit 0x4 feed lblSubTotalValue only.
        updateRegistration(2, SubTotal);
        this.mSubTotal = SubTotal;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setTax(@Nullable androidx.databinding.ObservableField<java.lang.String> Tax) {
        // Local id 3 and bit 0x8, but property id 7: property ids follow setVariable, not the
        // order of local ids.
        updateRegistration(3, Tax);
        this.mTax = Tax;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setTotal(@Nullable androidx.databinding.ObservableField<java.lang.String> Total) {
        // Local id 4, bit 0x10 and property id 6, feeding lblTotalValue.
        updateRegistration(4, Total);
        this.mTotal = Total;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot given to updateRegistration, so each case casts back to the
        // field type registered there; unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInputText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeSubTotal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTax((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeTotal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInputText(androidx.databinding.ObservableField<java.lang.String> InputText, int fieldId) {
        // Only fieldId 0, the id ObservableField reports from set(), marks the view dirty;
        // returning true tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChecked(androidx.databinding.ObservableField<java.lang.Boolean> Checked, int fieldId) {
        // A change in the checked field marks bit 0x2, which refreshes only the visibility of
        // imgStatus and layStatus.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubTotal(androidx.databinding.ObservableField<java.lang.String> SubTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTax(androidx.databinding.ObservableField<java.lang.String> Tax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTotal(androidx.databinding.ObservableField<java.lang.String> Total, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that lands during this
        // pass sets a new bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String inputTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> inputText = mInputText;
        java.lang.Boolean CheckedGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> checked = mChecked;
        boolean checkedValue = false;
        int checkedVisibility = 0;
        java.lang.String subTotalText = null;
        androidx.databinding.ObservableField<java.lang.String> subTotal = mSubTotal;
        java.lang.String taxText = null;
        androidx.databinding.ObservableField<java.lang.String> tax = mTax;
        java.lang.String totalText = null;
        androidx.databinding.ObservableField<java.lang.String> total = mTotal;

        // Each mask pairs one property bit with 0x40, so a field is read when it changed or when
        // everything was invalidated; for example setTax alone leaves 0x8, and only the 0x48
        // branches run.
        if ((dirtyFlags & 0x41L) != 0) {



                    if (inputText != null) {
                        // read InputText.get()
                        inputTextGet = inputText.get();
                    }
            }
        if ((dirtyFlags & 0x42L) != 0) {



                    // safeUnbox turns a null Boolean into false, so a missing field or value gives
                    // INVISIBLE, not GONE, and the two status views keep their space in the
                    // layout.
                    if (checked != null) {
                        // read Checked.get()
                        CheckedGet = checked.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(Checked.get())
                    checkedValue = androidx.databinding.ViewDataBinding.safeUnbox(CheckedGet);


                if((dirtyFlags & 0x42L) != 0) {
                    if(checkedValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(Checked.get()) ? View.VISIBLE : View.INVISIBLE
                    checkedVisibility = ((checkedValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        if ((dirtyFlags & 0x44L) != 0) {



                    // With a value of "12.50" this yields "$ 12.50"; tax and total get the same
                    // prefix.
                    if (subTotal != null) {
                        // read SubTotal.get()
                        subTotalText = subTotal.get();
                    }
                    // read "$ " + SubTotal.get()
                    subTotalText = "$ " + subTotalText;
            }
        if ((dirtyFlags & 0x48L) != 0) {



                    if (tax != null) {
                        // read Tax.get()
                        taxText = tax.get();
                    }
                    // read "$ " + Tax.get()
                    taxText = "$ " + taxText;
            }
        if ((dirtyFlags & 0x50L) != 0) {



                    if (total != null) {
                        // read Total.get()
                        totalText = total.get();
                    }
                    // read "$ " + Total.get()
                    totalText = "$ " + totalText;
            }
            // View writes happen only after every value is read, each guarded by the same mask as
            // its read, so views whose property did not change are left alone.
            if ((dirtyFlags & 0x42L) != 0) {

                this.imgStatus.setVisibility(checkedVisibility);
                this.layStatus.setVisibility(checkedVisibility);
            }
            if ((dirtyFlags & 0x41L) != 0) {

                // Sets the text only when bit 0x1 or 0x40 is present, so a pass triggered by tax
                // alone leaves any user edit in this view untouched.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblPurchaseMilesValue, inputTextGet);
            }
            // The watcher is installed only on a full invalidate, since it has to be attached just
            // once; every callback is null except textInverseListener, so only finished edits feed
            // back.
            if ((dirtyFlags & 0x40L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lblPurchaseMilesValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textInverseListener);
            }
            if ((dirtyFlags & 0x50L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblTotalValue, totalText);
            }
            if ((dirtyFlags & 0x44L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblSubTotalValue, subTotalText);
            }
            if ((dirtyFlags & 0x48L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblTax, taxText);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
