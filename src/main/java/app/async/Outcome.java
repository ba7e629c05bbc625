package app.async;

import app.function.Transformer;

/**
 * A value, or the error that stopped it from being made, that can be transformed and then handed
 * to a {@link ResultReceiver}.
 */
public final class Outcome<T> {
    private final T value;
    private final Throwable error;

    private Outcome(T value, Throwable error) {
        this.value = value;
        this.error = error;
    }

    public static <T> Outcome<T> success(T value) {
        return new Outcome<>(value, null);
    }

    public static <T> Outcome<T> failure(Throwable error) {
        return new Outcome<>(null, error);
    }

    /**
     * Applies the transformer to the value; an error stays as it is, and an exception thrown by
     * the transformer becomes the error.
     */
    public <R> Outcome<R> map(Transformer<T, R> transformer) {
        if (error != null) {
            return failure(error);
        }
        try {
            return success(transformer.apply(value));
        } catch (RuntimeException e) {
            return failure(e);
        }
    }

    /** Hands the value, or the error, to the receiver. */
    public void deliverTo(ResultReceiver<T> receiver) {
        if (error != null) {
            receiver.setError(error);
        } else {
            receiver.setResult(value);
        }
    }
}
