/** Stand-in for an internal type of the chat SDK (not served): only what the app's copied classes use. */
package d8;

/** The chat window's layout, made from a layout style value. */
public class f_2 implements t7.c {

    private final int style;

    private f_2(int style) {
        this.style = style;
    }

    public static t7.c b(int style) {
        return new f_2(style);
    }
}
