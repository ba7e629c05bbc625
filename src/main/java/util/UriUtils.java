package util;

import android.net.Uri;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads the parameters of a callback URI.
 */
public final class UriUtils {

    private UriUtils() {
    }

    /**
     * The query parameters together with those of the fragment (which win on a clash), or null
     * when the URI has neither.
     */
    @Nullable
    public static Map<String, String> parseParams(Uri uri) {
        if (uri == null || (uri.getEncodedQuery() == null && uri.getEncodedFragment() == null)) {
            return null;
        }
        Map<String, String> params = new HashMap<>();
        for (String name : uri.getQueryParameterNames()) {
            params.put(name, uri.getQueryParameter(name));
        }
        String fragment = uri.getEncodedFragment();
        if (fragment != null) {
            Uri fragmentUri = Uri.parse("?" + fragment);
            for (String name : fragmentUri.getQueryParameterNames()) {
                params.put(name, fragmentUri.getQueryParameter(name));
            }
        }
        return params;
    }
}
