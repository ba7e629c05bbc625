package format;

import java.util.Locale;

/**
 * Turns timeline status codes such as "AGENT_JOINED" or "agentJoined" into text.
 */
public final class TimelineFormatter {

    private TimelineFormatter() {
    }

    /** The status as a sentence-case title: "Agent joined". Null gives "". */
    public static String formatStatus(String status) {
        String words = words(status);
        return words.isEmpty() ? words
                : words.substring(0, 1).toUpperCase(Locale.getDefault()) + words.substring(1);
    }

    /** The status as a label with every word capitalised: "Agent Joined". Null gives "". */
    public static String formatLabel(String status) {
        StringBuilder label = new StringBuilder();
        for (String word : words(status).split(" ")) {
            if (word.isEmpty()) {
                continue;
            }
            if (label.length() > 0) {
                label.append(' ');
            }
            label.append(word.substring(0, 1).toUpperCase(Locale.getDefault())).append(word.substring(1));
        }
        return label.toString();
    }

    /** Lower-case words split at underscores, hyphens, spaces and camel-case humps. */
    private static String words(String status) {
        if (status == null) {
            return "";
        }
        String spaced = status.replaceAll("([a-z0-9])([A-Z])", "$1 $2").replaceAll("[_\\-\\s]+", " ");
        return spaced.trim().toLowerCase(Locale.getDefault());
    }
}
