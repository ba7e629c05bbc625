/** Stand-in for an internal type of the chat SDK (not served): only what the app's copied classes use. */
package t9;

/** Holds a value that may be null, and lets it be used only when present. */
public class d_2<T> {

    private T value;

    public d_2(T value) {
        this.value = value;
    }

    /** Lets go of the held value if it is the given one. */
    public void a(T gone) {
        if (value == gone) {
            value = null;
        }
    }

    /** Hands the held value to the action, if there is one. */
    public void b(a_2<T> action) {
        if (value != null) {
            action.a(value);
        }
    }
}
