/*
 * Supplies a new BillingComponent each time get is called, taking one instance from each of five
 * injected providers at that moment rather than when the factory is built. create and the
 * constructor only store the providers. newComponent lets code build a component directly from
 * instances it already has.
 */
package app.injection;

import account.AccountRepository;
import data.NetworkClient;
import app.session.SessionStore;
import javax.inject.Provider;
import payment.PaymentRepository;
import app.provider.ScopedFactory;

/**
 * The Factory that provides the billing component
 */
public final class ComponentFactory implements ScopedFactory<BillingComponent> {

    private final Provider<AccountRepository> primaryRepositoryProvider;
    private final Provider<AccountRepository> secondaryRepositoryProvider;
    private final Provider<PaymentRepository> paymentRepositoryProvider;
    private final Provider<NetworkClient> networkClientProvider;
    private final Provider<SessionStore> sessionStoreProvider;

    /**
     * Two parameters have the type Provider<AccountRepository>, so swapping zoneAProvider and
     * zoneCProvider still compiles but hands the repositories to BillingComponent in each other's
     * positions.
     */
    public ComponentFactory(
            Provider<AccountRepository> zoneAProvider,
            Provider<AccountRepository> zoneCProvider,
            Provider<PaymentRepository> zoneBProvider,
            Provider<NetworkClient> apiProvider,
            Provider<SessionStore> prefProvider) {
        primaryRepositoryProvider = zoneAProvider;
        secondaryRepositoryProvider = zoneCProvider;
        paymentRepositoryProvider = zoneBProvider;
        networkClientProvider = apiProvider;
        sessionStoreProvider = prefProvider;
    }

    public static ComponentFactory create(
            Provider<AccountRepository> zoneAProvider,
            Provider<AccountRepository> zoneCProvider,
            Provider<PaymentRepository> zoneBProvider,
            Provider<NetworkClient> apiProvider,
            Provider<SessionStore> prefProvider) {
        return new ComponentFactory(
                zoneAProvider,
                zoneCProvider,
                zoneBProvider,
                apiProvider,
                prefProvider);
    }

    public static BillingComponent newComponent(
            AccountRepository zoneA,
            AccountRepository zoneC,
            PaymentRepository zoneB,
            NetworkClient api,
            SessionStore pref) {
        return new BillingComponent(zoneA, zoneC, zoneB, api, pref);
    }

    /**
     * Calls each provider's get in the constructor's argument order, so whether repeated
     * components share repositories depends on how those providers scope their instances.
     */
    @Override
    public BillingComponent get() {
        return newComponent(
                primaryRepositoryProvider.get(),
                secondaryRepositoryProvider.get(),
                paymentRepositoryProvider.get(),
                networkClientProvider.get(),
                sessionStoreProvider.get());
    }
}
