/*
 * Shares, for subclasses, an accessible handle to ObjectInputStream's declared newObject(Class,
 * Class) method and a stub stream to call it on. Each constructor call runs the synchronized
 * initNewObjectMethod, which fills both statics only while newObjectMethod is still null. Lookup
 * and I/O failures are rethrown as ObjenesisException.
 */
package reflection;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.lang.reflect.Method;

import app.factory.InstanceFactory;
import org.objenesis.ObjenesisException;

public abstract class BaseInstantiator<T> implements InstanceFactory<T> {
    static Method newObjectMethod;
    static ObjectInputStream objectInputStream;
    protected final Class<T> type;

    /**
     * Needed because ObjectInputStream's no-argument constructor is protected, so only a subclass
     * can build an instance without a source stream.
     */
    private static class StubObjectInputStream extends ObjectInputStream {
        public StubObjectInputStream() throws IOException {
        }
    }

    public BaseInstantiator(Class<T> type) {
        this.type = type;
        initNewObjectMethod();
    }

    private static synchronized void initNewObjectMethod() {
        if (newObjectMethod == null) {
            try {
                Method declaredMethod = ObjectInputStream.class.getDeclaredMethod("newObject", new Class[]{Class.class, Class.class});
                declaredMethod.setAccessible(true);
                objectInputStream = new StubObjectInputStream();
                newObjectMethod = declaredMethod;
            } catch (RuntimeException e) {
                throw new ObjenesisException(e);
            } catch (NoSuchMethodException e2) {
                throw new ObjenesisException(e2);
            } catch (IOException e3) {
                throw new ObjenesisException(e3);
            }
        }
    }
}
