package app.injection;

import account.AccountRepository;
import app.session.SessionStore;
import data.NetworkClient;
import payment.PaymentRepository;

/**
 * The parts {@link ComponentFactory} wires together: two account repositories (primary first),
 * the payment repository, the network client and the session store.
 */
public final class BillingComponent {
    private final AccountRepository primaryAccounts;
    private final AccountRepository secondaryAccounts;
    private final PaymentRepository payments;
    private final NetworkClient networkClient;
    private final SessionStore sessionStore;

    public BillingComponent(AccountRepository primaryAccounts, AccountRepository secondaryAccounts,
                            PaymentRepository payments, NetworkClient networkClient,
                            SessionStore sessionStore) {
        this.primaryAccounts = primaryAccounts;
        this.secondaryAccounts = secondaryAccounts;
        this.payments = payments;
        this.networkClient = networkClient;
        this.sessionStore = sessionStore;
    }
}
