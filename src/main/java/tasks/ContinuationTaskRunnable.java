/*
 * Executor task for ChainedTaskListener. It calls the continuation with the completed task and
 * turns any exception into a failure of the completion source. On success it attaches the listener
 * to the returned task on the main thread.
 */
package tasks;

import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

final class ContinuationTaskRunnable implements Runnable {

    final ChainedTaskListener listener;
    final Task task;

    ContinuationTaskRunnable(ChainedTaskListener chainedTaskListener, Task task) {
        this.listener = chainedTaskListener;
        this.task = task;
    }

    @Override
    public final void run() {
        Task task = null;
        try {
            //noinspection unchecked
            task = (Task) ChainedTaskListener.getContinuation(this.listener).then(this.task);
        } catch (RuntimeExecutionException e) {
            // A RuntimeExecutionException is unwrapped, so the source gets the original exception;
            // a cause that is not an Exception keeps the wrapper.
            if (e.getCause() instanceof Exception) {
                ChainedTaskListener.getCompletionSource(this.listener).setException((Exception) e.getCause());
            } else {
                ChainedTaskListener.getCompletionSource(this.listener).setException(e);
            }
            return;
        } catch (Exception e2) {
            ChainedTaskListener.getCompletionSource(this.listener).setException(e2);
            return;
        }
        // A null returned task fails the source with a NullPointerException instead of leaving it
        // pending.
        if (task == null) {
            this.listener.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, this.listener);
        task.addOnFailureListener(TaskExecutors.MAIN_THREAD, this.listener);
        task.addOnCanceledListener(TaskExecutors.MAIN_THREAD, this.listener);
    }
}
