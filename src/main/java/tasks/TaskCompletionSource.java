package tasks;

import com.google.android.gms.tasks.CancellationTokenSource;

/**
 * A play-services {@link com.google.android.gms.tasks.TaskCompletionSource} whose task can also be
 * canceled, as the continuation listeners of this package need when the task they wait on is
 * canceled.
 */
final class TaskCompletionSource<TResult> extends com.google.android.gms.tasks.TaskCompletionSource<TResult> {

    private final CancellationTokenSource cancellation;

    TaskCompletionSource() {
        this(new CancellationTokenSource());
    }

    private TaskCompletionSource(CancellationTokenSource cancellation) {
        super(cancellation.getToken());
        this.cancellation = cancellation;
    }

    /** Cancels the task; does nothing when it is already complete. */
    void setCanceled() {
        cancellation.cancel();
    }
}
