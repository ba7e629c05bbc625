package app.provider;

import dagger.Lazy;
import dagger.internal.Preconditions;

/**
 * Factory that always returns the same, non-null instance.
 */
public final class InstanceFactory<T> implements ScopedFactory<T>, Lazy<T> {
    private static final InstanceFactory<Object> EMPTY = new InstanceFactory<Object>(null);
    private final T instance;

    private InstanceFactory(T instance) {
        this.instance = instance;
    }

    /**
     * Creates a new factory for the given instance.
     *
     * @param instance must not be {@code null}
     * @return the new factory
     */
    @SuppressWarnings("unchecked")
    public static <T> ScopedFactory<T> of(T instance) {
        // Null is rejected here, so every factory built through of() returns a non-null value from
        // get().
        return new InstanceFactory(Preconditions.checkNotNull(instance, "instance cannot be null"));
    }

    /**
     * Returns the specified instance.
     */
    @Override
    public T get() {
        return instance;
    }
}
