/** Stand-in for an internal type of the chat SDK (not served): only what the app's copied classes use. */
package d8;

/** The chat window's navigation, made from a navigation style value. */
public class g_2 implements t7.e_2 {

    private final int style;

    private g_2(int style) {
        this.style = style;
    }

    public static t7.e_2 b(int style) {
        return new g_2(style);
    }
}
