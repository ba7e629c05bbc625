/*
 * Fills a recycled row with the layout named by a ContainerEntry. The row's root view is the
 * container itself, so the layout used by the builder must have a ViewGroup root. Any other root
 * makes the constructor's cast fail.
 */
package viewholders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import entries.ContainerEntry;
import app.validation.Validator;
import com.nissan.welvavan.R;

/**
 * A view holder that inflates an entry's layout into its container
 */
public class ContainerViewHolder extends RecyclerView.ViewHolder implements Bindable {
    private ViewGroup container;

    ContainerViewHolder(View itemView) {
        super(itemView);
        container = (ViewGroup) itemView;
    }

    @Override
    public void bind(Object model) {
        if (model instanceof ContainerEntry) {
            ContainerEntry item = (ContainerEntry) model;
            // Inflated with attachToRoot false so the container's layout params apply while the
            // view is added by hand below. A new view is inflated on every bind.
            View contentView = LayoutInflater.from(itemView.getContext()).inflate(item.getLayoutRes(), container, false);

            // A recycled holder drops the previous entry's view so the current entry's layout is shown.
            container.removeAllViews();
            if (container.getChildCount() == 0) {
                container.addView(contentView);
            }
        }
    }

    public static class Builder implements ViewHolderBuilder<ContainerViewHolder> {
        private View itemView;

        @Override
        public ViewHolderBuilder<ContainerViewHolder> setView(View itemView) {
            this.itemView = itemView;
            return this;
        }

        @Override
        @LayoutRes
        public int getLayoutId() {
            return R.layout.chat_container_entry;
        }

        @Override
        public ContainerViewHolder build() {
            Validator.checkNotNull(itemView);

            // The view reference is dropped after building, so another setView is needed before
            // the next build.
            final ContainerViewHolder holder = new ContainerViewHolder(itemView);
            itemView = null;
            return holder;
        }

        @Override
        public int getKey() {
            return 8;
        }
    }
}
