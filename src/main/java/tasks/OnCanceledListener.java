package tasks;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

final class OnCanceledListener<TResult> implements OnCompleteHandler<TResult> {

    private final Object lock = new Object();
    private final Executor executor;
    @Nullable
    @GuardedBy("mLock")
    private CancellationListener listener;

    public OnCanceledListener(@NonNull Executor executor,
                               @NonNull CancellationListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    // Accessors used by the runnable posted to the executor
    static CancellationListener getListener(OnCanceledListener handler) {
        return handler.listener;
    }

    static Object getLock(OnCanceledListener handler) {
        return handler.lock;
    }

    @Override
    public final void onComplete(@NonNull final Task<TResult> task) {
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
