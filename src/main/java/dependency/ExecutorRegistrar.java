package dependency;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;

/**
 * Keeps track of the executors the providers create, without keeping them alive.
 */
public final class ExecutorRegistrar {
    private static final Set<ExecutorService> EXECUTORS =
            Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    private ExecutorRegistrar() {
    }

    public static void register(ExecutorService executor) {
        EXECUTORS.add(executor);
    }
}
