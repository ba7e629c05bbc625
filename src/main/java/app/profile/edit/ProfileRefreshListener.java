/*
 * A single callback a presenter fires to ask its listener to refresh.
 */
package app.profile.edit;

public interface ProfileRefreshListener {
    void refresh();
}
