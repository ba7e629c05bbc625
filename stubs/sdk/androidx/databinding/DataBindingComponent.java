/*
 * Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime), which is not
 * served here. Only the members this app's binding classes call are written.
 */
package androidx.databinding;

/**
 * Supplies custom binding adapters to generated bindings. The app declares no adapter of its own,
 * so the interface has no members (the build tool normally generates it).
 */
public interface DataBindingComponent {
}
