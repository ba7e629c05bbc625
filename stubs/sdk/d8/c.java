/** Stand-in for an internal type of the chat SDK (not served): only what the app's copied classes use. */
package d8;

import androidx.annotation.StyleRes;

/** The chat window's look, made from a style resource. */
public class c implements t7.a_2 {

    @StyleRes
    private final int styleRes;

    private c(@StyleRes int styleRes) {
        this.styleRes = styleRes;
    }

    public static c b(@StyleRes int styleRes) {
        return new c(styleRes);
    }
}
