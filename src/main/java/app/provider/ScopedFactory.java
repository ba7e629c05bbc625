package app.provider;

import javax.inject.Provider;

/**
 * A {@link Provider} used as a factory for a binding.
 */
public interface ScopedFactory<T> extends Provider<T> {

}
