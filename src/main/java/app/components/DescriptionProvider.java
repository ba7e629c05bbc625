package app.components;

/**
 * Describes the components of the application in one line of text.
 */
public interface DescriptionProvider {
    String describe();
}
