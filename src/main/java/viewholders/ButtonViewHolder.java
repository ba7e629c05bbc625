/*
 * Binds a ButtonEntry to a row with one action button, which forwards clicks to the entry's
 * onClick. The label text comes from a fixed string resource, not from the entry.
 */
package viewholders;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.service.common.ui.views.SalesforceTextView;

import entries.ButtonEntry;
import app.validation.Validator;
import com.nissan.welvavan.R;

/**
 * A view holder with a single action button and its label
 */
public class ButtonViewHolder extends RecyclerView.ViewHolder implements Bindable {

    private SalesforceTextView labelView;
    private Button actionButton;
    private Context context;

    private ButtonViewHolder(View itemView) {
        super(itemView);

        this.context = itemView.getContext();
        this.actionButton = itemView.findViewById(R.id.chat_action_button);
        this.labelView = itemView.findViewById(R.id.chat_action_label);
    }

    @Override
    public void bind(final Object item) {
        if (item instanceof ButtonEntry) {
            // The listener captures this bind's item, and rebinding replaces it, so a recycled row
            // never calls a previous entry.
            actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((ButtonEntry) item).onClick();
                }
            });

            labelView.setText(context.getResources().getString(R.string.chat_action_label_text));
        }
    }

    public static class Builder implements ViewHolderBuilder<ButtonViewHolder> {
        private View itemView;

        @Override
        public ViewHolderBuilder<ButtonViewHolder> setView(View itemView) {
            this.itemView = itemView;
            return this;
        }

        @Override
        public int getLayoutId() {
            return R.layout.chat_button_entry;
        }

        @Override
        public ButtonViewHolder build() {
            // Requires setView first. The reference is cleared after building, so each setView
            // yields one holder and the builder does not keep the view.
            Validator.checkNotNull(itemView);

            final ButtonViewHolder holder = new ButtonViewHolder(itemView);
            itemView = null;
            return holder;
        }

        @Override
        public int getKey() {
            return 9;
        }
    }
}
