/*
 * Stand-in for an internal part of the Salesforce Service Chat SDK (chat-core/chat-ui 4.x), which
 * is not served here; the package and names are the ones the chat code copied into this app
 * imports. Only the members that code calls are written.
 */
package chatclient;

import android.util.Log;

import com.salesforce.android.chat.core.model.ChatEndReason;
import com.salesforce.android.chat.core.model.ChatSessionState;

/** Logs what happens in chat sessions. */
public final class ChatAnalytics {

    private static final String TAG = "ChatAnalytics";

    private ChatAnalytics() {
    }

    public static void logSessionEnd() {
        record("session end");
    }

    public static void logVisitorNameSent() {
        record("visitor name sent");
    }

    public static void logActivated() {
        record("activated");
    }

    public static void logDeactivated() {
        record("deactivated");
    }

    public static void logError(ChatEndReason reason) {
        record("error " + reason);
    }

    public static void logStateChange(ChatSessionState current, ChatSessionState previous) {
        record("state " + previous + " -> " + current);
    }

    private static void record(String entry) {
        Log.d(TAG, entry);
    }
}
