package app.api;

import java.util.List;

import app.payment.PaymentAccount;

/**
 * Receives the user's payment accounts once loaded; null when the reply had none.
 */
public interface AccountsCallback {

    void onAccountsLoaded(List<PaymentAccount> accounts);
}
