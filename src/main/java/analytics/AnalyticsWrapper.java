package analytics;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Size;
import androidx.annotation.WorkerThread;

import com.google.android.gms.internal.measurement.t2_2;

import java.util.List;
import java.util.Map;

public class AnalyticsWrapper {
    private final t2_2 measurementService;

    public AnalyticsWrapper(t2_2 measurementService) {
        this.measurementService = measurementService;
    }

    public void logEvent(@NonNull @Size(min = 1, max = 24) String origin, @Nullable String name, @Nullable Bundle params) {
        this.measurementService.D(origin, name, params);
    }

    @NonNull
    @WorkerThread
    public List<Bundle> getConditionalUserProperties(@Nullable String origin, @Nullable @Size(min = 1, max = 23) String name) {
        return this.measurementService.x(origin, name);
    }

    @WorkerThread
    public int getMaxUserProperties(@NonNull @Size(min = 1) String name) {
        return this.measurementService.m(name);
    }

    @NonNull
    @WorkerThread
    public Map<String, Object> getUserProperties(@Nullable String origin, @Nullable @Size(min = 1, max = 24) String name, boolean includeInternal) {
        return measurementService.y(origin, name, includeInternal);
    }

    public final void setDataCollectionEnabled(boolean enabled) {
        this.measurementService.d(enabled);
    }

    public void setDefaultEventParameters(@NonNull String origin, @NonNull String name, @NonNull Bundle params) {
        this.measurementService.F(origin, name, params);
    }

    public void clearConditionalUserProperty(@NonNull Bundle params) {
        this.measurementService.b(params);
    }

    /**
     * The fourth argument is always true here, and callers cannot change it.
     */
    public void setUserProperty(@NonNull String origin, @NonNull String name, @NonNull Object value) {
        this.measurementService.e(origin, name, value, true);
    }
}
