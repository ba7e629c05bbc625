/*
 * Binds the purchase-status layout, which has no variables or expressions. It only locates its
 * views and hands them to PurchaseStatusBinding, and each rebind pass merely clears the single
 * invalidate bit.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nissan.welvavan.R;

public class PurchaseStatusBindingImpl extends PurchaseStatusBinding  {

    /**
     * This binding has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 11 are found by view id; only the root in slot 0 is located by its binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layTitleBar,1);
        sViewsWithIds.put(R.id.layTitle,2);
        sViewsWithIds.put(R.id.imgBackArrow,3);
        sViewsWithIds.put(R.id.lblTitle,4);
        sViewsWithIds.put(R.id.imgShoppingCart,5);
        sViewsWithIds.put(R.id.layBadgeCounter,6);
        sViewsWithIds.put(R.id.imgBadgeBg,7);
        sViewsWithIds.put(R.id.lblBadgeCount,8);
        sViewsWithIds.put(R.id.DividerTitleBar,9);
        sViewsWithIds.put(R.id.lblCurrentStatusTitle,10);
        sViewsWithIds.put(R.id.tvCalNote,11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills a 12-slot array holding the root at slot 0 plus the 11 views mapped by id.
     */
    public PurchaseStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed up reserves no observable slots, and nothing here calls updateRegistration, so
     * no observable can trigger onFieldChange.
     */
    private PurchaseStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (com.welvavan.tools.TypeFacedTextView) bindings[10]
            , (com.welvavan.tools.TypeFacedTextView) bindings[4]
            , (com.welvavan.tools.TypeFacedTextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and requests a pass whose only effect is to clear that bit.
        invalidateAll();
    }

    /**
     * Replaces the all-ones starting value of mDirtyFlags with 0x1, the only bit this binding
     * uses.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true from construction or invalidateAll until executeBindings has run.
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
     * Holds no variables, so the id and value are ignored and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Has no views to update; it only resets the flags so that hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
