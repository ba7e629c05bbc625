package tasks;

import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;

/**
 * Runs a {@link ContinueWithListener}'s continuation on the completed task and sets its result,
 * or its exception, on the listener's completion source.
 */
final class ContinueWithRunnable implements Runnable {

    final ContinueWithListener listener;
    final Task task;

    ContinueWithRunnable(ContinueWithListener continueWithListener, Task task) {
        this.listener = continueWithListener;
        this.task = task;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void run() {
        Object result;
        try {
            result = ContinueWithListener.getContinuation(this.listener).then(this.task);
        } catch (RuntimeExecutionException e) {
            // The continuation read a failed task's result: report the task's own exception.
            if (e.getCause() instanceof Exception) {
                ContinueWithListener.getCompletionSource(this.listener).setException((Exception) e.getCause());
            } else {
                ContinueWithListener.getCompletionSource(this.listener).setException(e);
            }
            return;
        } catch (Exception e2) {
            ContinueWithListener.getCompletionSource(this.listener).setException(e2);
            return;
        }
        ContinueWithListener.getCompletionSource(this.listener).setResult(result);
    }
}
