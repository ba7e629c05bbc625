/*
 * Connects an inflated title-bar layout to the view fields of its parent binding class. The
 * constructor maps the root's views into a 12-slot array, passes slots 1 to 11 up, and keeps slot
 * 0 as the root layout. The class has no variables and observes no fields, so its dirty flag only
 * records whether the first binding pass has run yet.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nissan.welvavan.R;
import com.welvavan.tools.TypeFacedTextView;

public class ShoppingCartTitleBarBinding extends PurchaseStatusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdIndexes;
    /**
     * Starts with every bit set. The constructor's invalidateAll call then replaces this with 1.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        includedLayouts = null;
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.layTitleBar, 1);
        viewIdIndexes.put(R.id.layTitle, 2);
        viewIdIndexes.put(R.id.imgBackArrow, 3);
        viewIdIndexes.put(R.id.lblTitle, 4);
        viewIdIndexes.put(R.id.imgShoppingCart, 5);
        viewIdIndexes.put(R.id.layBadgeCounter, 6);
        viewIdIndexes.put(R.id.imgBadgeBg, 7);
        viewIdIndexes.put(R.id.lblBadgeCount, 8);
        viewIdIndexes.put(R.id.DividerTitleBar, 9);
        viewIdIndexes.put(R.id.lblCurrentStatusTitle, 10);
        viewIdIndexes.put(R.id.tvCalNote, 11);
    }

    public ShoppingCartTitleBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 is the slot count: the root at 0 plus the eleven IDs in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewIdIndexes));
    }

    private ShoppingCartTitleBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, since nothing here is observed. Each
        // cast must match the view type in that slot, or the constructor throws
        // ClassCastException.
        super(bindingComponent, root, 0, (View) bindings[9], (ImageView) bindings[3], (ImageView) bindings[7], (ImageView) bindings[5], (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[1], (TextView) bindings[8], (TypeFacedTextView) bindings[10], (TypeFacedTextView) bindings[4], (TypeFacedTextView) bindings[11]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag on the root view after mapping has read it.
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);

        // Leaves the binding pending, so the next scheduled pass calls executeBindings once.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a pass only zeroes the flag, after which
            // hasPendingBindings returns false.
            this.dirtyFlags = 0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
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
            dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        // Any variable id is accepted and reported as set, although nothing is stored.
        boolean success = true;

        return success;
    }

}
