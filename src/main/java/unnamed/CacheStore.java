package unnamed;

public final class CacheStore {
    /** name only labels the store. */
    public CacheStore(String name) {
    }

    public MemoCache memoize(NativeDecoder compute) {
        return new MemoCache(compute);
    }
}
