/** Stand-in for an internal type of the chat SDK (not served): only what the app's copied classes use. */
package s8;

/** Details of a chat session, as the chat window configuration holds them. */
public interface d_2 {
}
