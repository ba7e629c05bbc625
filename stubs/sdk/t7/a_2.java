/** Stand-in for an internal type of the chat SDK (not served): only what the app's copied classes use. */
package t7;

/** The look of the chat window. */
public interface a_2 {
}
