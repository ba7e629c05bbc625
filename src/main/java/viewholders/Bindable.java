package viewholders;

/**
 * A view holder that shows a feed entry; entries of other types are ignored.
 */
public interface Bindable {
    void bind(Object item);
}
