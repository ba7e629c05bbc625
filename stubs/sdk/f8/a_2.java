/** Stand-in for an internal type of the chat SDK (not served): only what the app's copied classes use. */
package f8;

import android.app.Activity;

import com.salesforce.android.chat.ui.ChatUIClient;
import com.salesforce.android.chat.ui.ChatUIConfiguration;

import java.lang.ref.WeakReference;

import connection.ChatService;

/** The chat window of one client: the activity it opens from and the session it shows. */
public class a_2 {

    private final ChatUIClient client;
    private final ChatUIConfiguration configuration;
    private final r9.b_2 activityHost;
    private final r8.e_2 messages;
    private final o8.c feedConfig;
    private final boolean minimized;
    private WeakReference<Activity> activity = new WeakReference<>(null);
    private ChatService session;

    private a_2(b_2 builder) {
        client = builder.client;
        configuration = builder.configuration;
        activityHost = builder.activityHost;
        messages = builder.messages;
        feedConfig = builder.feedConfig;
        minimized = builder.minimized;
    }

    /** Opens the window from the given activity. */
    public void a(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    /** Closes the window: it lets go of its activity and its session. */
    public void b() {
        activity = new WeakReference<>(null);
        session = null;
    }

    /** Lets go of the session the window shows. */
    public void e() {
        session = null;
    }

    /** Shows the given session. */
    public void f(ChatService session) {
        this.session = session;
    }

    public static class b_2 {
        private ChatUIClient client;
        private ChatUIConfiguration configuration;
        private r9.b_2 activityHost;
        private r8.e_2 messages;
        private o8.c feedConfig;
        private boolean minimized;

        public b_2 l(ChatUIClient client) {
            this.client = client;
            return this;
        }

        public b_2 j(ChatUIConfiguration configuration) {
            this.configuration = configuration;
            return this;
        }

        public b_2 h(r9.b_2 activityHost) {
            this.activityHost = activityHost;
            return this;
        }

        public b_2 n(r8.e_2 messages) {
            this.messages = messages;
            return this;
        }

        public b_2 m(o8.c feedConfig) {
            this.feedConfig = feedConfig;
            return this;
        }

        /** Whether the window starts minimized. */
        public b_2 k(boolean minimized) {
            this.minimized = minimized;
            return this;
        }

        public a_2 i() {
            return new a_2(this);
        }
    }
}
