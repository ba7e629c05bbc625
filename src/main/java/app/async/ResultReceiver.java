package app.async;

/**
 * Receives the outcome of a {@code app.job.Job}: a result or an error, then complete().
 */
public interface ResultReceiver<T> {
    void setResult(T result);

    void setError(Throwable error);

    /** The job is done; nothing more will be delivered. */
    void complete();
}
