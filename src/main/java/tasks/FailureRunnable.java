/*
 * Executor task for FailureListenerHandler. It calls the wrapped OnFailureListener with the task's
 * exception, under the handler's lock and only while the listener is set.
 */
package tasks;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

final class FailureRunnable implements Runnable {

    final FailureListenerHandler listener;
    final Task task;

    FailureRunnable(FailureListenerHandler failureListenerHandler, Task task) {
        this.listener = failureListenerHandler;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized (FailureListenerHandler.getLock(this.listener)) {
            if (FailureListenerHandler.getListener(this.listener) != null) {
                OnFailureListener onFailureListener = FailureListenerHandler.getListener(this.listener);
                Exception exception = this.task.getException();
                // checkNotNull throws if the task has no exception, so onFailure never receives
                // null.
                onFailureListener.onFailure(Preconditions.checkNotNull(exception));
            }
        }
    }
}
