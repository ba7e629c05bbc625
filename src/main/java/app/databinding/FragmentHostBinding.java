/*
 * Abstract base for a data binding whose layout holds one fragment container. The constructor
 * passes the binding arguments up and keeps the container, which NavHostBinding takes from its
 * mapped views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentHostBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navHostFragment;

  protected FragmentHostBinding(Object bindingComponent, View root, int localFieldCount,
      FragmentContainerView navHostFragment) {
    super(bindingComponent, root, localFieldCount);
    this.navHostFragment = navHostFragment;
  }
}
