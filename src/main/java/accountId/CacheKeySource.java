package accountId;

import java.util.Set;

/**
 * Gives the keys of the entries a cache currently holds.
 */
public interface CacheKeySource {
    Set<String> getKeys();
}
