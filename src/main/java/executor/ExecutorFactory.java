package executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

/**
 * A factory for creating new instances of {@link ExecutorService}.
 */
public interface ExecutorFactory {

    /**
     * Creates a new {@link ExecutorService} instance.
     *
     * @param threadFactory the thread factory to use for new threads
     * @param powerMode     the power/performance mode
     * @return a new {@link ExecutorService} instance
     */
    ExecutorService newExecutor(ThreadFactory threadFactory, PowerMode powerMode);

}
