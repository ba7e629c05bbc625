package app.api;

/**
 * Told that a step finished (the login chain uses it for "app version is outdated").
 */
public interface DoneCallback {

    void onDone();
}
