/*
 * Each create call builds a new single-thread executor with the BackgroundThreadFactories factory,
 * registers it with ExecutorRegistrar, and returns it, so its tasks run one at a time in
 * submission order.
 */
package util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import dependency.ExecutorRegistrar;
import dependency.Provider;

/** Creates a single-thread {@link ExecutorService}. */
public final class BackgroundExecutorProvider implements Provider {
    @Override
    public final Object create() {
        ExecutorService newSingleThreadExecutor =
                Executors.newSingleThreadExecutor(BackgroundThreadFactories.INSTANCE);
        ExecutorRegistrar.register(newSingleThreadExecutor);
        return newSingleThreadExecutor;
    }
}
