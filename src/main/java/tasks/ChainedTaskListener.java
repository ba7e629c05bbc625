/*
 * Chains a continuation that returns a Task. When the source task completes, onComplete posts a
 * ContinuationTaskRunnable to the executor, and that runnable calls the continuation. The runnable
 * then registers this object for success, failure and cancel on the returned task. Those three
 * callbacks forward the returned task's outcome into completionSource, so the source mirrors the
 * task the continuation produced.
 */
package tasks;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

final class ChainedTaskListener<TResult, TContinuationResult> implements OnSuccessListener<TContinuationResult>,
        OnFailureListener, OnCanceledListener, OnCompleteListener<TResult> {

    private final Executor executor;
    private final TaskCompletionSource<TContinuationResult> completionSource;
    private final Continuation<TResult, Task<TContinuationResult>> continuation;

    public ChainedTaskListener(@NonNull Executor executor,
                               @NonNull Continuation<TResult,
                                       Task<TContinuationResult>> continuation,
                               @NonNull TaskCompletionSource<TContinuationResult> source) {
        this.executor = executor;
        this.continuation = continuation;
        this.completionSource = source;
    }

    // Accessors used by the runnable posted to the executor
    static Continuation getContinuation(ChainedTaskListener listener) {
        return listener.continuation;
    }

    static TaskCompletionSource getCompletionSource(ChainedTaskListener listener) {
        return listener.completionSource;
    }

    /**
     * Called on the main thread with the result of the task that the continuation returned.
     */
    @Override
    public final void onSuccess(TContinuationResult tcontinuationresult) {
        completionSource.setResult(tcontinuationresult);
    }

    @Override
    public final void onCanceled() {
        completionSource.setCanceled();
    }

    @Override
    public final void onFailure(@NonNull Exception e) {
        completionSource.setException(e);
    }

    @Override
    public final void onComplete(@NonNull Task<TResult> task) {
        // The continuation runs on the executor, not on the thread that reports completion.
        executor.execute(new ContinuationTaskRunnable(this, task));
    }
}
