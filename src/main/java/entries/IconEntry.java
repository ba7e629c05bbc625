package entries;

/**
 * A feed entry shown as an icon, or as a text label when one is known for its key.
 */
public interface IconEntry {
    String getLabelKey();

    String getDrawableKey();
}
