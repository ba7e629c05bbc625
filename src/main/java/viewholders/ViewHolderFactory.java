package viewholders;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.ui.ChatIconCache;

/**
 * An interface for creating view holders that contain some color or drawable information.
 * @param <VH> view holder type
 */
public interface ViewHolderFactory<VH extends RecyclerView.ViewHolder> extends ViewHolderBuilder<VH> {

    /**
     * Set a color provider that can provide colors and drawables for the UI of this type
     * @param colorProvider a provider that can give colors and drawables
     * @return this
     */
    ViewHolderFactory withColorProvider(ChatIconCache colorProvider);
}
