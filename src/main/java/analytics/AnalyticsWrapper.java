/*
 * Forwards every call unchanged to the MeasurementService passed to the constructor, so callers
 * use this class instead of the service directly. The Size, NonNull and WorkerThread annotations
 * record the length limits, null rules and threading that callers are expected to keep, but
 * nothing here checks them. Each method makes exactly one service call, and the class keeps no
 * state beyond the service reference.
 */
package analytics;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Size;
import androidx.annotation.WorkerThread;

import com.google.android.gms.internal.measurement.MeasurementService;

import java.util.List;
import java.util.Map;

public class AnalyticsWrapper {
    private final MeasurementService measurementService;

    public AnalyticsWrapper(MeasurementService measurementService) {
        this.measurementService = measurementService;
    }

    public void logEvent(@NonNull @Size(min = 1, max = 24) String origin, @Nullable String name, @Nullable Bundle params) {
        this.measurementService.logEvent(origin, name, params);
    }

    @NonNull
    @WorkerThread
    public List<Bundle> getConditionalUserProperties(@Nullable String origin, @Nullable @Size(min = 1, max = 23) String name) {
        return this.measurementService.getConditionalUserProperties(origin, name);
    }

    @WorkerThread
    public int getMaxUserProperties(@NonNull @Size(min = 1) String name) {
        return this.measurementService.getMaxUserProperties(name);
    }

    @NonNull
    @WorkerThread
    public Map<String, Object> getUserProperties(@Nullable String origin, @Nullable @Size(min = 1, max = 24) String name, boolean includeInternal) {
        return measurementService.getUserProperties(origin, name, includeInternal);
    }

    public final void setDataCollectionEnabled(boolean enabled) {
        this.measurementService.setDataCollectionEnabled(enabled);
    }

    public void setDefaultEventParameters(@NonNull String origin, @NonNull String name, @NonNull Bundle params) {
        this.measurementService.setDefaultEventParameters(origin, name, params);
    }

    public void clearConditionalUserProperty(@NonNull Bundle params) {
        this.measurementService.clearConditionalUserProperty(params);
    }

    public void setUserProperty(@NonNull String origin, @NonNull String name, @NonNull Object value) {
        // The fourth argument is fixed to true, so callers of this wrapper can never pass false to
        // the service's setUserProperty.
        this.measurementService.setUserProperty(origin, name, value, true);
    }
}
