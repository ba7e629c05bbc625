package app.analytics;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import analytics.AnalyticsListener;

public class Analytics {

    /**
     * This set is shared by all callers. Being a HashSet, a listener added twice is registered
     * once and notify order is unspecified. There is no synchronization.
     */
    final static Set<AnalyticsListener> listeners = new HashSet<>();

    /**
     * Adds an {@link AnalyticsListener}
     *
     * @param listener the listener which will receive event metrics
     */
    public static void addListener(AnalyticsListener listener) {
        listeners.add(listener);
    }

    /**
     * Removes an {@link AnalyticsListener}
     *
     * @param listener the listener to remove
     */
    public static void removeListener(AnalyticsListener listener) {
        listeners.remove(listener);
    }

    /**
     * Every listener receives the same map instance. A listener that adds or removes listeners
     * inside onEvent makes the HashSet iterator throw ConcurrentModificationException.
     */
    public static void notifyListeners(String event, Map<String, Object> data) {
        for (AnalyticsListener listener : listeners) {
            listener.onEvent(event, data);
        }
    }

    /**
     * Sends an event with its data to all registered listeners
     *
     * @param event the event name
     * @param data alternating keys and values
     */
    public static void track(String event, Object... data) {
        notifyListeners(event, toEventMap(data));
    }

    /**
     * Converts the "varargs" data param to a map
     *
     * @param data even-length array. even-indexed elements are intended to be object keys, odd-indexed elements their values
     * @return the map of keys to values
     */
    static Map<String, Object> toEventMap(Object... data) {

        // An odd count throws before any listener runs. No data at all gives an empty map.
        if ((data.length % 2) != 0) {
            throw new IllegalArgumentException("Analytics Event Data is invalid. Please specify an even number of data arguments. Data: " + Arrays.toString(data));
        }

        Map<String, Object> eventMap = new HashMap<>();

        // Keys go through toString(), so a null key throws NullPointerException. A repeated key
        // keeps the later value: ("a", 1, "a", 2) gives {a=2}.
        for (int i = 0; i < data.length; i += 2) {
            eventMap.put(data[i].toString(), data[i + 1]);
        }

        return eventMap;
    }

}
