/*
 * Stand-in for the Salesforce Service Chat SDK (chat-core/chat-ui 4.x, with its service-common
 * utilities), which is not served here. Only the members this app's chat code calls are written.
 */
package com.salesforce.android.service.common.utilities.control;

import androidx.annotation.NonNull;

/** An operation whose result or error arrives later, on the main thread. */
public interface Async<T> {

    Async<T> onResult(ResultHandler<? super T> handler);

    Async<T> onError(ErrorHandler handler);

    Async<T> onComplete(CompletionHandler handler);

    interface ResultHandler<T> {
        void handleResult(Async<?> operation, @NonNull T result);
    }

    interface ErrorHandler {
        void handleError(Async<?> operation, @NonNull Throwable throwable);
    }

    interface CompletionHandler {
        void handleComplete(Async<?> operation);
    }
}
