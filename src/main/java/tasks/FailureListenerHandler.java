/*
 * Forwards a failed task's exception toward an OnFailureListener by posting a FailureRunnable,
 * built from this handler and the task, to the executor. The play-services task calls onComplete,
 * and a task that succeeded or was canceled posts nothing. The listener field is guarded by lock,
 * and the static getListener and getLock give package code the same listener and lock.
 */
package tasks;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

/**
 * Passes a failed task's exception to an {@link OnFailureListener} on the given executor.
 * Successful and canceled tasks are ignored.
 */
final class FailureListenerHandler<TResult> implements OnCompleteListener<TResult> {

    private final Object lock = new Object();
    private final Executor executor;
    @Nullable
    @GuardedBy("lock")
    private OnFailureListener listener;

    public FailureListenerHandler(@NonNull Executor executor,
                                  @NonNull OnFailureListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    // Accessors used by the runnable posted to the executor
    static OnFailureListener getListener(FailureListenerHandler handler) {
        return handler.listener;
    }

    static Object getLock(FailureListenerHandler handler) {
        return handler.lock;
    }

    @Override
    public final void onComplete(@NonNull final Task<TResult> task) {
        if (!task.isSuccessful() && !task.isCanceled()) {
            synchronized (lock) {
                // A null listener means nothing is posted; the check takes the lock because the
                // field is guarded by it.
                if (this.listener == null) {
                    return;
                }
            }
            executor.execute(new FailureRunnable(this, task));
        }
    }
}
