package util;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes daemon threads named "serial-N", for executors that run one task at a time.
 */
public enum NamedThreadFactories implements ThreadFactory {
    INSTANCE;

    private final AtomicInteger count = new AtomicInteger(1);

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "serial-" + count.getAndIncrement());
        thread.setDaemon(true);
        return thread;
    }
}
