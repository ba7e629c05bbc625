/*
 * Shows a ButtonGroupEntry's options as a column of styled buttons, each wrapped in its own
 * LinearLayout inside the item's container. Each bind clears the container and builds new buttons,
 * so a recycled holder never keeps the previous entry's options. Touch events switch a button's
 * colours, and a click passes its option to the bound entry. Each button reports at most one click
 * until the next bind replaces it.
 */
package viewholders;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.atomic.AtomicBoolean;

import entries.ButtonGroupEntry;
import options.ButtonOptions;
import app.validation.Validator;
import com.nissan.welvavan.R;

/**
 * A view holder to represent the UI for a list of options for the user
 */
public class ButtonGroupViewHolder extends RecyclerView.ViewHolder implements Bindable {

    private ViewGroup buttonContainer;
    private ButtonGroupEntry model;
    private Context context;

    ButtonGroupViewHolder(View itemView) {
        super(itemView);

        this.buttonContainer = itemView.findViewById(R.id.chat_button_container);
        context = itemView.getContext();
    }

    /**
     * Switches the button's text colour and background between the pressed and normal resources.
     */
    private void styleButton(Button button, boolean isSelected) {
        if (isSelected) {
            button.setTextColor(context.getResources().getColor(R.color.chat_button_text_pressed));
            button.setBackground(AppCompatResources.getDrawable(context, R.drawable.chat_button_background_pressed));
        } else {
            button.setTextColor(context.getResources().getColor(R.color.chat_button_text));
            button.setBackground(AppCompatResources.getDrawable(context, R.drawable.chat_button_background));
        }
    }

    /**
     * The style resources go in as the default style of the four-argument View constructors, so
     * the button and its container take their appearance from those styles.
     */
    private View createButton(ButtonOptions.Option option) {
        final int style  = R.style.ChatOptionButton;
        final int radioButtonStyleRes = R.style.ChatOptionContainer;

        ViewGroup container = new LinearLayout(context, null, 0, radioButtonStyleRes);
        Button button = new Button(context, null, 0, style);

        bindButtonListeners(button, option);
        button.setText(option.getLabel());
        button.setClickable(true);
        container.addView(button);
        return container;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void bindButtonListeners(final Button button, final ButtonOptions.Option option) {
        // Created per button per bind, so the once-only guard covers a single button and is reset
        // when bind builds new ones.
        final AtomicBoolean hasClickedAction = new AtomicBoolean(false);

        button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Always returns false so the click listener still receives the tap. ACTION_DOWN
                // sets the pressed style, and only ACTION_CANCEL restores the normal style by
                // falling through to default. After an ACTION_UP the tapped option stays
                // highlighted.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        styleButton(button, true);
                        return false;
                    case MotionEvent.ACTION_CANCEL:
                        styleButton(button, false);
                    default:
                        return false;
                }
            }
        });

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Secure against multi-clicking on a single option
                if (!hasClickedAction.getAndSet(true)) {
                    // model is read when the click happens, so it is the entry from the latest
                    // bind.
                    model.onOptionSelected(option);
                }
            }
        });
    }

    @Override
    public void bind(Object item) {
        // Items that are not ButtonGroupEntry are ignored and leave the current buttons in place.
        if (item instanceof ButtonGroupEntry) {
            this.model = (ButtonGroupEntry) item;

            buttonContainer.removeAllViews();

            for (ButtonOptions.Option option : model.getOptions()) {
                View button = createButton(option);
                buttonContainer.addView(button);
            }
        }
    }

    /**
     * Builder for ButtonGroupViewHolder
     */
    public static class Builder implements ViewHolderBuilder<ButtonGroupViewHolder> {
        private View itemView;

        @Override
        public ViewHolderBuilder<ButtonGroupViewHolder> setView(View itemView) {
            this.itemView = itemView;
            return this;
        }

        @Override
        public int getLayoutId() {
            return R.layout.chat_button_group_entry;
        }

        @Override
        public ButtonGroupViewHolder build() {
            // setView must be called first. Unlike the other builders here, this one keeps its
            // view reference after building.
            Validator.checkNotNull(itemView);
            return new ButtonGroupViewHolder(itemView);
        }

        @Override
        public int getKey() {
            return 7;
        }
    }
}
