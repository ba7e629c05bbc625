/*
 * Wraps an OnCompleteListener so that it is called on a chosen executor. onComplete checks the
 * listener under the lock and posts a CompleteRunnable. That runnable reads the listener again
 * under the same lock and calls it while holding the lock.
 */
package tasks;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

final class CompleteListenerHandler<TResult> implements OnCompleteListener<TResult> {

    private final Object lock = new Object();
    private final Executor executor;
    @Nullable
    @GuardedBy("mLock")
    private OnCompleteListener<TResult> listener;

    public CompleteListenerHandler(@NonNull Executor executor,
                                   @NonNull OnCompleteListener<TResult> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    // Accessors used by the runnable posted to the executor
    static OnCompleteListener getListener(CompleteListenerHandler handler) {
        return handler.listener;
    }

    static Object getLock(CompleteListenerHandler handler) {
        return handler.lock;
    }

    @Override
    public final void onComplete(@NonNull final Task<TResult> task) {
        // Only the null check is done under the lock; the callback itself runs later on the
        // executor.
        synchronized (lock) {
            if (this.listener == null) {
                return;
            }
        }
        executor.execute(new CompleteRunnable(this, task));
    }
}
