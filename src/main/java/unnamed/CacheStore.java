/*
 * Each memoize call returns a fresh MemoCache with its own map, so caches share nothing.
 */
package unnamed;

import java.util.function.Function;

public final class CacheStore {
    /** name only labels the store. */
    public CacheStore(String name) {
    }

    public MemoCache memoize(Function compute) {
        return new MemoCache(compute);
    }
}
