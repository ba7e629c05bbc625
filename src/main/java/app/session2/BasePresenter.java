package app.session2;

/**
 * Common base of the presenters and request models. It adds nothing that subclasses use.
 */
public abstract class BasePresenter {
}
