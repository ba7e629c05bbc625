/** Stand-in for an internal type of the chat SDK (not served): only what the app's copied classes use. */
package z7;

import android.content.Context;

import com.salesforce.android.chat.core.model.ChatEndReason;
import com.salesforce.android.chat.core.model.ChatSessionState;

import connection.StateObserver;

/** Pre-chat settings of the chat window; follows the session it is added to. */
public class d_2 implements StateObserver {

    private final Context context;
    private final int mode;
    private ChatSessionState state = ChatSessionState.Ready;
    private ChatEndReason endReason;

    private d_2(b_2 builder) {
        context = builder.context;
        mode = builder.mode;
    }

    @Override
    public void onStateChanged(ChatSessionState state) {
        this.state = state;
    }

    @Override
    public void onError(ChatEndReason reason) {
        endReason = reason;
    }

    public static class b_2 {
        private Context context;
        private int mode;

        public b_2 g(Context context) {
            this.context = context;
            return this;
        }

        public b_2 f(int mode) {
            this.mode = mode;
            return this;
        }

        public d_2 e() {
            return new d_2(this);
        }
    }
}
