// Stand-in for the deep-link SDK the app initialises at start-up (a Bitly-style link SDK, not
// served from a public repository). It matches incoming links against the registered domains
// and schemes on the device; it resolves nothing over the network.
package paymentItems;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives the app's link settings once, then checks each launching intent for a link to the
 * app's domains or schemes and reports it to the callback.
 */
public final class DeepLinkHandler {

    /** Gets the outcome for each link the handler recognises. */
    public interface Callback {
        void onSuccess(DeepLinkResult result);

        void onFailure(DeepLinkError error);
    }

    private static String appId;
    private static final List<String> domains = new ArrayList<>();
    private static final List<String> schemes = new ArrayList<>();
    private static Callback callback;

    private DeepLinkHandler() {
    }

    /**
     * @param domains link hosts that belong to the app, e.g. "links.example"
     * @param schemes app URL schemes, either "myapp" or "myapp://"
     */
    public static synchronized void init(Application application, String appId, List<String> domains,
                                         List<String> schemes, Callback callback) {
        DeepLinkHandler.appId = appId;
        DeepLinkHandler.domains.clear();
        DeepLinkHandler.domains.addAll(domains);
        DeepLinkHandler.schemes.clear();
        for (String s : schemes) {
            if (s != null) {
                int i = s.indexOf(':');
                DeepLinkHandler.schemes.add(i >= 0 ? s.substring(0, i) : s);
            }
        }
        DeepLinkHandler.callback = callback;
    }

    /**
     * Reports the intent's link if it points at one of the app's domains or schemes; other
     * intents are ignored. Before init, or without an app id, a matching link fails.
     */
    public static void handleIntent(Intent intent) {
        Uri uri = intent == null ? null : intent.getData();
        Callback cb;
        boolean ready;
        boolean ours;
        synchronized (DeepLinkHandler.class) {
            cb = callback;
            ready = appId != null && !appId.isEmpty();
            ours = uri != null && (domains.contains(uri.getHost()) || schemes.contains(uri.getScheme()));
        }
        if (!ours || cb == null) {
            return;
        }
        if (ready) {
            cb.onSuccess(new DeepLinkResult(uri.toString()));
        } else {
            cb.onFailure(new DeepLinkError("Deep-link handler has no app id"));
        }
    }
}
