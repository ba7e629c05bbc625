/*
 * Listener for a continuation that returns a plain value rather than a Task. The continuation and
 * completion source are held here and read through the static accessors. Completion of the source
 * task only queues a ContinueWithRunnable; no work is done on the completing thread.
 */
package tasks;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

// Runs the continuation on the executor once the task completes
final class ContinueWithListener<TResult, TContinuationResult>
        implements OnCompleteListener<TResult> {

    private final Executor executor;
    private final TaskCompletionSource<TContinuationResult> completionSource;
    private final Continuation<TResult, TContinuationResult> continuation;

    public ContinueWithListener(@NonNull Executor executor,
                                @NonNull Continuation<TResult, TContinuationResult> continuation,
                                @NonNull TaskCompletionSource<TContinuationResult> source) {
        this.executor = executor;
        this.continuation = continuation;
        this.completionSource = source;
    }

    // Accessors used by the runnable posted to the executor
    static Continuation getContinuation(ContinueWithListener listener) {
        return listener.continuation;
    }

    static TaskCompletionSource getCompletionSource(ContinueWithListener listener) {
        return listener.completionSource;
    }

    @Override
    public final void onComplete(@NonNull Task<TResult> task) {
        // Posts the listener together with the completed task, so the runnable receives both.
        executor.execute(new ContinueWithRunnable(this, task));
    }
}
