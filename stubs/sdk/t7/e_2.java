/** Stand-in for an internal type of the chat SDK (not served): only what the app's copied classes use. */
package t7;

/** How the chat window moves between its screens. */
public interface e_2 {
}
