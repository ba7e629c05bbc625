package ipc;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * One request sent through {@link MessengerIpcClient}: its id, its type ({@code what}), the data it
 * carries and the task source completed by the reply.
 */
abstract class IpcRequest<T> {
    final int id;
    final int what;
    final Bundle data;
    final TaskCompletionSource<T> completionSource = new TaskCompletionSource<>();

    IpcRequest(int id, int what, Bundle data) {
        this.id = id;
        this.what = what;
        this.data = data;
    }

    /** True when the service only acknowledges the request instead of answering with data. */
    abstract boolean isOneWay();

    /** Completes the task from the service's reply. */
    abstract void handleResponse(Bundle response);

    final void finish(T result) {
        completionSource.trySetResult(result);
    }

    final void fail(MessengerIpcException e) {
        completionSource.trySetException(e);
    }

    @Override
    public String toString() {
        return "Request { what=" + what + " id=" + id + " oneWay=" + isOneWay() + "}";
    }
}
