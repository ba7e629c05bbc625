package reflection;

import java.lang.reflect.InvocationTargetException;

import org.objenesis.ObjenesisException;

public class ReflectiveInstantiator<T> extends BaseInstantiator<T> {

    public ReflectiveInstantiator(Class<T> type) {
        super(type);
    }

    /**
     * Creates an instance through the shared newObject handle, passing Object as the second class
     * argument. Every failure, checked or unchecked, is rethrown wrapped in
     * ObjenesisException.
     */
    @Override
    public T newInstance() {
        try {
            return this.type.cast(newObjectMethod.invoke(objectInputStream, type, Object.class));
        } catch (RuntimeException e) {
            throw new ObjenesisException(e);
        } catch (IllegalAccessException e2) {
            throw new ObjenesisException(e2);
        } catch (InvocationTargetException e3) {
            throw new ObjenesisException(e3);
        }
    }
}
