package app.cache;

import java.io.File;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A cache kept as one file per entry in a directory; an entry's key is its file name.
 */
final class CacheStore {
    private final File directory;

    CacheStore(File directory) {
        this.directory = directory;
    }

    private Set<String> keys() {
        String[] names = directory.list();
        if (names == null) {
            return Collections.emptySet();
        }
        Set<String> keys = new HashSet<>();
        Collections.addAll(keys, names);
        return keys;
    }

    // Accessor used by CacheKeyProvider
    static Set<String> getCacheKeys(CacheStore store) {
        return store.keys();
    }
}
