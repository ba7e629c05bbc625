package app.api;

import app.error.ServiceError;

/**
 * Outcome of a request sent through {@link ApiCaller#enqueueWithCallback}: the same contract as
 * {@link ObjectResultCallback} under other method names, so one class can take both.
 */
public interface ResultCallback {

    void onSuccess(int key, int httpStatus, Object data);

    void onFailure(ServiceError error);
}
