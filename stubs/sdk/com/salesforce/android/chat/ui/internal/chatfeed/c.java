/** Stand-in for an internal type of the chat SDK (not served): only what the app's copied classes use. */
package com.salesforce.android.chat.ui.internal.chatfeed;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/** The chat feed's view: the lines it shows, the text it is given to send, and its settings. */
public class c {

    private final List<CharSequence> lines = new ArrayList<>();
    private o8.c feedConfig;

    /** The intent that opens the chat feed from outside an activity. */
    public static Intent d(Context context, v9.f_2 provider) {
        return new Intent(context, ChatFeedActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    public void x(o8.c feedConfig) {
        this.feedConfig = feedConfig;
    }

    /** Adds the text to the feed. */
    public void a(CharSequence text) {
        lines.add(text);
    }

    /** Empties the feed. */
    public void e() {
        lines.clear();
    }
}
