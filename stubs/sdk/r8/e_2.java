/** Stand-in for an internal type of the chat SDK (not served): only what the app's copied classes use. */
package r8;

import app.chat.ui.ChatIconCache;

/** Makes the chat feed's message items, with their icons from the icon cache. */
public class e_2 {

    private final ChatIconCache iconCache;

    private e_2(b_2 builder) {
        iconCache = builder.iconCache;
    }

    public static class b_2 {
        private ChatIconCache iconCache;

        public b_2 c(ChatIconCache iconCache) {
            this.iconCache = iconCache;
            return this;
        }

        public e_2 d() {
            return new e_2(this);
        }
    }
}
