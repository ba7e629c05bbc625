/** Stand-in for an internal type of the chat SDK (not served): only what the app's copied classes use. */
package t9;

/** Does something with a value. */
public interface a_2<T> {

    void a(T value);
}
