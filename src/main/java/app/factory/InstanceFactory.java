/*
 * Generic contract for producing a T value from a no-argument call.
 */
package app.factory;

public interface InstanceFactory<T> {
    T newInstance();
}
