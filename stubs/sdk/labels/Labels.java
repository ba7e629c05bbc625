/*
 * Stand-in for an internal part of the Salesforce Service Chat SDK (chat-core/chat-ui 4.x), which
 * is not served here; the package and names are the ones the chat code copied into this app
 * imports. Only the members that code calls are written.
 */
package labels;

/** Short labels for chat participants. */
public final class Labels {

    private Labels() {
    }

    /**
     * The initials of the words in a key, at most two, upper case: "Ana Lee" gives "AL", "agent"
     * gives "A", an empty or null key gives "".
     */
    public static String fromKey(String key) {
        StringBuilder label = new StringBuilder();
        if (key != null) {
            for (String word : key.trim().split("\\s+")) {
                if (!word.isEmpty() && label.length() < 2) {
                    label.append(Character.toUpperCase(word.charAt(0)));
                }
            }
        }
        return label.toString();
    }
}
