package tasks;

import app.serviceclient.Preconditions;

final class FailureRunnable implements Runnable {

    final FailureListenerHandler listener;
    final Task task;

    FailureRunnable(FailureListenerHandler failureListenerHandler, Task task) {
        this.listener = failureListenerHandler;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized (FailureListenerHandler.getLock(this.listener)) {
            if (FailureListenerHandler.getListener(this.listener) != null) {
                OnFailureListener onFailureListener = FailureListenerHandler.getListener(this.listener);
                Exception exception = this.task.getException();
                onFailureListener.onFailure(Preconditions.wrapException(exception));
            }
        }
    }
}
