package app.api;

import app.error.ServiceError;

/**
 * Receives the outcome of a request sent through {@link ApiCaller#enqueueWithResult}. The key is
 * the one the request was enqueued with; data is the response body, or null for a non-2xx reply
 * that carried no server error code.
 */
public interface ObjectResultCallback {

    void onResult(int key, int httpStatus, Object data);

    void onError(ServiceError error);
}
