package app.provider;

import dagger.Lazy;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * A {@link Provider} that calls its {@link #delegate} once and then returns the memoized
 * instance.
 * 
 * <p>
 * <em>This class is thread-safe</em>
 */
public final class ScopedProvider<T> implements Provider<T>, Lazy<T> {
	// A sentinel reference used to represent an uninitialized value.
	private final static Object UNINITIALIZED = new Object();

	// Guarded by 'this'
	private volatile Provider<T> delegate;

	// Guarded by 'this'
	private volatile Object instance = UNINITIALIZED;

	/**
	 * Private, so every instance comes from asLazy or asProvider, and both reject a null provider.
	 */
	private ScopedProvider(Provider<T> delegate) {
		this.delegate = delegate;
	}

	@SuppressWarnings("unchecked")
	public static <P extends Provider<T>, T> Lazy<T> asLazy(P provider) {
		// An existing Lazy is returned as is, so wrapping twice never adds a second memoizing
		// layer.
		if (provider instanceof Lazy<?>) {
			return (Lazy<T>) provider;
		}
		return new ScopedProvider<T>(Preconditions.checkNotNull(provider));
	}

	@SuppressWarnings("unchecked")
	public static <P extends Provider<T>, T> Provider<T> asProvider(P provider) {
		Preconditions.checkNotNull(provider);
		// Already memoizing, so it is returned as is instead of being wrapped again.
		if (provider instanceof ScopedProvider<?>) {
			return provider;
		}
		return new ScopedProvider<T>(provider);
	}

	/**
	 * Checks the stored instance is uninitialized or the same as the new instance, and returns the
	 * new instance.
	 */
	public static Object assertSameInstance(Object currentInstance, Object newInstance) {
		if (currentInstance != UNINITIALIZED && currentInstance != newInstance) {
			throw new IllegalStateException("Scoped provider was invoked recursively returning "
					+ "different results: " + currentInstance + " & " + newInstance
					+ ". This is likely due to a circular dependency.");
		}

		return newInstance;
	}

	@SuppressWarnings("unchecked")
	@Override
	public T get() {
		// One volatile read on the fast path; once initialized, get() never takes the lock.
		Object local = instance;

		// Use a recheck pattern for performance, falling back to synchronization if necessary
		if (local == UNINITIALIZED) {
			synchronized (this) {
				// Reread under the lock, because another thread may have stored the instance after
				// the first read.
				local = instance;
				if (local == UNINITIALIZED) {
					// This code block only gets run once.
					local = delegate.get();
					// A recursive get() from inside delegate.get() re-enters the lock and may
					// store first; this outer call must then produce the same reference or fail.
					instance = assertSameInstance(instance, local);

					// Drop the delegate so it can be garbage collected.
					delegate = null;
				}
			}
		}

		return (T) local;
	}
}
