/*
 * Stand-in for the Salesforce Service Chat SDK (chat-core/chat-ui 4.x, with its service-common
 * utilities), which is not served here. Only the members this app's chat code calls are written.
 */
package com.salesforce.android.service.common.utilities.control;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * An {@link Async} completed by its producer. Handlers added after the outcome is known are still
 * called; every call is posted to the main looper.
 */
public class BasicAsync<T> implements Async<T> {

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<ResultHandler<? super T>> resultHandlers = new ArrayList<>();
    private final List<ErrorHandler> errorHandlers = new ArrayList<>();
    private final List<CompletionHandler> completionHandlers = new ArrayList<>();
    private boolean hasResult;
    private T result;
    private Throwable error;
    private boolean complete;

    public static <T> BasicAsync<T> create() {
        return new BasicAsync<>();
    }

    /** An operation that already succeeded with the given result. */
    public static <T> BasicAsync<T> immediate(T result) {
        BasicAsync<T> async = new BasicAsync<>();
        async.setResult(result).complete();
        return async;
    }

    /** An operation that already failed. */
    public static <T> BasicAsync<T> error(Throwable throwable) {
        BasicAsync<T> async = new BasicAsync<>();
        async.setError(throwable);
        return async;
    }

    public synchronized BasicAsync<T> setResult(T value) {
        hasResult = true;
        result = value;
        for (ResultHandler<? super T> handler : resultHandlers) {
            postResult(handler, value);
        }
        return this;
    }

    public synchronized BasicAsync<T> setError(Throwable throwable) {
        error = throwable;
        for (ErrorHandler handler : errorHandlers) {
            postError(handler, throwable);
        }
        return this;
    }

    public synchronized BasicAsync<T> complete() {
        complete = true;
        for (CompletionHandler handler : completionHandlers) {
            postComplete(handler);
        }
        return this;
    }

    @Override
    public synchronized Async<T> onResult(ResultHandler<? super T> handler) {
        resultHandlers.add(handler);
        if (hasResult) {
            postResult(handler, result);
        }
        return this;
    }

    @Override
    public synchronized Async<T> onError(ErrorHandler handler) {
        errorHandlers.add(handler);
        if (error != null) {
            postError(handler, error);
        }
        return this;
    }

    @Override
    public synchronized Async<T> onComplete(CompletionHandler handler) {
        completionHandlers.add(handler);
        if (complete) {
            postComplete(handler);
        }
        return this;
    }

    private void postResult(final ResultHandler<? super T> handler, final T value) {
        main.post(() -> handler.handleResult(this, value));
    }

    private void postError(final ErrorHandler handler, final Throwable throwable) {
        main.post(() -> handler.handleError(this, throwable));
    }

    private void postComplete(final CompletionHandler handler) {
        main.post(() -> handler.handleComplete(this));
    }
}
