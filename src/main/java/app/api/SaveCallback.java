package app.api;

/**
 * Told when a payment change was saved; origin is a navigation key, action the kind of change
 * ("create", "edit" or "delete").
 */
public interface SaveCallback {

    void onSaved(String origin, String action);
}
