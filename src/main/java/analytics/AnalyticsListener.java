package analytics;

import java.util.Map;

/**
 * Receives the events that {@code app.analytics.Analytics.track} sends.
 */
public interface AnalyticsListener {
    void onEvent(String event, Map<String, Object> data);
}
