package app.job;

import app.async.ResultReceiver;

/**
 * A piece of work that reports its result to a {@link ResultReceiver}.
 */
public interface Job<T> {
    void execute(ResultReceiver<T> callback);
}
