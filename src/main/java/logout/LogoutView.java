package logout;

import java.util.List;

import app.payment.PaymentAccount;

/**
 * A signed-in screen that signs out through {@link LogoutPresenter}: it clears the session itself
 * once the server has been told, whatever the server answered. Screens that list payment methods
 * also get the accounts the presenter loads.
 */
public interface LogoutView extends SessionListener {

    /** The sign-out has been sent: clear the session and return to the login screen. */
    void onLogout();

    @Override
    default void onSessionEnded(boolean revoked) {
        onLogout();
    }

    /** The user's payment accounts (null when none could be loaded) and the server's message. */
    default void onListLoaded(String message, List<PaymentAccount> accounts) {
    }

    default void onDataLoaded(Object data) {
    }
}
