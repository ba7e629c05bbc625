/*
 * Renders a timeline entry as a coloured marker, a title line and a detail line. The status is
 * turned into a title that is merged with the clock time through a string resource, into a
 * separate detail label, and, in its raw form, into the key for the marker's tinted background.
 * The ChatIconCache passed to the builder is used on every bind.
 */
package viewholders;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Locale;

import app.chat.ui.ChatIconCache;
import entries.TimelineEntry;
import format.TimelineFormatter;
import app.validation.Validator;
import com.nissan.welvavan.R;

/**
 * A view holder to represent the view for a timeline entry
 */
public class TimelineEntryViewHolder extends RecyclerView.ViewHolder implements Bindable {
    private ChatIconCache colorProvider;

    private View colorView;
    private TextView titleView;
    private TextView detailView;

    private TimelineEntryViewHolder(View itemView, ChatIconCache colorProvider) {
        super(itemView);
        this.titleView = itemView.findViewById(R.id.chat_timeline_title);
        this.detailView = itemView.findViewById(R.id.chat_timeline_detail);
        this.colorView = itemView.findViewById(R.id.chat_timeline_color);
        this.colorProvider = colorProvider;
    }

    /**
     * Uses the raw status code, not the formatted title, as the key for the tinted drawable.
     */
    private void applyBackground(String status) {
        colorView.setBackground(colorProvider.getTintedDrawable(status));
    }

    /**
     * Items that are not TimelineEntry are ignored. The background is set before the two texts.
     */
    @Override
    public void bind(Object object) {
        if (object instanceof TimelineEntry) {
            Resources resources = titleView.getResources();
            TimelineEntry model = (TimelineEntry) object;

            final String title = TimelineFormatter.formatStatus(model.getStatus());
            final String statusCode = model.getStatus();
            // The pattern pairs a 12-hour hour with an AM/PM marker, so 2:05 pm shows as "02:05
            // PM".
            final String time = new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(model.getTime());
            final String data = TimelineFormatter.formatLabel(model.getStatus());
            final String text = resources.getString(R.string.chat_timeline_entry_text, title, time);

            applyBackground(statusCode);
            detailView.setText(data);
            titleView.setText(text);
        }
    }

    public static class Builder implements ViewHolderBuilder<TimelineEntryViewHolder> {
        private ChatIconCache colorProvider;
        private View itemView;

        @Override
        public ViewHolderBuilder<TimelineEntryViewHolder> setView(View itemView) {
            this.itemView = itemView;
            return this;
        }

        @Override
        public int getLayoutId() {
            return R.layout.chat_timeline_entry;
        }

        /**
         * Must be called before build: the holder dereferences the cache on every bind, and build
         * does not check it.
         */
        public Builder withColorProvider(ChatIconCache colorProvider) {
            this.colorProvider = colorProvider;
            return this;
        }

        @Override
        public TimelineEntryViewHolder build() {
            Validator.checkNotNull(itemView);

            // The view reference is cleared afterwards, so each holder needs its own setView call.
            final TimelineEntryViewHolder holder = new TimelineEntryViewHolder(itemView, colorProvider);
            itemView = null;
            return holder;
        }

        @Override
        public int getKey() {
            return 14;
        }
    }
}
