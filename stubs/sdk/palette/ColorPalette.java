/*
 * Stand-in for an internal part of the Salesforce Service Chat SDK (chat-core/chat-ui 4.x), which
 * is not served here; the package and names are the ones the chat code copied into this app
 * imports. Only the members that code calls are written.
 */
package palette;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Colours for chat participants, spread evenly between two colours. */
public class ColorPalette {

    private static final int STEPS = 8;

    /**
     * {@value #STEPS} colours as "#RRGGBB", from start to end inclusive, interpolated per channel.
     */
    public List<String> between(int start, int end) {
        List<String> colors = new ArrayList<>(STEPS);
        for (int i = 0; i < STEPS; i++) {
            float f = i / (float) (STEPS - 1);
            int r = mix((start >> 16) & 0xFF, (end >> 16) & 0xFF, f);
            int g = mix((start >> 8) & 0xFF, (end >> 8) & 0xFF, f);
            int b = mix(start & 0xFF, end & 0xFF, f);
            colors.add(String.format(Locale.US, "#%02X%02X%02X", r, g, b));
        }
        return colors;
    }

    private static int mix(int from, int to, float f) {
        return Math.round(from + (to - from) * f);
    }
}
