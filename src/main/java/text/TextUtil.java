package text;

/**
 * Small text helpers for flag values such as "Yes,30".
 */
public class TextUtil {

    /**
     * The part after the first delimiter, trimmed: ("Yes,30", ",") gives "30". Text without the
     * delimiter comes back whole, trimmed.
     */
    public static String extractPart(String text, String delimiter) {
        int at = text.indexOf(delimiter);
        return (at < 0 ? text : text.substring(at + delimiter.length())).trim();
    }
}
