/*
 * Data binding for a layout with a ConstraintLayout root and one fragment container, and with no
 * variables or observed fields, so executeBindings only clears the dirty flag. The public
 * constructor has mapBindings collect the views. The private constructor casts them out of the
 * returned array and marks the binding dirty through invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.nissan.welvavan.R;

public class NavHostBinding extends FragmentHostBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Maps the container's id to index 1 of the bindings array. Index 0 holds the root, which is why
   * the count passed to mapBindings is 2.
   */
  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  // 1 while a rebind is pending, 0 once the bindings have run
  private long dirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout rootLayout;

  static {
    viewsWithIds.put(R.id.nav_host_fragment, 1);
  }

  public NavHostBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
  }

  private NavHostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (FragmentContainerView) bindings[1]);
    rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Tests only for a nonzero value, so the initial -1 of dirtyFlags also counts as pending.
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    // Called after the lock is released; by then the flag is already 1 when the rebind is
    // requested.
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The superclass was given a local field count of 0, so no field is observed and no field
    // change ever asks for a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
