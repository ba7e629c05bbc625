/*
 * Shows a row as either a text label or an icon, chosen through an optional ChatIconCache. show
 * and hide switch the row's root between visible and invisible.
 */
package viewholders;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.service.common.ui.views.SalesforceTextView;

import app.chat.ui.ChatIconCache;
import entries.IconEntry;
import app.validation.Validator;
import com.nissan.welvavan.R;
import visibility.VisibilityToggle;

/**
 * A view holder that shows either an icon or a text label
 */
public class IconViewHolder extends RecyclerView.ViewHolder implements Bindable, VisibilityToggle {

    @Nullable
    private ChatIconCache colorProvider;

    private View rootView;
    private ImageView iconView;
    private SalesforceTextView labelView;

    IconViewHolder(View itemView, @Nullable ChatIconCache colorProvider) {
        super(itemView);
        this.colorProvider = colorProvider;
        this.rootView = itemView.findViewById(R.id.chat_icon_root);
        this.iconView = itemView.findViewById(R.id.chat_icon_image);
        this.labelView = itemView.findViewById(R.id.chat_icon_label);
    }

    @Override
    public void bind(Object model) {
        // When the cache has a label for the entry's key, the label is shown on a tinted
        // background and the icon is hidden. Otherwise the icon drawable is shown and the label
        // hidden. With no cache, bind changes nothing, and a recycled row keeps whatever it showed
        // before.
        if (model instanceof IconEntry) {
            final IconEntry item = (IconEntry) model;
            final String labelKey = item.getLabelKey();

            if (colorProvider != null) {
                if (colorProvider.getLabel(labelKey) != null) {
                    labelView.setText(colorProvider.getLabel(labelKey));
                    iconView.setVisibility(View.GONE);
                    labelView.setVisibility(View.VISIBLE);
                    labelView.setBackground(colorProvider.getTintedDrawable(labelKey));
                } else {
                    iconView.setImageDrawable(colorProvider.getDrawable(item.getDrawableKey()));
                    iconView.setVisibility(View.VISIBLE);
                    labelView.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void show() {
        rootView.setVisibility(View.VISIBLE);
    }

    /**
     * Uses INVISIBLE rather than GONE, so the row keeps its space while hidden.
     */
    @Override
    public void hide() {
        rootView.setVisibility(View.INVISIBLE);
    }

    /**
     * Builder for IconViewHolder
     */
    public static class Builder implements ViewHolderFactory<IconViewHolder> {
        private ChatIconCache colorProvider;
        private View itemView;

        @Override
        public ViewHolderBuilder<IconViewHolder> setView(View itemView) {
            this.itemView = itemView;
            return this;
        }

        @Override
        public int getLayoutId() {
            return R.layout.chat_icon_entry;
        }

        /**
         * Optional. If it is not called, the holder gets a null cache and bind leaves its views
         * unchanged.
         */
        @Override
        public Builder withColorProvider(ChatIconCache colorProvider) {
            this.colorProvider = colorProvider;
            return this;
        }

        @Override
        public IconViewHolder build() {
            Validator.checkNotNull(itemView);
            return new IconViewHolder(itemView, colorProvider);
        }

        @Override
        public int getKey() {
            return 12;
        }
    }
}
