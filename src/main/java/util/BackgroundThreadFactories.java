/*
 * Shared thread factory that names threads background-1, background-2 and so on. Each thread
 * lowers its own priority to background before running its task and is a daemon, so it does not
 * keep the process alive.
 */
package util;

import android.os.Process;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes daemon threads that run at background priority.
 */
public enum BackgroundThreadFactories implements ThreadFactory {
    INSTANCE;

    private final AtomicInteger count = new AtomicInteger(1);

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(() -> {
            // This runs inside the new thread because Process.setThreadPriority changes the
            // calling thread.
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            runnable.run();
        }, "background-" + count.getAndIncrement());
        thread.setDaemon(true);
        return thread;
    }
}
