/*
 * Exposes a CacheStore's keys through CacheKeySource by passing the held store to
 * CacheStore.getCacheKeys on each call.
 */
package app.cache;

import accountId.CacheKeySource;

import java.util.Set;

final class CacheKeyProvider implements CacheKeySource {

    final CacheStore cache;

    CacheKeyProvider(final CacheStore cache) {
        this.cache = cache;
    }

    @Override
    public final Set<String> getKeys() {
        return CacheStore.getCacheKeys(this.cache);
    }

}
