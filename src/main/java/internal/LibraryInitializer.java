package internal;

import executor.ExecutorFactory;
import executor.ExecutorProvider;

/**
 * One-time set-up of the library's shared executor factory, run before the first IPC client is
 * built. Later calls keep the factory picked first.
 */
public final class LibraryInitializer {
    private static volatile ExecutorFactory executorFactory;

    private LibraryInitializer() {
    }

    public static synchronized void initialize() {
        if (executorFactory == null) {
            executorFactory = ExecutorProvider.getExecutorFactory();
        }
    }
}
