// Stand-in for the internal client of Google's measurement SDK (play-services-measurement), which
// is not served from a public repository; the first commit names it by its obfuscated name t2_2.
// It keeps everything in memory and sends nothing.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Records logged events and user properties in memory, for {@code analytics.AnalyticsWrapper}.
 * While data collection is off, events and properties are dropped.
 */
public class MeasurementService {
    /** The most user properties one app may set. */
    private static final int MAX_USER_PROPERTIES = 25;

    private final List<Bundle> events = new ArrayList<>();
    private final List<Bundle> conditionalUserProperties = new ArrayList<>();
    private final Map<String, Object> userProperties = new LinkedHashMap<>();
    private final Bundle defaultEventParameters = new Bundle();
    private boolean dataCollectionEnabled = true;

    /** Stores the event with the default parameters added under its own. */
    public synchronized void logEvent(String origin, String name, Bundle params) {
        if (!dataCollectionEnabled) {
            return;
        }
        Bundle event = new Bundle(defaultEventParameters);
        if (params != null) {
            event.putAll(params);
        }
        event.putString("origin", origin);
        event.putString("name", name);
        events.add(event);
    }

    /** The conditional user properties whose name starts with {@code name} (all when null). */
    public synchronized List<Bundle> getConditionalUserProperties(String origin, String name) {
        List<Bundle> result = new ArrayList<>();
        for (Bundle property : conditionalUserProperties) {
            String propertyName = property.getString("name");
            if ((origin == null || origin.equals(property.getString("origin")))
                    && (name == null || (propertyName != null && propertyName.startsWith(name)))) {
                result.add(new Bundle(property));
            }
        }
        return result;
    }

    public int getMaxUserProperties(String origin) {
        return MAX_USER_PROPERTIES;
    }

    /**
     * The user properties whose name starts with {@code name} (all when null); internal ones,
     * named with a leading underscore, only when asked for.
     */
    public synchronized Map<String, Object> getUserProperties(String origin, String name,
                                                              boolean includeInternal) {
        Map<String, Object> result = new HashMap<>();
        for (Map.Entry<String, Object> entry : userProperties.entrySet()) {
            String key = entry.getKey();
            if ((name == null || key.startsWith(name)) && (includeInternal || !key.startsWith("_"))) {
                result.put(key, entry.getValue());
            }
        }
        return result;
    }

    public synchronized void setDataCollectionEnabled(boolean enabled) {
        dataCollectionEnabled = enabled;
    }

    /** Parameters added to every later event; the event's own parameters win. */
    public synchronized void setDefaultEventParameters(String origin, String name, Bundle params) {
        if (params != null) {
            defaultEventParameters.putAll(params);
        }
    }

    /** Removes the conditional user properties named by the bundle's "name". */
    public synchronized void clearConditionalUserProperty(Bundle params) {
        String name = params.getString("name");
        conditionalUserProperties.removeIf(p -> name != null && name.equals(p.getString("name")));
    }

    /** Sets (or, with a null value, clears) a user property. */
    public synchronized void setUserProperty(String origin, String name, Object value,
                                             boolean setByApp) {
        if (!dataCollectionEnabled) {
            return;
        }
        if (value == null) {
            userProperties.remove(name);
        } else if (userProperties.containsKey(name) || userProperties.size() < MAX_USER_PROPERTIES) {
            userProperties.put(name, value);
        }
    }
}
