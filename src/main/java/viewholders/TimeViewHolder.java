/*
 * Shows an entry's formatted status and clock time as one line built from a string resource that
 * takes the title and the time. Entries of other types are ignored.
 */
package viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Locale;

import entries.TimeEntry;
import format.TimelineFormatter;
import app.validation.Validator;
import com.nissan.welvavan.R;

/**
 * A view holder to represent the view time
 */
public class TimeViewHolder extends RecyclerView.ViewHolder implements Bindable {
    private TextView timeView;

    public TimeViewHolder(View itemView) {
        super(itemView);
        this.timeView = itemView.findViewById(R.id.chat_time_text);
    }

    @Override
    public void bind(Object object) {
        if (object instanceof TimeEntry) {
            TimeEntry model = (TimeEntry) object;

            // 12-hour clock with marker: 2:05 pm shows as "02:05 PM" in the device
            // locale.
            final String time = new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(model.getTime());
            final String title = TimelineFormatter.formatStatus(model.getStatus());
            final String text = timeView.getResources().getString(R.string.chat_time_entry_text, title, time);

            timeView.setText(text);
        }
    }

    public static class Builder implements ViewHolderBuilder<TimeViewHolder> {
        private View itemView;

        @Override
        public ViewHolderBuilder<TimeViewHolder> setView(View itemView) {
            this.itemView = itemView;
            return this;
        }

        @Override
        public int getLayoutId() {
            return R.layout.chat_time_entry;
        }

        @Override
        public TimeViewHolder build() {
            // Requires setView first, and clears the stored view so the builder does not keep it
            // after handing it to the holder.
            Validator.checkNotNull(itemView);

            final TimeViewHolder holder = new TimeViewHolder(itemView);
            itemView = null;
            return holder;
        }

        @Override
        public int getKey() {
            return 15;
        }
    }
}
