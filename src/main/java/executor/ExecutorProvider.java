/*
 * Supplies a shared ExecutorFactory kept in a volatile static field that starts as the private
 * default. The default builds single-thread pools that take tasks from an unbounded queue. It
 * wraps each pool so callers cannot reconfigure it.
 */
package executor;

import androidx.annotation.NonNull;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Provides the {@link ExecutorFactory} used to create {@link ExecutorService} instances.
 */
public class ExecutorProvider {

    private static final ExecutorFactory defaultFactory = new DefaultExecutorFactory();
    private static volatile ExecutorFactory executorFactory = defaultFactory;

    /**
     * @return The current {@link ExecutorFactory}.
     */
    public static ExecutorFactory getExecutorFactory() {
        return executorFactory;
    }

    private static class DefaultExecutorFactory implements ExecutorFactory {

        @NonNull
        @Override
        public ExecutorService newExecutor(final ThreadFactory threadFactory, final PowerMode powerMode) {
            return this.newPool(1, threadFactory, powerMode);
        }

        @NonNull
        public ExecutorService newPool(final int size, final ThreadFactory factory, final PowerMode powerMode) {

            // Core and maximum are both size. With an unbounded LinkedBlockingQueue the pool never
            // grows past core, so extra tasks wait in the queue.
            final ThreadPoolExecutor delegate
                    = new ThreadPoolExecutor(
                    size,
                    size,
                    60,
                    TimeUnit.SECONDS,
                    new LinkedBlockingQueue<>(), // use a queue without a max capacity
                    factory
            );

            // Even core threads end after 60 idle seconds, so an idle pool holds no threads. The
            // factory makes new ones when work arrives.
            delegate.allowCoreThreadTimeOut(true);

            // The wrapper hides the ThreadPoolExecutor setters, so a cast cannot change the size
            // or timeout.
            return Executors.unconfigurableExecutorService(delegate);
        }

    }

}
