package app.api;

/**
 * Screen side of a presenter: receives navigation targets and loaded data.
 */
public interface DataView {

    /**
     * @param key  what the data is for, usually an AppConfig navigation key
     * @param data the loaded object, or null
     */
    void showData(String key, Object data);

    /** A plain acknowledgement; screens that never get one need not implement it. */
    default void onResponse(Object data) {
    }
}
