/** Stand-in for an internal type of the chat SDK (not served): only what the app's copied classes use. */
package s7;

/** Information about a chat session, as the chat window configuration holds it. */
public interface b_2 {
}
