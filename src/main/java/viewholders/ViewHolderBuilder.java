package viewholders;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Builds one type of view holder from an inflated item view.
 *
 * @param <VH> view holder type
 */
public interface ViewHolderBuilder<VH extends RecyclerView.ViewHolder> {

    /** Sets the item view, inflated from {@link #getLayoutId()}, that the next build uses. */
    ViewHolderBuilder<VH> setView(android.view.View itemView);

    @LayoutRes
    int getLayoutId();

    VH build();

    /** The view type this builder serves, unique among the builders. */
    int getKey();
}
