/*
 * Executor task for CompleteListenerHandler. It takes the handler's lock, reads its listener and
 * passes the task to it only if the listener is not null.
 */
package tasks;

import com.google.android.gms.tasks.Task;

final class CompleteRunnable implements Runnable {

    final CompleteListenerHandler listener;
    final Task task;

    CompleteRunnable(CompleteListenerHandler completeListenerHandler, Task task) {
        this.listener = completeListenerHandler;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized (CompleteListenerHandler.getLock(this.listener)) {
            if (CompleteListenerHandler.getListener(this.listener) != null) {
                CompleteListenerHandler.getListener(this.listener).onComplete(this.task);
            }
        }
    }
}
