package app.session2;

/**
 * Common base of the screen-side helpers that sit between a screen and its presenter (they show
 * their own ProgressDialogs). It adds nothing that subclasses use.
 */
public abstract class BaseDialogFragment {
}
