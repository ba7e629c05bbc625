/*
 * Stand-in for an internal part of the Salesforce Service Chat SDK (chat-core/chat-ui 4.x), which
 * is not served here; the package and names are the ones the chat code copied into this app
 * imports. Only the members that code calls are written.
 */
package resources;

/**
 * The chat UI's icons. This stand-in has no resources of its own, so they point at platform
 * drawables.
 */
public final class Drawables {

    private Drawables() {
    }

    public static final int defaultIcon = android.R.drawable.sym_def_app_icon;
    public static final int tintIcon = android.R.drawable.presence_online;
}
