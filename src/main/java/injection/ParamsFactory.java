/*
 * Builds Params objects from three injected providers. get() asks each provider for a fresh value
 * on every call and passes the three values to newInstance. newInstance can also be called
 * directly when the values are already at hand, bypassing the providers.
 */
package injection;

import android.content.Context;

import app.provider.ScopedFactory;
import javax.inject.Provider;

public final class ParamsFactory implements ScopedFactory<Params> {
    private final Provider<Context> contextProvider;
    private final Provider<String> stringProvider;
    private final Provider<Integer> intProvider;

    public ParamsFactory(Provider<Context> contextProvider,
                         Provider<String> stringProvider,
                         Provider<Integer> intProvider) {
        this.contextProvider = contextProvider;
        this.stringProvider = stringProvider;
        this.intProvider = intProvider;
    }

    public static ParamsFactory create(Provider<Context> contextProvider,
                                       Provider<String> stringProvider,
                                       Provider<Integer> intProvider) {
        return new ParamsFactory(contextProvider, stringProvider, intProvider);
    }

    public static Params newInstance(Context context, String stringValue, int intValue) {
        return new Params(context, stringValue, intValue);
    }

    @Override
    public Params get() {
        // intProvider yields an Integer that is unboxed for newInstance's int parameter, so a null
        // from that provider throws NullPointerException here.
        return newInstance(contextProvider.get(), stringProvider.get(), intProvider.get());
    }
}
