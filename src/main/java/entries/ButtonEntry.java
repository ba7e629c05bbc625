package entries;

/**
 * A feed entry with a single action button.
 */
public interface ButtonEntry {
    /** Called when the button is tapped. */
    void onClick();
}
