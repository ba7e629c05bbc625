/*
 * Stand-in for an internal part of the Salesforce Service Chat SDK (chat-core/chat-ui 4.x), which
 * is not served here; the package and names are the ones the chat code copied into this app
 * imports. Only the members that code calls are written.
 */
package resources;

/**
 * The ends of the chat UI's participant palette. This stand-in has no resources of its own, so
 * they point at platform colours.
 */
public final class Colors {

    private Colors() {
    }

    public static final int paletteStart = android.R.color.holo_blue_dark;
    public static final int paletteEnd = android.R.color.holo_purple;
}
