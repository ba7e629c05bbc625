/** Stand-in for an internal type of the chat SDK (not served): only what the app's copied classes use. */
package com.salesforce.android.chat.ui.internal.chatfeed;

import android.app.Activity;

/** The activity that shows the chat feed. */
public class ChatFeedActivity extends Activity {

    private final c feedView = new c();

    public c h1() {
        return feedView;
    }
}
