/*
 * Runnable that OnCanceledListener posts to its executor. It reads the wrapped gms listener under
 * that wrapper's lock and calls onCanceled only if the listener is still set.
 */
package tasks;

final class CancelRunnable implements Runnable {

    final OnCanceledListener listener;

    CancelRunnable(OnCanceledListener onCanceledListener) {
        this.listener = onCanceledListener;
    }

    @Override
    public final void run() {
        synchronized (OnCanceledListener.getLock(this.listener)) {
            if (OnCanceledListener.getListener(this.listener) != null) {
                OnCanceledListener.getListener(this.listener).onCanceled();
            }
        }
    }
}
