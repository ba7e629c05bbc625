package visibility;

/**
 * A view that can be shown and hidden.
 */
public interface VisibilityToggle {
    void show();

    void hide();
}
