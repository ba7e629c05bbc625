/*
 * Each create call builds a new single-thread executor with the NamedThreadFactories factory,
 * registers it with ExecutorRegistrar, and returns it, so its tasks run one at a time in
 * submission order.
 */
package util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import dependency.ExecutorRegistrar;
import dependency.Provider;

/** Creates a serial {@link ExecutorService}. */
public final class SerialExecutorProvider implements Provider {
    @Override
    public final Object create() {
        ExecutorService newSingleThreadExecutor =
                Executors.newSingleThreadExecutor(NamedThreadFactories.INSTANCE);
        ExecutorRegistrar.register(newSingleThreadExecutor);
        return newSingleThreadExecutor;
    }
}
