/** Stand-in for an internal type of the chat SDK (not served): only what the app's copied classes use. */
package v9;

/** Hands the chat window's screens what they show; it carries no state of its own here. */
public class f_2 {
}
