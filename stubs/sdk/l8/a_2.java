/** Stand-in for an internal type of the chat SDK (not served): only what the app's copied classes use. */
package l8;

import android.content.Context;

/** The chat transcript: built from the state store, the activity host and the app context. */
public class a_2 {

    private final e8.d_2 stateStore;
    private final r9.b_2 activityHost;
    private final Context context;

    private a_2(b_2 builder) {
        stateStore = builder.stateStore;
        activityHost = builder.activityHost;
        context = builder.context;
    }

    public static class b_2 {
        private e8.d_2 stateStore;
        private r9.b_2 activityHost;
        private Context context;

        public b_2 j(e8.d_2 stateStore) {
            this.stateStore = stateStore;
            return this;
        }

        public b_2 h(r9.b_2 activityHost) {
            this.activityHost = activityHost;
            return this;
        }

        public b_2 k(Context context) {
            this.context = context;
            return this;
        }

        public a_2 i() {
            return new a_2(this);
        }
    }
}
