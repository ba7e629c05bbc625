/*
 * Wraps a gms OnCanceledListener as an OnCompleteListener that reacts only to cancellation. The
 * static accessors let CancelRunnable read the listener and the lock when it runs on the executor.
 */
package tasks;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

final class OnCanceledListener<TResult> implements OnCompleteListener<TResult> {

    private final Object lock = new Object();
    private final Executor executor;
    @Nullable
    @GuardedBy("mLock")
    private com.google.android.gms.tasks.OnCanceledListener listener;

    public OnCanceledListener(@NonNull Executor executor,
                               @NonNull com.google.android.gms.tasks.OnCanceledListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    // Accessors used by the runnable posted to the executor
    static com.google.android.gms.tasks.OnCanceledListener getListener(OnCanceledListener handler) {
        return handler.listener;
    }

    static Object getLock(OnCanceledListener handler) {
        return handler.lock;
    }

    @Override
    public final void onComplete(@NonNull final Task<TResult> task) {
        // Completions that are successes or failures are ignored; a cancellation is posted only
        // while the listener is set.
        if(task.isCanceled()) {
            synchronized (lock) {
                if (this.listener == null) {
                    return;
                }
            }
            executor.execute(new CancelRunnable(this));
        }
    }
}
