/*
 * A placeholder row with no content: bind accepts any object and changes nothing. The builder
 * gives the layout to inflate and checks that setView was called before build. It drops the view
 * afterwards, so each build needs a fresh setView.
 */
package viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.validation.Validator;
import com.nissan.welvavan.R;

public class EmptyViewHolder extends RecyclerView.ViewHolder implements Bindable {

    EmptyViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(Object model) {
    }

    /**
     * Builder for EmptyViewHolder
     */
    public static class Builder implements ViewHolderBuilder<EmptyViewHolder> {
        private View itemView;

        @Override
        public ViewHolderBuilder<EmptyViewHolder> setView(View itemView) {
            this.itemView = itemView;
            return this;
        }

        @Override
        public int getLayoutId() {
            return R.layout.chat_empty_entry;
        }

        @Override
        public EmptyViewHolder build() {
            Validator.checkNotNull(itemView);
            final EmptyViewHolder holder = new EmptyViewHolder(itemView);
            itemView = null;
            return holder;
        }

        @Override
        public int getKey() {
            return 10;
        }
    }
}
