package payoff.quote;

/**
 * Marks the listener PayoffPresenter is given for payment accounts. It declares nothing: the
 * accounts reach the screen through PayoffResultListener.onAccountsLoaded.
 */
public interface PayoffAccountsCallback {
}
